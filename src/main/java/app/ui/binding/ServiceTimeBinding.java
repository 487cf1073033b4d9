/*
 * Binds a LinearLayout that shows a header icon and title next to a horizontal scroll strip of
 * twelve time widgets. inflateAttached inflates the layout, optionally adds it to parent and calls
 * bind. bind checks the scroll view, its content layout, the header icon and the title, then the
 * twelve widgets in numeric order. It either returns an instance with all sixteen children set or
 * throws a NullPointerException naming the first id it could not find. The widgets sit in separate
 * fields, so code that walks them has to name each one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ids.LayoutIds;
import app.ids.ResourceIdsPrimary;
import androidx.viewbinding.ViewBindings;
import it.maserati.customerapp.ui.customview.ServiceTimeWidget;

public final class ServiceTimeBinding {

    private final LinearLayout root;

    public final TextView titleText;
    public final LinearLayout contentLayout;
    public final ImageView imageView;
    public final HorizontalScrollView scrollView;
    /**
     * Each timeWidgetN field is bound to the timeWidgetN id with the same number, so N here
     * matches N in the layout.
     */
    public final ServiceTimeWidget timeWidget1;
    public final ServiceTimeWidget timeWidget2;
    public final ServiceTimeWidget timeWidget3;
    public final ServiceTimeWidget timeWidget4;
    public final ServiceTimeWidget timeWidget5;
    public final ServiceTimeWidget timeWidget6;
    public final ServiceTimeWidget timeWidget7;
    public final ServiceTimeWidget timeWidget8;
    public final ServiceTimeWidget timeWidget9;
    public final ServiceTimeWidget timeWidget10;
    public final ServiceTimeWidget timeWidget11;
    public final ServiceTimeWidget timeWidget12;

    /**
     * Parameter order is scroll view, its content layout, header icon, title, then widgets 1 to
     * 12. The call in bind must follow exactly this order: all twelve widgets share one type, so a
     * swap would compile silently and mix up which widget each field holds.
     */
    private ServiceTimeBinding(
            LinearLayout root,
            HorizontalScrollView scrollView,
            LinearLayout contentLayout,
            ImageView imageView,
            TextView titleText,
            ServiceTimeWidget timeWidget1,
            ServiceTimeWidget timeWidget2,
            ServiceTimeWidget timeWidget3,
            ServiceTimeWidget timeWidget4,
            ServiceTimeWidget timeWidget5,
            ServiceTimeWidget timeWidget6,
            ServiceTimeWidget timeWidget7,
            ServiceTimeWidget timeWidget8,
            ServiceTimeWidget timeWidget9,
            ServiceTimeWidget timeWidget10,
            ServiceTimeWidget timeWidget11,
            ServiceTimeWidget timeWidget12
    ) {
        this.root = root;
        this.scrollView = scrollView;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.titleText = titleText;
        this.timeWidget1 = timeWidget1;
        this.timeWidget2 = timeWidget2;
        this.timeWidget3 = timeWidget3;
        this.timeWidget4 = timeWidget4;
        this.timeWidget5 = timeWidget5;
        this.timeWidget6 = timeWidget6;
        this.timeWidget7 = timeWidget7;
        this.timeWidget8 = timeWidget8;
        this.timeWidget9 = timeWidget9;
        this.timeWidget10 = timeWidget10;
        this.timeWidget11 = timeWidget11;
        this.timeWidget12 = timeWidget12;
    }

    public static ServiceTimeBinding inflateAttached(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // The inflater never attaches here; a given parent only supplies layout params for the
        // root.
        View view = inflater.inflate(LayoutIds.layoutServiceTime, parent, false);

        if (attachToParent) {
            // attachToParent true requires a non-null parent, or this call fails.
            parent.addView(view);
        }

        return bind(view);
    }

    public static ServiceTimeBinding bind(View view) {
        int id;

        // Each lookup breaks out with the id of the first missing view.
        missingId: {
            // scrollView
            id = ResourceIdsPrimary.scroll;
            // The scroll view is searched first, so it is the id reported when the whole strip is
            // absent.
            HorizontalScrollView scrollView = (HorizontalScrollView) ViewBindings.findChildViewById(view, id);
            if (scrollView == null) {
                break missingId;
            }

            // contentLayout
            id = ResourceIdsPrimary.scrollContent;
            // contentLayout is bound to the scrollContent id.
            LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (contentLayout == null) {
                break missingId;
            }

            // imageView
            id = ResourceIdsPrimary.headerIcon;
            // imageView and titleText, next, are bound to the headerIcon and headerTitle ids.
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView == null) {
                break missingId;
            }

            // titleText
            id = ResourceIdsPrimary.headerTitle;
            TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
            if (titleText == null) {
                break missingId;
            }

            // timeWidget1
            id = ResourceIdsPrimary.timeWidget1;
            // The twelve widget lookups run in numeric order. Example: if widgets 7 and 9 are
            // missing, the break at widget 7 leaves id at timeWidget7 and widget 9 is never
            // searched.
            ServiceTimeWidget timeWidget1 = (ServiceTimeWidget) ViewBindings.findChildViewById(view, id);
            if (timeWidget1 == null) {
                break missingId;
            }

            // timeWidget2
            id = ResourceIdsPrimary.timeWidget2;
            ServiceTimeWidget timeWidget2 = (ServiceTimeWidget) ViewBindings.findChildViewById(view, id);
            if (timeWidget2 == null) {
                break missingId;
            }

            // timeWidget3
            id = ResourceIdsPrimary.timeWidget3;
            ServiceTimeWidget timeWidget3 = (ServiceTimeWidget) ViewBindings.findChildViewById(view, id);
            if (timeWidget3 == null) {
                break missingId;
            }

            // timeWidget4
            id = ResourceIdsPrimary.timeWidget4;
            ServiceTimeWidget timeWidget4 = (ServiceTimeWidget) ViewBindings.findChildViewById(view, id);
            if (timeWidget4 == null) {
                break missingId;
            }

            // timeWidget5
            id = ResourceIdsPrimary.timeWidget5;
            ServiceTimeWidget timeWidget5 = (ServiceTimeWidget) ViewBindings.findChildViewById(view, id);
            if (timeWidget5 == null) {
                break missingId;
            }

            // timeWidget6
            id = ResourceIdsPrimary.timeWidget6;
            ServiceTimeWidget timeWidget6 = (ServiceTimeWidget) ViewBindings.findChildViewById(view, id);
            if (timeWidget6 == null) {
                break missingId;
            }

            // timeWidget7
            id = ResourceIdsPrimary.timeWidget7;
            ServiceTimeWidget timeWidget7 = (ServiceTimeWidget) ViewBindings.findChildViewById(view, id);
            if (timeWidget7 == null) {
                break missingId;
            }

            // timeWidget8
            id = ResourceIdsPrimary.timeWidget8;
            ServiceTimeWidget timeWidget8 = (ServiceTimeWidget) ViewBindings.findChildViewById(view, id);
            if (timeWidget8 == null) {
                break missingId;
            }

            // timeWidget9
            id = ResourceIdsPrimary.timeWidget9;
            ServiceTimeWidget timeWidget9 = (ServiceTimeWidget) ViewBindings.findChildViewById(view, id);
            if (timeWidget9 == null) {
                break missingId;
            }

            // timeWidget10
            id = ResourceIdsPrimary.timeWidget10;
            ServiceTimeWidget timeWidget10 = (ServiceTimeWidget) ViewBindings.findChildViewById(view, id);
            if (timeWidget10 == null) {
                break missingId;
            }

            // timeWidget11
            id = ResourceIdsPrimary.timeWidget11;
            ServiceTimeWidget timeWidget11 = (ServiceTimeWidget) ViewBindings.findChildViewById(view, id);
            if (timeWidget11 == null) {
                break missingId;
            }

            // timeWidget12
            id = ResourceIdsPrimary.timeWidget12;
            ServiceTimeWidget timeWidget12 = (ServiceTimeWidget) ViewBindings.findChildViewById(view, id);
            if (timeWidget12 == null) {
                break missingId;
            }

            // The root is cast only after all sixteen lookups succeed, so a wrong root type shows
            // up as ClassCastException here.
            return new ServiceTimeBinding(
                    (LinearLayout) view,
                    scrollView,
                    contentLayout,
                    imageView,
                    titleText,
                    timeWidget1,
                    timeWidget2,
                    timeWidget3,
                    timeWidget4,
                    timeWidget5,
                    timeWidget6,
                    timeWidget7,
                    timeWidget8,
                    timeWidget9,
                    timeWidget10,
                    timeWidget11,
                    timeWidget12
            );
        }

        // Reached only through a break; the message names the id left by the failed lookup.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
