/*
 * Defines how the presentation layer raises error and info notifications, and supplies shared
 * default behaviour for them. The error and info helpers in DefaultImpls wrap one of the fill
 * methods in a lambda and hand it to emit. That lambda casts its argument to NotificationBuilder,
 * marks it as error or info, and sets description, details and payload from either resource ids or
 * text. buildAndSend takes a different path: it asks builder() for a builder, runs the caller's
 * block on it, and passes the built message straight to sendMessage.
 */
package com.fenvetro.aurora.mobile.android.presentation.notification;

import app.ui.Function1;
import kotlin.jvm.internal.Intrinsics;
import shared.NotificationBuilder;
import shared.NotificationFlow;
import shared.NotificationMessage;
import kotlin.Unit;

public interface Notifier {
    NotificationBuilder builder();

    void error(Throwable th);

    void error(String str, String str2, Object obj);

    void error(int i, Integer num, Object obj);

    void sendMessage(NotificationMessage message);

    void buildNotification(Function1 build);

    void info(int i, Integer num, Object obj);

    NotificationFlow getScope();

    void emit(Function1 build);

    void info(String str, String str2, Object obj);

    /**
     * These static implementations take the Notifier as their first argument, so any
     * implementation of the interface can delegate to them instead of repeating the building
     * logic.
     */
    abstract class DefaultImpls {
        public static void error(Notifier notifier, int i, Integer code, Object obj) {
            // Nothing is built here; emit decides when, and on which builder, the lambda runs. The
            // builder it supplies must be a NotificationBuilder, or the cast fails.
            notifier.emit(builder -> fillErrorRes(i, code, obj, (NotificationBuilder) builder));
        }

        public static void error(Notifier notifier, String description, String str, Object obj) {
            Intrinsics.checkNotNullParameter(description, "description");
            notifier.emit(builder -> fillErrorText(description, str, obj, (NotificationBuilder) builder));
        }

        public static void error(Notifier notifier, Throwable e) {
            Intrinsics.checkNotNullParameter(e, "e");
            notifier.emit(builder -> fillThrowable(e, (NotificationBuilder) builder));
        }

        // Default-argument bridge: mask bits 2 and 4 reset the optional parameters to null.
        public static void errorCodeWithDefaults(Notifier notifier, int i, Integer code, Object obj, int i2, Object obj2) {
            // A non-null trailing argument marks a super call, which this path refuses. Bit 1 is
            // never read, so the first argument always passes through. For example, a mask of 6
            // sends error(i, null, null), while a mask of 2 drops code and keeps obj.
            if (obj2 != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: error");
            }
            notifier.error(i, (i2 & 2) != 0 ? null : code, (i2 & 4) != 0 ? null : obj);
        }

        // Default-argument bridge: mask bits 2 and 4 reset the optional parameters to null.
        public static void errorWithDefaults(Notifier notifier, String title, String str, Object obj, int i, Object obj2) {
            if (obj2 != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: error");
            }
            // Uses the same masking as errorCodeWithDefaults: with i = 4 the call becomes
            // error(title, str, null).
            notifier.error(title, (i & 2) != 0 ? null : str, (i & 4) != 0 ? null : obj);
        }

        public static Unit fillThrowable(Throwable e, NotificationBuilder builder) {
            // The builder must be non-null. The throwable is handed over as given, and no error or
            // info kind is set here.
            Intrinsics.checkNotNullParameter(builder, "$this$send");
            builder.throwable(e);
            return Unit.INSTANCE;
        }

        public static Unit fillErrorRes(int i, Integer code, Object obj, NotificationBuilder builder) {
            Intrinsics.checkNotNullParameter(builder, "$this$send");
            // The kind is set before the resource ids. A null code is still passed on to
            // detailsRes.
            builder.error();
            builder.descriptionRes(i);
            builder.detailsRes(code);
            builder.payload(obj);
            return Unit.INSTANCE;
        }

        public static Unit fillErrorText(String description, String str, Object obj, NotificationBuilder builder) {
            Intrinsics.checkNotNullParameter(builder, "$this$send");
            builder.error();
            builder.description(description);
            // details and payload take whatever was passed, including nulls produced by the
            // default bridges.
            builder.details(str);
            builder.payload(obj);
            return Unit.INSTANCE;
        }

        public static void info(Notifier notifier, int i, Integer code, Object obj) {
            notifier.emit(builder -> fillInfoRes(i, code, obj, (NotificationBuilder) builder));
        }

        public static void info(Notifier notifier, String description, String str, Object obj) {
            Intrinsics.checkNotNullParameter(description, "description");
            notifier.emit(builder -> fillInfoText(description, str, obj, (NotificationBuilder) builder));
        }

        // Default-argument bridge: mask bits 2 and 4 reset the optional parameters to null.
        public static void infoCodeWithDefaults(Notifier notifier, int i, Integer code, Object obj, int i2, Object obj2) {
            if (obj2 != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: info");
            }
            // Mirrors errorCodeWithDefaults but dispatches to info, so a mask of 2 gives info(i,
            // null, obj).
            notifier.info(i, (i2 & 2) != 0 ? null : code, (i2 & 4) != 0 ? null : obj);
        }

        // Default-argument bridge: mask bits 2 and 4 reset the optional parameters to null.
        public static void infoWithDefaults(Notifier notifier, String title, String str, Object obj, int i, Object obj2) {
            if (obj2 != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: info");
            }
            notifier.info(title, (i & 2) != 0 ? null : str, (i & 4) != 0 ? null : obj);
        }

        public static Unit fillInfoRes(int i, Integer code, Object obj, NotificationBuilder builder) {
            Intrinsics.checkNotNullParameter(builder, "$this$send");
            // Identical to fillErrorRes except that the kind is info.
            builder.info();
            builder.descriptionRes(i);
            builder.detailsRes(code);
            builder.payload(obj);
            return Unit.INSTANCE;
        }

        public static Unit fillInfoText(String description, String str, Object obj, NotificationBuilder builder) {
            Intrinsics.checkNotNullParameter(builder, "$this$send");
            builder.info();
            builder.description(description);
            builder.details(str);
            builder.payload(obj);
            return Unit.INSTANCE;
        }

        public static void buildAndSend(Notifier notifier, Function1 build) {
            Intrinsics.checkNotNullParameter(build, "build");
            // The build block runs synchronously before build() is called, so every setting it
            // makes appears in the sent message. sendMessage receives the result of a single build
            // call.
            NotificationBuilder builderBuilder = notifier.builder();
            build.invoke(builderBuilder);
            notifier.sendMessage(builderBuilder.build());
        }
    }
}
