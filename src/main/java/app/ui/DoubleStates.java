/*
 * Static helpers over a Compose DoubleState: getValue returns the object from getValue_2,
 * getDoubleBoxed boxes getDoubleValue, and unboxDouble unboxes that again into a primitive.
 */
package app.ui;

import androidx.compose.runtime.DoubleState;

public abstract class DoubleStates {

    public static double unboxDouble(DoubleState _this__u24delegate) {
        return getDoubleBoxed(_this__u24delegate);
    }

    public static Object getValue(DoubleState _this__u24delegate) {
        return _this__u24delegate.getValue_2();
    }

    public static Double getDoubleBoxed(DoubleState _this__u24delegate) {
        return _this__u24delegate.getDoubleValue();
    }
}
