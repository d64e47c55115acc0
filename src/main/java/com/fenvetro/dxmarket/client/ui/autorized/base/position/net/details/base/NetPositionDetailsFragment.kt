/*
 * Hosts the net position details screen: it writes the account id and code from its navigation
 * arguments into the shared NetPositionsDataHolder, then builds a NetPositionDetailsViewController
 * that reads that holder together with the account holder. Position and close clicks from the
 * controller are passed on to the navigation callbacks given to the constructor. The system back
 * button and the toolbar icon both log the same screen-close analytics event before leaving.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.position.net.details.base

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.widget.Toolbar
import androidx.compose.runtime.internal.StabilityInferred
import com.fenvetro.mobile.dx.library.analytics.core.Analytics
import com.fenvetro.aurora.mobile.analytics.Events
import com.fenvetro.dxmarket.client.ui.generic.details.ViewControllerFragment
import com.fenvetro.dxmarket.library.R.color as ColorIds
import com.fenvetro.dxmarket.library.R.drawable as IconIds
import com.fenvetro.dxmarket.library.R.id as IdResources
import app.ui.NetPositionDetailsFragmentArgs
import app.ui.NetPositionDetailsListener
import com.fenvetro.dxmarket.client.ui.position.net.NetPositionsDataHolder
import com.fenvetro.dxmarket.library.R.string as StringIds
import app.ui.ToolbarAction
import com.fenvetro.dxmarket.client.ui.generic.controller.ViewController
import app.ui.applyElevation
import app.ui.navigationAction
import com.fenvetro.aurora.mobile.android.presentation.notification.NotificationSender as Notifier
import com.fenvetro.dxmarket.client.ui.position.net.details.NetPositionDetailsViewController
import com.fenvetro.dxmarket.client.util.AccountModelDataHolder

@StabilityInferred(parameters = 0)
class NetPositionDetailsFragment(
    private val accountModelDataHolder: AccountModelDataHolder,
    private val netPositionsDataHolder: NetPositionsDataHolder,
    private val showPositionDetails: (Int, String, String) -> Unit,
    private val closeNetPositionScreen: () -> Unit
) : ViewControllerFragment<Any, Any>() {

    /**
     * Must be assigned before newViewController runs, because it is handed to the view controller
     * there; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var notifier : Notifier

    override fun getLayoutId() = 0

    override fun getActionBarTitleId() = StringIds.net_position_details_title

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing this as the owner ties the callback to the fragment's lifecycle, so it is
        // removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            trackBackPressed()
            // The callback disables itself before re-dispatching back, so the dispatcher skips it
            // and falls through to the next handler instead of looping back into this lambda.
            isEnabled = false
            requireActivity().onBackPressed()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar icon closes the screen through the navigation callback rather than the back
        // dispatcher, so the back callback above does not run and the event is logged here as
        // well.
        view.findViewById<Toolbar>(IdResources.toolbar).navigationAction(
            ToolbarAction(getString(StringIds.net_position_details_title), IconIds.navigation_icon, ColorIds.navigation_icon_tint)
        ) {
            trackBackPressed()
            closeNetPositionScreen()
        }.applyElevation(view.findViewById(IdResources.shadowView))
    }

    override fun newViewController(): ViewController {
        val args = NetPositionDetailsFragmentArgs.fromBundle(requireArguments())
        // The holder is filled before the controller is constructed, so the controller sees the
        // selected account and code as soon as it starts reading.
        netPositionsDataHolder.setNetPositionData(args.accountId, args.code)
        return NetPositionDetailsViewController(
            activity, netPositionsDataHolder, accountModelDataHolder, this.notifier,
            object : NetPositionDetailsListener {
                override fun onPositionClick(position: Int, code: String, instrumentSymbol: String) {
                    showPositionDetails(position, code, instrumentSymbol)
                }

                override fun onCloseClick() {
                    closeNetPositionScreen()
                }
            }
        )
    }

    /**
     * Public so that both exit paths log the identical event.
     */
    fun trackBackPressed() {
        Analytics.MANAGER.logEvent(Events.Position.NetDetails.ScreenClose.ByHardButton)
    }
}
