/*
 * Binds a checkbox and a title label found inside an inflated ConstraintLayout item and keeps
 * them, with the root, in one immutable holder. inflate builds the tree, optionally attaches it
 * and defers to bind, which throws when either child is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import app.ids.LayoutIds;
import app.ids.ResourceIdsPrimary;

public final class CheckableItemBinding2 {
    public final CheckBox checkBox;

    public final TextView titleText;

    private final ConstraintLayout rootView;

    private CheckableItemBinding2(final ConstraintLayout rootView, final CheckBox checkBox, final TextView titleText) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.titleText = titleText;
    }

    public static CheckableItemBinding2 bind(final View view) {
        // The checkbox is looked up before the title. n keeps the ID of whichever lookup failed,
        // so the exception message names that view.
        int n = ResourceIdsPrimary.checkableItemCheckBox;
        final CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, n);
        if (checkBox != null) {
            n = ResourceIdsPrimary.checkableItemTitle;
            final TextView textView = (TextView) ViewBindings.findChildViewById(view, n);
            if (textView != null) {
                return new CheckableItemBinding2((ConstraintLayout) view, checkBox, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
    }

    public static CheckableItemBinding2 inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        // The parent supplies only layout params; with b true, viewGroup must be non-null since
        // addView is called on it.
        final View inflate = layoutInflater.inflate(LayoutIds.layoutCheckableItem, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public ConstraintLayout getRootView() {
        return this.rootView;
    }
}
