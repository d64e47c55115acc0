/*
 * Maps an amount's sign to a position side: positive is buy, negative is sell, and zero is none.
 */
package app.ui;

import com.fenvetro.aurora.mobile.android.presentation.position_summary.view.position_cell.PositionSide;

public abstract class PositionSideKt {
    public static final PositionSide toPositionSide(Amount amount) {
        NullChecks.checkNotNullParameter(amount, "<this>");
        double v = amount.getValue();
        if(v > 0) {
            return PositionSide.BUY;
        }
        else if(v < 0) {
            return PositionSide.SELL;
        }
        // Zero and NaN both land here, since every comparison with NaN is false.
        return PositionSide.NONE;
    }

}
