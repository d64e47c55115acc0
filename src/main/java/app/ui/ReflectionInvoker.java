/*
 * Click action that, on each invoke, passes its stored member to l.g0 and returns the result.
 */
package app.ui;

public class ReflectionInvoker implements ClickAction {
    public final kotlin.reflect.jvm.internal.l member;

    public ReflectionInvoker(kotlin.reflect.jvm.internal.l member) {
        this.member = member;
    }

    @Override
    public Object invoke() {
        return kotlin.reflect.jvm.internal.l.g0(member);
    }
}
