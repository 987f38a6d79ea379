/*
 * Defines and checks the SQLite schema behind the app's local data. The schema has six item tables
 * (skins, servers, maps, mods, textures, wallpapers). Each has a one-column category table and a
 * join table that links the two, and a standalone apps table sits beside them. Method a runs the
 * CREATE TABLE and CREATE INDEX statements, each guarded by IF NOT EXISTS, so a rerun leaves
 * existing objects alone. Method b rebuilds each table's expected layout in code, compares it with
 * what db yields and stops at the first difference; dropAllTables removes the same 19 tables, and
 * onOpen enables foreign keys before passing db on. The SQL in a, the expectations in b and the
 * name list in dropAllTables describe one schema and must change together.
 */
package app.data.database;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.dradevik.master.data.local.AppDb_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import n.s.r_2;
import n.s.z.d_2;

/**
 * Holds no state beyond the stored database object, so each method works only on the db handle it
 * receives and the methods can run in any order without affecting one another.
 */
public class AppDbSchemaDelegate extends r_2.a {
    public final AppDb_Impl database;

    /**
     * The version goes straight to the superclass constructor and is not read anywhere in this
     * class; the caller that builds this object decides its value.
     */
    public AppDbSchemaDelegate(final AppDb_Impl impl, final int version) {
        super(version);
        this.database = impl;
    }

    // Creates every table and index of the schema and records the identity hash.
    @Override
    public void a(final n.u.a.b db) {
        ((n.u.a.f.a)db).e.execSQL("CREATE TABLE IF NOT EXISTS `skins` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `icon` TEXT NOT NULL, `preview` TEXT NOT NULL, `skinFile` TEXT NOT NULL, `totalPrice` INTEGER NOT NULL, `downloads` INTEGER NOT NULL, `likes` INTEGER NOT NULL, `similar` TEXT NOT NULL, `isFree` INTEGER NOT NULL, `isUnlocked` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        ((n.u.a.f.a)db).e.execSQL("CREATE TABLE IF NOT EXISTS `skin_categories` (`title` TEXT NOT NULL, PRIMARY KEY(`title`))");
        ((n.u.a.f.a)db).e.execSQL("CREATE TABLE IF NOT EXISTS `skin_category_join` (`skinId` TEXT NOT NULL, `categoryTitle` TEXT NOT NULL, PRIMARY KEY(`skinId`, `categoryTitle`), FOREIGN KEY(`skinId`) REFERENCES `skins`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`categoryTitle`) REFERENCES `skin_categories`(`title`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        ((n.u.a.f.a)db).e.execSQL("CREATE INDEX IF NOT EXISTS `index_skin_category_join_skinId` ON `skin_category_join` (`skinId`)");
        ((n.u.a.f.a)db).e.execSQL("CREATE INDEX IF NOT EXISTS `index_skin_category_join_categoryTitle` ON `skin_category_join` (`categoryTitle`)");
        ((n.u.a.f.a)db).e.execSQL("CREATE TABLE IF NOT EXISTS `servers` (`id` TEXT NOT NULL, `icon` TEXT NOT NULL, `preview` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `address` TEXT NOT NULL, `versions` TEXT NOT NULL, `size` TEXT NOT NULL, `rating` INTEGER NOT NULL, `downloads` INTEGER NOT NULL, `likes` INTEGER NOT NULL, `price` INTEGER NOT NULL, `similar` TEXT NOT NULL, `isFree` INTEGER NOT NULL, `isUnlocked` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        ((n.u.a.f.a)db).e.execSQL("CREATE TABLE IF NOT EXISTS `server_categories` (`title` TEXT NOT NULL, PRIMARY KEY(`title`))");
        ((n.u.a.f.a)db).e.execSQL("CREATE TABLE IF NOT EXISTS `server_category_join` (`serverId` TEXT NOT NULL, `categoryTitle` TEXT NOT NULL, PRIMARY KEY(`serverId`, `categoryTitle`), FOREIGN KEY(`serverId`) REFERENCES `servers`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`categoryTitle`) REFERENCES `server_categories`(`title`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        ((n.u.a.f.a)db).e.execSQL("CREATE INDEX IF NOT EXISTS `index_server_category_join_serverId` ON `server_category_join` (`serverId`)");
        ((n.u.a.f.a)db).e.execSQL("CREATE INDEX IF NOT EXISTS `index_server_category_join_categoryTitle` ON `server_category_join` (`categoryTitle`)");
        ((n.u.a.f.a)db).e.execSQL("CREATE TABLE IF NOT EXISTS `maps` (`id` TEXT NOT NULL, `icon` TEXT NOT NULL, `preview` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `link` TEXT NOT NULL, `versions` TEXT NOT NULL, `size` TEXT NOT NULL, `rating` INTEGER NOT NULL, `downloads` INTEGER NOT NULL, `likes` INTEGER NOT NULL, `price` INTEGER NOT NULL, `similar` TEXT NOT NULL, `isFree` INTEGER NOT NULL, `isUnlocked` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        ((n.u.a.f.a)db).e.execSQL("CREATE TABLE IF NOT EXISTS `map_categories` (`title` TEXT NOT NULL, PRIMARY KEY(`title`))");
        ((n.u.a.f.a)db).e.execSQL("CREATE TABLE IF NOT EXISTS `map_category_join` (`mapId` TEXT NOT NULL, `categoryTitle` TEXT NOT NULL, PRIMARY KEY(`mapId`, `categoryTitle`), FOREIGN KEY(`mapId`) REFERENCES `maps`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`categoryTitle`) REFERENCES `map_categories`(`title`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        ((n.u.a.f.a)db).e.execSQL("CREATE INDEX IF NOT EXISTS `index_map_category_join_mapId` ON `map_category_join` (`mapId`)");
        ((n.u.a.f.a)db).e.execSQL("CREATE INDEX IF NOT EXISTS `index_map_category_join_categoryTitle` ON `map_category_join` (`categoryTitle`)");
        ((n.u.a.f.a)db).e.execSQL("CREATE TABLE IF NOT EXISTS `mods` (`id` TEXT NOT NULL, `icon` TEXT NOT NULL, `preview` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `rating` INTEGER NOT NULL, `link` TEXT NOT NULL, `versions` TEXT NOT NULL, `size` TEXT NOT NULL, `downloads` INTEGER NOT NULL, `likes` INTEGER NOT NULL, `price` INTEGER NOT NULL, `similar` TEXT NOT NULL, `isFree` INTEGER NOT NULL, `isUnlocked` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        ((n.u.a.f.a)db).e.execSQL("CREATE TABLE IF NOT EXISTS `mod_categories` (`title` TEXT NOT NULL, PRIMARY KEY(`title`))");
        ((n.u.a.f.a)db).e.execSQL("CREATE TABLE IF NOT EXISTS `mod_category_join` (`modId` TEXT NOT NULL, `categoryTitle` TEXT NOT NULL, PRIMARY KEY(`modId`, `categoryTitle`), FOREIGN KEY(`modId`) REFERENCES `mods`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`categoryTitle`) REFERENCES `mod_categories`(`title`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        ((n.u.a.f.a)db).e.execSQL("CREATE INDEX IF NOT EXISTS `index_mod_category_join_modId` ON `mod_category_join` (`modId`)");
        ((n.u.a.f.a)db).e.execSQL("CREATE INDEX IF NOT EXISTS `index_mod_category_join_categoryTitle` ON `mod_category_join` (`categoryTitle`)");
        ((n.u.a.f.a)db).e.execSQL("CREATE TABLE IF NOT EXISTS `textures` (`id` TEXT NOT NULL, `icon` TEXT NOT NULL, `preview` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `link` TEXT NOT NULL, `version` TEXT NOT NULL, `size` TEXT NOT NULL, `rating` INTEGER NOT NULL, `downloads` INTEGER NOT NULL, `likes` INTEGER NOT NULL, `price` INTEGER NOT NULL, `similar` TEXT NOT NULL, `isFree` INTEGER NOT NULL, `isUnlocked` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        ((n.u.a.f.a)db).e.execSQL("CREATE TABLE IF NOT EXISTS `texture_categories` (`title` TEXT NOT NULL, PRIMARY KEY(`title`))");
        ((n.u.a.f.a)db).e.execSQL("CREATE TABLE IF NOT EXISTS `texture_category_join` (`textureId` TEXT NOT NULL, `categoryTitle` TEXT NOT NULL, PRIMARY KEY(`textureId`, `categoryTitle`), FOREIGN KEY(`textureId`) REFERENCES `textures`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`categoryTitle`) REFERENCES `texture_categories`(`title`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        ((n.u.a.f.a)db).e.execSQL("CREATE INDEX IF NOT EXISTS `index_texture_category_join_textureId` ON `texture_category_join` (`textureId`)");
        ((n.u.a.f.a)db).e.execSQL("CREATE INDEX IF NOT EXISTS `index_texture_category_join_categoryTitle` ON `texture_category_join` (`categoryTitle`)");
        ((n.u.a.f.a)db).e.execSQL("CREATE TABLE IF NOT EXISTS `wallpapers` (`id` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `srcUrl` TEXT NOT NULL, `likes` INTEGER NOT NULL, `price` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `isUnlocked` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        ((n.u.a.f.a)db).e.execSQL("CREATE TABLE IF NOT EXISTS `wallpaper_categories` (`title` TEXT NOT NULL, PRIMARY KEY(`title`))");
        ((n.u.a.f.a)db).e.execSQL("CREATE TABLE IF NOT EXISTS `wallpaper_category_join` (`wallpaperId` TEXT NOT NULL, `categoryTitle` TEXT NOT NULL, PRIMARY KEY(`wallpaperId`, `categoryTitle`), FOREIGN KEY(`wallpaperId`) REFERENCES `wallpapers`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`categoryTitle`) REFERENCES `wallpaper_categories`(`title`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        ((n.u.a.f.a)db).e.execSQL("CREATE INDEX IF NOT EXISTS `index_wallpaper_category_join_wallpaperId` ON `wallpaper_category_join` (`wallpaperId`)");
        ((n.u.a.f.a)db).e.execSQL("CREATE INDEX IF NOT EXISTS `index_wallpaper_category_join_categoryTitle` ON `wallpaper_category_join` (`categoryTitle`)");
        ((n.u.a.f.a)db).e.execSQL("CREATE TABLE IF NOT EXISTS `apps` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `image` TEXT NOT NULL, `url` TEXT NOT NULL, PRIMARY KEY(`id`))");
        ((n.u.a.f.a)db).e.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        ((n.u.a.f.a)db).e.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1d2b989f8eb66301d460c8a781fb2847')");
    }

    // Compares each expected table layout with the one read from the database.
    @Override
    public r_2.b b(final n.u.a.b db) {
        // The column map is keyed by column name, and a HashMap keeps no order, so the order of
        // these put calls carries no meaning even though method a lists columns in a fixed order.
        // The capacity of 12 equals the number of columns skins has in method a.
        final HashMap<String, d_2.a> hashMap = new HashMap<String, d_2.a>(12);
        // The fourth argument follows each column's place in the PRIMARY KEY clause of method a: 1
        // for id here and 0 for columns outside the key. Every column in method a is NOT NULL, and
        // every entry in this method passes true.
        hashMap.put("id", new d_2.a("id", "TEXT", true, 1, null, 1));
        hashMap.put("title", new d_2.a("title", "TEXT", true, 0, null, 1));
        hashMap.put("icon", new d_2.a("icon", "TEXT", true, 0, null, 1));
        hashMap.put("preview", new d_2.a("preview", "TEXT", true, 0, null, 1));
        hashMap.put("skinFile", new d_2.a("skinFile", "TEXT", true, 0, null, 1));
        // skins is the only table whose price column is named totalPrice, and the only one with
        // skinFile. Renaming either one means editing the CREATE statement in method a and this
        // entry together, or the check below fails.
        hashMap.put("totalPrice", new d_2.a("totalPrice", "INTEGER", true, 0, null, 1));
        hashMap.put("downloads", new d_2.a("downloads", "INTEGER", true, 0, null, 1));
        hashMap.put("likes", new d_2.a("likes", "INTEGER", true, 0, null, 1));
        hashMap.put("similar", new d_2.a("similar", "TEXT", true, 0, null, 1));
        hashMap.put("isFree", new d_2.a("isFree", "INTEGER", true, 0, null, 1));
        hashMap.put("isUnlocked", new d_2.a("isUnlocked", "INTEGER", true, 0, null, 1));
        hashMap.put("isFavorite", new d_2.a("isFavorite", "INTEGER", true, 0, null, 1));
        // Both sets are empty because skins declares no foreign keys and has no indexes of its
        // own; the indexes that mention skinId belong to skin_category_join.
        final HashSet<d_2.b> set = new HashSet<d_2.b>(0);
        final HashSet<d_2.d_3> set2 = new HashSet<d_2.d_3>(0);
        // Every table below is described by the same four parts in the same order: its name, its
        // column map, its foreign-key set and its index set.
        final n.s.z.d_2 skinsTable = new n.s.z.d_2("skins", hashMap, set, set2);
        // The second description comes from db for the same table name, and equals decides whether
        // the two agree; nothing in this method writes to the database.
        final n.s.z.d_2 skinsFound = n.s.z.d_2.a(db, "skins");
        // The method returns on the first mismatch, so later tables are never compared. For
        // example, if skins lacks isFavorite and apps is also wrong, the result names only skins,
        // and apps shows up only after skins is put right.
        if (!skinsTable.equals(skinsFound)) {
            // The message gives the table name and a class name in parentheses, then the toString
            // of the expected and found descriptions under "Expected:" and "Found:" labels, so the
            // two can be read one after the other.
            return new r_2.b(false, "skins(com.dradevik.master.data.local.entity.Skin).\n Expected:\n" + skinsTable + "\n Found:\n" + skinsFound);
        }
        // Each category table has a single column, title, which is its whole primary key (position
        // 1), and it has no foreign keys or indexes.
        final HashMap<String, d_2.a> hashMap2 = new HashMap<String, d_2.a>(1);
        hashMap2.put("title", new d_2.a("title", "TEXT", true, 1, null, 1));
        final HashSet<d_2.b> set3 = new HashSet<d_2.b>(0);
        final HashSet<d_2.d_3> set4 = new HashSet<d_2.d_3>(0);
        final n.s.z.d_2 skinCategoriesTable = new n.s.z.d_2("skin_categories", hashMap2, set3, set4);
        final n.s.z.d_2 skinCategoriesFound = n.s.z.d_2.a(db, "skin_categories");
        if (!skinCategoriesTable.equals(skinCategoriesFound)) {
            return new r_2.b(false, "skin_categories(com.dradevik.master.data.local.entity.SkinCategory).\n Expected:\n" + skinCategoriesTable + "\n Found:\n" + skinCategoriesFound);
        }
        // In a join table the composite key gives position 1 to the item id and 2 to
        // categoryTitle, following PRIMARY KEY(`skinId`, `categoryTitle`) in method a; swapping
        // the two numbers would describe a different key order.
        final HashMap<String, d_2.a> hashMap3 = new HashMap<String, d_2.a>(2);
        hashMap3.put("skinId", new d_2.a("skinId", "TEXT", true, 1, null, 1));
        hashMap3.put("categoryTitle", new d_2.a("categoryTitle", "TEXT", true, 2, null, 1));
        // There is one entry per FOREIGN KEY clause in method a. Each names the referenced table,
        // the two NO ACTION rules, and the local and referenced columns, here skinId to skins.id
        // and categoryTitle to skin_categories.title.
        final HashSet<d_2.b> set5 = new HashSet<d_2.b>(2);
        set5.add(new d_2.b("skins", "NO ACTION", "NO ACTION", Arrays.asList("skinId"), Arrays.asList("id")));
        set5.add(new d_2.b("skin_categories", "NO ACTION", "NO ACTION", Arrays.asList("categoryTitle"), Arrays.asList("title")));
        final HashSet<d_2.d_3> set6 = new HashSet<d_2.d_3>(2);
        // Index names must match the names in method a's CREATE INDEX statements exactly, and each
        // index covers one column, so the join table carries one index per key column.
        set6.add(new d_2.d_3("index_skin_category_join_skinId", false, Arrays.asList("skinId")));
        set6.add(new d_2.d_3("index_skin_category_join_categoryTitle", false, Arrays.asList("categoryTitle")));
        // Only the six join tables pass non-empty foreign-key and index sets; every item, category
        // and apps table passes two empty sets.
        final n.s.z.d_2 skinJoinTable = new n.s.z.d_2("skin_category_join", hashMap3, set5, set6);
        final n.s.z.d_2 skinJoinFound = n.s.z.d_2.a(db, "skin_category_join");
        if (!skinJoinTable.equals(skinJoinFound)) {
            return new r_2.b(false, "skin_category_join(com.dradevik.master.data.local.entity.SkinCategoryJoin).\n Expected:\n" + skinJoinTable + "\n Found:\n" + skinJoinFound);
        }
        // servers has 16 columns, and the capacity matches that count. It is the only item table
        // with an address column; maps, mods and textures have link in that slot.
        final HashMap<String, d_2.a> hashMap4 = new HashMap<String, d_2.a>(16);
        hashMap4.put("id", new d_2.a("id", "TEXT", true, 1, null, 1));
        hashMap4.put("icon", new d_2.a("icon", "TEXT", true, 0, null, 1));
        hashMap4.put("preview", new d_2.a("preview", "TEXT", true, 0, null, 1));
        hashMap4.put("title", new d_2.a("title", "TEXT", true, 0, null, 1));
        hashMap4.put("description", new d_2.a("description", "TEXT", true, 0, null, 1));
        hashMap4.put("address", new d_2.a("address", "TEXT", true, 0, null, 1));
        hashMap4.put("versions", new d_2.a("versions", "TEXT", true, 0, null, 1));
        hashMap4.put("size", new d_2.a("size", "TEXT", true, 0, null, 1));
        // rating, downloads, likes and price are INTEGER, while versions and size are TEXT in
        // method a, so a change of declared type in either place causes a mismatch here.
        hashMap4.put("rating", new d_2.a("rating", "INTEGER", true, 0, null, 1));
        hashMap4.put("downloads", new d_2.a("downloads", "INTEGER", true, 0, null, 1));
        hashMap4.put("likes", new d_2.a("likes", "INTEGER", true, 0, null, 1));
        hashMap4.put("price", new d_2.a("price", "INTEGER", true, 0, null, 1));
        hashMap4.put("similar", new d_2.a("similar", "TEXT", true, 0, null, 1));
        hashMap4.put("isFree", new d_2.a("isFree", "INTEGER", true, 0, null, 1));
        hashMap4.put("isUnlocked", new d_2.a("isUnlocked", "INTEGER", true, 0, null, 1));
        hashMap4.put("isFavorite", new d_2.a("isFavorite", "INTEGER", true, 0, null, 1));
        final HashSet<d_2.b> set7 = new HashSet<d_2.b>(0);
        final HashSet<d_2.d_3> set8 = new HashSet<d_2.d_3>(0);
        // Checked after the three skin tables; a failure here means all three of those already
        // matched.
        final n.s.z.d_2 serversTable = new n.s.z.d_2("servers", hashMap4, set7, set8);
        final n.s.z.d_2 serversFound = n.s.z.d_2.a(db, "servers");
        if (!serversTable.equals(serversFound)) {
            return new r_2.b(false, "servers(com.dradevik.master.data.local.entity.Server).\n Expected:\n" + serversTable + "\n Found:\n" + serversFound);
        }
        // Same single-column shape as skin_categories, under its own table name.
        final HashMap<String, d_2.a> hashMap5 = new HashMap<String, d_2.a>(1);
        hashMap5.put("title", new d_2.a("title", "TEXT", true, 1, null, 1));
        final HashSet<d_2.b> set9 = new HashSet<d_2.b>(0);
        final HashSet<d_2.d_3> set10 = new HashSet<d_2.d_3>(0);
        final n.s.z.d_2 serverCategoriesTable = new n.s.z.d_2("server_categories", hashMap5, set9, set10);
        final n.s.z.d_2 serverCategoriesFound = n.s.z.d_2.a(db, "server_categories");
        if (!serverCategoriesTable.equals(serverCategoriesFound)) {
            return new r_2.b(false, "server_categories(com.dradevik.master.data.local.entity.ServerCategory).\n Expected:\n" + serverCategoriesTable + "\n Found:\n" + serverCategoriesFound);
        }
        // serverId takes key position 1 and categoryTitle takes 2, in the order of the PRIMARY KEY
        // clause for server_category_join.
        final HashMap<String, d_2.a> hashMap6 = new HashMap<String, d_2.a>(2);
        hashMap6.put("serverId", new d_2.a("serverId", "TEXT", true, 1, null, 1));
        hashMap6.put("categoryTitle", new d_2.a("categoryTitle", "TEXT", true, 2, null, 1));
        // The references point at servers.id and server_categories.title; a category title in this
        // join must already exist there once foreign keys are on.
        final HashSet<d_2.b> set11 = new HashSet<d_2.b>(2);
        set11.add(new d_2.b("servers", "NO ACTION", "NO ACTION", Arrays.asList("serverId"), Arrays.asList("id")));
        set11.add(new d_2.b("server_categories", "NO ACTION", "NO ACTION", Arrays.asList("categoryTitle"), Arrays.asList("title")));
        final HashSet<d_2.d_3> set12 = new HashSet<d_2.d_3>(2);
        set12.add(new d_2.d_3("index_server_category_join_serverId", false, Arrays.asList("serverId")));
        set12.add(new d_2.d_3("index_server_category_join_categoryTitle", false, Arrays.asList("categoryTitle")));
        final n.s.z.d_2 serverJoinTable = new n.s.z.d_2("server_category_join", hashMap6, set11, set12);
        final n.s.z.d_2 serverJoinFound = n.s.z.d_2.a(db, "server_category_join");
        if (!serverJoinTable.equals(serverJoinFound)) {
            return new r_2.b(false, "server_category_join(com.dradevik.master.data.local.entity.ServerCategoryJoin).\n Expected:\n" + serverJoinTable + "\n Found:\n" + serverJoinFound);
        }
        // maps has the same 16 column names and types as servers, except that link replaces
        // address.
        final HashMap<String, d_2.a> hashMap7 = new HashMap<String, d_2.a>(16);
        hashMap7.put("id", new d_2.a("id", "TEXT", true, 1, null, 1));
        hashMap7.put("icon", new d_2.a("icon", "TEXT", true, 0, null, 1));
        hashMap7.put("preview", new d_2.a("preview", "TEXT", true, 0, null, 1));
        hashMap7.put("title", new d_2.a("title", "TEXT", true, 0, null, 1));
        hashMap7.put("description", new d_2.a("description", "TEXT", true, 0, null, 1));
        hashMap7.put("link", new d_2.a("link", "TEXT", true, 0, null, 1));
        hashMap7.put("versions", new d_2.a("versions", "TEXT", true, 0, null, 1));
        hashMap7.put("size", new d_2.a("size", "TEXT", true, 0, null, 1));
        hashMap7.put("rating", new d_2.a("rating", "INTEGER", true, 0, null, 1));
        hashMap7.put("downloads", new d_2.a("downloads", "INTEGER", true, 0, null, 1));
        hashMap7.put("likes", new d_2.a("likes", "INTEGER", true, 0, null, 1));
        hashMap7.put("price", new d_2.a("price", "INTEGER", true, 0, null, 1));
        hashMap7.put("similar", new d_2.a("similar", "TEXT", true, 0, null, 1));
        hashMap7.put("isFree", new d_2.a("isFree", "INTEGER", true, 0, null, 1));
        hashMap7.put("isUnlocked", new d_2.a("isUnlocked", "INTEGER", true, 0, null, 1));
        hashMap7.put("isFavorite", new d_2.a("isFavorite", "INTEGER", true, 0, null, 1));
        final HashSet<d_2.b> set13 = new HashSet<d_2.b>(0);
        final HashSet<d_2.d_3> set14 = new HashSet<d_2.d_3>(0);
        // Like every item table, maps is checked with empty foreign-key and index sets because its
        // links to categories live only in map_category_join.
        final n.s.z.d_2 mapsTable = new n.s.z.d_2("maps", hashMap7, set13, set14);
        final n.s.z.d_2 mapsFound = n.s.z.d_2.a(db, "maps");
        if (!mapsTable.equals(mapsFound)) {
            return new r_2.b(false, "maps(com.dradevik.master.data.local.entity.Map).\n Expected:\n" + mapsTable + "\n Found:\n" + mapsFound);
        }
        // The category tables are the targets of the join tables' second foreign key, so title
        // here must keep the name and type that the join's categoryTitle references.
        final HashMap<String, d_2.a> hashMap8 = new HashMap<String, d_2.a>(1);
        hashMap8.put("title", new d_2.a("title", "TEXT", true, 1, null, 1));
        final HashSet<d_2.b> set15 = new HashSet<d_2.b>(0);
        final HashSet<d_2.d_3> set16 = new HashSet<d_2.d_3>(0);
        final n.s.z.d_2 mapCategoriesTable = new n.s.z.d_2("map_categories", hashMap8, set15, set16);
        final n.s.z.d_2 mapCategoriesFound = n.s.z.d_2.a(db, "map_categories");
        if (!mapCategoriesTable.equals(mapCategoriesFound)) {
            return new r_2.b(false, "map_categories(com.dradevik.master.data.local.entity.MapCategory).\n Expected:\n" + mapCategoriesTable + "\n Found:\n" + mapCategoriesFound);
        }
        // Same layout as the other join tables, keyed on mapId and categoryTitle.
        final HashMap<String, d_2.a> hashMap9 = new HashMap<String, d_2.a>(2);
        hashMap9.put("mapId", new d_2.a("mapId", "TEXT", true, 1, null, 1));
        hashMap9.put("categoryTitle", new d_2.a("categoryTitle", "TEXT", true, 2, null, 1));
        final HashSet<d_2.b> set17 = new HashSet<d_2.b>(2);
        set17.add(new d_2.b("maps", "NO ACTION", "NO ACTION", Arrays.asList("mapId"), Arrays.asList("id")));
        set17.add(new d_2.b("map_categories", "NO ACTION", "NO ACTION", Arrays.asList("categoryTitle"), Arrays.asList("title")));
        final HashSet<d_2.d_3> set18 = new HashSet<d_2.d_3>(2);
        set18.add(new d_2.d_3("index_map_category_join_mapId", false, Arrays.asList("mapId")));
        set18.add(new d_2.d_3("index_map_category_join_categoryTitle", false, Arrays.asList("categoryTitle")));
        final n.s.z.d_2 mapJoinTable = new n.s.z.d_2("map_category_join", hashMap9, set17, set18);
        final n.s.z.d_2 mapJoinFound = n.s.z.d_2.a(db, "map_category_join");
        if (!mapJoinTable.equals(mapJoinFound)) {
            return new r_2.b(false, "map_category_join(com.dradevik.master.data.local.entity.MapCategoryJoin).\n Expected:\n" + mapJoinTable + "\n Found:\n" + mapJoinFound);
        }
        // mods lists rating right after description, both here and in method a, while the other
        // item tables list it after size; since the map is keyed by name, only the name and
        // attributes matter here.
        final HashMap<String, d_2.a> hashMap10 = new HashMap<String, d_2.a>(16);
        hashMap10.put("id", new d_2.a("id", "TEXT", true, 1, null, 1));
        hashMap10.put("icon", new d_2.a("icon", "TEXT", true, 0, null, 1));
        hashMap10.put("preview", new d_2.a("preview", "TEXT", true, 0, null, 1));
        hashMap10.put("title", new d_2.a("title", "TEXT", true, 0, null, 1));
        hashMap10.put("description", new d_2.a("description", "TEXT", true, 0, null, 1));
        hashMap10.put("rating", new d_2.a("rating", "INTEGER", true, 0, null, 1));
        hashMap10.put("link", new d_2.a("link", "TEXT", true, 0, null, 1));
        hashMap10.put("versions", new d_2.a("versions", "TEXT", true, 0, null, 1));
        hashMap10.put("size", new d_2.a("size", "TEXT", true, 0, null, 1));
        hashMap10.put("downloads", new d_2.a("downloads", "INTEGER", true, 0, null, 1));
        hashMap10.put("likes", new d_2.a("likes", "INTEGER", true, 0, null, 1));
        hashMap10.put("price", new d_2.a("price", "INTEGER", true, 0, null, 1));
        hashMap10.put("similar", new d_2.a("similar", "TEXT", true, 0, null, 1));
        hashMap10.put("isFree", new d_2.a("isFree", "INTEGER", true, 0, null, 1));
        hashMap10.put("isUnlocked", new d_2.a("isUnlocked", "INTEGER", true, 0, null, 1));
        hashMap10.put("isFavorite", new d_2.a("isFavorite", "INTEGER", true, 0, null, 1));
        final HashSet<d_2.b> set19 = new HashSet<d_2.b>(0);
        final HashSet<d_2.d_3> set20 = new HashSet<d_2.d_3>(0);
        // An empty index set means any extra index found on mods would also cause a mismatch,
        // assuming the found description lists indexes.
        final n.s.z.d_2 modsTable = new n.s.z.d_2("mods", hashMap10, set19, set20);
        final n.s.z.d_2 modsFound = n.s.z.d_2.a(db, "mods");
        if (!modsTable.equals(modsFound)) {
            return new r_2.b(false, "mods(com.dradevik.master.data.local.entity.Mod).\n Expected:\n" + modsTable + "\n Found:\n" + modsFound);
        }
        // Same one-column shape as the other category tables.
        final HashMap<String, d_2.a> hashMap11 = new HashMap<String, d_2.a>(1);
        hashMap11.put("title", new d_2.a("title", "TEXT", true, 1, null, 1));
        final HashSet<d_2.b> set21 = new HashSet<d_2.b>(0);
        final HashSet<d_2.d_3> set22 = new HashSet<d_2.d_3>(0);
        final n.s.z.d_2 modCategoriesTable = new n.s.z.d_2("mod_categories", hashMap11, set21, set22);
        final n.s.z.d_2 modCategoriesFound = n.s.z.d_2.a(db, "mod_categories");
        if (!modCategoriesTable.equals(modCategoriesFound)) {
            return new r_2.b(false, "mod_categories(com.dradevik.master.data.local.entity.ModCategory).\n Expected:\n" + modCategoriesTable + "\n Found:\n" + modCategoriesFound);
        }
        // Key positions 1 and 2 follow PRIMARY KEY(`modId`, `categoryTitle`) in method a.
        final HashMap<String, d_2.a> hashMap12 = new HashMap<String, d_2.a>(2);
        hashMap12.put("modId", new d_2.a("modId", "TEXT", true, 1, null, 1));
        hashMap12.put("categoryTitle", new d_2.a("categoryTitle", "TEXT", true, 2, null, 1));
        final HashSet<d_2.b> set23 = new HashSet<d_2.b>(2);
        set23.add(new d_2.b("mods", "NO ACTION", "NO ACTION", Arrays.asList("modId"), Arrays.asList("id")));
        set23.add(new d_2.b("mod_categories", "NO ACTION", "NO ACTION", Arrays.asList("categoryTitle"), Arrays.asList("title")));
        final HashSet<d_2.d_3> set24 = new HashSet<d_2.d_3>(2);
        set24.add(new d_2.d_3("index_mod_category_join_modId", false, Arrays.asList("modId")));
        set24.add(new d_2.d_3("index_mod_category_join_categoryTitle", false, Arrays.asList("categoryTitle")));
        final n.s.z.d_2 modJoinTable = new n.s.z.d_2("mod_category_join", hashMap12, set23, set24);
        final n.s.z.d_2 modJoinFound = n.s.z.d_2.a(db, "mod_category_join");
        if (!modJoinTable.equals(modJoinFound)) {
            return new r_2.b(false, "mod_category_join(com.dradevik.master.data.local.entity.ModCategoryJoin).\n Expected:\n" + modJoinTable + "\n Found:\n" + modJoinFound);
        }
        // textures has 16 columns, the same set as maps, with one exception noted below.
        final HashMap<String, d_2.a> hashMap13 = new HashMap<String, d_2.a>(16);
        hashMap13.put("id", new d_2.a("id", "TEXT", true, 1, null, 1));
        hashMap13.put("icon", new d_2.a("icon", "TEXT", true, 0, null, 1));
        hashMap13.put("preview", new d_2.a("preview", "TEXT", true, 0, null, 1));
        hashMap13.put("title", new d_2.a("title", "TEXT", true, 0, null, 1));
        hashMap13.put("description", new d_2.a("description", "TEXT", true, 0, null, 1));
        hashMap13.put("link", new d_2.a("link", "TEXT", true, 0, null, 1));
        // textures names this column version (singular), while servers, maps and mods use
        // versions. A check that wrote versions here would never match the table method a creates.
        hashMap13.put("version", new d_2.a("version", "TEXT", true, 0, null, 1));
        hashMap13.put("size", new d_2.a("size", "TEXT", true, 0, null, 1));
        hashMap13.put("rating", new d_2.a("rating", "INTEGER", true, 0, null, 1));
        hashMap13.put("downloads", new d_2.a("downloads", "INTEGER", true, 0, null, 1));
        hashMap13.put("likes", new d_2.a("likes", "INTEGER", true, 0, null, 1));
        hashMap13.put("price", new d_2.a("price", "INTEGER", true, 0, null, 1));
        hashMap13.put("similar", new d_2.a("similar", "TEXT", true, 0, null, 1));
        hashMap13.put("isFree", new d_2.a("isFree", "INTEGER", true, 0, null, 1));
        hashMap13.put("isUnlocked", new d_2.a("isUnlocked", "INTEGER", true, 0, null, 1));
        hashMap13.put("isFavorite", new d_2.a("isFavorite", "INTEGER", true, 0, null, 1));
        final HashSet<d_2.b> set25 = new HashSet<d_2.b>(0);
        final HashSet<d_2.d_3> set26 = new HashSet<d_2.d_3>(0);
        // Built and compared the same way as the earlier item tables.
        final n.s.z.d_2 texturesTable = new n.s.z.d_2("textures", hashMap13, set25, set26);
        final n.s.z.d_2 texturesFound = n.s.z.d_2.a(db, "textures");
        if (!texturesTable.equals(texturesFound)) {
            return new r_2.b(false, "textures(com.dradevik.master.data.local.entity.Texture).\n Expected:\n" + texturesTable + "\n Found:\n" + texturesFound);
        }
        // Another title-only category table, keyed on title.
        final HashMap<String, d_2.a> hashMap14 = new HashMap<String, d_2.a>(1);
        hashMap14.put("title", new d_2.a("title", "TEXT", true, 1, null, 1));
        final HashSet<d_2.b> set27 = new HashSet<d_2.b>(0);
        final HashSet<d_2.d_3> set28 = new HashSet<d_2.d_3>(0);
        final n.s.z.d_2 textureCategoriesTable = new n.s.z.d_2("texture_categories", hashMap14, set27, set28);
        final n.s.z.d_2 textureCategoriesFound = n.s.z.d_2.a(db, "texture_categories");
        if (!textureCategoriesTable.equals(textureCategoriesFound)) {
            return new r_2.b(false, "texture_categories(com.dradevik.master.data.local.entity.TextureCategory).\n Expected:\n" + textureCategoriesTable + "\n Found:\n" + textureCategoriesFound);
        }
        // Key positions follow PRIMARY KEY(`textureId`, `categoryTitle`).
        final HashMap<String, d_2.a> hashMap15 = new HashMap<String, d_2.a>(2);
        hashMap15.put("textureId", new d_2.a("textureId", "TEXT", true, 1, null, 1));
        hashMap15.put("categoryTitle", new d_2.a("categoryTitle", "TEXT", true, 2, null, 1));
        final HashSet<d_2.b> set29 = new HashSet<d_2.b>(2);
        // textureId references textures.id and categoryTitle references texture_categories.title,
        // with NO ACTION for both update and delete, as in method a.
        set29.add(new d_2.b("textures", "NO ACTION", "NO ACTION", Arrays.asList("textureId"), Arrays.asList("id")));
        set29.add(new d_2.b("texture_categories", "NO ACTION", "NO ACTION", Arrays.asList("categoryTitle"), Arrays.asList("title")));
        final HashSet<d_2.d_3> set30 = new HashSet<d_2.d_3>(2);
        set30.add(new d_2.d_3("index_texture_category_join_textureId", false, Arrays.asList("textureId")));
        set30.add(new d_2.d_3("index_texture_category_join_categoryTitle", false, Arrays.asList("categoryTitle")));
        final n.s.z.d_2 textureJoinTable = new n.s.z.d_2("texture_category_join", hashMap15, set29, set30);
        final n.s.z.d_2 textureJoinFound = n.s.z.d_2.a(db, "texture_category_join");
        if (!textureJoinTable.equals(textureJoinFound)) {
            return new r_2.b(false, "texture_category_join(com.dradevik.master.data.local.entity.TextureCategoryJoin).\n Expected:\n" + textureJoinTable + "\n Found:\n" + textureJoinFound);
        }
        // wallpapers has 9 columns and differs from the other item tables: it has no title,
        // description or isFree, and adds imageUrl, srcUrl and the INTEGER columns createdAt and
        // updatedAt.
        final HashMap<String, d_2.a> hashMap16 = new HashMap<String, d_2.a>(9);
        hashMap16.put("id", new d_2.a("id", "TEXT", true, 1, null, 1));
        hashMap16.put("imageUrl", new d_2.a("imageUrl", "TEXT", true, 0, null, 1));
        hashMap16.put("srcUrl", new d_2.a("srcUrl", "TEXT", true, 0, null, 1));
        hashMap16.put("likes", new d_2.a("likes", "INTEGER", true, 0, null, 1));
        hashMap16.put("price", new d_2.a("price", "INTEGER", true, 0, null, 1));
        hashMap16.put("createdAt", new d_2.a("createdAt", "INTEGER", true, 0, null, 1));
        hashMap16.put("updatedAt", new d_2.a("updatedAt", "INTEGER", true, 0, null, 1));
        hashMap16.put("isUnlocked", new d_2.a("isUnlocked", "INTEGER", true, 0, null, 1));
        hashMap16.put("isFavorite", new d_2.a("isFavorite", "INTEGER", true, 0, null, 1));
        final HashSet<d_2.b> set31 = new HashSet<d_2.b>(0);
        final HashSet<d_2.d_3> set32 = new HashSet<d_2.d_3>(0);
        // The found description must also show no foreign keys or indexes for wallpapers, since
        // both sets here are empty.
        final n.s.z.d_2 wallpapersTable = new n.s.z.d_2("wallpapers", hashMap16, set31, set32);
        final n.s.z.d_2 wallpapersFound = n.s.z.d_2.a(db, "wallpapers");
        if (!wallpapersTable.equals(wallpapersFound)) {
            return new r_2.b(false, "wallpapers(com.dradevik.master.data.local.entity.Wallpaper).\n Expected:\n" + wallpapersTable + "\n Found:\n" + wallpapersFound);
        }
        // Same single-column shape as the other category tables.
        final HashMap<String, d_2.a> hashMap17 = new HashMap<String, d_2.a>(1);
        hashMap17.put("title", new d_2.a("title", "TEXT", true, 1, null, 1));
        final HashSet<d_2.b> set33 = new HashSet<d_2.b>(0);
        final HashSet<d_2.d_3> set34 = new HashSet<d_2.d_3>(0);
        final n.s.z.d_2 wallpaperCategoriesTable = new n.s.z.d_2("wallpaper_categories", hashMap17, set33, set34);
        final n.s.z.d_2 wallpaperCategoriesFound = n.s.z.d_2.a(db, "wallpaper_categories");
        if (!wallpaperCategoriesTable.equals(wallpaperCategoriesFound)) {
            return new r_2.b(false, "wallpaper_categories(com.dradevik.master.data.local.entity.WallpaperCategory).\n Expected:\n" + wallpaperCategoriesTable + "\n Found:\n" + wallpaperCategoriesFound);
        }
        // The last join table checked; its keys are wallpaperId (position 1) and categoryTitle
        // (position 2).
        final HashMap<String, d_2.a> hashMap18 = new HashMap<String, d_2.a>(2);
        hashMap18.put("wallpaperId", new d_2.a("wallpaperId", "TEXT", true, 1, null, 1));
        hashMap18.put("categoryTitle", new d_2.a("categoryTitle", "TEXT", true, 2, null, 1));
        final HashSet<d_2.b> set35 = new HashSet<d_2.b>(2);
        // The first foreign key points at wallpapers.id, the table just checked above.
        set35.add(new d_2.b("wallpapers", "NO ACTION", "NO ACTION", Arrays.asList("wallpaperId"), Arrays.asList("id")));
        set35.add(new d_2.b("wallpaper_categories", "NO ACTION", "NO ACTION", Arrays.asList("categoryTitle"), Arrays.asList("title")));
        final HashSet<d_2.d_3> set36 = new HashSet<d_2.d_3>(2);
        // Index names follow the same pattern as the other joins, one per key column, and must
        // equal the names in method a.
        set36.add(new d_2.d_3("index_wallpaper_category_join_wallpaperId", false, Arrays.asList("wallpaperId")));
        set36.add(new d_2.d_3("index_wallpaper_category_join_categoryTitle", false, Arrays.asList("categoryTitle")));
        final n.s.z.d_2 wallpaperJoinTable = new n.s.z.d_2("wallpaper_category_join", hashMap18, set35, set36);
        final n.s.z.d_2 wallpaperJoinFound = n.s.z.d_2.a(db, "wallpaper_category_join");
        if (!wallpaperJoinTable.equals(wallpaperJoinFound)) {
            return new r_2.b(false, "wallpaper_category_join(com.dradevik.master.data.local.entity.WallpaperCategoryJoin).\n Expected:\n" + wallpaperJoinTable + "\n Found:\n" + wallpaperJoinFound);
        }
        // apps has four TEXT columns keyed on id, with no category table, join table, foreign keys
        // or indexes, and it is checked last.
        final HashMap<String, d_2.a> hashMap19 = new HashMap<String, d_2.a>(4);
        hashMap19.put("id", new d_2.a("id", "TEXT", true, 1, null, 1));
        hashMap19.put("name", new d_2.a("name", "TEXT", true, 0, null, 1));
        hashMap19.put("image", new d_2.a("image", "TEXT", true, 0, null, 1));
        hashMap19.put("url", new d_2.a("url", "TEXT", true, 0, null, 1));
        final HashSet<d_2.b> set37 = new HashSet<d_2.b>(0);
        final HashSet<d_2.d_3> set38 = new HashSet<d_2.d_3>(0);
        // A mismatch here can only be reported once all 18 earlier tables have matched.
        final n.s.z.d_2 appsTable = new n.s.z.d_2("apps", hashMap19, set37, set38);
        final n.s.z.d_2 appsFound = n.s.z.d_2.a(db, "apps");
        if (!appsTable.equals(appsFound)) {
            return new r_2.b(false, "apps(com.dradevik.master.data.local.entity.App).\n Expected:\n" + appsTable + "\n Found:\n" + appsFound);
        }
        // Reached only when all 19 descriptions match; the message is null because there is
        // nothing to report. room_master_table is not among the checked tables.
        return new r_2.b(true, null);
    }

    // Drops every table; Room calls this only for a destructive migration, which this database
    // never allows.
    @Override
    public void dropAllTables(final SupportSQLiteDatabase db) {
        // Each join table is named before the two tables it references. With foreign_keys on,
        // SQLite runs an implicit DELETE before dropping a table, so dropping skins while
        // skin_category_join still held rows pointing at it would fail the foreign-key check.
        // room_master_table is not in this list, so the row that method a writes there is left in
        // place.
        for (String table : new String[] {"skin_category_join", "skins", "skin_categories", "server_category_join",
                "servers", "server_categories", "map_category_join", "maps", "map_categories", "mod_category_join",
                "mods", "mod_categories", "texture_category_join", "textures", "texture_categories",
                "wallpaper_category_join", "wallpapers", "wallpaper_categories", "apps"}) {
            // IF EXISTS lets the loop finish on a database where some or none of these tables were
            // ever created; the backtick quoting matches how method a names them.
            db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
    }

    // Nothing more to do once a new database has its tables.
    @Override
    public void onCreate(final SupportSQLiteDatabase db) {
    }

    // Turns on the foreign keys of the join tables and starts tracking table changes, so LiveData
    // queries rerun after writes.
    @Override
    public void onOpen(final SupportSQLiteDatabase db) {
        db.execSQL("PRAGMA foreign_keys = ON");
        database.onOpen(db);
    }
}
