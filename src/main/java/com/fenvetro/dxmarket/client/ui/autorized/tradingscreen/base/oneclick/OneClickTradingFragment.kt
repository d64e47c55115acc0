/*
 * Hosts the one-click trading view for the exchange it is given. The view is built in code and
 * wired to the exchange. The returned subscription is disposed with the view lifecycle, so it ends
 * when the view is destroyed.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.oneclick

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.fenvetro.dxmarket.client.extensions.rx.disposeOnDestroy

class OneClickTradingFragment(private val ex: OneClickTradingExchange) : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val context = requireContext()
        val view = OneClickTradingView(context)
        view.setup(ex).disposeOnDestroy(viewLifecycleOwner.lifecycle)
        return view
    }
}
