/*
 * Holds a flat item list as one section, for list views built on the sectioned container
 * interface. The constructor optionally sorts the list, and the section lookups always report
 * section 0 starting at position 0.
 */
package com.fenvetro.dxmarket.client.ui.generic.list.data;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SimpleListDataContainer<T> implements ListDataContainer<T> {

    private final List<T> itemList;

    public static <T> SimpleListDataContainer<T> newContainerForTO(List<T> list, Comparator<T> comparator){
        return new SimpleListDataContainer<T>(list, comparator);
    }

    public static <T> SimpleListDataContainer<T> newContainerForTO(List<T> list){
        return new SimpleListDataContainer<T>(list);
    }

    public SimpleListDataContainer(List<T> list, Comparator<T> comparator){
        // Keeps the caller's list itself rather than a copy, and sorts it in place when a
        // comparator is given.
        itemList = list;
        if (comparator != null){
            Collections.sort(list,comparator);
        }
    }

    public SimpleListDataContainer(List<T> list){
        this(list, null);
    }

    @Override
    public List<T> getItemList() {
        return itemList;
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        return 0;
    }

    @Override
    public int getSectionForPosition(int position) {
        return 0;
    }

    @Override
    public Object[] getSections() {
        // Builds a new one-element array on each call, so the single section's header is always
        // the string "default".
        return new Object[] { "default"};
    }
}
