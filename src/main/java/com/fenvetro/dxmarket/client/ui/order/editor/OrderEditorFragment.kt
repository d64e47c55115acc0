/*
 * Hosts the order editor screen: it builds the view controller from the order and account holders
 * and a notifier, then answers the UI events its views raise. In onEvent, a dialog request shows
 * the given dialog fragment, and a selector exchange is wrapped in a confirmation selector dialog;
 * all of these go on the child fragment manager. A close event and a cancel both run the close
 * action the caller set, and that action is dropped when the view is destroyed.
 */
package com.fenvetro.dxmarket.client.ui.order.editor

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import app.ui.DialogListener
import com.fenvetro.dxmarket.client.ui.generic.details.ViewControllerFragment as ControllerFragment
import com.fenvetro.dxmarket.client.ui.order.editor.base.BaseTypeNameProvider
import com.fenvetro.dxmarket.client.ui.order.editor.base.ExpirationSelectorExchange as ExpirationExchange
import com.fenvetro.dxmarket.library.R.id as IdResources
import com.fenvetro.dxmarket.client.ui.order.editor.base.OrderTypeSelectorExchange as OrderTypeExchange
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorDataHolder as ScreenContext
import com.fenvetro.dxmarket.client.ui.generic.controller.ViewController as ScreenController
import com.fenvetro.aurora.mobile.android.presentation.notification.NotificationSender as Notifier
import com.fenvetro.dxmarket.client.ui.autorized.base.confirmation.DXBaseSelectorDialog as ConfirmationSelectorDialog
import com.fenvetro.dxmarket.client.util.AccountModelDataHolder
import com.fenvetro.dxmarket.client.ui.generic.event.CloseFragmentEvent
import com.fenvetro.dxmarket.client.ui.generic.event.DefaultUIEventProcessor
import com.fenvetro.dxmarket.client.ui.generic.event.UIEvent
import com.fenvetro.dxmarket.client.ui.order.editor.event.ExpirationSelectorEvent
import com.fenvetro.dxmarket.client.ui.order.editor.event.OrderTypeSelectorEvent
import com.fenvetro.dxmarket.client.ui.order.editor.event.ShowDialogFragmentEvent

open class OrderEditorFragment(
    private val orderEditorDataHolder: ScreenContext,
    private val accountModelDataHolder: AccountModelDataHolder
) : ControllerFragment<Any, Any>(), DialogListener {

    /**
     * Must be assigned before newViewController runs, since the controller is built with it.
     */
    lateinit var notifier: Notifier

    /**
     * Null until a caller sets it; while it is null, onCancel does nothing.
     */
    open var closeAction: (() -> Unit)? = null

    /** The form most callers (the flow coordinators) set the close action in. */
    @JvmName("setCloseActionFrom")
    fun setCloseAction(action: () -> Unit) {
        // The JvmName keeps this method apart from the property's own setter, which on the JVM has
        // the same name and parameter type.
        closeAction = action
    }

    override fun newViewController(): ScreenController =
        OrderEditorViewController(activity, orderEditorDataHolder, accountModelDataHolder, notifier)

    fun menuRes(): Int {
        return 0
    }

    override fun onCancel() {
        closeAction?.invoke()
    }

    /**
     * Every dialog fragment the views raise is shown under this one tag, as a child of this
     * fragment.
     */
    override fun onDialogAttached(fragment: DialogFragment) {
        fragment.show(childFragmentManager, "ExpirationDateTimeSelector")
    }

    /**
     * Both selector kinds use the same confirmation selector dialog class; only the exchange and
     * the tag differ.
     */
    override fun onSelectionChanged(exchange: ExpirationExchange) {
        ConfirmationSelectorDialog(exchange).show(childFragmentManager, "ExpirationSelector")
    }

    override fun onDialogAction(exchange: OrderTypeExchange) {
        ConfirmationSelectorDialog(exchange).show(childFragmentManager, "OrderTypeSelector")
    }

    /**
     * The selectors and the expiration's date and time pickers the editor's view holders ask for,
     * and the close once an order is issued.
     */
    override fun onEvent(event: UIEvent): Boolean = event.processBy(object : DefaultUIEventProcessor() {
        // Each handled type returns true; when processBy yields false, the event goes on to
        // super.onEvent.
        override fun process(e: ShowDialogFragmentEvent): Boolean = true.also { onDialogAttached(e.dialogFragment) }
        override fun process(e: OrderTypeSelectorEvent): Boolean = true.also { onDialogAction(e.exchange) }
        override fun process(e: ExpirationSelectorEvent): Boolean = true.also { onSelectionChanged(e.exchange) }
        override fun process(e: CloseFragmentEvent): Boolean = true.also { onCancel() }
    }) || super.onEvent(event)

    override fun onDestroyView() {
        super.onDestroyView()

        // After this, a cancel that arrives once the view is gone runs nothing, and the fragment
        // no longer holds the caller's lambda.
        closeAction = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar title follows the order type held by the screen context, resolved through
        // the screen resources.
        // The editor's scroll view lifts the toolbar when it scrolls.
        setToolbarElevationInitiator(view.findViewById(IdResources.order_editor_scroll_view))
    }

    @StringRes
    override fun getActionBarTitleId(): Int =
        BaseTypeNameProvider().resourceFromType(orderEditorDataHolder.model.orderData.orderType)

    /**
     * Navigation clicks take the cancel path, so they run the same close action.
     */
    private fun onNavigationClick(@Suppress("UNUSED_PARAMETER") view: View) {
        onCancel()
    }
}
