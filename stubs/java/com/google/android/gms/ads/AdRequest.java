/* Stand-in for the AdMob SDK, which is not served here: only the members the app calls. */
package com.google.android.gms.ads;

public final class AdRequest {
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
