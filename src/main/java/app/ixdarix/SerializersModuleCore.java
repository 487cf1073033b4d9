/*
 * Abstract lookup surface of a serializers module. It finds contextual serializers by class and
 * type-argument serializers, polymorphic deserializers by base class and a string, and polymorphic
 * serializers by base class and value. collectTo hands the module's registrations to a
 * ModuleBuilder. getContextualWithDefaults is a static bridge that supplies an empty type-argument
 * list when the caller omits one.
 */
package app.ixdarix;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.KClass;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;

public abstract class SerializersModuleCore {
    /**
     * Public constructor that ignores its marker and forwards to the private one.
     */
    public SerializersModuleCore(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    private SerializersModuleCore() {
    }

    // Bit 1 of the mask marks an omitted type-argument list, which then defaults to an empty one
    public static KSerializer getContextualWithDefaults(SerializersModuleCore module, KClass kClass, List list, int mask, Object handler) {
        // A non-null handler is rejected before any lookup, so this path never reaches
        // getContextual in that case.
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getContextual");
        } else if ((mask & 2) != 0) {
            list = CollectionsKt.emptyList();
        }
        // Dispatches to the concrete module's getContextual. With bit 2 set, as in mask 2 or 3,
        // the caller's list is replaced even when it is non-null.
        return module.getContextual(kClass, list);
    }

    public abstract void collectTo(ModuleBuilder builder);

    public abstract <T> KSerializer<T> getContextual(KClass<T> kClass, List<? extends KSerializer<?>> list);

    public abstract <T> DeserializationStrategy<T> findPolymorphic(KClass<? super T> baseClass, String str);

    public abstract <T> SerializationStrategy<T> getPolymorphicDefault(KClass<? super T> baseClass, T value);
}
