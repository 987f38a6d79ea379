/*
 * Lists the string resource ids of the favorites tab titles; the array length sets the page count,
 * and its order matches FavoritePagerAdapter.getItem's positions.
 */
package app.ui.favorite;

import com.matercraft.modmapsmcpe.craftbuild.R;

public final class FavoriteTitles {
    public static final Integer[] TITLES = {Integer.valueOf(R.string.favorite_skins), Integer.valueOf(R.string.favorite_maps), Integer.valueOf(R.string.favorite_mods), Integer.valueOf(R.string.favorite_servers), Integer.valueOf(R.string.favorite_textures), Integer.valueOf(R.string.favorite_wallpapers)};
}
