/*
 * Wraps an optional zzo listener and an adListener: zzui and zzuj each forward to the wrapped
 * listener when one is set, then call adListener, while onPause and onResume do nothing.
 */
package ads.overlay;

import com.google.android.gms.ads.internal.overlay.zzo;
import com.google.android.gms.internal.ads.zzbfq;

/**
 * Forwards overlay callbacks to an optional listener, then notifies the ad view.
 */
public final class OverlayListenerWrapper implements zzo {
    public zzbfq adListener;
    public zzo overlayListener;

    public OverlayListenerWrapper(zzbfq adListener, zzo listener) {
        this.adListener = adListener;
        this.overlayListener = listener;
    }

    @Override
    public final void onPause() {

    }

    @Override
    public final void onResume() {

    }

    @Override
    public final void zzui() {
        // A null overlayListener is skipped, but adListener is still called regardless, so it must
        // be non-null.
        if (overlayListener != null) {
            overlayListener.zzui();
        }
        adListener.zzaax();
    }

    @Override
    public final void zzuj() {
        if (overlayListener != null) {
            overlayListener.zzuj();
        }
        adListener.zzuv();
    }
}
