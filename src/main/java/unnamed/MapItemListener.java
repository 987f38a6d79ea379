/*
 * Sends a click on a map item either to the root activity's URL opener or to a background job that
 * stores the toggled favorite. The kind given at construction decides which of the two runs.
 */
package unnamed;

import android.view.View;
import androidx.lifecycle.ViewModelKt;

import app.map.MapFragment;
import app.map.MapViewModel;
import app.map.SetMapFavorite;

import app.skin.model.Map2;
import app.util.ScreenHelpers;

import kotlinx.coroutines.Dispatchers;


/**
 * Click listener for a map item: kind 0 opens the map link, kind 1 flips its favorite. owner must
 * be a MapFragment and payload a Map2, or the casts throw.
 */
final public class MapItemListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public MapItemListener(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch(this.kind) {
            case 0: {
                ScreenHelpers.rootActivity((MapFragment) owner).openUrl(((Map2) this.payload).link);
                return;
            }
            case 1: {
                MapViewModel model = ((MapFragment) owner).viewModel;
                Map2 map = (Map2) this.payload;
                String mapId = map.id;
                // The new value is the opposite of the flag the item holds when clicked. The Map2
                // object itself is not changed here.
                boolean newValue = !map.favorite;
                // A null view model ends the click with a NullPointerException before any job
                // starts.
                if (model == null) {
                    throw null;
                }
                // A null id also ends the click with an exception, so no job is launched.
                if (mapId == null) {
                    q.p.c.h.f("mapId");
                    throw null;
                }
                // The favorite write is launched in the view model's coroutine scope on the IO
                // dispatcher instead of running inside the click.
                ScreenHelpers.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getIO(), null, new SetMapFavorite(model, mapId, newValue, null), 2, null);
                return;
            }
            // Any kind other than 0 or 1 throws a NullPointerException on click.
            default: {
                throw null;
            }
        }
    }
}
