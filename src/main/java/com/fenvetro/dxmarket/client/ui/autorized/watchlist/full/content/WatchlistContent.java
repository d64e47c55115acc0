/*
 * Two immutable results of turning a watchlist and its rows into screen content.
 * WatchlistContentMapper.toContent builds EmptyContent when the row list is empty and Populated
 * otherwise. Both carry the same data and editability flag, and EmptyContent adds the watchlist
 * name. Both compare as values over all their fields.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.full.content;

import kotlin.jvm.internal.Intrinsics;

public interface WatchlistContent {

    final class Populated implements WatchlistContent {
        /**
         * In WatchlistContentMapper this is a ContentData holding the screen data and its rows.
         */
        public final FullWatchlistDataState data;
        /**
         * True only for PRIVATE watchlists, as set in FullWatchlistFragment.watchlistContent.
         */
        public final boolean isEditable;

        public Populated(FullWatchlistDataState data, boolean isEditable) {
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
            this.isEditable = isEditable;
        }

        public final FullWatchlistDataState getData() {
            return data;
        }

        public final boolean isEditable() {
            return isEditable;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Populated)) {
                return false;
            }
            Populated other = (Populated) obj;
            if (!Intrinsics.areEqual(data, other.data)) {
                return false;
            }
            // Same data with a different editability flag counts as different content.
            if (isEditable != other.isEditable) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines data first, then the flag, with the usual multiplier 31, in the same field
            // order equals checks.
            return data.hashCode() * 31 + Boolean.hashCode(isEditable);
        }

        @Override
        public String toString() {
            return "Content(data=" + data + ", isEditable=" + isEditable + ")";
        }
    }

    /**
     * Built when the row list is empty; the name is kept separately so the empty view can show
     * which watchlist it is.
     */
    final class EmptyContent implements WatchlistContent {
        public final FullWatchlistDataState data;
        /**
         * Set by the same rule as in Populated: true only when the watchlist type is PRIVATE.
         */
        public final boolean isEditable;
        public final String name;

        public EmptyContent(FullWatchlistDataState data, boolean isEditable, String name) {
            Intrinsics.checkNotNullParameter(data, "data");
            Intrinsics.checkNotNullParameter(name, "name");
            this.data = data;
            this.isEditable = isEditable;
            this.name = name;
        }

        public final FullWatchlistDataState getData() {
            return data;
        }

        public final String getName() {
            return name;
        }

        public final boolean isEditable() {
            return isEditable;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof EmptyContent)) {
                return false;
            }
            EmptyContent other = (EmptyContent) obj;
            if (!Intrinsics.areEqual(data, other.data)) {
                return false;
            }
            if (isEditable != other.isEditable) {
                return false;
            }
            if (!Intrinsics.areEqual(name, other.name)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Extends the Populated hash with the name: (data*31 + flag)*31 + name.
            return (data.hashCode() * 31 + Boolean.hashCode(isEditable)) * 31 + name.hashCode();
        }

        @Override
        public String toString() {
            return "Empty(data=" + data + ", isEditable=" + isEditable + ", name=" + name + ")";
        }
    }
}
