package app.home;

import androidx.lifecycle.ViewModel;

/**
 * Declares no state or behaviour of its own beyond what ViewModel provides.
 */
public final class HomeViewModel extends ViewModel {
}
