/*
 * Binds a message screen rooted in a ConstraintLayout: a title, a scroll view, a body text, a
 * footer text and an action button. Either inflate overload produces the tree and passes its root
 * to bind. bind checks five ids one after another and, once all are present, returns a holder
 * exposing the views as final public fields. When an id is absent the search stops, and a
 * NullPointerException reports that id's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ScrollableMessageBinding {
    @NonNull private final ConstraintLayout root;

    @NonNull public final TextView titleText;

    @NonNull public final Button actionButton;

    @NonNull public final ScrollView scrollView;

    /**
     * Looked up by its own id anywhere below the root; the holder does not check whether it sits
     * inside scrollView.
     */
    @NonNull public final TextView bodyText;

    @NonNull public final TextView footerText;

    private ScrollableMessageBinding(@NonNull ConstraintLayout root, @NonNull TextView titleText,
            @NonNull Button actionButton, @NonNull ScrollView scrollView,
            @NonNull TextView bodyText, @NonNull TextView footerText) {
        this.root = root;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.scrollView = scrollView;
        this.bodyText = bodyText;
        this.footerText = footerText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ScrollableMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScrollableMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given only so the inflater can build layout params for the root. Attaching is
        // left to the addView below, so that bind always receives the inflated root and never the
        // parent.
        View root = inflater.inflate(app.ids.LayoutIds.scrollableMessage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScrollableMessageBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId: {
            id = app.ids.ResourceIdsPrimary.messageTitleText;
            TextView titleText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = app.ids.ResourceIdsPrimary.messageActionButton;
            Button actionButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            // The scroll view is resolved after the button and before the body and footer texts;
            // with both scrollView and bodyText missing, the message names scrollView.
            id = app.ids.ResourceIdsPrimary.scrollView;
            ScrollView scrollView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = app.ids.ResourceIdsPrimary.bodyText;
            TextView bodyText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (bodyText == null) {
                break missingId;
            }

            id = app.ids.ResourceIdsPrimary.messageFooterText;
            TextView footerText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            return new ScrollableMessageBinding((ConstraintLayout) rootView, titleText,
                    actionButton, scrollView, bodyText, footerText);
        }
        // Reached only through one of the five breaks, so id holds the constant assigned just
        // before the failing lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
