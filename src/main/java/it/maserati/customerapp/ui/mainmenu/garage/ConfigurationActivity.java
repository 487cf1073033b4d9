package it.maserati.customerapp.ui.mainmenu.garage;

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
 * Hosts a garage vehicle's screens in the configuration graph. The extras pick the first screen:
 * a vehicle with its contentStatus opens the production tracker; otherwise the configuration
 * opens, with the "serviceId" extra as the booking to show (-1 when absent).
 */
public final class ConfigurationActivity extends PermissionActivity {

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
        arguments.putSerializable("vehicle", getIntent().getSerializableExtra("vehicle"));
        Serializable contentStatus = getIntent().getSerializableExtra("contentStatus");
        int startDestination;
        if (contentStatus != null) {
            arguments.putSerializable("contentStatus", contentStatus);
            startDestination = R.id.productTrackerFragment;
        } else {
            // A null serviceId extra also reads as -1.
            arguments.putInt("bookingId", getIntent().getIntExtra("serviceId", -1));
            startDestination = R.id.myConfigurationFragment;
        }
        NavGraph graph = navController.getNavInflater().inflate(R.xml.configuration_graph);
        // The start destination must be set before setGraph; the bundle becomes its arguments.
        graph.setStartDestination(startDestination);
        navController.setGraph(graph, arguments);
    }

    @Override
    public void onBackPressed() {
        // Goes through the back dispatcher, so the graph pops its own screens first and the
        // activity closes with its exit animation from the first one.
        UiExtensionsKt.finishWithResult(this, null, null, true);
    }
}
