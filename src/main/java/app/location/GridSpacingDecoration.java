/*
 * Adds density-scaled spacing around RecyclerView grid items. RecyclerView calls getItemOffsets
 * for each child, which converts spacing from dp to pixels, finds the column from the adapter
 * position and spanCount, and fills the top, left, right and bottom offsets according to the
 * include flags. The first and last adapter positions get each offset only when includeFirst or
 * includeLast allows it.
 */
package app.location;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    private boolean includeEndSide;
    private boolean includeFirst;
    private boolean includeLast;
    /**
     * Not final: getItemOffsets replaces a value of zero or less with 1 and keeps that change for
     * later calls.
     */
    private int spanCount;
    private final int spacing;
    private final boolean includeBottom;
    private final boolean includeEdge;
    private boolean includeStartSide;

    public GridSpacingDecoration(int spacing, boolean includeEdge, boolean includeBottom,
                                 boolean includeStartSide, boolean includeEndSide, boolean includeFirst, boolean includeLast, int spanCount) {
        this.spacing = spacing;
        this.includeEdge = includeEdge;
        this.includeBottom = includeBottom;
        this.includeStartSide = includeStartSide;
        this.includeEndSide = includeEndSide;
        this.includeFirst = includeFirst;
        this.includeLast = includeLast;
        this.spanCount = spanCount;
    }

    // Constructor applying Kotlin's default parameter values for the arguments flagged in defaultsMask
    public GridSpacingDecoration(int spacing, boolean includeEdge, boolean includeBottom,
                                 boolean includeStartSide, boolean includeEndSide, boolean includeFirst, boolean includeLast,
                                 int spanCount, int defaultsMask, DefaultConstructorMarker marker) {
        // Set bits restore defaults. Bits 2, 4, 8 and 16 clear includeEdge, includeBottom,
        // includeStartSide and includeEndSide; bits 32 and 64 set includeFirst and includeLast;
        // bit 128 sets spanCount to 1. Spacing has no default.
        this(spacing,
                (defaultsMask & 2) != 0 ? false : includeEdge,
                (defaultsMask & 4) != 0 ? false : includeBottom,
                (defaultsMask & 8) != 0 ? false : includeStartSide,
                (defaultsMask & 0x10) != 0 ? false : includeEndSide,
                (defaultsMask & 0x20) != 0 ? true : includeFirst,
                (defaultsMask & 0x40) != 0 ? true : includeLast,
                (defaultsMask & 0x80) != 0 ? 1 : spanCount);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");

        // Sanitize spanCount
        if (this.spanCount <= 0) {
            this.spanCount = 1;
        }

        // Compute the offset value from spacing and screen density
        int offsetValue = MathKt.roundToInt(this.spacing * parent.getContext().getResources().getDisplayMetrics().density);

        // Determine if we include start/end side depending on RTL/LTR.
        boolean isStart, isEnd;
        // In right-to-left layouts, includeStartSide drives the left offset and includeEndSide the
        // right; in left-to-right layouts the two flags swap roles.
        if (UiExtensionsKt.isRightToLeft()) {
            isStart = includeStartSide;
            isEnd = includeEndSide;
        } else {
            isStart = includeEndSide;
            isEnd = includeStartSide;
        }

        // Retrieve item position and, possibly, the total number of items.
        int pos = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        // Without an adapter, itemCount is 0, so no position matches the last-item branch.
        int itemCount = (adapter != null) ? adapter.getItemCount() : 0;

        int spanCount = this.spanCount;
        // Determine the column index within the current span row.
        int column = pos % spanCount;

        // Top offset
        if (includeEdge) {
            // Position 0 is tested first, so with a single item only includeFirst is consulted,
            // even though that item is also the last.
            if (pos == 0) { // First item
                if (includeFirst) {
                    outRect.top = offsetValue;
                }
            } else if (pos == itemCount - 1) { // Last item
                if (includeLast) {
                    outRect.top = offsetValue;
                }
            } else {
                outRect.top = offsetValue;
            }
        }

        // Left offset
        if (isStart) {
            if (pos == 0) {
                if (includeFirst) {
                    // The left and right offsets split the spacing across columns so that
                    // neighbours add up to one full gap. Example: 8dp at density 2 gives 16px.
                    // With spanCount 2, column 0 gets left 16 and right 8, and column 1 gets left
                    // 8 and right 16, so the inner gap is 8 + 8 = 16, matching the outer edges.
                    outRect.left = offsetValue - column * offsetValue / spanCount;
                }
            } else if (pos == itemCount - 1) {
                if (includeLast) {
                    outRect.left = offsetValue - column * offsetValue / spanCount;
                }
            } else {
                outRect.left = offsetValue - column * offsetValue / spanCount;
            }
        }

        // Right offset
        if (isEnd) {
            if (pos == 0) {
                if (includeFirst) {
                    // Integer division rounds down, so with three columns and 16px the right
                    // offsets are 5, 10 and 16 and the left offsets are 16, 11 and 6; each inner
                    // pair still sums to 16.
                    outRect.right = (column + 1) * offsetValue / spanCount;
                }
            } else if (pos == itemCount - 1) {
                if (includeLast) {
                    outRect.right = (column + 1) * offsetValue / spanCount;
                }
            } else {
                outRect.right = (column + 1) * offsetValue / spanCount;
            }
        }

        // Bottom offset; first and last items depend on includeFirst/includeLast.
        if (includeBottom) {
            // The bottom offset is independent of includeEdge, which governs only the top offset.
            if (pos == 0) {
                if (includeFirst) {
                    outRect.bottom = offsetValue;
                }
            } else if (pos == itemCount - 1) {
                if (includeLast) {
                    outRect.bottom = offsetValue;
                }
            } else {
                outRect.bottom = offsetValue;
            }
        }
    }
}
