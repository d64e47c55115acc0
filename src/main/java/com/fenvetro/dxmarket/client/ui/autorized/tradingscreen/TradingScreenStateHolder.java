/*
 * Declares a source of screen state for the trading screen, where a state is either available or
 * unavailable.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import io.reactivex.Observable;

public interface TradingScreenStateHolder {

    @NotNull
    Observable<ScreenState> getState();

    public static abstract class ScreenState {
        public ScreenState() {
        }

        /**
         * The marker argument is ignored; subclasses call this form with null.
         */
        public ScreenState(DefaultConstructorMarker marker) {
            this();
        }

        public static final class ScreenStateAvailable extends ScreenState {
            /**
             * Each state has one shared instance, so subscribers can compare states by reference.
             */
            public static final ScreenStateAvailable instance = new ScreenStateAvailable();

            public ScreenStateAvailable() {
                super(null);
            }
        }

        public static final class ScreenStateUnavailable extends ScreenState {
            public static final ScreenStateUnavailable instance = new ScreenStateUnavailable();

            public ScreenStateUnavailable() {
                super(null);
            }
        }
    }
}
