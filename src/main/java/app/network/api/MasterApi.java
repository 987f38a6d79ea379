package app.network.api;

import com.dradevik.master.data.remote.res.WallpaperRes;

import java.util.List;

import q.n.Continuation;

import s.ResponseBody;

import u.n0.d_2;

/**
 * Each method is a Kotlin suspend function seen from Java: the result goes to the Continuation,
 * and the Object return may signal suspension.
 */
public interface MasterApi {
    @d_2("mastermod/minecraftmaps.json")
    Object getMinecraftMaps(Continuation<? super ResponseBody> continuation);

    @d_2("mastermod/minecraftskins.json")
    Object getMinecraftSkins(Continuation<? super ResponseBody> continuation);

    @d_2("mastermod/minecraftmods.json")
    Object getMinecraftMods(Continuation<? super ResponseBody> continuation);

    @d_2("mastermod/minecraftapps.json")
    Object getMinecraftApps(Continuation<? super ResponseBody> continuation);

    @d_2("mastermod/minecraftservers.json")
    Object getMinecraftServers(Continuation<? super ResponseBody> continuation);

    /**
     * Only wallpapers come back decoded into a list; every other endpoint returns the raw body.
     */
    @d_2("mastermod/wallpapers.json")
    Object getWallpapers(Continuation<? super List<WallpaperRes>> continuation);

    @d_2("mastermod/minecrafttextures.json")
    Object getMinecraftTextures(Continuation<? super ResponseBody> continuation);
}
