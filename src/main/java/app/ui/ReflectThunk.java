/*
 * Stores a reflection member object and, when invoked, returns the result of passing it to j.k.
 */
package app.ui;

public class ReflectThunk implements ClickAction {
    public final kotlin.reflect.jvm.internal.j member;

    public ReflectThunk(kotlin.reflect.jvm.internal.j member) {
        this.member = member;
    }

    @Override
    public Object invoke() {
        return kotlin.reflect.jvm.internal.j.k(member);
    }
}
