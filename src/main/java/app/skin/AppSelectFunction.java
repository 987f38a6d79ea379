package app.skin;

import app.root.SkinDetailScreen;
import app.util.ScreenHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import q.p.c.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Handles item selection by id. Case 0 passes an app url to the hosting activity, and case 1 opens
 * the detail screen for a skin id. A null argument or an unknown id throws.
 */
public final class AppSelectFunction extends Lambda<Unit> implements Function1<String, Unit> {
    public final int id;
    public final Object target;

    @Override
    public final Unit invoke(String it) {
        switch (this.id) {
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
                    ScreenHelpers.rootActivity((SkinFragment) this.target).navigateTo(new SkinDetailScreen(it, ""));
                    return Unit.INSTANCE;
                }
            default:
                throw null;
        }
    }

    public AppSelectFunction(int id, Object target) {
        super(1);
        this.id = id;
        this.target = target;
    }
}
