/*
 * An empty view model; MapsFragment obtains it but stores nothing in it.
 */
package d.a.a.a.favorites.maps;

import androidx.lifecycle.ViewModel;

public final class MapsViewModel extends ViewModel {
}
