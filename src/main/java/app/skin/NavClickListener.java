/*
 * One click handler for three buttons, chosen by id, with target expected to be a SkinFragment.
 * Case 0 (left button) calls slideBy(false) on the parent slider and case 1 (right button) calls
 * slideBy(true); both do nothing without a slider parent. Case 2 opens AppsScreen through the root
 * activity, and any other id throws NullPointerException.
 */
package app.skin;

import android.view.View;

import app.root.AppsScreen;
import app.util.ScreenHelpers;

public final class NavClickListener implements View.OnClickListener {
    public final int id;
    public final Object target;

    @Override
    public final void onClick(View it) {
        switch (this.id) {
            case 0:
                SkinSliderFragment slider = SkinFragment.getSliderFragment((SkinFragment) this.target);
                if (slider != null) {
                    slider.slideBy(false);
                }
                break;
            case 1:
                slider = SkinFragment.getSliderFragment((SkinFragment) this.target);
                if (slider != null) {
                    slider.slideBy(true);
                }
                break;
            case 2:
                ScreenHelpers.rootActivity((SkinFragment) this.target).navigateTo(new AppsScreen(true));
                break;
            default:
                throw null;
        }

    }

    public NavClickListener(int id, Object target) {
        this.id = id;
        this.target = target;
    }
}
