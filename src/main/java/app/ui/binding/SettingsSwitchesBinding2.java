/*
 * Binds a settings screen with a ConstraintLayout root holding eight switches, a button, two text
 * views, an options LinearLayout and an included header. bind looks up thirteen ids in a fixed
 * nested order, keeping the current id in one variable so the first failed lookup can be reported
 * by its resource name. The header is not stored as a plain view. The view found under the toolbar
 * id is handed to ToolbarHeaderBinding.bind, and the resulting binding is kept. The whole binding
 * is built only after every lookup has succeeded.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.LayoutIds;
import app.ids.ResourceIdsPrimary;
import androidx.viewbinding.ViewBindings;
import it.maserati.customerapp.ui.customview.MaseratiSwitch;

public final class SettingsSwitchesBinding2 {

    @NonNull
    public final MaseratiSwitch firstSwitch;

    @NonNull
    public final MaseratiSwitch secondSwitch;

    @NonNull
    public final MaseratiSwitch thirdSwitch;

    @NonNull
    public final MaseratiSwitch fourthSwitch;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final MaseratiSwitch fifthSwitch;

    @NonNull
    public final LinearLayout optionsLayout;

    @NonNull
    public final MaseratiSwitch sixthSwitch;

    @NonNull
    public final MaseratiSwitch seventhSwitch;

    @NonNull
    public final TextView noteText;

    /**
     * Holds the nested binding for the view under the toolbar id, not that view itself.
     */
    @NonNull
    public final ToolbarHeaderBinding includedHeader;

    @NonNull
    public final MaseratiSwitch eighthSwitch;

    @NonNull
    private final ConstraintLayout rootView;

    private SettingsSwitchesBinding2(@NonNull ConstraintLayout rootView, @NonNull MaseratiSwitch firstSwitch,
                                     @NonNull MaseratiSwitch secondSwitch, @NonNull MaseratiSwitch thirdSwitch,
                                     @NonNull MaseratiSwitch fourthSwitch, @NonNull Button actionButton,
                                     @NonNull TextView descriptionText, @NonNull MaseratiSwitch fifthSwitch,
                                     @NonNull LinearLayout optionsLayout, @NonNull MaseratiSwitch sixthSwitch,
                                     @NonNull MaseratiSwitch seventhSwitch, @NonNull TextView noteText,
                                     @NonNull ToolbarHeaderBinding includedHeader,
                                     @NonNull MaseratiSwitch eighthSwitch) {
        this.rootView = rootView;
        this.firstSwitch = firstSwitch;
        this.secondSwitch = secondSwitch;
        this.thirdSwitch = thirdSwitch;
        this.fourthSwitch = fourthSwitch;
        this.actionButton = actionButton;
        this.descriptionText = descriptionText;
        this.fifthSwitch = fifthSwitch;
        this.optionsLayout = optionsLayout;
        this.sixthSwitch = sixthSwitch;
        this.seventhSwitch = seventhSwitch;
        this.noteText = noteText;
        this.includedHeader = includedHeader;
        this.eighthSwitch = eighthSwitch;
    }

    @NonNull
    public static SettingsSwitchesBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Parentless form: inflates with no parent and attaches nothing, leaving placement to the
        // caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingsSwitchesBinding2 inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation returns the settings root itself; passing true would instead return
        // parent, and bind would then search and cast the wrong view.
        View root = inflater.inflate(LayoutIds.settings_switches, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingsSwitchesBinding2 bind(@NonNull View rootView) {
        // The lookup order is first_switch, second_switch, third_switch, fourth_switch,
        // settings_button, description_text, fifth_switch, options_layout, sixth_switch,
        // seventh_switch, note_text, toolbar, eighth_switch. A null at any point skips all later
        // lookups.
        int id = ResourceIdsPrimary.first_switch;
        MaseratiSwitch firstSwitch = ((MaseratiSwitch) ViewBindings.findChildViewById(rootView, id));
        if (firstSwitch != null) {
            id = ResourceIdsPrimary.second_switch;
            MaseratiSwitch secondSwitch = ((MaseratiSwitch) ViewBindings.findChildViewById(rootView, id));
            if (secondSwitch != null) {
                id = ResourceIdsPrimary.third_switch;
                MaseratiSwitch thirdSwitch = ((MaseratiSwitch) ViewBindings.findChildViewById(rootView, id));
                if (thirdSwitch != null) {
                    id = ResourceIdsPrimary.fourth_switch;
                    MaseratiSwitch fourthSwitch = ((MaseratiSwitch) ViewBindings.findChildViewById(rootView, id));
                    if (fourthSwitch != null) {
                        // The actionButton field is filled from the settings_button id.
                        id = ResourceIdsPrimary.settings_button;
                        Button actionButton = ((Button) ViewBindings.findChildViewById(rootView, id));
                        if (actionButton != null) {
                            id = ResourceIdsPrimary.description_text;
                            TextView descriptionText = ((TextView) ViewBindings.findChildViewById(rootView, id));
                            if (descriptionText != null) {
                                id = ResourceIdsPrimary.fifth_switch;
                                MaseratiSwitch fifthSwitch = ((MaseratiSwitch) ViewBindings.findChildViewById(rootView, id));
                                if (fifthSwitch != null) {
                                    id = ResourceIdsPrimary.options_layout;
                                    LinearLayout optionsLayout = ((LinearLayout) ViewBindings.findChildViewById(rootView, id));
                                    if (optionsLayout != null) {
                                        id = ResourceIdsPrimary.sixth_switch;
                                        MaseratiSwitch sixthSwitch = ((MaseratiSwitch) ViewBindings.findChildViewById(rootView, id));
                                        if (sixthSwitch != null) {
                                            id = ResourceIdsPrimary.seventh_switch;
                                            MaseratiSwitch seventhSwitch = ((MaseratiSwitch) ViewBindings.findChildViewById(rootView, id));
                                            if (seventhSwitch != null) {
                                                id = ResourceIdsPrimary.note_text;
                                                TextView noteText = ((TextView) ViewBindings.findChildViewById(rootView, id));
                                                if (noteText != null) {
                                                    // The header is located through the toolbar id and
                                                    // then bound as a whole rather than cast to a single
                                                    // view type.
                                                    id = ResourceIdsPrimary.toolbar;
                                                    View headerView = ViewBindings.findChildViewById(rootView, id);
                                                    if (headerView != null) {
                                                        // The nested binding is created before eighth_switch
                                                        // is looked up, so it is built even when that last
                                                        // lookup then fails.
                                                        ToolbarHeaderBinding includedHeader = ToolbarHeaderBinding.bind(headerView);
                                                        id = ResourceIdsPrimary.eighth_switch;
                                                        MaseratiSwitch eighthSwitch = ((MaseratiSwitch) ViewBindings.findChildViewById(rootView, id));
                                                        if (eighthSwitch != null) {
                                                            // Reached only when all thirteen lookups succeeded;
                                                            // the root is cast to ConstraintLayout here.
                                                            return new SettingsSwitchesBinding2((ConstraintLayout) rootView,
                                                                    firstSwitch, secondSwitch, thirdSwitch, fourthSwitch,
                                                                    actionButton, descriptionText, fifthSwitch,
                                                                    optionsLayout, sixthSwitch, seventhSwitch, noteText,
                                                                    includedHeader, eighthSwitch);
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
        // Example: if fifth_switch is missing, the first six lookups succeed, id becomes
        // fifth_switch, its lookup returns null, and the message names fifth_switch.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
