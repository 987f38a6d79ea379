/*
 * Fetches the app catalogue as raw text, rewrites its keyed object into a JSON array and parses it
 * into AppRes records. updateApps then maps them to App2 rows and upserts them. Only the database
 * write is wrapped in runCatching, so fetch and parse errors reach the caller.
 */
package app.repository

import android.util.Log
import app.data.database.AppDbProvider
import app.skin.model.App2
import app.network.api.ApiProvider
import com.dradevik.master.data.remote.res.AppRes
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonConfiguration

object AppRepository {
    suspend fun loadApps(): List<AppRes> {
        val raw = ApiProvider.getApi().getMinecraftApps().string()
        
        // The first brace becomes a bracket and each "}}" pair (whitespace allowed) becomes "}]",
        // reshaping the keyed response toward a JSON array.
        var json = raw.replaceFirst('{', '[').replace(Regex("""\}\s*\}"""), "}]")
        
        // Each "caseN": { key is replaced, one match per pass, by an opening brace carrying
        // "id":"N", so "case7": {"name"... becomes {"id":"7","name"...; the search repeats until
        // no key remains.
        val regex = Regex("\"case(\\d+)\":\\s*\\{")
        var match = regex.find(json)
        while (match != null) {
            json = regex.replaceFirst(json, "{\"id\":\"${match.groupValues[1]}\",")
            match = regex.find(json)
        }

        // Response fields with no counterpart in AppRes are skipped instead of failing the parse.
        return Json(JsonConfiguration.Stable.copy(ignoreUnknownKeys = true))
            .parse(ListSerializer(AppRes.serializer()), json)
    }
    suspend fun updateApps() {
        val apps = loadApps().map { App2(it.appId, it.appName, it.iconUrl, it.linkFromApp) }
        
        runCatching {
            AppDbProvider.getDatabase().appDao().upsertApps(apps)
            Log.e("AppRepository", "apps update complete ${apps.size}")
        }.onFailure {
            it.printStackTrace()
        }
    }
}
