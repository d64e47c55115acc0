/*
 * Interface exposing a descriptor, its items and predicate-based filtering.
 */
package app.ui;

import java.util.Collection;

public interface ItemCollection extends aq0 {
    ac0 getDescriptor();

    Collection getItems();

    Collection filterBy(Qd0 predicate);
}
