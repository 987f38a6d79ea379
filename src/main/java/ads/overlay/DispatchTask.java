package ads.overlay;

import com.google.android.gms.internal.ads.zzij;

/**
 * Delivers an event with an int and two long values to the target's listener.
 */
public final class DispatchTask implements Runnable {
    public final zzij target;
    public final int code;
    public final long position;
    public final long length;

    public DispatchTask(zzij target, int code, long position, long length) {
        this.target = target;
        this.code = code;
        this.position = position;
        this.length = length;
    }

    /**
     * The values are fixed at construction, but target.b is read only when run executes.
     */
    @Override
    public final void run() {
        target.b.zza(code, position, length);
    }
}
