package app.mod.detail;

import java.util.List;

import n.p.s_2;
import n.r.d.n_2;

public final class SimilarModsObserver<T> implements s_2 {

    public final ModDetailFragment.ModObserver observer;

    @Override
    public void a(Object obj) {
        List mods = (List) obj;
        ModItemAdapter adapter = this.observer.fragment.similarAdapter;
        // Diff first: ModDiffCallback reads the old list from adapter.mods, which the next line
        // overwrites.
        n_2.c diff = n_2.a(new ModDiffCallback(adapter, mods));
        adapter.mods = mods;
        diff.a(adapter);
    }

    public SimilarModsObserver(ModDetailFragment.ModObserver observer) {
        this.observer = observer;
    }
}
