/*
 * Gives screens typed access to the seven child views of the shared header layout once it has been
 * inflated elsewhere. bind walks the ids in declaration order and keeps the id of the current
 * lookup. It either returns a binding holding all seven views with the ConstraintLayout root, or
 * throws naming the first id it could not find. The binding holds no other state and every field
 * is final, so callers read the views straight from it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import it.maserati.customerapp.R;

/** Binds the header included by several screens: container, image, icon, progress, title, subtitle and button (an included layout: bind only). */
public final class IncludedHeaderBinding {
    private final ConstraintLayout rootView;

    public final LinearLayout container;

    public final ImageView image;

    public final ImageView icon;

    public final ProgressBar progress;

    public final TextView title;

    public final TextView subTitle;

    public final Button button;

    private IncludedHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout container, @NonNull ImageView image, @NonNull ImageView icon, @NonNull ProgressBar progress, @NonNull TextView title, @NonNull TextView subTitle, @NonNull Button button) {
        this.rootView = rootView;
        this.container = container;
        this.image = image;
        this.icon = icon;
        this.progress = progress;
        this.title = title;
        this.subTitle = subTitle;
        this.button = button;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludedHeaderBinding bind(@NonNull View rootView) {
        int id;
        // Leaving the block by break lands on the throw and skips the constructor; only passing
        // all seven checks reaches the return. For example, if a layout variant has no progress
        // view, the container, image and icon lookups succeed, id becomes includedHeaderProgress,
        // and the exception names it.
        missingId: {
            id = R.id.includedHeaderContainer;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.includedHeaderImage;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.includedHeaderIcon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.includedHeaderProgress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }
            id = R.id.includedHeaderTitle;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.includedHeaderSubTitle;
            TextView subTitle = ViewBindings.findChildViewById(rootView, id);
            if (subTitle == null) {
                break missingId;
            }
            id = R.id.includedHeaderButton;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }
            // Here the root must be a ConstraintLayout, unlike the LinearLayout roots of the other
            // included bindings. Otherwise this cast throws ClassCastException, even after every
            // child was found.
            return new IncludedHeaderBinding((ConstraintLayout) rootView, container, image, icon, progress, title, subTitle, button);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
