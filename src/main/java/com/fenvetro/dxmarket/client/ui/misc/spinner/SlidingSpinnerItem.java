/*
 * Defines an item for a sliding spinner as a display title paired with a typed value.
 */
package com.fenvetro.dxmarket.client.ui.misc.spinner;

public interface SlidingSpinnerItem<T> {

    String getTitle();

    T getValue();

}
