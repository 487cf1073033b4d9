/*
 * Binds a form screen whose ConstraintLayout root holds an action button, an icon, a content
 * ConstraintLayout, a title, a subtitle and a toolbar. Either inflate overload produces the tree
 * and passes its root to bind; the one-argument version uses no parent. bind looks up six ids in a
 * set order, keeping the id of the current lookup so a missing view is reported by resource name.
 * It builds the binding only after all six are found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.LayoutIds;
import app.ids.ResourceIdsPrimary;
import androidx.viewbinding.ViewBindings;
import it.maserati.customerapp.ui.customview.MaseratiToolbar;

public final class ToolbarFormBinding {

    @NonNull
    public final Button actionButton;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final MaseratiToolbar toolbar;

    @NonNull
    private final ConstraintLayout rootView;

    private ToolbarFormBinding(@NonNull ConstraintLayout rootView, @NonNull Button actionButton,
                               @NonNull ImageView iconImage, @NonNull ConstraintLayout contentLayout,
                               @NonNull TextView titleText, @NonNull TextView subtitleText,
                               @NonNull MaseratiToolbar toolbar) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.toolbar = toolbar;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static ToolbarFormBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with a null parent and no attachment; the caller adds the returned root to a
        // hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarFormBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Kept detached so inflate returns the form root; a true attachToRoot would return parent,
        // and bind would then search and cast from the wrong view.
        View root = inflater.inflate(LayoutIds.toolbar_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarFormBinding bind(@NonNull View rootView) {
        // Order: action_button, icon_image, content_layout, form_title, form_subtitle, toolbar.
        // Later ids are never searched once one lookup returns null.
        int id = ResourceIdsPrimary.action_button;
        Button actionButton = ((Button) ViewBindings.findChildViewById(rootView, id));
        if (actionButton != null) {
            id = ResourceIdsPrimary.icon_image;
            ImageView iconImage = ((ImageView) ViewBindings.findChildViewById(rootView, id));
            if (iconImage != null) {
                id = ResourceIdsPrimary.content_layout;
                // contentLayout is a ConstraintLayout found by id below the root, separate from
                // the root returned by getRootView.
                ConstraintLayout contentLayout = ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id));
                if (contentLayout != null) {
                    id = ResourceIdsPrimary.form_title;
                    TextView titleText = ((TextView) ViewBindings.findChildViewById(rootView, id));
                    if (titleText != null) {
                        id = ResourceIdsPrimary.form_subtitle;
                        TextView subtitleText = ((TextView) ViewBindings.findChildViewById(rootView, id));
                        if (subtitleText != null) {
                            id = ResourceIdsPrimary.toolbar;
                            MaseratiToolbar toolbar = ((MaseratiToolbar) ViewBindings.findChildViewById(rootView, id));
                            if (toolbar != null) {
                                // Every field is set from a view found here, so the NonNull
                                // annotations hold for any binding this method returns.
                                return new ToolbarFormBinding((ConstraintLayout) rootView, actionButton,
                                        iconImage, contentLayout, titleText, subtitleText, toolbar);
                            }
                        }
                    }
                }
            }
        }
        // For example, if only toolbar is missing, five lookups succeed, id is set to toolbar
        // last, and the message names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
