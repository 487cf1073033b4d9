package app.repository.model;

import java.lang.annotation.Annotation;

final class SerializerFactory extends ca.u_2<ya.b_2<Object>> implements ba.a_2<ya.b_2<Object>> {
    public static final SerializerFactory INSTANCE = new SerializerFactory();

    SerializerFactory() {
        super(0);
    }

    @Override
    public final ya.b_2<Object> d() {
        // The name array must list the constants in the same order as LovType.values(), so update
        // both together.
        return Ca.z_2.a("it.maserati.customerapp.repository.model.LovType", LovType.values(), new String[]{"TYPE_OF_SERVICE", "ADDITIONAL_SERVICES_AS"}, new Annotation[][]{null, null}, null);
    }
}
