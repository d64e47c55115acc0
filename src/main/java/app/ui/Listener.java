/*
 * Callback interface whose single method receives a ListenerEvent.
 */
package app.ui;

public interface Listener {
    void onEvent(ListenerEvent event);
}
