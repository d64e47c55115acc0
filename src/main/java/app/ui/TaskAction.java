/*
 * Contract exposing a data flow and a suspending run that takes a long value.
 */
package app.ui;

public interface TaskAction {
    DataFlow getFlow();

    Object run(long value, SuspendContinuation continuation);
}
