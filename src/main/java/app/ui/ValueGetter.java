/*
 * Click action holding a source object; invoking it returns the result of the static k0 call made
 * on that source.
 */
package app.ui;

public class ValueGetter implements ClickAction {
    public final kotlin.reflect.jvm.internal.h source;

    public ValueGetter(kotlin.reflect.jvm.internal.h source) {
        this.source = source;
    }

    @Override
    public Object invoke() {
        return kotlin.reflect.jvm.internal.h.k0(source);
    }
}
