/*
 * Wraps startMapActivity as a one-argument function bound to a RouteTemplateActivity. The activity
 * passes it to buildItems in destination mode, so items can open the hotspot map. invoke casts its
 * argument to CuratedDriveSelection and forwards it through startMapActivityFor.
 */
package it.maserati.customerapp.ui.template;

import app.telvatro.CuratedDriveSelection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;

final class RouteTemplateActivity$StartMapReference extends FunctionReference implements Function1 {
    RouteTemplateActivity$StartMapReference(Object receiver) {
        super(1, receiver, RouteTemplateActivity.class, "startMapActivity", "startMapActivity(Lit/maserati/customerapp/ui/template/items/RouteData;)V", 0);
    }

    @Override
    public Object invoke(Object routeData) {
        return invoke((CuratedDriveSelection) routeData);
    }

    public Unit invoke(CuratedDriveSelection routeData) {
        invokeStartMapActivity(routeData);
        return Unit.INSTANCE;
    }

    public final void invokeStartMapActivity(CuratedDriveSelection p0) {
        RouteTemplateActivity.startMapActivityFor((RouteTemplateActivity) this.receiver, p0);
    }
}
