/*
 * Fixed set of four search UI states: idle, open, closed and reset. None of them carries data, and
 * each exposes a shared INSTANCE.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.instrument.search;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SearchUiState {

    /**
     * This marker overload only delegates to the no-argument constructor, and every state passes
     * null.
     */
    public SearchUiState(DefaultConstructorMarker marker) {
        this();
    }

    public SearchUiState() {}

    /**
     * No state overrides equals, so two states match only when they are the same object, such as
     * the shared INSTANCE.
     */
    public static final class IdleState extends SearchUiState {
        public static final IdleState INSTANCE = new IdleState();

        public IdleState() { super((DefaultConstructorMarker) null); }
    }

    public static final class OpenState extends SearchUiState {
        public static final OpenState INSTANCE = new OpenState();

        public OpenState() { super((DefaultConstructorMarker)null); }
    }

    public static final class ClosedState extends SearchUiState {
        public static final ClosedState INSTANCE = new ClosedState();

        public ClosedState() { super((DefaultConstructorMarker)null); }
    }

    public static final class ResetState extends SearchUiState {
        public static final ResetState INSTANCE = new ResetState();

        public ResetState() { super((DefaultConstructorMarker)null); }
    }
}
