/*
 * Keeps the trading screen's orientation state as Compose state and turns sensor readings into an
 * activity orientation request code. Construction starts collecting the provider's orientation
 * flow on the main dispatcher. Each reading updates currentOrientation and clears a user request
 * that no longer matches it. It then recomputes orientationCode when auto-rotate is on, or when
 * the screen is already landscape and the device is tilted sideways. refreshAutoRotateSetting
 * feeds the auto-rotate flag, applyOrientationCode records a user choice, and cancelScope stops
 * collection.
 */
package com.fenvetro.aurora.mobile.android.presentation.trading

import android.content.Context
import android.content.pm.ActivityInfo
import android.provider.Settings
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.fenvetro.aurora.mobile.log.LoggerFactory
import com.fenvetro.aurora.mobile.log.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Handler that encapsulates orientation-related state updates and auto-rotate checks.
 */
class TradingScreenStateHandler(
    private val orientationProvider: TradingRotationHandler?,
    private val logger: Logger = LoggerFactory.create(TAG)
) {
    /**
     * Local scope for collecting orientation changes; cancelled by [cancelScope].
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    /**
     * Current activity orientation request.
     */
    var orientationCode by mutableIntStateOf(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)

    /**
     * Actual orientation that was detected by orientation sensor.
     */
    var currentOrientation by mutableStateOf(TradingScreenOrientation.UNSPECIFIED)

    /**
     * Last orientation which was requested by the user.
     */
    var requestedOrientation by mutableStateOf(TradingScreenOrientation.UNSPECIFIED)

    /**
     * Auto-rotate system setting state (true if auto-rotate is enabled in system settings).
     */
    private var autoRotateEnabled by mutableStateOf(true)

    /**
     * Collection starts at construction; with a null provider the launched coroutine collects
     * nothing and completes.
     */
    init {
        collectOrientationChanges()
    }

    /**
     * After cancellation the scope cannot run new work, so later calls to
     * collectOrientationChanges start no collector.
     */
    fun cancelScope() {
        scope.cancel()
    }

    /**
     * init already calls this, so each further call adds another collector on the same flow.
     */
    fun collectOrientationChanges() {
        scope.launch {
            orientationProvider?.orientation?.collect { orientation ->
                val landscapeAllowed = isLandscapeAllowed(orientation)
                // landscapeAllowed was computed before this assignment, so isLandscapeActive
                // judged it from the previous detected orientation.
                currentOrientation = orientation
                if (orientation == TradingScreenOrientation.UNSPECIFIED) return@collect // not a real orientation
                // Example: the user applies landscape while the device reads LANDSCAPE_RIGHT_TILT,
                // so repeated identical readings change nothing. A later PORTRAIT_UPRIGHT reading
                // clears the request. With auto-rotate off it keeps the landscape code, because
                // landscapeAllowed is false for portrait readings.
                if (requestedOrientation != orientation) {
                    // reset the user-requested orientation once the detected orientation differs from it
                    requestedOrientation = TradingScreenOrientation.UNSPECIFIED
                    if (autoRotateEnabled || landscapeAllowed) {
                        // update the orientation request if auto-rotate is enabled
                        // or if landscape is allowed for the detected orientation
                        orientationCode = orientationCodeFor(currentOrientation)
                    }
                }
            }
        }
    }

    /**
     * Both portrait readings map to plain portrait, so an upside-down device never requests
     * reverse portrait; a left tilt requests reverse landscape.
     */
    private fun orientationCodeFor(orientation: TradingScreenOrientation): Int {
        return when (orientation) {
            TradingScreenOrientation.LANDSCAPE_RIGHT_TILT -> {
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }

            TradingScreenOrientation.LANDSCAPE_LEFT_TILT -> {
                ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
            }

            TradingScreenOrientation.PORTRAIT_UPRIGHT,
            TradingScreenOrientation.PORTRAIT_UPSIDE_DOWN -> {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }

            TradingScreenOrientation.UNSPECIFIED -> ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
    }

    /**
     * True only when the screen is already landscape and the reading is a sideways tilt or
     * UNSPECIFIED.
     */
    private fun isLandscapeAllowed(orientation: TradingScreenOrientation): Boolean {
        return isLandscapeActive()
                && orientation != TradingScreenOrientation.PORTRAIT_UPRIGHT
                && orientation != TradingScreenOrientation.PORTRAIT_UPSIDE_DOWN
    }

    /**
     * Only LANDSCAPE and PORTRAIT codes decide directly; any other code, such as REVERSE_LANDSCAPE
     * after a left tilt, falls back to the detected orientation.
     */
    fun isLandscapeActive(): Boolean {
        return when (orientationCode) {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE -> true
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT -> false
            else -> when (currentOrientation) {
                TradingScreenOrientation.LANDSCAPE_RIGHT_TILT,
                TradingScreenOrientation.LANDSCAPE_LEFT_TILT -> true
                TradingScreenOrientation.PORTRAIT_UPRIGHT,
                TradingScreenOrientation.PORTRAIT_UPSIDE_DOWN,
                TradingScreenOrientation.UNSPECIFIED -> false
            }
        }
    }

    /**
     * Until this first runs, auto-rotate counts as enabled. Afterwards only a stored value of 1
     * enables it, and a missing setting disables it.
     */
    fun refreshAutoRotateSetting(context: Context) {
        try {
            val enabled = Settings.System.getInt(context.contentResolver, Settings.System.ACCELEROMETER_ROTATION)
            autoRotateEnabled = enabled == 1 // 1 = auto-rotate enabled
            logger.d("Auto rotation status was updated, new value: $enabled")
        } catch (e: Settings.SettingNotFoundException) {
            logger.e("Error checking auto-rotation setting", e)
            autoRotateEnabled = false
        }
    }

    /**
     * Recording the detected orientation as the request makes the collector keep this code until a
     * different orientation is detected.
     */
    fun applyOrientationCode(code: Int) {
        requestedOrientation = currentOrientation
        orientationCode = code
    }

    companion object {
        /**
         * Serves as the default logger name in the constructor.
         */
        @JvmField
        val TAG = TradingScreenStateHandler::class.java.simpleName
    }
}
