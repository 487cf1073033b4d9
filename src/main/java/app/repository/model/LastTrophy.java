package app.repository.model;

import Ca.t0_2;
import Ca.x0_2;

/**
 * Holds three optional string references. Each field is null when absent, both through the
 * constructors and when decoded.
 */
@ya.i_2
public final class LastTrophy {
    public static final Companion Companion = new Companion(null);
    private final String idObject;
    private final String typeObject;
    private final String idTrophy;

    public LastTrophy() {
        // Mask 7 sets bits 0, 1 and 2, so all three fields default to null.
        this(null, null, null, 7, null);
    }

    /**
     * Bit 0 of mask defaults idObject, bit 1 defaults typeObject and bit 2 defaults idTrophy. The
     * marker argument is not read.
     */
    public LastTrophy(String idObject, String typeObject, String idTrophy, int mask, ca.k_2 defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : idObject, (mask & 2) != 0 ? null : typeObject, (mask & 4) != 0 ? null : idTrophy);
    }

    /**
     * The decoder uses this constructor. A field whose bit in seen is clear is stored as null,
     * whatever value was passed for it.
     */
    public LastTrophy(int seen, String idObject, String typeObject, String idTrophy, t0_2 serializationConstructorMarker) {
        if ((seen & 1) == 0) {
            this.idObject = null;
        } else {
            this.idObject = idObject;
        }
        if ((seen & 2) == 0) {
            this.typeObject = null;
        } else {
            this.typeObject = typeObject;
        }
        if ((seen & 4) == 0) {
            this.idTrophy = null;
        } else {
            this.idTrophy = idTrophy;
        }
    }

    public LastTrophy(String idObject, String typeObject, String idTrophy) {
        this.idObject = idObject;
        this.typeObject = typeObject;
        this.idTrophy = idTrophy;
    }

    public static final class Serializer implements Ca.D_2<LastTrophy> {
        public static final Serializer INSTANCE;
        private static final Ca.j0_2 descriptor;

        private Serializer() {
        }

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // The order of elements here fixes indices 0 to 2, which d(), e() and writeSelf also
            // use, so change them together. The true flag matches the null defaults in the
            // constructor.
            Ca.j0_2 pluginGeneratedSerialDescriptor = new Ca.j0_2("it.maserati.customerapp.repository.model.LastTrophy", serializer, 3);
            pluginGeneratedSerialDescriptor.m("idObject", true);
            pluginGeneratedSerialDescriptor.m("typeObject", true);
            pluginGeneratedSerialDescriptor.m("idTrophy", true);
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
            x0_2 stringSerializer = x0_2.a;
            return new ya.b_2<?>[]{za.a_2.u(stringSerializer), za.a_2.u(stringSerializer), za.a_2.u(stringSerializer)};
        }

        @Override
        public LastTrophy e(Ba.e_2 decoder) {
            ca.t_2.f(decoder, "decoder");
            Aa.f_2 desc = a();
            Ba.c_2 input = decoder.c(desc);
            String idObject;
            String typeObject;
            String idTrophy;
            // bit n is set once element n has been read
            int seen;
            // When y() holds, all elements are read in index order without asking m(), so all
            // three bits are set at once: 7.
            if (input.y()) {
                x0_2 stringSerializer = x0_2.a;
                idObject = input.q(desc, 0, stringSerializer, null);
                typeObject = input.q(desc, 1, stringSerializer, null);
                idTrophy = input.q(desc, 2, stringSerializer, null);
                seen = 7;
            } else {
                idObject = null;
                typeObject = null;
                idTrophy = null;
                seen = 0;
                boolean reading = true;
                while (reading) {
                    // m() returns the next element index, or -1 at the end of the object. Any
                    // other index is rejected.
                    int index = input.m(desc);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        idObject = input.q(desc, 0, x0_2.a, idObject);
                        seen |= 1;
                    } else if (index == 1) {
                        typeObject = input.q(desc, 1, x0_2.a, typeObject);
                        seen |= 2;
                    } else if (index == 2) {
                        idTrophy = input.q(desc, 2, x0_2.a, idTrophy);
                        seen |= 4;
                    } else {
                        throw new ya.o_2(index);
                    }
                }
            }
            // The structure is closed in both branches before the object is built.
            input.b(desc);
            return new LastTrophy(seen, idObject, typeObject, idTrophy, null);
        }

        @Override
        public void c(Ba.f_2 encoder, LastTrophy value) {
            ca.t_2.f(encoder, "encoder");
            ca.t_2.f(value, "value");
            Aa.f_2 desc = a();
            Ba.d_2 output = encoder.c(desc);
            LastTrophy.writeSelf(value, output, desc);
            output.b(desc);
        }
    }

    public static final void writeSelf(LastTrophy self, Ba.d_2 output, Aa.f_2 serialDesc) {
        // A null field is skipped unless v() asks for it. The missing element decodes back to
        // null, so the value survives a round trip.
        if (output.v(serialDesc, 0) || self.idObject != null) {
            output.x(serialDesc, 0, x0_2.a, self.idObject);
        }
        if (output.v(serialDesc, 1) || self.typeObject != null) {
            output.x(serialDesc, 1, x0_2.a, self.typeObject);
        }
        if (output.v(serialDesc, 2) || self.idTrophy != null) {
            output.x(serialDesc, 2, x0_2.a, self.idTrophy);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(ca.k_2 defaultConstructorMarker) {
            this();
        }

        public final ya.b_2<LastTrophy> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public final String getIdTrophy() {
        return this.idTrophy;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LastTrophy)) {
            return false;
        }
        LastTrophy lastTrophy = (LastTrophy) other;
        if (!ca.t_2.a(this.idObject, lastTrophy.idObject)) {
            return false;
        }
        if (!ca.t_2.a(this.typeObject, lastTrophy.typeObject)) {
            return false;
        }
        if (!ca.t_2.a(this.idTrophy, lastTrophy.idTrophy)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String objectId = this.idObject;
        int trophyHash = 0;
        // An absent field hashes as 0. With all three fields null, the result is 0.
        int idHash = (objectId == null ? 0 : objectId.hashCode()) * 31;
        String objectType = this.typeObject;
        int typeHash = (idHash + (objectType == null ? 0 : objectType.hashCode())) * 31;
        String trophyId = this.idTrophy;
        if (trophyId != null) {
            trophyHash = trophyId.hashCode();
        }
        return typeHash + trophyHash;
    }

    @Override
    public String toString() {
        return "LastTrophy(idObject=" + this.idObject + ", typeObject=" + this.typeObject + ", idTrophy=" + this.idTrophy + ")";
    }
}
