/*
 * Abstract base for copyable, indexed, random-access lists that builds on MutableListBase with
 * false.
 */
package app.ui;

import java.util.RandomAccess;

public abstract class BaseArrayList
extends MutableListBase
implements IndexedSequence,
CopyableList,
RandomAccess {
    protected BaseArrayList() {
        super(false);
    }
}
