package app.map;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ViewIds;

/**
 * Click handler for the "more" row: it shows the full description and hides the row. This reverses
 * what ShowMoreRunnable does for descriptions over three lines.
 */
public final class MoreClickListener implements View.OnClickListener {

    public final MapFragment outer;

    @Override
    public final void onClick(View it) {
        TextView descriptionTv = (TextView) outer.getCachedView(ViewIds.description_tv);
        descriptionTv.setVisibility(View.VISIBLE);
        LinearLayout moreWrap = (LinearLayout) outer.getCachedView(ViewIds.more_wrap);
        moreWrap.setVisibility(View.GONE);
    }

    public MoreClickListener(MapFragment outer) {
        this.outer = outer;
    }
}
