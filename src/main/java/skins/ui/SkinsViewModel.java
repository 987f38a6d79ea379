package skins.ui;

import app.repository.SkinRepository;

import androidx.lifecycle.ViewModel;

/** Simple ViewModel that serves {@link SkinRepository} to it's user. */
public final class SkinsViewModel extends ViewModel {
    /**
     * The shared SkinRepository singleton, so every SkinsFragment reads from the same repository.
     */
    public final SkinRepository repository = SkinRepository.INSTANCE;
}
