/*
 * Holds two separate mutable lists, additions and removals; the getters return the live lists
 * themselves, not copies.
 */
package app.ui;

import java.util.ArrayList;

public final class DualListHolder {
    public final ArrayList additions = new ArrayList();
    public final ArrayList removals = new ArrayList();

    public final ArrayList getRemovals() {
        return this.removals;
    }

    public final ArrayList getAdditions() {
        return this.additions;
    }
}
