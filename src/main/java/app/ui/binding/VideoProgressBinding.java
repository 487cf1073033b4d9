/*
 * Binds the video progress layout: a ConstraintLayout root holding images, a floating action
 * button, text views, an overlay view, a circular progress view and a VideoView. inflate takes the
 * parent and attach flag explicitly. It inflates unattached, optionally adds the root to parent,
 * then calls bind. bind performs ten lookups in field order and builds the binding only when all
 * succeed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import it.maserati.customerapp.ui.customview.CircleProgressBar;

import app.ids.LayoutIds;
import app.ids.ResourceIdsPrimary;
import androidx.viewbinding.ViewBindings;

public final class VideoProgressBinding {
    private final ConstraintLayout rootView;

    public final ImageView image;

    public final FloatingActionButton fab;

    public final TextView title;

    /**
     * Field names differ from the ids they come from: subtitle is read from resIdTitleText,
     * thumbnail from resIdImageEnd and caption from resIdLabel, so trace a view by its id
     * constant.
     */
    public final TextView subtitle;

    public final ImageView thumbnail;

    /**
     * Plain View with no cast, so any view class under resIdOverlay is accepted.
     */
    public final View overlay;

    public final CircleProgressBar progressBar;

    public final TextView label;

    public final TextView caption;

    public final VideoView video;

    private VideoProgressBinding(ConstraintLayout rootView, ImageView image,
            FloatingActionButton fab, TextView title, TextView subtitle, ImageView thumbnail,
            View overlay, CircleProgressBar progressBar, TextView label, TextView caption,
            VideoView video) {
        this.rootView = rootView;
        this.image = image;
        this.fab = fab;
        this.title = title;
        this.subtitle = subtitle;
        this.thumbnail = thumbnail;
        this.overlay = overlay;
        this.progressBar = progressBar;
        this.label = label;
        this.caption = caption;
        this.video = video;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static VideoProgressBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Unattached inflation returns the layout root for bind; with attachToParent true, parent
        // must be non-null.
        View root = inflater.inflate(LayoutIds.layoutVideoProgress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static VideoProgressBinding bind(View rootView) {
        // id is reassigned before every lookup, so the throw reports the first absent view. A
        // missing progress bar, for instance, yields the resource name of resIdProgressBar, and
        // the label, caption and video are never searched.
        int id;
        id = ResourceIdsPrimary.resIdPreviewImage;
        ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (image != null) {
            id = ResourceIdsPrimary.resIdFab;
            FloatingActionButton fab = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
            if (fab != null) {
                id = ResourceIdsPrimary.resIdVideoTitle;
                TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (title != null) {
                    id = ResourceIdsPrimary.resIdTitleText;
                    TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (subtitle != null) {
                        id = ResourceIdsPrimary.resIdImageEnd;
                        ImageView thumbnail = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (thumbnail != null) {
                            id = ResourceIdsPrimary.resIdOverlay;
                            View overlay = ViewBindings.findChildViewById(rootView, id);
                            if (overlay != null) {
                                id = ResourceIdsPrimary.resIdProgressBar;
                                // Cast to CircleProgressBar: a different view class under this id
                                // throws ClassCastException instead of the missing-view message.
                                CircleProgressBar progressBar = (CircleProgressBar) ViewBindings.findChildViewById(rootView, id);
                                if (progressBar != null) {
                                    id = ResourceIdsPrimary.resIdVideoLabel;
                                    TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (label != null) {
                                        id = ResourceIdsPrimary.resIdLabel;
                                        TextView caption = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (caption != null) {
                                            id = ResourceIdsPrimary.resIdVideo;
                                            VideoView video = (VideoView) ViewBindings.findChildViewById(rootView, id);
                                            if (video != null) {
                                                // All ten children were found; the root cast throws
                                                // ClassCastException when rootView is not a
                                                // ConstraintLayout.
                                                return new VideoProgressBinding((ConstraintLayout) rootView, image, fab, title, subtitle, thumbnail, overlay, progressBar, label, caption, video);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Resolves the failing id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
