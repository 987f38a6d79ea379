package app.home;

import androidx.lifecycle.ViewModel;

/**
 * Declares no state or behaviour of its own beyond what a0 provides.
 */
public final class HomeViewModel extends ViewModel {
}
