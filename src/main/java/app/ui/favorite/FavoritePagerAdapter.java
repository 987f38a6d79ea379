package app.ui.favorite;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import n.m.d.u_2;

public final class FavoritePagerAdapter extends u_2 {
    public final Context context;

    public FavoritePagerAdapter(Context context, FragmentManager fragmentManager) {
        super(fragmentManager, 1);
        this.context = context;
    }

    /**
     * There is one page per FavoriteTitles entry, six in all. Positions outside 0 to 5 throw in
     * getPageTitle.
     */
    @Override
    public int getCount() {
        return FavoriteTitles.TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return this.context.getResources().getString(FavoriteTitles.TITLES[position].intValue());
    }
}
