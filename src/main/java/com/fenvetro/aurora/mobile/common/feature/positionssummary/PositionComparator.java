package com.fenvetro.aurora.mobile.common.feature.positionssummary;

import java.util.Comparator;

import app.ui.FloatCompare;
import app.Position;

// Orders positions by descending sort value.
public final class PositionComparator implements Comparator {

    @Override
    public final int compare(Object a, Object b) {

        // Arguments are swapped so larger sort values come first; for example, 5.0 sorts before
        // 2.0.
        return FloatCompare.compareValues(((Position) b).getSortValue(), ((Position) a).getSortValue());
    }
}
