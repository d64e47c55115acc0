package com.fenvetro.pipestone.client.api.actions;

/**
 * Names one action of a performer, to wait for its result or drop its callback.
 */
public final class ActionId {
    private final int id;

    public ActionId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ActionId && ((ActionId) o).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }

    @Override
    public String toString() {
        return "ActionId(" + id + ")";
    }
}
