/*
 * Wraps the user endpoints of UserApi for the Android client, turning each call into either a Flow
 * or a suspending call. Responses are converted to app data with toData where a caller needs them.
 * Push-token changes are sent as a one-entry settings update.
 */
package com.fenvetro.aurora.mobile.android.repos.user

import com.fenvetro.aurora.mobile.android.repos.user.converters.toData
import com.fenvetro.aurora.mobile.pipes.api.UserApi
import com.fenvetro.aurora.mobile.pipes.coroutines.suspendable
import com.fenvetro.aurora.mobile.pipes.coroutines.toFlow
import com.fenvetro.mobile.dxplatform.api.menu.MenuItemTO
import com.fenvetro.mobile.dxplatform.api.menu.MenuRequestTO
import com.fenvetro.mobile.dxplatform.api.menu.ThemeEnum
import com.fenvetro.mobile.dxplatform.api.settings.PlatformEnum
import com.fenvetro.mobile.dxplatform.api.settings.PushNotificationSettingTO
import com.fenvetro.mobile.dxplatform.api.settings.UpdateUserSettingsRequestTO
import com.fenvetro.mobile.dxplatform.api.settings.UserSettingWrapperTO
import com.fenvetro.mobile.dxplatform.api.settings.UserSettingsEnum
import com.fenvetro.mobile.dxplatform.api.user.DeleteUserRequestTO
import com.fenvetro.mobile.dxplatform.api.user.UserInfoResponseTO
import com.fenvetro.pipestone.api.util.ListTO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class UserRepo(private val api: UserApi) {

  /**
   * Each response the flow emits is converted with UserInfoResponseTO.toData.
   */
  fun getUserInfo() = api.info().toFlow().map(UserInfoResponseTO::toData)

  // Returns the redirect URL from the response, or null when it is empty.
  suspend fun deleteProfile(): String? {
    // The delete request carries no user data; the shared DEFAULT instance is sent.
    val response = api.deleteUser().suspendable(DeleteUserRequestTO.DEFAULT)
    return response.redirectUrl.takeIf { it.isNotEmpty() }
  }

  fun menuItems(isSystemInDarkTheme: Flow<Boolean>) =
      api.menu().toFlow(requests = isSystemInDarkTheme.map {
        MenuRequestTO().apply {
          theme = if (it) ThemeEnum.DARK else ThemeEnum.LIGHT
        }
      }).map { it.menuItems.filterIsInstance<MenuItemTO>().toData() }

  // A null token unregisters the device from push notifications.
  suspend fun updatePushToken(systemApplicationId: String, installationId: String, pushToken: String?) {
    val token = pushToken
    val pushNotificationSetting = PushNotificationSettingTO().apply {
      this.deviceId = installationId
      // For a null token the request sends an empty token with register false; for "abc" it sends
      // "abc" with register true.
      this.token = token ?: ""
      this.register = token != null
      this.topic = systemApplicationId
      this.platform = PlatformEnum.ANDROID
    }
    val settings = UserSettingWrapperTO().apply {
      this.data = pushNotificationSetting
      userSettingsEnum = UserSettingsEnum.PUSH_TOKEN
    }
    // The list holds just the push-token setting, so other user settings are not part of this
    // request.
    val listTO = ListTO<UserSettingWrapperTO>().apply { add(settings) }

    val request = UpdateUserSettingsRequestTO().apply {
      this.settings = listTO
    }

    // Any response body is ignored; the function only waits for the call to finish.
    api.updateSettings().suspendable(request)
  }
}
