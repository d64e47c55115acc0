/*
 * Callback interface that receives a single Event through onResult.
 */
package app.ui;

public interface EventHandler {
    void onResult(Event event);
}
