package app.ui.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class StaggeredSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spanCount;
    public final int edgeSpacing;

    public StaggeredSpacingDecoration(int spanCount, int edgeSpacing) {
        this.spanCount = spanCount;
        this.edgeSpacing = edgeSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int adapterPos = parent.getChildAdapterPosition(view);
        // spanCount is the first-row item count, compared with the position; each side gets
        // edgeSpacing.
        outRect.left = edgeSpacing;
        outRect.right = edgeSpacing;
        // Items of the first row get extra space on top
        outRect.top = adapterPos < spanCount ? edgeSpacing * 3 : 0;
        // With edgeSpacing 8, first-row tops are 24 and rows sit 16 apart.
        outRect.bottom = edgeSpacing * 2;
    }

}
