/*
 * Range setter that also stores the length as end minus start.
 */
package app.ui;

public class RangeDelta extends RangeState {
    @Override
    public void setRange(double start, double end) {
        this.length = end - start;
        this.start = start;
        this.end = end;
    }
}
