/*
 * Click handler for more_btn that expands the description. It shows the full description_tv and
 * hides the more_wrap row, which reverses the choice DescriptionLineChecker makes for text longer
 * than three lines. It does not look at the line count, so repeated clicks leave the same state.
 */
package app.server.detail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ViewIds;
import kotlin.jvm.internal.Intrinsics;

public final class ShowMoreClickListener implements View.OnClickListener {
    public final ServerFragment fragment;

    public ShowMoreClickListener(ServerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        TextView textView = (TextView) this.fragment.findViewCached(ViewIds.description_tv);
        Intrinsics.checkExpressionValueIsNotNull(textView, "description_tv");
        textView.setVisibility(View.VISIBLE);
        LinearLayout linearLayout = (LinearLayout) this.fragment.findViewCached(ViewIds.more_wrap);
        Intrinsics.checkExpressionValueIsNotNull(linearLayout, "more_wrap");
        linearLayout.setVisibility(View.GONE);
    }
}
