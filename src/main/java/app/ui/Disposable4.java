/*
 * Single-method interface whose implementers provide a no-argument dispose() operation.
 */
package app.ui;

public interface Disposable4 {
    void dispose();
}
