/*
 * Sends a click on a skin either to the root activity's URL opener with the skin file or to a job
 * that stores a favorite value. The kind fixed at construction picks the action.
 */
package unnamed;

import android.view.View;
import androidx.lifecycle.ViewModelKt;

import app.skin.SetSkinFavorite;
import app.skin.SkinFragment;
import app.skin.SkinFragment.SkinObserver;
import app.skin.SkinsViewModel;

import app.skin.model.Skin;
import app.util.ScreenHelpers;

import kotlinx.coroutines.Dispatchers;


/**
 * Click listener for a skin: kind 0 opens the skin file URL, kind 1 sets its favorite. owner must
 * be a SkinObserver and payload a Skin.
 */
final public class SkinItemListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public SkinItemListener(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch(this.kind) {
            case 0: {
                // The skinFile field is passed to openUrl as the URL.
                ScreenHelpers.rootActivity(((SkinObserver) owner).fragment).openUrl(((Skin) this.payload).skinFile);
                return;
            }
            case 1: {
                // The view model comes from a static accessor given the observer's fragment.
                SkinsViewModel model = SkinFragment.getViewModel(((SkinObserver) owner).fragment);
                String skinId = ((Skin) this.payload).id;
                // The new value negates the fragment's liked flag, not a field of the Skin
                // payload, so every skin shown by that fragment gets the same value.
                boolean newValue = !((SkinObserver) owner).fragment.liked;
                // A null view model or a null id ends the click with an exception before any job
                // starts.
                if (model == null) {
                    throw null;
                }
                if (skinId == null) {
                    q.p.c.h.f("skinId");
                    throw null;
                }
                // The write runs in the view model's coroutine scope on the IO dispatcher instead
                // of inside the click.
                ScreenHelpers.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getIO(), null, new SetSkinFavorite(model, skinId, newValue, null), 2, null);
                return;
            }
            // Any kind other than 0 or 1 throws a NullPointerException.
            default: {
                throw null;
            }
        }
    }
}
