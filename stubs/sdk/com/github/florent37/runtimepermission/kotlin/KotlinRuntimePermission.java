/*
 * Stand-in for runtime-permission's KotlinRuntimePermission
 * (com.github.florent37.runtimepermission.kotlin), which no registry here serves: one permission
 * request. Permissions already granted are answered at once; otherwise the platform asks through
 * a PermissionFragment. Granted calls the accepted block, anything else the onDeclined blocks.
 */
package com.github.florent37.runtimepermission.kotlin;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.github.florent37.runtimepermission.PermissionFragment;
import com.github.florent37.runtimepermission.PermissionResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class KotlinRuntimePermission {

    private static final String FRAGMENT_TAG = "runtime-permission";

    private final Function1<? super PermissionResult, Unit> acceptedBlock;
    private final List<Function1<? super PermissionResult, Unit>> declinedBlocks = new ArrayList<>();
    private PermissionResult result;

    KotlinRuntimePermission(FragmentActivity activity, String[] permissions, Function1<? super PermissionResult, Unit> acceptedBlock) {
        this.acceptedBlock = acceptedBlock;
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            onResult(new PermissionResult(Arrays.asList(permissions), new ArrayList<>(), new ArrayList<>()));
        } else {
            PermissionFragment fragment = new PermissionFragment();
            fragment.setRequest(missing.toArray(new String[0]), this::onResult);
            activity.getSupportFragmentManager().beginTransaction().add(fragment, FRAGMENT_TAG).commitNowAllowingStateLoss();
        }
    }

    /** Runs block when the request ends with a permission refused. */
    public KotlinRuntimePermission onDeclined(Function1<? super PermissionResult, Unit> block) {
        declinedBlocks.add(block);
        if (result != null && !result.isAccepted()) {
            block.invoke(result);
        }
        return this;
    }

    private void onResult(PermissionResult result) {
        this.result = result;
        if (result.isAccepted()) {
            acceptedBlock.invoke(result);
        } else {
            for (Function1<? super PermissionResult, Unit> block : new ArrayList<>(declinedBlocks)) {
                block.invoke(result);
            }
        }
    }
}
