/*
 * Holds typed references for a linear layout screen made of three row containers, each with a text
 * view, plus a title text view and a custom toolbar. inflate builds the tree from one layout
 * resource and hands the root to bind. bind looks up the eight children in order and either
 * returns a binding or throws naming the first missing id. All fields are final and set once.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ids.LayoutIds;
import app.ids.ResourceIds;
import androidx.viewbinding.ViewBindings;
import it.maserati.customerapp.ui.customview.MaseratiToolbar;

public final class LinearToolbarBinding {
    private final LinearLayout root;
    public final LinearLayout linearLayout1;
    public final TextView text1;
    public final LinearLayout linearLayout2;
    public final TextView text2;
    /**
     * Same object as root: bind passes the root view for both, so this field gives public access
     * to the root.
     */
    public final LinearLayout linearLayout3;
    public final LinearLayout linearLayout4;
    public final TextView text3;
    public final TextView text4;
    public final MaseratiToolbar toolbar;

    /**
     * Parameters are positional and several share a type (four LinearLayout, four TextView), so
     * the order in bind's call alone decides which row container and which text land in each
     * field.
     */
    private LinearToolbarBinding(
            LinearLayout root,
            LinearLayout linearLayout1,
            TextView text1,
            LinearLayout linearLayout2,
            TextView text2,
            LinearLayout linearLayout3,
            LinearLayout linearLayout4,
            TextView text3,
            TextView text4,
            MaseratiToolbar toolbar
    ) {
        this.root = root;
        this.linearLayout1 = linearLayout1;
        this.text1 = text1;
        this.linearLayout2 = linearLayout2;
        this.text2 = text2;
        this.linearLayout3 = linearLayout3;
        this.linearLayout4 = linearLayout4;
        this.text3 = text3;
        this.text4 = text4;
        this.toolbar = toolbar;
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Each lookup runs only after the previous one succeeded, with resId updated first so a
     * failure reports the right id. For example, if the second row's text is missing, resId is
     * ResourceIds.secondRowText and the third row, title and toolbar are never searched.
     */
    public static LinearToolbarBinding bind(View view) {
        int resId = ResourceIds.firstRow;
        LinearLayout linearLayout1 = (LinearLayout) ViewBindings.findChildViewById(view, resId);
        if (linearLayout1 != null) {
            resId = ResourceIds.firstRowText;
            TextView text1 = (TextView) ViewBindings.findChildViewById(view, resId);
            if (text1 != null) {
                resId = ResourceIds.secondRow;
                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, resId);
                if (linearLayout2 != null) {
                    resId = ResourceIds.secondRowText;
                    TextView text2 = (TextView) ViewBindings.findChildViewById(view, resId);
                    if (text2 != null) {
                        // The root is cast rather than searched, so it cannot fail the null
                        // checks. A root that is not a LinearLayout throws ClassCastException
                        // here, after the first four lookups. This one local is then passed as
                        // both root and linearLayout3.
                        LinearLayout linearLayout3 = (LinearLayout) view;
                        resId = ResourceIds.thirdRow;
                        LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, resId);
                        if (linearLayout4 != null) {
                            resId = ResourceIds.thirdRowText;
                            TextView text3 = (TextView) ViewBindings.findChildViewById(view, resId);
                            if (text3 != null) {
                                resId = ResourceIds.titleText;
                                TextView text4 = (TextView) ViewBindings.findChildViewById(view, resId);
                                if (text4 != null) {
                                    resId = ResourceIds.toolbar;
                                    MaseratiToolbar toolbar = (MaseratiToolbar) ViewBindings.findChildViewById(view, resId);
                                    if (toolbar != null) {
                                        return new LinearToolbarBinding(
                                                linearLayout3,
                                                linearLayout1,
                                                text1,
                                                linearLayout2,
                                                text2,
                                                linearLayout3,
                                                linearLayout4,
                                                text3,
                                                text4,
                                                toolbar
                                        );
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only on a null lookup; getResourceName expands resId to its full name for the
        // NullPointerException message.
        String missingId = view.getResources().getResourceName(resId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static LinearToolbarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LinearToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout root, not parent, reaches bind. Attaching needs a
        // non-null parent because addView is called on it.
        View root = inflater.inflate(LayoutIds.layoutLinearToolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
