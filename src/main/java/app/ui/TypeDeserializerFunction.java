/*
 * Function adapter that casts its argument to ProtoBuf$Type and returns TypeDeserializer.d applied
 * to the stored deserializer and that type. Any other argument type fails with ClassCastException.
 */
package app.ui;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Type;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.TypeDeserializer;

public class TypeDeserializerFunction implements Function1 {
    public final TypeDeserializer deserializer;

    public TypeDeserializerFunction(TypeDeserializer typeDeserializer) {
        this.deserializer = typeDeserializer;
    }

    @Override
    public Object invoke(Object protoType) {
        return TypeDeserializer.d(this.deserializer, (ProtoBuf$Type) protoType);
    }
}
