/*
 * Exercises the app's Room database through its DAOs. Each test starts from empty tables and loads
 * a small fixed catalogue with load. It reads results back through the LiveData get extension,
 * which observes until the main looper delivers a value. The fixtures are built so that each query
 * picks a known subset of the ids a, b and c. The tests cover upserts, user flags kept across
 * reloads, reopening the database and queries rerunning after writes.
 */
package app.data.database

import android.os.Looper.getMainLooper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.skin.model.*
import com.dradevik.master.App
import com.dradevik.master.data.local.AppDb
import common.dao.DaoDefaultImpls
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import kotlin.concurrent.thread
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The database as the app builds it (AppDbProvider), each DAO's writes and the screens' queries. */
@RunWith(RobolectricTestRunner::class)
class AppDbTest {
    /**
     * A getter, so every use asks AppDbProvider again instead of keeping one instance.
     */
    private val db: AppDb get() = AppDbProvider.getDatabase()

    @Before
    fun clear() = thread { db.clearAllTables() }.join()

    /** Runs the main looper until done holds: Room computes on its executors and delivers on main. */
    private fun waitFor(done: () -> Boolean) {
        // 500 rounds with a 10 ms sleep give roughly five seconds before fail.
        repeat(500) {
            // Idles before the first check, so a value already queued is seen without sleeping.
            shadowOf(getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        fail("timed out")
    }

    /** The first value the LiveData delivers to an observer. */
    private fun <T> LiveData<T>.get(): T? {
        val values = mutableListOf<T?>()
        // Records every emission, but only the first is returned.
        val observer = Observer<T> { values.add(it) }
        observeForever(observer)
        try {
            waitFor { values.isNotEmpty() }
            // The first value is returned even when it is null.
            return values[0]
        } finally {
            // Removing the observer in finally stops the query from rerunning during later steps,
            // and also on a timeout.
            removeObserver(observer)
        }
    }

    /**
     * Reads the public field id by reflection, so one helper serves every entity type. Sorting
     * makes the result independent of the query's order, and !! fails the test if the LiveData
     * delivers null.
     */
    private fun ids(live: LiveData<out List<Any>>) = live.get()!!.map { it.javaClass.getField("id").get(it) as String }.sorted()

    // Items a to c in category "A" (c also in "B"); c is the only one rated 5, a the one with most likes.
    private fun skins(t: String = "t") = listOf(Skin("a", t, "i", "p", "f", 0, 0, 9, "", true, false, false), Skin("b", t, "i", "p", "f", 0, 0, 1, "", true, false, false))
    /**
     * t fills the title, so load("new") changes only titles. Every other field, including the 9
     * given to a alone, is the same in each load.
     */
    private fun maps(t: String = "t") = listOf("a" to 4, "b" to 4, "c" to 5).map { (id, r) -> Map2(id, "i", "p", t, "d", "l", "v", "s", r, 0, if (id == "a") 9 else 1, 0, "", false, false, false) }
    private fun mods(t: String = "t") = listOf("a" to 4, "b" to 4, "c" to 5).map { (id, r) -> Mod(id, "i", "p", t, "d", r, "l", "v", "s", 0, 1, 0, "", true, false, false) }
    private fun servers(t: String = "t") = listOf("a" to 4, "b" to 4, "c" to 5).map { (id, r) -> Server(id, "i", "p", t, "d", "ad", "v", "s", r, 0, 1, 0, "", true, false, false) }
    private fun textures(t: String = "t") = listOf("a" to 4, "b" to 4, "c" to 5).map { (id, r) -> Texture(id, "i", "p", t, "d", "l", "v", "s", r, 0L, 1, 0, "", true, false, false) }
    /**
     * Here t is the second argument, which the flags test reads back as srcUrl.
     */
    private fun wallpapers(t: String = "t") = listOf("a", "b", "c").map { Wallpaper(it, "u", t, if (it == "a") 9 else 1, 0, 1L, 2L, false, false) }

    /**
     * runBlocking because the upserts suspend; each upsertAllInTransaction stores one type's
     * items, categories and joins together.
     */
    private fun load(t: String = "t") = runBlocking {
        // Joins are built from skins() with the default title, which only supplies the ids, so
        // they are identical in every load.
        db.skinDao().upsertAllInTransaction(skins(t), listOf(SkinCategory("A")), skins().map { SkinCategoryJoin(it.id, "A") })
        // c is joined to both A and B, so a category B query gives exactly c.
        db.mapDao().upsertAllInTransaction(maps(t), listOf(MapCategory("A"), MapCategory("B")), maps().map { MapCategoryJoin(it.id, "A") } + MapCategoryJoin("c", "B"))
        db.modDao().upsertAllInTransaction(mods(t), listOf(ModCategory("A"), ModCategory("B")), mods().map { ModCategoryJoin(it.id, "A") } + ModCategoryJoin("c", "B"))
        db.serverDao().upsertAllInTransaction(servers(t), listOf(ServerCategory("A"), ServerCategory("B")), servers().map { ServerCategoryJoin(it.id, "A") } + ServerCategoryJoin("c", "B"))
        db.textureDao().upsertAllInTransaction(textures(t), listOf(TextureCategory("A"), TextureCategory("B")), textures().map { TextureCategoryJoin(it.id, "A") } + TextureCategoryJoin("c", "B"))
        db.wallpaperDao().upsertAllInTransaction(wallpapers(t), listOf(WallpaperCategory("A"), WallpaperCategory("B")), wallpapers().map { WallpaperCategoryJoin(it.id, "A") } + WallpaperCategoryJoin("c", "B"))
        // Apps have no categories; t becomes the name the flags test checks.
        db.appDao().upsertApps(listOf(App2("a", t, "i", "u")))
    }

    @Test
    fun catalogueLoadsIntoTheScreensQueries() {
        load()
        load() // a second load of the same catalogue updates the rows instead of failing
        assertEquals(listOf("a", "b"), ids(db.skinDao().observeSkinsByCategory("A")))
        assertEquals("a", db.skinDao().getAll().get()!!.first().id)
        // x matches no row and is left out rather than failing the query.
        assertEquals(listOf("b"), ids(db.skinDao().getSkins(listOf("b", "x"))))
        assertEquals(listOf("c"), ids(db.mapDao().getMapsByCategory("B")))
        // c is the only map rated 5 and the only one getAll gives; a and b, rated 4, are left out.
        assertEquals(listOf("c"), ids(db.mapDao().getAll()))
        assertEquals("d", db.mapDao().observeMap("b").get()!!.description)
        assertEquals(listOf("a", "b"), ids(db.mapDao().observeMaps(listOf("a", "b"))))
        // All three mods are joined to A.
        assertEquals(listOf("a", "b", "c"), ids(db.modDao().getModsByCategory("A")))
        assertEquals(listOf("c"), ids(db.modDao().getAll()))
        assertEquals("l", db.modDao().getMod("a").get()!!.link)
        assertEquals(listOf("a"), ids(db.modDao().getModsByIds(listOf("a"))))
        assertEquals(listOf("c"), ids(db.serverDao().getServersByCategory("B")))
        assertEquals(listOf("c"), ids(db.serverDao().getAll()))
        assertEquals("ad", db.serverDao().getServer("a").get()!!.address)
        assertEquals(listOf("a", "c"), ids(db.serverDao().getServers(listOf("a", "c"))))
        assertEquals(listOf("c"), ids(db.textureDao().getTexturesByCategory("B")))
        assertEquals(listOf("c"), ids(db.textureDao().getAll()))
        assertEquals("v", db.textureDao().getTexture("c").get()!!.version)
        assertEquals(listOf("b"), ids(db.textureDao().getTextures(listOf("b"))))
        assertEquals(listOf("c"), ids(db.wallpaperDao().wallpapersByCategory("B")))
        assertEquals("a", db.wallpaperDao().getAll().get()!!.first().id)
        // Three wallpapers were loaded; the count comes back as a Long.
        assertEquals(3L, runBlocking { db.wallpaperDao().getWallpaperCount() })
        assertEquals(listOf("a"), ids(db.appDao().getApps()))
        // Skins got one category and the other five types two each, which gives 1 followed by five
        // 2s.
        assertEquals(listOf(1, 2, 2, 2, 2, 2), with(db) {
            listOf(skinDao().observeCategories(), mapDao().getCategories(), modDao().getCategories(),
                serverDao().getCategories(), textureDao().getCategories(), wallpaperDao().categoriesPublisher())
        }.map { it.get()!!.size })
    }

    @Test
    fun favoriteAndUnlockFlagsSurviveANewLoadOfTheCatalogue() {
        load()
        runBlocking {
            // Each type gets a marked favorite and b unlocked before the reload.
            db.skinDao().setFavorite("a", true); db.skinDao().unlockById("b")
            db.mapDao().setFavorite("a", true); db.mapDao().unlockById("b")
            db.modDao().setFavorite("a", true); db.modDao().unlockById("b")
            db.serverDao().setServerFavorite("a", true); db.serverDao().unlockById("b")
            db.textureDao().setFavorite("a", true); db.textureDao().unlockById("b")
            db.wallpaperDao().setFavorite("a", true); db.wallpaperDao().unlockById("b")
        }
        load("new") // the new copy is stored, the flags stay
        assertEquals(listOf("a"), ids(db.skinDao().observeFavorites()))
        // b keeps its unlock while its title takes the reloaded value, so the upsert rewrites
        // content fields without clearing flags.
        db.skinDao().getSkin("b").get()!!.let { assertTrue(it.isUnlocked && it.title == "new") }
        assertEquals(listOf("a"), ids(db.mapDao().getFavorites()))
        db.mapDao().observeMap("b").get()!!.let { assertTrue(it.unlocked && it.title == "new") }
        assertEquals(listOf("a"), ids(db.modDao().getFavorites()))
        db.modDao().getMod("b").get()!!.let { assertTrue(it.unlocked && it.title == "new") }
        assertEquals(listOf("a"), ids(db.serverDao().observeFavorites()))
        db.serverDao().getServer("b").get()!!.let { assertTrue(it.unlocked && it.title == "new") }
        assertEquals(listOf("a"), ids(db.textureDao().observeFavorites()))
        db.textureDao().getTexture("b").get()!!.let { assertTrue(it.isUnlocked && it.title == "new") }
        assertEquals(listOf("a"), ids(db.wallpaperDao().getFavoriteWallpapers()))
        db.wallpaperDao().observeWallpaperByKey("b").get()!!.let { assertTrue(it.isUnlocked && it.srcUrl == "new") }
        // The app row has no flags; this only shows that the reload replaced its name.
        assertEquals("new", db.appDao().getApps().get()!!.single().name)
        // Clearing the flag empties the favorites again, so the query follows the column both
        // ways.
        runBlocking { db.skinDao().setFavorite("a", false) }
        assertEquals(listOf<String>(), ids(db.skinDao().observeFavorites()))
    }

    @Test
    fun upsertResumesItsFrameWhenTheDaoCallsSuspend() {
        load()
        // Set before the upsert, so the final check can show the favorite survived it.
        runBlocking { db.skinDao().setFavorite("a", true) }
        // Outside a transaction each DAO call suspends on Room's executor, so the body resumes from its frame.
        runBlocking { suspendCoroutineUninterceptedOrReturn<Any?> { DaoDefaultImpls.upsertSkins(db.skinDao(), skins("new"), it) } }
        db.skinDao().getSkin("a").get()!!.let { assertTrue(it.isFavorite && it.title == "new") }
    }

    @Test
    fun flagsStaySetAfterTheDatabaseIsClosedAndOpenedAgain() {
        val first = AppDbFactory.INSTANCE.invoke()
        runBlocking {
            first.mapDao().upsertAllInTransaction(maps(), listOf(MapCategory("A")), listOf(MapCategoryJoin("a", "A")))
            first.mapDao().setFavorite("a", true)
            first.mapDao().unlockById("b")
        }
        // Closed before the second instance opens, so the flags the second one reads come from
        // storage.
        first.close()
        val second = AppDbFactory.INSTANCE.invoke()
        assertEquals(listOf("a"), ids(second.mapDao().getFavorites()))
        assertTrue(second.mapDao().observeMap("b").get()!!.unlocked)
        second.close()
    }

    @Test
    fun liveDataQueriesRerunAfterAWrite() {
        load()
        val values = mutableListOf<List<Texture>>()
        // The observer is never removed, so the query stays live and reruns after the later write.
        db.textureDao().observeFavorites().observeForever { values.add(it) }
        waitFor { values.isNotEmpty() }
        // load sets no favorites, so the first value is an empty list.
        assertEquals(0, values.last().size)
        runBlocking { db.textureDao().setFavorite("c", true) }
        // Waits for a non-empty list, because the rerun is delivered on the main looper some time
        // after the write commits.
        waitFor { values.last().isNotEmpty() }
        assertEquals(listOf("c"), values.last().map { it.id })
    }
}
