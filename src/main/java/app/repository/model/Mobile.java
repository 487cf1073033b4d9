package app.repository.model;

import Ca.t0_2;
import Ca.x0_2;

/**
 * Holds the same shape as Mail. visible and presetValue are required, and fieldName and label
 * default to "" when missing.
 */
@ya.i_2
public final class Mobile {
    public static final Companion Companion = new Companion(null);
    private final String fieldName;
    private final String label;
    private final boolean presetValue;
    private final boolean visible;

    public static final class Serializer implements Ca.D_2<Mobile> {
        public static final Serializer INSTANCE;
        private static final Ca.j0_2 descriptor;

        private Serializer() {
        }

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // Index order 0 to 3 is shared by d(), e() and writeSelf. The false flags match the
            // required mask 3 in the constructor.
            Ca.j0_2 pluginGeneratedSerialDescriptor = new Ca.j0_2("it.maserati.customerapp.repository.model.Mobile", serializer, 4);
            pluginGeneratedSerialDescriptor.m("visible", false);
            pluginGeneratedSerialDescriptor.m("presetValue", false);
            pluginGeneratedSerialDescriptor.m("fieldName", true);
            pluginGeneratedSerialDescriptor.m("label", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public Aa.f_2 a() {
            return descriptor;
        }

        @Override
        public ya.b_2<?>[] b() {
            return Ca.D_2.a_2.a(this);
        }

        @Override
        public ya.b_2<?>[] d() {
            // Plain serializers are used because no field ends up null: missing strings are
            // replaced by "".
            return new ya.b_2<?>[]{Ca.i_2.a, Ca.i_2.a, x0_2.a, x0_2.a};
        }

        @Override
        public Mobile e(Ba.e_2 decoder) {
            ca.t_2.f(decoder, "decoder");
            Aa.f_2 desc = a();
            Ba.c_2 input = decoder.c(desc);
            boolean visible;
            boolean presetValue;
            String fieldName;
            String label;
            // bit n is set once element n has been read
            int seen;
            if (input.y()) {
                visible = input.D(desc, 0);
                presetValue = input.D(desc, 1);
                fieldName = input.n(desc, 2);
                label = input.n(desc, 3);
                // All four bits are set together, which gives 15.
                seen = 15;
            } else {
                visible = false;
                presetValue = false;
                fieldName = null;
                label = null;
                boolean reading = true;
                seen = 0;
                while (reading) {
                    int index = input.m(desc);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        visible = input.D(desc, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        presetValue = input.D(desc, 1);
                        seen |= 2;
                    } else if (index == 2) {
                        fieldName = input.n(desc, 2);
                        seen |= 4;
                    } else if (index == 3) {
                        label = input.n(desc, 3);
                        seen |= 8;
                    } else {
                        // Any index other than 0 to 3 ends decoding with ya.o_2.
                        throw new ya.o_2(index);
                    }
                }
            }
            input.b(desc);
            return new Mobile(seen, visible, presetValue, fieldName, label, null);
        }

        @Override
        public void c(Ba.f_2 encoder, Mobile value) {
            ca.t_2.f(encoder, "encoder");
            ca.t_2.f(value, "value");
            Aa.f_2 desc = a();
            Ba.d_2 output = encoder.c(desc);
            Mobile.writeSelf(value, output, desc);
            output.b(desc);
        }
    }

    public static final void writeSelf(Mobile self, Ba.d_2 output, Aa.f_2 serialDesc) {
        output.B(serialDesc, 0, self.visible);
        output.B(serialDesc, 1, self.presetValue);
        // An empty fieldName or label is omitted unless v() requests it. Decoding fills "" back
        // in, so equality holds after a round trip.
        if (output.v(serialDesc, 2) || !ca.t_2.a(self.fieldName, "")) {
            output.D(serialDesc, 2, self.fieldName);
        }
        if (output.v(serialDesc, 3) || !ca.t_2.a(self.label, "")) {
            output.D(serialDesc, 3, self.label);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(ca.k_2 defaultConstructorMarker) {
            this();
        }

        public final ya.b_2<Mobile> serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * Decoding is the only way to build a Mobile. Both required bits (mask 3) are checked first,
     * and absent strings become "".
     */
    public Mobile(int seen, boolean visible, boolean presetValue, String fieldName, String label, t0_2 serializationConstructorMarker) {
        if (3 != (seen & 3)) {
            Ca.i0_2.b(seen, 3, Serializer.INSTANCE.a());
        }
        this.visible = visible;
        this.presetValue = presetValue;
        if ((seen & 4) == 0) {
            this.fieldName = "";
        } else {
            this.fieldName = fieldName;
        }
        if ((seen & 8) == 0) {
            this.label = "";
        } else {
            this.label = label;
        }
    }

    public final String getLabel() {
        return this.label;
    }

    public final boolean getPresetValue() {
        return this.presetValue;
    }

    public final boolean getVisible() {
        return this.visible;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Mobile)) {
            return false;
        }
        Mobile mobile = (Mobile) other;
        if (this.visible != mobile.visible) {
            return false;
        }
        if (this.presetValue != mobile.presetValue) {
            return false;
        }
        if (!ca.t_2.a(this.fieldName, mobile.fieldName)) {
            return false;
        }
        if (!ca.t_2.a(this.label, mobile.label)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // String fields are hashed directly because the constructor never leaves them null when an
        // element is absent.
        return (((((Boolean.hashCode(this.visible) * 31) + Boolean.hashCode(this.presetValue)) * 31) + this.fieldName.hashCode()) * 31) + this.label.hashCode();
    }

    @Override
    public String toString() {
        return "Mobile(visible=" + this.visible + ", presetValue=" + this.presetValue + ", fieldName=" + this.fieldName + ", label=" + this.label + ")";
    }
}
