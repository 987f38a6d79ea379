package app.mod.detail;

import android.view.View;

import app.skin.model.Mod;

import q.p.b.l;

/** Passes the clicked mod's id to the listener. */
public final class ModItemClickListener implements View.OnClickListener {
	public final l listener;
	/**
	 * Captured at bind time, and ModItemAdapter creates a fresh listener on every bind.
	 */
	public final Mod mod;

	@Override
	public final void onClick(View view) {
		listener.f(mod.id);
	}

	public ModItemClickListener(l listener, Mod mod) {
		this.listener = listener;
		this.mod = mod;
	}
}
