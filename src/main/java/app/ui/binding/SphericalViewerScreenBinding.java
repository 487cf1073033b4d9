/*
 * Binds a screen rooted in a ConstraintLayout that holds two SphericalViewer views, six image
 * views, a title text, and two inner ConstraintLayouts for a container and a set of controls.
 * There is only the three-argument inflate here, which builds the tree and calls bind. bind checks
 * eleven ids in order and constructs the holder when every one is found; the first absent id ends
 * the search and is named in a NullPointerException.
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

import it.maserati.customerapp.ui.customview.SphericalViewer;

public final class SphericalViewerScreenBinding {
    @NonNull private final ConstraintLayout root;

    /**
     * Found by id like the other children, even though it is a ConstraintLayout like the root. It
     * is always a separate descendant, because the lookup does not match rootView itself.
     */
    @NonNull public final ConstraintLayout viewerContainer;

    @NonNull public final ImageView firstImage;

    @NonNull public final ImageView secondImage;

    /**
     * The two viewer fields are looked up separately; nothing here ties either one to particular
     * images or to the controls layout.
     */
    @NonNull public final SphericalViewer firstViewer;

    @NonNull public final TextView titleText;

    @NonNull public final ImageView thirdImage;

    @NonNull public final ImageView fourthImage;

    @NonNull public final ConstraintLayout controlsLayout;

    @NonNull public final ImageView fifthImage;

    @NonNull public final ImageView sixthImage;

    @NonNull public final SphericalViewer secondViewer;

    private SphericalViewerScreenBinding(@NonNull ConstraintLayout root,
            @NonNull ConstraintLayout viewerContainer, @NonNull ImageView firstImage,
            @NonNull ImageView secondImage, @NonNull SphericalViewer firstViewer,
            @NonNull TextView titleText, @NonNull ImageView thirdImage,
            @NonNull ImageView fourthImage, @NonNull ConstraintLayout controlsLayout,
            @NonNull ImageView fifthImage, @NonNull ImageView sixthImage,
            @NonNull SphericalViewer secondViewer) {
        this.root = root;
        this.viewerContainer = viewerContainer;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstViewer = firstViewer;
        this.titleText = titleText;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.controlsLayout = controlsLayout;
        this.fifthImage = fifthImage;
        this.sixthImage = sixthImage;
        this.secondViewer = secondViewer;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static SphericalViewerScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Unlike most of the other holders, there is no one-argument inflate, so callers always
        // pass a parent argument; it may still be null when attachToParent is false.
        View root = inflater.inflate(app.ids.LayoutIds.sphericalViewerScreen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SphericalViewerScreenBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId: {
            id = app.ids.ResourceIdsPrimary.viewerContainer;
            ConstraintLayout viewerContainer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (viewerContainer == null) {
                break missingId;
            }

            id = app.ids.ResourceIdsPrimary.firstImage;
            ImageView firstImage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (firstImage == null) {
                break missingId;
            }

            id = app.ids.ResourceIdsPrimary.secondImage;
            ImageView secondImage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (secondImage == null) {
                break missingId;
            }

            id = app.ids.ResourceIdsPrimary.firstViewer;
            SphericalViewer firstViewer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (firstViewer == null) {
                break missingId;
            }

            // titleText is resolved under the labelText id, the same constant the action panel
            // uses for its label. A failure message here would therefore name labelText, not
            // titleText.
            id = app.ids.ResourceIdsPrimary.labelText;
            TextView titleText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = app.ids.ResourceIdsPrimary.thirdImage;
            ImageView thirdImage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (thirdImage == null) {
                break missingId;
            }

            id = app.ids.ResourceIdsPrimary.fourthImage;
            ImageView fourthImage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (fourthImage == null) {
                break missingId;
            }

            // controlsLayout is searched after the first viewer, the title and the four earlier
            // images. With controlsLayout and secondViewer both absent, the message names
            // controlsLayout.
            id = app.ids.ResourceIdsPrimary.controlsLayout;
            ConstraintLayout controlsLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (controlsLayout == null) {
                break missingId;
            }

            id = app.ids.ResourceIdsPrimary.fifthImage;
            ImageView fifthImage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (fifthImage == null) {
                break missingId;
            }

            id = app.ids.ResourceIdsPrimary.sixthImage;
            ImageView sixthImage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (sixthImage == null) {
                break missingId;
            }

            // The second viewer is checked last, so a layout lacking only it passes ten lookups
            // before failing with its id.
            id = app.ids.ResourceIdsPrimary.secondViewer;
            SphericalViewer secondViewer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (secondViewer == null) {
                break missingId;
            }

            // Parameters of the same type are easy to misplace. The six ImageViews, two
            // SphericalViewers, and two inner ConstraintLayouts plus the root must appear in
            // exactly this order to land in the matching fields.
            return new SphericalViewerScreenBinding((ConstraintLayout) rootView, viewerContainer,
                    firstImage, secondImage, firstViewer, titleText, thirdImage, fourthImage,
                    controlsLayout, fifthImage, sixthImage, secondViewer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
