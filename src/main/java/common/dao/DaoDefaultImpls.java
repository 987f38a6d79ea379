/*
 * Each public method is the body of one DAO default method: the DAO passes itself and its
 * continuation, and every step is another DAO call that may suspend. An update of everything
 * drives three upserts in turn; each upsert inserts, takes the ignored rows through ignored, and
 * updates them, where items go through the updateXSafe method here to reload their stored rows
 * first and categories and joins go to the DAO's plain update. Nothing is kept in the class
 * itself: a run keeps its step in its frame's label and its lists in the frame's slots.
 */
package common.dao;

import app.skin.dao.AppDao;
import app.skin.dao.MapDao;
import app.skin.dao.MapDaoUpsertMapCategoryJoinsContinuation;
import app.skin.dao.MapDaoUpsertMapsContinuation;
import app.skin.dao.ModDao;
import app.skin.dao.ModDaoUpdateAllContinuation;
import app.skin.dao.ModDaoUpdateModsSafeContinuation;
import app.skin.dao.ModDaoUpsertCategoriesContinuation;
import app.skin.dao.ModDaoUpsertModCategoryJoinsContinuation;
import app.skin.dao.ModDaoUpsertModsContinuation;
import app.skin.dao.ServerDaoUpdateAllContinuation;
import app.skin.dao.ServerDaoUpdateServersSafeContinuation;
import app.skin.dao.ServerDaoUpsertCategoriesContinuation;
import app.skin.dao.ServerDaoUpsertServerCategoryJoinsContinuation;
import app.skin.dao.ServerDaoUpsertServersContinuation;
import app.skin.dao.SkinDao;
import app.skin.dao.ServerDao;
import app.skin.dao.TextureDao;
import app.skin.dao.TextureDaoUpdateAllContinuation;
import app.skin.dao.TextureDaoUpdateTexturesSafeContinuation;
import app.skin.dao.TextureDaoUpsertCategoriesContinuation;
import app.skin.dao.TextureDaoUpsertTextureCategoryJoinsContinuation;
import app.skin.dao.TextureDaoUpsertTexturesContinuation;
import app.skin.dao.MapDaoUpdateAllContinuation;
import app.skin.dao.SkinDaoUpdateAllContinuation;
import app.skin.dao.MapDaoUpdateMapsSafeContinuation;
import app.skin.dao.SkinDaoUpdateSkinsSafeContinuation;
import app.skin.dao.AppDaoUpsertAppsContinuation;
import app.skin.dao.SkinDaoUpsertCategoriesContinuation;
import app.skin.dao.MapDaoUpsertCategoriesContinuation;
import app.skin.dao.SkinDaoUpsertSkinCategoryJoinsContinuation;
import app.skin.dao.SkinDaoUpsertSkinsContinuation;
import app.skin.dao.WallpaperDao;
import app.skin.dao.WallpaperDaoUpdateAllContinuation;
import app.skin.dao.WallpaperDaoUpdateWallpapersSafeContinuation;
import app.skin.dao.WallpaperDaoUpsertCategoriesContinuation;
import app.skin.dao.WallpaperDaoUpsertWallpaperCategoryJoinsContinuation;
import app.skin.dao.WallpaperDaoUpsertWallpapersContinuation;
import app.skin.model.App2;
import app.skin.model.Map2;
import app.skin.model.MapCategory;
import app.skin.model.MapCategoryJoin;
import app.skin.model.Mod;
import app.skin.model.ModCategory;
import app.skin.model.ModCategoryJoin;
import app.skin.model.Server;
import app.skin.model.ServerCategory;
import app.skin.model.ServerCategoryJoin;
import app.skin.model.Skin;
import app.skin.model.SkinCategory;
import app.skin.model.SkinCategoryJoin;
import app.skin.model.Texture;
import app.skin.model.TextureCategory;
import app.skin.model.TextureCategoryJoin;
import app.skin.model.Wallpaper;
import app.skin.model.WallpaperCategory;
import app.skin.model.WallpaperCategoryJoin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The bodies of the DAOs' default methods, the app's upsert rules, each a suspend function written
 * out as the state machine of its resume frame in app.skin.dao: a new call makes the frame, a
 * resumed frame (sign bit of label set) picks up where it stopped, what is needed after a
 * suspension is kept in the frame's slots.
 *
 * An upsert inserts with INSERT OR IGNORE; the rows that came back -1 exist already and are
 * updated instead. Items are updated "safely": their isUnlocked and isFavorite flags are taken
 * from the stored rows, so a new copy of the catalogue never clears what the user set. An update
 * of everything upserts the items, then their categories, then the joins (parents first, for the
 * foreign keys).
 */
@SuppressWarnings("unchecked")
public final class DaoDefaultImpls {
    /**
     * The message of every default branch: a frame resumed at a label its method never set.
     */
    private static final String NOT_STARTED = "call to 'resume' before 'invoke' with coroutine";

    /** The items whose insert was ignored (row id -1) because a row with their key exists. */
    private static <T> List<T> ignored(List<T> items, Object rowIds) {
        // rowIds must hold one id per item, in item order, as a list insert returns them; a
        // shorter list throws IndexOutOfBoundsException.
        List<Long> ids = (List<Long>) rowIds;
        List<T> result = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            // Example: items [a, b, c] with ids [7, -1, 8] give [b]; when every insert went
            // through, the result is empty.
            if (ids.get(i) == -1L) {
                result.add(items.get(i));
            }
        }
        // A new list in input order; items itself is not changed.
        return result;
    }

    /** AppDao.upsertApps: inserts the apps, updates the ones already stored. */
    public static Object upsertApps(AppDao dao, List<App2> apps, Continuation<? super Unit> completion) {
        AppDaoUpsertAppsContinuation frame;
        // Only a frame of this method's own type with the sign bit set is a resume of this call;
        // anything else, such as a caller's own frame, is wrapped in a new frame.
        if (completion instanceof AppDaoUpsertAppsContinuation && (((AppDaoUpsertAppsContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (AppDaoUpsertAppsContinuation) completion;
            // Clearing the sign bit gives the step back: 0x80000001 becomes 1.
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new AppDaoUpsertAppsContinuation(dao, completion);
        }
        // A DAO call returning this marker has suspended, and the marker must be returned
        // unchanged so the caller suspends too.
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // On a resume this holds what the suspended call produced: the row ids, Unit, or a wrapped
        // failure.
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // apps goes into the frame before the insert, since it is needed to read the row
                // ids after a resume.
                frame.spill1 = apps;
                // Set before the call, so a resume after the insert lands in case 1.
                frame.label = 1;
                // A value other than the marker is the id list itself, and control falls through
                // to the matching after the switch.
                result = frame.dao.insertApps(apps, frame);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Taken back from the slot filled in case 0, the copy kept for this resume.
                apps = (List<App2>) frame.spill1;
                // Rethrows the insert's failure here, before any id is read.
                ResultKt.throwOnFailure(result);
                break;
            case 2:
                // Resumed after updateApps: only its failure is left to check.
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                // Any other step number ends the run with an IllegalStateException.
                throw new IllegalStateException(NOT_STARTED);
        }
        List<App2> existing = ignored(apps, result);
        // When every app was new, no update is made.
        if (existing.isEmpty()) {
            return Unit.INSTANCE;
        }
        // Step 2 saves nothing in the frame: no step after the update reads it.
        frame.label = 2;
        // Unlike the items, stored apps go to the DAO's updateApps directly, without any stored
        // values being reloaded first.
        return frame.dao.updateApps(existing, frame) == suspended ? suspended : Unit.INSTANCE;
    }

    /** MapDao.upsertAllInTransaction: upserts the maps, their categories and their joins. */
    public static Object updateAllMapsInTransaction(MapDao dao, List<Map2> items, List<MapCategory> categories, List<MapCategoryJoin> joins, Continuation<? super Unit> completion) {
        MapDaoUpdateAllContinuation frame;
        if (completion instanceof MapDaoUpdateAllContinuation && (((MapDaoUpdateAllContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (MapDaoUpdateAllContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new MapDaoUpdateAllContinuation(dao, completion);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Both later lists are saved before the first call, since the maps' upsert may
                // suspend.
                frame.spill1 = categories;
                frame.spill2 = joins;
                frame.label = 1;
                // Step 1 ignores the upsert's value; only a failure, rethrown in case 1 after a
                // resume, matters.
                if (frame.dao.upsertMaps(items, frame) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Resumed after the maps: both lists come back from spill1 and spill2.
                categories = (List<MapCategory>) frame.spill1;
                joins = (List<MapCategoryJoin>) frame.spill2;
                ResultKt.throwOnFailure(result);
                break;
            case 2:
                // Resumed after the categories: only joins is still needed, and the join step runs
                // from here.
                joins = (List<MapCategoryJoin>) frame.spill2;
                ResultKt.throwOnFailure(result);
                return updateAllMapsInTransactionJoins(frame, joins, suspended);
            case 3:
                // Resumed after the joins: the whole update is done.
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(NOT_STARTED);
        }
        // categories is not read again, so its slot is cleared before the next suspension; joins
        // stays for step 3.
        frame.spill1 = null;
        frame.label = 2;
        // If the categories finish without suspending, the join step runs at once; otherwise case
        // 2 runs it after the resume.
        if (frame.dao.upsertCategories(categories, frame) == suspended) {
            return suspended;
        }
        return updateAllMapsInTransactionJoins(frame, joins, suspended);
    }

    /**
     * Shared by the straight path and case 2, so step 3 is written once; joins arrives as an
     * argument, which lets the slot be cleared first.
     */
    private static Object updateAllMapsInTransactionJoins(MapDaoUpdateAllContinuation frame, List<MapCategoryJoin> joins, Object suspended) {
        frame.spill2 = null;
        // A resume after this call lands in case 3 and returns Unit.
        frame.label = 3;
        return frame.dao.upsertMapCategoryJoins(joins, frame) == suspended ? suspended : Unit.INSTANCE;
    }

    /** MapDao.updateMapsSafe: updates maps already stored, keeping their stored flags. */
    public static Object updateMapsSafe(MapDao dao, List<Map2> maps, Continuation<? super Unit> completion) {
        MapDaoUpdateMapsSafeContinuation frame;
        // A call from upsertMaps passes upsertMaps' own frame; it fails this type test, so a new
        // frame is built around it.
        if (completion instanceof MapDaoUpdateMapsSafeContinuation && (((MapDaoUpdateMapsSafeContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (MapDaoUpdateMapsSafeContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new MapDaoUpdateMapsSafeContinuation(dao, completion);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // An empty maps list still runs the query and an empty update.
                List<String> ids = new ArrayList<>();
                for (Map2 item : maps) {
                    ids.add(item.id);
                }
                // The incoming maps must outlast the load, since their flags are filled in after
                // it.
                frame.spill1 = maps;
                frame.label = 1;
                // Returns the stored rows for these ids; an id with no stored row simply has none
                // in the result.
                result = frame.dao.getMapsByIds(ids, frame);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                maps = (List<Map2>) frame.spill1;
                ResultKt.throwOnFailure(result);
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(NOT_STARTED);
        }
        // Stored rows indexed by id, so each incoming map finds its row in one lookup.
        Map<String, Map2> stored = new HashMap<>();
        for (Map2 item : (List<Map2>) result) {
            stored.put(item.id, item);
        }
        List<Map2> updated = new ArrayList<>();
        for (Map2 item : maps) {
            Map2 old = stored.get(item.id);
            // A map with no stored row is dropped: this method only updates, it never inserts.
            if (old != null) {
                // The incoming object is changed in place, keeping the catalogue's values but the
                // stored flags. Example: stored favorite true, incoming false, so true is written.
                item.unlocked = old.unlocked;
                item.favorite = old.favorite;
                updated.add(item);
            }
        }
        frame.label = 2;
        // updated may be empty and is passed to updateMaps all the same.
        return frame.dao.updateMaps(updated, frame) == suspended ? suspended : Unit.INSTANCE;
    }

    /** MapDao.upsertCategories. */
    public static Object upsertMapCategories(MapDao dao, List<MapCategory> categories, Continuation<? super Unit> completion) {
        MapDaoUpsertCategoriesContinuation frame;
        if (completion instanceof MapDaoUpsertCategoriesContinuation && (((MapDaoUpsertCategoriesContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (MapDaoUpsertCategoriesContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new MapDaoUpsertCategoriesContinuation(dao, completion);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.spill1 = categories;
                frame.label = 1;
                // One insert for the whole list; the ids tell which categories were already
                // stored.
                result = frame.dao.insertCategories(categories, frame);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // The list saved in case 0, needed to pair each category with its id.
                categories = (List<MapCategory>) frame.spill1;
                ResultKt.throwOnFailure(result);
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(NOT_STARTED);
        }
        // Example: three categories with one already stored leave one for the update.
        List<MapCategory> existing = ignored(categories, result);
        if (existing.isEmpty()) {
            return Unit.INSTANCE;
        }
        frame.label = 2;
        // Stored categories are overwritten with the incoming values through updateCategories,
        // with nothing reloaded first.
        return frame.dao.updateCategories(existing, frame) == suspended ? suspended : Unit.INSTANCE;
    }

    /** MapDao.upsertMapCategoryJoins. */
    public static Object upsertMapCategoryJoins(MapDao dao, List<MapCategoryJoin> joins, Continuation<? super Unit> completion) {
        MapDaoUpsertMapCategoryJoinsContinuation frame;
        if (completion instanceof MapDaoUpsertMapCategoryJoinsContinuation && (((MapDaoUpsertMapCategoryJoinsContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (MapDaoUpsertMapCategoryJoinsContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new MapDaoUpsertMapCategoryJoinsContinuation(dao, completion);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Here the slot is savedFirst; the steps match those of the categories upsert.
                frame.savedFirst = joins;
                frame.label = 1;
                // A join row already stored comes back as -1, like any other ignored insert.
                result = frame.dao.insertMapCategoryJoins(joins, frame);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                joins = (List<MapCategoryJoin>) frame.savedFirst;
                ResultKt.throwOnFailure(result);
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(NOT_STARTED);
        }
        List<MapCategoryJoin> existing = ignored(joins, result);
        // A list of only new joins ends here without an update call.
        if (existing.isEmpty()) {
            return Unit.INSTANCE;
        }
        frame.label = 2;
        // The rest are written through the DAO's updateMapCategoryJoins.
        return frame.dao.updateMapCategoryJoins(existing, frame) == suspended ? suspended : Unit.INSTANCE;
    }

    /** MapDao.upsertMaps. */
    public static Object upsertMaps(MapDao dao, List<Map2> maps, Continuation<? super Unit> completion) {
        MapDaoUpsertMapsContinuation frame;
        if (completion instanceof MapDaoUpsertMapsContinuation && (((MapDaoUpsertMapsContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (MapDaoUpsertMapsContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new MapDaoUpsertMapsContinuation(dao, completion);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.savedFirst = maps;
                frame.label = 1;
                // Ids come back in maps order, -1 for each map whose key is already stored.
                result = frame.dao.insertMaps(maps, frame);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                maps = (List<Map2>) frame.savedFirst;
                ResultKt.throwOnFailure(result);
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(NOT_STARTED);
        }
        List<Map2> existing = ignored(maps, result);
        // All maps were new: nothing more runs.
        if (existing.isEmpty()) {
            return Unit.INSTANCE;
        }
        frame.label = 2;
        // Stored maps go through updateMapsSafe rather than updateMaps, so their stored unlocked
        // and favorite values survive; this frame becomes that call's completion, and a resume
        // after it lands in case 2.
        return updateMapsSafe(frame.dao, existing, frame) == suspended ? suspended : Unit.INSTANCE;
    }

    /** ModDao.upsertAllInTransaction. */
    public static Object updateAllModsInTransaction(ModDao dao, List<Mod> items, List<ModCategory> categories, List<ModCategoryJoin> joins, Continuation<? super Unit> completion) {
        ModDaoUpdateAllContinuation frame;
        if (completion instanceof ModDaoUpdateAllContinuation && (((ModDaoUpdateAllContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (ModDaoUpdateAllContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ModDaoUpdateAllContinuation(dao, completion);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // savedFirst and savedSecond keep categories and joins across the mods' upsert.
                frame.savedFirst = categories;
                frame.savedSecond = joins;
                frame.label = 1;
                // Step 1: a suspension here returns the marker with both lists parked in the
                // frame.
                if (frame.dao.upsertMods(items, frame) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // The resume after step 1 reads both lists back from their slots.
                categories = (List<ModCategory>) frame.savedFirst;
                joins = (List<ModCategoryJoin>) frame.savedSecond;
                ResultKt.throwOnFailure(result);
                break;
            case 2:
                // The resume after step 2 needs only joins; categories was cleared before that
                // step began.
                joins = (List<ModCategoryJoin>) frame.savedSecond;
                ResultKt.throwOnFailure(result);
                return updateAllModsInTransactionJoins(frame, joins, suspended);
            case 3:
                // The resume after step 3 has nothing left to do.
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(NOT_STARTED);
        }
        // Releases the categories list before step 2; joins stays until step 3 begins.
        frame.savedFirst = null;
        frame.label = 2;
        // A step 2 that finishes at once goes straight on to the joins.
        if (frame.dao.upsertCategories(categories, frame) == suspended) {
            return suspended;
        }
        return updateAllModsInTransactionJoins(frame, joins, suspended);
    }

    /**
     * Step 3 of the mods update, reached from either path.
     */
    private static Object updateAllModsInTransactionJoins(ModDaoUpdateAllContinuation frame, List<ModCategoryJoin> joins, Object suspended) {
        frame.savedSecond = null;
        // A resume after the joins' upsert lands in case 3.
        frame.label = 3;
        return frame.dao.upsertModCategoryJoins(joins, frame) == suspended ? suspended : Unit.INSTANCE;
    }

    /** ModDao.updateModsSafe. */
    public static Object updateModsSafe(ModDao dao, List<Mod> mods, Continuation<? super Unit> completion) {
        ModDaoUpdateModsSafeContinuation frame;
        // Likewise, the frame upsertMods passes in fails this test and gets wrapped.
        if (completion instanceof ModDaoUpdateModsSafeContinuation && (((ModDaoUpdateModsSafeContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (ModDaoUpdateModsSafeContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ModDaoUpdateModsSafeContinuation(dao, completion);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Ids in mods order; the load does not need that order, since rows are matched by
                // id below.
                List<String> ids = new ArrayList<>();
                for (Mod item : mods) {
                    ids.add(item.id);
                }
                // Keeps mods for use after the load.
                frame.savedFirst = mods;
                frame.label = 1;
                // This DAO's load is named loadModsByIds; its rows may come back in any order.
                result = frame.dao.loadModsByIds(ids, frame);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                mods = (List<Mod>) frame.savedFirst;
                ResultKt.throwOnFailure(result);
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(NOT_STARTED);
        }
        // One stored row per id; if the load returned two rows with one id, the later one wins.
        Map<String, Mod> stored = new HashMap<>();
        for (Mod item : (List<Mod>) result) {
            stored.put(item.id, item);
        }
        List<Mod> updated = new ArrayList<>();
        for (Mod item : mods) {
            Mod old = stored.get(item.id);
            // Only mods with a stored row are updated; new ones are skipped.
            if (old != null) {
                // Example: stored unlocked true with incoming unlocked false writes true, and
                // favorite is treated the same way.
                item.unlocked = old.unlocked;
                item.favorite = old.favorite;
                updated.add(item);
            }
        }
        frame.label = 2;
        // An empty updated list still reaches updateMods.
        return frame.dao.updateMods(updated, frame) == suspended ? suspended : Unit.INSTANCE;
    }

    /** ModDao.upsertCategories. */
    public static Object upsertModCategories(ModDao dao, List<ModCategory> categories, Continuation<? super Unit> completion) {
        ModDaoUpsertCategoriesContinuation frame;
        if (completion instanceof ModDaoUpsertCategoriesContinuation && (((ModDaoUpsertCategoriesContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (ModDaoUpsertCategoriesContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ModDaoUpsertCategoriesContinuation(dao, completion);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The list is parked so the ids can be paired with it after a resume.
                frame.savedFirst = categories;
                frame.label = 1;
                // Stored categories come back as -1 from this insert.
                result = frame.dao.insertCategories(categories, frame);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                categories = (List<ModCategory>) frame.savedFirst;
                ResultKt.throwOnFailure(result);
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(NOT_STARTED);
        }
        // Picks the categories whose insert was ignored.
        List<ModCategory> existing = ignored(categories, result);
        if (existing.isEmpty()) {
            return Unit.INSTANCE;
        }
        frame.label = 2;
        // Those are written over through updateCategories.
        return frame.dao.updateCategories(existing, frame) == suspended ? suspended : Unit.INSTANCE;
    }

    /** ModDao.upsertModCategoryJoins. */
    public static Object upsertModCategoryJoins(ModDao dao, List<ModCategoryJoin> joins, Continuation<? super Unit> completion) {
        ModDaoUpsertModCategoryJoinsContinuation frame;
        if (completion instanceof ModDaoUpsertModCategoryJoinsContinuation && (((ModDaoUpsertModCategoryJoinsContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (ModDaoUpsertModCategoryJoinsContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ModDaoUpsertModCategoryJoinsContinuation(dao, completion);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.savedFirst = joins;
                frame.label = 1;
                // Inserts the mods' join rows in one call; each new join gets its row id.
                result = frame.dao.insertModCategoryJoins(joins, frame);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                joins = (List<ModCategoryJoin>) frame.savedFirst;
                ResultKt.throwOnFailure(result);
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(NOT_STARTED);
        }
        // Joins already stored are the ones whose id is -1.
        List<ModCategoryJoin> existing = ignored(joins, result);
        if (existing.isEmpty()) {
            return Unit.INSTANCE;
        }
        frame.label = 2;
        // Only those reach updateModCategoryJoins; new joins need no second write.
        return frame.dao.updateModCategoryJoins(existing, frame) == suspended ? suspended : Unit.INSTANCE;
    }

    /** ModDao.upsertMods. */
    public static Object upsertMods(ModDao dao, List<Mod> mods, Continuation<? super Unit> completion) {
        ModDaoUpsertModsContinuation frame;
        if (completion instanceof ModDaoUpsertModsContinuation && (((ModDaoUpsertModsContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (ModDaoUpsertModsContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ModDaoUpsertModsContinuation(dao, completion);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.savedFirst = mods;
                frame.label = 1;
                // Mods go in first; a mod already stored keeps its row and returns -1.
                result = frame.dao.insertMods(mods, frame);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                mods = (List<Mod>) frame.savedFirst;
                ResultKt.throwOnFailure(result);
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(NOT_STARTED);
        }
        List<Mod> existing = ignored(mods, result);
        if (existing.isEmpty()) {
            return Unit.INSTANCE;
        }
        frame.label = 2;
        // Stored mods are written through updateModsSafe so their stored flags stay; a resume
        // after that call finishes in case 2.
        return updateModsSafe(frame.dao, existing, frame) == suspended ? suspended : Unit.INSTANCE;
    }

    /** ServerDao.upsertAllInTransaction. */
    public static Object updateAllServersInTransaction(ServerDao dao, List<Server> items, List<ServerCategory> categories, List<ServerCategoryJoin> joins, Continuation<? super Unit> completion) {
        ServerDaoUpdateAllContinuation frame;
        if (completion instanceof ServerDaoUpdateAllContinuation && (((ServerDaoUpdateAllContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (ServerDaoUpdateAllContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ServerDaoUpdateAllContinuation(dao, completion);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Categories and joins wait in the frame while the servers are upserted.
                frame.savedFirst = categories;
                frame.savedSecond = joins;
                frame.label = 1;
                // Servers first, then categories, then joins; any of the three may suspend.
                if (frame.dao.upsertServers(items, frame) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Back from the servers' upsert: both waiting lists are read back.
                categories = (List<ServerCategory>) frame.savedFirst;
                joins = (List<ServerCategoryJoin>) frame.savedSecond;
                ResultKt.throwOnFailure(result);
                break;
            case 2:
                // Back from the categories: joins is the only list left in the frame.
                joins = (List<ServerCategoryJoin>) frame.savedSecond;
                ResultKt.throwOnFailure(result);
                return updateAllServersInTransactionJoins(frame, joins, suspended);
            case 3:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(NOT_STARTED);
        }
        // No later step reads categories, so its slot is emptied now.
        frame.savedFirst = null;
        frame.label = 2;
        // A suspension here resumes at case 2, which then runs the joins.
        if (frame.dao.upsertCategories(categories, frame) == suspended) {
            return suspended;
        }
        return updateAllServersInTransactionJoins(frame, joins, suspended);
    }

    /**
     * Clears joins from the frame and runs the servers' last step; a resume lands in case 3.
     */
    private static Object updateAllServersInTransactionJoins(ServerDaoUpdateAllContinuation frame, List<ServerCategoryJoin> joins, Object suspended) {
        frame.savedSecond = null;
        frame.label = 3;
        return frame.dao.upsertServerCategoryJoins(joins, frame) == suspended ? suspended : Unit.INSTANCE;
    }

    /** ServerDao.updateServersSafe. */
    public static Object updateServersSafe(ServerDao dao, List<Server> servers, Continuation<? super Unit> completion) {
        ServerDaoUpdateServersSafeContinuation frame;
        if (completion instanceof ServerDaoUpdateServersSafeContinuation && (((ServerDaoUpdateServersSafeContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (ServerDaoUpdateServersSafeContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ServerDaoUpdateServersSafeContinuation(dao, completion);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Gathers the ids of all incoming servers for one load.
                List<String> ids = new ArrayList<>();
                for (Server item : servers) {
                    ids.add(item.id);
                }
                frame.savedFirst = servers;
                frame.label = 1;
                // getServersByIds returns only stored servers; ids with no row are absent from the
                // result.
                result = frame.dao.getServersByIds(ids, frame);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                servers = (List<Server>) frame.savedFirst;
                ResultKt.throwOnFailure(result);
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(NOT_STARTED);
        }
        // By-id index of the stored servers.
        Map<String, Server> stored = new HashMap<>();
        for (Server item : (List<Server>) result) {
            stored.put(item.id, item);
        }
        List<Server> updated = new ArrayList<>();
        for (Server item : servers) {
            Server old = stored.get(item.id);
            // Servers with no stored row never reach the update.
            if (old != null) {
                // Incoming unlocked and favorite are overwritten by the stored ones, so a
                // catalogue copy with false flags leaves true flags in the database as they were.
                item.unlocked = old.unlocked;
                item.favorite = old.favorite;
                updated.add(item);
            }
        }
        frame.label = 2;
        // One update call for every matched server.
        return frame.dao.updateServers(updated, frame) == suspended ? suspended : Unit.INSTANCE;
    }

    /** ServerDao.upsertCategories. */
    public static Object upsertServerCategories(ServerDao dao, List<ServerCategory> categories, Continuation<? super Unit> completion) {
        ServerDaoUpsertCategoriesContinuation frame;
        if (completion instanceof ServerDaoUpsertCategoriesContinuation && (((ServerDaoUpsertCategoriesContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (ServerDaoUpsertCategoriesContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ServerDaoUpsertCategoriesContinuation(dao, completion);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Parks the list for the id matching after a resume.
                frame.savedFirst = categories;
                frame.label = 1;
                result = frame.dao.insertCategories(categories, frame);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                categories = (List<ServerCategory>) frame.savedFirst;
                ResultKt.throwOnFailure(result);
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(NOT_STARTED);
        }
        // Example: categories [x, y] with ids [-1, 4] leave [x].
        List<ServerCategory> existing = ignored(categories, result);
        if (existing.isEmpty()) {
            return Unit.INSTANCE;
        }
        frame.label = 2;
        // x is then written over by updateCategories.
        return frame.dao.updateCategories(existing, frame) == suspended ? suspended : Unit.INSTANCE;
    }

    /** ServerDao.upsertServerCategoryJoins. */
    public static Object upsertServerCategoryJoins(ServerDao dao, List<ServerCategoryJoin> joins, Continuation<? super Unit> completion) {
        ServerDaoUpsertServerCategoryJoinsContinuation frame;
        if (completion instanceof ServerDaoUpsertServerCategoryJoinsContinuation && (((ServerDaoUpsertServerCategoryJoinsContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (ServerDaoUpsertServerCategoryJoinsContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ServerDaoUpsertServerCategoryJoinsContinuation(dao, completion);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.savedFirst = joins;
                frame.label = 1;
                // Inserts every server join; stored ones are ignored and come back as -1.
                result = frame.dao.insertServerCategoryJoins(joins, frame);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                joins = (List<ServerCategoryJoin>) frame.savedFirst;
                ResultKt.throwOnFailure(result);
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(NOT_STARTED);
        }
        List<ServerCategoryJoin> existing = ignored(joins, result);
        // No ignored join means no update call.
        if (existing.isEmpty()) {
            return Unit.INSTANCE;
        }
        frame.label = 2;
        // Ignored joins are updated through the DAO in one call.
        return frame.dao.updateServerCategoryJoins(existing, frame) == suspended ? suspended : Unit.INSTANCE;
    }

    /** ServerDao.upsertServers. */
    public static Object upsertServers(ServerDao dao, List<Server> servers, Continuation<? super Unit> completion) {
        ServerDaoUpsertServersContinuation frame;
        if (completion instanceof ServerDaoUpsertServersContinuation && (((ServerDaoUpsertServersContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (ServerDaoUpsertServersContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ServerDaoUpsertServersContinuation(dao, completion);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.savedFirst = servers;
                frame.label = 1;
                // Ids come back in servers order, one per server.
                result = frame.dao.insertServers(servers, frame);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                servers = (List<Server>) frame.savedFirst;
                ResultKt.throwOnFailure(result);
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(NOT_STARTED);
        }
        // The servers that were already stored.
        List<Server> existing = ignored(servers, result);
        if (existing.isEmpty()) {
            return Unit.INSTANCE;
        }
        frame.label = 2;
        // They go through updateServersSafe, so their stored flags are kept; this frame is its
        // completion.
        return updateServersSafe(frame.dao, existing, frame) == suspended ? suspended : Unit.INSTANCE;
    }

    /** SkinDao.upsertAllInTransaction. */
    public static Object updateAllSkinsInTransaction(SkinDao dao, List<Skin> items, List<SkinCategory> categories, List<SkinCategoryJoin> joins, Continuation<? super Unit> completion) {
        SkinDaoUpdateAllContinuation frame;
        if (completion instanceof SkinDaoUpdateAllContinuation && (((SkinDaoUpdateAllContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (SkinDaoUpdateAllContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SkinDaoUpdateAllContinuation(dao, completion);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // This frame names its slots categories and joins; both are kept across step 1.
                frame.categories = categories;
                frame.joins = joins;
                frame.label = 1;
                // Upserting the skins is step 1 of three.
                if (frame.dao.upsertSkins(items, frame) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // After step 1 resumes, both lists are read back from the named slots.
                categories = (List<SkinCategory>) frame.categories;
                joins = (List<SkinCategoryJoin>) frame.joins;
                ResultKt.throwOnFailure(result);
                break;
            case 2:
                // After step 2 resumes, only joins is read.
                joins = (List<SkinCategoryJoin>) frame.joins;
                ResultKt.throwOnFailure(result);
                return updateAllSkinsInTransactionJoins(frame, joins, suspended);
            case 3:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(NOT_STARTED);
        }
        // The categories slot is emptied before step 2 starts.
        frame.categories = null;
        frame.label = 2;
        // Step 2 either suspends and resumes in case 2, or finishes and the joins run now.
        if (frame.dao.upsertCategories(categories, frame) == suspended) {
            return suspended;
        }
        return updateAllSkinsInTransactionJoins(frame, joins, suspended);
    }

    /**
     * Step 3 for skins: clears the joins slot, then upserts the joins.
     */
    private static Object updateAllSkinsInTransactionJoins(SkinDaoUpdateAllContinuation frame, List<SkinCategoryJoin> joins, Object suspended) {
        frame.joins = null;
        frame.label = 3;
        return frame.dao.upsertSkinCategoryJoins(joins, frame) == suspended ? suspended : Unit.INSTANCE;
    }

    /** SkinDao.updateSkinsSafe. */
    public static Object updateSkinsSafe(SkinDao dao, List<Skin> skins, Continuation<? super Unit> completion) {
        SkinDaoUpdateSkinsSafeContinuation frame;
        if (completion instanceof SkinDaoUpdateSkinsSafeContinuation && (((SkinDaoUpdateSkinsSafeContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (SkinDaoUpdateSkinsSafeContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SkinDaoUpdateSkinsSafeContinuation(dao, completion);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Skin ids for the load, one per incoming skin; a repeated id stays repeated here.
                List<String> ids = new ArrayList<>();
                for (Skin item : skins) {
                    ids.add(item.id);
                }
                // The skins slot keeps the incoming list across the load.
                frame.skins = skins;
                frame.label = 1;
                // loadSkinsByIds returns the stored skins; missing ids produce no row.
                result = frame.dao.loadSkinsByIds(ids, frame);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                skins = (List<Skin>) frame.skins;
                ResultKt.throwOnFailure(result);
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(NOT_STARTED);
        }
        Map<String, Skin> stored = new HashMap<>();
        for (Skin item : (List<Skin>) result) {
            stored.put(item.id, item);
        }
        List<Skin> updated = new ArrayList<>();
        for (Skin item : skins) {
            Skin old = stored.get(item.id);
            // Skins with no stored row are left out of the update.
            if (old != null) {
                // Skins use isUnlocked and isFavorite; both are taken from the stored row.
                item.isUnlocked = old.isUnlocked;
                item.isFavorite = old.isFavorite;
                updated.add(item);
            }
        }
        frame.label = 2;
        // The merged skins are written in one update.
        return frame.dao.updateSkins(updated, frame) == suspended ? suspended : Unit.INSTANCE;
    }

    /** SkinDao.upsertCategories. */
    public static Object upsertSkinCategories(SkinDao dao, List<SkinCategory> categories, Continuation<? super Unit> completion) {
        SkinDaoUpsertCategoriesContinuation frame;
        if (completion instanceof SkinDaoUpsertCategoriesContinuation && (((SkinDaoUpsertCategoriesContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (SkinDaoUpsertCategoriesContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SkinDaoUpsertCategoriesContinuation(dao, completion);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // spill1 keeps the list across the insert.
                frame.spill1 = categories;
                frame.label = 1;
                result = frame.dao.insertCategories(categories, frame);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                categories = (List<SkinCategory>) frame.spill1;
                ResultKt.throwOnFailure(result);
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(NOT_STARTED);
        }
        // The ignored categories are the stored ones.
        List<SkinCategory> existing = ignored(categories, result);
        if (existing.isEmpty()) {
            return Unit.INSTANCE;
        }
        frame.label = 2;
        // They are written over by updateCategories.
        return frame.dao.updateCategories(existing, frame) == suspended ? suspended : Unit.INSTANCE;
    }

    /** SkinDao.upsertSkinCategoryJoins. */
    public static Object upsertSkinCategoryJoins(SkinDao dao, List<SkinCategoryJoin> joins, Continuation<? super Unit> completion) {
        SkinDaoUpsertSkinCategoryJoinsContinuation frame;
        if (completion instanceof SkinDaoUpsertSkinCategoryJoinsContinuation && (((SkinDaoUpsertSkinCategoryJoinsContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (SkinDaoUpsertSkinCategoryJoinsContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SkinDaoUpsertSkinCategoryJoinsContinuation(dao, completion);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.spill1 = joins;
                frame.label = 1;
                // For skins the join insert is insertSkinCategoryJoinIds; its ids are read the
                // same way.
                result = frame.dao.insertSkinCategoryJoinIds(joins, frame);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                joins = (List<SkinCategoryJoin>) frame.spill1;
                ResultKt.throwOnFailure(result);
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(NOT_STARTED);
        }
        // Joins whose insert came back as -1.
        List<SkinCategoryJoin> existing = ignored(joins, result);
        if (existing.isEmpty()) {
            return Unit.INSTANCE;
        }
        frame.label = 2;
        // Updated in one DAO call.
        return frame.dao.updateSkinCategoryJoins(existing, frame) == suspended ? suspended : Unit.INSTANCE;
    }

    /** SkinDao.upsertSkins. */
    public static Object upsertSkins(SkinDao dao, List<Skin> skins, Continuation<? super Unit> completion) {
        SkinDaoUpsertSkinsContinuation frame;
        if (completion instanceof SkinDaoUpsertSkinsContinuation && (((SkinDaoUpsertSkinsContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (SkinDaoUpsertSkinsContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SkinDaoUpsertSkinsContinuation(dao, completion);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.spill1 = skins;
                frame.label = 1;
                // Inserts all skins; stored ones return -1.
                result = frame.dao.insertSkins(skins, frame);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                skins = (List<Skin>) frame.spill1;
                ResultKt.throwOnFailure(result);
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(NOT_STARTED);
        }
        List<Skin> existing = ignored(skins, result);
        if (existing.isEmpty()) {
            return Unit.INSTANCE;
        }
        frame.label = 2;
        // Stored skins go through updateSkinsSafe so isUnlocked and isFavorite survive the new
        // copy.
        return updateSkinsSafe(frame.dao, existing, frame) == suspended ? suspended : Unit.INSTANCE;
    }

    /** TextureDao.upsertAllInTransaction. */
    public static Object updateAllTexturesInTransaction(TextureDao dao, List<Texture> items, List<TextureCategory> categories, List<TextureCategoryJoin> joins, Continuation<? super Unit> completion) {
        TextureDaoUpdateAllContinuation frame;
        if (completion instanceof TextureDaoUpdateAllContinuation && (((TextureDaoUpdateAllContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (TextureDaoUpdateAllContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new TextureDaoUpdateAllContinuation(dao, completion);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // categories and joins sit in savedFirst and savedSecond until their steps come.
                frame.savedFirst = categories;
                frame.savedSecond = joins;
                frame.label = 1;
                // Step 1; only a failure of it matters, and that is rethrown in case 1.
                if (frame.dao.upsertTextures(items, frame) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Case 1: the textures are in, and both remaining lists come back.
                categories = (List<TextureCategory>) frame.savedFirst;
                joins = (List<TextureCategoryJoin>) frame.savedSecond;
                ResultKt.throwOnFailure(result);
                break;
            case 2:
                // Case 2: the categories are in, and the joins follow.
                joins = (List<TextureCategoryJoin>) frame.savedSecond;
                ResultKt.throwOnFailure(result);
                return updateAllTexturesInTransactionJoins(frame, joins, suspended);
            case 3:
                // Case 3: the joins are in and the update ends.
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(NOT_STARTED);
        }
        // The categories slot is released; the joins slot is not yet.
        frame.savedFirst = null;
        frame.label = 2;
        // If this suspends, the frame already reads label 2.
        if (frame.dao.upsertCategories(categories, frame) == suspended) {
            return suspended;
        }
        return updateAllTexturesInTransactionJoins(frame, joins, suspended);
    }

    /**
     * Last step for textures; clearing savedSecond leaves the frame holding no list.
     */
    private static Object updateAllTexturesInTransactionJoins(TextureDaoUpdateAllContinuation frame, List<TextureCategoryJoin> joins, Object suspended) {
        frame.savedSecond = null;
        frame.label = 3;
        return frame.dao.upsertTextureCategoryJoins(joins, frame) == suspended ? suspended : Unit.INSTANCE;
    }

    /** TextureDao.updateTexturesSafe. */
    public static Object updateTexturesSafe(TextureDao dao, List<Texture> textures, Continuation<? super Unit> completion) {
        TextureDaoUpdateTexturesSafeContinuation frame;
        if (completion instanceof TextureDaoUpdateTexturesSafeContinuation && (((TextureDaoUpdateTexturesSafeContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (TextureDaoUpdateTexturesSafeContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new TextureDaoUpdateTexturesSafeContinuation(dao, completion);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Ids of the incoming textures, in order.
                List<String> ids = new ArrayList<>();
                for (Texture item : textures) {
                    ids.add(item.id);
                }
                // Needed again after the load.
                frame.savedFirst = textures;
                frame.label = 1;
                // getTexturesByIds gives back the stored rows among these ids.
                result = frame.dao.getTexturesByIds(ids, frame);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                textures = (List<Texture>) frame.savedFirst;
                ResultKt.throwOnFailure(result);
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(NOT_STARTED);
        }
        // Each stored texture under its id.
        Map<String, Texture> stored = new HashMap<>();
        for (Texture item : (List<Texture>) result) {
            stored.put(item.id, item);
        }
        List<Texture> updated = new ArrayList<>();
        for (Texture item : textures) {
            Texture old = stored.get(item.id);
            // Example: incoming [t1, t2] with only t1 stored updates t1 alone.
            if (old != null) {
                // t1 keeps its stored isUnlocked and isFavorite whatever the incoming copy says.
                item.isUnlocked = old.isUnlocked;
                item.isFavorite = old.isFavorite;
                updated.add(item);
            }
        }
        frame.label = 2;
        // The matched textures are written with one update.
        return frame.dao.updateTextures(updated, frame) == suspended ? suspended : Unit.INSTANCE;
    }

    /** TextureDao.upsertCategories. */
    public static Object upsertTextureCategories(TextureDao dao, List<TextureCategory> categories, Continuation<? super Unit> completion) {
        TextureDaoUpsertCategoriesContinuation frame;
        if (completion instanceof TextureDaoUpsertCategoriesContinuation && (((TextureDaoUpsertCategoriesContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (TextureDaoUpsertCategoriesContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new TextureDaoUpsertCategoriesContinuation(dao, completion);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The list is kept for pairing with the ids after a resume.
                frame.savedFirst = categories;
                frame.label = 1;
                result = frame.dao.insertCategories(categories, frame);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                categories = (List<TextureCategory>) frame.savedFirst;
                ResultKt.throwOnFailure(result);
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(NOT_STARTED);
        }
        // The categories whose insert was ignored because they were stored.
        List<TextureCategory> existing = ignored(categories, result);
        if (existing.isEmpty()) {
            return Unit.INSTANCE;
        }
        frame.label = 2;
        // Written over by the DAO's updateCategories.
        return frame.dao.updateCategories(existing, frame) == suspended ? suspended : Unit.INSTANCE;
    }

    /** TextureDao.upsertTextureCategoryJoins. */
    public static Object upsertTextureCategoryJoins(TextureDao dao, List<TextureCategoryJoin> joins, Continuation<? super Unit> completion) {
        TextureDaoUpsertTextureCategoryJoinsContinuation frame;
        if (completion instanceof TextureDaoUpsertTextureCategoryJoinsContinuation && (((TextureDaoUpsertTextureCategoryJoinsContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (TextureDaoUpsertTextureCategoryJoinsContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new TextureDaoUpsertTextureCategoryJoinsContinuation(dao, completion);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.savedFirst = joins;
                frame.label = 1;
                // Inserts the texture joins; each stored one returns -1.
                result = frame.dao.insertTextureCategoryJoins(joins, frame);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                joins = (List<TextureCategoryJoin>) frame.savedFirst;
                ResultKt.throwOnFailure(result);
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(NOT_STARTED);
        }
        // Only the joins that were already stored.
        List<TextureCategoryJoin> existing = ignored(joins, result);
        if (existing.isEmpty()) {
            return Unit.INSTANCE;
        }
        frame.label = 2;
        // Updated through updateTextureCategoryJoins; an empty list never gets here.
        return frame.dao.updateTextureCategoryJoins(existing, frame) == suspended ? suspended : Unit.INSTANCE;
    }

    /** TextureDao.upsertTextures. */
    public static Object upsertTextures(TextureDao dao, List<Texture> textures, Continuation<? super Unit> completion) {
        TextureDaoUpsertTexturesContinuation frame;
        if (completion instanceof TextureDaoUpsertTexturesContinuation && (((TextureDaoUpsertTexturesContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (TextureDaoUpsertTexturesContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new TextureDaoUpsertTexturesContinuation(dao, completion);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.savedFirst = textures;
                frame.label = 1;
                // Inserts the textures; new ones get row ids, stored ones -1.
                result = frame.dao.insertTextures(textures, frame);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                textures = (List<Texture>) frame.savedFirst;
                ResultKt.throwOnFailure(result);
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(NOT_STARTED);
        }
        List<Texture> existing = ignored(textures, result);
        if (existing.isEmpty()) {
            return Unit.INSTANCE;
        }
        frame.label = 2;
        // Stored textures are merged through updateTexturesSafe, so the user's flags stay; a
        // resume after it ends in case 2.
        return updateTexturesSafe(frame.dao, existing, frame) == suspended ? suspended : Unit.INSTANCE;
    }

    /** WallpaperDao.upsertAllInTransaction. */
    public static Object updateAllWallpapersInTransaction(WallpaperDao dao, List<Wallpaper> items, List<WallpaperCategory> categories, List<WallpaperCategoryJoin> joins, Continuation<? super Unit> completion) {
        WallpaperDaoUpdateAllContinuation frame;
        if (completion instanceof WallpaperDaoUpdateAllContinuation && (((WallpaperDaoUpdateAllContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (WallpaperDaoUpdateAllContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new WallpaperDaoUpdateAllContinuation(dao, completion);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Both later lists are parked before the wallpapers' upsert.
                frame.savedFirst = categories;
                frame.savedSecond = joins;
                frame.label = 1;
                // Example: one new wallpaper, one stored category and one new join: the wallpaper
                // inserts, the category's insert is ignored and it is updated, the join inserts,
                // and the run returns Unit.
                if (frame.dao.upsertWallpapers(items, frame) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Resumed after step 1: categories and joins come back.
                categories = (List<WallpaperCategory>) frame.savedFirst;
                joins = (List<WallpaperCategoryJoin>) frame.savedSecond;
                ResultKt.throwOnFailure(result);
                break;
            case 2:
                // Resumed after step 2: joins alone comes back.
                joins = (List<WallpaperCategoryJoin>) frame.savedSecond;
                ResultKt.throwOnFailure(result);
                return updateAllWallpapersInTransactionJoins(frame, joins, suspended);
            case 3:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(NOT_STARTED);
        }
        // categories is done with, so its slot is cleared.
        frame.savedFirst = null;
        frame.label = 2;
        // Step 2; a resume after it continues in case 2.
        if (frame.dao.upsertCategories(categories, frame) == suspended) {
            return suspended;
        }
        return updateAllWallpapersInTransactionJoins(frame, joins, suspended);
    }

    /**
     * Step 3 for wallpapers: clears savedSecond and upserts the joins; a resume lands in case 3.
     */
    private static Object updateAllWallpapersInTransactionJoins(WallpaperDaoUpdateAllContinuation frame, List<WallpaperCategoryJoin> joins, Object suspended) {
        frame.savedSecond = null;
        frame.label = 3;
        return frame.dao.upsertWallpaperCategoryJoins(joins, frame) == suspended ? suspended : Unit.INSTANCE;
    }

    /** WallpaperDao.updateWallpapersSafe. */
    public static Object updateWallpapersSafe(WallpaperDao dao, List<Wallpaper> wallpapers, Continuation<? super Unit> completion) {
        WallpaperDaoUpdateWallpapersSafeContinuation frame;
        if (completion instanceof WallpaperDaoUpdateWallpapersSafeContinuation && (((WallpaperDaoUpdateWallpapersSafeContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (WallpaperDaoUpdateWallpapersSafeContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new WallpaperDaoUpdateWallpapersSafeContinuation(dao, completion);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // One id per incoming wallpaper, for a single load.
                List<String> ids = new ArrayList<>();
                for (Wallpaper item : wallpapers) {
                    ids.add(item.id);
                }
                frame.savedFirst = wallpapers;
                frame.label = 1;
                // getWallpapersByIds returns the stored wallpapers among these ids.
                result = frame.dao.getWallpapersByIds(ids, frame);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                wallpapers = (List<Wallpaper>) frame.savedFirst;
                ResultKt.throwOnFailure(result);
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(NOT_STARTED);
        }
        // Stored wallpapers keyed by id.
        Map<String, Wallpaper> stored = new HashMap<>();
        for (Wallpaper item : (List<Wallpaper>) result) {
            stored.put(item.id, item);
        }
        List<Wallpaper> updated = new ArrayList<>();
        for (Wallpaper item : wallpapers) {
            Wallpaper old = stored.get(item.id);
            // A wallpaper not stored is left out of the update.
            if (old != null) {
                // The stored isUnlocked and isFavorite replace the incoming ones, so an unlocked
                // favorite stays unlocked and favorite after a new catalogue copy.
                item.isUnlocked = old.isUnlocked;
                item.isFavorite = old.isFavorite;
                updated.add(item);
            }
        }
        frame.label = 2;
        // One update for all matched wallpapers, even when none matched.
        return frame.dao.updateWallpapers(updated, frame) == suspended ? suspended : Unit.INSTANCE;
    }

    /** WallpaperDao.upsertCategories. */
    public static Object upsertWallpaperCategories(WallpaperDao dao, List<WallpaperCategory> categories, Continuation<? super Unit> completion) {
        WallpaperDaoUpsertCategoriesContinuation frame;
        if (completion instanceof WallpaperDaoUpsertCategoriesContinuation && (((WallpaperDaoUpsertCategoriesContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (WallpaperDaoUpsertCategoriesContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new WallpaperDaoUpsertCategoriesContinuation(dao, completion);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Parks the list for the id matching after a resume.
                frame.savedFirst = categories;
                frame.label = 1;
                result = frame.dao.insertCategories(categories, frame);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                categories = (List<WallpaperCategory>) frame.savedFirst;
                ResultKt.throwOnFailure(result);
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(NOT_STARTED);
        }
        // The categories that were already stored.
        List<WallpaperCategory> existing = ignored(categories, result);
        if (existing.isEmpty()) {
            return Unit.INSTANCE;
        }
        frame.label = 2;
        // Written over through updateCategories.
        return frame.dao.updateCategories(existing, frame) == suspended ? suspended : Unit.INSTANCE;
    }

    /** WallpaperDao.upsertWallpaperCategoryJoins. */
    public static Object upsertWallpaperCategoryJoins(WallpaperDao dao, List<WallpaperCategoryJoin> joins, Continuation<? super Unit> completion) {
        WallpaperDaoUpsertWallpaperCategoryJoinsContinuation frame;
        if (completion instanceof WallpaperDaoUpsertWallpaperCategoryJoinsContinuation && (((WallpaperDaoUpsertWallpaperCategoryJoinsContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (WallpaperDaoUpsertWallpaperCategoryJoinsContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new WallpaperDaoUpsertWallpaperCategoryJoinsContinuation(dao, completion);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.savedFirst = joins;
                frame.label = 1;
                // Inserts the wallpaper joins; stored ones come back as -1.
                result = frame.dao.insertWallpaperCategoryJoins(joins, frame);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                joins = (List<WallpaperCategoryJoin>) frame.savedFirst;
                ResultKt.throwOnFailure(result);
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(NOT_STARTED);
        }
        List<WallpaperCategoryJoin> existing = ignored(joins, result);
        // No stored join means no update call.
        if (existing.isEmpty()) {
            return Unit.INSTANCE;
        }
        frame.label = 2;
        // The stored joins are updated through the DAO.
        return frame.dao.updateWallpaperCategoryJoins(existing, frame) == suspended ? suspended : Unit.INSTANCE;
    }

    /** WallpaperDao.upsertWallpapers. */
    public static Object upsertWallpapers(WallpaperDao dao, List<Wallpaper> wallpapers, Continuation<? super Unit> completion) {
        WallpaperDaoUpsertWallpapersContinuation frame;
        if (completion instanceof WallpaperDaoUpsertWallpapersContinuation && (((WallpaperDaoUpsertWallpapersContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (WallpaperDaoUpsertWallpapersContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new WallpaperDaoUpsertWallpapersContinuation(dao, completion);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.savedFirst = wallpapers;
                frame.label = 1;
                // Ids come back in wallpapers order.
                result = frame.dao.insertWallpapers(wallpapers, frame);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                wallpapers = (List<Wallpaper>) frame.savedFirst;
                ResultKt.throwOnFailure(result);
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(NOT_STARTED);
        }
        // The wallpapers whose insert was ignored.
        List<Wallpaper> existing = ignored(wallpapers, result);
        if (existing.isEmpty()) {
            return Unit.INSTANCE;
        }
        frame.label = 2;
        // They go through updateWallpapersSafe, keeping their stored flags; this frame is its
        // completion, and a resume after it ends in case 2.
        return updateWallpapersSafe(frame.dao, existing, frame) == suspended ? suspended : Unit.INSTANCE;
    }
}
