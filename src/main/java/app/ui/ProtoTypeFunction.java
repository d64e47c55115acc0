/*
 * Singleton function object that casts its argument to ProtoBuf$Type and returns
 * TypeDeserializer.e applied to it. An argument of another type throws ClassCastException.
 */
package app.ui;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Type;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.TypeDeserializer;

public class ProtoTypeFunction implements UnaryFunction {
    public static final ProtoTypeFunction INSTANCE = new ProtoTypeFunction();

    @Override
    public Object invoke(Object o) {
        return TypeDeserializer.e((ProtoBuf$Type) o);
    }
}
