/*
 * Collects the layout ids that screen code looks views up by, each constant copied from the R.id
 * field of the same name when the class loads. No logic runs here, and nothing ties an id to one
 * layout, so a lookup with an id the current layout lacks simply finds nothing;
 * SkinSliderFragment, for one, stores such a miss as null and looks again on the next call. To add
 * a view, give it an id in a layout and add one line here with the identical name.
 */
package app;

import com.matercraft.modmapsmcpe.craftbuild.R;

/**
 * The view ids the screens look up, under the names they use; each is the id in R.
 */
public final class ViewIds {
    public static final int address_tv = R.id.address_tv;
    public static final int appbar = R.id.appbar;
    public static final int apps_rv = R.id.apps_rv;
    /**
     * Each content kind repeats the same suffixes: _rv, _view_btn and, except for apps,
     * _item_wrap. The names mirror the R.id names, so renaming one side means renaming the other.
     */
    public static final int apps_view_btn = R.id.apps_view_btn;
    public static final int bottom_nav_view = R.id.bottom_nav_view;
    public static final int circle_indicator = R.id.circle_indicator;
    public static final int description_short_tv = R.id.description_short_tv;
    public static final int description_tv = R.id.description_tv;
    public static final int download_wrap = R.id.download_wrap;
    public static final int downloads_tv = R.id.downloads_tv;
    public static final int favorite_btn = R.id.favorite_btn;
    public static final int favorite_cb = R.id.favorite_cb;
    public static final int favorites_tv = R.id.favorites_tv;
    public static final int get_wrap = R.id.get_wrap;
    public static final int info_icon = R.id.info_icon;
    public static final int left_btn = R.id.left_btn;
    public static final int likes_tv = R.id.likes_tv;
    public static final int maps_item_wrap = R.id.maps_item_wrap;
    public static final int maps_rv = R.id.maps_rv;
    public static final int maps_view_btn = R.id.maps_view_btn;
    public static final int mods_item_wrap = R.id.mods_item_wrap;
    public static final int mods_rv = R.id.mods_rv;
    public static final int mods_view_btn = R.id.mods_view_btn;
    public static final int more_btn = R.id.more_btn;
    public static final int more_wrap = R.id.more_wrap;
    public static final int name_tv = R.id.name_tv;
    public static final int preview_img = R.id.preview_img;
    public static final int preview_pager = R.id.preview_pager;
    public static final int price_tv = R.id.price_tv;
    public static final int rating_bar = R.id.rating_bar;
    public static final int right_btn = R.id.right_btn;
    public static final int servers_item_wrap = R.id.servers_item_wrap;
    public static final int servers_rv = R.id.servers_rv;
    public static final int servers_view_btn = R.id.servers_view_btn;
    public static final int setup_fab = R.id.setup_fab;
    public static final int setup_wrap = R.id.setup_wrap;
    public static final int similar_rv = R.id.similar_rv;
    public static final int size_tv = R.id.size_tv;
    public static final int skins_item_wrap = R.id.skins_item_wrap;
    public static final int skins_rv = R.id.skins_rv;
    public static final int skins_view_btn = R.id.skins_view_btn;
    public static final int textures_item_wrap = R.id.textures_item_wrap;
    public static final int textures_rv = R.id.textures_rv;
    public static final int textures_view_btn = R.id.textures_view_btn;
    public static final int title_tv = R.id.title_tv;
    public static final int toolbar = R.id.toolbar;
    public static final int unlock_wrap = R.id.unlock_wrap;
    public static final int version_tv = R.id.version_tv;
    public static final int version_wrap = R.id.version_wrap;
    public static final int video_btn = R.id.video_btn;
    /**
     * SkinSliderFragment reads this id when it attaches its pager adapter and again on every
     * slideBy call, both times through its view cache. After a successful first read, the layout
     * is not searched again until releaseViews empties that cache.
     */
    public static final int view_pager = R.id.view_pager;
    public static final int wallpapers_item_wrap = R.id.wallpapers_item_wrap;
    public static final int wallpapers_rv = R.id.wallpapers_rv;
    public static final int wallpapers_view_btn = R.id.wallpapers_view_btn;
}
