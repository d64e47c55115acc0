/*
 * Interface for objects that expose one string label through getLabel.
 */
package app.ui;

public interface Labeled {
    String getLabel();
}
