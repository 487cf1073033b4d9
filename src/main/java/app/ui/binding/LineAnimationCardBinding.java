/*
 * Gives typed access to a card layout rooted in a ConstraintLayout that holds an image, a divider,
 * several text views, a LineAnimation and a VerticalTextView. inflate builds the tree from
 * LayoutIds.line_animation_card and attaches it to the parent only on request, then passes the
 * root to bind. bind resolves the seven children in a fixed order and either returns the binding
 * or throws, naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.ids.LayoutIds;
import app.ids.ResourceIdsPrimary;
import it.maserati.customerapp.ui.customview.LineAnimation;
import it.maserati.customerapp.ui.customview.VerticalTextView;

public final class LineAnimationCardBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView image;

    /**
     * Held as a plain View, so the divider may be any view class in the layout; a lookup by id
     * alone satisfies it.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final TextView label;

    @NonNull
    public final LineAnimation lineAnimation;

    @NonNull
    public final TextView caption;

    @NonNull
    public final VerticalTextView verticalText;

    @NonNull
    public final TextView subtitle;

    /**
     * Private, so instances come only from bind, which passes it seven children that it has
     * already checked as non-null.
     */
    private LineAnimationCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image, @NonNull View divider, @NonNull TextView label, @NonNull LineAnimation lineAnimation, @NonNull TextView caption, @NonNull VerticalTextView verticalText, @NonNull TextView subtitle) {
        this.rootView = rootView;
        this.image = image;
        this.divider = divider;
        this.label = label;
        this.lineAnimation = lineAnimation;
        this.caption = caption;
        this.verticalText = verticalText;
        this.subtitle = subtitle;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LineAnimationCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is handed to the inflater only so it can build layout params. A true
        // attachToParent then calls addView on it, which needs the parent to be non-null.
        View root = inflater.inflate(LayoutIds.line_animation_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LineAnimationCardBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first view that is missing.
        int id;
        // Each step stores its id before searching. If image and divider are found but label is
        // missing, the block exits with id equal to ResourceIdsPrimary.label, and that is the name
        // the exception reports.
        missingId: {
            id = ResourceIdsPrimary.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = ResourceIdsPrimary.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            id = ResourceIdsPrimary.label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }
            id = ResourceIdsPrimary.line_animation;
            // LineAnimation and VerticalTextView are custom views; the generic findChildViewById
            // infers these types from the assignment.
            LineAnimation lineAnimation = ViewBindings.findChildViewById(rootView, id);
            if (lineAnimation == null) {
                break missingId;
            }
            id = ResourceIdsPrimary.caption;
            TextView caption = ViewBindings.findChildViewById(rootView, id);
            if (caption == null) {
                break missingId;
            }
            id = ResourceIdsPrimary.vertical_text;
            VerticalTextView verticalText = ViewBindings.findChildViewById(rootView, id);
            if (verticalText == null) {
                break missingId;
            }
            id = ResourceIdsPrimary.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, matching getRoot's return type; a layout with
            // another root class fails here.
            return new LineAnimationCardBinding((ConstraintLayout) rootView, image, divider, label,
                    lineAnimation, caption, verticalText, subtitle);
        }
        // Reached only by a break, so id always holds the resource of the view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
