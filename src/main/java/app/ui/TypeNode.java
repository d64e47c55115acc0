/*
 * Immutable singly linked node pairing a non-null type with the node passed as prev, which is
 * exposed as next, so chains run from newest to oldest.
 */
package app.ui;

public final class TypeNode {
    public final TypeModel type;
    public final TypeNode next;

    public TypeNode(TypeModel type, TypeNode prev) {
        NullChecks.checkNotNullParameter(type, "type");
        this.type = type;
        this.next = prev;

    }

    public final TypeNode getNext() {
        return this.next;
    }

    public final TypeModel getType() {
        return this.type;
    }
}
