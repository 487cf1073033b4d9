/*
 * Binds two images, a RelativeLayout container and a label from a ConstraintLayout-rooted row into
 * one immutable holder. inflate creates the row, optionally attaches it to a parent and calls
 * bind. bind resolves the four children in order and either returns a full instance or throws.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import app.ids.LayoutIds;
import app.ids.ResourceIdsPrimary;

public final class ImageRowBinding {
    public final RelativeLayout container;

    public final TextView label;
    public final ImageView leftImage;
    public final ImageView rightImage;
    /**
     * Exposed only through getRoot.
     */
    private final ConstraintLayout rootLayout;

    private ImageRowBinding(final ConstraintLayout rootLayout, final ImageView leftImage, final ImageView rightImage, final RelativeLayout container, final TextView label) {
        this.rootLayout = rootLayout;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.container = container;
        this.label = label;
    }

    public static ImageRowBinding bind(final View view) {
        // Lookups run left image, right image, container, then label. n tracks the current ID, so
        // if only the label is missing the message names imageRowLabel.
        int n = ResourceIdsPrimary.imageRowLeftImage;
        final ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, n);
        if (imageView != null) {
            n = ResourceIdsPrimary.imageRowRightImage;
            final ImageView imageView2 = (ImageView)ViewBindings.findChildViewById(view, n);
            if (imageView2 != null) {
                n = ResourceIdsPrimary.imageRowContainer;
                final RelativeLayout relativeLayout = (RelativeLayout)ViewBindings.findChildViewById(view, n);
                if (relativeLayout != null) {
                    n = ResourceIdsPrimary.imageRowLabel;
                    final TextView textView = (TextView)ViewBindings.findChildViewById(view, n);
                    if (textView != null) {
                        // The root cast requires a ConstraintLayout at the top of the row layout.
                        return new ImageRowBinding((ConstraintLayout)view, imageView, imageView2, relativeLayout, textView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
    }

    public static ImageRowBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        // Inflated without attaching, so the row view itself is returned; a true b needs a
        // non-null viewGroup for addView.
        final View inflate = layoutInflater.inflate(LayoutIds.layoutImageRow, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
