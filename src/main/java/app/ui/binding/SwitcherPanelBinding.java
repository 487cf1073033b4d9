/*
 * Gives typed access to the five child views of an inflated switcher panel. bind looks them up in
 * field order, keeps the id of the lookup in progress, and returns a binding only when all five
 * exist. The private constructor only stores the views, so bind is the only way to get an instance
 * and every instance holds non-null views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import it.maserati.customerapp.R;

/** Binds the panel of the view switcher: toolbar text, title, body, button text and action (an included layout: bind only). */
public final class SwitcherPanelBinding {
    private final LinearLayout rootView;

    public final TextView toolbar;

    public final TextView titleView;

    public final TextView bodyText;

    /**
     * buttonText is a plain TextView and a different view from thirdCell, which is the Button.
     * Setting this text does not change the button's label.
     */
    public final TextView buttonText;

    public final Button thirdCell;

    private SwitcherPanelBinding(@NonNull LinearLayout rootView, @NonNull TextView toolbar, @NonNull TextView titleView, @NonNull TextView bodyText, @NonNull TextView buttonText, @NonNull Button thirdCell) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.bodyText = bodyText;
        this.buttonText = buttonText;
        this.thirdCell = thirdCell;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SwitcherPanelBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves the labeled block and falls through to the throw, with id naming the
        // missing view. For example, a layout without switcherPanelThirdCell passes four lookups
        // and fails on the fifth.
        missingId: {
            id = R.id.switcherPanelToolbar;
            TextView toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.switcherPanelTitleView;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }
            id = R.id.switcherPanelBodyText;
            TextView bodyText = ViewBindings.findChildViewById(rootView, id);
            if (bodyText == null) {
                break missingId;
            }
            id = R.id.switcherPanelButtonText;
            TextView buttonText = ViewBindings.findChildViewById(rootView, id);
            if (buttonText == null) {
                break missingId;
            }
            id = R.id.switcherPanelThirdCell;
            Button thirdCell = ViewBindings.findChildViewById(rootView, id);
            if (thirdCell == null) {
                break missingId;
            }
            return new SwitcherPanelBinding((LinearLayout) rootView, toolbar, titleView, bodyText, buttonText, thirdCell);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
