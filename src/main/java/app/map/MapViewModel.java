/*
 * ViewModel holding the shared MapRepository; MapFragment launches unlock work in its scope.
 */
package app.map;

import androidx.lifecycle.ViewModel;

import app.repository.MapRepository;

public final class MapViewModel extends ViewModel {

    /** Repository for maps */
    public final MapRepository repository = MapRepository.INSTANCE;
}
