/*
 * ViewModel holding the shared server repository; unlock work is launched in its viewModelScope.
 */
package app.server.detail;

import androidx.lifecycle.ViewModel;

import app.repository.ServerRepository;

public final class ServerViewModel extends ViewModel {
    public final ServerRepository repository = ServerRepository.INSTANCE;
}
