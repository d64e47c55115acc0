/*
 * Contract for holders that can bind a section object of type T.
 */
package com.fenvetro.dxmarket.client.ui.generic;

public interface SectionableViewHolder<T> {
    void setDataFromSection(T section);
}
