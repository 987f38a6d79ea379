package app.skin;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import app.skin.model.App2;
import kotlin.jvm.internal.Intrinsics;

/** Callback for diff of applications. */
public final class AppDiffCallback extends DiffUtil.Callback {
    /**
     * Reads the old list from the adapter, so it must be built before adapter.apps is replaced.
     */
    public final AppsAdapter adapter;
    public final List newList;

    @Override
    public boolean a(int oldItemPosition, int newItemPosition) {
        return Intrinsics.areEqual(this.adapter.apps.get(oldItemPosition), this.newList.get(newItemPosition));
    }

    @Override
    public int c() {
        return this.newList.size();
    }

    @Override
    public boolean b(int oldItemPosition, int newItemPosition) {
        return Intrinsics.areEqual(this.adapter.apps.get(oldItemPosition).id, ((App2) this.newList.get(newItemPosition)).id);
    }

    @Override
    public int d() {
        return this.adapter.apps.size();
    }

    /** Constructs AppDiffCallback. */
    public AppDiffCallback(AppsAdapter adapter, List newList) {
        this.adapter = adapter;
        this.newList = newList;
    }
}
