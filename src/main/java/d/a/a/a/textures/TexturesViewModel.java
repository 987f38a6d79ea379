/*
 * Holds the shared TextureRepository instance, which TexturesFragment checks for null before
 * querying textures.
 */
package d.a.a.a.textures;

import app.repository.TextureRepository;

import androidx.lifecycle.ViewModel;

public final class TexturesViewModel extends ViewModel {
    public final TextureRepository repository = TextureRepository.INSTANCE;
}
