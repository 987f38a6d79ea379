package app.ui.livedata;

import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class SingleLiveEvent<T> extends MutableLiveData<T> {

    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        if (hasActiveObservers()) {
            Log.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.");
        }
        // compareAndSet lets only the first wrapped observer to run after setValue receive it;
        // others see false and skip it.
        super.observe(owner, o -> {
            if (pending.compareAndSet(true, false)) observer.onChanged(o);
        });
    }

    @Override
    public void setValue(T o) {
        pending.set(true);
        super.setValue(o);
    }
}
