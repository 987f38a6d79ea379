/*
 * Fetches the skin catalog from the API, stores it in the local database and exposes stored skins
 * per category as LiveData. getSkins reshapes the server's id-keyed JSON object into an array
 * before parsing it. updateSkins calls getSkins and builds one Skin row per entry, each with up to
 * six random similar ids joined by "|". It also builds one category and one skin-category join per
 * entry, and passes all three lists to a single DAO call. observeSkins reads only from the
 * database, so it shows whatever the last successful update stored.
 */
package app.repository

import android.util.Log
import androidx.lifecycle.LiveData
import app.data.database.AppDbProvider
import app.skin.model.Skin
import app.skin.model.SkinCategory
import app.skin.model.SkinCategoryJoin
import app.network.api.ApiProvider
import com.dradevik.master.data.remote.res.SkinRes
import common.util.formatSkinCategory
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonConfiguration
import kotlin.random.Random

object SkinRepository {
    val freeDivider: (List<Skin>) -> List<Skin> by lazy { SkinInterleaver.INSTANCE }

    /**
     * Reads from the database only and returns LiveData filtered by the given category string.
     */
    fun observeSkins(category: String): LiveData<List<Skin>> =
        AppDbProvider.getDatabase().skinDao().observeSkinsByCategory(category)

    /**
     * Example: {"12":{"t":1},"13":{"t":2}} becomes [{"id":"12","t":1},{"id":"13","t":2}] after the
     * three replacements, and is then parsed as a list of SkinRes.
     */
    suspend fun getSkins(): List<SkinRes> {
        // The server sends an object keyed by id; turn it into an array and move each key into an "id" field
        val json = ApiProvider.api.getMinecraftSkins().string()
            .replaceFirst('{', '[')
            .replace("}}", "}]")
            .replace("""\"(\d+)\":\{""".toRegex(), "{\"id\":\"$1\",")
        // ignoreUnknownKeys lets server objects carry fields SkinRes does not declare; malformed
        // JSON still throws out of getSkins.
        return Json(JsonConfiguration.Stable.copy(ignoreUnknownKeys = true))
            .parse(ListSerializer(SkinRes.serializer()), json)
    }

    suspend fun updateSkins() {
        // getSkins runs outside the try below, so network or parse failures reach the caller,
        // while database failures are only printed.
        val skinsRes = getSkins()
        val skins = skinsRes
            .map {
                val ids = skinsRes.map(SkinRes::skinId)
                val indexOfId = ids.indexOf(it.skinId)
                // Pick six distinct ids of other skins as similar skins
                val list = mutableListOf<String>()
                // With fewer than six other ids, all of them are picked.
                repeat(minOf(6, ids.lastIndex)) {
                    while (true) {
                        // nextInt(lastIndex) draws from one slot fewer than there are ids, and
                        // draws at or past the skin's own position shift up by one, so a skin
                        // never lists itself. Example: with 5 ids and indexOfId 2, draws 0..3 map
                        // to 0, 1, 3, 4.
                        val randomIndex = Random.nextInt(ids.lastIndex).let { index ->
                            if (index < indexOfId) index
                            else index.plus(1)
                        }
                        val randomElement = ids[randomIndex]
                        // Ids already picked are drawn again, which keeps the stored similar ids
                        // distinct.
                        if (randomElement !in list) {
                            list.add(randomElement)
                            break
                        }
                    }
                }

                // Only server fields vary here: the literal 0 and the three booleans are the same
                // for every fetched skin.
                Skin(
                    it.skinId,
                    it.title,
                    it.icon,
                    it.preview,
                    it.skinFile,
                    0,
                    it.downloads.toInt(),
                    it.likes.toInt(),
                    list.joinToString("|"),
                    true,
                    false,
                    false
                )
            }
        // One entry per skin, so a category shared by several skins appears several times in this
        // list.
        val categories = skinsRes.map {
            SkinCategory(it.category.formatSkinCategory())
        }
        val skinCategoryJoins = skinsRes.map {
            SkinCategoryJoin(it.skinId, it.category.formatSkinCategory())
        }
        try {
            // Skins, categories and joins go to the DAO together in one call.
            AppDbProvider.getDatabase().skinDao().upsertAllInTransaction(skins, categories, skinCategoryJoins)
            Log.e("SkinRepository", "skins update complete ${skins.size}")
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
