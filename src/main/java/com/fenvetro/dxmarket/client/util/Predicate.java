/*
 * A single-method boolean test on a value of type T.
 */
package com.fenvetro.dxmarket.client.util;

public interface Predicate<T> {

  boolean apply(T value);

}
