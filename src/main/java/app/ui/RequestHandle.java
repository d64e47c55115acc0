/*
 * Interface exposing success and failure callbacks, a state consumer, and Subscriber-returning
 * cancel and dispose.
 */
package app.ui;

public interface RequestHandle {
    public ResponseCallback getSuccess();
    public ResponseCallback getFailure();
    public Consumer2 getState();
    public Subscriber cancel();
    Subscriber dispose();
}
