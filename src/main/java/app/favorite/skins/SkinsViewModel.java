/*
 * Declares no members; SkinsFragment fetches it through ViewModelProvider.
 */
package app.favorite.skins;

import androidx.lifecycle.ViewModel;

public final class SkinsViewModel extends ViewModel {
}
