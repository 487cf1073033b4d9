/*
 * Part of the stand-in for runtime-permission (com.github.florent37.runtimepermission), which no
 * registry here serves: a fragment without a view that makes the platform's permission request
 * for its activity once it is resumed, hands the sorted outcome on and removes itself.
 */
package com.github.florent37.runtimepermission;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.util.Consumer;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PermissionFragment extends Fragment {

    private final ActivityResultLauncher<String[]> launcher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);

    private String[] permissions = new String[0];
    private Consumer<PermissionResult> onResult;
    private boolean asked;

    public PermissionFragment() {
    }

    public void setRequest(String[] permissions, Consumer<PermissionResult> onResult) {
        this.permissions = permissions.clone();
        this.onResult = onResult;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!asked) {
            asked = true;
            launcher.launch(permissions);
        }
    }

    private void onResult(Map<String, Boolean> grants) {
        List<String> accepted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        List<String> foreverDenied = new ArrayList<>();
        for (String permission : permissions) {
            if (Boolean.TRUE.equals(grants.get(permission))) {
                accepted.add(permission);
            } else if (shouldShowRequestPermissionRationale(permission)) {
                denied.add(permission);
            } else {
                // Refused without the system offering to explain again: it will not ask again.
                foreverDenied.add(permission);
            }
        }
        if (isAdded()) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
        if (onResult != null) {
            onResult.accept(new PermissionResult(accepted, denied, foreverDenied));
        }
    }
}
