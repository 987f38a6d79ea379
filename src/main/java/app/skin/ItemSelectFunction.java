/*
 * A Function1 from String to Unit whose kind, fixed at construction, picks one of two actions on a
 * SkinFragment held as a plain Object. Both actions cast target before use. A target of any other
 * type therefore fails with ClassCastException at the first call, after the null check on the
 * string has passed.
 */
package app.skin;

import app.root.SkinDetailScreen;
import app.util.ScreenHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import q.p.c.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Handles item selection by kind. Kind 0 passes an app url to the hosting activity, and kind 1
 * opens the detail screen for a skin id. A null argument or an unknown kind throws.
 */
public final class ItemSelectFunction extends Lambda<Unit> implements Function1<String, Unit> {
    public final int kind;
    public final Object target;

    @Override
    public final Unit invoke(String it) {
        switch (this.kind) {
            case 0:
                if (it == null) {
                    Intrinsics.f("it");
                    throw null;
                } else {
                    ScreenHelpers.rootActivity((SkinFragment) this.target).openUrl(it);
                    return Unit.INSTANCE;
                }
            case 1:
                if (it == null) {
                    Intrinsics.f("it");
                    throw null;
                }  else {
                    // The second SkinDetailScreen argument is always the empty string, so only the
                    // skin id reaches the detail screen from here.
                    ScreenHelpers.rootActivity((SkinFragment) this.target).navigateTo(new SkinDetailScreen(it, ""));
                    return Unit.INSTANCE;
                }
            default:
                throw null;
        }
    }

    public ItemSelectFunction(int kind, Object target) {
        // super(1) declares an arity of one, matching Function1.
        super(1);
        this.kind = kind;
        this.target = target;
    }
}
