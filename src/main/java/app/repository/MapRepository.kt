/*
 * Downloads the map catalogue, reshapes it into a JSON list of MapRes, and builds Map2 rows plus
 * category and map-category link rows, all written in one DAO call. After a successful write,
 * setMapsFree reads the stored maps back and marks two of every three as free. Errors from the
 * write or the free-marking are printed, not thrown, while fetch and parse errors propagate.
 */
package app.repository

import android.util.Log
import common.util.formatDescription
import app.data.database.AppDbProvider
import app.skin.model.Map2
import app.skin.model.MapCategory
import app.skin.model.MapCategoryJoin
import app.network.api.ApiProvider
import com.dradevik.master.data.remote.res.MapRes
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonConfiguration
import kotlin.random.Random

object MapRepository {
    init {
        // Lazy map-list transform; created here but never read
        lazy<(List<Map2>) -> List<Map2>> { { maps -> maps } }
    }
    suspend fun getMaps(): List<MapRes> {
        val raw = ApiProvider.getApi().getMinecraftMaps().string()
        
        // Here only directly adjacent "}}" pairs are replaced, and the keys are bare numbers
        // rather than "caseN".
        var json = raw.replaceFirst('{', '[').replace("}}", "}]")
        
        // Turns "12":{ into {"id":"12", so the map id becomes a field of its own entry.
        val regex = Regex("\"(\\d+)\":\\{")
        var match = regex.find(json)
        while (match != null) {
            json = regex.replaceFirst(json, "{\"id\":\"${match.groupValues[1]}\",")
            match = regex.find(json)
        }

        return Json(JsonConfiguration.Stable.copy(ignoreUnknownKeys = true))
            .parse(ListSerializer(MapRes.serializer()), json)
    }

    suspend fun updateMaps() {
        val maps = getMaps()
        // Seeded with 1, so the ratings drawn from 3 to 5 inclusive repeat on every run for the
        // same map order. The related-map picks below use the unseeded default Random.
        val rng = Random(1)
        val model = mutableListOf<Map2>().apply {
            val ids = maps.map {
                it.mapId
            }
            for (i in maps) {
                add(
                    Map2(
                        i.mapId,
                        i.mapIcon,
                        i.mapPreview.joinToString("|"),
                        i.mapTitle,
                        i.mapDesc.trim().formatDescription(),
                        i.mapModFile,
                        i.mapVersion.joinToString(", "),
                        i.mapSize,
                        rng.nextInt(3, 5 + 1),
                        i.mapDownloads.toInt(),
                        i.mapLikes.toInt(),
                        0,
                        // six distinct random other maps
                        mutableListOf<String>().apply {
                            // Position of the current map, so that it can be excluded from its own
                            // related list.
                            val index = ids.indexOf(i.mapId)
                            // A catalogue of fewer than seven maps lists all the others.
                            repeat(minOf(6, ids.size - 1)) {
                                var d: String
                                // Redraws until an unused id comes up.
                                do {
                                    // Draws from the ids.size - 1 other slots and shifts any draw
                                    // at or past the current index up by one. With 5 ids and index
                                    // 2, draws 0 to 3 land on ids 0, 1, 3 and 4. With one map,
                                    // repeat(0) means no draw is made.
                                    var s = Random.nextInt(ids.size - 1)
                                    if (s >= index) s += 1
                                    d = ids[s]
                                } while (d in this)
                                add(d)
                            }
                        }.joinToString("|"),
                        true,
                        false,
                        false
                    )
                )
            }
        }
        // One entry per map from its category, so a category shared by several maps repeats.
        val categories = mutableListOf<MapCategory>().apply {
            for (i in maps) {
                add(
                    MapCategory(
                        i.mapCategory
                    )
                )
            }
        }

        // One link per map, pairing its id with its category.
        val categoryJoins = mutableListOf<MapCategoryJoin>().apply {
            for (i in maps) {
                add(
                    MapCategoryJoin(
                        i.mapId,
                        i.mapCategory
                    )
                )
            }
        }
        
        runCatching {
            AppDbProvider.getDatabase().mapDao().upsertAllInTransaction(model, categories, categoryJoins)
            // Runs only if the upsert did not throw.
            setMapsFree()
            Log.e("MapRepository", "maps update complete ${model.size}")
        }.onFailure {
            it.printStackTrace()
        }
    }

    suspend fun setMapsFree() {
        val maps = AppDbProvider.getDatabase().mapDao().getAllMaps()
        // Entries at indexes 0, 3, 6 and so on are left unchanged. Which maps those are depends on
        // the order getAllMaps returns.
        maps.forEachIndexed { index, map ->
            if (index % 3 != 0) {
                AppDbProvider.getDatabase().mapDao().setFreeById(map.id)
            }
        }
    }
}
