package app.location;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

/**
 * Adds vertical gaps only; left and right offsets are never set.
 */
public final class ListSpacingDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;

    /**
     * Constructor for vertical list spacing decoration.
     *
     * @param spacing   Spacing in dp.
     */
    public ListSpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");

        // Convert the spacing from dp to pixels.
        int offsetPx = MathKt.roundToInt(spacing * parent.getContext().getResources().getDisplayMetrics().density);

        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        int itemCount = (adapter != null) ? adapter.getItemCount() : 0;

        // Vertical spacing: adjust top/bottom if there are multiple items.
        if (itemCount > 1) {
            // With offset 16 and three items, item 0 gets top 0 and bottom 0, item 1 gets top 16,
            // and item 2 gets top 16 and bottom 16. A single item or an empty list gets no
            // offsets.
            outRect.top = (position > 0) ? offsetPx : 0;
            outRect.bottom = (position == itemCount - 1) ? offsetPx : 0;
        }
        // If itemCount <= 1, we do nothing.
    }
}
