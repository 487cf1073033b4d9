/*
 * Exposes scrollToServices as a one-argument function that takes a String id. invoke casts its
 * argument and forwards it through scrollToServicesFor, and the activity then scrolls its list to
 * the item with that id. The activity hands this function to buildItems in destination mode.
 */
package it.maserati.customerapp.ui.template;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;

final class RouteTemplateActivity$ScrollToServicesReference extends FunctionReference implements Function1 {
    RouteTemplateActivity$ScrollToServicesReference(Object receiver) {
        super(1, receiver, RouteTemplateActivity.class, "scrollToServices", "scrollToServices(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object str) {
        return invoke((String) str);
    }

    public Unit invoke(String str) {
        invokeScrollToServices(str);
        return Unit.INSTANCE;
    }

    public final void invokeScrollToServices(String p0) {
        RouteTemplateActivity.scrollToServicesFor((RouteTemplateActivity) this.receiver, p0);
    }
}
