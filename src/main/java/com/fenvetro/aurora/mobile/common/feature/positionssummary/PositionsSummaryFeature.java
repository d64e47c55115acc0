/*
 * Contract of the positions summary store: a Store that takes PositionsSummaryIntent values,
 * publishes a TripleState around PositionsSummaryState, and emits PositionsSummaryLabel values.
 * The state pairs a position list with an isVisible flag. EMPTY, an empty list with false, is what
 * the reducer passes to TripleStateKt.transformData, and copy builds a replacement instead of
 * changing fields. Tap intents for all positions or for one position sit beside the
 * ShowAllPositions and ShowPosition news labels, and PositionsNetworkFailure is the other label
 * type.
 */
package com.fenvetro.aurora.mobile.common.feature.positionssummary;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.Position;
import com.arkivanov.mvikotlin.core.store.Store;
import com.fenvetro.aurora.mobile.core.arch.states.TripleState;

public interface PositionsSummaryFeature extends Store<PositionsSummaryFeature.PositionsSummaryIntent, TripleState<PositionsSummaryFeature.PositionsSummaryState>, PositionsSummaryFeature.PositionsSummaryLabel> {

  public static final class PositionsSummaryState {

    public static final PositionsSummaryState.Companion COMPANION;
    /**
     * The list is stored as passed, without a copy. The reducer supplies it already sorted by
     * descending sort value.
     */
    public final List<Position> positions;
    /**
     * The reducer sets this true exactly when the list is non-empty, but the constructor does not
     * enforce that link.
     */
    public final boolean isVisible;
    public static final PositionsSummaryState EMPTY;

    static {

      PositionsSummaryState.Companion companion = new PositionsSummaryState.Companion((DefaultConstructorMarker)null);
      COMPANION = companion;
      // Built after COMPANION, so the companion exists before EMPTY does.
      EMPTY = new PositionsSummaryState(CollectionsKt.emptyList(), false);
    }

    public PositionsSummaryState(List<Position> positions, boolean isVisible) {

      super();
      // A null list throws here; the flag needs no check.
      Intrinsics.checkNotNullParameter(positions, "positions");
      this.positions = positions;
      this.isVisible = isVisible;
    }

    public static final PositionsSummaryState empty() {

      return EMPTY;
    }

    /**
     * Neither current field is kept. Both are replaced by the arguments, and a null list throws.
     */
    public final PositionsSummaryState copy(List<Position> positions, boolean isVisible) {

      Intrinsics.checkNotNullParameter(positions, "positions");
      return new PositionsSummaryState(positions, isVisible);
    }

    public final List<Position> getPositions() {

      return this.positions;
    }

    public final boolean isVisible() {

      return this.isVisible;
    }

    public String toString() {

      // The text uses a "Data(" prefix, not the class name.
      return "Data(positions=" + this.positions + ", isVisible=" + this.isVisible + ")";
    }

    public int hashCode() {

      // The list hash depends on element order, so the same positions in a different order almost
      // always hash differently.
      int result = this.positions.hashCode();
      result = result * 31 + Boolean.hashCode(this.isVisible);
      return result;
    }

    public boolean equals(Object other) {

      if (this == other) return true;
      if (!(other instanceof PositionsSummaryFeature.PositionsSummaryState)) return false;
      PositionsSummaryFeature.PositionsSummaryState that = (PositionsSummaryFeature.PositionsSummaryState)other;
      // List equality is element by element and in order, so a reordered list makes the states
      // unequal.
      if (!Intrinsics.areEqual(this.positions, that.positions)) return false;
      return this.isVisible == that.isVisible;
    }

    public static final class Companion {

        public Companion() {
        super();
    }

    public Companion(DefaultConstructorMarker $constructor_marker) {
        this();
    }

    public final PositionsSummaryFeature.PositionsSummaryState getEmpty() {
        // Returns the shared EMPTY instance directly.
        return PositionsSummaryFeature.PositionsSummaryState.EMPTY;
    }
}

}

/**
 * Marker type for everything the positions store emits as a label.
 */
public interface PositionsSummaryLabel {

    public interface PositionsSummaryNews extends PositionsSummaryLabel {

        public static final class ShowAllPositions implements PositionsSummaryFeature.PositionsSummaryLabel.PositionsSummaryNews {

            public static final ShowAllPositions INSTANCE = new ShowAllPositions();

            public String toString() {

                return "ShowAllPositions";
            }

            public int hashCode() {

                // The constant hash fits equals, which checks only the type.
                return -544421029;
            }

            public boolean equals(Object other) {

                if (this == other) return true;
                return other instanceof ShowAllPositions;
            }
        }

        /**
         * Carries the Position to show. Its equality and hash delegate entirely to that Position.
         */
        public static final class ShowPosition implements PositionsSummaryFeature.PositionsSummaryLabel.PositionsSummaryNews {

            public final Position position;

            public ShowPosition(Position position) {

                super();
                // A null position throws before the field is set.
                Intrinsics.checkNotNullParameter(position, "position");
                this.position = position;
            }

            public final Position getPosition() {

                return this.position;
            }

            public String toString() {

                return "ShowPosition(position=" + this.position + ")";
            }

            public int hashCode() {

                return this.position.hashCode();
            }

            public boolean equals(Object other) {

                if (this == other) return true;
                if (!(other instanceof PositionsSummaryFeature.PositionsSummaryLabel.PositionsSummaryNews.ShowPosition)) return false;
                PositionsSummaryFeature.PositionsSummaryLabel.PositionsSummaryNews.ShowPosition that = (PositionsSummaryFeature.PositionsSummaryLabel.PositionsSummaryNews.ShowPosition)other;
                return Intrinsics.areEqual(this.position, that.position);
            }
        }
    }

}
/**
 * Intents for the positions store: OnTapAll is a stateless singleton, and OnTap carries the tapped
 * Position.
 */
public interface PositionsSummaryIntent {

    public static final class OnTapAll implements PositionsSummaryFeature.PositionsSummaryIntent {

        public static final OnTapAll INSTANCE = new OnTapAll();

        public String toString() {

            return "OnTapAll";
        }

        public int hashCode() {

            // The constant hash fits the type-only equals.
            return 931293060;
        }

        public boolean equals(Object other) {

            if (this == other) return true;
            return other instanceof OnTapAll;
        }
    }

    public static final class OnTap implements PositionsSummaryFeature.PositionsSummaryIntent {

        public final Position position;

        public OnTap(Position position) {

            super();
            // A null position throws at construction.
            Intrinsics.checkNotNullParameter(position, "position");
            this.position = position;
        }

        public final Position getPosition() {

            return this.position;
        }

        public String toString() {

            return "OnTap(position=" + this.position + ")";
        }

        public int hashCode() {

            // Delegating to the position means two taps on equal positions give equal intents.
            return this.position.hashCode();
        }

        public boolean equals(Object other) {

            if (this == other) return true;
            if (!(other instanceof PositionsSummaryFeature.PositionsSummaryIntent.OnTap)) return false;
            PositionsSummaryFeature.PositionsSummaryIntent.OnTap that = (PositionsSummaryFeature.PositionsSummaryIntent.OnTap)other;
            return Intrinsics.areEqual(this.position, that.position);
        }
    }

}
}
