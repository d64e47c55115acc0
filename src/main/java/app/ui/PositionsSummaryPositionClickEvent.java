/*
 * Analytics event for clicking a position in the summary, sending ordinal, positions count and a
 * pl_sign of "+", "-" or empty. Both zero and NaN produce the empty sign.
 */
package app.ui;

import com.fenvetro.mobile.dx.library.analytics.core.Event;
import kotlin.TuplesKt;

public final class PositionsSummaryPositionClickEvent extends Event {
    public PositionsSummaryPositionClickEvent(int ordinal, int positionsCount, double plSign) {
        super("positions_summary_position_click", TuplesKt.to("ordinal", Integer.valueOf(ordinal)), TuplesKt.to("positions_count", Integer.valueOf(positionsCount)), TuplesKt.to("pl_sign", plSign < 0.0 ? "-" : plSign > 0.0 ? "+" : ""));
    }
}
