/*
 * Hosts the app's main activity. On creation it sets up the toolbar, the bottom navigation and the
 * ad units, then sends screen changes through the App's router and pairs each navigation with a
 * possible interstitial. The FragmentNavigator is attached to the navigator holder in
 * onResumeFragments and detached in onPause, so router commands reach fragments only while the
 * activity is resumed. RootViewModel supplies three things: a loading flag that drives the splash
 * image and status bar color, error events shown as toasts, and the preferences holding the
 * interstitial counter. A new rewarded ad is loaded after each close or failed show.
 */
package com.dradevik.master.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdCallback
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomnavigation.LabelVisibilityMode
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.matercraft.modmapsmcpe.craftbuild.R
import com.dradevik.master.App
import com.unity3d.ads.UnityAds

import app.root.HomeScreen
import app.root.InterstitialListener
import app.root.BottomNavListener
import app.root.RootViewModel
import app.root.Screen
import router.fragment.FragmentNavigator

class RootActivity : AppCompatActivity() {

    /**
     * Turns router commands into fragment swaps inside the nav_host_fragment container, but only
     * while attached between onResumeFragments and onPause.
     */
    private val navHost = FragmentNavigator(this, R.id.nav_host_fragment)

    @JvmField
    var rewardedLoading = false
    /**
     * Replaced by a fresh instance on every loadRewardedAd call. It must be assigned before
     * showRewardedAd runs, since it is lateinit.
     */
    private lateinit var rewardedAd: RewardedAd
    lateinit var interstitialAd: InterstitialAd
    lateinit var bannerAd: AdView
    /**
     * Set by other code when it adds a tab view to the app bar. removeAppBarView detaches that
     * view and clears this field.
     */
    @JvmField
    var appBarView: TabLayout? = null
    private lateinit var viewModel: RootViewModel
    private lateinit var analytics: FirebaseAnalytics
    /**
     * Each of these getters calls findViewById on every access, and the !! throws if the id is
     * missing. They are therefore usable only after setContentView.
     */
    private val toolbar: Toolbar get() = findViewById<Toolbar>(R.id.toolbar)!!
    private val appbar: AppBarLayout get() = findViewById<AppBarLayout>(R.id.appbar)!!
    private val bottom_nav_view: BottomNavigationView get() = findViewById<BottomNavigationView>(R.id.bottom_nav_view)!!
    private val splash_img: ImageView get() = findViewById<ImageView>(R.id.splash_img)!!
    private val coins_counter: View get() = findViewById<View>(R.id.coins_counter)!!
    private val coins_icon: View get() = findViewById<View>(R.id.coins_icon)!!
    private val info_icon: View get() = findViewById<View>(R.id.info_icon)!!

    /**
     * Looks the view up again on each call and returns null when the id is absent.
     */
    fun findViewCached(id: Int): View? = findViewById<View>(id)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_root)

        analytics = FirebaseAnalytics.getInstance(this)

        setSupportActionBar(toolbar)
        // setSupportActionBar on the line above is what makes supportActionBar non-null here.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.white))

        bottom_nav_view.setItemHorizontalTranslationEnabled(false)

        bottom_nav_view.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED)

        bottom_nav_view.setOnNavigationItemSelectedListener(BottomNavListener(this))

        //Initialize Google Mobile ads
        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX")
        loadRewardedAd()

        //Initialize Banners
        bannerAd = AdView(this)


        // The banner is built in code and appended to the container LinearLayout at full width,
        // centered horizontally.
        val bannerLayoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT)
        bannerLayoutParams.gravity = Gravity.CENTER_HORIZONTAL
        bannerAd.layoutParams = bannerLayoutParams
        bannerAd.adSize = AdSize.BANNER
        bannerAd.adUnitId = "-"

        val adContainer = findViewById<LinearLayout>(R.id.container)!!
        adContainer.addView(bannerAd)

        val bannerAdRequest = AdRequest.Builder().build()
        bannerAd.loadAd(bannerAdRequest)

        //Initialize interstitials
        interstitialAd = InterstitialAd(this)
        interstitialAd.adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
        interstitialAd.adListener = InterstitialListener(this)
        interstitialAd.loadAd(AdRequest.Builder().build())

        //Unity ads initialization
        UnityAds.initialize(this, "YOUR_UNITY_GAME_ID", false)
        // The coin and info views start hidden.
        coins_counter.visibility = View.GONE
        coins_icon.visibility = View.GONE
        info_icon.visibility = View.GONE

        viewModel = ViewModelProvider(this).get(RootViewModel::class.java)
        // Updates arrive only while this activity's lifecycle is active. On Lollipop and later,
        // the status bar switches to the darker primary color while the splash is visible.
        viewModel.loading.observe(this, Observer { loading ->
            splash_img.visibility = if (loading) View.VISIBLE else View.GONE
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val color = if (loading) R.color.dark_color_primary_dark
                else R.color.color_primary_dark
                window.statusBarColor = ContextCompat.getColor(this, color)
            }
        })

        viewModel.errorEvents.observe(this, Observer {
            Toast.makeText(this, R.string.root_error_loading, Toast.LENGTH_SHORT).show()
        })

        // Only on a fresh start. After recreation the fragment manager restores the fragments, so
        // setting a new root here would discard the restored screen.
        if (savedInstanceState == null) {
            getApp().router.newRootScreen(HomeScreen())
        }
    }

    override fun onPause() {
        // Detached before super.onPause, so the router stops driving fragment transactions while
        // the activity is paused.
        getApp().navigatorHolder.removeNavigator()
        super.onPause()
    }

    override fun onBackPressed() {
        goBack()
    }

    /**
     * Shared by the system back button and other callers. Each back step may show an interstitial
     * and advance the counter, unless exiting has left the activity finishing.
     */
    fun goBack() {
        getApp().router.exit()
        // Avoid showing an interstitial while the activity is finishing
        if (!isFinishing) {
            showInterstitial()
        }
    }

    private fun loadRewardedAd() {
        rewardedLoading = true
        rewardedAd = RewardedAd(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX")
        rewardedAd.loadAd(AdRequest.Builder().build(), object : RewardedAdLoadCallback() {
            override fun onRewardedAdLoaded() {
                rewardedLoading = false
            }

            override fun onRewardedAdFailedToLoad(adError: Int) {
                rewardedLoading = false
            }
        })
    }

    fun getApp(): App {
        return application as App
    }

    /**
     * Runs once fragments have resumed, so the attached navigator can perform fragment
     * transactions right away.
     */
    override fun onResumeFragments() {
        super.onResumeFragments()

        getApp().navigatorHolder.setNavigator(navHost)
    }

    /**
     * Replaces the current screen without adding a back stack entry, unlike navigateTo, which
     * pushes one. Both then call showInterstitial.
     */
    fun navigate(f: Screen) {
        getApp()
                .router
                .replaceScreen(f)

        showInterstitial()
    }

    fun navigateTo(f: Screen) {
        getApp()
                .router
                .navigateTo(f)

        showInterstitial()
    }

    /**
     * onRewarded runs only from onUserEarnedReward. Both closing the ad and failing to show it
     * start loading a new ad, so the next call has a fresh instance.
     */
    fun showRewardedAd(onRewarded: () -> Unit) {
        rewardedAd.show(this, object : RewardedAdCallback() {
            override fun onRewardedAdClosed() {
                loadRewardedAd()
            }

            override fun onUserEarnedReward(p0: RewardItem) {
                onRewarded()
            }

            override fun onRewardedAdFailedToShow(errorCode: Int) {
                Toast.makeText(this@RootActivity, R.string.root_error_ads, Toast.LENGTH_SHORT).show()
                loadRewardedAd()
            }
        })
    }

    /**
     * Opens the URL with ACTION_VIEW. If no activity can handle it, a long toast is shown instead
     * of letting the exception escape.
     */
    fun openUrl(url: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this,
                    getString(R.string.root_error_no_web_browser),
                    Toast.LENGTH_LONG).show()
            e.printStackTrace()
        }
    }


    /**
     * The field is cleared even when no view was attached.
     */
    fun removeAppBarView() {
        if (appBarView != null) {
            appbar.removeView(appBarView)
        }
        appBarView = null
    }

    /**
     * Reports the name to Firebase Analytics as the current screen of this activity.
     */
    fun logScreen(name: String) {
        analytics.setCurrentScreen(this, name, null)
    }
    /**
     * The stored counter cycles through 0–4. Calls made at 0, 1, 2 or 3 only increment it. At 4,
     * Unity is tried in about 20% of calls or whenever the AdMob interstitial has not loaded;
     * otherwise AdMob shows its ad. Example: five navigations starting from 0 give counts 0, 1, 2,
     * 3, 4, and the fifth shows an ad and wraps the counter to 0 because (4+1)%5 = 0.
     */
    private fun showInterstitial() {
        val count = viewModel.preferences.interstitialCount

        var interstitialShown = false

        // Interstitials are only shown once the counter reaches 4
        if (count >= 4) {

            // randomly show AdMob or Unity ads
            if (Math.random() < 0.2 || !interstitialAd.isLoaded) {
                if (UnityAds.isReady("interstitial")) {
                    UnityAds.show(this, "interstitial")
                    interstitialShown = true
                }
            } else {
                interstitialAd.show()
                interstitialShown = true
            }

        }
        // If the count is 4 but Unity was not ready, the counter stays at 4, so the next
        // navigation tries to show an ad again.
        if (count < 4 || interstitialShown) {
            viewModel.preferences.interstitialCount = (viewModel.preferences.interstitialCount + 1) % 5
        }
    }

    companion object
}
