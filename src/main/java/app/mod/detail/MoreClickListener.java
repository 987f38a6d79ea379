/*
 * Expands the description on tap by showing the full text view and hiding the "more" row.
 */
package app.mod.detail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.matercraft.modmapsmcpe.craftbuild.R;

public final class MoreClickListener implements View.OnClickListener {

    public final ModDetailFragment.ModObserver observer;

    @Override
    public final void onClick(View it) {
        View descriptionTv = (TextView) this.observer.fragment.findCachedView(R.id.description_tv);
        // Unlike ExpandDescriptionRunnable, this checks no line count, so every tap shows the full
        // text.
        descriptionTv.setVisibility(View.VISIBLE);
        View moreWrap = (LinearLayout) this.observer.fragment.findCachedView(R.id.more_wrap);
        moreWrap.setVisibility(View.GONE);
    }

    public MoreClickListener(ModDetailFragment.ModObserver observer) {
        this.observer = observer;
    }
}
