/*
 * Gives the screen typed access to every view of its layout, either by inflating the layout or by
 * binding a view tree the caller already has. inflate always inflates without attaching, adds the
 * root to the parent afterwards when asked, and then hands it to bind. bind resolves the direct
 * views in order and binds the included error panel through that panel's own binding partway
 * through. It returns one object whose fields never change, or throws naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import it.maserati.customerapp.R;
import it.maserati.customerapp.ui.customview.MaseratiToolbar;

/**
 * Typed references to the template_screen layout of the story pages: the toolbar with its fake
 * title and close button, the motion layout holding the title and the list of template rows, the
 * error panel and the loading overlay. All views are required.
 */
public final class TemplateScreenBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaseratiToolbar toolbar;

    @NonNull
    public final TextView fakeToolbarTitle;

    @NonNull
    public final ImageView close;

    @NonNull
    public final MotionLayout motionLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RecyclerView recyclerView;

    /** The included error panel, bound through its own binding. */
    @NonNull
    public final TemplateErrorBinding errorLayout;

    @NonNull
    public final FrameLayout progressLoading;

    private TemplateScreenBinding(@NonNull ConstraintLayout rootView, @NonNull MaseratiToolbar toolbar,
                                  @NonNull TextView fakeToolbarTitle, @NonNull ImageView close,
                                  @NonNull MotionLayout motionLayout, @NonNull TextView titleText,
                                  @NonNull RecyclerView recyclerView, @NonNull TemplateErrorBinding errorLayout,
                                  @NonNull FrameLayout progressLoading) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.fakeToolbarTitle = fakeToolbarTitle;
        this.close = close;
        this.motionLayout = motionLayout;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.errorLayout = errorLayout;
        this.progressLoading = progressLoading;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TemplateScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root tag's layout params are not resolved against a parent, and the
        // returned view is left unattached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TemplateScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Passing false here and calling addView separately means bind always gets the inflated
        // layout root, not the parent. The parent still supplies layout params. When
        // attachToParent is true, parent must not be null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.template_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TemplateScreenBinding bind(@NonNull View rootView) {
        // id holds the lookup in progress, so the exception names the first missing view.
        int id;
        missingId: {
            id = R.id.toolbar;
            MaseratiToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.fake_toolbar_title;
            TextView fakeToolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (fakeToolbarTitle == null) {
                break missingId;
            }
            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }
            id = R.id.motion_layout;
            MotionLayout motionLayout = ViewBindings.findChildViewById(rootView, id);
            if (motionLayout == null) {
                break missingId;
            }
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // A view missing inside the include throws from TemplateErrorBinding.bind, naming the
            // inner id.
            id = R.id.error_layout;
            // The include is found first as a plain View, so a missing include reaches the shared
            // throw naming error_layout. Only after that are its inner views checked.
            View errorLayout = ViewBindings.findChildViewById(rootView, id);
            if (errorLayout == null) {
                break missingId;
            }
            // The panel is bound before progress_loading is looked up. So a panel missing an inner
            // view fails first, even if progress_loading is also absent.
            TemplateErrorBinding errorLayoutBinding = TemplateErrorBinding.bind(errorLayout);
            id = R.id.progress_loading;
            FrameLayout progressLoading = ViewBindings.findChildViewById(rootView, id);
            if (progressLoading == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout. This cast is reached only once all eight direct
            // views and the panel's three views have been found.
            return new TemplateScreenBinding((ConstraintLayout) rootView, toolbar, fakeToolbarTitle, close,
                    motionLayout, titleText, recyclerView, errorLayoutBinding, progressLoading);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
