/* Stand-in for the AdMob SDK, which is not served here: only the members the app calls. */
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    /**
     * Does nothing, unlike AdMob's SDK setup.
     */
    public static void initialize(Context context, String applicationId) {
    }
}
