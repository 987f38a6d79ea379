package unnamed;

import android.view.View;

import app.skin.SetSkinFavorite;
import app.skin.SkinFragment;
import app.skin.SkinFragment.ClickHandler;
import app.skin.SkinsViewModel;

import app.skin.model.Skin;

import kotlinx.coroutines.Dispatchers;

import n.v.u_2;

/**
 * Click listener for a skin: kind 0 opens the skin file URL, kind 1 sets its favorite. owner must
 * be a ClickHandler and payload a Skin.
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
                u_2.q0(((ClickHandler) owner).fragment).openUrl(((Skin) this.payload).skinFile);
                return;
            }
            case 1: {
                SkinsViewModel model = SkinFragment.getViewModel(((ClickHandler) owner).fragment);
                String skinId = ((Skin) this.payload).id;
                // The value sent is the inverse of the fragment's liked flag, not a field of this
                // skin.
                boolean newValue = !((ClickHandler) owner).fragment.liked;
                // A null view model or skin id throws before any job is launched.
                if (model == null) {
                    throw null;
                }
                if (skinId == null) {
                    q.p.c.h.f("skinId");
                    throw null;
                }
                u_2.H0(n.b.k.k.i.U(model), Dispatchers.getIO(), null, new SetSkinFavorite(model, skinId, newValue, null), 2, null);
                return;
            }
            default: {
                throw null;
            }
        }
    }
}
