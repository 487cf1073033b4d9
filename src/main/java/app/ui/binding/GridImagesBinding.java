/*
 * Holds typed references to nine image views inside a grid layout root. inflate builds the tree
 * from one layout resource and passes the root to bind. bind finds the nine images in order, first
 * to ninth, and returns a binding only when all are present; otherwise it throws with the name of
 * the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;

import app.ids.LayoutIds;
import app.ids.ResourceIds;
import androidx.viewbinding.ViewBindings;

/**
 * Has no single-argument inflate overload, so callers always pass a parent (or null) and the
 * attach flag.
 */
public final class GridImagesBinding {
    private final GridLayout root;
    public final ImageView image1;
    public final ImageView image2;
    public final ImageView image3;
    public final ImageView image4;
    public final ImageView image5;
    public final ImageView image6;
    public final ImageView image7;
    public final ImageView image8;
    public final ImageView image9;

    private GridImagesBinding(
            GridLayout root,
            ImageView image1,
            ImageView image2,
            ImageView image3,
            ImageView image4,
            ImageView image5,
            ImageView image6,
            ImageView image7,
            ImageView image8,
            ImageView image9
    ) {
        this.root = root;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.image4 = image4;
        this.image5 = image5;
        this.image6 = image6;
        this.image7 = image7;
        this.image8 = image8;
        this.image9 = image9;
    }

    public GridLayout getRoot() {
        return root;
    }

    /**
     * Each lookup is nested in the previous non-null check, and resId is reassigned before it, so
     * when the chain stops resId names the first absent image. For example, with images one to
     * four present and the fifth missing, resId is ResourceIds.fifthImage and images six to nine
     * are never searched. A view with a matching id that is not an ImageView makes the cast throw
     * ClassCastException instead.
     */
    public static GridImagesBinding bind(View view) {
        int resId = ResourceIds.firstImage;
        ImageView image1 = (ImageView) ViewBindings.findChildViewById(view, resId);
        if (image1 != null) {
            resId = ResourceIds.secondImage;
            ImageView image2 = (ImageView) ViewBindings.findChildViewById(view, resId);
            if (image2 != null) {
                resId = ResourceIds.thirdImage;
                ImageView image3 = (ImageView) ViewBindings.findChildViewById(view, resId);
                if (image3 != null) {
                    resId = ResourceIds.fourthImage;
                    ImageView image4 = (ImageView) ViewBindings.findChildViewById(view, resId);
                    if (image4 != null) {
                        resId = ResourceIds.fifthImage;
                        ImageView image5 = (ImageView) ViewBindings.findChildViewById(view, resId);
                        if (image5 != null) {
                            resId = ResourceIds.sixthImage;
                            ImageView image6 = (ImageView) ViewBindings.findChildViewById(view, resId);
                            if (image6 != null) {
                                resId = ResourceIds.seventhImage;
                                ImageView image7 = (ImageView) ViewBindings.findChildViewById(view, resId);
                                if (image7 != null) {
                                    resId = ResourceIds.eighthImage;
                                    ImageView image8 = (ImageView) ViewBindings.findChildViewById(view, resId);
                                    if (image8 != null) {
                                        resId = ResourceIds.ninthImage;
                                        ImageView image9 = (ImageView) ViewBindings.findChildViewById(view, resId);
                                        if (image9 != null) {
                                            // The root is cast, not searched, so a root that is
                                            // not a GridLayout throws ClassCastException only
                                            // after all nine lookups succeeded.
                                            return new GridImagesBinding(
                                                    (GridLayout) view,
                                                    image1,
                                                    image2,
                                                    image3,
                                                    image4,
                                                    image5,
                                                    image6,
                                                    image7,
                                                    image8,
                                                    image9
                                            );
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName expands the numeric id into its full resource name so the
        // NullPointerException message identifies the missing view.
        String missingId = view.getResources().getResourceName(resId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static GridImagesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the call returns the layout's own root for bind; parent only
        // provides layout params here.
        View root = inflater.inflate(LayoutIds.layoutGridImages, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
