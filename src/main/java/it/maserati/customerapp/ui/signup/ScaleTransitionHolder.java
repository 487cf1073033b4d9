/*
 * Supplies a pair of argument-free navigation directions for scaling in and scaling out, built
 * from ResourceIdsPrimary.actionScaleIn and actionScaleOut through the shared static instance.
 */
package it.maserati.customerapp.ui.signup;

import app.ids.ResourceIdsPrimary;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public final class ScaleTransitionHolder {
    public static final Defaults instance = new Defaults(null);

    public static final class Defaults {
        public Defaults(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Defaults() {
        }

        public final NavDirections createScaleInTransition() {
            return new ActionOnlyNavDirections(ResourceIdsPrimary.actionScaleIn);
        }

        /**
         * Mirrors the scale-in factory above with the out action id; each call builds new
         * directions.
         */
        public final NavDirections createScaleOutTransition() {
            return new ActionOnlyNavDirections(ResourceIdsPrimary.actionScaleOut);
        }
    }
}
