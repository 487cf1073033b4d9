/*
 * Binds a ConstraintLayout screen holding two text views above a RecyclerView. bind searches the
 * summary, headline and entryList ids in that order and either returns an instance with all three
 * or throws a NullPointerException naming the first missing id. inflate and inflateAttached
 * inflate the layout and pass it to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.LayoutIds;
import app.ids.ResourceIdsPrimary;
import androidx.viewbinding.ViewBindings;

public final class TwoTextRecyclerBinding {

    private final ConstraintLayout root;

    /**
     * titleText is bound to the summary id and subtitleText to the headline id.
     */
    public final TextView titleText;
    public final TextView subtitleText;
    public final RecyclerView recyclerView;

    /**
     * Both text parameters are TextView, so their order here and in bind's call must match, or
     * they would bind swapped with no compile error.
     */
    private TwoTextRecyclerBinding(
            ConstraintLayout root,
            TextView titleText,
            TextView subtitleText,
            RecyclerView recyclerView
    ) {
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.recyclerView = recyclerView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static TwoTextRecyclerBinding inflate(LayoutInflater inflater) {
        return inflateAttached(inflater, null, false);
    }

    public static TwoTextRecyclerBinding inflateAttached(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // parent only lends layout params; the inflater never attaches the view itself.
        View view = inflater.inflate(LayoutIds.layoutTwoTextRecycler, parent, false);

        if (attachToParent) {
            // attachToParent true requires a non-null parent.
            parent.addView(view);
        }

        return bind(view);
    }

    public static TwoTextRecyclerBinding bind(View view) {
        int id;

        // Each lookup breaks out with the id of the first missing view.
        missingId: {
            // titleText
            id = ResourceIdsPrimary.summary;
            TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
            if (titleText == null) {
                break missingId;
            }

            // subtitleText
            id = ResourceIdsPrimary.headline;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, id);
            if (subtitleText == null) {
                break missingId;
            }

            // recyclerView
            id = ResourceIdsPrimary.entryList;
            // recyclerView is bound to the entryList id.
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new TwoTextRecyclerBinding(
                    (ConstraintLayout) view,
                    titleText,
                    subtitleText,
                    recyclerView
            );
        }

        // id holds the value from the failed lookup; if summary and entryList are both missing,
        // only summary is named.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
