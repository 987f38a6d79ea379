/*
 * View model that gives a category page access to the shared MapRepository instance.
 */
package app.maps.ui;

import app.repository.MapRepository;

import androidx.lifecycle.ViewModel;

public final class MapsViewModel extends ViewModel {

    public final MapRepository repository = MapRepository.INSTANCE;

}
