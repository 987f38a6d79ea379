/* Stand-in for Firebase Analytics, which is not served here: only the members the app calls. */
package com.google.firebase.analytics;

import android.app.Activity;
import android.content.Context;

public final class FirebaseAnalytics {
    public static FirebaseAnalytics getInstance(Context context) {
        return new FirebaseAnalytics();
    }

    /**
     * Records nothing; Firebase logs the screen.
     */
    public void setCurrentScreen(Activity activity, String screenName, String screenClassOverride) {
    }
}
