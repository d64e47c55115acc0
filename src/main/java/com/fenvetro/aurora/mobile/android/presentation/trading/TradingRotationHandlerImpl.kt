/*
 * Turns accelerometer readings into a TradingScreenOrientation flow that starts at UNSPECIFIED.
 * startListening registers this object for sensor events at normal delay. Each event whose x or y
 * component passes a threshold launches an emit on a Default-dispatcher scope. stopListening
 * unregisters the listener and cancels pending emits.
 */
package com.fenvetro.aurora.mobile.android.presentation.trading

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow


class TradingRotationHandlerImpl(
    private val sensorManager: SensorManager,
    private val accelerometer: Sensor,
    private val landscapeThreshold: Double = 7.0,
    private val portraitThreshold: Double = 7.0,
) : TradingRotationHandler, SensorEventListener {

    /**
     * As a StateFlow it keeps only the latest value and drops an equal one, so repeated readings
     * past the same threshold reach collectors once.
     */
    private val _orientation: MutableStateFlow<TradingScreenOrientation> =
        MutableStateFlow(TradingScreenOrientation.UNSPECIFIED)

    /**
     * cancelChildren in stopListening leaves this job active, so updates still launch after a
     * later startListening.
     */
    private val job = Job()
    private val coroutineScope = CoroutineScope(Dispatchers.Default + job)

    /**
     * Exposed as a plain Flow so callers cannot emit.
     */
    override val orientation: Flow<TradingScreenOrientation>
        get() = _orientation

    override fun startListening() {
        sensorManager.registerListener(
            this,
            accelerometer,
            SensorManager.SENSOR_DELAY_NORMAL
        )
    }

    override fun stopListening() {
        sensorManager.unregisterListener(this)
        // Cancelling the job's children cancels any emits still pending from updateScreenOrientation.
        job.cancelChildren()

    }

    override fun onSensorChanged(event: SensorEvent?) {
        event?.let {
            if (it.sensor != null && it.sensor.type == Sensor.TYPE_ACCELEROMETER) {
                val x = it.values[0]  // for x (landscape)
                val y = it.values[1]  // for y (portrait)
                // Branches are checked in order, so x wins over y. With the 7.0 defaults, x = 8, y
                // = 8 gives LANDSCAPE_RIGHT_TILT. Readings inside every threshold (x = 3, y = 5),
                // or with y below -7, change nothing and keep the last orientation.
                when {
                    x > landscapeThreshold -> updateScreenOrientation(TradingScreenOrientation.LANDSCAPE_RIGHT_TILT)
                    x < -landscapeThreshold -> updateScreenOrientation(TradingScreenOrientation.LANDSCAPE_LEFT_TILT)
                    y > portraitThreshold -> updateScreenOrientation(TradingScreenOrientation.PORTRAIT_UPRIGHT)
                }
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    private fun updateScreenOrientation(orientation: TradingScreenOrientation) {
        // emit suspends and onSensorChanged cannot, so each update runs in its own coroutine.
        coroutineScope.launch {
            _orientation.emit(orientation)
        }
    }
}
