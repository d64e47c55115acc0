/*
 * Single-method contract reporting whether something is currently available.
 */
package app.ui;

public interface Availability {
    boolean isAvailable();
}
