package app.ui.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adds the same spacing value to each grid item
 * by wrapping each cell with a rectangle of 'spacing' width/height
 *
 * The first item gets extra space on its left, the last item on its right
 */
public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    /**
     * Neighbours each add spacing: with spacing 8 and edgeSpacing 16, cells sit 16 apart and the
     * first cell's left offset is 24.
     */
    public final int spacing;
    public final int edgeSpacing;

    public GridSpacingDecoration(int spacing, int edgeSpacing) {
        this.spacing = spacing;
        this.edgeSpacing = edgeSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int adapterPos = parent.getChildAdapterPosition(view);

        int leftEdge = adapterPos == 0 ? edgeSpacing : 0;
        // A lone item is both first and last, so it gets edgeSpacing on both sides.
        int rightEdge = adapterPos == parent.getAdapter().getItemCount() - 1 ? edgeSpacing : 0;

        outRect.left = leftEdge + spacing;
        outRect.right = rightEdge + spacing;
        outRect.top = spacing;
        outRect.bottom = spacing;
    }
}
