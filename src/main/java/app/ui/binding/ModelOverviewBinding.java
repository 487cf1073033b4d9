/*
 * Collects seven typed child views of an overview screen rooted in a ConstraintLayout: name, code
 * and price texts, a hero image, a guideline, an action button and a custom toolbar. The
 * one-argument inflate builds a detached tree, and the three-argument form can attach it to a
 * parent. Both end in bind, which resolves each id in turn and constructs the holder only once
 * every lookup succeeds. A missing id stops the search there and becomes a NullPointerException
 * naming it.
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
import androidx.constraintlayout.widget.Guideline;

import it.maserati.customerapp.ui.customview.MaseratiToolbar;

public final class ModelOverviewBinding {
    /**
     * Kept private and read through getRoot, so callers get the ConstraintLayout type without a
     * cast; it is the same view that was passed to bind.
     */
    @NonNull private final ConstraintLayout root;

    @NonNull public final TextView nameText;

    @NonNull public final Guideline guideline;

    @NonNull public final ImageView heroImage;

    @NonNull public final Button actionButton;

    @NonNull public final TextView codeText;

    @NonNull public final TextView priceText;

    @NonNull public final MaseratiToolbar toolbar;

    private ModelOverviewBinding(@NonNull ConstraintLayout root, @NonNull TextView nameText,
            @NonNull Guideline guideline, @NonNull ImageView heroImage,
            @NonNull Button actionButton, @NonNull TextView codeText, @NonNull TextView priceText,
            @NonNull MaseratiToolbar toolbar) {
        this.root = root;
        this.nameText = nameText;
        this.guideline = guideline;
        this.heroImage = heroImage;
        this.actionButton = actionButton;
        this.codeText = codeText;
        this.priceText = priceText;
        this.toolbar = toolbar;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ModelOverviewBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout params from, so the
        // caller receives a detached root to add elsewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModelOverviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(app.ids.LayoutIds.modelOverview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModelOverviewBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId: {
            // Lookups run in this fixed order, so when several ids are absent the exception names
            // the earliest one. For example, with both nameText and toolbar gone, the message
            // names nameText and toolbar is never searched.
            id = app.ids.ResourceIdsPrimary.nameText;
            TextView nameText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = app.ids.ResourceIdsPrimary.guideline;
            Guideline guideline = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = app.ids.ResourceIdsPrimary.heroImage;
            ImageView heroImage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (heroImage == null) {
                break missingId;
            }

            id = app.ids.ResourceIdsPrimary.overviewActionButton;
            Button actionButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = app.ids.ResourceIdsPrimary.codeText;
            TextView codeText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (codeText == null) {
                break missingId;
            }

            id = app.ids.ResourceIdsPrimary.priceText;
            TextView priceText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = app.ids.ResourceIdsPrimary.toolbar;
            MaseratiToolbar toolbar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout; any other root type throws
            // ClassCastException here, after all seven children were already found.
            return new ModelOverviewBinding((ConstraintLayout) rootView, nameText, guideline,
                    heroImage, actionButton, codeText, priceText, toolbar);
        }
        // getResourceName turns the numeric id into its package:type/entry form so the message is
        // readable; for example, it names the toolbar entry when the last lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
