/*
 * Declares the contract for reading annotations out of Kotlin metadata protobuf messages. Each
 * loader takes one proto element and the context needed to read it: a ProtoContainer for members,
 * or an IndexedLookup for types, type parameters and annotation default values. Callable members
 * also take an AnnotatedCallableKind. Every method returns a raw List except
 * loadAnnotationDefaultValue, which returns a single Object.
 */
package app.ui;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Annotation;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$EnumEntry;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Property;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Type;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$TypeParameter;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$ValueParameter;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotatedCallableKind;

public interface AnnotationLoader {
    List loadCompanionObjectAnnotations(ProtoContainer.Class container);

    Object loadAnnotationDefaultValue(ProtoBuf$Annotation proto, IndexedLookup nameResolver);

    List loadDelegateAnnotations(ProtoContainer container, ProtoBuf$Property proto);

    List loadEnumEntryAnnotations(ProtoContainer container, ProtoBuf$EnumEntry enumEntry);

    List loadExtensionReceiverAnnotations(ProtoContainer container, kotlin.reflect.jvm.internal.impl.protobuf.g proto, AnnotatedCallableKind kind);

    List loadMemberAnnotations(ProtoContainer container, kotlin.reflect.jvm.internal.impl.protobuf.g proto, AnnotatedCallableKind kind);

    List loadPropertyAnnotations(ProtoContainer container, ProtoBuf$Property proto);

    List loadTypeAnnotations(ProtoBuf$Type proto, IndexedLookup nameResolver);

    List loadTypeParameterAnnotations(ProtoBuf$TypeParameter proto, IndexedLookup nameResolver);

    /**
     * Unlike the other callable loaders, this one also takes the parameter's position and its own
     * proto.
     */
    List loadValueParameterAnnotations(ProtoContainer container, kotlin.reflect.jvm.internal.impl.protobuf.g proto, AnnotatedCallableKind kind, int parameterIndex, ProtoBuf$ValueParameter parameter);
}
