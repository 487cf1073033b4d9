/*
 * Resolves thirteen child views of a service detail screen rooted in a ConstraintLayout. These
 * cover a retry button, a progress bar, a nested scroll view, two recycler lists, two column
 * layouts, four text views, and two sections that are wrapped in InfoBinding holders. inflate
 * builds the tree and calls bind, which walks the ids in declaration order. It converts each
 * section view into a nested holder as soon as it is found, and constructs the outer holder only
 * at the end. The first absent id aborts the walk and is reported by resource name in a
 * NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

public final class ServiceDetailBinding {
    @NonNull private final ConstraintLayout root;

    @NonNull public final Button retryButton;

    @NonNull public final TextView titleText;

    @NonNull public final ProgressBar progressBar;

    @NonNull public final NestedScrollView scrollView;

    /**
     * Holds the nested holder produced by InfoBinding.bind for the header section view, rather
     * than that view itself.
     */
    @NonNull public final InfoBinding headerSection;

    @NonNull public final TextView descriptionText;

    @NonNull public final RecyclerView featureList;

    @NonNull public final InfoBinding footerSection;

    @NonNull public final TextView footerText;

    @NonNull public final LinearLayout leftColumn;

    @NonNull public final LinearLayout rightColumn;

    @NonNull public final TextView noticeText;

    @NonNull public final RecyclerView detailList;

    private ServiceDetailBinding(@NonNull ConstraintLayout root, @NonNull Button retryButton,
            @NonNull TextView titleText, @NonNull ProgressBar progressBar,
            @NonNull NestedScrollView scrollView, @NonNull InfoBinding headerSection,
            @NonNull TextView descriptionText, @NonNull RecyclerView featureList,
            @NonNull InfoBinding footerSection, @NonNull TextView footerText,
            @NonNull LinearLayout leftColumn, @NonNull LinearLayout rightColumn,
            @NonNull TextView noticeText, @NonNull RecyclerView detailList) {
        this.root = root;
        this.retryButton = retryButton;
        this.titleText = titleText;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
        this.headerSection = headerSection;
        this.descriptionText = descriptionText;
        this.featureList = featureList;
        this.footerSection = footerSection;
        this.footerText = footerText;
        this.leftColumn = leftColumn;
        this.rightColumn = rightColumn;
        this.noticeText = noticeText;
        this.detailList = detailList;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ServiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(app.ids.LayoutIds.serviceDetail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ServiceDetailBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId: {
            id = app.ids.ResourceIdsPrimary.retryButton;
            Button retryButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (retryButton == null) {
                break missingId;
            }

            // titleText is looked up under serviceTitleText and scrollView under nestedScrollView,
            // so field names and id names differ here. When tracing a failure message, search by
            // the id constant.
            id = app.ids.ResourceIdsPrimary.serviceTitleText;
            TextView titleText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = app.ids.ResourceIdsPrimary.progressBar;
            ProgressBar progressBar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = app.ids.ResourceIdsPrimary.nestedScrollView;
            NestedScrollView scrollView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = app.ids.ResourceIdsPrimary.headerSection;
            // Found as a plain View because only InfoBinding.bind needs its concrete type. If that
            // call throws, the exception escapes bind directly and none of the later ids are
            // checked.
            View headerSection = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (headerSection == null) {
                break missingId;
            }
            // The nested holder is built immediately, before descriptionText is searched. A
            // failure raised while binding the header section is therefore reported ahead of any
            // missing id that comes later in the list.
            InfoBinding binding_headerSection = InfoBinding.bind(headerSection);

            id = app.ids.ResourceIdsPrimary.descriptionText;
            TextView descriptionText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            id = app.ids.ResourceIdsPrimary.featureList;
            RecyclerView featureList = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (featureList == null) {
                break missingId;
            }

            id = app.ids.ResourceIdsPrimary.footerSection;
            // Mirrors the header step: the footer section view is bound into its own InfoBinding
            // right away. Any failure there surfaces before footerText, the columns, noticeText or
            // detailList are looked up.
            View footerSection = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (footerSection == null) {
                break missingId;
            }
            InfoBinding binding_footerSection = InfoBinding.bind(footerSection);

            id = app.ids.ResourceIdsPrimary.footerText;
            TextView footerText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            id = app.ids.ResourceIdsPrimary.leftColumn;
            LinearLayout leftColumn = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (leftColumn == null) {
                break missingId;
            }

            id = app.ids.ResourceIdsPrimary.rightColumn;
            LinearLayout rightColumn = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rightColumn == null) {
                break missingId;
            }

            id = app.ids.ResourceIdsPrimary.noticeText;
            TextView noticeText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (noticeText == null) {
                break missingId;
            }

            // detailList is the last id checked. For example, a layout lacking only detailList
            // passes twelve lookups and both section binds, then throws naming detailList.
            id = app.ids.ResourceIdsPrimary.detailList;
            RecyclerView detailList = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (detailList == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameter list exactly. Several
            // parameters share a type, such as the two RecyclerViews, the two LinearLayouts and
            // the two InfoBindings, so swapping them would still compile but assign the wrong
            // views.
            return new ServiceDetailBinding((ConstraintLayout) rootView, retryButton, titleText,
                    progressBar, scrollView, binding_headerSection, descriptionText, featureList,
                    binding_footerSection, footerText, leftColumn, rightColumn, noticeText,
                    detailList);
        }
        // The id here is whichever constant was assigned last before the break. For example, it is
        // leftColumn when leftColumn is absent, since rightColumn's assignment is never reached.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
