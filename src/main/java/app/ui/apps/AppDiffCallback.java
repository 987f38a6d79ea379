/*
 * Compares the adapter's current app list with an incoming one so DiffUtil can work out row
 * updates. It reads adapter.apps as the old list, so it must run before that field is replaced.
 */
package app.ui.apps;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import app.skin.model.App2;

import kotlin.jvm.internal.Intrinsics;

public final class AppDiffCallback extends DiffUtil.Callback {
    public final AppsAdapter adapter;
    public final List newList;

    public AppDiffCallback(AppsAdapter adapter, List newList) {
        this.adapter = adapter;
        this.newList = newList;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Equal contents means the two App2 values are equal by equals, with null matching null.
        return Intrinsics.areEqual((App2) adapter.apps.get(oldItemPosition), (App2) newList.get(newItemPosition));
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Rows count as the same item when their ids match, even if other fields changed.
        return Intrinsics.areEqual(adapter.apps.get(oldItemPosition).id, ((App2) newList.get(newItemPosition)).id);
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public int getOldListSize() {
        return adapter.apps.size();
    }
}
