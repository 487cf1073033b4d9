/*
 * Inflates or binds a FrameLayout holding an action button, a title, a custom switch view and a
 * custom toolbar view, and exposes each as a typed field. Both inflate overloads route through
 * bind. bind checks the children in that order and throws naming the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.maserati.customerapp.ui.customview.MaseratiSwitch;
import it.maserati.customerapp.ui.customview.MaseratiToolbar;

import app.ids.LayoutIds;
import app.ids.ResourceIdsPrimary;
import androidx.viewbinding.ViewBindings;

public final class ToolbarSwitchBinding {
    private final FrameLayout rootLayout;

    public final Button actionButton;

    public final TextView titleText;

    /**
     * findChildViewById is generic, so this assignment relies on the view with that id actually
     * being the custom switch type; otherwise a ClassCastException is raised.
     */
    public final MaseratiSwitch switchView;

    public final MaseratiToolbar toolbarView;

    private ToolbarSwitchBinding(@NonNull FrameLayout rootLayout, @NonNull Button actionButton, @NonNull TextView titleText, @NonNull MaseratiSwitch switchView, @NonNull MaseratiToolbar toolbarView) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.switchView = switchView;
        this.toolbarView = toolbarView;
    }


    public 
    @NonNull
    FrameLayout getRoot() {
        return rootLayout;
    }


    public static 
    @NonNull
    ToolbarSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent: root layout parameters are dropped and nothing is attached.
        return inflate(inflater, null, false);
    }


    public static 
    @NonNull
    ToolbarSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used for layout parameters only; addView below needs it non-null when
        // attachToParent is true.
        View root = inflater.inflate(LayoutIds.toolbarSwitch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    public static 
    @NonNull
    ToolbarSwitchBinding bind(@NonNull View rootView) {
        // The actionButton id is also TwoButtonBinding's first lookup; searches are confined to
        // rootView, so each layout resolves its own instance.
        int id = ResourceIdsPrimary.actionButton;
        Button actionButton = ViewBindings.findChildViewById(rootView, id);
        if (actionButton != null) {
            id = ResourceIdsPrimary.switchTitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                id = ResourceIdsPrimary.switchView;
                MaseratiSwitch switchView = ViewBindings.findChildViewById(rootView, id);
                if (switchView != null) {
                    id = ResourceIdsPrimary.toolbar;
                    MaseratiToolbar toolbarView = ViewBindings.findChildViewById(rootView, id);
                    if (toolbarView != null) {
                        // The cast requires the root to be a FrameLayout.
                        return new ToolbarSwitchBinding((FrameLayout) rootView, actionButton, titleText, switchView, toolbarView);
                    }
                }
            }
        }
        // id still holds the failed lookup's id here, so the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
