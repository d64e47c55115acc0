/*
 * Declares the contract of the shortcuts screen's MVIKotlin store: intents come in through accept,
 * state goes out as a TripleState wrapping ShortcutsState, and one-off events leave through the
 * labels channel. ShortcutsIntent is the input side, with a click on a shortcut item as its one
 * case; ShortcutsEvent is the output side, where navigation events sit under ShortcutsNavigation
 * and NetworkError implements ShortcutsEvent directly. ShortcutsState is an immutable snapshot of
 * the item list that is replaced, not changed, when new items arrive, and its shared empty
 * instance is what the reducer builds on before any data exists.
 */
package com.fenvetro.aurora.mobile.common.feature.shortcuts;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.ui.LinkTarget;
import com.arkivanov.mvikotlin.core.store.Store;
import com.fenvetro.aurora.mobile.core.arch.states.TripleState;
import app.ui.ShortcutIntentData;

public interface ShortcutsStore extends Store<ShortcutsStore.ShortcutsIntent, TripleState<ShortcutsStore.ShortcutsState>, ShortcutsStore.ShortcutsEvent> {

    public abstract class ShortcutsIntent {

        public static final class OnItemClick extends ShortcutsIntent {
            /**
             * Non-null by the constructor check; equality and hashing depend only on it, so two
             * clicks on equal items are equal intents.
             */
            public final ShortcutIntentData item;

            public OnItemClick(ShortcutIntentData item) {
                // Goes through the marker overload below, which ignores its argument, so passing
                // null has no effect beyond calling the no-argument constructor.
                super(null);
                Intrinsics.checkNotNullParameter(item, "item");
                this.item = item;
            }

            public final ShortcutIntentData getItem() {
                return this.item;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof OnItemClick)) {
                    return false;
                }
                OnItemClick onItemClick = (OnItemClick) other;
                return Intrinsics.areEqual(this.item, onItemClick.item);
            }

            @Override
            public int hashCode() {
                return this.item.hashCode();
            }

            @Override
            public String toString() {
                return "OnItemClick(item=" + this.item + ')';
            }
        }

        public ShortcutsIntent() {
        }

        /**
         * Overload that ignores its marker argument and forwards to the no-argument constructor;
         * OnItemClick reaches the base class through it.
         */
        public ShortcutsIntent(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public interface ShortcutsEvent {

        /**
         * Groups navigation events apart from other events such as NetworkError, so an observer
         * can branch on this type to handle navigation alone.
         */
        public interface ShortcutsNavigation extends ShortcutsEvent {

            public final class OpenLink implements ShortcutsNavigation {
                /**
                 * Both targets are required and carried together; the choice between the light and
                 * the dark one is not made in this type.
                 */
                public final LinkTarget light;
                public final LinkTarget dark;

                public OpenLink(LinkTarget light, LinkTarget dark) {
                    Intrinsics.checkNotNullParameter(light, "light");
                    Intrinsics.checkNotNullParameter(dark, "dark");
                    this.light = light;
                    this.dark = dark;
                }

                public final LinkTarget getDark() {
                    return this.dark;
                }

                public final LinkTarget getLight() {
                    return this.light;
                }

                @Override
                public boolean equals(Object other) {
                    if (this == other) {
                        return true;
                    }
                    if (!(other instanceof OpenLink)) {
                        return false;
                    }
                    OpenLink openLink = (OpenLink) other;
                    return Intrinsics.areEqual(this.light, openLink.light) && Intrinsics.areEqual(this.dark, openLink.dark);
                }

                @Override
                public int hashCode() {
                    // Standard 31-multiplier combination of both targets, matching equals, which
                    // compares both.
                    return (this.light.hashCode() * 31) + this.dark.hashCode();
                }

                @Override
                public String toString() {
                    return "OpenLink(light=" + this.light + ", dark=" + this.dark + ')';
                }
            }
        }
    }

    public static final class ShortcutsState {
        /**
         * Lets callers such as ShortcutsReducer reach EMPTY through Companion.getEMPTY(), in the
         * Kotlin companion style.
         */
        public static final Companion Companion = new Companion(null);
        /**
         * Created once at class load; emptyList returns a read-only empty list, so every caller
         * can share this one instance.
         */
        public static final ShortcutsState EMPTY = new ShortcutsState(CollectionsKt.emptyList());
        public final List<ShortcutIntentData> shortcutItems;

        public static final class Companion {
            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public final ShortcutsState getEMPTY() {
                return ShortcutsState.EMPTY;
            }

            public Companion() {
            }
        }

        /**
         * Keeps the given list reference as it is, without copying; a caller that later changes
         * that list changes this state too.
         */
        public ShortcutsState(List<ShortcutIntentData> shortcutItems) {
            Intrinsics.checkNotNullParameter(shortcutItems, "shortcutItems");
            this.shortcutItems = shortcutItems;
        }

        /**
         * Ignores the receiver's current items and returns a new state holding only the given
         * list, so each Loaded result replaces the whole list rather than merging with it.
         */
        public final ShortcutsState withShortcutItems(List<ShortcutIntentData> shortcutItems) {
            Intrinsics.checkNotNullParameter(shortcutItems, "shortcutItems");
            return new ShortcutsState(shortcutItems);
        }

        public final List<ShortcutIntentData> getShortcutItems() {
            return this.shortcutItems;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShortcutsState)) {
                return false;
            }
            ShortcutsState shortcutsState = (ShortcutsState) other;
            // Compares lists by content through List.equals, so states with equal items in the
            // same order are equal even when they hold different list objects.
            return Intrinsics.areEqual(this.shortcutItems, shortcutsState.shortcutItems);
        }

        @Override
        public int hashCode() {
            return this.shortcutItems.hashCode();
        }

        @Override
        public String toString() {
            return "Data(shortcutItems=" + this.shortcutItems + ')';
        }
    }
}
