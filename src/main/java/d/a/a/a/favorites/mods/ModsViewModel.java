/*
 * A view model with no state; ModsFragment obtains it but keeps nothing in it.
 */
package d.a.a.a.favorites.mods;

import androidx.lifecycle.ViewModel;

public final class ModsViewModel extends ViewModel {
}
