/*
 * A lock-free linked list node that carries a fixed integer index.
 */
package app.ui;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;

public final class IndexedLinkedNode extends LockFreeLinkedListNode {
    public final int index;

    public IndexedLinkedNode(int index) {
        this.index = index;
    }
}
