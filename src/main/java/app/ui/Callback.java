/*
 * Single-method callback that receives one object, passed as image.
 */
package app.ui;

public interface Callback {
    void accept(Object image);
}
