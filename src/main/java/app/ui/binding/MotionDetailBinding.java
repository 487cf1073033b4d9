/*
 * Binds a ConstraintLayout detail screen containing a MotionLayout, a RecyclerView, a frame, a
 * header row, a status label, a custom toolbar and an included sub-layout. bind looks up each
 * child in a fixed order and hands the included sub-layout to InfoRowBinding2.bind. It returns an
 * instance whose root and contentLayout are the same view, or throws a NullPointerException naming
 * the id it was looking for. inflate and inflateAttached only inflate the layout and call bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.LayoutIds;
import app.ids.ResourceIdsPrimary;
import androidx.viewbinding.ViewBindings;
import it.maserati.customerapp.ui.customview.MaseratiToolbar;

public final class MotionDetailBinding {

    private final ConstraintLayout root;

    public final TextView statusText;
    /**
     * Same object as root; bind passes the cast root view for both.
     */
    public final ConstraintLayout contentLayout;
    /**
     * Nested binding for the included sub-layout, built by InfoRowBinding2.bind from the view
     * found under the infoRow id.
     */
    public final InfoRowBinding2 includedPanel;
    public final MotionLayout motionLayout;
    public final LinearLayout headerLayout;
    public final FrameLayout contentFrame;
    public final RecyclerView recyclerView;
    public final MaseratiToolbar toolbar;

    private MotionDetailBinding(
            ConstraintLayout root,
            LinearLayout headerLayout,
            ConstraintLayout contentLayout,
            InfoRowBinding2 includedPanel,
            TextView statusText,
            FrameLayout contentFrame,
            MotionLayout motionLayout,
            RecyclerView recyclerView,
            MaseratiToolbar toolbar
    ) {
        this.root = root;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.includedPanel = includedPanel;
        this.statusText = statusText;
        this.contentFrame = contentFrame;
        this.motionLayout = motionLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static MotionDetailBinding inflate(LayoutInflater inflater) {
        return inflateAttached(inflater, null, false);
    }

    public static MotionDetailBinding inflateAttached(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // parent supplies layout params only; attaching follows as a separate step.
        View view = inflater.inflate(LayoutIds.layoutMotionDetail, parent, false);

        if (attachToParent) {
            // attachToParent true requires a non-null parent.
            parent.addView(view);
        }

        return bind(view);
    }

    public static MotionDetailBinding bind(View view) {
        int id;

        // Each lookup breaks out with the id of the first missing view.
        missingId: {
            // headerLayout
            id = ResourceIdsPrimary.headerLayout;
            LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (headerLayout == null) {
                break missingId;
            }

            // contentLayout
            ConstraintLayout contentLayout = (ConstraintLayout) view;

            // includedPanel
            id = ResourceIdsPrimary.infoRow;
            // Only the presence of the included root is checked here; the nested bind then handles
            // that sub-layout's own children, and any exception it throws passes straight out of
            // this method.
            View includedView = ViewBindings.findChildViewById(view, id);
            if (includedView == null) {
                break missingId;
            }
            InfoRowBinding2 includedPanel = InfoRowBinding2.bind(includedView);

            // statusText
            id = ResourceIdsPrimary.status;
            TextView statusText = (TextView) ViewBindings.findChildViewById(view, id);
            if (statusText == null) {
                break missingId;
            }

            // contentFrame
            id = ResourceIdsPrimary.frame;
            FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (contentFrame == null) {
                break missingId;
            }

            // motionLayout
            id = ResourceIdsPrimary.motionLayout;
            MotionLayout motionLayout = (MotionLayout) ViewBindings.findChildViewById(view, id);
            if (motionLayout == null) {
                break missingId;
            }

            // recyclerView
            id = ResourceIdsPrimary.motionList;
            // recyclerView is bound to the motionList id.
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (recyclerView == null) {
                break missingId;
            }

            // toolbar
            id = ResourceIdsPrimary.toolbar;
            MaseratiToolbar toolbar = (MaseratiToolbar) ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast root fills both the root and the contentLayout slots.
            return new MotionDetailBinding(
                    contentLayout,
                    headerLayout,
                    contentLayout,
                    includedPanel,
                    statusText,
                    contentFrame,
                    motionLayout,
                    recyclerView,
                    toolbar
            );
        }

        // id keeps the value from the failed lookup; a missing frame, for example, leaves id at
        // frame even if later views are absent too.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
