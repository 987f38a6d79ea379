/*
 * Empty ViewModel; the pager fragment obtains it but keeps no state in it.
 */
package d.a.a.a.textures;

import androidx.lifecycle.ViewModel;

public final class TexturesPagerViewModel extends ViewModel {
}
