/*
 * Supplies the favorites pager with one page per FavoriteTitles entry. getCount comes from that
 * array, getItem creates a fresh fragment for a position, and getPageTitle resolves the title
 * string from the same position.
 */
package app.ui.favorite;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.favorite.servers.ServersFragment;
import app.favorite.skins.SkinsFragment;
import app.favorites.textures.TexturesFragment;
import app.favorites.wallpapers.WallpapersFragment;
import d.a.a.a.favorites.maps.MapsFragment;
import d.a.a.a.favorites.mods.ModsFragment;

public final class FavoritePagerAdapter extends FragmentPagerAdapter {
    public final Context context;

    public FavoritePagerAdapter(Context context, FragmentManager fragmentManager) {
        super(fragmentManager, 1);
        this.context = context;
    }

    @Override
    public int getCount() {
        return FavoriteTitles.TITLES.length;
    }

    /**
     * Makes the page of each FavoriteTitles entry, in the same order.
     */
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0: return new SkinsFragment();
            case 1: return new MapsFragment();
            case 2: return new ModsFragment();
            case 3: return new ServersFragment();
            case 4: return new TexturesFragment();
            // Position 5 and any other unlisted position give WallpapersFragment; with six titles,
            // positions run from 0 to 5.
            default: return new WallpapersFragment();
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Looks up the resource id by position and resolves it against the current resources; a
        // position past the array throws ArrayIndexOutOfBoundsException.
        return this.context.getResources().getString(FavoriteTitles.TITLES[position].intValue());
    }
}
