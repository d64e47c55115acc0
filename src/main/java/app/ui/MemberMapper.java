/*
 * UnaryFunction adapter that casts each input to ProtoMember and passes it, along with the stored
 * memberContext and classDescriptor, to DeserializedClassDescriptor.c.a.
 */
package app.ui;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor;

public class MemberMapper implements UnaryFunction {

    public final DeserializedClassDescriptor.c memberContext;

    public final DeserializedClassDescriptor classDescriptor;

    public MemberMapper(DeserializedClassDescriptor.c c, DeserializedClassDescriptor deserializedClassDescriptor) {
        this.memberContext = c;
        this.classDescriptor = deserializedClassDescriptor;
    }

    @Override
    public Object invoke(Object proto) {
        // Any input that is not a ProtoMember throws ClassCastException before the call.
        return DeserializedClassDescriptor.c.a(memberContext, classDescriptor, (ProtoMember) proto);
    }

}
