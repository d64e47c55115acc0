/*
 * Contract for instrument search plus the states its stream emits. SearchState has four kinds: a
 * shared EmptyState with an empty query, LoadingState and NoResultState that carry only the query,
 * and HasResultState, which also holds the instrument list and compares by value.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.instrument.search;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

public interface InstrumentSearchView {

    Observable getState();

    void search(String query);

    public static abstract class SearchState {
        /**
         * Base copy of the query. HasResultState keeps its own field with the same value and
         * returns it from getQuery.
         */
        public final String query;

        /**
         * This marker overload only forwards to the one-argument constructor, and every subclass
         * passes null for the marker.
         */
        public SearchState(String query, DefaultConstructorMarker defaultConstructorMarker) {
            this(query);
        }

        public SearchState(String query) {
            this.query = query;
        }

        public static final class EmptyState extends InstrumentSearchView.SearchState {
            /**
             * EmptyState holds no data beyond the empty query, so one shared instance serves every
             * blank query.
             */
            public static final EmptyState INSTANCE;

            public EmptyState() {
                super("", (DefaultConstructorMarker)null);
            }

            static {
                EmptyState instance = new EmptyState();
                INSTANCE = instance;
            }
        }

        public static final class HasResultState extends InstrumentSearchView.SearchState {
            /**
             * Shadows the base field. The constructor sets both to the same value, and getQuery
             * reads this one.
             */
            public final String query;
            public final List instruments;

            public HasResultState(String query, List instruments) {
                super(query, (DefaultConstructorMarker)null);
                Intrinsics.checkNotNullParameter(query, "query");
                Intrinsics.checkNotNullParameter(instruments, "instruments");
                this.query = query;
                this.instruments = instruments;
            }

            public final List getInstruments() {
                return this.instruments;
            }

            public String getQuery() {
                return this.query;
            }

            /**
             * Equal when both the query and the instruments list are equal, so two emissions with
             * equal lists for the same query count as the same state.
             */
            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                } else if (!(other instanceof InstrumentSearchView.SearchState.HasResultState)) {
                    return false;
                } else {
                    InstrumentSearchView.SearchState.HasResultState that = (InstrumentSearchView.SearchState.HasResultState)other;
                    if (!Intrinsics.areEqual(this.query, that.query)) {
                        return false;
                    } else {
                        return Intrinsics.areEqual(this.instruments, that.instruments);
                    }
                }
            }

            @Override
            public int hashCode() {
                // Combines the two hashes with multiplier 31 from the same fields equals compares,
                // so equal states always get equal hashes.
                int queryHash = this.query.hashCode();
                return queryHash * 31 + this.instruments.hashCode();
            }

            public String toString() {
                return "HasResult(query=" + this.query + ", instruments=" + this.instruments + ")";
            }
        }

        public static final class NoResultState extends InstrumentSearchView.SearchState {

            /**
             * No equals override, so two NoResultState objects for the same query are equal only
             * when they are the same instance; the same holds for LoadingState.
             */
            public NoResultState(String query) {
                super(query, (DefaultConstructorMarker)null);
                Intrinsics.checkNotNullParameter(query, "query");
            }
        }

        public static final class LoadingState extends InstrumentSearchView.SearchState {

            public LoadingState(String query) {
                super(query, (DefaultConstructorMarker) null);
                Intrinsics.checkNotNullParameter(query, "query");
            }
        }
    }
}
