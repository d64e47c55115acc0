/*
 * Sorts Position values from highest to lowest sort value.
 */
package com.fenvetro.aurora.mobile.common.feature.positionssummary;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import app.Position;

// Orders positions by descending sort value.
public final class PositionComparator implements Comparator<Position> {

    @Override
    public final int compare(Position a, Position b) {

        // Passing the values as (b, a) reverses ascending order; sort values 2, 5, 3 come out as
        // 5, 3, 2.
        return ComparisonsKt.compareValues(b.getSortValue(), a.getSortValue());
    }
}
