/*
 * Renders the body of the settings screen as one column from a single SettingsViewModel.Data
 * snapshot. It holds a security group, an optional trading mode group, a theme row and an account
 * group. Switch checked and enabled values are computed only from Data flags, so a row changes
 * only when the caller passes a new Data. Each tap is reported by handing a fixed
 * SettingsViewModel.Input value to the shared onAction callback. Most rows also get a fixed
 * contentDescription through a private semantics helper.
 */
package com.fenvetro.aurora.mobile.android.presentation.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Fingerprint
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import androidx.compose.material.Text
import androidx.compose.material.icons.automirrored.rounded.Logout
import androidx.compose.material.icons.rounded.Palette
import androidx.compose.material.icons.rounded.Password
import androidx.compose.material.icons.rounded.PersonRemove
import androidx.compose.material.icons.rounded.TouchApp
import com.fenvetro.aurora.mobile.android.presentation.theme.locals.screenPadding
import com.fenvetro.dxmarket.library.R

import com.fenvetro.aurora.mobile.android.repos.AppTheme

@Composable
public fun OneClickTradingSwitchItem(
  data: SettingsViewModel.Data,
  onAction: (SettingsViewModel.Input) -> Unit // value: SettingsViewModel.Input
): Unit {
  // The switch shows useOneClickTrading directly, with no availability check, because ContentData
  // only calls this function when isOneClickTradingAvailable is true.
  val checked = data.useOneClickTrading
  // While isOneClickTradingLoading is true the switch is disabled, so it cannot send another
  // ToggleOneClickTradingClick.
  val enabled = !data.isOneClickTradingLoading
  // Of the three switches, only this one is given a description string.
  SwitchItem(stringResource(R.string.settings_one_click_trading), Icons.Rounded.TouchApp,
      checked, Modifier.semantics { setTradingModeSemantics() }, enabled,
      stringResource(R.string.settings_one_click_trading_description), {
    onOneClickTradingClick(onAction)
  })
}

private inline fun SemanticsPropertyReceiver.`setTradingModeSemantics`(): Unit {
  // This is a literal rather than a string resource, so the contentDescription stays the same in
  // every locale.
  contentDescription = "settings_trading_mode"
}

private inline fun onOneClickTradingClick(onAction: (SettingsViewModel.Input) -> Unit):
    Unit {
  onAction(SettingsViewModel.Input.ToggleOneClickTradingClick)
}

@Composable
public fun UseFingerprintSwitchItem(
  data: SettingsViewModel.Data,
  onAction: (SettingsViewModel.Input) -> Unit // value: SettingsViewModel.Input
): Unit {
  // Both flags must hold for the switch to show on. For example, useBiometric true with
  // isBiometricAvailable false shows it off.
  val checked = data.useBiometric && data.isBiometricAvailable
  // If biometrics are unavailable the switch stays disabled even when nothing is loading.
  val enabled = data.isBiometricAvailable && !data.isBiometricLoading
  SwitchItem(stringResource(R.string.settings_use_fingerprint), Icons.Rounded.Fingerprint,
      checked, Modifier.semantics { setUseFingerprintSemantics() }, enabled) {
    onUseFingerprintClick(onAction)
  }
}

private inline fun SemanticsPropertyReceiver.`setUseFingerprintSemantics`(): Unit {
  contentDescription = "settings_security_use_fingerprint"
}

private inline fun onUseFingerprintClick(onAction: (SettingsViewModel.Input) -> Unit): Unit {
  onAction(SettingsViewModel.Input.ToggleBiometricClick)
}

@Composable
public fun UsePasscodeSwitchItem(
  data: SettingsViewModel.Data,
  onAction: (SettingsViewModel.Input) -> Unit // value: SettingsViewModel.Input
): Unit {
  val checked = data.usePasscode
  // The enabled flag depends only on loading, unlike the fingerprint switch, which also needs
  // availability.
  val enabled = !data.isPasscodeLoading
  SwitchItem(stringResource(R.string.settings_use_passcode), Icons.Rounded.Password,
      checked, Modifier.semantics { setUsePasscodeSemantics() }, enabled) {
    onUsePasscodeClick(onAction)
  }
}

private inline fun SemanticsPropertyReceiver.`setUsePasscodeSemantics`(): Unit {
  contentDescription = "settings_security_use_passcode"
}

private inline fun onUsePasscodeClick(onAction: (SettingsViewModel.Input) -> Unit): Unit {
  onAction(SettingsViewModel.Input.TogglePasscodeClick)
}

@Composable
public fun ContentData(
  data: SettingsViewModel.Data,
  onAction: (SettingsViewModel.Input) -> Unit, // value: SettingsViewModel.Input
  modifier: Modifier = Modifier
): Unit {
  Column(modifier) {
    GroupTitle(stringResource(R.string.settings_security_section))
    UseFingerprintSwitchItem(data, onAction)
    UsePasscodeSwitchItem(data, onAction)
    // The reset row is enabled only when usePasscode is true and isPasscodeLoading is false. For
    // example, usePasscode true with isPasscodeLoading true gives a disabled row.
    val content = stringResource(R.string.settings_reset_passcode)
    Item(content, painterResource(R.drawable.pin_change_24), Modifier.semantics { setResetPasscodeSemantics() },
        {
      onResetPasscodeClick(onAction)
    }, !data.isPasscodeLoading && data.usePasscode)
    // When this is false, both the trading group and its leading divider are left out. The divider
    // on the next line of the column then follows the reset row directly.
    if (data.isOneClickTradingAvailable) {
      TabRowDefaults.Divider(Modifier.screenPadding(top = 16.dp, bottom = 16.dp))
      GroupTitle(stringResource(R.string.settings_trading_mode_section))
      OneClickTradingSwitchItem(data, onAction)
    }
    TabRowDefaults.Divider(Modifier.screenPadding(top = 12.dp, bottom = 16.dp))
    val themeContent = stringResource(R.string.settings_theme)
    // The trailing lambda passed to Item supplies extra content that shows the name of the current
    // theme.
    Item(themeContent, Icons.Rounded.Palette, Modifier.semantics { setThemeSemantics() },
        {
      onThemeClick(onAction)
    }) {
      val theme = data.currentTheme
      // Because this when is used as an expression without an else, it must cover every AppTheme
      // value. Adding a value to AppTheme therefore needs a new branch here.
      val themeName = when (theme) {
        AppTheme.LIGHT -> stringResource(R.string.themeLight)
        AppTheme.DARK -> stringResource(R.string.themeDark)
        AppTheme.SYSTEM -> stringResource(R.string.themeSystem)
      }
      Text(themeName, color = colorResource(R.color.tile_description_text), fontSize = 20.sp)
    }
    TabRowDefaults.Divider(Modifier.screenPadding(top = 16.dp, bottom = 16.dp))
    GroupTitle(stringResource(R.string.settings_account_section))
    Item(stringResource(R.string.settings_logout), Icons.AutoMirrored.Rounded.Logout, Modifier.semantics { setLogoutSemantics() },
        {
      onLogoutClick(onAction)
    })
    // The delete row is shown only when isProfileDeletionEnabled is true. It passes onClick by
    // name, so it keeps Item's default modifier and gets no semantics helper.
    if (data.isProfileDeletionEnabled) {
      Item(stringResource(R.string.settings_delete_profile), Icons.Rounded.PersonRemove, onClick = {
        onSecondaryActionClick(onAction)
      })
    }
  }
}

private inline fun SemanticsPropertyReceiver.`setResetPasscodeSemantics`(): Unit {
  contentDescription = "settings_security_reset_passcode"
}

private inline fun SemanticsPropertyReceiver.`setThemeSemantics`(): Unit {
  contentDescription = "settings_theme"
}

private inline fun SemanticsPropertyReceiver.`setLogoutSemantics`(): Unit {
  contentDescription = "settings_logout"
}

/**
 * This helper sends LogoutClick every time it is called, with no condition, because the logout row
 * has no enabled flag in ContentData.
 */
private inline fun onLogoutClick(onAction: (SettingsViewModel.Input) -> Unit): Unit {
  onAction(SettingsViewModel.Input.LogoutClick)
}

/**
 * The name onSecondaryActionClick does not say so, but this sends DeleteProfileClick.
 */
private inline fun onSecondaryActionClick(onAction: (SettingsViewModel.Input) -> Unit): Unit {
  onAction(SettingsViewModel.Input.DeleteProfileClick)
}

/**
 * The row is labelled as a reset, but the Input it sends is ChangePasscodeClick.
 */
private inline fun onResetPasscodeClick(onAction: (SettingsViewModel.Input) -> Unit): Unit {
  onAction(SettingsViewModel.Input.ChangePasscodeClick)
}

private inline fun onThemeClick(onAction: (SettingsViewModel.Input) -> Unit): Unit {
  onAction(SettingsViewModel.Input.SwitchThemeClick)
}
