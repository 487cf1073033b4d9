package app.repository.model;

import Ca.t0_2;
import Ca.x0_2;

/**
 * Holds field settings. visible and presetValue are required. fieldName and label default to the
 * empty string, not null.
 */
@ya.i_2
public final class Mail {
    public static final Companion Companion = new Companion(null);
    private final String fieldName;
    private final String label;
    private final boolean presetValue;
    private final boolean visible;

    public static final class Serializer implements Ca.D_2<Mail> {
        public static final Serializer INSTANCE;
        private static final Ca.j0_2 descriptor;

        private Serializer() {
        }

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // The false flags mark visible and presetValue as required, matching the mask 3
            // checked in the constructor.
            Ca.j0_2 pluginGeneratedSerialDescriptor = new Ca.j0_2("it.maserati.customerapp.repository.model.Mail", serializer, 4);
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
            // No element is wrapped for null, because absent strings become "" instead.
            return new ya.b_2<?>[]{Ca.i_2.a, Ca.i_2.a, x0_2.a, x0_2.a};
        }

        @Override
        public Mail e(Ba.e_2 decoder) {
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
                // The value 15 sets bits 0 to 3, one bit per element.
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
                        throw new ya.o_2(index);
                    }
                }
            }
            input.b(desc);
            return new Mail(seen, visible, presetValue, fieldName, label, null);
        }

        @Override
        public void c(Ba.f_2 encoder, Mail value) {
            ca.t_2.f(encoder, "encoder");
            ca.t_2.f(value, "value");
            Aa.f_2 desc = a();
            Ba.d_2 output = encoder.c(desc);
            Mail.writeSelf(value, output, desc);
            output.b(desc);
        }
    }

    public static final void writeSelf(Mail self, Ba.d_2 output, Aa.f_2 serialDesc) {
        output.B(serialDesc, 0, self.visible);
        output.B(serialDesc, 1, self.presetValue);
        // An empty string is skipped unless v() asks for it. The constructor restores "" for a
        // missing element, so the value survives a round trip.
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

        public final ya.b_2<Mail> serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * This is the only constructor, so instances come only from decoding. Bits 0 and 1 (mask 3)
     * must both be set before any field is assigned.
     */
    public Mail(int seen, boolean visible, boolean presetValue, String fieldName, String label, t0_2 serializationConstructorMarker) {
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
        if (!(other instanceof Mail)) {
            return false;
        }
        Mail mail = (Mail) other;
        if (this.visible != mail.visible) {
            return false;
        }
        if (this.presetValue != mail.presetValue) {
            return false;
        }
        if (!ca.t_2.a(this.fieldName, mail.fieldName)) {
            return false;
        }
        if (!ca.t_2.a(this.label, mail.label)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // fieldName and label are hashed without a null check, relying on the "" defaults for
        // absent elements.
        return (((((Boolean.hashCode(this.visible) * 31) + Boolean.hashCode(this.presetValue)) * 31) + this.fieldName.hashCode()) * 31) + this.label.hashCode();
    }

    @Override
    public String toString() {
        return "Mail(visible=" + this.visible + ", presetValue=" + this.presetValue + ", fieldName=" + this.fieldName + ", label=" + this.label + ")";
    }
}
