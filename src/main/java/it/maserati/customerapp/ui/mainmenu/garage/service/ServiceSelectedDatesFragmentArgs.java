/*
 * Turns a Bundle into the arguments of a navigation destination and exposes the booking request
 * through a getter. fromBundle fails fast with an exception when the key is absent, when the
 * request type could not have been put in a Bundle, or when the key holds null. It builds the
 * object only when all three checks pass.
 */
package it.maserati.customerapp.ui.mainmenu.garage.service;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import it.maserati.customerapp.repository.model.ServiceBookingRequest;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation arguments for the selected-dates step: one required, non-null booking request, under
 * the argument key "serviceBookingRequest".
 */
public final class ServiceSelectedDatesFragmentArgs implements NavArgs {
    private final ServiceBookingRequest serviceBookingRequest;

    public ServiceSelectedDatesFragmentArgs(ServiceBookingRequest serviceBookingRequest) {
        // The argument key doubles as the parameter name in the null error, so both read
        // "serviceBookingRequest".
        Intrinsics.checkNotNullParameter(serviceBookingRequest, "serviceBookingRequest");
        this.serviceBookingRequest = serviceBookingRequest;
    }

    public static final ServiceSelectedDatesFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Set before the value is read, so the request comes back through this class's loader.
        bundle.setClassLoader(ServiceSelectedDatesFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("serviceBookingRequest")) {
            throw new IllegalArgumentException("Required argument \"serviceBookingRequest\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(ServiceBookingRequest.class) && !Serializable.class.isAssignableFrom(ServiceBookingRequest.class)) {
            throw new UnsupportedOperationException(ServiceBookingRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // bundle.get returns the value as stored. If another type sits under this key, the cast
        // throws ClassCastException.
        ServiceBookingRequest serviceBookingRequest = (ServiceBookingRequest) bundle.get("serviceBookingRequest");
        // A key that is present but mapped to null passes the containsKey check, so null is tested
        // here separately.
        if (serviceBookingRequest == null) {
            throw new IllegalArgumentException("Argument \"serviceBookingRequest\" is marked as non-null but was passed a null value.");
        }
        return new ServiceSelectedDatesFragmentArgs(serviceBookingRequest);
    }

    public final ServiceBookingRequest getServiceBookingRequest() {
        return this.serviceBookingRequest;
    }
}
