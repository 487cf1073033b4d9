/*
 * Gathers the views of a scrollable detail layout, whose root is a ScrollView, into one immutable
 * holder. The holder has thirteen children, among them an included header sub-layout, a footer
 * ConstraintLayout and a plain divider view. inflate creates the tree and calls bind, which
 * resolves each child in a fixed order and binds the header through IncludedHeaderBinding. bind
 * throws on the first missing ID, so a returned instance has every public field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import app.ids.LayoutIds;
import app.ids.ResourceIdsPrimary;

public final class ScrollDetailBinding {
    public final ImageView badge;
    public final ImageView icon;


    public final TextView label;
    public final TextView footerText;
    public final TextView subtitle;

    public final TextView text1;
    public final TextView text2;
    public final TextView text3;
    public final TextView title;

    public final ConstraintLayout footerLayout;
    public final LinearLayout contentLayout;
    private final ScrollView rootScroll;

    /**
     * Binding for the included header, built from the view found under detailStatusBar rather than
     * kept as a view.
     */
    public final IncludedHeaderBinding statusBar;
    /**
     * Typed as plain View, so whatever widget carries the divider ID is accepted without a cast.
     */
    public final View divider;

    /**
     * Parameters follow lookup order, which differs from the field declaration order above; bind
     * passes its arguments in this order.
     */
    private ScrollDetailBinding(final ScrollView rootScroll, final IncludedHeaderBinding statusBar, final TextView title, final TextView subtitle, final ImageView icon, final LinearLayout contentLayout, final TextView label, final ImageView badge, final ConstraintLayout footerLayout, final TextView text1, final TextView text2, final TextView text3, final View divider, final TextView footerText) {
        this.rootScroll = rootScroll;
        this.statusBar = statusBar;
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.contentLayout = contentLayout;
        this.label = label;
        this.badge = badge;
        this.footerLayout = footerLayout;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.divider = divider;
        this.footerText = footerText;
    }

    /**
     * The header is resolved first and bound at once. The remaining twelve lookups then nest one
     * inside another, each depending on the previous success.
     */
    public static ScrollDetailBinding bind(final View view) {
        // n records the ID being looked up. If every view up to the footer layout exists but
        // detailText1 is absent, n equals detailText1 at the throw.
        int n = ResourceIdsPrimary.detailStatusBar;
        final View view2 = ViewBindings.findChildViewById(view, n);
        if (view2 != null) {
            final IncludedHeaderBinding bind = IncludedHeaderBinding.bind(view2);
            n  = ResourceIdsPrimary.detailTitle;
            final TextView textView = (TextView)ViewBindings.findChildViewById(view, n);
            if (textView != null) {
                n  = ResourceIdsPrimary.detailSubtitle;
                final TextView textView2 = (TextView)ViewBindings.findChildViewById(view, n);
                if (textView2 != null) {
                    n  = ResourceIdsPrimary.detailIcon;
                    final ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, n);
                    if (imageView != null) {
                        n  = ResourceIdsPrimary.detailContentLayout;
                        final LinearLayout linearLayout = (LinearLayout)ViewBindings.findChildViewById(view, n);
                        if (linearLayout != null) {
                            n  = ResourceIdsPrimary.detailLabel;
                            final TextView textView3 = (TextView)ViewBindings.findChildViewById(view, n);
                            if (textView3 != null) {
                                n  = ResourceIdsPrimary.detailBadge;
                                final ImageView imageView2 = (ImageView)ViewBindings.findChildViewById(view, n);
                                if (imageView2 != null) {
                                    n  = ResourceIdsPrimary.detailFooterLayout;
                                    final ConstraintLayout constraintLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, n);
                                    if (constraintLayout != null) {
                                        n  = ResourceIdsPrimary.detailText1;
                                        final TextView textView4 = (TextView)ViewBindings.findChildViewById(view, n);
                                        if (textView4 != null) {
                                            n  = ResourceIdsPrimary.detailText2;
                                            final TextView textView5 = (TextView)ViewBindings.findChildViewById(view, n);
                                            if (textView5 != null) {
                                                n  = ResourceIdsPrimary.detailText3;
                                                final TextView textView6 = (TextView)ViewBindings.findChildViewById(view, n);
                                                if (textView6 != null) {
                                                    n  = ResourceIdsPrimary.detailDivider;
                                                    final View view3 = ViewBindings.findChildViewById(view, n);
                                                    if (view3 != null) {
                                                        n  = ResourceIdsPrimary.detailFooterText;
                                                        final TextView textView7 = (TextView)ViewBindings.findChildViewById(view, n);
                                                        if (textView7 != null) {
                                                            // The root cast requires the layout's top element to
                                                            // be a ScrollView.
                                                            return new ScrollDetailBinding((ScrollView) view, bind, textView, textView2, imageView, linearLayout, textView3, imageView2, constraintLayout, textView4, textView5, textView6, view3, textView7);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached from a failed lookup; getResourceName makes the ID readable.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
    }

    /**
     * No parent and no attaching, so the returned root gets no parent layout params.
     */
    public static ScrollDetailBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ScrollDetailBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        // The parent is used only for layout params; with b true, viewGroup must be non-null for
        // addView.
        final View inflate = layoutInflater.inflate(LayoutIds.layoutScrollDetail, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public ScrollView getRoot() {
        return this.rootScroll;
    }
}
