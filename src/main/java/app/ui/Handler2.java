/*
 * Single-method handler that is given a load callback to work with.
 */
package app.ui;

public interface Handler2 {
    void handle(LoadCallback2 callback);
}
