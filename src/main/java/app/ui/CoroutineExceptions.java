/*
 * Routes an uncaught coroutine exception to every registered ExceptionHandler in turn. It then
 * attaches the coroutine context as a suppressed diagnostic and hands the original exception to
 * ExceptionHandlerRegistry.propagate.
 */
package app.ui;

import java.util.Collection;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.internal.DiagnosticCoroutineContextException;

public abstract class CoroutineExceptions {
    public static final void handleUncaught(CoroutineContext context, Throwable exception) {
        Collection<ExceptionHandler> exceptionHandlers = (Collection<ExceptionHandler>) ExceptionHandlerRegistry.getHandlers();
        for (ExceptionHandler handler : exceptionHandlers) {
            try {
                handler.handleException(context, exception);
            } catch (Throwable handlerError) {
                // A failing handler does not replace the original error; both are combined and
                // propagated, and the loop moves to the next handler if propagate returns.
                ExceptionHandlerRegistry.propagate(HandlerExceptions.combine(exception, handlerError));
            }
        }
        try {
            ExceptionUtils.addSuppressed(exception, new DiagnosticCoroutineContextException(context));
        } catch (Throwable ignored) {
            // attaching the context is best effort only
        }
        // Runs after all handlers, so the context diagnostic is already attached when the original
        // exception is propagated.
        ExceptionHandlerRegistry.propagate(exception);
    }
}
