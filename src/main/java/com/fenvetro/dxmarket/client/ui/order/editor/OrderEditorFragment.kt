package com.fenvetro.dxmarket.client.ui.order.editor

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import app.ui.ClickAction
import app.ui.ControllerFragment
import app.ui.DialogListener
import app.ui.ExpirationExchange
import com.fenvetro.dxmarket.library.R.id as IdResources
import app.ui.OrderTypeExchange
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorDataHolder as ScreenContext
import app.ui.ScreenController
import app.ui.ToolbarTitle
import app.ui.liftOnScroll
import app.ui.setUpToolbar
import com.fenvetro.aurora.mobile.android.presentation.notification.Notifier
import com.fenvetro.dxmarket.client.ui.autorized.base.confirmation.ConfirmationSelectorDialog
import com.fenvetro.dxmarket.client.util.AccountModelDataHolder

open class OrderEditorFragment(
    private val orderEditorDataHolder: ScreenContext,
    private val accountModelDataHolder: AccountModelDataHolder
) : ControllerFragment<Any, Any>(), DialogListener {

    /**
     * Must be assigned before the view controller is created, since createViewController reads it
     * and an unset lateinit throws.
     */
    lateinit var notifier: Notifier

    /**
     * Cleared in onDestroyView so a destroyed view does not keep the caller's action alive; cancel
     * after that does nothing.
     */
    open var closeAction: ClickAction? = null

    override fun createViewController(): ScreenController =
        OrderEditorViewController(activity, this, orderEditorDataHolder, accountModelDataHolder, notifier)

    override fun menuRes(): Int {
        return 0
    }

    /**
     * Both the dialog cancel and the toolbar navigation button end here, so closing behaves the
     * same either way.
     */
    override fun onCancel() {
        closeAction?.invoke()
    }

    /**
     * Each dialog type uses its own tag on the child fragment manager so the three selectors can
     * be told apart.
     */
    override fun onDialogAttached(fragment: DialogFragment) {
        fragment.show(childFragmentManager, "ExpirationDateTimeSelector")
    }

    override fun onSelectionChanged(exchange: ExpirationExchange) {
        ConfirmationSelectorDialog(exchange).show(childFragmentManager, "ExpirationSelector")
    }

    override fun onDialogAction(exchange: OrderTypeExchange) {
        ConfirmationSelectorDialog(exchange).show(childFragmentManager, "OrderTypeSelector")
    }

    override fun onDestroyView() {
        // The superclass runs first; the action is dropped only after the view is torn down.
        super.onDestroyView()

        closeAction = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar title follows the order type held by the screen context, resolved through
        // the screen resources.
        @StringRes val res =
            screenResources().orderTypes().forType(orderEditorDataHolder.orderType()).titleRes()
        // Each selector view is chained so the toolbar lifts when any of them scrolls.
        view.findViewById<Toolbar>(IdResources.toolbar)
            .setUpToolbar(
                ToolbarTitle(getString(res)),
                ::onNavigationClick
            ).liftOnScroll(
                view.findViewById(IdResources.orderTypeSelector)
            ).liftOnScroll(
                view.findViewById(IdResources.positionSelector)
            ).liftOnScroll(
                view.findViewById(IdResources.expirationSelector)
            )
    }

    private fun onNavigationClick(@Suppress("UNUSED_PARAMETER") view: View) {
        onCancel()
    }
}
