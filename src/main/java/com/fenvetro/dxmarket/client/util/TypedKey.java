/*
 * A key tagged with a Class; TypedMap matches such keys by identity.
 */
package com.fenvetro.dxmarket.client.util;

public final class TypedKey<T> {

  private final Class<T> type;

  public TypedKey(Class<T> type) {
    this.type = type;
  }

  public Class<T> type() {
    return type;
  }
}
