/*
 * Closed set of values a details card can display, either plain text or a PipsText. Each subclass
 * is an immutable wrapper around one non-null field and is compared and hashed by that field
 * alone.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.position.details;

import com.fenvetro.mobile.dx.library.pipstextview.PipsText;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The base holds no state. Subclasses call the marker constructor, which only delegates to the
 * no-argument one.
 */
public abstract class CardValue {

    /**
     * Text variant. The CharSequence is stored as given.
     */
    public static final class TextValue extends CardValue {
        public final CharSequence text;

        public TextValue(CharSequence text) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(text, "text");
            this.text = text;
        }

        public final CharSequence getText() {
            return this.text;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // The type check means a TextValue never equals a PipsValue, even when both render the
            // same characters.
            if (!(other instanceof TextValue)) {
                return false;
            }
            TextValue textValue = (TextValue) other;
            if (!Intrinsics.areEqual(this.text, textValue.text)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // The hash is the text's own hash, which keeps it consistent with equals comparing
            // only the text.
            return this.text.hashCode();
        }

        public String toString() {
            return "TextValue(text=" + this.text + ')';
        }
    }

    /**
     * Pips variant. Its equality and hash rely entirely on PipsText's own equals and hashCode.
     */
    public static final class PipsValue extends CardValue {
        public final PipsText pipsText;

        public PipsValue(PipsText pipsText) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(pipsText, "pipsText");
            this.pipsText = pipsText;
        }

        public final PipsText getPipsText() {
            return this.pipsText;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Only another PipsValue can be equal. The PipsText is then compared with areEqual.
            if (!(other instanceof PipsValue)) {
                return false;
            }
            PipsValue pipsValue = (PipsValue) other;
            if (!Intrinsics.areEqual(this.pipsText, pipsValue.pipsText)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.pipsText.hashCode();
        }

        public String toString() {
            return "PipsValue(pipsText=" + this.pipsText + ')';
        }
    }

    public CardValue() {
    }

    /**
     * Marker overload used by the subclass constructors. It has no effect beyond calling the
     * no-argument constructor.
     */
    public CardValue(DefaultConstructorMarker $constructor_marker) {
        this();
    }
}
