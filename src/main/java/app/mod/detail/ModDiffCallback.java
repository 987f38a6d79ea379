package app.mod.detail;

import app.skin.model.Mod;

import java.util.List;

import androidx.recyclerview.widget.DiffUtil;

/**
 * Reads the old list from adapter.mods, so the diff has to be computed before that field is
 * replaced with newMods.
 */
public final class ModDiffCallback extends DiffUtil.Callback {
	public final ModItemAdapter adapter;
	public final List newMods;

	/** Compares the whole mods. */
	@Override
	public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
		return q.p.c.h.a(this.adapter.mods.get(oldItemPosition), (Mod) this.newMods.get(newItemPosition));
	}

	/** Compares only the mod ids. */
	@Override
	public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
		return q.p.c.h.a(this.adapter.mods.get(oldItemPosition).id, ((Mod) this.newMods.get(newItemPosition)).id);
	}

	/** Size of the new list. */
	@Override
	public int getNewListSize() {
		return this.newMods.size();
	}

	/** Size of the list the adapter still shows. */
	@Override
	public int getOldListSize() {
		return this.adapter.mods.size();
	}

	public ModDiffCallback(ModItemAdapter adapter, List newMods) {
		this.adapter = adapter;
		this.newMods = newMods;
	}
}
