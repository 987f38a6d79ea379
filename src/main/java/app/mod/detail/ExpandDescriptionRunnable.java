package app.mod.detail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.matercraft.modmapsmcpe.craftbuild.R;

/** Shows the full description when it is short, otherwise the "more" button. */
public final class ExpandDescriptionRunnable implements Runnable {

    public final ModDetailFragment.ModObserver observer;

    @Override
    public final void run() {
        TextView descriptionTv = (TextView) this.observer.fragment.findCachedView(R.id.description_tv);
        // Left before this ran: the view is gone, and there is nothing to lay out.
        if (descriptionTv == null) {
            return;
        }
        // Three lines or fewer shows the full description. Four or more hides it and shows the
        // more button instead.
        boolean fits = descriptionTv.getLineCount() <= 3;
        View descriptionView = (TextView) this.observer.fragment.findCachedView(R.id.description_tv);
        descriptionView.setVisibility(fits ? View.VISIBLE : View.GONE);
        View moreWrap = (LinearLayout) this.observer.fragment.findCachedView(R.id.more_wrap);
        moreWrap.setVisibility(fits ^ true ? View.VISIBLE : View.GONE);
    }

    public ExpandDescriptionRunnable(ModDetailFragment.ModObserver observer) {
        this.observer = observer;
    }
}
