/*
 * Builds argument-free navigation directions for the ResourceIdsPrimary.actionEnter action,
 * reached through the shared static instance. Each call returns a new ActionOnlyNavDirections.
 */
package it.maserati.customerapp.ui.signup;

import app.ids.ResourceIdsPrimary;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public final class EnterTransitionHolder {
    public static final Defaults instance = new Defaults(null);

    public static final class Defaults {
        /**
         * Ignores the marker argument and just calls the private constructor; the static instance
         * field is built through it with null.
         */
        public Defaults(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Defaults() {
        }

        public final NavDirections createEnterTransition() {
            return new ActionOnlyNavDirections(ResourceIdsPrimary.actionEnter);
        }
    }
}
