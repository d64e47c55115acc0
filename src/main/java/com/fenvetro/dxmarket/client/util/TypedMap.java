/*
 * A map whose TypedKey fixes each value's type. Keys are compared by identity, so two keys for the
 * same class stay separate.
 */
package com.fenvetro.dxmarket.client.util;

import java.util.IdentityHashMap;
import java.util.Map;

public class TypedMap {

  private final Map<TypedKey<?>, Object> values = new IdentityHashMap<>();

  public <T> T get(TypedKey<T> key) {
    Object value = values.get(key);
    return (T) value;
  }

  public <T> T set(TypedKey<T> key, T value) {
    Object oldValue = values.put(key, value);
    return (T) oldValue;
  }

}
