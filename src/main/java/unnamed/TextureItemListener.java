/*
 * Sends a click on a texture either to the root activity's URL opener or to a job that stores the
 * toggled favorite. The observer's fragment supplies the activity and, through
 * TextureFragment.getViewModel, the view model.
 */
package unnamed;

import android.view.View;
import androidx.lifecycle.ViewModelKt;

import app.texture.TextureFragment;
import app.texture.TextureFragment.TextureObserver;
import app.texture.TextureSetFavoriteJob;
import app.texture.TextureViewModel;

import app.skin.model.Texture;
import app.util.ScreenHelpers;

import kotlinx.coroutines.Dispatchers;


/**
 * Click listener for a texture: kind 0 opens its link, kind 1 flips its favorite. owner must be a
 * TextureObserver and payload a Texture, or the casts throw.
 */
final public class TextureItemListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public TextureItemListener(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch(this.kind) {
            case 0: {
                // The observer's fragment supplies the root activity that opens the texture's
                // link.
                ScreenHelpers.rootActivity(((TextureObserver) owner).fragment).openUrl(((Texture) this.payload).link);
                return;
            }
            case 1: {
                // The view model comes from a static accessor, not from a field on the fragment.
                TextureViewModel model = TextureFragment.getViewModel(((TextureObserver) owner).fragment);
                Texture texture = (Texture) this.payload;
                String textureId = texture.id;
                // This payload's flag is named isFavorite. The new value negates it, and the
                // Texture object is not changed here.
                boolean newValue = !texture.isFavorite;
                // A null view model or a null id ends the click with an exception before any job
                // is launched.
                if (model == null) {
                    throw null;
                }
                if (textureId == null) {
                    q.p.c.h.f("textureId");
                    throw null;
                }
                // The write runs in the view model's coroutine scope on the IO dispatcher instead
                // of inside the click.
                ScreenHelpers.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getIO(), null, new TextureSetFavoriteJob(model, textureId, newValue, null), 2, null);
                return;
            }
            // Kinds other than 0 and 1 throw a NullPointerException on click.
            default: {
                throw null;
            }
        }
    }
}
