/*
 * Abstract action whose run takes an argument and a coroutine Continuation. The constructor taking
 * a DefaultConstructorMarker just delegates to the no-argument one.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SuspendableAction {
    public abstract Object run(Object obj, Continuation continuation);

    public SuspendableAction() {
    }

    public SuspendableAction(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
