/*
 * Callback contract with one method that receives an Exception.
 */
package app.ui;

public interface ErrorCallback {

    void onError(Exception e);
}
