/*
 * Callback that receives one untyped value through accept, extending ResponseCallback.
 */
package app.ui;

public interface Consumer2 extends ResponseCallback {
    void accept(Object t);
}
