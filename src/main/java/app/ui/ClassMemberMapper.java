/*
 * Singleton ComposableContent that casts its two untyped arguments and forwards them to a static
 * helper in Kotlin's internal reflection packages, returning that result unchanged.
 */
package app.ui;

public class ClassMemberMapper
    implements
    ComposableContent {

    public static final ClassMemberMapper INSTANCE = new ClassMemberMapper();
    @Override
    public Object invoke(Object first, Object second) {
        return kotlin.reflect.jvm.internal.impl.load.kotlin.a.D(
            (kotlin.reflect.jvm.internal.impl.load.kotlin.c) first,
            (kotlin.reflect.jvm.internal.impl.load.kotlin.g) second);
    }
}
