/*
 * Empty view model with no state or behavior, obtained per fragment by TexturesFragment.
 */
package app.favorites.textures;

import androidx.lifecycle.ViewModel;

public final class TexturesViewModel extends ViewModel {}
