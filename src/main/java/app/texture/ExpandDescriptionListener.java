/*
 * Handles a click on the more button that TextureFragment wires: it shows the full description and
 * hides the more wrapper, the opposite of the collapsed state DescriptionLayoutTask picks for text
 * longer than three lines.
 */
package app.texture;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ViewIds;

public final class ExpandDescriptionListener implements View.OnClickListener {

    public ExpandDescriptionListener(TextureFragment owner) {
	    super();
        this.owner = owner;
    }

    public final TextureFragment owner;

    @Override
    public final void onClick(View clicked) {
        View descriptionView = (TextView) owner.findCachedView(ViewIds.description_tv);
        q.p.c.h.b(descriptionView, "description_tv");
        descriptionView.setVisibility(View.VISIBLE);
        View moreWrap = (LinearLayout) owner.findCachedView(ViewIds.more_wrap);
        q.p.c.h.b(moreWrap, "more_wrap");
        moreWrap.setVisibility(View.GONE);
    }
}
