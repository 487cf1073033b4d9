/*
 * Binds a pager layout with a LinearLayout root to a header text, a ViewPager2 and a footer text.
 * bind finds them by id in that order and throws a NullPointerException naming the first id not
 * found. The single inflate method inflates the layout, attaches it on request and binds it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import app.ids.LayoutIds;
import app.ids.ResourceIdsPrimary;
import androidx.viewbinding.ViewBindings;

public final class PagerScreenBinding {
    private final LinearLayout rootView;

    public final TextView headerText;
    public final ViewPager2 pager;
    /**
     * Bound from the shared descriptionText id.
     */
    public final TextView pagerFooterText;

    /**
     * Private; only bind builds instances.
     */
    private PagerScreenBinding(
            LinearLayout rootView,
            TextView headerText,
            ViewPager2 pager,
            TextView pagerFooterText
    ) {
        this.rootView = rootView;
        this.headerText = headerText;
        this.pager = pager;
        this.pagerFooterText = pagerFooterText;
    }

    public static PagerScreenBinding bind(View view) {
        // Holds the id being looked up, so after a break it names the first missing view.
        int missingId = ResourceIdsPrimary.pagerHeader;

        lookup:
        {
            TextView headerText = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (headerText == null) {
                break lookup;
            }
            // If the header is found but this lookup fails, missingId already holds viewPager, and
            // that is the name reported.
            missingId = ResourceIdsPrimary.viewPager;
            ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(view, missingId);
            if (pager == null) {
                break lookup;
            }
            missingId = ResourceIdsPrimary.descriptionText;
            TextView pagerFooterText = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (pagerFooterText == null) {
                break lookup;
            }

            // The root cast throws ClassCastException if the layout root is not a LinearLayout.
            return new PagerScreenBinding(
                    (LinearLayout) view,
                    headerText,
                    pager,
                    pagerFooterText
            );
        }

        String missingName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    /**
     * No one-argument overload exists here; callers pass null and false to inflate without a
     * parent.
     */
    public static PagerScreenBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        View view = inflater.inflate(LayoutIds.pagerScreen, parent, false);
        // True with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
