/*
 * Binds a FrameLayout screen holding a title, a list, two buttons and a lower text view. Callers
 * either inflate the layout, optionally attaching it to a parent, or bind an existing tree. Both
 * paths end in bind, which looks up five ids in sequence. It returns a binding only when all five
 * are present, and otherwise throws with the resource name of the first absent one.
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
import androidx.recyclerview.widget.RecyclerView;

import app.ids.LayoutIds;
import app.ids.ResourceIdsPrimary;
import androidx.viewbinding.ViewBindings;

public final class ContentFrameBinding {

    @NonNull
    public final Button primaryButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final Button secondaryButton;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    private final FrameLayout rootView;

    private ContentFrameBinding(@NonNull FrameLayout rootView, @NonNull Button primaryButton,
                                @NonNull TextView titleText, @NonNull RecyclerView itemList,
                                @NonNull Button secondaryButton, @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.titleText = titleText;
        this.itemList = itemList;
        this.secondaryButton = secondaryButton;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public FrameLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static ContentFrameBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent: the root gets no layout params from a parent and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentFrameBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the frame root, which bind casts to
        // FrameLayout; attaching is done separately below.
        View root = inflater.inflate(LayoutIds.content_frame, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentFrameBinding bind(@NonNull View rootView) {
        // Each found view unlocks the next lookup, in the order primary_button, title_text,
        // item_list, secondary_button, footer_text. If the first three are found but
        // secondary_button is not, id holds secondary_button when control reaches the throw.
        int id = ResourceIdsPrimary.primary_button;
        Button primaryButton = ((Button) ViewBindings.findChildViewById(rootView, id));
        if (primaryButton != null) {
            id = ResourceIdsPrimary.title_text;
            TextView titleText = ((TextView) ViewBindings.findChildViewById(rootView, id));
            if (titleText != null) {
                id = ResourceIdsPrimary.item_list;
                RecyclerView itemList = ((RecyclerView) ViewBindings.findChildViewById(rootView, id));
                if (itemList != null) {
                    id = ResourceIdsPrimary.secondary_button;
                    Button secondaryButton = ((Button) ViewBindings.findChildViewById(rootView, id));
                    if (secondaryButton != null) {
                        // The subtitleText field is filled from the footer_text id, so changing
                        // that id in the layout affects this field.
                        id = ResourceIdsPrimary.footer_text;
                        TextView subtitleText = ((TextView) ViewBindings.findChildViewById(rootView, id));
                        if (subtitleText != null) {
                            return new ContentFrameBinding((FrameLayout) rootView, primaryButton, titleText,
                                    itemList, secondaryButton, subtitleText);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message joins a fixed prefix with the
        // resource name of the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
