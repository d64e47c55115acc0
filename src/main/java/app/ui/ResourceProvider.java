/*
 * Single-method interface that returns a long value from getMillis.
 */
package app.ui;

public interface ResourceProvider {
    long getMillis();
}
