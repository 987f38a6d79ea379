/* Stand-in for the AdMob SDK, which is not served here: only the members the app calls. */
package com.google.android.gms.internal.ads;

public final class zzij {
    public Listener b;

    public interface Listener {
        void zza(int code, long position, long length);
    }
}
