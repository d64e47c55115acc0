/*
 * Callback interface that receives a single string value.
 */
package app.ui;

public interface ValueListener {
    void onValue(String str);
}
