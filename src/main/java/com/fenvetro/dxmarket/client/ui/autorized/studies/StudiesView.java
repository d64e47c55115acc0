/*
 * Models the studies UI as a stream of navigation actions. Each StudiesAction subclass carries a
 * single non-null string: a symbol for adding, editing or configuring studies, or a plot name for
 * the palette and range screens. Subclasses compare by class and string, so actions of different
 * kinds are never equal even with the same text. The interface pairs one opener method with each
 * action kind and exposes their stream through getState.
 */
package com.fenvetro.dxmarket.client.ui.autorized.studies;

import kotlin.jvm.internal.DefaultConstructorMarker;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

public interface StudiesView {

    /**
     * Five final subclasses are defined here, and each one checks its string for null at
     * construction.
     */
    public abstract class StudiesAction {
        public static final class AddStudies extends StudiesAction {

            public final String symbol;

            public final String getSymbol() {
                return this.symbol;
            }

            public AddStudies(String symbol) {
                Intrinsics.checkNotNullParameter(symbol, "symbol");
                this.symbol = symbol;
            }

            /**
             * The instanceof check means AddStudies("X") equals another AddStudies("X") but not
             * EditStudies("X"), even though their hashCodes match.
             */
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof AddStudies)) {
                    return false;
                }
                AddStudies other2 = (AddStudies) other;
                if (!Intrinsics.areEqual(this.symbol, other2.symbol)) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                // Reuses the symbol's hash, consistent with equals comparing only the symbol.
                return this.symbol.hashCode();
            }

            public String toString() {
                return "AddStudies(symbol=" + this.symbol + ")";
            }
        }

        public static final class EditStudies extends StudiesAction {

            public final String symbol;

            public final String getSymbol() {
                return this.symbol;
            }

            public EditStudies(String symbol) {
                Intrinsics.checkNotNullParameter(symbol, "symbol");
                this.symbol = symbol;
            }

            public boolean equals(Object other) {
                // True when the object is the same one or is an EditStudies with an equal symbol;
                // every other case returns false.
                if (this != other && (!(other instanceof EditStudies) || !Intrinsics.areEqual(this.symbol, ((EditStudies) other).symbol))) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                return this.symbol.hashCode();
            }

            public String toString() {
                return "EditStudies(symbol=" + this.symbol + ")";
            }
        }

        /**
         * Carries a plot name instead of a symbol.
         */
        public static final class Palette extends StudiesAction {

            public final String plotName;

            public final String getPlotName() {
                return this.plotName;
            }

            public Palette(String plotName) {
                Intrinsics.checkNotNullParameter(plotName, "plotName");
                this.plotName = plotName;
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Palette)) {
                    return false;
                }
                Palette other2 = (Palette) other;
                if (!Intrinsics.areEqual(this.plotName, other2.plotName)) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                return this.plotName.hashCode();
            }

            public String toString() {
                return "Palette(plotName=" + this.plotName + ")";
            }
        }

        /**
         * Its string form begins with "Range(" rather than the class name, and the plot name is
         * reachable only through the field.
         */
        public static final class RangeChange extends StudiesAction {

            public final String plotName;

            public RangeChange(String plotName) {
                Intrinsics.checkNotNullParameter(plotName, "plotName");
                this.plotName = plotName;
            }

            /**
             * Two RangeChange values are equal when their plot names are equal.
             */
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof RangeChange)) {
                    return false;
                }
                RangeChange other2 = (RangeChange) other;
                if (!Intrinsics.areEqual(this.plotName, other2.plotName)) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                return this.plotName.hashCode();
            }

            public String toString() {
                return "Range(plotName=" + this.plotName + ")";
            }
        }

        public static final class StudySettings extends StudiesAction {

            public final String symbol;

            public final String getSymbol() {
                return this.symbol;
            }

            public StudySettings(String symbol) {
                Intrinsics.checkNotNullParameter(symbol, "symbol");
                this.symbol = symbol;
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof StudySettings)) {
                    return false;
                }
                StudySettings other2 = (StudySettings) other;
                if (!Intrinsics.areEqual(this.symbol, other2.symbol)) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                return this.symbol.hashCode();
            }

            public String toString() {
                return "StudySettings(symbol=" + this.symbol + ")";
            }
        }


        public StudiesAction() {
        }

        /**
         * The marker is ignored and only gives the constructor a separate signature.
         */
        public StudiesAction(DefaultConstructorMarker p) {
            this();
        }
    }

    /**
     * Each opener corresponds to one StudiesAction subclass carrying the same argument.
     */
    void addStudies(String symbol);

    void editStudies(String symbol);

    /**
     * Consumers react to this stream rather than to the opener calls directly.
     */
    Observable<StudiesAction> getState();

    void openPalette(String plotName);

    void openRange(String plotName);

    void openStudySettings(String symbol);
}
