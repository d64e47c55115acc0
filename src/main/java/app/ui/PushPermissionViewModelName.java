/*
 * Holds the fully qualified class name of a view model as a string.
 */
package app.ui;

public abstract class PushPermissionViewModelName {

    public static String viewModelClassName = "com.fenvetro.aurora.mobile.android.presentation.push_notification_permissions.PushNotificationPermissionViewModel";
}
