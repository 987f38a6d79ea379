/*
 * Reacts to interstitial ad events for the root activity: closing an ad triggers a new load on the
 * activity's shared ad object, and a failed load is only logged.
 */
package app.root;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.dradevik.master.ui.RootActivity;

public final class InterstitialListener extends AdListener {
   public final RootActivity activity;

   public InterstitialListener(RootActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onAdClosed() {
      // Preload the next interstitial once the current one is dismissed.
      InterstitialAd ad = this.activity.interstitialAd;
      ad.loadAd(new AdRequest.Builder().build());
   }

   @Override
   public void onAdFailedToLoad(int errorCode) {
      // The error code is not included in the log line.
      Log.e("TAG", "ERROR LOADING INTERSTITIAL AD");
   }
}
