/*
 * Provides argument-free navigation directions for the ResourceIdsPrimary.actionReturn action
 * through the shared static Defaults instance.
 */
package it.maserati.customerapp.ui.signup;

import app.ids.ResourceIdsPrimary;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public final class ReturnTransitionHolder {
    public static final Defaults instance = new Defaults(null);

    public static final class Defaults {
        public Defaults(DefaultConstructorMarker defaultConstructorMarker) {
            // Forwards to the private constructor and ignores the marker; the static instance is
            // created this way with null.
            this();
        }

        private Defaults() {
        }

        public final NavDirections createReturnTransition() {
            return new ActionOnlyNavDirections(ResourceIdsPrimary.actionReturn);
        }
    }
}
