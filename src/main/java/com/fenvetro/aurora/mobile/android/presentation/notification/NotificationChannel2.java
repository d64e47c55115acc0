/*
 * Extends the Notifier contract with a NotificationFlow accessor and adds static helpers that take
 * the channel as an explicit first argument. Each helper null-checks its non-null parameters and
 * then forwards them unchanged to the matching Notifier.DefaultImpls method. The message is
 * therefore built and sent by the shared default logic, through the channel's own emit method or
 * its builder and sendMessage methods.
 */
package com.fenvetro.aurora.mobile.android.presentation.notification;

import app.ui.Function1;
import kotlin.jvm.internal.Intrinsics;
import shared.NotificationFlow;

public interface NotificationChannel2 extends Notifier {
    /**
     * Returns the flow tied to this channel; it sits alongside Notifier.getScope, which has the
     * same return type.
     */
    NotificationFlow getCoroutineScope();

    abstract class ScopedNotifierHelpers {
        /**
         * There is no check here because the resource id is a primitive and the remaining
         * arguments may be null.
         */
        public static void error(NotificationChannel2 notificationChannel2, int i, Integer messageId, Object params) {
            Notifier.DefaultImpls.error(notificationChannel2, i, messageId, params);
        }

        public static void error(NotificationChannel2 notificationChannel2, String description, String message, Object params) {
            Intrinsics.checkNotNullParameter(description, "description");
            Notifier.DefaultImpls.error(notificationChannel2, description, message, params);
        }

        public static void error(NotificationChannel2 notificationChannel2, Throwable e) {
            Intrinsics.checkNotNullParameter(e, "e");
            Notifier.DefaultImpls.error(notificationChannel2, e);
        }

        public static void info(NotificationChannel2 notificationChannel2, int i, Integer messageId, Object params) {
            Notifier.DefaultImpls.info(notificationChannel2, i, messageId, params);
        }

        public static void info(NotificationChannel2 notificationChannel2, String description, String message, Object params) {
            Intrinsics.checkNotNullParameter(description, "description");
            Notifier.DefaultImpls.info(notificationChannel2, description, message, params);
        }

        public static void buildAndSend(NotificationChannel2 notificationChannel2, Function1 build) {
            Intrinsics.checkNotNullParameter(build, "build");
            Notifier.DefaultImpls.buildAndSend(notificationChannel2, build);
        }
    }
}
