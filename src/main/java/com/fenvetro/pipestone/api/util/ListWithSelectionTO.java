/*
 * Adds a selected index to a ListTO. The index goes on the wire after the list and counts in both
 * equals and hashCode.
 */
package com.fenvetro.pipestone.api.util;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;

import java.io.IOException;

/**
 * A list of transfer objects with one of them selected (-1 for none).
 */
public class ListWithSelectionTO<T> extends ListTO<T> {

    public int selectedIndex = -1;

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        checkWritable();
        this.selectedIndex = selectedIndex;
    }

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        super.writeTo(out);
        // The index is written after the items, and readFrom reads it in that same position.
        out.writeInt(selectedIndex);
    }

    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        super.readFrom(in);
        selectedIndex = in.readInt();
    }

    @Override
    protected ListWithSelectionTO<T> newList() {
        ListWithSelectionTO<T> list = new ListWithSelectionTO<T>();
        // A list made by newList starts with this list's selection.
        list.selectedIndex = selectedIndex;
        return list;
    }

    @Override
    public boolean equals(Object o) {
        return super.equals(o) && ((ListWithSelectionTO<?>) o).selectedIndex == selectedIndex;
    }

    @Override
    public int hashCode() {
        // For example, a list hash of 10 with no selection (-1) gives 10 * 31 - 1 = 309.
        return super.hashCode() * 31 + selectedIndex;
    }
}
