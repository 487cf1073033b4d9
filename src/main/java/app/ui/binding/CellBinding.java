/*
 * Gives typed access to three child views of a cell that is already inflated. bind looks each one
 * up by id in a fixed order and, only if all are found, wraps them with the root in one object
 * whose fields never change. There is no inflate method, so the caller passes in a view it
 * inflated or found itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import it.maserati.customerapp.R;

/** Binds one cell of the toolbar grid: icon, label and counter (an included layout: bind only). */
public final class CellBinding {
    private final LinearLayout rootView;

    public final ImageView icon;

    public final TextView label;

    public final TextView counter;

    private CellBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon, @NonNull TextView label, @NonNull TextView counter) {
        this.rootView = rootView;
        this.icon = icon;
        this.label = label;
        this.counter = counter;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CellBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup jump straight to the throw below, with id
        // still set to the view that was missing. For example, if cellIcon and cellLabel resolve
        // but cellCounter does not, the message names cellCounter.
        missingId: {
            id = R.id.cellIcon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.cellLabel;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }
            id = R.id.cellCounter;
            TextView counter = ViewBindings.findChildViewById(rootView, id);
            if (counter == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new CellBinding((LinearLayout) rootView, icon, label, counter);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
