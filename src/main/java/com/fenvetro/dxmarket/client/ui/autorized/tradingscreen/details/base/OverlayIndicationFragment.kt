/*
 * Fragment that does nothing but inflate the overlay indication layout.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.details.base

import androidx.fragment.app.Fragment

import com.fenvetro.dxmarket.library.R

class OverlayIndicationFragment :
    Fragment(R.layout.fragment_overlay_indication)
