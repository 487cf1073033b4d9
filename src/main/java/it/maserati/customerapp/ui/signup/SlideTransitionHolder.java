/*
 * Supplies argument-free navigation directions for sliding in and sliding out, from
 * ResourceIdsPrimary.actionSlideIn and actionSlideOut, through the shared static Defaults
 * instance.
 */
package it.maserati.customerapp.ui.signup;

import app.ids.ResourceIdsPrimary;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public final class SlideTransitionHolder {
    public static final Defaults instance = new Defaults(null);

    public static final class Defaults {
        public Defaults(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Defaults() {
        }

        public final NavDirections createSlideInTransition() {
            return new ActionOnlyNavDirections(ResourceIdsPrimary.actionSlideIn);
        }

        public final NavDirections createSlideOutTransition() {
            // Companion to the slide-in factory; it differs only in the action id, and each call
            // returns new directions.
            return new ActionOnlyNavDirections(ResourceIdsPrimary.actionSlideOut);
        }
    }
}
