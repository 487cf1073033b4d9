/*
 * Rebuilds the arguments of a navigation destination from a Bundle and hands the booking request
 * back through one getter. fromBundle checks in turn that the key is present, that the request
 * type can be stored in a Bundle and that the stored value is not null, and only then calls the
 * constructor. Each failed check throws instead of returning.
 */
package it.maserati.customerapp.ui.mainmenu.garage.service;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import it.maserati.customerapp.repository.model.ServiceBookingRequest;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation arguments for the booking-in-progress step: one required, non-null booking request,
 * under the argument key "service".
 */
public final class ServiceInProgressFragmentArgs implements NavArgs {
    private final ServiceBookingRequest bookingRequest;

    public ServiceInProgressFragmentArgs(ServiceBookingRequest bookingRequest) {
        // The name reported on a null argument is the argument key "service", not the field name
        // bookingRequest.
        Intrinsics.checkNotNullParameter(bookingRequest, "service");
        this.bookingRequest = bookingRequest;
    }

    public static final ServiceInProgressFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Set before the value is read, so the Bundle reads the stored request back with the class
        // loader that loaded this class.
        bundle.setClassLoader(ServiceInProgressFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("service")) {
            throw new IllegalArgumentException("Required argument \"service\" is missing and does not have an android:defaultValue");
        }
        // The check looks at the class itself, not at the stored value, so it gives the same
        // answer on every call. Either interface lets the type be kept in a Bundle.
        if (!Parcelable.class.isAssignableFrom(ServiceBookingRequest.class) && !Serializable.class.isAssignableFrom(ServiceBookingRequest.class)) {
            throw new UnsupportedOperationException(ServiceBookingRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        ServiceBookingRequest bookingRequest = (ServiceBookingRequest) bundle.get("service");
        if (bookingRequest == null) {
            throw new IllegalArgumentException("Argument \"service\" is marked as non-null but was passed a null value.");
        }
        return new ServiceInProgressFragmentArgs(bookingRequest);
    }

    public final ServiceBookingRequest getBookingRequest() {
        return this.bookingRequest;
    }
}
