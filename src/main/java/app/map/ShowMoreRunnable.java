package app.map;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ViewIds;

/** Shows the full description when it is short, the "more" button otherwise */
public final class ShowMoreRunnable implements Runnable {

    public final MapFragment outer;

    @Override
    public final void run() {
        TextView descriptionTv = (TextView) outer.getCachedView(ViewIds.description_tv);
        // Left before this ran: the view is gone, and there is nothing to lay out.
        if (descriptionTv == null) {
            return;
        }
        boolean minimalCount = descriptionTv.getLineCount() <= 3;
        TextView descriptionTv2 = (TextView) outer.getCachedView(ViewIds.description_tv);
        descriptionTv2.setVisibility(minimalCount ? View.VISIBLE : View.GONE);
        LinearLayout moreWrapLl = (LinearLayout) outer.getCachedView(ViewIds.more_wrap);
        moreWrapLl.setVisibility(!minimalCount ? View.VISIBLE : View.GONE);
    }

    public ShowMoreRunnable(MapFragment outer) {
        this.outer = outer;
    }
}
