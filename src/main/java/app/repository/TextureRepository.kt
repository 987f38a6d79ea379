/*
 * Fetches the texture catalog, reshapes and parses it, and writes textures with their categories
 * and category joins to the local database. updateTextures calls getTextures and builds one row
 * per texture with a pseudo-random rating, up to six random similar texture ids and a "|"-joined
 * preview list. It then passes the rows, categories and joins to one DAO call. Ratings come from a
 * generator seeded with 0, while similar ids use the default unseeded generator.
 */
package app.repository

import android.util.Log
import app.data.database.AppDbProvider
import app.skin.model.Texture
import app.skin.model.TextureCategory
import app.skin.model.TextureCategoryJoin
import app.network.api.ApiProvider
import com.dradevik.master.data.remote.res.TextureRes
import common.util.formatDescription
import common.util.formatTextureCategory
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonConfiguration
import kotlin.random.Random

object TextureRepository {
    private val mapper: (List<Texture>) -> List<Texture> by lazy { TextureInterleaver.INSTANCE }

    /**
     * Example: {"7":{"a":1}} turns into [{"id":"7","a":1}] before being parsed as a list of
     * TextureRes; keys TextureRes does not declare are ignored.
     */
    suspend fun getTextures(): List<TextureRes> {
        // The server sends an object keyed by id; turn it into an array and move each key into an "id" field
        val json = ApiProvider.api.getMinecraftTextures().string()
            .replaceFirst('{', '[')
            .replace("}}", "}]")
            .replace("""\"(\d+)\":\{""".toRegex(), "{\"id\":\"$1\",")
        return Json(JsonConfiguration.Stable.copy(ignoreUnknownKeys = true))
            .parse(ListSerializer(TextureRes.serializer()), json)
    }

    suspend fun updateTextures() {
        // Seeded with 0, so every run yields the same rating sequence; a texture keeps its rating
        // across updates as long as it stays at the same position in the response.
        val rnd = Random(0)
        val texturesRes = getTextures()
        val textures = texturesRes
            .map {
                // Downloads are widened to Long, while likes are converted with toInt.
                val downloads = it.downloads.toLong()
                // The upper bound is exclusive, so the rating is 3, 4 or 5.
                val rating = rnd.nextInt(3, 6)

                val ids = texturesRes.map(TextureRes::textureId)
                val indexOfId = ids.indexOf(it.textureId)
                // Pick six distinct ids of other textures as similar textures
                val list = mutableListOf<String>()
                // With fewer than six other ids, all of them are picked.
                repeat(minOf(6, ids.lastIndex)) {
                    while (true) {
                        // Draws from lastIndex slots and shifts draws at or past the texture's own
                        // position up by one. Example: with 4 ids and indexOfId 0, draws 0..2
                        // become 1..3, so a texture never lists itself. This draw uses the
                        // unseeded Random, not rnd.
                        val randomIndex = Random.nextInt(ids.lastIndex).let { index ->
                            if (index < indexOfId) index
                            else index.plus(1)
                        }
                        val randomElement = ids[randomIndex]
                        // Ids already picked are drawn again, which keeps the picked ids distinct.
                        if (randomElement !in list) {
                            list.add(randomElement)
                            break
                        }
                    }
                }

                // The preview list is flattened with "|" like the similar ids, and the description
                // is trimmed before formatDescription.
                Texture(
                    it.textureId,
                    it.icon,
                    it.preview.joinToString("|"),
                    it.title,
                    it.description.trim().formatDescription(),
                    it.modFile,
                    it.version,
                    it.size,
                    rating,
                    downloads,
                    it.likes.toInt(),
                    0,
                    list.joinToString("|"),
                    true,
                    false,
                    false
                )
            }
        // One category per texture, repeated when several textures share a category.
        val categories = texturesRes.map { TextureCategory(it.category.formatTextureCategory()) }
        val textureCategoryJoins = texturesRes.map {
            TextureCategoryJoin(it.textureId, it.category.formatTextureCategory())
        }
        // Only the database write is guarded; fetch and parse failures from getTextures propagate
        // out of updateTextures.
        try {
            AppDbProvider.getDatabase().textureDao().upsertAllInTransaction(textures, categories, textureCategoryJoins)
            Log.e("TextureRepository", "textures update complete ${textures.size}")
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
