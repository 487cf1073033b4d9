package it.maserati.customerapp.ui.wishlist;

import app.location.UiExtensionsKt;
import app.ui.binding.FragmentContainerBinding;
import app.ui2.PermissionActivity;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavGraph;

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
        NavController navController = UiExtensionsKt.attachNavHost(this, R.id.fragmentContainer);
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
