/*
 * Declares the registration callbacks a serializers module feeds: contextual serializers,
 * contextual providers that receive type-argument serializers, polymorphic default lookups, and
 * subclass serializers under a base class. The nested helper's registerSerializer wraps one fixed
 * serializer in a provider, so a single fixed serializer reaches the builder through
 * registerContextualProvider.
 */
package app.ixdarix;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;

public interface ModuleBuilder {
    <T> void registerContextual(KClass<T> kClass, KSerializer<T> kSerializer);

    <T> void registerContextualProvider(KClass<T> kClass, Function1<? super List<? extends KSerializer<?>>, ? extends KSerializer<?>> function1);

    <Base> void registerPolymorphicDeserializer(KClass<Base> baseClass, Function1<? super String, ? extends DeserializationStrategy<? extends Base>> function1);

    <Base> void registerPolymorphicSerializer(KClass<Base> baseClass, Function1<? super Base, ? extends SerializationStrategy<? super Base>> function1);

    <Base, Sub extends Base> void registerPolymorphic(KClass<Base> baseClass, KClass<Sub> subClass, KSerializer<Sub> kSerializer);

    final class ModuleBuilderHelper {
        /**
         * Both arguments are null-checked before registration. The serializer is captured by the
         * local provider class, so the same instance comes back for every type-argument list,
         * whether it is empty or long.
         */
        public static <T> void registerSerializer(ModuleBuilder moduleBuilder, KClass<T> kClass, KSerializer<T> kSerializer) {
            Intrinsics.checkNotNullParameter(kClass, "kClass");
            Intrinsics.checkNotNullParameter(kSerializer, "serializer");

            // Provider that ignores the type arguments and always returns the given serializer
            final class ConstantSerializerFactory extends Lambda<KSerializer<?>> implements Function1<List<? extends KSerializer<?>>, KSerializer<?>> {
                ConstantSerializerFactory() {
                    super(1);
                }

                @Override
                public final KSerializer<?> invoke(List<? extends KSerializer<?>> it) {
                    // The list must be non-null even though it is never read.
                    Intrinsics.checkNotNullParameter(it, "it");
                    return kSerializer;
                }
            }
            // To the builder this looks like any provider that happens to ignore its list.
            moduleBuilder.registerContextualProvider(kClass, new ConstantSerializerFactory());
        }
    }
}
