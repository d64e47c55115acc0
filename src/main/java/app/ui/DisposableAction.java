/*
 * Contract for an action that can be invoked, given a callback, and disposed.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public interface DisposableAction {
    void dispose();

    void invoke();

    void setCallback(Function1 callback);
}
