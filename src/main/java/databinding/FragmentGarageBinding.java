package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import it.maserati.customerapp.R;

/**
 * Typed references for the garage screen: the vehicles section (title, banner, list, add button)
 * and the wishlist section (title, progress, banner, list, see-all link) in one scroll view.
 */
public final class FragmentGarageBinding {
    private final ConstraintLayout rootView;

    public final NestedScrollView scrollView;

    public final TextView title;

    public final TextView vehiclesTitle;

    public final GarageBannerBinding myGarageBanner;

    public final RecyclerView vehiclesRec;

    public final Button addVehicle;

    public final LinearLayout wishlistContainer;

    public final TextView wishlistTitle;

    public final ProgressBar progressWishlist;

    public final GarageBannerBinding wishlistBanner;

    public final RecyclerView wishlistRec;

    public final TextView wishlistButton;

    private FragmentGarageBinding(ConstraintLayout rootView, NestedScrollView scrollView, TextView title,
                                  TextView vehiclesTitle, GarageBannerBinding myGarageBanner,
                                  RecyclerView vehiclesRec, Button addVehicle,
                                  LinearLayout wishlistContainer, TextView wishlistTitle,
                                  ProgressBar progressWishlist, GarageBannerBinding wishlistBanner,
                                  RecyclerView wishlistRec, TextView wishlistButton) {
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.title = title;
        this.vehiclesTitle = vehiclesTitle;
        this.myGarageBanner = myGarageBanner;
        this.vehiclesRec = vehiclesRec;
        this.addVehicle = addVehicle;
        this.wishlistContainer = wishlistContainer;
        this.wishlistTitle = wishlistTitle;
        this.progressWishlist = progressWishlist;
        this.wishlistBanner = wishlistBanner;
        this.wishlistRec = wishlistRec;
        this.wishlistButton = wishlistButton;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentGarageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentGarageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_garage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentGarageBinding bind(View rootView) {
        int id;

        do {
            id = R.id.scrollView;
            final NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) break;

            id = R.id.title;
            final TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) break;

            id = R.id.vehiclesTitle;
            final TextView vehiclesTitle = ViewBindings.findChildViewById(rootView, id);
            if (vehiclesTitle == null) break;

            id = R.id.myGarageBanner;
            final View myGarageBannerView = ViewBindings.findChildViewById(rootView, id);
            if (myGarageBannerView == null) break;
            final GarageBannerBinding myGarageBanner = GarageBannerBinding.bind(myGarageBannerView);

            id = R.id.vehiclesRec;
            final RecyclerView vehiclesRec = ViewBindings.findChildViewById(rootView, id);
            if (vehiclesRec == null) break;

            id = R.id.addVehicle;
            final Button addVehicle = ViewBindings.findChildViewById(rootView, id);
            if (addVehicle == null) break;

            id = R.id.wishlistContainer;
            final LinearLayout wishlistContainer = ViewBindings.findChildViewById(rootView, id);
            if (wishlistContainer == null) break;

            id = R.id.wishlistTitle;
            final TextView wishlistTitle = ViewBindings.findChildViewById(rootView, id);
            if (wishlistTitle == null) break;

            id = R.id.progressWishlist;
            final ProgressBar progressWishlist = ViewBindings.findChildViewById(rootView, id);
            if (progressWishlist == null) break;

            id = R.id.wishlistBanner;
            final View wishlistBannerView = ViewBindings.findChildViewById(rootView, id);
            if (wishlistBannerView == null) break;
            final GarageBannerBinding wishlistBanner = GarageBannerBinding.bind(wishlistBannerView);

            id = R.id.wishlistRec;
            final RecyclerView wishlistRec = ViewBindings.findChildViewById(rootView, id);
            if (wishlistRec == null) break;

            id = R.id.wishlistButton;
            final TextView wishlistButton = ViewBindings.findChildViewById(rootView, id);
            if (wishlistButton == null) break;

            return new FragmentGarageBinding((ConstraintLayout) rootView, scrollView, title, vehiclesTitle,
                    myGarageBanner, vehiclesRec, addVehicle, wishlistContainer, wishlistTitle,
                    progressWishlist, wishlistBanner, wishlistRec, wishlistButton);
        } while (false);

        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
