/*
 * Row click handler for a similar skin: a tap passes that skin's id to the listener bound by
 * SimilarAdapter.
 */
package app.skin;

import android.view.View;

import app.skin.model.Skin;
import kotlin.jvm.functions.Function1;

public final class SkinClickListener implements View.OnClickListener {
    public final Function1 listener;
    public final Skin skin;

    @Override
    public final void onClick(View it) {
        this.listener.invoke(this.skin.id);
    }

    public SkinClickListener(Function1 listener, Skin skin) {
        this.listener = listener;
        this.skin = skin;
    }
}
