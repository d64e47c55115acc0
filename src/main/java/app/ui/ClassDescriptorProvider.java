/*
 * Wraps one owner as a no-argument function; each invoke passes it to c.V and returns that result.
 */
package app.ui;

public class ClassDescriptorProvider implements Function0 {
    public final kotlin.reflect.jvm.internal.n.c owner;

    public ClassDescriptorProvider(kotlin.reflect.jvm.internal.n.c owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return kotlin.reflect.jvm.internal.n.c.V(this.owner);
    }
}
