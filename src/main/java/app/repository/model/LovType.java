package app.repository.model;

@ya.i_2
public enum LovType {
    TYPE_OF_SERVICE,
    ADDITIONAL_SERVICES_AS;

    /**
     * Both the entries and the serializer are built from values(). The serializer is created on
     * first use by SerializerFactory and then shared.
     */
    private static final V9.a_2 entries = V9.b_2.a(values());
    public static final Companion Companion = new Companion(null);
    private static final O9.l_2<ya.b_2<Object>> serializerLazy = O9.m_2.a(O9.p_2.PUBLICATION, SerializerFactory.INSTANCE);

    public static final class Companion {
        private Companion() {
        }

        private final ya.b_2 lazySerializer() {
            // This cast is unchecked. The held value is the serializer that SerializerFactory.d()
            // builds.
            return (ya.b_2) LovType.serializerLazy.getValue();
        }

        public Companion(ca.k_2 defaultConstructorMarker) {
            this();
        }

        public final ya.b_2<LovType> serializer() {
            return lazySerializer();
        }
    }
}
