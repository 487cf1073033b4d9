package it.maserati.customerapp.ui.wishlist;

import app.location.UiExtensionsKt;
import app.ui.binding.FragmentContainerBinding;
import app.ui2.PermissionActivity;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

import it.maserati.customerapp.R;

import java.io.Serializable;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Hosts the wishlist graph. It opens on the list, or straight on a saved vehicle when one is
 * passed as the "vehicle" extra.
 */
public final class WishlistActivity extends PermissionActivity {

    private final Lazy bindingLazy = LazyKt.lazy(() -> FragmentContainerBinding.inflate(getLayoutInflater()));

    private final FragmentContainerBinding getBinding() {
        return (FragmentContainerBinding) this.bindingLazy.getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());
        // A recreated activity gets its NavHostFragment back from the fragment manager, which
        // also restores the back stack when the graph is set again below.
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        if (navHostFragment == null) {
            navHostFragment = new NavHostFragment();
            // The primary navigation fragment receives the back presses, as defaultNavHost does.
            getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, navHostFragment).setPrimaryNavigationFragment(navHostFragment).commitNow();
        }
        NavController navController = navHostFragment.getNavController();
        Bundle arguments = new Bundle();
        Serializable vehicle = getIntent().getSerializableExtra("vehicle");
        arguments.putSerializable("vehicle", vehicle);
        NavGraph graph = navController.getNavInflater().inflate(R.xml.wishlist_graph);
        // The start destination must be set before setGraph; the bundle becomes its arguments.
        graph.setStartDestination(vehicle != null ? R.id.wishlistVehicleDetailsFragment : R.id.wishlistFragment);
        navController.setGraph(graph, arguments);
    }

    @Override
    public void onBackPressed() {
        // Goes through the back dispatcher, so the graph pops its own screens first and the
        // activity closes with its exit animation from the first one.
        UiExtensionsKt.finishWithResult(this, null, null, true);
    }
}
