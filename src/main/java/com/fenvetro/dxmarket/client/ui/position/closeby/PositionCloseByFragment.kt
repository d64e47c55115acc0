/*
 * Hosts the close-by screen for one position. When the controller is built, the account id,
 * instrument symbol and code are read from the navigation arguments and stored in the position
 * details holder before the controller is created. The fragment is also the controller's router,
 * so closePositionCloseBy runs the click action the caller passed in. Only dialog-show events are
 * handled here, and the toolbar's up button navigates up through the parent fragment's nav
 * controller.
 */
package com.fenvetro.dxmarket.client.ui.position.closeby

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.findNavController
import com.fenvetro.dxmarket.client.ui.generic.controller.ViewController
import app.ui.ClickAction
import com.fenvetro.dxmarket.client.ui.generic.details.ViewControllerFragment
import com.fenvetro.dxmarket.library.R.id as IdResources
import app.ui.PositionCloseByFragmentArgs
import com.fenvetro.dxmarket.client.util.PositionDetailsDataHolder
import com.fenvetro.dxmarket.client.ui.generic.event.UIEvent
import com.fenvetro.dxmarket.library.R.string as StringIds
import com.fenvetro.dxmarket.library.R.color as ColorIds
import com.fenvetro.dxmarket.library.R.drawable as IconIds
import app.ui.ToolbarAction
import app.ui.applyElevation
import app.ui.navigationAction
import com.fenvetro.aurora.mobile.android.presentation.notification.NotificationSender as Notifier
import com.fenvetro.dxmarket.client.ui.generic.event.DefaultUIEventProcessor
import com.fenvetro.dxmarket.client.ui.order.editor.event.ShowDialogFragmentEvent
import com.fenvetro.dxmarket.client.util.AccountModelDataHolder

class PositionCloseByFragment(
    private val positionDetailsDataHolder: PositionDetailsDataHolder,
    private val accountModelDataHolder: AccountModelDataHolder,
    private val onClosePositionCloseByScreen: ClickAction
) : ViewControllerFragment<Any, Any>(),
    PositionCloseByRouter {

    /**
     * Must be set before newViewController runs, which passes it to the controller.
     */
    lateinit var notifier: Notifier

    private val eventProcessor = EventProcessor(this)

    class EventProcessor(private val fragment: PositionCloseByFragment) : DefaultUIEventProcessor() {

        override fun process(event: ShowDialogFragmentEvent): Boolean {
            event.dialogFragment.show(fragment.childFragmentManager, "CloseByConfirmation")
            return true
        }
    }

    /**
     * The processor's answer is returned as is; unlike the order editor, there is no fallback to
     * super.onEvent.
     */
    override fun onEvent(event: UIEvent): Boolean {
        return event.processBy(eventProcessor)
    }

    fun menuRes(): Int {
        return 0
    }

    override fun getActionBarTitleId() = StringIds.closeByTitle

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The up button gets the screen title, the navigation icon and its tint, and the close-by
        // scroll view drives the toolbar's elevation.
        view.findViewById<Toolbar>(IdResources.closeByToolbar)
            .navigationAction(
                ToolbarAction(getString(StringIds.closeByTitle), IconIds.navigation_icon, ColorIds.navigation_icon_tint)
            ) { onNavigateUpClick(view) }.applyElevation(
                view.findViewById(IdResources.position_close_by_scroll_view)
            )
    }

    private fun onNavigateUpClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // With no parent fragment, the click does nothing.
        parentFragment?.findNavController()?.navigateUp()
    }

    override fun newViewController(): ViewController {
        // requireArguments throws if the fragment was created without arguments.
        val args = PositionCloseByFragmentArgs.fromBundle(requireArguments())

        // The holder is filled first, so the controller built below starts from this position's
        // data.
        positionDetailsDataHolder.setPositionData(args.accountId, args.instrumentSymbol, args.code)
        return PositionCloseByViewController(
            activity,
            this,
            positionDetailsDataHolder,
            accountModelDataHolder,
            notifier
        )
    }

    override fun closePositionCloseBy() {
        onClosePositionCloseByScreen.invoke()
    }
}
