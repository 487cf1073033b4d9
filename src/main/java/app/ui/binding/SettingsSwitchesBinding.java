/*
 * Binds a settings screen rooted in a FrameLayout that offers four custom switches, a save button
 * and a custom toolbar. The layout is created through either inflate overload and handed to bind.
 * bind finds the six children in a fixed order and returns them as public final fields; a missing
 * child stops the search and produces a NullPointerException naming its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.maserati.customerapp.ui.customview.MaseratiSwitch;
import it.maserati.customerapp.ui.customview.MaseratiToolbar;

public final class SettingsSwitchesBinding {
    @NonNull private final FrameLayout root;

    @NonNull public final Button saveButton;

    /**
     * The four switches are told apart only by their id constants. The holder keeps no list or
     * index of them, so callers address each field by name.
     */
    @NonNull public final MaseratiSwitch firstSwitch;

    @NonNull public final MaseratiSwitch secondSwitch;

    @NonNull public final MaseratiSwitch thirdSwitch;

    @NonNull public final MaseratiSwitch fourthSwitch;

    @NonNull public final MaseratiToolbar toolbar;

    private SettingsSwitchesBinding(@NonNull FrameLayout root, @NonNull Button saveButton,
            @NonNull MaseratiSwitch firstSwitch, @NonNull MaseratiSwitch secondSwitch,
            @NonNull MaseratiSwitch thirdSwitch, @NonNull MaseratiSwitch fourthSwitch,
            @NonNull MaseratiToolbar toolbar) {
        this.root = root;
        this.saveButton = saveButton;
        this.firstSwitch = firstSwitch;
        this.secondSwitch = secondSwitch;
        this.thirdSwitch = thirdSwitch;
        this.fourthSwitch = fourthSwitch;
        this.toolbar = toolbar;
    }

    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static SettingsSwitchesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, leaving getRoot() detached until the caller
        // adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingsSwitchesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(app.ids.LayoutIds.settingsSwitches, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingsSwitchesBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId: {
            id = app.ids.ResourceIdsPrimary.saveButton;
            Button saveButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }

            // findChildViewById is generic, so its result is cast to the switch type at this
            // assignment. A view with this id but of a different class fails here with
            // ClassCastException, not as a missing id.
            id = app.ids.ResourceIdsPrimary.firstSwitch;
            MaseratiSwitch firstSwitch = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (firstSwitch == null) {
                break missingId;
            }

            id = app.ids.ResourceIdsPrimary.secondSwitch;
            MaseratiSwitch secondSwitch = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (secondSwitch == null) {
                break missingId;
            }

            id = app.ids.ResourceIdsPrimary.thirdSwitch;
            MaseratiSwitch thirdSwitch = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (thirdSwitch == null) {
                break missingId;
            }

            id = app.ids.ResourceIdsPrimary.fourthSwitch;
            MaseratiSwitch fourthSwitch = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (fourthSwitch == null) {
                break missingId;
            }

            // The toolbar id constant is shared with the overview, product info and gallery
            // holders, so renaming that constant affects all four.
            id = app.ids.ResourceIdsPrimary.toolbar;
            MaseratiToolbar toolbar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root cast to FrameLayout happens only after all six lookups succeed, so a wrong
            // root type is reported after the missing-id checks, not instead of them.
            return new SettingsSwitchesBinding((FrameLayout) rootView, saveButton, firstSwitch,
                    secondSwitch, thirdSwitch, fourthSwitch, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
