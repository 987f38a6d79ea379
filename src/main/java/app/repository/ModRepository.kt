package app.repository

import android.util.Log
import app.data.database.AppDbProvider
import app.skin.model.Mod
import app.skin.model.ModCategory
import app.skin.model.ModCategoryJoin
import app.network.api.ApiProvider
import com.dradevik.master.data.remote.res.ModRes
import common.util.formatDescription
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonConfiguration
import kotlin.random.Random

object ModRepository {

    suspend fun getMods(): List<ModRes> {
        // The body is an object keyed by numeric id. This turns it into an array:
        // {"5":{"a":1},"7":{"b":2}} becomes ["5":{"a":1},"7":{"b":2}], and the loop below gives
        // [{"id":"5","a":1},{"id":"7","b":2}].
        var json = ApiProvider.api.getMinecraftMods().string()
            .replaceFirst('{', '[').replace("}}", "}]") // fix invalid json
        // move id from key to value
        val idKeyRegex = Regex("\"(\\d+)\":\\{")
        // Each pass rewrites the first remaining key, so the loop ends once no quoted digits
        // followed by :{ remain.
        var result = idKeyRegex.find(json)
        while (result != null) {
            val id = result.groupValues[1]
            json = idKeyRegex.replaceFirst(json, "{\"id\":\"$id\",")
            result = idKeyRegex.find(json)
        }
        return Json(JsonConfiguration.Stable.copy(ignoreUnknownKeys = true))
            .parse(ListSerializer(ModRes.serializer()), json) // decode
    }

    // Fetch the mod list and extract useful data into the mods/categories/join tables
    suspend fun updateMods() {
        val modRes = getMods()

        // seeded random for the rating column
        val colRand = Random(0)

        val mods = ArrayList<Mod>(modRes.size)
        for (mod in modRes) {
            // Seed 0 repeats the same sequence on every update, so a mod keeps its rating while
            // its list position holds.
            val rating = colRand.nextInt(3, 6) // rating in 3..5
            val modIds = modRes.map { it.modId }
            val similarityIds = ArrayList<String>()
            repeat(minOf(6, modIds.size - 1)) { // pick 6 other ids as similar mods, or all with fewer
                val skipSelfIndex = modIds.indexOf(mod.modId)
                var randomId: String
                do { // retry until an id not picked yet comes up
                    // This draws an index in 0..size-2 and shifts it past self. With 5 ids and
                    // self at 2, the draws 0,1,2,3 map to 0,1,3,4.
                    var randomIndex = Random.nextInt(modIds.size - 1)
                    if (randomIndex >= skipSelfIndex) randomIndex++ // skip self
                    randomId = modIds[randomIndex]
                } while (randomId in similarityIds)
                similarityIds.add(randomId)
            }

            // keep only the images before the first "i3.gif" one
            val cutIndex = mod.preview.indexOfFirst { it.contains("i3.gif") }
            val images = mod.preview.subList(0, if (cutIndex == -1) mod.preview.size else cutIndex).distinct()
            mods.add(
                Mod(
                    mod.modId,
                    mod.icon,
                    images.joinToString("|"),
                    mod.title,
                    mod.desc.trim().formatDescription(),
                    rating,
                    mod.modFile,
                    mod.version.joinToString(", "),
                    mod.size,
                    mod.downloads.toInt(),
                    mod.likes.toInt(),
                    0,
                    similarityIds.joinToString("|"),
                    true,
                    false,
                    false
                )
            )
        }

        val categories = modRes.map {
            ModCategory(
                it.category
            )
        }
        val categoryJoins = modRes.map {
            ModCategoryJoin(
                it.modId,
                it.category
            )
        }

        // Storage errors are only printed; fetch or decode errors from getMods still reach the
        // caller.
        try {
            AppDbProvider.getDatabase().modDao().upsertAllInTransaction(mods, categories, categoryJoins)
            Log.e("ModRepository", "mods update complete ${mods.size}")
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    init {
        // the list transform is wrapped lazily but never stored
        lazy { ModInterleaver.INSTANCE }
    }
}
