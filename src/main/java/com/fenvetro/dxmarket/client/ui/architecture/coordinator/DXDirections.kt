/*
 * Describes the four kinds of navigation request: Navigation component directions with optional
 * extras, an Intent with an optional request code, a tagged dialog fragment, and single-instance
 * directions.
 */
package com.fenvetro.dxmarket.client.ui.architecture.coordinator

import android.content.Intent
import androidx.fragment.app.DialogFragment
import androidx.navigation.NavDirections
import androidx.navigation.Navigator

/**
 * Being sealed, any exhaustive when over it must cover every subclass listed here.
 */
sealed class DXDirections {

    data class DXDirection(val nav: NavDirections, val extras: Navigator.Extras? = null) : DXDirections()
    data class DXActivityDirection(val intent: Intent, val requestCode: Int?) : DXDirections()
    data class DXDialog(val dialog: DialogFragment, val tag: String) : DXDirections()
    data class DXSingleInstanceDirection(val nav: NavDirections) : DXDirections()
}
