/*
 * Immutable pair of a title and a CardValue, compared and hashed field by field, with one shared
 * EMPTY instance that callers reach through Companion.getEmpty().
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.position.details;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CardContentState {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    /**
     * Built from an empty title and a TextValue with empty text. Equality is by value, so any
     * state made from those same two empty values equals EMPTY.
     */
    public static final CardContentState EMPTY = new CardContentState("", new CardValue.TextValue(""));
    public final CharSequence title;
    public final CardValue value;

    /**
     * Both arguments are checked at construction and a null throws there, so neither field is ever
     * null afterwards.
     */
    public CardContentState(CharSequence title, CardValue value) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(value, "value");
        this.title = title;
        this.value = value;
    }

    /**
     * Static bridge that lets Companion.getEmpty read the EMPTY constant.
     */
    public static final CardContentState access$getEMPTY$cp() {
        return EMPTY;
    }

    public final CharSequence getTitle() {
        return this.title;
    }

    public final CardValue getValue() {
        return this.value;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CardContentState)) {
            return false;
        }
        CardContentState cardContentState = (CardContentState) other;
        // areEqual falls back to equals, so a String title and some other CharSequence with the
        // same characters can still compare unequal.
        if (!Intrinsics.areEqual(this.title, cardContentState.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, cardContentState.value)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines the same two fields that equals checks, title first and then value, using
        // multiplier 31.
        return (this.title.hashCode() * 31) + this.value.hashCode();
    }

    public String toString() {
        return "CardContentState(title=" + this.title + ", value=" + this.value + ')';
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final CardContentState getEmpty() {
            return CardContentState.access$getEMPTY$cp();
        }
    }
}
