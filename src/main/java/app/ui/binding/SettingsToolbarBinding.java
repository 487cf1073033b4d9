/*
 * Binds an inflated settings screen whose root is a LinearLayout. Its children are a custom
 * toolbar view, an option row with a check box, title and subtitle, an action button, and a label
 * and value text. inflate builds it from LayoutIds.settingsToolbar and passes the root to bind.
 * bind looks up all eight children in a fixed order and returns only if every one exists;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import it.maserati.customerapp.ui.customview.MaseratiToolbar;

import app.ids.LayoutIds;
import app.ids.ResourceIdsPrimary;
import androidx.viewbinding.ViewBindings;

public final class SettingsToolbarBinding {
    public final Button actionButton;
    public final CheckBox checkBox;
    public final LinearLayout optionLayout;
    public final TextView labelText;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView valueText;
    public final MaseratiToolbar toolbar;
    private final LinearLayout rootView;

    private SettingsToolbarBinding(LinearLayout rootView, CheckBox checkBox, LinearLayout optionLayout, TextView titleText, TextView subtitleText, Button actionButton, TextView labelText, TextView valueText, MaseratiToolbar toolbar) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.optionLayout = optionLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionButton = actionButton;
        this.labelText = labelText;
        this.valueText = valueText;
        this.toolbar = toolbar;
    }

    public static SettingsToolbarBinding bind(View view) {
        // Each step stores the id before searching, so after a null result id still identifies the
        // failed lookup. For example, with the check box and option layout found but the title
        // missing, the error names optionTitleText.
        int id = ResourceIdsPrimary.optionCheckBox;
        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, id);
        if (checkBox != null) {
            id = ResourceIdsPrimary.optionLayout;
            LinearLayout optionLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (optionLayout != null) {
                id = ResourceIdsPrimary.optionTitleText;
                TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
                if (titleText != null) {
                    id = ResourceIdsPrimary.optionSubtitleText;
                    TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, id);
                    if (subtitleText != null) {
                        id = ResourceIdsPrimary.settingsActionButton;
                        Button actionButton = (Button) ViewBindings.findChildViewById(view, id);
                        if (actionButton != null) {
                            // labelText and valueText use the shared secondaryText and primaryText
                            // ids. Other bindings map the same ids to subtitle, footer, caption,
                            // value or hint fields.
                            id = ResourceIdsPrimary.secondaryText;
                            TextView labelText = (TextView) ViewBindings.findChildViewById(view, id);
                            if (labelText != null) {
                                id = ResourceIdsPrimary.primaryText;
                                TextView valueText = (TextView) ViewBindings.findChildViewById(view, id);
                                if (valueText != null) {
                                    // The toolbar is looked up last, so a layout missing it
                                    // reports the toolbar id only when all seven earlier views
                                    // were found.
                                    id = ResourceIdsPrimary.toolbar;
                                    MaseratiToolbar toolbar = (MaseratiToolbar) ViewBindings.findChildViewById(view, id);
                                    if (toolbar != null) {
                                        // The root must be a LinearLayout, or this cast throws
                                        // ClassCastException.
                                        return new SettingsToolbarBinding((LinearLayout) view, checkBox, optionLayout, titleText, subtitleText, actionButton, labelText, valueText, toolbar);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static SettingsToolbarBinding inflate(LayoutInflater inflater) {
        // With no parent, the root stays detached and the caller attaches getRoot() where it is
        // needed.
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static SettingsToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root itself, which is added to
        // parent only when requested. parent may be null only when attachToParent is false.
        View root = inflater.inflate(LayoutIds.settingsToolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }
}
