package it.maserati.customerapp.ui.mainmenu.account.settings;

import app.ui.binding.FragmentContainerBinding;
import app.ui2.PermissionActivity;

import it.maserati.customerapp.R;

import kotlin.Lazy;
import kotlin.LazyKt;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.navigation.fragment.NavHostFragment;

/**
 * Hosts the app settings in a navigation graph: the settings list, then the notification and the
 * privacy preferences. Each screen brings its own toolbar, so this activity is only the container.
 */
public final class SettingsActivity extends PermissionActivity {

    private final Lazy bindingLazy = LazyKt.lazy(() -> FragmentContainerBinding.inflate(LayoutInflater.from(SettingsActivity.this)));

    private final FragmentContainerBinding getBinding() {
        return (FragmentContainerBinding) this.bindingLazy.getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());
        // The host is attached only on the first creation; after a configuration change the
        // fragment manager restores it with its back stack.
        if (savedInstanceState == null) {
            NavHostFragment navHostFragment = NavHostFragment.create(R.xml.settings_graph);
            // As the primary navigation fragment the host receives Back first, so Back leaves a
            // preference screen for the list and closes the activity from the list.
            getSupportFragmentManager().beginTransaction()
                    .replace(getBinding().fragmentContainer.getId(), navHostFragment)
                    .setPrimaryNavigationFragment(navHostFragment)
                    .commitNow();
        }
    }
}
