/*
 * Binds a form layout with a LinearLayout root: two custom text inputs, three text views, a button
 * and a toolbar. bind finds each by id in a fixed order and throws a NullPointerException naming
 * the first missing id. The inflate overloads inflate the form layout, optionally attach it, and
 * bind it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ids.LayoutIds;
import app.ids.ResourceIdsPrimary;
import androidx.viewbinding.ViewBindings;

import it.maserati.customerapp.ui.customview.MaseratiTextInput;
import it.maserati.customerapp.ui.customview.MaseratiToolbar;

public final class FormScreenBinding {
    /**
     * The root is a LinearLayout here, unlike the ConstraintLayout roots of the detail and list
     * screens, so bind casts the outer view to that type.
     */
    private final LinearLayout rootView;

    public final MaseratiTextInput emailInput;
    public final TextView titleText;
    /**
     * Looked up with the secondaryText id, and helperText with descriptionText; both ids are
     * shared with other layouts in this package.
     */
    public final TextView subtitleText;
    public final Button submitButton;
    public final MaseratiTextInput passwordInput;
    public final TextView helperText;
    public final MaseratiToolbar toolbar;

    /**
     * Private; instances come only from bind.
     */
    private FormScreenBinding(
            LinearLayout rootView,
            MaseratiTextInput emailInput,
            TextView titleText,
            TextView subtitleText,
            Button submitButton,
            MaseratiTextInput passwordInput,
            TextView helperText,
            MaseratiToolbar toolbar
    ) {
        this.rootView = rootView;
        this.emailInput = emailInput;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.submitButton = submitButton;
        this.passwordInput = passwordInput;
        this.helperText = helperText;
        this.toolbar = toolbar;
    }

    public static FormScreenBinding bind(View view) {
        // Holds the id being looked up, so after a break it names the first missing view.
        int missingId = ResourceIdsPrimary.emailInput;

        lookup:
        {
            // A view with this id that is not a text input of the expected class fails the cast
            // with ClassCastException.
            MaseratiTextInput emailInput = (MaseratiTextInput) ViewBindings.findChildViewById(view, missingId);
            if (emailInput == null) {
                break lookup;
            }
            missingId = ResourceIdsPrimary.formTitle;
            TextView titleText = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (titleText == null) {
                break lookup;
            }
            missingId = ResourceIdsPrimary.secondaryText;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (subtitleText == null) {
                break lookup;
            }
            // Same submitButton id that the detail screen binding stores as primaryButton.
            missingId = ResourceIdsPrimary.submitButton;
            Button submitButton = (Button) ViewBindings.findChildViewById(view, missingId);
            if (submitButton == null) {
                break lookup;
            }
            missingId = ResourceIdsPrimary.passwordInput;
            MaseratiTextInput passwordInput = (MaseratiTextInput) ViewBindings.findChildViewById(view, missingId);
            if (passwordInput == null) {
                break lookup;
            }
            missingId = ResourceIdsPrimary.descriptionText;
            TextView helperText = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (helperText == null) {
                break lookup;
            }
            missingId = ResourceIdsPrimary.toolbar;
            MaseratiToolbar toolbar = (MaseratiToolbar) ViewBindings.findChildViewById(view, missingId);
            if (toolbar == null) {
                break lookup;
            }

            // Only reached when all seven lookups returned non-null.
            return new FormScreenBinding(
                    (LinearLayout) view,
                    emailInput,
                    titleText,
                    subtitleText,
                    submitButton,
                    passwordInput,
                    helperText,
                    toolbar
            );
        }

        // If, say, passwordInput is missing, the four earlier lookups have succeeded and missingId
        // still holds passwordInput, so the message names that id.
        String missingName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    /**
     * Same as the three-argument form with a null parent and no attaching.
     */
    public static FormScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FormScreenBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating with attach false keeps the returned view the form root, which bind needs; a
        // true flag would return the parent instead.
        View view = inflater.inflate(LayoutIds.formScreen, parent, false);
        // parent must be non-null whenever this flag is true.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
