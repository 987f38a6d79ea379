/*
 * Retrofit GET endpoints for the content server's JSON files, each path resolved against the base
 * URL that ApiFactory reads.
 */
package app.network.api;

import com.dradevik.master.data.remote.res.WallpaperRes;

import java.util.List;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import retrofit2.http.GET;

public interface MasterApi {
    /**
     * Each method is a Kotlin suspend function seen from Java: the Continuation carries the
     * caller's coroutine, and the Object return is either the result or a suspension marker.
     */
    @GET("mastermod/minecraftmaps.json")
    Object getMinecraftMaps(Continuation<? super ResponseBody> continuation);

    @GET("mastermod/minecraftskins.json")
    Object getMinecraftSkins(Continuation<? super ResponseBody> continuation);

    @GET("mastermod/minecraftmods.json")
    Object getMinecraftMods(Continuation<? super ResponseBody> continuation);

    @GET("mastermod/minecraftapps.json")
    Object getMinecraftApps(Continuation<? super ResponseBody> continuation);

    @GET("mastermod/minecraftservers.json")
    Object getMinecraftServers(Continuation<? super ResponseBody> continuation);

    /**
     * Only this call is decoded, into a list, by the JSON converter; the other calls return the
     * raw body.
     */
    @GET("mastermod/wallpapers.json")
    Object getWallpapers(Continuation<? super List<WallpaperRes>> continuation);

    @GET("mastermod/minecrafttextures.json")
    Object getMinecraftTextures(Continuation<? super ResponseBody> continuation);
}
