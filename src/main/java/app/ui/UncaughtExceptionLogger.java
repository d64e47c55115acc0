/*
 * Coroutine exception handler that, on Android API levels 26 and 27, forwards an uncaught
 * coroutine exception to the platform's uncaught exception pre-handler, obtained by reflection. On
 * other levels it does nothing. The reflective lookup is done once, and its result is cached in a
 * volatile field.
 */
package app.ui;

import android.os.Build;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class UncaughtExceptionLogger extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    /**
     * Holds this as a not-yet-looked-up marker, then either the Method found or null, where null
     * records a cached miss.
     */
    private volatile Object _preHandler = this;

    public UncaughtExceptionLogger() {
        super(CoroutineExceptionHandler.Key);
    }

    // Looks up Thread.getUncaughtExceptionPreHandler once and caches the result (null if unavailable)
    public final Method getUncaughtPreHandler() {
        Object obj = this._preHandler;
        if (obj == this) {
            obj = null;
            try {
                Method declaredMethod = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                // The method is accepted only if it is public and static, because it is invoked
                // with a null receiver.
                if (Modifier.isPublic(declaredMethod.getModifiers()) && Modifier.isStatic(declaredMethod.getModifiers())) {
                    obj = declaredMethod;
                }
            } catch (Throwable th) {
            }
            // Caching the outcome, including null after a failed or rejected lookup, keeps the
            // reflection from being repeated on later calls.
            this._preHandler = obj;
        }
        return (Method) obj;
    }

    @Override
    public void handleException(CoroutineContext context, Throwable th) {
        try {
            Method uncaughtPreHandler;
            int i = Build.VERSION.SDK_INT;
            // The API level check comes first, so the reflective lookup is attempted only on
            // levels 26 and 27.
            if (26 <= i && i < 28 && (uncaughtPreHandler = getUncaughtPreHandler()) != null) {
                Object invoke = uncaughtPreHandler.invoke(null);

                Thread.UncaughtExceptionHandler uncaughtExceptionHandler = null;
                if (invoke instanceof Thread.UncaughtExceptionHandler) {
                    uncaughtExceptionHandler = (Thread.UncaughtExceptionHandler) invoke;
                }
                if (uncaughtExceptionHandler != null) {
                    uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), th);
                }
            }
        } catch (Throwable th2) {
            // Rethrows whatever was caught, including checked throwables such as those from
            // Method.invoke, without wrapping it, by using an unchecked generic cast.
            throw rethrow(th2);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
