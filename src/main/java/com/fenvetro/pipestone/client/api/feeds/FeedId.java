/*
 * Key that identifies a feed by its type provider and name. Equality and hashing use both fields,
 * and two nulls count as equal, so a FeedId can serve as a hash map key.
 */
package com.fenvetro.pipestone.client.api.feeds;

import com.fenvetro.pipestone.common.api.TypeProvider;

/**
 * Identifies a feed by its type and name.
 */
public final class FeedId<X, Y> {
    private final TypeProvider<X, Y> type;
    private final String name;

    public FeedId(TypeProvider<X, Y> type, String name) {
        this.type = type;
        this.name = name;
    }

    public TypeProvider<X, Y> getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FeedId<?, ?> feedId = (FeedId<?, ?>) o;

        // Name is compared first, then type; a null field matches only a null field on the other
        // id.
        if (name != null ? !name.equals(feedId.name) : feedId.name != null) return false;
        if (type != null ? !type.equals(feedId.type) : feedId.type != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = type != null ? type.hashCode() : 0;
        // Uses the usual 31-multiplier combination. With both fields null the result is 0, which
        // matches equals treating such ids as equal.
        result = 31 * result + (name != null ? name.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "FeedId{" +
                "type=" + type +
                ", name='" + name + '\'' +
                '}';
    }
}
