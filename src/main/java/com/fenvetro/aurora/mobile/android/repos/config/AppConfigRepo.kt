/*
 * Supplies app configuration as observable values: feature flags, a global enabled switch and the
 * origin and referer headers for the WebView. Most flags are booleans stored in a Preferences
 * DataStore under dotted keys. Each flag's default comes from a bundled boolean resource that is
 * read once, when the repo is constructed. sessionFlag is held only in memory and starts as false.
 * The header flows read stored strings and fall back to string resources and then to the package
 * name.
 */
package com.fenvetro.aurora.mobile.android.repos.config

import android.content.Context
import androidx.annotation.StringRes
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.fenvetro.dxmarket.library.R
import com.fenvetro.easyprefs.Value
import com.fenvetro.easyprefs.booleanPref
import com.fenvetro.easyprefs.inMemoryValueWithDefault
import com.fenvetro.easyprefs.stringPrefWithDefault
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class AppConfigRepo(private val prefs: DataStore<Preferences>, private val ctx: Context) {
  val sessionFlag: Value<Boolean> = inMemoryValueWithDefault(false)

  /**
   * Changing a key string here points the flag at a different stored entry. Anything already saved
   * under the old key is then ignored in favour of the resource default.
   */
  val debugLoginWebViewEnabled: Value<Boolean> = prefs.booleanPref(
    "debug.login.webview.enabled",
    ctx.resources.getBoolean(R.bool.debug_login_webview_enabled)
  )
  val debugHomeScreenEnabled: Value<Boolean> = prefs.booleanPref(
    "debug.screen.home.enabled",
    ctx.resources.getBoolean(R.bool.debug_home_screen_enabled)
  )
  val signupScreenEnabled: Value<Boolean> = prefs.booleanPref(
    "signup.screen.enabled",
    ctx.resources.getBoolean(R.bool.signup_screen_enabled)
  )
  val webViewHostFilteringEnabled: Value<Boolean> = prefs.booleanPref(
    "webview.host.filtering.enabled",
    ctx.resources.getBoolean(R.bool.webview_host_filtering_enabled)
  )
  val envSelectorEnabled: Value<Boolean> = prefs.booleanPref(
    "env.selector.enabled",
    ctx.resources.getBoolean(R.bool.env_selector_enabled)
  )
  val simplifiedLoginEnabled: Value<Boolean> = prefs.booleanPref(
    "simplified.login.enabled",
    ctx.resources.getBoolean(R.bool.simplified_login_enabled)
  )
  val tradingViewChartsEnabled: Value<Boolean> = prefs.booleanPref(
    "trading.view.charts.enabled",
    ctx.resources.getBoolean(R.bool.trading_view_charts_enabled)
  )
  val dxChartsEnabled: Value<Boolean> = prefs.booleanPref(
    "dx.charts.enabled",
    ctx.resources.getBoolean(R.bool.dx_charts_enabled)
  )
  val instrumentInfoEnabled: Value<Boolean> = prefs.booleanPref(
    "instrument.info.enabled",
    ctx.resources.getBoolean(R.bool.instrument_info_enabled)
  )

  /**
   * flowOf emits the resource value once and completes. This switch is not backed by the
   * DataStore, so it can only change with the bundled resources.
   */
  fun enabledFlow(): Flow<Boolean> =
    flowOf(ctx.resources.getBoolean(R.bool.enabled))

  /**
   * There are two fallbacks. With no stored value the string resource is used. If the resulting
   * value is blank, the package name is used instead. For example, a stored value of "" yields
   * ctx.packageName.
   */
  fun originHeaderFlow(): Flow<String> =
    observeHeader("webview.http.header.origin", R.string.webview_origin_header)

  fun refererHeaderFlow(): Flow<String> =
    observeHeader("webview.http.header.referer", R.string.webview_referer_header)

  // A blank stored header value falls back to the package name.
  fun observeHeader(key: String, @StringRes fallback: Int): Flow<String> =
    prefs.stringPrefWithDefault(key, ctx.getString(fallback))
      .get().map { if (it.isBlank()) ctx.packageName else it }
}
