/*
 * Reads the success screen's configId from a navigation Bundle and keeps it. It fails fast with
 * IllegalArgumentException when the key is absent or holds null.
 */
package it.maserati.customerapp.ui.wishlist;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation arguments for the success screen: the accepted configuration code, required and
 * non-null. WishlistPostConfigDirections writes it under the same "configId" key.
 */
public final class WishlistPostConfigSuccessArgs implements NavArgs {
    private final String configId;

    public WishlistPostConfigSuccessArgs(String configId) {
        Intrinsics.checkNotNullParameter(configId, "configId");
        this.configId = configId;
    }

    public static final WishlistPostConfigSuccessArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before any value is read from the bundle.
        bundle.setClassLoader(WishlistPostConfigSuccessArgs.class.getClassLoader());
        // containsKey tells a missing key apart from a key that holds null; getString alone
        // returns null for both.
        if (!bundle.containsKey("configId")) {
            throw new IllegalArgumentException("Required argument \"configId\" is missing and does not have an android:defaultValue");
        }
        String configId = bundle.getString("configId");
        if (configId == null) {
            throw new IllegalArgumentException("Argument \"configId\" is marked as non-null but was passed a null value.");
        }
        return new WishlistPostConfigSuccessArgs(configId);
    }

    public final String getConfigId() {
        return this.configId;
    }
}
