package app.root;

import app.ui.base.BaseToolbarFragment;
import app.mod.detail.ModDetailFragment;

import kotlin.Pair;

public final class ModDetailScreen extends Screen {
   public final String modId;

   public ModDetailScreen(String modId) {
      this.modId = modId;
   }

   @Override
   public BaseToolbarFragment createScreen() {
      String modId = this.modId;
      ModDetailFragment fragment = new ModDetailFragment();
      // The mod id is passed under modId as given, without a null check.
      fragment.setArguments(n.b.k.k.i.f(new Pair<>("modId", modId)));
      return fragment;
   }
}
