/* Stand-in for the Unity Ads SDK, which is not served here: only the members the app calls. */
package com.unity3d.ads;

import android.app.Activity;

/** Ready once initialized, as if its ads loaded at once. */
public final class UnityAds {
    private static boolean initialized;

    public static void initialize(Activity activity, String gameId, boolean testMode) {
        initialized = true;
    }

    /**
     * Ready for any placement once initialized, unlike Unity Ads.
     */
    public static boolean isReady(String placementId) {
        return initialized;
    }

    public static void show(Activity activity, String placementId) {
    }
}
