/*
 * Provides four navigation directions through a static companion. Each method returns a new
 * ActionOnlyNavDirections for a fixed action id from ResourceIdsPrimary, carrying no arguments.
 */
package it.maserati.customerapp.ui.mainmenu.account.settings;

import app.ids.ResourceIdsPrimary;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public final class SettingsRows {
    public static final Companion companion = new Companion((DefaultConstructorMarker) null);

    public static final class Companion {
        /**
         * This public constructor only delegates to the private one; the single instance is the
         * companion field above.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public final NavDirections firstItem() {
            return new ActionOnlyNavDirections(ResourceIdsPrimary.resIdI);
        }

        public final NavDirections secondItem() {
            return new ActionOnlyNavDirections(ResourceIdsPrimary.resIdJ);
        }

        public final NavDirections thirdItem() {
            return new ActionOnlyNavDirections(ResourceIdsPrimary.resIdK);
        }

        public final NavDirections fourthItem() {
            return new ActionOnlyNavDirections(ResourceIdsPrimary.resIdL);
        }
    }
}
