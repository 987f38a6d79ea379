package app.maps.ui;

import app.repository.MapRepository;

import n.p.a0;

/**
 * Exposes MapRepository.instance as repository and holds no other state.
 */
public final class MapsViewModel extends a0 {

    public final MapRepository repository = MapRepository.instance;

}
