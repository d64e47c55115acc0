/*
 * Models one protection level as either Content, which wraps a ProtectionValue, or the Empty
 * singleton.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base;

import app.ui.ProtectionValue;

import java.util.Objects;

import app.ui.zP;

public abstract class ProtectionState {
    public ProtectionState() {
    }

    /**
     * Subclasses call this with null, and the marker is ignored.
     */
    public ProtectionState(zP marker) {
        this();
    }

    public static final class Content extends ProtectionState {
        public final ProtectionValue value;

        public Content(ProtectionValue value) {
            super(null);
            this.value = value;
        }

        public final ProtectionValue getValue() {
            return this.value;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ProtectionState.Content)) {
                return false;
            } else {
                ProtectionState.Content content = (ProtectionState.Content) other;
                return Objects.equals(this.value, content.value);
            }
        }

        @Override
        public int hashCode() {
            // Dereferences value, so a Content with a null value throws here, although equals
            // treats two null values as equal.
            return this.value.hashCode();
        }

        @Override
        public String toString() {
            return "Content(value=" + this.value + ")";
        }
    }

    /**
     * Empty keeps Object's identity equality, so comparisons succeed only against the EMPTY
     * instance, not against a newly built Empty.
     */
    public static final class Empty extends ProtectionState {
        public static final ProtectionState.Empty EMPTY = new ProtectionState.Empty();

        public Empty() {
            super(null);
        }
    }
}
