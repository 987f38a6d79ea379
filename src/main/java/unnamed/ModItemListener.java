/*
 * Sends a click on a mod either to the root activity's URL opener or to a job that stores the
 * toggled favorite. It reaches both the activity and the view model through the fragment held by
 * the observer.
 */
package unnamed;

import android.view.View;
import androidx.lifecycle.ViewModelKt;

import app.mod.detail.ModDetailFragment;
import app.mod.detail.ModDetailFragment.ModObserver;
import app.mod.detail.ModSetFavoriteJob;
import app.mod.detail.ModViewModel;

import app.skin.model.Mod;
import app.util.ScreenHelpers;

import kotlinx.coroutines.Dispatchers;


/**
 * Click listener for a mod: kind 0 opens the mod link, kind 1 flips its favorite. owner must be a
 * ModObserver and payload a Mod, or the casts throw.
 */
final public class ModItemListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public ModItemListener(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch(this.kind) {
            case 0: {
                // The fragment held by the observer supplies the root activity that opens the
                // link.
                ScreenHelpers.rootActivity(((ModObserver) owner).fragment).openUrl(((Mod) this.payload).link);
                return;
            }
            case 1: {
                // The view model is read from the observer's fragment field, so a null fragment
                // throws here.
                ModViewModel model = ((ModObserver) owner).fragment.viewModel;
                Mod mod = (Mod) this.payload;
                String modId = mod.id;
                // The new value negates the favorite flag the Mod held at click time. The Mod
                // object is not updated here.
                boolean newValue = !mod.favorite;
                // A null view model or a null id ends the click with an exception before any job
                // starts.
                if (model == null) {
                    throw null;
                }
                if (modId == null) {
                    q.p.c.h.f("modId");
                    throw null;
                }
                // The write is launched in the view model's coroutine scope on the IO dispatcher
                // instead of running inside the click.
                ScreenHelpers.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getIO(), null, new ModSetFavoriteJob(model, modId, newValue, null), 2, null);
                return;
            }
            // Kinds other than 0 and 1 throw a NullPointerException on click.
            default: {
                throw null;
            }
        }
    }
}
