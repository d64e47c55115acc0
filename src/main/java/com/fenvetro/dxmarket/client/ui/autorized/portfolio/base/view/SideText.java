/*
 * Pairs a formatted decimal string with a ViewSide. Companion.fromDecimal derives both from one
 * ClientDecimal: the text comes through formatOrDash and the side through
 * ViewSide.Companion.createFrom. Equality and hashing cover both fields.
 */
package com.fenvetro.dxmarket.client.ui.autorized.portfolio.base.view;

import com.fenvetro.dxmarket.client.transport.base.ClientDecimal;

import app.ui.ClientDecimalUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SideText {
    /**
     * A single Companion instance is created when the class is initialised.
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public final ViewSide side;
    public final String value;

    public static final class Companion {
        public Companion() {
        }

        public final SideText fromDecimal(ClientDecimal decimal) {
            Intrinsics.checkNotNullParameter(decimal, "decimal");
            final String formatOrDash = ClientDecimalUtils.formatOrDash(decimal);
            final ViewSide.Companion viewSideCompanion = ViewSide.Companion;
            // Text and side come from the same decimal, so the two cannot describe different
            // values.
            return new SideText(formatOrDash, viewSideCompanion.createFrom(decimal));
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    /**
     * Both arguments are checked for null, which lets hashCode call their methods without guards.
     */
    public SideText(String value, ViewSide side) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(side, "side");
        this.value = value;
        this.side = side;
    }

    public final ViewSide getSide() {
        return this.side;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SideText)) return false;
        SideText sideText = (SideText) o;
        if (!Intrinsics.areEqual(this.value, sideText.value)) return false;
        // The side is compared by reference, not with equals.
        if (this.side != sideText.side) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return this.value.hashCode() * 31 + this.side.hashCode();
    }

    @Override
    public String toString() {
        return "SideText(value=" + this.value + ", side=" + this.side + ")";
    }
}
