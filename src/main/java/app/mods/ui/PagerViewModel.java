/*
 * Stateless view model that ModsPagerFragment obtains from ViewModelProvider; it declares no
 * members.
 */
package app.mods.ui;

import androidx.lifecycle.ViewModel;

public final class PagerViewModel extends ViewModel {
}
