/*
 * Sends a function descriptor to the first handler from getHandlers whose canHandle accepts it.
 * List order decides which handler wins when several match, and the NONE default is returned when
 * none matches.
 */
package app.ui;

import java.util.List;

public abstract class FunctionHandlerRegistry {
    public final DispatchResult resolve(kotlin.reflect.jvm.internal.impl.descriptors.e functionDescriptor) {
        NullChecks.checkParameterNotNull(functionDescriptor, "functionDescriptor");
        for (FunctionHandler handler : (List<FunctionHandler>) getHandlers()) {
            if (handler.canHandle(functionDescriptor)) {
                return handler.handle(functionDescriptor);
            }
        }
        return DispatchResult.Defaults.NONE;
    }

    public abstract List getHandlers();
}
