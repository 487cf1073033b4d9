/*
 * Turns a content block that is already inflated into typed fields: bind resolves six child views
 * by id, one after another, and builds the binding only when every one is present. The fields are
 * final and set once in the private constructor, so a binding always points at the same views. To
 * point at a new view tree, call bind again.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import it.maserati.customerapp.R;

/** Binds the content block included below lists: title, body, link, button, caption and value (an included layout: bind only). */
public final class ContentIncludeBinding {
    private final LinearLayout rootView;

    public final TextView title;

    public final TextView body;

    public final TextView link;

    public final Button button;

    public final TextView captionText;

    public final TextView valueText;

    private ContentIncludeBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull TextView body, @NonNull TextView link, @NonNull Button button, @NonNull TextView captionText, @NonNull TextView valueText) {
        this.rootView = rootView;
        this.title = title;
        this.body = body;
        this.link = link;
        this.button = button;
        this.captionText = captionText;
        this.valueText = valueText;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentIncludeBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order and stop at the first null. id is updated before each lookup,
        // so after a break it names the missing view. For example, if the title and body are found
        // but there is no link view, the exception message carries the resource name of
        // contentIncludeLink.
        missingId: {
            id = R.id.contentIncludeTitle;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.contentIncludeBody;
            TextView body = ViewBindings.findChildViewById(rootView, id);
            if (body == null) {
                break missingId;
            }
            id = R.id.contentIncludeLink;
            TextView link = ViewBindings.findChildViewById(rootView, id);
            if (link == null) {
                break missingId;
            }
            id = R.id.contentIncludeButton;
            // findChildViewById is generic, so its result is cast to Button on assignment. If a
            // view with this id has another class, a ClassCastException is thrown instead of
            // taking the missing-view path.
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }
            id = R.id.contentIncludeCaptionText;
            TextView captionText = ViewBindings.findChildViewById(rootView, id);
            if (captionText == null) {
                break missingId;
            }
            id = R.id.contentIncludeValueText;
            TextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }
            return new ContentIncludeBinding((LinearLayout) rootView, title, body, link, button, captionText, valueText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
