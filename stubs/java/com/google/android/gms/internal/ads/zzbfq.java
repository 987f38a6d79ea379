/* Stand-in for the AdMob SDK, which is not served here: only the members the app calls. */
package com.google.android.gms.internal.ads;

public interface zzbfq {
    void zzaax();

    void zzuv();
}
