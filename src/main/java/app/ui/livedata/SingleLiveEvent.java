package app.ui.livedata;

import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

import n.p.l;
import n.p.r_2;
import n.p.s_2;

public class SingleLiveEvent<T> extends r_2<T> {

    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void e(l owner, s_2<? super T> observer) {
        if (d()) {
            Log.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.");
        }
        // compareAndSet lets only the first wrapped observer to run after h receive the value;
        // others see false and skip it.
        super.e(owner, o -> {
            if (pending.compareAndSet(true, false)) observer.a(o);
        });
    }

    @Override
    public void h(T o) {
        pending.set(true);
        super.h(o);
    }
}
