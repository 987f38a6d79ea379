/*
 * View model scoped to a ModsFragment, holding the ModRepository.INSTANCE reference.
 */
package app.mods.ui;

import androidx.lifecycle.ViewModel;

import app.repository.ModRepository;

public final class ModsViewModel extends ViewModel {

    public final ModRepository repository = ModRepository.INSTANCE;

}
