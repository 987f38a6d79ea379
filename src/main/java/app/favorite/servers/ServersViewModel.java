/*
 * Declares no members; ServersFragment fetches it through ViewModelProvider.
 */
package app.favorite.servers;

import androidx.lifecycle.ViewModel;

public final class ServersViewModel extends ViewModel {
}
