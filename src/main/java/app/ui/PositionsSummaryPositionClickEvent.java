package app.ui;

public final class PositionsSummaryPositionClickEvent extends TrackedEvent {
    public PositionsSummaryPositionClickEvent(int ordinal, int positionsCount, double plSign) {
        super("positions_summary_position_click", EventParams.of("ordinal", Integer.valueOf(ordinal)), EventParams.of("positions_count", Integer.valueOf(positionsCount)), EventParams.of("pl_sign", plSign < 0.0 ? "-" : plSign > 0.0 ? "+" : ""));
        // Only the sign of P/L is sent: "-" for negative, "+" for positive, and an empty string
        // for zero or NaN.
    }
}
