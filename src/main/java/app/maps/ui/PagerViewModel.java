/*
 * Empty view model that the category pager obtains but keeps no state in.
 */
package app.maps.ui;

import androidx.lifecycle.ViewModel;

public final class PagerViewModel extends ViewModel {
}
