/*
 * A shared no-op zero-argument callback returning Unit, substituted for an omitted success
 * argument by PermissionActivity's default-argument helper.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DefaultSuccessAction extends Lambda<Unit> implements Function0<Unit> {
    public static final DefaultSuccessAction INSTANCE = new DefaultSuccessAction();
    DefaultSuccessAction() {
        super(0);
    }
    public final void run() {
    }
    @Override
    public Unit invoke() {
        run();
        return Unit.INSTANCE;
    }
    
}
