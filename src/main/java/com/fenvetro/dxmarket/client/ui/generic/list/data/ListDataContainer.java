package com.fenvetro.dxmarket.client.ui.generic.list.data;

import java.util.List;

/**
 * The items a list adapter shows, with the section index the adapter hands to its SectionIndexer.
 */
public interface ListDataContainer<T> {

    List<T> getItemList();

    int getPositionForSection(int sectionIndex);

    int getSectionForPosition(int position);

    Object[] getSections();
}
