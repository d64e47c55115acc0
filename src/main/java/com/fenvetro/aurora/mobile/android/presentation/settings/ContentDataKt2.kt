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

import app.ColorIds
import app.ui.DrawableRes
import app.ui.IconsAccessor
import app.SectionHeader
import app.ui.SettingItem
import app.ui.StringIds
import app.ui.SwitchItems
import app.screenPadding

import com.fenvetro.aurora.mobile.android.presentation.components.AppText
import com.fenvetro.aurora.mobile.android.repos.AppTheme

/**
 * Each switch only reports a toggle input; the new state comes back through data, so the switch
 * reflects the view model rather than holding its own state.
 */
@Composable
public fun OneClickTradingSwitchItem(
  data: SettingsViewModel.Data,
  onAction: (SettingsViewModel.Input) -> Unit // value: SettingsViewModel.Input
): Unit {
  val checked = data.oneClickTradingEnabled
  val enabled = !data.oneClickTradingLocked
  SwitchItems.switchItemWithPainter(stringResource(StringIds.oneClickTrading), painterResource(DrawableRes.oneClickTrading),
      checked, Modifier.semantics { setTradingModeSemantics() }, enabled,
      stringResource(StringIds.oneClickTradingDescription), {
    onOneClickTradingClick(onAction)
  })
}

private inline fun SemanticsPropertyReceiver.`setTradingModeSemantics`(): Unit {
  // These contentDescription strings are fixed identifiers rather than localized text; tests or
  // tools that look items up by them depend on the exact values.
  contentDescription = "settings_trading_mode"
}

private inline fun onOneClickTradingClick(onAction: (SettingsViewModel.Input) -> Unit):
    Unit {
  onAction(SettingsViewModel.Input.ToggleOneClickTrading)
}

@Composable
public fun UseFingerprintSwitchItem(
  data: SettingsViewModel.Data,
  onAction: (SettingsViewModel.Input) -> Unit // value: SettingsViewModel.Input
): Unit {
  // The switch shows off whenever fingerprint is unavailable, even if the stored preference is on,
  // so the UI never claims a fingerprint lock the device cannot provide.
  val checked = data.fingerprintEnabled && data.fingerprintAvailable
  // Unavailability disables the switch regardless of the lock flag; both conditions must allow it
  // for the user to toggle.
  val enabled = data.fingerprintAvailable && !data.fingerprintLocked
  SwitchItems.`switchItemWithVector`(stringResource(StringIds.useFingerprint), IconsAccessor.iconSet(Icons).Fingerprint,
      checked, Modifier.semantics { setUseFingerprintSemantics() }, enabled) {
    onUseFingerprintClick(onAction)
  }
}

private inline fun SemanticsPropertyReceiver.`setUseFingerprintSemantics`(): Unit {
  contentDescription = "settings_security_use_fingerprint"
}

private inline fun onUseFingerprintClick(onAction: (SettingsViewModel.Input) -> Unit): Unit {
  onAction(SettingsViewModel.Input.ToggleFingerprint)
}

@Composable
public fun UsePasscodeSwitchItem(
  data: SettingsViewModel.Data,
  onAction: (SettingsViewModel.Input) -> Unit // value: SettingsViewModel.Input
): Unit {
  val checked = data.passcodeEnabled
  val enabled = !data.passcodeLocked
  SwitchItems.switchItemWithPainter(stringResource(StringIds.usePasscode), painterResource(DrawableRes.passcode),
      checked, Modifier.semantics { setUsePasscodeSemantics() }, enabled) {
    onUsePasscodeClick(onAction)
  }
}

private inline fun SemanticsPropertyReceiver.`setUsePasscodeSemantics`(): Unit {
  contentDescription = "settings_security_use_passcode"
}

private inline fun onUsePasscodeClick(onAction: (SettingsViewModel.Input) -> Unit): Unit {
  onAction(SettingsViewModel.Input.TogglePasscode)
}

@Composable
public fun ContentData(
  data: SettingsViewModel.Data,
  onAction: (SettingsViewModel.Input) -> Unit, // value: SettingsViewModel.Input
  modifier: Modifier = Modifier
): Unit {
  // Items are laid out top to bottom in this order: security, optional trading mode, theme, then
  // account.
  Column(modifier) {
    SectionHeader(stringResource(StringIds.securitySection))
    UseFingerprintSwitchItem(data, onAction)
    UsePasscodeSwitchItem(data, onAction)
    val content = stringResource(StringIds.resetPasscode)
    SettingItem.SettingItemPainter(content, painterResource(DrawableRes.resetPasscode), Modifier.semantics { setResetPasscodeSemantics() },
        {
      onResetPasscodeClick(onAction)
    }, !data.passcodeLocked && data.passcodeEnabled)
    // The trading section, including its leading divider, is omitted entirely when trading mode is
    // unavailable, so the next divider directly follows the reset passcode item.
    if (data.tradingModeAvailable) {
      TabRowDefaults.Divider(Modifier.screenPadding(top = 16.dp, bottom = 16.dp))
      SectionHeader(stringResource(StringIds.tradingModeSection))
      OneClickTradingSwitchItem(data, onAction)
    }
    // This divider has a smaller top gap than the others and appears whether or not the trading
    // section is shown.
    TabRowDefaults.Divider(Modifier.screenPadding(top = 12.dp, bottom = 16.dp))
    val themeContent = stringResource(StringIds.theme)
    SettingItem.SettingItemPainter(themeContent, painterResource(DrawableRes.theme), Modifier.semantics { setThemeSemantics() },
        {
      onThemeClick(onAction)
    }) {
      val theme = data.theme
      // The when is exhaustive over AppTheme, so adding a theme value stops compilation here until
      // it gets a label.
      val themeName = when (theme) {
        AppTheme.LIGHT -> stringResource(StringIds.themeLight)
        AppTheme.DARK -> stringResource(StringIds.themeDark)
        AppTheme.SYSTEM -> stringResource(StringIds.themeSystem)
      }
      AppText(themeName, color = colorResource(ColorIds.settingValue), fontSize = 20.sp)
    }
    TabRowDefaults.Divider(Modifier.screenPadding(top = 16.dp, bottom = 16.dp))
    SectionHeader(stringResource(StringIds.accountSection))
    SettingItem.SettingItemPainter(stringResource(StringIds.logout), painterResource(DrawableRes.logout), Modifier.semantics { setLogoutSemantics() },
        {
      onLogoutClick(onAction)
    })
    if (data.secondaryActionAvailable) {
      // Unlike the other items, this one sets no semantics description and uses the default
      // modifier.
      SettingItem.SettingItemPainter(stringResource(StringIds.secondaryAction), painterResource(DrawableRes.secondaryAction), onClick = {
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

private inline fun onLogoutClick(onAction: (SettingsViewModel.Input) -> Unit): Unit {
  onAction(SettingsViewModel.Input.Logout)
}

private inline fun onSecondaryActionClick(onAction: (SettingsViewModel.Input) -> Unit): Unit {
  onAction(SettingsViewModel.Input.SecondaryAction)
}

private inline fun onResetPasscodeClick(onAction: (SettingsViewModel.Input) -> Unit): Unit {
  onAction(SettingsViewModel.Input.ResetPasscode)
}

private inline fun onThemeClick(onAction: (SettingsViewModel.Input) -> Unit): Unit {
  onAction(SettingsViewModel.Input.SelectTheme)
}
