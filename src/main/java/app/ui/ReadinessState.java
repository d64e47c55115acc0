/*
 * Declares two boolean queries: whether something is ready and whether it is connected.
 */
package app.ui;

public interface ReadinessState {
    public abstract boolean isReady();

    public abstract boolean isConnected();
}
