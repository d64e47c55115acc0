/*
 * Holds a watchlist's numeric id, name and type as an immutable value whose equality, hashing and
 * text form each use all three fields. Name and type are checked for null on construction.
 */
package app.ui;

import com.fenvetro.dxmarket.client.transport.watchlist.WatchlistType;

import kotlin.jvm.internal.Intrinsics;

public final class RawWatchlist {
    public final int id;
    public final String name;
    public final WatchlistType type;

    public RawWatchlist(int id, String name, WatchlistType type) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(type, "type");
        this.id = id;
        this.name = name;
        this.type = type;
    }

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final WatchlistType getType() {
        return this.type;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RawWatchlist)) {
            return false;
        }
        RawWatchlist rawWatchlist = (RawWatchlist) other;
        // type is compared with ==, by identity, while name is compared with equals.
        return this.id == rawWatchlist.id && Intrinsics.areEqual(this.name, rawWatchlist.name) && this.type == rawWatchlist.type;
    }

    @Override
    public int hashCode() {
        // For id 2 the result is (2*31 + name hash)*31 + type hash. Int overflow wraps without
        // error.
        return (((this.id * 31) + this.name.hashCode()) * 31) + this.type.hashCode();
    }

    @Override
    public String toString() {
        return "RawWatchlist(id=" + this.id + ", name=" + this.name + ", type=" + this.type + ")";
    }
}
