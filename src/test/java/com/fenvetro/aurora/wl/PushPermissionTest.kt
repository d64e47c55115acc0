package com.fenvetro.aurora.wl

import android.Manifest
import android.content.pm.PackageManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows

/**
 * Once signed in, the app asks for the notification permission; refused with a rationale due,
 * it explains why and asks again on request. The sign-in registers the device's push token with the server.
 */
class PushPermissionTest : FromStart() {
    @Test
    fun notificationPermissionIsAskedAndExplained() {
        app.signIn()
        app.settle { server.pushTokens("demo").isNotEmpty() }
        assertEquals(1, server.pushTokens("demo").size)
        val activity = Shadows.shadowOf(app.activity)
        val asked = activity.lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), asked.requestedPermissions.toList())
        Shadows.shadowOf(app.activity.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS, true)
        app.activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        app.waitFor("Allow notifications")
        app.click("Open settings")
        app.settle { activity.lastRequestedPermission !== asked }
        assertTrue(activity.lastRequestedPermission !== asked)
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), activity.lastRequestedPermission.requestedPermissions.toList())
    }
}
