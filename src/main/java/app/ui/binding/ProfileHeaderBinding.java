/*
 * Binds a header layout with a ConstraintLayout root, two icons, four text views and a toolbar.
 * inflate, with or without a parent, always inflates detached and passes the root to bind. bind
 * walks seven ids one after another and either builds a binding holding all of them or throws a
 * NullPointerException. That exception's message carries the resource name of the first id that
 * could not be found. The fields are final and set only through the private constructor, so a
 * binding never changes which views it points at.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.LayoutIds;
import app.ids.ResourceIdsPrimary;
import androidx.viewbinding.ViewBindings;
import it.maserati.customerapp.ui.customview.MaseratiToolbar;

public final class ProfileHeaderBinding {

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView captionText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final MaseratiToolbar toolbar;

    @NonNull
    private final ConstraintLayout rootView;

    private ProfileHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView leftIcon,
                                 @NonNull ImageView rightIcon, @NonNull TextView titleText,
                                 @NonNull TextView subtitleText, @NonNull TextView captionText,
                                 @NonNull TextView footerText, @NonNull MaseratiToolbar toolbar) {
        this.rootView = rootView;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.footerText = footerText;
        this.toolbar = toolbar;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static ProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment: the returned root has no layout params from a parent, and
        // the caller must add it to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // attachToRoot false keeps the return value the header root, whereas true would return
        // parent. The root is added to parent below only when requested.
        View root = inflater.inflate(LayoutIds.profile_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileHeaderBinding bind(@NonNull View rootView) {
        // The lookups nest in the order left_icon, right_icon, header_title, header_subtitle,
        // caption_text, footer_text, toolbar; a null at any step skips the rest.
        int id = ResourceIdsPrimary.left_icon;
        ImageView leftIcon = ((ImageView) ViewBindings.findChildViewById(rootView, id));
        if (leftIcon != null) {
            id = ResourceIdsPrimary.right_icon;
            ImageView rightIcon = ((ImageView) ViewBindings.findChildViewById(rootView, id));
            if (rightIcon != null) {
                id = ResourceIdsPrimary.header_title;
                TextView titleText = ((TextView) ViewBindings.findChildViewById(rootView, id));
                if (titleText != null) {
                    id = ResourceIdsPrimary.header_subtitle;
                    TextView subtitleText = ((TextView) ViewBindings.findChildViewById(rootView, id));
                    if (subtitleText != null) {
                        id = ResourceIdsPrimary.caption_text;
                        TextView captionText = ((TextView) ViewBindings.findChildViewById(rootView, id));
                        if (captionText != null) {
                            id = ResourceIdsPrimary.footer_text;
                            TextView footerText = ((TextView) ViewBindings.findChildViewById(rootView, id));
                            if (footerText != null) {
                                id = ResourceIdsPrimary.toolbar;
                                MaseratiToolbar toolbar = ((MaseratiToolbar) ViewBindings.findChildViewById(rootView, id));
                                if (toolbar != null) {
                                    // All seven views are known non-null here, matching the
                                    // NonNull annotations on the fields, and the root is cast to
                                    // ConstraintLayout only on this path.
                                    return new ProfileHeaderBinding((ConstraintLayout) rootView, leftIcon, rightIcon,
                                            titleText, subtitleText, captionText, footerText, toolbar);
                                }
                            }
                        }
                    }
                }
            }
        }
        // If everything up to caption_text is present but footer_text is absent, id holds
        // footer_text at this point and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
