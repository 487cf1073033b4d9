/*
 * Binds the details info layout: a LinearLayout root holding seven TextViews and the toolbar view.
 * inflate builds the hierarchy and hands its root to bind. bind checks each of the eight children
 * in the order label1 to label7, then toolbar, and returns a binding only when all are present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import it.maserati.customerapp.ui.customview.MaseratiToolbar;

import app.ids.LayoutIds;
import app.ids.ResourceIdsPrimary;
import androidx.viewbinding.ViewBindings;

public final class DetailsInfoBinding {
    /**
     * Kept private and exposed through getRoot; it is the view bind received, not one it looks up.
     */
    private final LinearLayout rootView;

    public final TextView label1;

    public final TextView label2;

    public final TextView label3;

    public final TextView label4;

    public final TextView label5;

    public final TextView label6;

    public final TextView label7;

    public final MaseratiToolbar toolbar;

    private DetailsInfoBinding(LinearLayout rootView, TextView label1, TextView label2,
            TextView label3, TextView label4, TextView label5, TextView label6, TextView label7,
            MaseratiToolbar toolbar) {
        this.rootView = rootView;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.label7 = label7;
        this.toolbar = toolbar;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static DetailsInfoBinding inflate(LayoutInflater inflater) {
        // Null parent with no attachment: the layout_ attributes on the inflated root are ignored,
        // since no parent generates params for them.
        return inflate(inflater, null, false);
    }

    public static DetailsInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating unattached returns the layout's own root, which bind needs; with
        // attachToParent true, parent must be non-null for addView.
        View root = inflater.inflate(LayoutIds.layoutDetailsInfo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DetailsInfoBinding bind(View rootView) {
        // id is overwritten before each lookup, so after the nested checks it names the first
        // absent view; if label4 is missing, the message reports the resource name of resIdLabel4,
        // and labels 5 to 7 are never searched.
        int id;
        id = ResourceIdsPrimary.resIdLabel1;
        TextView label1 = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (label1 != null) {
            id = ResourceIdsPrimary.resIdLabel2;
            TextView label2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label2 != null) {
                id = ResourceIdsPrimary.resIdLabel3;
                TextView label3 = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (label3 != null) {
                    id = ResourceIdsPrimary.resIdLabel4;
                    TextView label4 = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (label4 != null) {
                        id = ResourceIdsPrimary.resIdLabel5;
                        TextView label5 = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (label5 != null) {
                            id = ResourceIdsPrimary.resIdLabel6;
                            TextView label6 = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (label6 != null) {
                                id = ResourceIdsPrimary.resIdLabel7;
                                TextView label7 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (label7 != null) {
                                    id = ResourceIdsPrimary.resIdToolbar;
                                    MaseratiToolbar toolbar = (MaseratiToolbar) ViewBindings.findChildViewById(rootView, id);
                                    if (toolbar != null) {
                                        // All eight children were found; the LinearLayout cast
                                        // throws ClassCastException if bind was given a root of
                                        // another type.
                                        return new DetailsInfoBinding((LinearLayout) rootView, label1, label2, label3, label4, label5, label6, label7, toolbar);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
