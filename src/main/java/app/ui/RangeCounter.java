/*
 * Counter whose reported value can be temporarily replaced by a pending value and later restored
 * from the value CounterBase reports.
 */
package app.ui;

public class RangeCounter extends CounterBase {
    public int baseValue;
    public int maxValue;
    public boolean pending;
    public int minValue;
    public int lastValue;

    public RangeCounter(CounterOwner owner, int initialValue, int minValue, int maxValue, int pendingDelay, int maxPending) {
        super(owner, initialValue, minValue, maxPending);
        // The counter starts at minValue rather than initialValue. getValue returns minValue until
        // a pending value is set or reset runs.
        this.baseValue = minValue;
        this.maxValue = maxValue;
        this.minValue = minValue;
    }

    @Override
    public int getValue() {
        return this.baseValue;
    }

    public int getLastValue() {
        return lastValue;
    }

    public int getMaxValue() {
        return maxValue;
    }

    public int getMinValue() {
        return minValue;
    }

    public boolean isPending() {
        return pending;
    }

    public void reset() {
        pending = false;
        // Restores the value CounterBase reports and drops any pending override.
        baseValue = super.getValue();
    }

    public void setLastValue(int value) {
        this.lastValue = value;
    }

    public void setPendingValue(int value) {
        pending = true;
        baseValue = value;
    }
}
