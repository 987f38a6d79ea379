/*
 * Gives the detail screen a view-model scope and the shared ModRepository instance.
 */
package app.mod.detail;

import app.repository.ModRepository;

import androidx.lifecycle.ViewModel;

public final class ModViewModel extends ViewModel {
	public final ModRepository repository = ModRepository.INSTANCE;
}
