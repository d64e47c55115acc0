/*
 * Abstract RandomAccess list base that passes false to the AbstractList constructor.
 */
package app.ui;

import java.util.RandomAccess;

public abstract class AbstractImmutableList extends AbstractList implements IndexedSequence, CopyableList, RandomAccess {
   protected AbstractImmutableList() {
      super(false);
   }
}
