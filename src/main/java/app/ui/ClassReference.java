/*
 * Ties a member description to a concrete Java class and exposes that class as a Kotlin type
 * through source().
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class ClassReference extends ReflectionBase implements DataSource2 {

    public final Class javaClass;

    public ClassReference(ProtoMember protoMember, Class klass) {
        // The member is passed up with a null second argument; only the class is kept locally.
        super(protoMember, null);
        Intrinsics.checkNotNullParameter(klass, "klass");
        this.javaClass = klass;
    }

    @Override // app.ui.DataSource2
    public KotlinType source() {
        return ReflectionFactory.INSTANCE.createType(this.javaClass);
    }
}
