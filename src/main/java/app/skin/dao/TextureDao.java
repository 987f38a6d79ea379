/*
 * Declares storage access for textures, texture categories and texture-category joins. Methods
 * taking a Continuation are suspend calls returning either their result or the suspension marker,
 * and LiveData methods supply observed query results. The texture continuation classes keep a
 * TextureDao while DaoDefaultImpls resumes the texture, category and join upserts, the safe
 * texture update and the update-all operation.
 */
package app.skin.dao;

import androidx.lifecycle.LiveData;
import app.skin.model.Texture;
import app.skin.model.TextureCategory;
import app.skin.model.TextureCategoryJoin;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface TextureDao {

    Object updateCategories(List<TextureCategory> categories, Continuation<? super Unit> continuation);

    Object upsertCategories(List<TextureCategory> categories, Continuation<? super Unit> continuation);

    Object insertCategories(List<TextureCategory> categories, Continuation<? super List<Long>> continuation);

    Object upsertAllInTransaction(List<Texture> textures, List<TextureCategory> categories, List<TextureCategoryJoin> joins, Continuation<? super Unit> continuation);

    /**
     * getTexturesByIds completes once with a list, while getTextures returns LiveData for a list
     * of keys.
     */
    Object getTexturesByIds(List<String> ids, Continuation<? super List<Texture>> continuation);

    Object updateTextures(List<Texture> textures, Continuation<? super Unit> continuation);

    Object unlockById(String key, Continuation<? super Unit> continuation);

    LiveData<List<Texture>> getTextures(List<String> keys);

    LiveData<List<Texture>> getAll();

    LiveData<List<TextureCategory>> getCategories();

    Object upsertTextures(List<Texture> textures, Continuation<? super Unit> continuation);

    Object setFavorite(String key, boolean visible, Continuation<? super Unit> continuation);

    LiveData<List<Texture>> getTexturesByCategory(String category);

    Object updateTextureCategoryJoins(List<TextureCategoryJoin> joins, Continuation<? super Unit> continuation);

    Object upsertTextureCategoryJoins(List<TextureCategoryJoin> joins, Continuation<? super Unit> continuation);

    LiveData<Texture> getTexture(String key);

    Object insertTextureCategoryJoins(List<TextureCategoryJoin> joins, Continuation<? super List<Long>> continuation);

    /**
     * This is the interface's only favorites query; MapDao and ModDao name theirs getFavorites.
     */
    LiveData<List<Texture>> observeFavorites();

    Object insertTextures(List<Texture> textures, Continuation<? super List<Long>> continuation);
}
