/*
 * Binds four icons and a title label inside a layout whose root is an appcompat Toolbar. inflate
 * builds the toolbar, optionally adds it to a parent and calls bind. bind resolves the icons,
 * casts the root and then resolves the title, throwing on the first missing ID. There is no root
 * getter; the root is reachable through the public toolbar field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBindings;
import app.ids.LayoutIds;
import app.ids.ResourceIdsPrimary;

public final class ToolbarHeaderBinding
{
    public final ImageView endIcon;
    public final ImageView leftIcon;
    /**
     * Holds the same object as toolbar; both are assigned from the single root cast in bind.
     */
    private final Toolbar rootToolbar;
    public final ImageView rightIcon;
    public final ImageView startIcon;
    public final TextView titleText;
    public final Toolbar toolbar;
    
    private ToolbarHeaderBinding(final Toolbar rootToolbar, final ImageView leftIcon, final ImageView rightIcon, final ImageView startIcon, final ImageView endIcon, final Toolbar toolbar, final TextView titleText) {
        this.rootToolbar = rootToolbar;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }
    
    public static ToolbarHeaderBinding bind(final View view) {
        // n tracks the ID in progress; if the end icon is missing, the message names
        // toolbarEndIcon.
        int n = ResourceIdsPrimary.toolbarLeftIcon;
        final ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, n);
        if (imageView != null) {
            n = ResourceIdsPrimary.toolbarRightIcon;
            final ImageView imageView2 = (ImageView)ViewBindings.findChildViewById(view, n);
            if (imageView2 != null) {
                n = ResourceIdsPrimary.toolbarStartIcon;
                final ImageView imageView3 = (ImageView)ViewBindings.findChildViewById(view, n);
                if (imageView3 != null) {
                    n = ResourceIdsPrimary.toolbarEndIcon;
                    final ImageView imageView4 = (ImageView)ViewBindings.findChildViewById(view, n);
                    if (imageView4 != null) {
                        // The root is cast between the icon and title lookups. If the root is not
                        // a Toolbar, ClassCastException is thrown here even when the title exists.
                        final Toolbar toolbar = (Toolbar)view;
                        n = ResourceIdsPrimary.toolbarTitle;
                        final TextView textView = (TextView)ViewBindings.findChildViewById(view, n);
                        if (textView != null) {
                            // The same Toolbar is passed twice, filling both the private root and
                            // the public toolbar field.
                            return new ToolbarHeaderBinding(toolbar, imageView, imageView2, imageView3, imageView4, toolbar, textView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
    }
    
    public static ToolbarHeaderBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        // With b true, viewGroup must be non-null, since addView is called on it.
        final View inflate = layoutInflater.inflate(LayoutIds.layoutToolbarHeader, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
