package app.repository

import android.util.Log
import app.data.database.AppDbProvider
import app.skin.model.Server
import app.skin.model.ServerCategory
import app.skin.model.ServerCategoryJoin
import app.network.api.ApiProvider
import com.dradevik.master.data.remote.res.ServerRes
import common.util.formatDescription
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonConfiguration
import kotlin.random.Random

object ServerRepository {

    suspend fun getServers(): List<ServerRes> {
        // The id-keyed object becomes an array of objects, each carrying its own "id" field, as
        // for mods.
        var json = ApiProvider.api.getMinecraftServers().string()
            .replaceFirst('{', '[').replace("}}", "}]") // fix invalid json
        // move id from key to value
        val idKeyRegex = Regex("\"(\\d+)\":\\{")
        var result = idKeyRegex.find(json)
        while (result != null) {
            val id = result.groupValues[1]
            json = idKeyRegex.replaceFirst(json, "{\"id\":\"$id\",")
            result = idKeyRegex.find(json)
        }
        // Unknown fields in the response are ignored instead of failing the decode.
        return Json(JsonConfiguration.Stable.copy(ignoreUnknownKeys = true))
            .parse(ListSerializer(ServerRes.serializer()), json) // decode
    }

    // Fetch the server list and extract useful data into the servers/categories/join tables
    suspend fun updateServers() {
        val r = getServers()

        // seeded random for the rating column
        val colRand = Random(0)

        val servers = ArrayList<Server>(r.size)
        for (server in r) {
            // The fixed seed ties each rating to list position across updates.
            val rating = colRand.nextInt(3, 6) // rating in 3..5
            val serverIds = r.map { it.resId }
            val similarityIds = ArrayList<String>()
            repeat(minOf(6, serverIds.size - 1)) { // pick 6 other ids as similar servers, or all with fewer
                val skipSelfIndex = serverIds.indexOf(server.resId)
                var randomId: String
                do { // retry until an id not picked yet comes up
                    // This Random is unseeded, so similar ids change on every update. The shift
                    // past self keeps a server off its own list.
                    var randomIndex = Random.nextInt(serverIds.size - 1)
                    if (randomIndex >= skipSelfIndex) randomIndex++ // skip self
                    randomId = serverIds[randomIndex]
                } while (randomId in similarityIds)
                similarityIds.add(randomId)
            }

            servers.add(
                Server(
                    server.resId,
                    server.icon,
                    server.preview.distinct().joinToString("|"),
                    server.title,
                    server.desc.trim().formatDescription(),
                    server.server,
                    server.version.joinToString(", "),
                    server.size,
                    rating,
                    server.downloads.toInt(),
                    server.likes.toInt(),
                    0,
                    similarityIds.joinToString("|"),
                    true,
                    false,
                    false
                )
            )
        }

        // There is one entry per server, so a shared category id repeats here.
        val categories = r.map {
            ServerCategory(
                it.category
            )
        }
        val categoryJoins = r.map {
            ServerCategoryJoin(
                it.resId,
                it.category
            )
        }

        // Storage errors are only printed; network or decode errors propagate.
        try {
            AppDbProvider.getDatabase().serverDao().upsertAllInTransaction(servers, categories, categoryJoins)
            Log.e("ServerRepository", "servers update complete ${servers.size}")
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    init {
        // the list transform is wrapped lazily but never stored
        lazy { ServerInterleaver.INSTANCE }
    }
}
