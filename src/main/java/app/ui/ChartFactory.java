/*
 * Factory bound to a context and options; each create call builds a new chart component for the
 * given context, passing null as the second argument and the stored options.
 */
package app.ui;

import android.content.Context;

public class ChartFactory extends ContextBoundFactory {
    public ChartFactory(Context context, ComponentOptions options) {
        super(context, options);
    }

    @Override
    public ContextBoundComponent create(Context context) {
        return new ChartComponent(context, null, options);
    }
}
