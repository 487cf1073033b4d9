/*
 * Gathers thirteen child views of a form layout, among them a text input, a progress bar, a custom
 * rating bar and a RecyclerView, into one immutable holder rooted at a ConstraintLayout. inflate
 * builds the tree, optionally adds it to a parent, then calls bind. bind resolves every child by
 * ID in a fixed order and throws on the first one missing, so a returned instance has no null
 * fields. Callers read the public fields directly and use getRoot for the top-level view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import it.maserati.customerapp.ui.customview.MaseratiRatingBar;
import androidx.viewbinding.ViewBindings;
import app.ids.LayoutIds;
import app.ids.ResourceIdsPrimary;

public final class FormScreenBinding2 {
    public final Button submitButton;

    public final ImageView imageView;
    public final LinearLayout leftLayout;

    public final LinearLayout rightLayout;

    public final TextView titleText;

    public final TextInputEditText inputField;

    public final ProgressBar progressBar;
    public final MaseratiRatingBar ratingBar;
    public final RecyclerView recyclerView;
    public final TextView label1;
    public final TextView label2;

    public final TextView label3;

    public final TextView label4;
    private final ConstraintLayout rootLayout;

    /**
     * Private, so instances come only from bind, which passes non-null arguments only.
     */
    private FormScreenBinding2(final ConstraintLayout rootLayout, final Button submitButton, final ImageView imageView, final LinearLayout leftLayout, final LinearLayout rightLayout, final TextView titleText, final TextInputEditText inputField, final ProgressBar progressBar, final MaseratiRatingBar ratingBar, final RecyclerView recyclerView, final TextView label1, final TextView label2, final TextView label3, final TextView label4) {
        this.rootLayout = rootLayout;
        this.submitButton = submitButton;
        this.imageView = imageView;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.titleText = titleText;
        this.inputField = inputField;
        this.progressBar = progressBar;
        this.ratingBar = ratingBar;
        this.recyclerView = recyclerView;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
    }

    /**
     * Thirteen nested lookups, each reached only when all earlier ones succeeded. The innermost
     * constructor call receives them in lookup order, which is also the constructor's parameter
     * order.
     */
    public static FormScreenBinding2 bind(final View view) {
        // n is overwritten before every lookup, so at the throw it holds the failing ID. For
        // example, if the input field is missing, n equals formInputField and the message names
        // that resource.
        int n = ResourceIdsPrimary.formSubmitButton;
        final Button button = (Button)ViewBindings.findChildViewById(view, n);
        if (button != null) {
            n = ResourceIdsPrimary.formImage;
            final ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, n);
            if (imageView != null) {
                n   = ResourceIdsPrimary.formLeftLayout;
                final LinearLayout linearLayout = (LinearLayout)ViewBindings.findChildViewById(view, n);
                if (linearLayout != null) {
                    n   = ResourceIdsPrimary.formRightLayout;
                    final LinearLayout linearLayout2 = (LinearLayout)ViewBindings.findChildViewById(view, n);
                    if (linearLayout2 != null) {
                        n   = ResourceIdsPrimary.formTitle;
                        final TextView textView = (TextView)ViewBindings.findChildViewById(view, n);
                        if (textView != null) {
                            n   = ResourceIdsPrimary.formInputField;
                            // Each cast assumes its ID sits on a view of the stated class. A view
                            // of another class under the same ID throws ClassCastException instead
                            // of reaching the missing-view message.
                            final TextInputEditText textInputEditText = (TextInputEditText)ViewBindings.findChildViewById(view, n);
                            if (textInputEditText != null) {
                                n   = ResourceIdsPrimary.formProgressBar;
                                final ProgressBar progressBar = (ProgressBar)ViewBindings.findChildViewById(view, n);
                                if (progressBar != null) {
                                    n   = ResourceIdsPrimary.formRatingBar;
                                    final MaseratiRatingBar maseratiRatingBar = (MaseratiRatingBar)ViewBindings.findChildViewById(view, n);
                                    if (maseratiRatingBar != null) {
                                        n   = ResourceIdsPrimary.formRecyclerView;
                                        final RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, n);
                                        if (recyclerView != null) {
                                            n   = ResourceIdsPrimary.formLabel1;
                                            final TextView textView2 = (TextView)ViewBindings.findChildViewById(view, n);
                                            if (textView2 != null) {
                                                n   = ResourceIdsPrimary.formLabel2;
                                                final TextView textView3 = (TextView)ViewBindings.findChildViewById(view, n);
                                                if (textView3 != null) {
                                                    // The third label is resolved through sectionTitle,
                                                    // an ID that other bindings in this package also
                                                    // look up. In this layout, that ID must belong to a
                                                    // TextView.
                                                    n   = ResourceIdsPrimary.sectionTitle;
                                                    final TextView textView4 = (TextView)ViewBindings.findChildViewById(view, n);
                                                    if (textView4 != null) {
                                                        n   = ResourceIdsPrimary.formLabel4;
                                                        final TextView textView5 = (TextView)ViewBindings.findChildViewById(view, n);
                                                        if (textView5 != null) {
                                                            // The root cast requires the layout's top-level
                                                            // element to be a ConstraintLayout.
                                                            return new FormScreenBinding2((ConstraintLayout) view, button, imageView, linearLayout, linearLayout2, textView, textInputEditText, progressBar, maseratiRatingBar, recyclerView, textView2, textView3, textView4, textView5);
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
        // getResourceName converts n to the full resource name so the failure reads clearly in
        // logs.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
    }

    public static FormScreenBinding2 inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        // attachToRoot is false, so inflate returns the new root itself and the parent only
        // supplies layout params. Passing b as true with a null viewGroup fails at addView.
        final View inflate = layoutInflater.inflate(LayoutIds.layoutFormScreen, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
