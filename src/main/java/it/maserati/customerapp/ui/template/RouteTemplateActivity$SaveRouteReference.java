/*
 * Exposes onSaveRoute as a one-argument function that takes a boxed Integer position. The typed
 * invoke unboxes the position, so a null argument throws NullPointerException, and then forwards
 * it through onSaveRouteFor to the bound activity.
 */
package it.maserati.customerapp.ui.template;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;

final class RouteTemplateActivity$SaveRouteReference extends FunctionReference implements Function1 {
    RouteTemplateActivity$SaveRouteReference(Object receiver) {
        super(1, receiver, RouteTemplateActivity.class, "onSaveRoute", "onSaveRoute(I)V", 0);
    }

    @Override
    public Object invoke(Object num) {
        return invoke((Integer) num);
    }

    public Unit invoke(Integer num) {
        invokeOnSaveRoute(num.intValue());
        return Unit.INSTANCE;
    }

    public final void invokeOnSaveRoute(int p0) {
        RouteTemplateActivity.onSaveRouteFor((RouteTemplateActivity) this.receiver, p0);
    }
}
