/*
 * Value-holder contract that adds compare-and-set and a setter to readable value access.
 */
package app.ui;

public interface AtomicValueHolder extends ReadableValue, ValueProvider {
    boolean compareAndSet(Object expect, Object update);

    @Override
    Object getValue();

    void setValue(Object value);
}
