package it.maserati.customerapp.ui.testdrive;

import it.maserati.customerapp.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

/**
 * The action that leaves the request list for the request form. It carries no arguments.
 */
public final class TDListFragmentDirections {

    public static final Companion Companion = new Companion();

    private TDListFragmentDirections() {
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns a new object on every call.
         */
        public final NavDirections actionToRequest() {
            return new ActionOnlyNavDirections(R.id.actionToRequest);
        }
    }
}
