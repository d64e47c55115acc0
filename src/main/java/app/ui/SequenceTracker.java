/*
 * Records a run of SequenceEntry items from one seed: initialValue keeps the seed's value,
 * latestValue follows the most recently added entry, and items keeps every entry in order. For
 * example, seed 5 followed by 7 and 3 gives initial 5, latest 3 and three items. isFlagged is a
 * separate marker, false until setFlagged changes it.
 */
package app.ui;

import java.util.ArrayList;

public class SequenceTracker {

    public final int initialValue;
    public int latestValue;
    public boolean isFlagged;
    public final ArrayList<SequenceEntry> items;

    public SequenceTracker(SequenceEntry latest) {
        this.initialValue = latest.getValue();
        this.latestValue = this.initialValue;
        this.items = new ArrayList<>();
        items.add(latest);
    }

    public void addItem(SequenceEntry item) {
        latestValue = item.getValue();
        items.add(item);
    }

    public int getInitialValue() {
        return initialValue;
    }

    /**
     * Returns the live list, so entries added through it bypass addItem and leave latestValue
     * unchanged.
     */
    public ArrayList<SequenceEntry> getItems() {
        return items;
    }

    public int getLatestValue() {
        return latestValue;
    }

    public boolean isFlagged() {
        return isFlagged;
    }

    public void setFlagged(boolean flagged) {
        this.isFlagged = flagged;
    }
}
