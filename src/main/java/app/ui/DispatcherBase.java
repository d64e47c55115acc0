/*
 * Declares an abstract CoroutineDispatcher that also implements Delay, adding nothing.
 */
package app.ui;

public abstract class DispatcherBase extends CoroutineDispatcher implements Delay {
}
