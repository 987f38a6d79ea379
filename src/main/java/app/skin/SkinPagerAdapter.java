/*
 * Supplies the pager's pages: one SkinFragment per skin, each given only its id under "skinId",
 * which SkinFragment.onCreate reads back. The list starts empty and is replaced by the owner,
 * after a SkinDiffCallback diff has run against the current value.
 */
package app.skin;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

import app.skin.model.Skin;
import kotlin.Pair;
import kotlin.collections.EmptyList;
import q.p.c.Intrinsics;

/** Adapter with skins for pager. */
public final class SkinPagerAdapter extends FragmentStateAdapter {
    public List<Skin> skins;

    @Override
    public int getItemCount() {
        return this.skins.size();
    }

    @Override
    public Fragment createFragment(int position) {
        SkinFragment.Companion companion = SkinFragment.Companion;
        String skinId = this.skins.get(position).id;
        if (companion == null) {
            throw null;
        } else if (skinId == null) {
            Intrinsics.f("skinId");
            throw null;
        } else {
            Fragment fragment = new SkinFragment();
            // Only the id goes into the arguments, and the page loads the skin itself, so the
            // bundle stays small and is restored with the fragment's state.
            fragment.setArguments(BundleKt.bundleOf(new Pair<>("skinId", skinId)));
            return fragment;
        }
    }

    public SkinPagerAdapter(Fragment fragment) {
        super(fragment);
        this.skins = (List) EmptyList.INSTANCE;
    }
}
