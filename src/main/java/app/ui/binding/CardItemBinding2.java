/*
 * Looks up four required children of a card-item view by resource ID and keeps them in final
 * fields beside the root ConstraintLayout. inflate creates the LayoutIds.cardItem layout,
 * optionally adds it to a parent, and then passes it to bind. bind either returns a complete
 * binding or throws with the name of the first ID it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import app.ids.ResourceIdsPrimary;
import app.ids.LayoutIds;

public final class CardItemBinding2 {
    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView iconView;
    public final TextView valueView;
    private final ConstraintLayout rootView;

    /**
     * Private, so instances only come from bind, which passes non-null views only.
     */
    private CardItemBinding2(ConstraintLayout rootView, TextView titleView, TextView subtitleView, ImageView iconView, TextView valueView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
        this.valueView = valueView;
    }

    public static CardItemBinding2 bind(View view) {
        // i is set to each ID just before its lookup, so a null result falls through to the throw
        // with that exact ID. Note that subtitleView is read from headerText, not from a subtitle
        // ID.
        int i = ResourceIdsPrimary.cardTitle;
        TextView titleView = (TextView) ViewBindings.findChildViewById(view, i);
        if (titleView != null) {
            i = ResourceIdsPrimary.headerText;
            TextView subtitleView = (TextView) ViewBindings.findChildViewById(view, i);
            if (subtitleView != null) {
                i = ResourceIdsPrimary.cardIcon;
                ImageView iconView = (ImageView) ViewBindings.findChildViewById(view, i);
                if (iconView != null) {
                    i = ResourceIdsPrimary.valueText;
                    TextView valueView = (TextView) ViewBindings.findChildViewById(view, i);
                    if (valueView != null) {
                        return new CardItemBinding2((ConstraintLayout) view, titleView, subtitleView, iconView, valueView);
                    }
                }
            }
        }
        // Reached only after some lookup returned null; getResourceName turns the numeric ID into
        // its package:type/entry name for the message.
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static CardItemBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the parent supply layout params; parent must be
        // non-null when attachToParent is true, or addView throws a NullPointerException.
        View root = inflater.inflate(LayoutIds.cardItem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ConstraintLayout getRootView() {
        return rootView;
    }
}
