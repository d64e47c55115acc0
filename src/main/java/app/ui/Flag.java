/*
 * Single-method contract that reports through isActive whether something is currently active.
 */
package app.ui;

public interface Flag {
    boolean isActive();
}
