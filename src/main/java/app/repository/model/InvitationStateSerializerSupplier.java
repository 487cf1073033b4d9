/*
 * Supplies the serializer for InvitationState as a no-argument function that InvitationState's
 * lazySerializer calls. Each invoke builds a new serializer from InvitationState.values(), so
 * caching is left to that lazy holder.
 */
package app.repository.model;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumsKt;
import org.jetbrains.annotations.NotNull;

final class InvitationStateSerializerSupplier extends Lambda<KSerializer<Object>> implements Function0<KSerializer<Object>> {
    public static final InvitationStateSerializerSupplier INSTANCE = new InvitationStateSerializerSupplier();

    InvitationStateSerializerSupplier() {
        super(0);
    }

    @Override
    @NotNull
    public final KSerializer<Object> invoke() {
        return (KSerializer) EnumsKt.createSimpleEnumSerializer("it.maserati.customerapp.repository.model.State", InvitationState.values());
    }
}
