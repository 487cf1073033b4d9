package app.repository.model;

import Ca.t0_2;
import Ca.x0_2;

/**
 * This is the login payload. username is required and never null. The other four fields may be
 * null and default to null.
 */
@ya.i_2
public final class LoginRequest {
    public static final Companion Companion = new Companion(null);
    private final String isoCode;
    private final String password;
    private final String token;
    private final String uid;
    private final String username;

    public static final class Serializer implements Ca.D_2<LoginRequest> {
        public static final Serializer INSTANCE;
        private static final Ca.j0_2 descriptor;

        private Serializer() {
        }

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // username is the only element flagged false, which matches the required mask 1
            // checked in the decoding constructor. The wire name for isoCode is iso_code.
            Ca.j0_2 pluginGeneratedSerialDescriptor = new Ca.j0_2("it.maserati.customerapp.repository.model.LoginRequest", serializer, 5);
            pluginGeneratedSerialDescriptor.m("username", false);
            pluginGeneratedSerialDescriptor.m("password", true);
            pluginGeneratedSerialDescriptor.m("token", true);
            pluginGeneratedSerialDescriptor.m("uid", true);
            pluginGeneratedSerialDescriptor.m("iso_code", true);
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
            // Index 0 uses the plain string serializer because username cannot be null. Indices 1
            // to 4 go through za.a_2.u, matching the fields that may be null.
            return new ya.b_2<?>[]{stringSerializer, za.a_2.u(stringSerializer), za.a_2.u(stringSerializer), za.a_2.u(stringSerializer), za.a_2.u(stringSerializer)};
        }

        @Override
        public LoginRequest e(Ba.e_2 decoder) {
            ca.t_2.f(decoder, "decoder");
            Aa.f_2 desc = a();
            Ba.c_2 input = decoder.c(desc);
            String username;
            String password;
            String token;
            String uid;
            String isoCode;
            // bit n is set once element n has been read
            int seen;
            if (input.y()) {
                // username is read with n(). The other elements go through q() with the string
                // serializer.
                username = input.n(desc, 0);
                x0_2 stringSerializer = x0_2.a;
                password = input.q(desc, 1, stringSerializer, null);
                token = input.q(desc, 2, stringSerializer, null);
                uid = input.q(desc, 3, stringSerializer, null);
                isoCode = input.q(desc, 4, stringSerializer, null);
                // The value 31 sets bits 0 to 4, one bit per element.
                seen = 31;
            } else {
                username = null;
                password = null;
                token = null;
                uid = null;
                isoCode = null;
                seen = 0;
                boolean reading = true;
                while (reading) {
                    int index = input.m(desc);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        username = input.n(desc, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        password = input.q(desc, 1, x0_2.a, password);
                        seen |= 2;
                    } else if (index == 2) {
                        token = input.q(desc, 2, x0_2.a, token);
                        seen |= 4;
                    } else if (index == 3) {
                        uid = input.q(desc, 3, x0_2.a, uid);
                        seen |= 8;
                    } else if (index == 4) {
                        isoCode = input.q(desc, 4, x0_2.a, isoCode);
                        seen |= 16;
                    } else {
                        // An index outside 0 to 4 means the descriptor and this loop disagree, and
                        // decoding stops here.
                        throw new ya.o_2(index);
                    }
                }
            }
            input.b(desc);
            return new LoginRequest(seen, username, password, token, uid, isoCode, null);
        }

        @Override
        public void c(Ba.f_2 encoder, LoginRequest value) {
            ca.t_2.f(encoder, "encoder");
            ca.t_2.f(value, "value");
            Aa.f_2 desc = a();
            Ba.d_2 output = encoder.c(desc);
            LoginRequest.writeSelf(value, output, desc);
            output.b(desc);
        }
    }

    public static final void writeSelf(LoginRequest self, Ba.d_2 output, Aa.f_2 serialDesc) {
        // username is always written. The other elements are written only when non-null or when
        // v() asks for them. An omitted element decodes back to null.
        output.D(serialDesc, 0, self.username);
        if (output.v(serialDesc, 1) || self.password != null) {
            output.x(serialDesc, 1, x0_2.a, self.password);
        }
        if (output.v(serialDesc, 2) || self.token != null) {
            output.x(serialDesc, 2, x0_2.a, self.token);
        }
        if (output.v(serialDesc, 3) || self.uid != null) {
            output.x(serialDesc, 3, x0_2.a, self.uid);
        }
        if (output.v(serialDesc, 4) || self.isoCode != null) {
            output.x(serialDesc, 4, x0_2.a, self.isoCode);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(ca.k_2 defaultConstructorMarker) {
            this();
        }

        public final ya.b_2<LoginRequest> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public LoginRequest(String username, String password, String token, String uid, String isoCode) {
        // A null username is rejected up front, so hashCode can call username.hashCode() without a
        // check.
        ca.t_2.f(username, "username");
        this.username = username;
        this.password = password;
        this.token = token;
        this.uid = uid;
        this.isoCode = isoCode;
    }

    /**
     * Mask bit 0 is never read because username has no default. Bits with values 2, 4, 8 and 16
     * default the others, so mask 30 leaves only username set.
     */
    public LoginRequest(String username, String password, String token, String uid, String isoCode, int mask, ca.k_2 defaultConstructorMarker) {
        this(username, (mask & 2) != 0 ? null : password, (mask & 4) != 0 ? null : token, (mask & 8) != 0 ? null : uid, (mask & 16) != 0 ? null : isoCode);
    }

    public LoginRequest(int seen, String username, String password, String token, String uid, String isoCode, t0_2 serializationConstructorMarker) {
        // Bit 0 must be set. A missing username goes to Ca.i0_2.b with the required mask 1 before
        // any field is assigned.
        if (1 != (seen & 1)) {
            Ca.i0_2.b(seen, 1, LoginRequest.Serializer.INSTANCE.a());
        }
        this.username = username;
        if ((seen & 2) == 0) {
            this.password = null;
        } else {
            this.password = password;
        }
        if ((seen & 4) == 0) {
            this.token = null;
        } else {
            this.token = token;
        }
        if ((seen & 8) == 0) {
            this.uid = null;
        } else {
            this.uid = uid;
        }
        if ((seen & 16) == 0) {
            this.isoCode = null;
        } else {
            this.isoCode = isoCode;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoginRequest)) {
            return false;
        }
        LoginRequest loginRequest = (LoginRequest) other;
        if (!ca.t_2.a(this.username, loginRequest.username)) {
            return false;
        }
        if (!ca.t_2.a(this.password, loginRequest.password)) {
            return false;
        }
        if (!ca.t_2.a(this.token, loginRequest.token)) {
            return false;
        }
        if (!ca.t_2.a(this.uid, loginRequest.uid)) {
            return false;
        }
        if (!ca.t_2.a(this.isoCode, loginRequest.isoCode)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The fold follows the field order. For example, with username "a" (hash 97) and
        // everything else null, the result is 97 * 31 * 31 * 31 * 31 = 89581537.
        int usernameHash = this.username.hashCode() * 31;
        String passwordValue = this.password;
        int isoCodeHash = 0;
        int passwordHash = (usernameHash + (passwordValue == null ? 0 : passwordValue.hashCode())) * 31;
        String tokenValue = this.token;
        int tokenHash = (passwordHash + (tokenValue == null ? 0 : tokenValue.hashCode())) * 31;
        String uidValue = this.uid;
        int uidHash = (tokenHash + (uidValue == null ? 0 : uidValue.hashCode())) * 31;
        String isoCodeValue = this.isoCode;
        if (isoCodeValue != null) {
            isoCodeHash = isoCodeValue.hashCode();
        }
        return uidHash + isoCodeHash;
    }

    @Override
    public String toString() {
        return "LoginRequest(username=" + this.username + ", password=" + this.password + ", token=" + this.token + ", uid=" + this.uid + ", isoCode=" + this.isoCode + ")";
    }
}
