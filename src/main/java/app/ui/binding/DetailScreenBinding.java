/*
 * Holds references to the seven required views of a detail screen whose root is a
 * ConstraintLayout. bind looks each id up in turn and throws a NullPointerException naming the
 * first one it cannot find. The inflate overloads inflate that layout, attach it to a parent only
 * on request, and then bind it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.LayoutIds;
import app.ids.ResourceIdsPrimary;
import androidx.viewbinding.ViewBindings;

import it.maserati.customerapp.ui.customview.MaseratiToolbar;

public final class DetailScreenBinding {
    private final ConstraintLayout rootView;

    public final TextView titleText;
    public final TextView subtitleText;
    /**
     * Bound from the submitButton id, so renaming the field does not change which view it points
     * to.
     */
    public final Button primaryButton;
    public final Button secondaryButton;
    public final MaseratiToolbar toolbar;
    public final TextView caption;
    public final TextView footnote;

    /**
     * Private; only bind creates instances, after all seven views are found.
     */
    private DetailScreenBinding(
            ConstraintLayout rootView,
            TextView titleText,
            TextView subtitleText,
            Button primaryButton,
            Button secondaryButton,
            MaseratiToolbar toolbar,
            TextView caption,
            TextView footnote
    ) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.toolbar = toolbar;
        this.caption = caption;
        this.footnote = footnote;
    }

    public static DetailScreenBinding bind(View view) {
        // Holds the id being looked up, so after a break it names the first missing view.
        int missingId = ResourceIdsPrimary.detailTitle;

        // Any null lookup breaks out of this block to the shared error path below.
        lookup:
        {
            TextView titleText = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (titleText == null) {
                break lookup;
            }
            missingId = ResourceIdsPrimary.detailSubtitle;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (subtitleText == null) {
                break lookup;
            }
            missingId = ResourceIdsPrimary.submitButton;
            Button primaryButton = (Button) ViewBindings.findChildViewById(view, missingId);
            if (primaryButton == null) {
                break lookup;
            }
            missingId = ResourceIdsPrimary.secondaryButton;
            Button secondaryButton = (Button) ViewBindings.findChildViewById(view, missingId);
            if (secondaryButton == null) {
                break lookup;
            }
            // The same toolbar id is used by the form, switch and collapsing screen bindings; each
            // lookup runs only under its own root.
            missingId = ResourceIdsPrimary.toolbar;
            MaseratiToolbar toolbar = (MaseratiToolbar) ViewBindings.findChildViewById(view, missingId);
            if (toolbar == null) {
                break lookup;
            }
            missingId = ResourceIdsPrimary.caption;
            TextView caption = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (caption == null) {
                break lookup;
            }
            missingId = ResourceIdsPrimary.footnote;
            TextView footnote = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (footnote == null) {
                break lookup;
            }

            // Reached only after all seven lookups succeed; throws ClassCastException if the
            // layout root is not a ConstraintLayout.
            return new DetailScreenBinding(
                    (ConstraintLayout) view,
                    titleText,
                    subtitleText,
                    primaryButton,
                    secondaryButton,
                    toolbar,
                    caption,
                    footnote
            );
        }

        // Example: if every view up to the toolbar exists but caption does not, missingId holds
        // the caption id and its resource name ends the message.
        String missingName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    /**
     * Shorthand for inflating without a parent and without attaching.
     */
    public static DetailScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DetailScreenBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent, if any, only supplies layout parameters here; attaching is done by the
        // explicit addView below.
        View view = inflater.inflate(LayoutIds.detailScreen, parent, false);
        // A true flag with a null parent throws at addView.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
