/*
 * Flattens a map of section headers to item lists into one item list for a sectioned list view,
 * and records where each section starts in that list. The constructor does all the work once: it
 * picks the key order, optionally sorts each section, appends the items, and fills the parallel
 * sections and sectionPositions arrays. The two lookup methods then translate between section
 * indexes and flat item positions using only sectionPositions. The static factories accept maps
 * whose values are ListTO lists by wrapping them in WrapperMap.
 */
package com.fenvetro.dxmarket.client.ui.generic.list.data;

import com.fenvetro.pipestone.api.util.ListTO;
import com.fenvetro.pipestone.common.api.TransferObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class MappedListDataContainer<H, T> implements ListDataContainer<T> {

    private final List<T> items = new ArrayList<T>();
    /**
     * Header keys in display order; sections[i] is the header whose items start at
     * sectionPositions[i].
     */
    private final Object[] sections;
    /**
     * Ascending start offsets into items, one per section; for {A:[a1,a2], B:[b1]} this holds [0,
     * 2] and items holds [a1, a2, b1].
     */
    private final int[] sectionPositions;

    /**
     * Wraps the map so that its ListTO values can be read as plain lists by the constructor.
     */
    public static <Hs , Ts extends TransferObject > MappedListDataContainer<Hs, Ts> newContainerForTO(Map<Hs, ListTO<Ts>> map){
        return new MappedListDataContainer<Hs, Ts>(new WrapperMap <Hs, Ts> (map));
    }

    public static <Hs , Ts extends TransferObject > MappedListDataContainer<Hs, Ts> newContainerForTO(Map<Hs, ListTO<Ts>> map, Comparator<Hs> headerComparator){
        return new MappedListDataContainer<Hs, Ts>(new WrapperMap <Hs, Ts> (map), headerComparator);
    }

    public static <Hs , Ts extends TransferObject > MappedListDataContainer<Hs, Ts> newContainerForTO(Map<Hs, ListTO<Ts>> map, Comparator<Hs> headerComparator,
                                                                                                       Comparator<Ts> itemsComparator){
        return new MappedListDataContainer<Hs, Ts>(new WrapperMap <Hs, Ts> (map), headerComparator, itemsComparator);
    }

    public MappedListDataContainer(Map<H, List<T>> map){
        this(map, null);
    }

    public MappedListDataContainer(Map<H, List<T>> map, Comparator<H> comparator){
        this(map, comparator, null);
    }

    /**
     * Both arrays are sized from the key count. An empty map gives empty arrays and an empty item
     * list.
     */
    public MappedListDataContainer(Map<H , List<T>> map, Comparator<H> headerComparator, Comparator<T> itemsComparator){
        sections = new Object[map.keySet().size()];
        sectionPositions = new int[map.keySet().size()];
        int index = 0;
        int position = 0;
        Set<H> keys = map.keySet();
        // Without a header comparator, keys follow the map's own iteration order. With one, a
        // TreeSet orders them, and keys that compare as equal collapse into one entry.
        if (headerComparator != null){
            Set<H> sortedKeys = new TreeSet<H>(headerComparator);
            sortedKeys.addAll(keys);
            keys = sortedKeys;
        }
        // flatten all sections into one list, remembering where each section starts
        for (H key: keys){
            List<T> itemList = map.get(key);
            if (itemsComparator != null){
                // Sorts the caller's list in place, so the map's lists are reordered as a side
                // effect.
                Collections.sort(itemList,itemsComparator);
            }
            items.addAll(itemList);
            // The section start is recorded before position advances, so it equals the count of
            // items in all earlier sections.
            sectionPositions[index] = position;
            position += itemList.size();
            sections[index] = key;
            index++;
        }
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // An index past the last section yields -1. With starts [0, 2], section 1 returns 2 and
        // section 5 returns -1.
        return sectionPositions.length - 1 < sectionIndex ? -1 : sectionPositions[sectionIndex];
    }

    @Override
    public int getSectionForPosition(int position) {
        // Scans for the first section starting after the position; the one before it owns the
        // position. With starts [0, 2], position 1 stops at i=1 and gives 0, while position 2
        // passes every check and falls through to the last section, 1. An empty section shares its
        // start with the next one, so with starts [0, 0, 2] position 0 resolves to section 1.
        for (int i = 1; i < sectionPositions.length; i++){
            if (position < sectionPositions[i]){
                return i - 1;
            }
        }
        // Positions beyond every later start belong to the last section. With no sections at all
        // this is -1.
        return sectionPositions.length - 1;
    }

    @Override
    public Object[] getSections() {
        return sections;
    }

    @Override
    public List<T> getItemList() {
        return items;
    }

    /**
     * Adapts a map of ListTO values to the Map<Hs, List<Ts>> the constructor expects, delegating
     * reads, remove and clear to the backing map. containsValue, put and putAll throw
     * UnsupportedOperationException, so the adapter supports reading and removal but not
     * insertion.
     */
    private static class WrapperMap <Hs , Ts extends TransferObject> implements Map<Hs, List<Ts>>{

            private final Map<Hs, ListTO<Ts>> backedMap;

            private WrapperMap(Map<Hs, ListTO<Ts>> backedMap){
                this.backedMap = backedMap;
            }

            @Override
            public Set<Entry<Hs, List<Ts>>> entrySet() {
                // The raw cast reuses the backing entry set unchanged, relying on each ListTO<Ts>
                // value being usable as a List<Ts>, as get below already relies on.
                return (Set)backedMap.entrySet();
            }

            @Override
            public void clear() {
                backedMap.clear();
            }

            @Override
            public boolean containsKey(Object o) {
                return backedMap.containsKey(o);
            }

            @Override
            public boolean containsValue(Object o) {
                throw new UnsupportedOperationException();
            }


            @Override
            public List<Ts> get(Object o) {
                return backedMap.get(o);
            }

            @Override
            public boolean isEmpty() {
                return backedMap.isEmpty();
            }

            @Override
            public Set<Hs> keySet() {
                return backedMap.keySet();
            }

            @Override
            public List<Ts> put(Hs hs, List<Ts> tses) {
                throw new UnsupportedOperationException();
            }

            @Override
            public void putAll(Map<? extends Hs, ? extends List<Ts>> map) {
                throw new UnsupportedOperationException();
            }

            @Override
            public List<Ts> remove(Object o) {
                return backedMap.remove(o);
            }

            @Override
            public int size() {
                return backedMap.size();
            }

            @Override
            public Collection<List<Ts>> values() {
                return (Collection)backedMap.values();
            }
        }

    }
