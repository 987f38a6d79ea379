/*
 * Room calls createOpenHelper and createInvalidationTracker while building the database, and table
 * tracking starts in onOpen, once a database handle exists. TABLES drives both the tracker and
 * clearAllTables, so a table added to the schema has to be added there too for its changes to be
 * tracked and for it to be cleared. Each DAO is made on first use and kept for the life of the
 * database object.
 */
package com.dradevik.master.data.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

import app.data.database.AppDbSchemaDelegate;
import app.skin.dao.AppDao;
import app.skin.dao.AppDaoImpl;
import app.skin.dao.MapDao;
import app.skin.dao.MapDaoImpl;
import app.skin.dao.ModDao;
import app.skin.dao.ModDaoImpl;
import app.skin.dao.ServerDaoImpl;
import app.skin.dao.SkinDao;
import app.skin.dao.ServerDao;
import app.skin.dao.SkinDaoImpl;
import app.skin.dao.TextureDao;
import app.skin.dao.TextureDaoImpl;
import app.skin.dao.WallpaperDao;
import app.skin.dao.WallpaperDaoImpl;

/**
 * The AppDb that Room's builder finds by name: opens the schema of AppDbSchemaDelegate and hands
 * out one instance of each DAO.
 */
public final class AppDb_Impl extends AppDb {
    /** The tables, parents before the join tables that refer to them. */
    private static final String[] TABLES = {"skins", "skin_categories", "skin_category_join", "servers",
            "server_categories", "server_category_join", "maps", "map_categories", "map_category_join", "mods",
            "mod_categories", "mod_category_join", "textures", "texture_categories", "texture_category_join",
            "wallpapers", "wallpaper_categories", "wallpaper_category_join", "apps"};

    /**
     * Each DAO field stays null until its accessor first runs; the accessors are synchronized, so
     * two threads asking at once still get one instance.
     */
    private AppDao appDao;
    private MapDao mapDao;
    private ModDao modDao;
    private ServerDao serverDao;
    private SkinDao skinDao;
    private TextureDao textureDao;
    private WallpaperDao wallpaperDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // RoomOpenHelper checks the database it opens against the two schema hashes passed here.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new AppDbSchemaDelegate(this, 1),
                "1d2b989f8eb66301d460c8a781fb2847", "2fc0edec444cb8b55eafe5adb9ab1d8e");
        // The factory from the configuration builds the SQLite helper under the configured name,
        // with RoomOpenHelper as its open callback.
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name).callback(openHelper).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean no shadow tables and no views; changes to any table in TABLES
        // reach the observers of Room queries such as the LiveData ones.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), TABLES);
    }

    /** Called by the schema delegate when the database has opened: starts tracking table changes. */
    public void onOpen(SupportSQLiteDatabase db) {
        mDatabase = db;
        // The tracker is set up on this open handle, so table changes start reaching observers
        // from here on.
        internalInitInvalidationTracker(db);
    }

    @Override
    public void clearAllTables() {
        // Fails on the main thread unless main-thread queries were allowed when the database was
        // built.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        beginTransaction();
        try {
            // Foreign keys are checked only at commit, so emptying parent tables before their join
            // tables does not fail midway.
            db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            for (String table : TABLES) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            // If any DELETE throws, the transaction ends unmarked and every table keeps its rows.
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public synchronized AppDao appDao() {
        if (appDao == null) {
            appDao = new AppDaoImpl(this);
        }
        return appDao;
    }

    @Override
    public synchronized MapDao mapDao() {
        if (mapDao == null) {
            mapDao = new MapDaoImpl(this);
        }
        return mapDao;
    }

    @Override
    public synchronized ModDao modDao() {
        if (modDao == null) {
            modDao = new ModDaoImpl(this);
        }
        return modDao;
    }

    @Override
    public synchronized ServerDao serverDao() {
        if (serverDao == null) {
            serverDao = new ServerDaoImpl(this);
        }
        return serverDao;
    }

    @Override
    public synchronized SkinDao skinDao() {
        if (skinDao == null) {
            skinDao = new SkinDaoImpl(this);
        }
        return skinDao;
    }

    @Override
    public synchronized TextureDao textureDao() {
        if (textureDao == null) {
            textureDao = new TextureDaoImpl(this);
        }
        return textureDao;
    }

    @Override
    public synchronized WallpaperDao wallpaperDao() {
        if (wallpaperDao == null) {
            wallpaperDao = new WallpaperDaoImpl(this);
        }
        return wallpaperDao;
    }
}
