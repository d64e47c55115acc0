/*
 * Contract for reading and writing a single int value.
 */
package app.ui;

public interface IntProperty {
    int getValue();

    void setValue(int i);
}
