/*
 * Gives typed access to a LinearLayout-rooted form layout holding twelve views: images, nested
 * containers, a header and other texts, a Spinner, a TextInputEditText and a footer row. inflate
 * builds the tree from LayoutIds.form and attaches it to the parent only on request, then passes
 * the root to bind. bind looks up each view in a fixed order and constructs the binding only when
 * all of them exist. Otherwise it throws an exception naming the first id that was missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import app.ids.LayoutIds;
import app.ids.ResourceIdsPrimary;

public final class FormBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final LinearLayout secondContainer;

    /**
     * Typed as MaterialTextView, unlike the plain TextView fields, so the layout must declare this
     * view as that class or a subclass of it.
     */
    @NonNull
    public final MaterialTextView header;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView label;

    @NonNull
    public final Spinner spinner;

    @NonNull
    public final TextInputEditText editText;

    @NonNull
    public final LinearLayout footerContainer;

    @NonNull
    public final TextView footerLabel;

    @NonNull
    public final ImageView footerImage;

    /**
     * Private, so bind is the only way to create an instance, and bind calls it only after all
     * twelve lookups returned non-null views.
     */
    private FormBinding(@NonNull LinearLayout rootView, @NonNull ImageView image, @NonNull LinearLayout container, @NonNull ImageView secondImage, @NonNull LinearLayout secondContainer, @NonNull MaterialTextView header, @NonNull TextView subtitle, @NonNull TextView label, @NonNull Spinner spinner, @NonNull TextInputEditText editText, @NonNull LinearLayout footerContainer, @NonNull TextView footerLabel, @NonNull ImageView footerImage) {
        this.rootView = rootView;
        this.image = image;
        this.container = container;
        this.secondImage = secondImage;
        this.secondContainer = secondContainer;
        this.header = header;
        this.subtitle = subtitle;
        this.label = label;
        this.spinner = spinner;
        this.editText = editText;
        this.footerContainer = footerContainer;
        this.footerLabel = footerLabel;
        this.footerImage = footerImage;
    }

    @NonNull
    public static FormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here. Attaching happens in the next step,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(LayoutIds.form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first view that is missing.
        int id;
        // The lookups run in declaration order, and each one overwrites id before it searches. So
        // if both spinner and edit_text were absent, the message would name spinner only, because
        // the block exits at the first failure.
        missingId: {
            id = ResourceIdsPrimary.form_image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = ResourceIdsPrimary.form_container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = ResourceIdsPrimary.form_second_image;
            ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
            if (secondImage == null) {
                break missingId;
            }
            id = ResourceIdsPrimary.form_second_container;
            LinearLayout secondContainer = ViewBindings.findChildViewById(rootView, id);
            if (secondContainer == null) {
                break missingId;
            }
            id = ResourceIdsPrimary.form_header;
            MaterialTextView header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            id = ResourceIdsPrimary.form_subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }
            id = ResourceIdsPrimary.form_label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }
            // These ids lack the form_ prefix the earlier ones use, but they are looked up under
            // this root in the same way.
            id = ResourceIdsPrimary.spinner;
            Spinner spinner = ViewBindings.findChildViewById(rootView, id);
            if (spinner == null) {
                break missingId;
            }
            id = ResourceIdsPrimary.edit_text;
            TextInputEditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }
            id = ResourceIdsPrimary.footer_container;
            LinearLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
            if (footerContainer == null) {
                break missingId;
            }
            id = ResourceIdsPrimary.footer_label;
            TextView footerLabel = ViewBindings.findChildViewById(rootView, id);
            if (footerLabel == null) {
                break missingId;
            }
            id = ResourceIdsPrimary.footer_image;
            ImageView footerImage = ViewBindings.findChildViewById(rootView, id);
            if (footerImage == null) {
                break missingId;
            }

            // The root is cast to LinearLayout; a different root type throws ClassCastException
            // instead of the missing-view exception below.
            return new FormBinding((LinearLayout) rootView, image, container, secondImage, secondContainer,
                    header, subtitle, label, spinner, editText, footerContainer, footerLabel, footerImage);
        }
        // getResourceName turns the numeric id into a "package:type/entry" name, so the message
        // identifies the view by its resource name rather than by a bare integer.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
