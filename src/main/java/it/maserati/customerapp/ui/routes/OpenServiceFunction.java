/*
 * Wraps RouteServicesActivity's openService as a one-argument function reference bound to the
 * activity passed in. invoke casts its argument to Service, calls the static invokeOpenService
 * bridge on that receiver, which starts the detail screen, and returns Unit.
 */
package it.maserati.customerapp.ui.routes;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import it.maserati.customerapp.repository.model.Service;

final class OpenServiceFunction extends FunctionReferenceImpl implements Function1 {
    OpenServiceFunction(Object obj) {
        super(1, obj, RouteServicesActivity.class, "openService", "openService(Lit/maserati/customerapp/repository/model/Service;)V", 0);
    }

    @Override
    public Object invoke(Object service) {
        return invoke((Service) service);
    }

    public Unit invoke(Service service) {
        openService(service);
        return Unit.INSTANCE;
    }

    public final void openService(Service p0) {
        RouteServicesActivity.invokeOpenService((RouteServicesActivity) this.receiver, p0);
    }
}
