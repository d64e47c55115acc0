/*
 * Three singleton markers for the direction of a price change, chosen in
 * WatchlistContentMapper.changeTypeOf by the sign of a decimal. None overrides equals, so they
 * compare by identity and callers must use INSTANCE.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.full.content;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ChangeType {

    public static final class Positive extends ChangeType {
        public static final Positive INSTANCE = new Positive();

        public Positive() {
            super(null);
        }
    }

    public static final class Negative extends ChangeType {
        public static final Negative INSTANCE = new Negative();

        public Negative() {
            super(null);
        }
    }

    public static final class Neutral extends ChangeType {
        public static final Neutral INSTANCE = new Neutral();

        public Neutral() {
            super(null);
        }
    }

    public ChangeType() {
    }

    /**
     * Each subclass calls this with null; it only delegates to the no-argument constructor.
     */
    public ChangeType(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
