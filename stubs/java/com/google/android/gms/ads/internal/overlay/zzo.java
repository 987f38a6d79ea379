/* Stand-in for the AdMob SDK, which is not served here: only the members the app calls. */
package com.google.android.gms.ads.internal.overlay;

public interface zzo {
    void onPause();

    void onResume();

    void zzui();

    void zzuj();
}
