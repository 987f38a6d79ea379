/*
 * Holds no state; the pager fragment only obtains and stores an instance.
 */
package app.servers;

import androidx.lifecycle.ViewModel;

public final class ServersPagerViewModel extends ViewModel {
}
