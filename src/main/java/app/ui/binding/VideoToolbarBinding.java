/*
 * Binds the video toolbar layout: a ConstraintLayout root with a title TextView, an inner content
 * ConstraintLayout, an ImageView, the toolbar view and a VideoView. Both inflate overloads finish
 * in bind, which looks these up in that order and fails on the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;

import it.maserati.customerapp.ui.customview.MaseratiToolbar;

import app.ids.LayoutIds;
import app.ids.ResourceIdsPrimary;
import androidx.viewbinding.ViewBindings;

public final class VideoToolbarBinding {
    private final ConstraintLayout rootView;

    /**
     * Read from resIdHeadline, while image comes from resIdCoverImage; the field names do not
     * match their id constants.
     */
    public final TextView title;

    public final ConstraintLayout content;

    public final ImageView image;

    public final MaseratiToolbar toolbar;

    public final VideoView video;

    private VideoToolbarBinding(ConstraintLayout rootView, TextView title, ConstraintLayout content,
            ImageView image, MaseratiToolbar toolbar, VideoView video) {
        this.rootView = rootView;
        this.title = title;
        this.content = content;
        this.image = image;
        this.toolbar = toolbar;
        this.video = video;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static VideoToolbarBinding inflate(LayoutInflater inflater) {
        // Null parent and no attachment; the caller places the returned root itself.
        return inflate(inflater, null, false);
    }

    public static VideoToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Unattached inflation keeps the returned view the layout root that bind needs;
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(LayoutIds.layoutVideoToolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static VideoToolbarBinding bind(View rootView) {
        // id follows each lookup, so the exception names the first missing child; with the toolbar
        // absent it reports resIdToolbar, and video is not searched.
        int id;
        id = ResourceIdsPrimary.resIdHeadline;
        TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (title != null) {
            id = ResourceIdsPrimary.resIdContent;
            ConstraintLayout content = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (content != null) {
                id = ResourceIdsPrimary.resIdCoverImage;
                ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (image != null) {
                    id = ResourceIdsPrimary.resIdToolbar;
                    MaseratiToolbar toolbar = (MaseratiToolbar) ViewBindings.findChildViewById(rootView, id);
                    if (toolbar != null) {
                        id = ResourceIdsPrimary.resIdVideo;
                        VideoView video = (VideoView) ViewBindings.findChildViewById(rootView, id);
                        if (video != null) {
                            // The root cast throws ClassCastException when rootView is not a
                            // ConstraintLayout.
                            return new VideoToolbarBinding((ConstraintLayout) rootView, title, content, image, toolbar, video);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
