/*
 * Adds equal left and right space around each RecyclerView item, with the size read once from a
 * dimension resource.
 */
package app.location;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;

    public SpacingItemDecoration(Context context, int dimenId) {
        Intrinsics.checkNotNullParameter(context, "context");
        // getDimension returns pixels as a float and the cast truncates, so 12.7px becomes 12.
        this.spacing = (int) context.getResources().getDimension(dimenId);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // Top and bottom stay 0, so only horizontal space is added, and neighbouring items in a
        // horizontal list sit twice the spacing apart.
        outRect.left = this.spacing;
        outRect.right = this.spacing;
    }
}
