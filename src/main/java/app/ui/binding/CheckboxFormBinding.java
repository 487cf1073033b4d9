/*
 * Wraps a check-box form layout so callers reach its thirteen child views through final fields
 * instead of repeated id lookups. inflate passes a null parent to inflateAttached, which inflates
 * the layout and hands the result to bind; bind can also be called on a view inflated elsewhere.
 * bind looks up every child by resource id in a fixed order. It either builds an instance holding
 * all of them or throws a NullPointerException naming the first id that had no view. After a
 * successful bind every public field is non-null and never changes.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ids.LayoutIds;
import app.ids.ResourceIdsPrimary;
import androidx.viewbinding.ViewBindings;
import it.maserati.customerapp.ui.customview.MaseratiTextInput;

public final class CheckboxFormBinding {

    /**
     * The inflated top view itself, cast to LinearLayout in bind and exposed only through getRoot.
     */
    private final LinearLayout root;

    public final TextView labelText;
    public final TextView footerText;
    public final TextView linkText;
    public final CheckBox checkBox;
    public final LinearLayout inputLayout;
    public final MaseratiTextInput emailInput;
    public final MaseratiTextInput passwordInput;
    public final View separator;
    public final Button submitButton;
    public final Button cancelButton;
    public final TextView titleText;
    public final TextView errorText;
    public final TextView hintText;

    /**
     * Parameter order follows bind's lookup order, not field declaration order, so a new view must
     * go at matching positions here and in the call at the end of bind. Several parameters share
     * the type TextView, so a swap would still compile and bind the wrong views.
     */
    private CheckboxFormBinding(
            LinearLayout root,
            CheckBox checkBox,
            LinearLayout inputLayout,
            TextView labelText,
            TextView hintText,
            TextView errorText,
            Button submitButton,
            MaseratiTextInput emailInput,
            Button cancelButton,
            View separator,
            TextView titleText,
            MaseratiTextInput passwordInput,
            TextView footerText,
            TextView linkText
    ) {
        this.root = root;
        this.checkBox = checkBox;
        this.inputLayout = inputLayout;
        this.labelText = labelText;
        this.hintText = hintText;
        this.errorText = errorText;
        this.submitButton = submitButton;
        this.emailInput = emailInput;
        this.cancelButton = cancelButton;
        this.separator = separator;
        this.titleText = titleText;
        this.passwordInput = passwordInput;
        this.footerText = footerText;
        this.linkText = linkText;
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * No parent is given, so the inflater has no container from which to build layout params for
     * the root; use inflateAttached when the view will sit in a known ViewGroup.
     */
    public static CheckboxFormBinding inflate(LayoutInflater inflater) {
        return inflateAttached(inflater, null, false);
    }

    public static CheckboxFormBinding inflateAttached(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // The inflater is always told not to attach. Passing parent still lets it build layout
        // params for the root from that parent, and attaching is done separately below.
        View view = inflater.inflate(LayoutIds.layoutCheckboxForm, parent, false);

        if (attachToParent) {
            // Reached only when attachToParent is true, which then requires a non-null parent or
            // this call fails. inflate passes false, so its null parent never reaches this line.
            parent.addView(view);
        }

        return bind(view);
    }

    public static CheckboxFormBinding bind(View view) {
        // Declared outside the labeled block so that its last assigned value survives a break and
        // can name the missing view in the exception.
        int id;

        // Each lookup breaks out with the id of the first missing view.
        missingId: {
            // checkBox
            id = ResourceIdsPrimary.checkBox;
            // The cast throws ClassCastException if the id exists but belongs to another widget
            // type; only a missing view becomes the custom message.
            CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, id);
            if (checkBox == null) {
                break missingId;
            }

            // inputLayout
            id = ResourceIdsPrimary.checkBoxRow;
            // inputLayout is bound to the checkBoxRow id.
            LinearLayout inputLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (inputLayout == null) {
                break missingId;
            }

            // labelText
            id = ResourceIdsPrimary.checkBoxLabel;
            TextView labelText = (TextView) ViewBindings.findChildViewById(view, id);
            if (labelText == null) {
                break missingId;
            }

            // hintText
            id = ResourceIdsPrimary.header;
            // Field names and ids differ here and further down: hintText takes the header id,
            // titleText the summary id and footerText the headline id.
            TextView hintText = (TextView) ViewBindings.findChildViewById(view, id);
            if (hintText == null) {
                break missingId;
            }

            // errorText
            id = ResourceIdsPrimary.error;
            TextView errorText = (TextView) ViewBindings.findChildViewById(view, id);
            if (errorText == null) {
                break missingId;
            }

            // submitButton
            id = ResourceIdsPrimary.primaryButton;
            Button submitButton = (Button) ViewBindings.findChildViewById(view, id);
            if (submitButton == null) {
                break missingId;
            }

            // emailInput
            id = ResourceIdsPrimary.emailInput;
            MaseratiTextInput emailInput = (MaseratiTextInput) ViewBindings.findChildViewById(view, id);
            if (emailInput == null) {
                break missingId;
            }

            // cancelButton
            id = ResourceIdsPrimary.secondaryButton;
            Button cancelButton = (Button) ViewBindings.findChildViewById(view, id);
            if (cancelButton == null) {
                break missingId;
            }

            // separator
            id = ResourceIdsPrimary.separator;
            View separator = ViewBindings.findChildViewById(view, id);
            if (separator == null) {
                break missingId;
            }

            // titleText
            id = ResourceIdsPrimary.summary;
            TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
            if (titleText == null) {
                break missingId;
            }

            // passwordInput
            id = ResourceIdsPrimary.passwordInput;
            MaseratiTextInput passwordInput = (MaseratiTextInput) ViewBindings.findChildViewById(view, id);
            if (passwordInput == null) {
                break missingId;
            }

            // footerText
            id = ResourceIdsPrimary.headline;
            TextView footerText = (TextView) ViewBindings.findChildViewById(view, id);
            if (footerText == null) {
                break missingId;
            }

            // linkText
            id = ResourceIdsPrimary.link;
            TextView linkText = (TextView) ViewBindings.findChildViewById(view, id);
            if (linkText == null) {
                break missingId;
            }

            // The root is cast only after every lookup succeeds, so a root of the wrong type shows
            // up as ClassCastException only when all thirteen children exist.
            return new CheckboxFormBinding(
                    (LinearLayout) view,
                    checkBox,
                    inputLayout,
                    labelText,
                    hintText,
                    errorText,
                    submitButton,
                    emailInput,
                    cancelButton,
                    separator,
                    titleText,
                    passwordInput,
                    footerText,
                    linkText
            );
        }

        // Reached only through a break. Example: if both the check box and the link are missing,
        // the break at the first lookup leaves id at checkBox, so the message names that id and
        // the link is never searched. getResourceName returns the package-qualified form
        // package:type/entry.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
