/*
 * Supplies FilterType's serializer when its lazy holder first asks for it. The serial names are
 * paired with FilterType.values() by position, so "standard" goes to STANDARD and "switch-add" to
 * SWITCH; reordering the enum without reordering this array would swap them.
 */
package app.repository.model;

import java.lang.annotation.Annotation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumsKt;

final class SerializerInitializer extends Lambda<KSerializer<FilterType>> implements Function0<KSerializer<FilterType>> {
    public static final SerializerInitializer INSTANCE = new SerializerInitializer();

    SerializerInitializer() {
        super(0);
    }

    @Override
    public final KSerializer<FilterType> invoke() {
        return EnumsKt.createAnnotatedEnumSerializer("it.maserati.customerapp.repository.model.FilterType", FilterType.values(),
                new String[]{"standard", "switch-add"}, new Annotation[][]{null, null}, null);
    }
}
