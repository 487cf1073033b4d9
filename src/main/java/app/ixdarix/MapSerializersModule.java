/*
 * Answers kotlinx.serialization lookups from maps supplied at construction. getContextual reads
 * the contextual providers. findPolymorphic resolves a serial name while decoding, and
 * getPolymorphicDefault resolves a value's class while encoding; both fall back to the base's
 * default provider and then to null. collectTo instead replays the registrations into a
 * ModuleBuilder. The maps are kept by reference, so a later change by the caller shows in every
 * lookup.
 */
package app.ixdarix;

import java.util.List;
import java.util.Map;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;

/**
 * A module backed by five maps, all keyed by class: contextual providers, the registered
 * subclass serializers of each polymorphic base, the default serializer provider of each base,
 * the registered serializers of each base by serial name, and the default deserializer provider of
 * each base.
 */
public final class MapSerializersModule extends SerializersModuleCore {
    /**
     * Each class maps to one provider, and collectTo acts only on the constant and factory kinds.
     */
    private final Map<KClass<?>, SerializerProvider> class2ContextualFactory;
    /**
     * Maps each base class to its subclasses' serializers, keyed by the exact subclass. Read by
     * collectTo and getPolymorphicDefault.
     */
    private final Map<KClass<?>, Map<KClass<?>, KSerializer<?>>> polyBase2Serializers;
    /**
     * Called with the value being encoded when its class has no entry in polyBase2Serializers.
     */
    private final Map<KClass<?>, Function1<?, ? extends SerializationStrategy<?>>> polyBase2DefaultSerializerProvider;
    /**
     * Maps each base class to serializers by serial name. Only findPolymorphic reads it; collectTo
     * does not.
     */
    private final Map<KClass<?>, Map<String, KSerializer<?>>> polyBase2NamedSerializers;
    /**
     * Called with the serial name when polyBase2NamedSerializers has no match for it.
     */
    private final Map<KClass<?>, Function1<String, ? extends DeserializationStrategy<?>>> polyBase2DefaultDeserializerProvider;

    public MapSerializersModule(Map<KClass<?>, SerializerProvider> class2ContextualFactory,
                                Map<KClass<?>, Map<KClass<?>, KSerializer<?>>> polyBase2Serializers,
                                Map<KClass<?>, Function1<?, ? extends SerializationStrategy<?>>> polyBase2DefaultSerializerProvider,
                                Map<KClass<?>, Map<String, KSerializer<?>>> polyBase2NamedSerializers,
                                Map<KClass<?>, Function1<String, ? extends DeserializationStrategy<?>>> polyBase2DefaultDeserializerProvider) {
        super(null);
        // Each null argument throws before any field is assigned, naming the parameter in the
        // message.
        Intrinsics.checkNotNullParameter(class2ContextualFactory, "class2ContextualFactory");
        Intrinsics.checkNotNullParameter(polyBase2Serializers, "polyBase2Serializers");
        Intrinsics.checkNotNullParameter(polyBase2DefaultSerializerProvider, "polyBase2DefaultSerializerProvider");
        Intrinsics.checkNotNullParameter(polyBase2NamedSerializers, "polyBase2NamedSerializers");
        Intrinsics.checkNotNullParameter(polyBase2DefaultDeserializerProvider, "polyBase2DefaultDeserializerProvider");
        this.class2ContextualFactory = class2ContextualFactory;
        this.polyBase2Serializers = polyBase2Serializers;
        this.polyBase2DefaultSerializerProvider = polyBase2DefaultSerializerProvider;
        this.polyBase2NamedSerializers = polyBase2NamedSerializers;
        this.polyBase2DefaultDeserializerProvider = polyBase2DefaultDeserializerProvider;
    }

    /**
     * Hands every registration to the builder: contextual serializers and providers first, then
     * polymorphic subclasses, then the default serializer and deserializer providers.
     */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void collectTo(ModuleBuilder builder) {
        Intrinsics.checkNotNullParameter(builder, "collector");
        for (Map.Entry<KClass<?>, SerializerProvider> entry : class2ContextualFactory.entrySet()) {
            SerializerProvider provider = entry.getValue();
            // A provider of any other kind registers nothing.
            if (provider instanceof SerializerProvider.ConstantProvider) {
                builder.registerContextual((KClass) entry.getKey(), (KSerializer) ((SerializerProvider.ConstantProvider) provider).getSerializer());
            } else if (provider instanceof SerializerProvider.FactoryProvider) {
                builder.registerContextualProvider((KClass) entry.getKey(), (Function1) ((SerializerProvider.FactoryProvider) provider).getFactory());
            }
        }
        // One registerPolymorphic call is made per base and subclass pair, so a base with an empty
        // inner map registers nothing.
        for (Map.Entry<KClass<?>, Map<KClass<?>, KSerializer<?>>> entry : polyBase2Serializers.entrySet()) {
            for (Map.Entry<KClass<?>, KSerializer<?>> sub : entry.getValue().entrySet()) {
                builder.registerPolymorphic((KClass) entry.getKey(), (KClass) sub.getKey(), (KSerializer) sub.getValue());
            }
        }
        // The default providers are registered after all subclasses, and only for bases that have
        // one.
        for (Map.Entry<KClass<?>, Function1<?, ? extends SerializationStrategy<?>>> entry : polyBase2DefaultSerializerProvider.entrySet()) {
            builder.registerPolymorphicSerializer((KClass) entry.getKey(), (Function1) entry.getValue());
        }
        for (Map.Entry<KClass<?>, Function1<String, ? extends DeserializationStrategy<?>>> entry : polyBase2DefaultDeserializerProvider.entrySet()) {
            builder.registerPolymorphicDeserializer((KClass) entry.getKey(), (Function1) entry.getValue());
        }
    }

    /**
     * Null when no provider is registered for the class.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T> KSerializer<T> getContextual(KClass<T> kClass, List<? extends KSerializer<?>> list) {
        Intrinsics.checkNotNullParameter(kClass, "kClass");
        Intrinsics.checkNotNullParameter(list, "typeArgumentsSerializers");
        // The lookup needs the exact KClass used as key; a registered superclass does not match.
        SerializerProvider provider = class2ContextualFactory.get(kClass);
        // The type argument serializers go to the provider unchanged. The cast to KSerializer<T>
        // is unchecked, so a mismatched type only fails where the result is used.
        return provider != null ? (KSerializer<T>) provider.provide(list) : null;
    }

    /**
     * The serializer registered under the serial name, else the base's default deserializer
     * provider's answer, else null.
     */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public <T> DeserializationStrategy<T> findPolymorphic(KClass<? super T> baseClass, String serializedClassName) {
        Intrinsics.checkNotNullParameter(baseClass, "baseClass");
        // For example, with base Shape and "circle" registered, the name "circle" gives that
        // serializer. An unregistered "square" goes to Shape's default provider, if any, which
        // receives "square". With neither, the result is null.
        Map<String, KSerializer<?>> named = polyBase2NamedSerializers.get(baseClass);
        KSerializer<?> registered = named != null ? named.get(serializedClassName) : null;
        if (registered != null) {
            return (DeserializationStrategy<T>) registered;
        }
        Function1 provider = polyBase2DefaultDeserializerProvider.get(baseClass);
        return provider != null ? (DeserializationStrategy<T>) provider.invoke(serializedClassName) : null;
    }

    /**
     * Null when the value is not an instance of the base. Otherwise the serializer registered for
     * the value's class, else the base's default serializer provider's answer, else null.
     */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public <T> SerializationStrategy<T> getPolymorphicDefault(KClass<? super T> baseClass, T value) {
        Intrinsics.checkNotNullParameter(baseClass, "baseClass");
        Intrinsics.checkNotNullParameter(value, "value");
        // A value outside the base yields null before either map is consulted, so no default
        // provider sees it.
        if (!JvmClassMappingKt.getJavaClass(baseClass).isInstance(value)) {
            return null;
        }
        Map<KClass<?>, KSerializer<?>> subclasses = polyBase2Serializers.get(baseClass);
        // Matched on the value's exact runtime class. If Circle is registered under Shape, an
        // instance of a SpecialCircle subclass finds no entry and falls to the default provider.
        KSerializer<?> registered = subclasses != null ? subclasses.get(Reflection.getOrCreateKotlinClass(value.getClass())) : null;
        if (registered != null) {
            return (SerializationStrategy<T>) registered;
        }
        // The default provider is handed the value itself; with no registered serializer and no
        // provider, the result is null.
        Function1 provider = polyBase2DefaultSerializerProvider.get(baseClass);
        return provider != null ? (SerializationStrategy<T>) provider.invoke(value) : null;
    }
}
