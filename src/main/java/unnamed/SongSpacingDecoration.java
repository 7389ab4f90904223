/*
 * Sets each item's offsets from its adapter position alone. The column gap is split between
 * neighbours, and a top gap is added from the second row on.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps between the columns of the song grid and between its rows: each column gives up an
 * equal share of the spacing, so all cells keep the same width.
 */
public final class SongSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;
    public final int columns;

    public SongSpacingDecoration(int spacing, int columns) {
        this.spacing = spacing;
        this.columns = columns;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Items without an adapter position, such as ones being removed, get no spacing.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int column = position % columns;
        // With spacing 12 and 3 columns, the left/right offsets are 0/8 for column 0, 4/4 for
        // column 1 and 8/0 for column 2. Each neighbouring right and left pair adds up to 12, and
        // every cell loses 8.
        outRect.left = column * spacing / columns;
        outRect.right = spacing - (column + 1) * spacing / columns;
        if (position >= columns) {
            outRect.top = spacing;
        }
    }
}
