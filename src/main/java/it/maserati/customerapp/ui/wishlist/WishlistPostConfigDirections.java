/*
 * Builds the navigation action from the post-config screen to its success screen. Callers go
 * through the shared factory, which wraps the config id in an action whose arguments bundle
 * carries it under "configId" and whose id comes from the resource id table. Two actions are equal
 * when their config ids are equal.
 */
package it.maserati.customerapp.ui.wishlist;

import app.ids.ResourceIdsPrimary;

import android.os.Bundle;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDirections;

public final class WishlistPostConfigDirections {
    /**
     * Single shared factory; passing a null DefaultConstructorMarker only selects the public
     * constructor, which delegates to the private no-argument one.
     */
    public static final DirectionsFactory factory = new DirectionsFactory((DefaultConstructorMarker) null);

    private static final class ToSuccessAction implements NavDirections {
        private final String configId;
        private final int actionId;

        public ToSuccessAction(String configId) {
            this.configId = configId;
            // The action id is the same for every instance, so equals and hashCode look only at
            // configId.
            this.actionId = ResourceIdsPrimary.actionPostConfigToSuccess;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // The bundle holds just this one entry; nothing else is passed to the destination.
            bundle.putString("configId", this.configId);
            return bundle;
        }

        @Override
        public int getActionId() {
            return this.actionId;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ToSuccessAction)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.configId, ((ToSuccessAction) obj).configId)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.configId.hashCode();
        }

        @Override
        public String toString() {
            return "ActionWishlistPostConfigFragmentToWishlistPostConfigSuccessFragment(configId=" + this.configId + ")";
        }
    }

    public static final class DirectionsFactory {
        public DirectionsFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private DirectionsFactory() {
        }

        public final NavDirections toSuccessAction(String configId) {
            return new ToSuccessAction(configId);
        }
    }
}
