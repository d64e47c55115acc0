package com.fenvetro.dxmarket.client.util;

/**
 * Holds one value of a data holder; the value given at construction is its empty value.
 */
public class ValueWrapper<T> {

    private final T emptyValue;
    private T value;

    public ValueWrapper(T emptyValue) {
        this.emptyValue = emptyValue;
        this.value = emptyValue;
    }

    public T getValue() {
        return value;
    }

    /**
     * Returns true only when the value really changed.
     */
    public boolean updateValue(T newValue) {
        if (value == null ? newValue == null : value.equals(newValue)) {
            return false;
        }
        value = newValue;
        return true;
    }

    public void setEmpty() {
        value = emptyValue;
    }
}
