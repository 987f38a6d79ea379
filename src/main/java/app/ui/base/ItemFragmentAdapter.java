/*
 * Feeds a ViewPager2 with one fragment per item of a generic list, building pages through
 * fragmentFactory. Each page's stable id is the hash of its item's title from titleSelector.
 * containsItem uses the same hash, which lets FragmentStateAdapter tell which saved fragments
 * still have an item. updateItems diffs the new list against the current one by title, swaps the
 * list and dispatches the changes.
 */
package app.ui.base;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DiffUtil;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import q.p.c.Intrinsics;

public final class ItemFragmentAdapter<C> extends FragmentStateAdapter {
    public final Function1<C, String> titleSelector;
    public final Function1<C, Fragment> fragmentFactory;
    public List<? extends C> items;

    /**
     * Only the item list is null-checked; titleSelector and fragmentFactory are stored as given.
     */
    public ItemFragmentAdapter(Fragment fragment, Function1 titleSelector, Function1 fragmentFactory, List items, int defaultsMask) {
        super(fragment);
        // Bit 8 marks that the items argument was left at its default
        List resolvedItems;
        // For example, a mask of 8 (or 9) gives an empty list even when items is non-null, while a
        // mask of 0 keeps the items that were passed.
        if ((defaultsMask & 8) != 0) {
            resolvedItems = EmptyList.INSTANCE;
        } else {
            resolvedItems = items;
        }
        if (resolvedItems == null) {
            Intrinsics.throwParameterIsNullException("items");
            throw null;
        }
        this.titleSelector = titleSelector;
        this.fragmentFactory = fragmentFactory;
        this.items = resolvedItems;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /** Ties each page to its item's title, so a removed or moved item takes its fragment along. */
    @Override
    public long getItemId(int position) {
        return this.titleSelector.invoke(this.items.get(position)).hashCode();
    }

    @Override
    public boolean containsItem(long itemId) {
        for (C item : this.items) {
            if (this.titleSelector.invoke(item).hashCode() == itemId) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Fragment createFragment(int position) {
        return this.fragmentFactory.invoke(this.items.get(position));
    }

    public final void updateItems(List<? extends C> newItems) {
        // Both checks compare titles, so an item whose title changes is reported as a removal plus
        // an insertion, and its page gets a new id and a new fragment.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                return Intrinsics.areEqual(titleSelector.invoke(items.get(oldItemPosition)), titleSelector.invoke(newItems.get(newItemPosition)));
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                return Intrinsics.areEqual(titleSelector.invoke(items.get(oldItemPosition)), titleSelector.invoke(newItems.get(newItemPosition)));
            }

            @Override
            public int getNewListSize() {
                return newItems.size();
            }

            @Override
            public int getOldListSize() {
                return items.size();
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(diffResult, "DiffUtil.calculateDiff(diffItemCallback)");
        // The diff above reads the old items, so the swap waits until it is computed; it happens
        // before dispatch so the notifications see the new counts.
        this.items = newItems;
        diffResult.dispatchUpdatesTo(this);
    }
}
