/*
 * Models the two ways a contextual serializer is supplied: a fixed serializer, or a function that
 * builds one from the serializers of the type arguments. Callers pass those type-argument
 * serializers to provide and get a serializer back. The constant form ignores the list, while the
 * factory form forwards it unchanged.
 */
package app.ixdarix;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

public abstract class SerializerProvider {
    /**
     * Private, so the only subclasses are the two nested in this class.
     */
    private SerializerProvider() {
    }

    public abstract KSerializer<?> provide(List<? extends KSerializer<?>> list);

    public static final class ConstantProvider extends SerializerProvider {
        private KSerializer<?> serializer;

        @Override
        public KSerializer<?> provide(List<? extends KSerializer<?>> list) {
            Intrinsics.checkNotNullParameter(list, "typeArgumentsSerializers");
            return this.serializer;
        }

        public final KSerializer<?> getSerializer() {
            return this.serializer;
        }

        @Override
        public boolean equals(Object obj) {
            // Two constant providers are equal when their serializers are equal, and
            // Intrinsics.areEqual counts two nulls as equal. hashCode hashes the same field and
            // gives 0 for null, so equal providers share a hash.
            return (obj instanceof ConstantProvider) && Intrinsics.areEqual(((ConstantProvider) obj).serializer, this.serializer);
        }

        @Override
        public int hashCode() {
            return this.serializer != null ? this.serializer.hashCode() : 0;
        }

        protected ConstantProvider(KSerializer<?> serializer) {
            this.serializer = serializer;
        }
    }

    /**
     * equals and hashCode are not overridden here, so two factory providers compare by identity
     * even when they wrap the same function.
     */
    public static final class FactoryProvider extends SerializerProvider {
        private Function1<List<? extends KSerializer<?>>, KSerializer<?>> factory;

        @Override
        public KSerializer<?> provide(List<? extends KSerializer<?>> list) {
            Intrinsics.checkNotNullParameter(list, "typeArgumentsSerializers");
            // The factory gets exactly the list it is handed, for example an empty list when the
            // caller supplies no type arguments.
            return this.factory.invoke(list);
        }

        public final Function1<List<? extends KSerializer<?>>, KSerializer<?>> getFactory() {
            return this.factory;
        }

        protected FactoryProvider(Function1<List<? extends KSerializer<?>>, KSerializer<?>> factory) {
            this.factory = factory;
        }
    }
}
