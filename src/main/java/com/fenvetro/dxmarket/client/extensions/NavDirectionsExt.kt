package com.fenvetro.dxmarket.client.extensions

import androidx.navigation.NavDirections
import androidx.navigation.Navigator
import com.fenvetro.dxmarket.client.ui.architecture.coordinator.DXDirections

/**
 *  Wrap this [NavDirections] to [DXDirections.DXDirection] and pass optional [Navigator.Extras]
 */
@JvmOverloads
fun NavDirections.dxDirection(extras: Navigator.Extras? = null): DXDirections =
    DXDirections.DXDirection(this, extras)

/**
 * Wrap this [NavDirections] to [DXDirections.DXSingleInstanceDirection]
 */
fun NavDirections.dxSingleInstanceDirection(): DXDirections =
    DXDirections.DXSingleInstanceDirection(this)
