/*
 * Extends List with the RandomAccess marker and adds three abstract operations.
 */
package app.ui;

import java.util.List;
import java.util.RandomAccess;

public interface IndexedSequence
        extends List, RandomAccess {
    void reset();

    boolean isValid();

    IndexedSequence slice(int from);
}
