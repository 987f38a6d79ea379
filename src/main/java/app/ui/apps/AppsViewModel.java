/*
 * ViewModel holding the shared AppRepository instance for the apps screen.
 */
package app.ui.apps;

import androidx.lifecycle.ViewModel;

import app.repository.AppRepository;

public final class AppsViewModel extends ViewModel {
    public final AppRepository repository = AppRepository.INSTANCE;
}
