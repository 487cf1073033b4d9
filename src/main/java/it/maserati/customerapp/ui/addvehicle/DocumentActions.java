package it.maserati.customerapp.ui.addvehicle;

import app.ids.ResourceIdsPrimary;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public final class DocumentActions {

    public static final Companion instance = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public final NavDirections getFirstStep() {
            return new ActionOnlyNavDirections(ResourceIdsPrimary.documentFirstStep);
        }

        public final NavDirections getSecondStep() {
            return new ActionOnlyNavDirections(ResourceIdsPrimary.documentSecondStep);
        }

        public final NavDirections getThirdStep() {
            return new ActionOnlyNavDirections(ResourceIdsPrimary.documentThirdStep);
        }
    }
}
