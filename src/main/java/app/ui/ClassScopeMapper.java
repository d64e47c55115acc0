/*
 * Singleton function object that casts its argument to ViewModelHost, passes it to
 * LazyJavaClassMemberScope.n0 and returns that result.
 */
package app.ui;

import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope;

public class ClassScopeMapper implements Function1 {
    public static final ClassScopeMapper INSTANCE = new ClassScopeMapper();

    @Override
    public Object invoke(Object obj) {
        return LazyJavaClassMemberScope.n0((ViewModelHost) obj);
    }
}
