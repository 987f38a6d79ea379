/*
 * Declares one abstract accessor per DAO, seven in all, each filled in by AppDb_Impl.
 */
package com.dradevik.master.data.local;

import app.skin.dao.AppDao;
import app.skin.dao.MapDao;
import app.skin.dao.ModDao;
import app.skin.dao.SkinDao;
import app.skin.dao.ServerDao;
import app.skin.dao.TextureDao;
import app.skin.dao.WallpaperDao;

/**
 * The app's Room database: the catalogue of each kind with its categories, and the favorite and
 * unlock flags. Room builds it as AppDb_Impl.
 */
public abstract class AppDb extends n.s.k {
    /**
     * In AppDb_Impl each accessor builds its DAO on the first call and returns that same object on
     * every later one, under the database's lock.
     */
    public abstract AppDao appDao();

    public abstract MapDao mapDao();

    public abstract ModDao modDao();

    public abstract ServerDao serverDao();

    public abstract SkinDao skinDao();

    public abstract TextureDao textureDao();

    public abstract WallpaperDao wallpaperDao();
}
