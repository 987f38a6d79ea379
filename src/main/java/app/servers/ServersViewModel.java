/*
 * Exposes the shared ServerRepository instance; the servers fragment obtains it but reads servers
 * from the database directly.
 */
package app.servers;

import app.repository.ServerRepository;

import androidx.lifecycle.ViewModel;

public final class ServersViewModel extends ViewModel {
    public final ServerRepository repository = ServerRepository.INSTANCE;
}
