package app.auth;

import Ca.D_2;
import Ca.I_2;
import Ca.i0_2;
import Ca.j0_2;
import Ca.t0_2;
import Ca.x0_2;

import ca.k_2;
import ca.t_2;

import java.io.Serializable;

import ya.i_2;
import ya.o_2;

@i_2
public final class ErrorBody implements Serializable {
    private final Integer code;
    private final String message;
    public static final Companion Companion = new Companion(null);

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorBody)) {
            return false;
        }
        ErrorBody otherErrorBody = (ErrorBody) other;
        if (!t_2.a(this.code, otherErrorBody.code)) {
            return false;
        }
        if (!t_2.a(this.message, otherErrorBody.message)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer codeValue = this.code;
        int i = 0;
        int j;
        if (codeValue == null) {
            j = 0;
        } else {
            j = codeValue.hashCode();
        }
        // Hash is 31 times the code hash plus the message hash, with null as 0; for example, code
        // 404 with a null message gives 12524.
        j *= 31;
        String messageValue = this.message;
        if (messageValue != null) {
            i = messageValue.hashCode();
        }
        return j + i;
    }

    @Override
    public String toString() {
        Integer codeValue = this.code;
        String messageValue = this.message;
        return "ErrorBody(code=" + codeValue + ", message=" + messageValue + ")";
    }

    // Constructor used by the generated deserializer; both fields are required.
    public ErrorBody(int seenFields, Integer code, String message, t0_2 marker) {
        // Bit 0 marks code as read and bit 1 marks message, so seenFields 1 (message absent) fails
        // here even though code was decoded.
        if (3 != (seenFields & 3)) {
            i0_2.b(seenFields, 3, ErrorBodySerializer.INSTANCE.a());
        }
        this.code = code;
        this.message = message;
    }

    public static final void write$Self(ErrorBody self, Ba.d_2 output, Aa.f_2 serialDescriptor) {
        // Index 0 is code and index 1 is message, matching the descriptor order; null values are
        // still handed to the output.
        output.x(serialDescriptor, 0, I_2.a, self.code);
        output.x(serialDescriptor, 1, x0_2.a, self.message);
    }

    public final Integer getCode() {
        return this.code;
    }

    public final String getMessage() {
        return this.message;
    }

    public static final class ErrorBodySerializer
            implements D_2<ErrorBody> {
        public static final ErrorBodySerializer INSTANCE = new ErrorBodySerializer();
        private static final j0_2 descriptor;

        @Override
        public Aa.f_2 a() {
            return descriptor;
        }


        @Override
        public ya.b_2<?>[] b() {
            return D_2.a_2.a(this);
        }


        @Override
        public ya.b_2<?>[] d() {
            // The order must match the element indexes: code first, then message.
            ya.b_2<?> codeSerializer = za.a_2.u(I_2.a);
            ya.b_2<?> messageSerializer = za.a_2.u(x0_2.a);
            return new ya.b_2[]{codeSerializer, messageSerializer};
        }


        @Override
        public ErrorBody e(Ba.e_2 decoder) {
            t_2.f(decoder, "decoder");
            Aa.f_2 serialDescriptor = a();
            Ba.c_2 compositeDecoder = decoder.c(serialDescriptor);
            int reading = 1;
            String message = null;
            Integer code = null;
            int seenFields = 0;
            // This branch reads index 0 and then index 1 directly, and sets both bits without
            // asking the decoder which fields are present.
            if (compositeDecoder.y()) {
                code = compositeDecoder.q(serialDescriptor, 0, I_2.a, null);
                message = compositeDecoder.q(serialDescriptor, 1, x0_2.a, null);
                seenFields = 3;
            } else {
                while (reading != 0) {
                    // Index -1 ends the loop; index 0 sets bit 1, index 1 sets bit 2, and any
                    // other index throws o_2.
                    int index = compositeDecoder.m(serialDescriptor);
                    if (index == -1) {
                        reading = 0;
                    } else if (index != 0) {
                        if (index != 1) {
                            throw new o_2(index);
                        }
                        message = compositeDecoder.q(serialDescriptor, 1, x0_2.a, message);
                        seenFields |= 2;
                    } else {
                        code = compositeDecoder.q(serialDescriptor, 0, I_2.a, code);
                        seenFields |= 1;
                    }
                }
            }
            // The composite read is ended before the constructor checks seenFields.
            compositeDecoder.b(serialDescriptor);
            return new ErrorBody(seenFields, code, message, null);
        }


        @Override
        public void c(Ba.f_2 encoder, ErrorBody value) {
            t_2.f(encoder, "encoder");
            t_2.f(value, "value");
            Aa.f_2 serialDescriptor = a();
            Ba.d_2 compositeEncoder = encoder.c(serialDescriptor);
            ErrorBody.write$Self(value, compositeEncoder, serialDescriptor);
            compositeEncoder.b(serialDescriptor);
        }

        private ErrorBodySerializer() {
        }

        static {
            // Registration order fixes the element indexes: code is 0 and message is 1, as used by
            // write$Self and e.
            j0_2 generatedDescriptor =
                    new j0_2("it.maserati.customerapp.repository.ErrorBody",
                            INSTANCE, 2);
            generatedDescriptor.m("code", false);
            generatedDescriptor.m("message", false);

            descriptor = generatedDescriptor;
        }
    }

    public static final class Companion {
        public Companion(k_2 marker) {
            this();
        }

        private Companion() {
        }


        /**
         * Always returns the single ErrorBodySerializer instance.
         */
        public final ya.b_2<ErrorBody> serializer() {
            return ErrorBodySerializer.INSTANCE;
        }
    }
}
