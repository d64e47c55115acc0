/*
 * Declares one boolean query that implementers answer to report whether they are enabled.
 */
package app.ui;

public interface Availability2 {
    public boolean isEnabled();
}
