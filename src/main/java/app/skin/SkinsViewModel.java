/*
 * Every instance points at the one SkinRepository.INSTANCE, so view models share a repository
 * rather than each owning one.
 */
package app.skin;

import androidx.lifecycle.ViewModel;

import app.repository.SkinRepository;

/** Serves {@link SkinRepository} to a skin page; its scope runs the page's unlock and favorite jobs. */
public final class SkinsViewModel extends ViewModel {
    public final SkinRepository repository = SkinRepository.INSTANCE;
}
