/*
 * Runnable that ServerFragment posts after setting the description text, so the line count is read
 * on a later message-queue turn once the text has been laid out. It then shows exactly one of
 * description_tv or the more_wrap row.
 */
package app.server.detail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ViewIds;
import kotlin.jvm.internal.Intrinsics;

public final class DescriptionLineChecker implements Runnable {
    /**
     * Lookups go through the fragment's view cache. That cache returns null once the fragment's
     * view is gone and onDestroyView has cleared the map.
     */
    public final ServerFragment fragment;

    public DescriptionLineChecker(ServerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        TextView textView = (TextView) this.fragment.findViewCached(ViewIds.description_tv);
        // Left before this ran: the view is gone, and there is nothing to lay out.
        if (textView == null) {
            return;
        }
        Intrinsics.checkExpressionValueIsNotNull(textView, "description_tv");
        boolean showMore = false;
        // Up to 3 lines shows description_tv and hides more_wrap. More lines do the reverse.
        boolean fitsInThreeLines = textView.getLineCount() <= 3;
        // The second lookup hits the cache and returns the same instance found above.
        TextView textView2 = (TextView) this.fragment.findViewCached(ViewIds.description_tv);
        Intrinsics.checkExpressionValueIsNotNull(textView2, "description_tv");
        int moreVisibility = View.VISIBLE;
        textView2.setVisibility(fitsInThreeLines ? View.VISIBLE : View.GONE);
        LinearLayout linearLayout = (LinearLayout) this.fragment.findViewCached(ViewIds.more_wrap);
        Intrinsics.checkExpressionValueIsNotNull(linearLayout, "more_wrap");
        if (!fitsInThreeLines) {
            showMore = true;
        }
        // showMore always ends as the negation of fitsInThreeLines. A 5-line text gives
        // fitsInThreeLines false and showMore true, so more_wrap becomes VISIBLE and
        // description_tv GONE.
        if (!showMore) {
            moreVisibility = View.GONE;
        }
        linearLayout.setVisibility(moreVisibility);
    }
}
