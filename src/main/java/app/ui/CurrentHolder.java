/*
 * Declares a single accessor that returns the current ChartStateCallback.
 */
package app.ui;

public interface CurrentHolder {
   ChartStateCallback getCurrent();
}
