package com.fenvetro.aurora.mobile.android.repos.config

import android.content.Context
import androidx.annotation.StringRes
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.ui.BoolIds
import app.ui.StringIds
import com.fenvetro.easyprefs.Value
import com.fenvetro.easyprefs.booleanPref
import com.fenvetro.easyprefs.inMemoryValueWithDefault
import com.fenvetro.easyprefs.stringPrefWithDefault
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * Stored keys must stay stable, or values saved earlier are silently ignored.
 */
class AppConfigRepo(private val prefs: DataStore<Preferences>, private val ctx: Context) {
  /**
   * Kept only in memory, so it is not persisted and starts as false in every new process.
   */
  val sessionFlag: Value<Boolean> = inMemoryValueWithDefault(false)

  /**
   * Each flag is persisted under its own key. The resource boolean applies only while nothing is
   * stored for that key, so any stored value overrides the build resource.
   */
  val debugLoginWebViewEnabled: Value<Boolean> = booleanPref(
    prefs,
    "debug.login.webview.enabled",
    ctx.resources.getBoolean(BoolIds.DEBUG_LOGIN_WEBVIEW_ENABLED)
  )
  val debugHomeScreenEnabled: Value<Boolean> = booleanPref(
    prefs,
    "debug.screen.home.enabled",
    ctx.resources.getBoolean(BoolIds.DEBUG_HOME_SCREEN_ENABLED)
  )
  val signupScreenEnabled: Value<Boolean> = booleanPref(
    prefs,
    "signup.screen.enabled",
    ctx.resources.getBoolean(BoolIds.SIGNUP_SCREEN_ENABLED)
  )
  val webViewHostFilteringEnabled: Value<Boolean> = booleanPref(
    prefs,
    "webview.host.filtering.enabled",
    ctx.resources.getBoolean(BoolIds.WEBVIEW_HOST_FILTERING_ENABLED)
  )
  val envSelectorEnabled: Value<Boolean> = booleanPref(
    prefs,
    "env.selector.enabled",
    ctx.resources.getBoolean(BoolIds.ENV_SELECTOR_ENABLED)
  )
  val simplifiedLoginEnabled: Value<Boolean> = booleanPref(
    prefs,
    "simplified.login.enabled",
    ctx.resources.getBoolean(BoolIds.SIMPLIFIED_LOGIN_ENABLED)
  )
  val tradingViewChartsEnabled: Value<Boolean> = booleanPref(
    prefs,
    "trading.view.charts.enabled",
    ctx.resources.getBoolean(BoolIds.TRADING_VIEW_CHARTS_ENABLED)
  )
  val dxChartsEnabled: Value<Boolean> = booleanPref(
    prefs,
    "dx.charts.enabled",
    ctx.resources.getBoolean(BoolIds.DX_CHARTS_ENABLED)
  )
  val instrumentInfoEnabled: Value<Boolean> = booleanPref(
    prefs,
    "instrument.info.enabled",
    ctx.resources.getBoolean(BoolIds.INSTRUMENT_INFO_ENABLED)
  )

  /**
   * Emits the resource value once and completes. Unlike the flags above, it has no stored override
   * and never reflects later changes.
   */
  fun enabledFlow(): Flow<Boolean> =
    flowOf(ctx.resources.getBoolean(BoolIds.ENABLED))

  /**
   * The stored value overrides the resource string. A blank value becomes the package name, not
   * the resource fallback.
   */
  fun originHeaderFlow(): Flow<String> =
    observeHeader("webview.http.header.origin", StringIds.WEBVIEW_ORIGIN_HEADER)

  fun refererHeaderFlow(): Flow<String> =
    observeHeader("webview.http.header.referer", StringIds.WEBVIEW_REFERER_HEADER)

  // A blank stored header value falls back to the package name.
  fun observeHeader(key: String, @StringRes fallback: Int): Flow<String> =
    stringPrefWithDefault(prefs, key, ctx.getString(fallback))
      .get().map { if (it.isBlank()) ctx.packageName else it }
}
