package app.mod.detail;

import app.repository.ModRepository;

import n.p.a0;

/**
 * Holds the shared ModRepository. UnlockAction passes this view model to UnlockModTask.
 */
public final class ModViewModel extends a0 {
	public final ModRepository repository = ModRepository.INSTANCE;
}
