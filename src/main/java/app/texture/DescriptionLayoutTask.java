package app.texture;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ViewIds;

/**
 * Runs after layout, so getLineCount reflects the wrapped text. With three lines or fewer, the
 * full description shows and more is hidden. With five lines, the full description is hidden and
 * the more button shows.
 */
public final class DescriptionLayoutTask implements Runnable {

    public final TextureFragment owner;

    public DescriptionLayoutTask(TextureFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        TextView descriptionView = (TextView) owner.findCachedView(ViewIds.description_tv);
        // Left before this ran: the view is gone, and there is nothing to lay out.
        if (descriptionView == null) {
            return;
        }
        q.p.c.h.b(descriptionView, "description_tv");
        int lineCount = descriptionView.getLineCount();
        // Show the full description when it fits in three lines, otherwise offer the "more" button.
        boolean fitsShort = lineCount <= 3;
        View fullDescription = (TextView) owner.findCachedView(ViewIds.description_tv);
        q.p.c.h.b(fullDescription, "description_tv");
        fullDescription.setVisibility(fitsShort ? View.VISIBLE : View.GONE);
        View moreWrap = (LinearLayout) owner.findCachedView(ViewIds.more_wrap);
        q.p.c.h.b(moreWrap, "more_wrap");
        moreWrap.setVisibility(fitsShort ? View.GONE : View.VISIBLE);
    }
}
