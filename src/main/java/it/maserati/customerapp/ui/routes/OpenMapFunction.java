/*
 * Wraps RouteServicesActivity's map action as a one-argument function that a service card can
 * hold. invoke casts its argument to Service, forwards it through the activity's static
 * invokeOpenMap bridge to the receiver given at construction, and returns Unit, discarding the map
 * call's result.
 */
package it.maserati.customerapp.ui.routes;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.AdaptedFunctionReference;

import it.maserati.customerapp.repository.model.Service;

final class OpenMapFunction extends AdaptedFunctionReference implements Function1 {
    OpenMapFunction(Object obj) {
        super(1, obj, RouteServicesActivity.class, "openMap", "openMap-IoAF18A(Lit/maserati/customerapp/repository/model/Service;)Ljava/lang/Object;", 8);
    }

    public final void openMap(Service p0) {
        RouteServicesActivity.invokeOpenMap((RouteServicesActivity) this.receiver, p0);
    }

    @Override
    public Object invoke(Object service) {
        return invoke((Service) service);
    }

    public Unit invoke(Service service) {
        openMap(service);
        return Unit.INSTANCE;
    }
}
