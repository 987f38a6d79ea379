/* Stand-in for the rating-bar view com.whinc.widget.ratingbar, which is not served here: only the members the app calls. */
package com.whinc.widget.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** Shows the rating as filled stars out of five. */
public final class RatingBar extends TextView {
    private static final int MAX_COUNT = 5;

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCount(int count) {
        StringBuilder stars = new StringBuilder();
        for (int i = 0; i < MAX_COUNT; i++) {
            stars.append(i < count ? '\u2605' : '\u2606');
        }
        setText(stars);
    }
}
