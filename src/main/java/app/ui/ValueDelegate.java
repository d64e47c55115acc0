/*
 * Contract for delegated property reads: returns the value for an owner object and property.
 */
package app.ui;

public interface ValueDelegate {
    Object getValue(Object obj, PropertyRef property);
}
