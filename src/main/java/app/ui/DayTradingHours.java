/*
 * Immutable trading schedule for one weekday: the day, its list of time ranges and whether it is
 * tradable. It follows the data-class pattern, with copy, field-wise equals, hashCode and
 * toString. sameSchedule compares two days while ignoring which weekday each is.
 * Factory.createEmpty builds a non-tradable day with no ranges.
 */
package app.ui;

import java.time.DayOfWeek;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DayTradingHours implements TradingDaySchedule {
    public static final Factory Companion = new Factory(null);
    public static final int MAX_RANGES = 8;
    public final DayOfWeek day;
    public final boolean isTradable;
    /**
     * Stored exactly as passed to the constructor, so the caller's list is the one equals,
     * hashCode and sameSchedule read.
     */
    public final List timeRanges;

    public static final class Factory {
        public Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final DayTradingHours createEmpty(DayOfWeek day) {
            Intrinsics.checkNotNullParameter(day, "day");
            return new DayTradingHours(day, CollectionsJVM.emptyList(), false);
        }
    }

    public DayTradingHours(DayOfWeek day, List timeRanges, boolean isTradable) {
        Intrinsics.checkNotNullParameter(day, "day");
        Intrinsics.checkNotNullParameter(timeRanges, "timeRanges");
        this.day = day;
        this.timeRanges = timeRanges;
        this.isTradable = isTradable;
    }

    /**
     * Each bit set in i keeps this instance's field instead of the argument: 1 keeps the day, 2
     * the ranges, 4 the flag. For example, i = 6 keeps the ranges and the flag and takes only the
     * new day. obj is ignored.
     */
    public static DayTradingHours copy$default(DayTradingHours dayTradingHours, DayOfWeek dayOfWeek, List list, boolean z, int i, Object obj) {
        if ((i & 1) != 0) {
            dayOfWeek = dayTradingHours.getDay();
        }
        if ((i & 2) != 0) {
            list = dayTradingHours.timeRanges;
        }
        if ((i & 4) != 0) {
            z = dayTradingHours.isTradable;
        }
        return dayTradingHours.copy(dayOfWeek, list, z);
    }

    public final List getTimeRanges() {
        return this.timeRanges;
    }

    public final boolean isTradable() {
        return this.isTradable;
    }

    public final DayTradingHours copy(DayOfWeek day, List timeRanges, boolean isTradable) {
        Intrinsics.checkNotNullParameter(day, "day");
        Intrinsics.checkNotNullParameter(timeRanges, "timeRanges");
        return new DayTradingHours(day, timeRanges, isTradable);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DayTradingHours)) {
            return false;
        }
        DayTradingHours dayTradingHours = (DayTradingHours) other;
        // Days are enum constants, so comparing them by reference is exact. The lists are compared
        // element-wise through their equals.
        return getDay() == dayTradingHours.getDay() && Intrinsics.areEqual(this.timeRanges, dayTradingHours.timeRanges) && this.isTradable == dayTradingHours.isTradable;
    }

    @Override
    public DayOfWeek getDay() {
        return this.day;
    }

    public int hashCode() {
        // Combines the same three fields that equals compares, using multipliers of 31, so equal
        // instances get equal hashes.
        return (((getDay().hashCode() * 31) + this.timeRanges.hashCode()) * 31) + Boolean.hashCode(this.isTradable);
    }

    @Override
    public boolean sameSchedule(TradingDaySchedule other) {
        Intrinsics.checkNotNullParameter(other, "other");
        if (this == other) {
            return true;
        }
        // Requires the exact class, not a subclass. Because the day is never compared, Monday and
        // Friday with identical ranges and flag count as the same schedule.
        if (!Intrinsics.areEqual(DayTradingHours.class, other.getClass())) {
            return false;
        }
        DayTradingHours dayTradingHours = (DayTradingHours) other;
        return Intrinsics.areEqual(this.timeRanges, dayTradingHours.timeRanges) && this.isTradable == dayTradingHours.isTradable;
    }

    public String toString() {
        return "DayTradingHoursData(day=" + getDay() + ", timeRanges=" + this.timeRanges + ", isTradable=" + this.isTradable + ')';
    }
}
