package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import it.maserati.customerapp.R;

/**
 * Binds the error panel included in the template_screen layout: an icon, a title and a body (an
 * included layout: bind only).
 */
public final class TemplateErrorBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView body;

    private TemplateErrorBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
                                 @NonNull TextView title, @NonNull TextView body) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
        this.body = body;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TemplateErrorBinding bind(@NonNull View rootView) {
        // id holds the lookup in progress, so the exception names the first missing view.
        int id = R.id.icon;
        ImageView icon = ViewBindings.findChildViewById(rootView, id);
        if (icon != null) {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
                id = R.id.body;
                TextView body = ViewBindings.findChildViewById(rootView, id);
                if (body != null) {
                    return new TemplateErrorBinding((LinearLayout) rootView, icon, title, body);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
