/*
 * Forwards a click to the listener with the id of the mod given at construction, whatever view was
 * clicked.
 */
package app.mod.detail;

import android.view.View;

import app.skin.model.Mod;

import kotlin.jvm.functions.Function1;

/** Passes the clicked mod's id to the listener. */
public final class ModItemClickListener implements View.OnClickListener {
	public final Function1 listener;
	public final Mod mod;

	@Override
	public final void onClick(View view) {
		listener.invoke(mod.id);
	}

	public ModItemClickListener(Function1 listener, Mod mod) {
		this.listener = listener;
		this.mod = mod;
	}
}
