package app.texture;

import n.p.a0;

import app.repository.TextureRepository;

/**
 * The fragment only null-checks repository; its queries go through AppDbProvider directly.
 */
public final class TextureViewModel extends a0 {

    public final TextureRepository repository;

    public TextureViewModel() {
        this.repository = TextureRepository.instance;
    }
}
