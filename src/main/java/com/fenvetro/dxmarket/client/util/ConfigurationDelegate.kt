/*
 * Tracks the device configuration and tells registered listeners when night mode or screen
 * orientation changes. Each onConfigurationChanged call compares the new configuration with a
 * private copy of the previous one. Changes fan out through an aggregated listener that calls only
 * the listeners implementing the matching sub-interface. A copy of the new configuration then
 * becomes the baseline for the next comparison.
 */
package com.fenvetro.dxmarket.client.util

import android.content.pm.ActivityInfo
import android.content.res.Configuration

class ConfigurationDelegate(initConfig: Configuration) {

    /**
     * A copy, so later changes to the caller's Configuration object cannot move the baseline.
     */
    private var currentConfig: Configuration = Configuration(initConfig)

    private val listeners = AggregatedListener()

    fun addListener(listener: OnChanged) {
        listeners.add(listener)
    }

    fun removeListener(listener: OnChanged) {
        listeners.remove(listener)
    }

    fun onConfigurationChanged(newConfig: Configuration) {
        if (isNightConfigChanged(currentConfig, newConfig)) {
            listeners.nightModeChanged(newConfig.isOnDarkMode())
        }
        if (currentConfig.orientation != newConfig.orientation) {
            listeners.orientationChanged(newConfig.orientation)
        }
        currentConfig = Configuration(newConfig)
    }

    private fun isNightConfigChanged(oldConfig: Configuration, newConfig: Configuration): Boolean {
        // Both checks are needed because the uiMode diff bit also flips for uiMode changes other
        // than night, such as the UI type, so the night flag itself is compared as well.
        return ActivityInfo.CONFIG_UI_MODE and newConfig.diff(oldConfig) != 0 &&
                newConfig.isOnDarkMode() != oldConfig.isOnDarkMode()
    }

    private fun Configuration.isOnDarkMode(): Boolean = (uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

    private class AggregatedListener : OnChanged.NightMode, OnChanged.Orientation {
        /**
         * Called in registration order, and a listener added twice is called twice.
         */
        private val listeners = mutableListOf<OnChanged>()

        override fun nightModeChanged(isNightMode: Boolean) {
            call<OnChanged.NightMode> { it.nightModeChanged(isNightMode) }
        }

        override fun orientationChanged(orientation: Int) {
            call<OnChanged.Orientation> { it.orientationChanged(orientation) }
        }

        fun add(listener: OnChanged): Boolean {
            return listeners.add(listener)
        }

        fun remove(listener: OnChanged): Boolean {
            return listeners.remove(listener)
        }

        private inline fun <reified T> call(block: (T) -> Unit) {
            listeners.filterIsInstance<T>().forEach { block(it) }
        }
    }

    sealed interface OnChanged {

        fun interface NightMode : OnChanged {
            fun nightModeChanged(isNightMode: Boolean)
        }

        fun interface Orientation : OnChanged {
            fun orientationChanged(orientation: Int)
        }
    }
}
