/*
 * Stand-in for runtime-permission's Kotlin entry point (com.github.florent37.runtimepermission.kotlin,
 * the file kotlin-runtimepermissions.kt), which no registry here serves: FragmentActivity.askPermission,
 * which Java calls as Kotlin_runtimepermissionsKt.askPermission(activity, permissions, acceptedBlock).
 */
package com.github.florent37.runtimepermission.kotlin;

import androidx.fragment.app.FragmentActivity;

import com.github.florent37.runtimepermission.PermissionResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class Kotlin_runtimepermissionsKt {

    private Kotlin_runtimepermissionsKt() {
    }

    /** Asks for the permissions; acceptedBlock runs once all are granted. */
    public static KotlinRuntimePermission askPermission(FragmentActivity activity, String[] permissions, Function1<? super PermissionResult, Unit> acceptedBlock) {
        return new KotlinRuntimePermission(activity, permissions, acceptedBlock);
    }
}
