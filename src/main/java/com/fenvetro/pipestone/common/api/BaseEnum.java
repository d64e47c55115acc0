package com.fenvetro.pipestone.common.api;

/**
 * Base of the protocol's enums: a name and an index. The known constants go on the wire as
 * instance ids with no body; findByIndex maps an index back to a constant, or to a new
 * "&lt;Unknown&gt;" value for an index this side does not know.
 */
public abstract class BaseEnum<E extends BaseEnum<E>> extends BaseTransferObject {

    private final String name;
    private final int ordinal;

    protected BaseEnum(String name, int ordinal) {
        this.name = name;
        this.ordinal = ordinal;
        makeReadOnly();
    }

    protected BaseEnum() {
        this("<Unknown>", -1);
    }

    public abstract E findByIndex(int index);

    public final String name() {
        return name;
    }

    public final int ordinal() {
        return ordinal;
    }

    /**
     * A constant is immutable: it is its own copy.
     */
    @Override
    public BaseEnum<E> copy(TransferObject source) {
        return this;
    }

    @Override
    public boolean equals(Object o) {
        return o == this || (o != null && o.getClass() == getClass() && ((BaseEnum<?>) o).ordinal == ordinal);
    }

    /**
     * Only an enum of its own type may equal it, as equals says: a transfer object that keeps
     * the base equality (VoidTO) would otherwise equal the constant of the same hash (ordinal 1),
     * and the instance ids would give that constant VoidTO's id on the wire.
     */
    @Override
    protected boolean canEqual(Object other) {
        return other != null && other.getClass() == getClass();
    }

    @Override
    public int hashCode() {
        return ordinal;
    }

    @Override
    public String toString() {
        return name;
    }
}
