/*
 * A single-method source that returns a value of type T.
 */
package com.fenvetro.dxmarket.client.util;

public interface Supplier<T> {

    T get();
}
