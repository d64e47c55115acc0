/*
 * Holds SectionedItem, an immutable pair that tags an item with its section.
 */
package com.fenvetro.dxmarket.client.util;

public class SectionedResponseHelper {

  public static class SectionedItem<T1, T2> {

    private final T1 section;
    private final T2 item;

    public SectionedItem(T1 section, T2 item) {
      this.section = section;
      this.item = item;
    }

    public T2 getItem() {
      return item;
    }

    public T1 getSection() {
      return section;
    }
  }
}
