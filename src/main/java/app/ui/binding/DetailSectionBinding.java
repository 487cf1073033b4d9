/*
 * Binds a section layout whose ConstraintLayout root holds twelve required views, including two
 * plain View dividers, a nested ConstraintLayout and a RecyclerView. bind looks the ids up one at
 * a time and stops at the first absent one, throwing a NullPointerException with that id's
 * resource name. Otherwise it returns a binding that holds all twelve views. inflate inflates the
 * section layout, optionally adds it to a parent, and passes the result to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.LayoutIds;
import app.ids.ResourceIdsPrimary;
import androidx.viewbinding.ViewBindings;

public final class DetailSectionBinding {
    private final ConstraintLayout rootView;

    public final TextView titleText;
    public final CheckBox checkBox;
    /**
     * Inner ConstraintLayout found by id, distinct from rootView, which is the section's outer
     * root.
     */
    public final ConstraintLayout contentLayout;
    public final TextView subtitleText;
    /**
     * Typed as plain View, so no cast is applied when it is looked up.
     */
    public final View dividerTop;
    public final View dividerBottom;
    public final TextView labelText;
    /**
     * Bound from the secondaryText id, which the form and list screen bindings also use for other
     * fields.
     */
    public final TextView valueText;
    public final RecyclerView itemList;
    public final Button actionButton;
    /**
     * footerText comes from the infoText id and badgeText from descriptionText; the field names do
     * not follow the ids.
     */
    public final TextView footerText;
    public final TextView badgeText;

    /**
     * Private constructor, reached only from bind once all twelve views are found.
     */
    private DetailSectionBinding(
            ConstraintLayout rootView,
            TextView titleText,
            CheckBox checkBox,
            ConstraintLayout contentLayout,
            TextView subtitleText,
            View dividerTop,
            View dividerBottom,
            TextView labelText,
            TextView valueText,
            RecyclerView itemList,
            Button actionButton,
            TextView footerText,
            TextView badgeText
    ) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.checkBox = checkBox;
        this.contentLayout = contentLayout;
        this.subtitleText = subtitleText;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.labelText = labelText;
        this.valueText = valueText;
        this.itemList = itemList;
        this.actionButton = actionButton;
        this.footerText = footerText;
        this.badgeText = badgeText;
    }

    public static DetailSectionBinding bind(View view) {
        // Holds the id being looked up, so after a break it names the first missing view.
        int missingId = ResourceIdsPrimary.sectionTitle;

        // Leaving this block by break lands on the error path; the block itself can only end in
        // the return.
        lookup:
        {
            TextView titleText = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (titleText == null) {
                break lookup;
            }
            missingId = ResourceIdsPrimary.sectionCheckBox;
            CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, missingId);
            if (checkBox == null) {
                break lookup;
            }
            missingId = ResourceIdsPrimary.sectionContent;
            ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, missingId);
            if (contentLayout == null) {
                break lookup;
            }
            missingId = ResourceIdsPrimary.sectionSubtitle;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (subtitleText == null) {
                break lookup;
            }
            missingId = ResourceIdsPrimary.dividerTop;
            // No cast here: any view with this id is accepted, whatever its class.
            View dividerTop = ViewBindings.findChildViewById(view, missingId);
            if (dividerTop == null) {
                break lookup;
            }
            missingId = ResourceIdsPrimary.dividerBottom;
            View dividerBottom = ViewBindings.findChildViewById(view, missingId);
            if (dividerBottom == null) {
                break lookup;
            }
            missingId = ResourceIdsPrimary.sectionLabel;
            TextView labelText = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (labelText == null) {
                break lookup;
            }
            missingId = ResourceIdsPrimary.secondaryText;
            TextView valueText = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (valueText == null) {
                break lookup;
            }
            missingId = ResourceIdsPrimary.sectionItemList;
            RecyclerView itemList = (RecyclerView) ViewBindings.findChildViewById(view, missingId);
            if (itemList == null) {
                break lookup;
            }
            missingId = ResourceIdsPrimary.actionButton;
            Button actionButton = (Button) ViewBindings.findChildViewById(view, missingId);
            if (actionButton == null) {
                break lookup;
            }
            missingId = ResourceIdsPrimary.infoText;
            TextView footerText = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (footerText == null) {
                break lookup;
            }
            missingId = ResourceIdsPrimary.descriptionText;
            TextView badgeText = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (badgeText == null) {
                break lookup;
            }

            // The outer view is cast to ConstraintLayout, so a layout with a different root type
            // throws ClassCastException here.
            return new DetailSectionBinding(
                    (ConstraintLayout) view,
                    titleText,
                    checkBox,
                    contentLayout,
                    subtitleText,
                    dividerTop,
                    dividerBottom,
                    labelText,
                    valueText,
                    itemList,
                    actionButton,
                    footerText,
                    badgeText
            );
        }

        // For example, if the first eleven views are present and only the descriptionText view is
        // missing, missingId still holds descriptionText and the message names it.
        String missingName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    /**
     * Inflates without a parent; the root gets no container layout parameters.
     */
    public static DetailSectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DetailSectionBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is always false here; when attachToParent is set, the add happens below so
        // that bind receives the inflated root itself rather than the parent.
        View view = inflater.inflate(LayoutIds.detailSection, parent, false);
        // Needs a non-null parent when true.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Returns the same view given to bind, typed as ConstraintLayout.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
