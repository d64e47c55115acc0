package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.netpl

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.fenvetro.dxmarket.client.extensions.rx.disposeOnStop
import by.kirich1409.viewbindingdelegate.viewBinding
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.positions.switchable.base.header.PositionNetHeaderExchange
import com.fenvetro.dxmarket.library.R
import com.fenvetro.dxmarket.library.databinding.WidgetNetPlFragmentBinding
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The exchange is passed through the constructor, so this fragment cannot be recreated by the
 * default fragment factory without it.
 */
class NetPLWidget(private val exchange: PositionNetHeaderExchange) : Fragment(R.layout.widget_net_pl_fragment) {
    private val binding by viewBinding(WidgetNetPlFragmentBinding::bind)

    override fun onStart() {
        super.onStart()
        // Subscribing in onStart and binding to the view lifecycle ties each subscription to one
        // start; it is disposed at stop.
        exchange.state // Observable<State>
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(binding.positionNetHeader::update)
            .disposeOnStop(viewLifecycleOwner.lifecycle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The close button asks the exchange to close all positions; what is shown follows from
        // the state stream.
        binding.positionNetHeader.setCloseListener { exchange.closeAll() }
    }

}
