/*
 * Holds TextureRepository.INSTANCE; TextureFragment scopes it to itself and runs unlock work in
 * its viewModelScope.
 */
package app.texture;

import androidx.lifecycle.ViewModel;

import app.repository.TextureRepository;

public final class TextureViewModel extends ViewModel {

    public final TextureRepository repository;

    public TextureViewModel() {
        this.repository = TextureRepository.INSTANCE;
    }
}
