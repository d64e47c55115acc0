/*
 * Holds four cached serializer factories for Kotlin classes and two entry points that choose among
 * them. getFactory picks a single-class cache by its flag: false uses nullableTypeFactory, built
 * by createNullable, and true uses typeFactory, built by createNullableOrFallback. create makes
 * the same choice for parameterized classes and their type-argument list. The two single-class
 * builders fall back to a PolymorphicSerializer for classes that pass PlatformKt.l. Each builder
 * returns null when it finds nothing.
 */
package app.ui;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class TypeFactories {
    /**
     * All four caches are built once when the class loads, each wrapping its builder lambda
     * through CachingKt.a or CachingKt.b.
     */
    public static final SerializerCache nullableTypeFactory = CachingKt.a(clazz -> createNullable((KClass) clazz));
    public static final SerializerCache typeFactory = CachingKt.a(clazz -> createNullableOrFallback((KClass) clazz));
    public static final ParametrizedSerializerCache parameterizedTypeFactory = CachingKt.b((clazz, types) -> createParameterized((KClass) clazz, (List) types));
    public static final ParametrizedSerializerCache nullableParameterizedFactory = CachingKt.b((clazz, types) -> createNullableParameterized((KClass) clazz, (List) types));

    public static final KSerializer createParameterized(KClass kClass, List list) {
        Intrinsics.checkNotNullParameter(kClass, "clazz");
        Intrinsics.checkNotNullParameter(list, "types");
        // Looks up serializers for the type arguments; checkNotNull throws if this lookup returns
        // null.
        List serializers = SerializersKt.h(SerializersModuleBuildersKt.a(), list, true);
        Intrinsics.checkNotNull(serializers);
        // The lambda supplies the classifier of the first type argument on demand; it reads index
        // 0, so the list must be non-empty whenever it runs.
        return SerializersKt.a(kClass, serializers, () -> firstUpperBound(list));
    }

    public static final KClassifier firstUpperBound(List list) {
        return ((KType) list.get(0)).c();
    }

    public static final KSerializer createNullableParameterized(KClass kClass, List list) {
        Intrinsics.checkNotNullParameter(kClass, "clazz");
        Intrinsics.checkNotNullParameter(list, "types");
        List serializers = SerializersKt.h(SerializersModuleBuildersKt.a(), list, true);
        Intrinsics.checkNotNull(serializers);
        KSerializer serializer = SerializersKt.a(kClass, serializers, () -> firstUpperBoundOf(list));
        // A null result from either the lookup or BuiltinSerializersKt.t makes the method return
        // null.
        if (serializer != null) {
            KSerializer nullable = BuiltinSerializersKt.t(serializer);
            if (nullable != null) {
                return nullable;
            }
        }
        return null;
    }

    public static final KClassifier firstUpperBoundOf(List list) {
        return ((KType) list.get(0)).c();
    }

    public static final KSerializer createNullable(KClass kClass) {
        Intrinsics.checkNotNullParameter(kClass, "it");
        KSerializer serializer = SerializersKt.e(kClass);
        if (serializer == null) {
            // With no serializer found, classes that pass PlatformKt.l get a PolymorphicSerializer
            // and all others get null.
            return PlatformKt.l(kClass) ? new PolymorphicSerializer(kClass) : (KSerializer) null;
        }
        return serializer;
    }

    public static final KSerializer createNullableOrFallback(KClass kClass) {
        Intrinsics.checkNotNullParameter(kClass, "it");
        KSerializer found = SerializersKt.e(kClass);
        // Same fallback as createNullable in one conditional: a found serializer wins, otherwise a
        // polymorphic one is used only when PlatformKt.l holds, otherwise null.
        KSerializer serializer = (found != null || !PlatformKt.l(kClass)) ? found : new PolymorphicSerializer(kClass);
        if (serializer != null) {
            KSerializer nullable = BuiltinSerializersKt.t(serializer);
            if (nullable != null) {
                return nullable;
            }
        }
        return null;
    }

    public static final KSerializer getFactory(KClass kClass, boolean z) {
        Intrinsics.checkNotNullParameter(kClass, "clazz");
        // For example, getFactory(k, false) reads nullableTypeFactory and may return null, while
        // getFactory(k, true) reads typeFactory.
        if (!z) {
            KSerializer serializer = nullableTypeFactory.a(kClass);
            if (serializer != null) {
                return serializer;
            }
            return null;
        }
        return typeFactory.a(kClass);
    }

    public static final Object create(KClass kClass, List list, boolean z) {
        Intrinsics.checkNotNullParameter(kClass, "clazz");
        Intrinsics.checkNotNullParameter(list, "types");
        // False reads parameterizedTypeFactory and true reads nullableParameterizedFactory; both
        // take the class and its type-argument list.
        if (!z) {
            return parameterizedTypeFactory.a(kClass, list);
        }
        return nullableParameterizedFactory.a(kClass, list);
    }
}
