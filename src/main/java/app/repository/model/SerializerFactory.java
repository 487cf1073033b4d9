/*
 * Supplies LovType's serializer as a no-argument function that LovType keeps in a lazy holder.
 * invoke() builds an enum serializer over LovType.values(), with serial names equal to the
 * constant names and no annotations.
 */
package app.repository.model;

import java.lang.annotation.Annotation;

final class SerializerFactory extends kotlin.jvm.internal.Lambda<kotlinx.serialization.KSerializer<Object>> implements kotlin.jvm.functions.Function0<kotlinx.serialization.KSerializer<Object>> {
    public static final SerializerFactory INSTANCE = new SerializerFactory();

    SerializerFactory() {
        super(0);
    }

    @Override
    public final kotlinx.serialization.KSerializer<Object> invoke() {
        return (kotlinx.serialization.KSerializer) kotlinx.serialization.internal.EnumsKt.createAnnotatedEnumSerializer("it.maserati.customerapp.repository.model.LovType", LovType.values(), new String[]{"TYPE_OF_SERVICE", "ADDITIONAL_SERVICES_AS"}, new Annotation[][]{null, null}, null);
    }
}
