/*
 * Builds and keeps the trading screen's orientation state and ties it to the composition's
 * lifetime. An accelerometer-backed rotation handler, if the device has one, feeds orientation
 * values into a saveable state handler. Effects keyed on Unit start sensor listening once on entry
 * and stop it and cancel the handler's scope on exit. Each recomposition then requests the
 * handler's current orientation code from the system.
 */
package com.fenvetro.aurora.mobile.android.presentation.trading.view

import android.content.Context
import android.content.pm.ActivityInfo
import android.hardware.Sensor
import android.hardware.SensorManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.mapSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import com.fenvetro.aurora.mobile.android.presentation.trading.TradingRotationHandler
import com.fenvetro.aurora.mobile.android.presentation.trading.TradingRotationHandlerImpl
import com.fenvetro.aurora.mobile.android.presentation.trading.TradingScreenOrientation
import com.fenvetro.aurora.mobile.android.presentation.trading.TradingScreenStateHandler
import com.fenvetro.aurora.mobile.android.presentation.utils.RequestScreenOrientation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

@Composable
fun tradingScreenRotation(): TradingScreenStateHandler {
    val context = LocalContext.current
    // Null when there is no SensorManager or no accelerometer; every later use goes through ?., so
    // the screen then gets no sensor-driven refreshes.
    val rotationHandler = context.createRotationHandler()
    val tradingViewStateHandler = rememberTradingViewStateHandler(rotationHandler = rotationHandler)

    LaunchedEffect(Unit) {
        // Collects in a child of the effect's scope, so it ends when the effect leaves composition
        launch(Dispatchers.Default) {
            // Null emissions are dropped; each non-null orientation triggers
            // refreshAutoRotateSetting on Dispatchers.Default, not the main thread.
            rotationHandler?.orientation?.filterNotNull()?.collect {
                tradingViewStateHandler.refreshAutoRotateSetting(context)
            }
        }
    }
    // Unit key means listening starts once on entry, and stop plus cancelScope run only when the
    // composable leaves composition.
    DisposableEffect(Unit) {
        rotationHandler?.startListening()
        onDispose {
            rotationHandler?.stopListening()
            tradingViewStateHandler.cancelScope()
        }
    }

    // Applies the current orientation code whenever it changes.
    RequestScreenOrientation(tradingViewStateHandler.orientationCode)
    return tradingViewStateHandler
}

private fun Context.createRotationHandler(): TradingRotationHandler? {
    val sensorManager = getSystemService(Context.SENSOR_SERVICE) as? SensorManager
    val accelerometer = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
    return if (sensorManager != null && accelerometer != null) {
        TradingRotationHandlerImpl(sensorManager, accelerometer)
    } else {
        null
    }
}

@Composable
private fun rememberTradingViewStateHandler(rotationHandler: TradingRotationHandler?): TradingScreenStateHandler {
    // Restore rebuilds the handler around the rotationHandler of the composition doing the
    // restoring. It throws if a key is missing or a stored name is not a TradingScreenOrientation
    // constant.
    val saver: Saver<TradingScreenStateHandler, Any> = mapSaver(
        save = { handler ->
            mapOf(
                "selectedOrientation" to handler.orientationCode,
                "userOrientation" to handler.currentOrientation.name,
                "lockedOrientation" to handler.requestedOrientation.name
            )
        },
        restore = { map ->
            TradingScreenStateHandler(rotationHandler).apply {
                orientationCode = map["selectedOrientation"] as Int
                currentOrientation = TradingScreenOrientation.valueOf(map["userOrientation"] as String)
                requestedOrientation = TradingScreenOrientation.valueOf(map["lockedOrientation"] as String)
            }
        }
    )

    // The initializer runs only when there is no saved state to restore.
    return rememberSaveable(saver = saver) {
        TradingScreenStateHandler(rotationHandler)
    }
}

/**
 * For example, REVERSE_LANDSCAPE gives 1. PORTRAIT, UNSPECIFIED and even SENSOR_LANDSCAPE give 0,
 * since only the two fixed landscape codes are matched.
 */
internal fun TradingScreenStateHandler.getOrientationGroup(): Int = orientationCode.toOrientationGroup()

// 1 for landscape orientations, 0 for everything else
private fun Int.toOrientationGroup(): Int = when (this) {
    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE,
    ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE -> 1
    else -> 0
}
