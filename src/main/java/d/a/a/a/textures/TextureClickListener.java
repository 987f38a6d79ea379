/*
 * Click handler made per bind: it keeps the texture shown at bind time and forwards that texture's
 * id to the given listener, which TexturesFragment uses to open the detail screen.
 */
package d.a.a.a.textures;

import android.view.View;

import app.skin.model.Texture;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextureClickListener implements View.OnClickListener {
    public final Function1<String, Unit> listener;
    public final Texture texture;

    public TextureClickListener(Function1<String, Unit> listener, Texture texture) {
        this.listener = listener;
        this.texture = texture;
    }

    @Override
    public final void onClick(View view) {
        listener.invoke(texture.id);
    }
}
