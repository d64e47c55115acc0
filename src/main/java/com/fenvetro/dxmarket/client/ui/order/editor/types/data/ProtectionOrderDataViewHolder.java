/*
 * Shows and edits the stop-loss and take-profit legs attached to a protected order inside the
 * order editor. Each leg has a switch, a price field and an offset field, and each field is
 * wrapped with a watcher that writes user input back into the leg it resolves from
 * getCurrentOrder() at that moment. The model notifies the holder through the overridden
 * callbacks, which push text, enabled state, error state, hints and lock icons back into the
 * views. The switches drive expandable layouts whose animation callbacks block the switches while
 * they run, and focus changes and switch flips are logged to analytics by editor action.
 */
package com.fenvetro.dxmarket.client.ui.order.editor.types.data;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import com.fenvetro.aurora.mobile.analytics.Events;
import com.fenvetro.aurora.mobile.android.repos.account.model.CashType;
import com.fenvetro.dxmarket.client.model.order.OrderEditorModel;
import com.fenvetro.dxmarket.client.model.order.base.AttachedLimitOrder;
import com.fenvetro.dxmarket.client.model.order.base.AttachedOrder;
import com.fenvetro.dxmarket.client.model.order.base.AttachedStopOrder;
import com.fenvetro.dxmarket.client.model.order.base.PriceOrder;
import com.fenvetro.dxmarket.client.model.order.base.ProtectedOrder;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener;
import com.fenvetro.dxmarket.client.ui.misc.ExpandableLayout;
import com.fenvetro.dxmarket.client.ui.misc.SimpleTextWatcher;
import com.fenvetro.dxmarket.client.ui.order.AuroraTextInputView;
import com.fenvetro.dxmarket.client.ui.order.editor.AttachOrderOffsetValueWatcher;
import com.fenvetro.dxmarket.client.ui.order.editor.EditTextWrapper;
import com.fenvetro.dxmarket.client.ui.order.editor.GenericOrderViewHolder;
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorDataHolder;
import com.fenvetro.dxmarket.client.ui.order.editor.PriceOrderValueWatcher;
import com.fenvetro.dxmarket.library.R;
import com.fenvetro.mobile.dx.library.analytics.core.Analytics;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeEnum;

/**
 * OT is only used to type the order passed to getProtectionVisibility; every other access casts
 * getCurrentOrder() to ProtectedOrder, so a current order of any other type fails with
 * ClassCastException.
 */
public class ProtectionOrderDataViewHolder<OT extends ProtectedOrder> extends GenericOrderViewHolder<OT> implements ExpandableLayout.AnimationCallback {

    private final ExpandableLayout stopLossExpandableLayout;
    private final ExpandableLayout takeProfitExpandableLayout;
    private final View protectionOrdersLayout;
    @SuppressWarnings("FieldCanBeLocal")
    private final AuroraTextInputView stopLossPrice;
    @SuppressWarnings("FieldCanBeLocal")
    private final AuroraTextInputView stopLossOffset;
    @SuppressWarnings("FieldCanBeLocal")
    private final AuroraTextInputView takeProfitPrice;
    @SuppressWarnings("FieldCanBeLocal")
    private final AuroraTextInputView takeProfitOffset;
    @SuppressWarnings("FieldCanBeLocal")
    private final EditTextWrapper takeProfitPriceWrapper;
    /**
     * Lock icon drawn at the end of the info view of whichever field of a leg is the master value;
     * see masterValueUpdated.
     */
    private final Drawable iconLock;
    @SuppressWarnings("FieldCanBeLocal")
    private final SimpleTextWatcher takeProfitPriceWatcher;
    @SuppressWarnings("FieldCanBeLocal")
    private final EditTextWrapper stopLossPriceWrapper;
    @SuppressWarnings("FieldCanBeLocal")
    private final SimpleTextWatcher stopLossPriceWatcher;
    @SuppressWarnings("FieldCanBeLocal")
    private final EditTextWrapper stopLossOffsetWrapper;
    @SuppressWarnings("FieldCanBeLocal")
    private final SimpleTextWatcher stopLossOffsetWatcher;
    @SuppressWarnings("FieldCanBeLocal")
    private final EditTextWrapper takeProfitOffsetWrapper;
    @SuppressWarnings("FieldCanBeLocal")
    private final SimpleTextWatcher takeProfitOffsetWatcher;
    /**
     * Shared hint bar: focus listeners tell it which field is focused, and error callbacks give it
     * the hint text for each field.
     */
    private final HintBarViewHolder hintBarViewHolder;
    /**
     * Last hint received for each of the four fields; each is set when a switch is turned on or an
     * error callback runs for that leg, and is only passed on to the hint bar.
     */
    private String stopLossPriceHint = null;
    private String stopLossOffsetHint = null;
    private String takeProfitPriceHint = null;
    private String takeProfitOffsetHint = null;
    private final SwitchCompat stopLossCheckBox;
    private final SwitchCompat takeProfitCheckBox;

    public ProtectionOrderDataViewHolder(Context context, final View view, UIEventListener uiEventListener,
                                         final OrderEditorDataHolder orderEditorDataHolder, HintBarViewHolder hintBarViewHolder) {
        super(context, view, uiEventListener, orderEditorDataHolder);

        this.hintBarViewHolder = hintBarViewHolder;

        protectionOrdersLayout = view.findViewById(R.id.protection_orders_layout);
        // Hidden from the start; firstUpdate decides the real visibility once the order type and
        // account are known. This must come after protectionOrdersLayout is assigned.
        setProtectionVisibility(false);

        stopLossExpandableLayout = view.findViewById(R.id.protection_orders_stop_loss_expandable_layout);
        takeProfitExpandableLayout = view.findViewById(R.id.protection_orders_take_profit_expandable_layout);

        takeProfitPrice = view.findViewById(R.id.tp_price);
        takeProfitOffset = view.findViewById(R.id.tp_points);
        stopLossPrice = view.findViewById(R.id.sl_price);
        stopLossOffset = view.findViewById(R.id.sl_points);

        stopLossExpandableLayout.setListener(ExpandableLayout.noOpListener);
        takeProfitExpandableLayout.setListener(ExpandableLayout.noOpListener);
        // Both layouts report to this holder, so one animation on either leg locks both switches
        // until it ends.
        stopLossExpandableLayout.setAnimationCallback(this);
        takeProfitExpandableLayout.setAnimationCallback(this);

        // On focus loss the change is logged with the instrument symbol, plus the protected
        // position id when modifying a position; actions other than CREATE and MODIFY_POSITION log
        // nothing. In every case the hint bar gets the focused view, or null when focus is lost.
        stopLossPrice.getValue().setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                switch (orderEditorDataHolder.getAction()) {
                    case CREATE:
                        Analytics.getMANAGER().logEvent(new Events.Order.Create.ChangeStopLossPrice(orderEditorDataHolder.getModel().getValidationDetails().getQuote().getInstrument().getSymbol()));
                        break;
                    case MODIFY_POSITION:
                        Analytics.getMANAGER().logEvent(new Events.Position.Modify.ChangeStopLossPrice(orderEditorDataHolder.getModel().getValidationDetails().getQuote().getInstrument().getSymbol(), orderEditorDataHolder.getModel().getContext().getProtectPositionId()));
                        break;
                }
            }
            hintBarViewHolder.setVisible((hasFocus) ? v : null);
        });
        // Same pattern as the stop-loss price listener, logging the stop-loss points event
        // instead.
        stopLossOffset.getValue().setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                switch (orderEditorDataHolder.getAction()) {
                    case CREATE:
                        Analytics.getMANAGER().logEvent(new Events.Order.Create.ChangeStopLossPoints(orderEditorDataHolder.getModel().getValidationDetails().getQuote().getInstrument().getSymbol()));
                        break;
                    case MODIFY_POSITION:
                        Analytics.getMANAGER().logEvent(new Events.Position.Modify.ChangeStopLossPoints(orderEditorDataHolder.getModel().getValidationDetails().getQuote().getInstrument().getSymbol(), orderEditorDataHolder.getModel().getContext().getProtectPositionId()));
                        break;
                }
            }
            hintBarViewHolder.setVisible((hasFocus) ? v : null);
        });
        // Same pattern, logging the take-profit price event.
        takeProfitPrice.getValue().setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                switch (orderEditorDataHolder.getAction()) {
                    case CREATE:
                        Analytics.getMANAGER().logEvent(new Events.Order.Create.ChangeTakeProfitPrice(orderEditorDataHolder.getModel().getValidationDetails().getQuote().getInstrument().getSymbol()));
                        break;
                    case MODIFY_POSITION:
                        Analytics.getMANAGER().logEvent(new Events.Position.Modify.ChangeTakeProfitPrice(orderEditorDataHolder.getModel().getValidationDetails().getQuote().getInstrument().getSymbol(), orderEditorDataHolder.getModel().getContext().getProtectPositionId()));
                        break;
                }
            }
            hintBarViewHolder.setVisible((hasFocus) ? v : null);
        });
        // Same pattern, logging the take-profit points event.
        takeProfitOffset.getValue().setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                switch (orderEditorDataHolder.getAction()) {
                    case CREATE:
                        Analytics.getMANAGER().logEvent(new Events.Order.Create.ChangeTakeProfitPoints(orderEditorDataHolder.getModel().getValidationDetails().getQuote().getInstrument().getSymbol()));
                        break;
                    case MODIFY_POSITION:
                        Analytics.getMANAGER().logEvent(new Events.Position.Modify.ChangeTakeProfitPoints(orderEditorDataHolder.getModel().getValidationDetails().getQuote().getInstrument().getSymbol(), orderEditorDataHolder.getModel().getContext().getProtectPositionId()));
                        break;
                }
            }
            hintBarViewHolder.setVisible((hasFocus) ? v : null);
        });

        iconLock = ContextCompat.getDrawable(context, R.drawable.ic_lock);

        takeProfitPriceWrapper = new EditTextWrapper("takeProfit", takeProfitPrice.getValue(), takeProfitPrice.getInfo());
        // The single-space text is set before the watcher is added, so this first change never
        // reaches the watcher. The same order is used for the three fields below.
        takeProfitPriceWrapper.getEditText().setText(" ");
        takeProfitPriceWrapper.getEditText().addTextChangedListener(takeProfitPriceWatcher = new PriceOrderValueWatcher<AttachedOrder>(takeProfitPriceWrapper) {
            @Override
            protected AttachedOrder order() {
                // The leg is looked up again on each call, not captured once, so the watcher
                // always writes into the take-profit leg of whichever order is current.
                return ((ProtectedOrder) ProtectionOrderDataViewHolder.this.getCurrentOrder()).getTakeProfitOrder();
            }
        });

        stopLossPriceWrapper = new EditTextWrapper("stopLoss", stopLossPrice.getValue(), stopLossPrice.getInfo());
        stopLossPriceWrapper.getEditText().setText(" ");
        stopLossPriceWrapper.getEditText().addTextChangedListener(stopLossPriceWatcher = new PriceOrderValueWatcher<AttachedOrder>(stopLossPriceWrapper) {
            @Override
            protected AttachedOrder order() {
                return ((ProtectedOrder) ProtectionOrderDataViewHolder.this.getCurrentOrder()).getStopLossOrder();
            }
        });

        stopLossOffsetWrapper = new EditTextWrapper("stopLossOffset", stopLossOffset.getValue(), stopLossOffset.getInfo());
        stopLossOffsetWrapper.getEditText().setText(" ");
        // Offset fields use the offset watcher rather than the price watcher, and it also resolves
        // the leg lazily from the current order.
        stopLossOffsetWrapper.getEditText().addTextChangedListener(stopLossOffsetWatcher = new AttachOrderOffsetValueWatcher(stopLossOffsetWrapper) {
            @Override
            protected AttachedOrder order() {
                return ((ProtectedOrder) ProtectionOrderDataViewHolder.this.getCurrentOrder()).getStopLossOrder();
            }
        });

        takeProfitOffsetWrapper = new EditTextWrapper("takeProfitOffset", takeProfitOffset.getValue(), takeProfitOffset.getInfo());
        takeProfitOffsetWrapper.getEditText().setText(" ");
        takeProfitOffsetWrapper.getEditText().addTextChangedListener(takeProfitOffsetWatcher = new AttachOrderOffsetValueWatcher(takeProfitOffsetWrapper) {
            @Override
            protected AttachedOrder order() {
                return ((ProtectedOrder) ProtectionOrderDataViewHolder.this.getCurrentOrder()).getTakeProfitOrder();
            }
        });

        takeProfitCheckBox = view.findViewById(R.id.take_profit_check);
        // The model flag is updated first, so takeProfitStatusChanged reads the new state and
        // enables or disables the fields to match. Turning the switch on copies the leg's current
        // price and offset validation into the fields and hint bar. Turning it off clears only the
        // error state; the error text is left as it was.
        takeProfitCheckBox.setOnCheckedChangeListener((b, checked) -> {
            ((ProtectedOrder) getCurrentOrder()).setTakeProfitEnabled(checked);
            // toggle() starts the expand or collapse animation, which calls onAnimationStart and
            // so disables both switches until onAnimationEnd.
            takeProfitExpandableLayout.toggle();
            takeProfitStatusChanged((ProtectedOrder) getCurrentOrder());
            if (checked) {
                takeProfitPrice.setErrorState(((ProtectedOrder) getCurrentOrder()).getTakeProfitOrder().getPriceValidationInfo().hasError());
                takeProfitPrice.setErrorText(((ProtectedOrder) getCurrentOrder()).getTakeProfitOrder().getPriceValidationInfo().getError());
                takeProfitPriceHint = ((ProtectedOrder) getCurrentOrder()).getTakeProfitOrder().getPriceValidationInfo().getHint();
                hintBarViewHolder.setHint(takeProfitPrice.getValue(), takeProfitPriceHint);

                takeProfitOffset.setErrorState(((ProtectedOrder) getCurrentOrder()).getTakeProfitOrder().getOffsetValidationInfo().hasError());
                takeProfitOffset.setErrorText(((ProtectedOrder) getCurrentOrder()).getTakeProfitOrder().getOffsetValidationInfo().getError());
                takeProfitOffsetHint = ((ProtectedOrder) getCurrentOrder()).getTakeProfitOrder().getOffsetValidationInfo().getHint();
                hintBarViewHolder.setHint(takeProfitOffset.getValue(), takeProfitOffsetHint);
            } else {
                takeProfitPrice.setErrorState(false);
                takeProfitOffset.setErrorState(false);
            }

            switch (orderEditorDataHolder.getAction()) {
                case CREATE:
                    Analytics.getMANAGER().logEvent(new Events.Order.Create.ChangeTakeProfit(orderEditorDataHolder.getModel().getValidationDetails().getQuote().getInstrument().getSymbol(), checked));
                    break;
                case MODIFY_POSITION:
                    Analytics.getMANAGER().logEvent(new Events.Position.Modify.ChangeTakeProfit(orderEditorDataHolder.getModel().getValidationDetails().getQuote().getInstrument().getSymbol(), orderEditorDataHolder.getModel().getContext().getProtectPositionId(), checked));
                    break;
            }
        });

        stopLossCheckBox = view.findViewById(R.id.stop_loss_check);
        // Mirror of the take-profit listener for the stop-loss leg: model flag, layout toggle,
        // field enablement, then validation state and analytics.
        stopLossCheckBox.setOnCheckedChangeListener((b, checked) -> {
            ((ProtectedOrder) getCurrentOrder()).setStopLossEnabled(checked);
            stopLossExpandableLayout.toggle();
            stopLossStatusChanged((ProtectedOrder) getCurrentOrder());
            if (checked) {
                stopLossPrice.setErrorState(((ProtectedOrder) getCurrentOrder()).getStopLossOrder().getPriceValidationInfo().hasError());
                stopLossPrice.setErrorText(((ProtectedOrder) getCurrentOrder()).getStopLossOrder().getPriceValidationInfo().getError());
                stopLossPriceHint = ((ProtectedOrder) getCurrentOrder()).getStopLossOrder().getPriceValidationInfo().getHint();
                hintBarViewHolder.setHint(stopLossPrice.getValue(), stopLossPriceHint);

                stopLossOffset.setErrorState(((ProtectedOrder) getCurrentOrder()).getStopLossOrder().getOffsetValidationInfo().hasError());
                stopLossOffset.setErrorText(((ProtectedOrder) getCurrentOrder()).getStopLossOrder().getOffsetValidationInfo().getError());
                stopLossOffsetHint = ((ProtectedOrder) getCurrentOrder()).getStopLossOrder().getOffsetValidationInfo().getHint();
                hintBarViewHolder.setHint(stopLossOffset.getValue(), stopLossOffsetHint);
            } else {
                stopLossPrice.setErrorState(false);
                stopLossOffset.setErrorState(false);
            }

            switch (orderEditorDataHolder.getAction()) {
                case CREATE:
                    Analytics.getMANAGER().logEvent(new Events.Order.Create.ChangeStopLoss(orderEditorDataHolder.getModel().getValidationDetails().getQuote().getInstrument().getSymbol(), checked));
                    break;
                case MODIFY_POSITION:
                    Analytics.getMANAGER().logEvent(new Events.Position.Modify.ChangeStopLoss(orderEditorDataHolder.getModel().getValidationDetails().getQuote().getInstrument().getSymbol(), orderEditorDataHolder.getModel().getContext().getProtectPositionId(), checked));
                    break;
            }
        });
    }

    /**
     * GONE rather than INVISIBLE, so the hidden block takes no space in the editor layout.
     */
    protected void setProtectionVisibility(boolean isVisible) {
        protectionOrdersLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void firstUpdate(OrderEditorModel orderEditorModel) {
        // The superclass update runs first; everything below reads the current order through
        // getCurrentOrder().
        super.firstUpdate(orderEditorModel);

        ProtectedOrder protectedOrder = (ProtectedOrder) getCurrentOrder();

        AttachedStopOrder stopLossOrder = protectedOrder.getStopLossOrder();
        AttachedLimitOrder takeProfitOrder = protectedOrder.getTakeProfitOrder();

        // Refreshes the views of both legs in turn: price text, offset text, lock icons, then
        // switch and field enablement. Each callback matches the leg it is given by reference, so
        // passing the stop-loss leg updates only the stop-loss views.
        priceChanged(stopLossOrder);
        priceChanged(takeProfitOrder);

        attachOffsetChanged(stopLossOrder);
        attachOffsetChanged(takeProfitOrder);

        masterValueUpdated(stopLossOrder);
        masterValueUpdated(takeProfitOrder);

        // setChecked here fires the switch listener only if the value differs from the switch's
        // current state; in that case the listener also toggles the layout and logs the change.
        takeProfitStatusChanged(protectedOrder);
        stopLossStatusChanged(protectedOrder);

        setProtectionVisibility(getProtectionVisibility((OT) (ProtectedOrder) getCurrentOrder(), orderEditorModel.getOrderData().getOrderType().getType()));
    }

    /**
     * Visible only when the order type is not POSITION_CLOSE and the account is not a cash
     * account, and then only if either toggle can be changed or the type is POSITION. Example:
     * neither toggle changeable, type POSITION and a non-cash account gives true; the same with
     * type POSITION_CLOSE gives false.
     */
    private boolean getProtectionVisibility(OT order, OrderEntryTypeEnum type) {
        return !isPositionCloseType(type) && !isCashAccount() &&
                (order.isStopLossToggleChangeable() || order.isTakeProfitToggleChangeable() || type.equals(OrderEntryTypeEnum.POSITION));
    }

    private boolean isCashAccount() {
        // Reads the cash type of the currently selected account from the app's auth scope, not
        // from the order being edited.
        return getApp().getAuthScope().getSelectedAccountModel().getSelectedAccountCashType().equals(CashType.CASH);
    }

    private boolean isPositionCloseType(OrderEntryTypeEnum type) {
        return type.equals(OrderEntryTypeEnum.POSITION_CLOSE);
    }

    @Override
    public void priceChanged(PriceOrder order) {
        super.priceChanged(order);

        if (order == ((ProtectedOrder) getCurrentOrder()).getStopLossOrder()) {
            // updateValue receives the field's own watcher along with the text and the editable
            // flag.
            updateValue(stopLossPrice.getValue(), order.getPriceString(), order.isPriceChangeable() && ((ProtectedOrder) getCurrentOrder()).isStopLossEnabled(), stopLossPriceWatcher);
        } else if (order == ((ProtectedOrder) getCurrentOrder()).getTakeProfitOrder()) {
            updateValue(takeProfitPrice.getValue(), order.getPriceString(), order.isPriceChangeable() && ((ProtectedOrder) getCurrentOrder()).isTakeProfitEnabled(), takeProfitPriceWatcher);
        }
    }

    @Override
    public void priceErrorChanged(PriceOrder order) {
        super.priceErrorChanged(order);
        if (order == ((ProtectedOrder) getCurrentOrder()).getStopLossOrder() && ((ProtectedOrder) getCurrentOrder()).isStopLossEnabled()) {
            stopLossPrice.setErrorState(order.getPriceValidationInfo().hasError());
            stopLossPrice.setErrorText(order.getPriceValidationInfo().getError());
            stopLossPriceHint = order.getPriceValidationInfo().getHint();
            hintBarViewHolder.setHint(stopLossPrice.getValue(), stopLossPriceHint);
        } else if (order == ((ProtectedOrder) getCurrentOrder()).getTakeProfitOrder() && ((ProtectedOrder) getCurrentOrder()).isTakeProfitEnabled()) {
            takeProfitPrice.setErrorState(order.getPriceValidationInfo().hasError());
            takeProfitPrice.setErrorText(order.getPriceValidationInfo().getError());
            takeProfitPriceHint = order.getPriceValidationInfo().getHint();
            hintBarViewHolder.setHint(takeProfitPrice.getValue(), takeProfitPriceHint);
        }
    }

    @Override
    public void percentOfBalanceErrorChanged(AttachedOrder order) {
        super.percentOfBalanceErrorChanged(order);
        if (order == ((ProtectedOrder) getCurrentOrder()).getStopLossOrder() && ((ProtectedOrder) getCurrentOrder()).isStopLossEnabled()) {
            stopLossPrice.setErrorState(order.getPercentOfBalanceValidationInfo().hasError());
            stopLossPrice.setErrorText(order.getPercentOfBalanceValidationInfo().getError());
        } else if (order == ((ProtectedOrder) getCurrentOrder()).getTakeProfitOrder() && ((ProtectedOrder) getCurrentOrder()).isTakeProfitEnabled()) {
            takeProfitPrice.setErrorState(order.getPercentOfBalanceValidationInfo().hasError());
            takeProfitPrice.setErrorText(order.getPercentOfBalanceValidationInfo().getError());
        }
    }

    @Override
    public void attachOffsetChanged(AttachedOrder order) {
        super.attachOffsetChanged(order);
        if (order == ((ProtectedOrder) getCurrentOrder()).getStopLossOrder()) {
            updateValue(stopLossOffset.getValue(), order.getOffsetString(), ((ProtectedOrder) getCurrentOrder()).isStopLossEnabled(), stopLossOffsetWatcher);
        } else if (order == ((ProtectedOrder) getCurrentOrder()).getTakeProfitOrder()) {
            updateValue(takeProfitOffset.getValue(), order.getOffsetString(), ((ProtectedOrder) getCurrentOrder()).isTakeProfitEnabled(), takeProfitOffsetWatcher);
        }
    }

    @Override
    public void attachOffsetErrorChanged(AttachedOrder order) {
        super.attachOffsetErrorChanged(order);

        if (order == ((ProtectedOrder) getCurrentOrder()).getStopLossOrder() && ((ProtectedOrder) getCurrentOrder()).isStopLossEnabled()) {
            stopLossOffset.setErrorState(order.getOffsetValidationInfo().hasError());
            stopLossOffset.setErrorText(order.getOffsetValidationInfo().getError());
            stopLossOffsetHint = order.getOffsetValidationInfo().getHint();
            hintBarViewHolder.setHint(stopLossOffset.getValue(), stopLossOffsetHint);
        } else if (order == ((ProtectedOrder) getCurrentOrder()).getTakeProfitOrder() && ((ProtectedOrder) getCurrentOrder()).isTakeProfitEnabled()) {
            takeProfitOffset.setErrorState(order.getOffsetValidationInfo().hasError());
            takeProfitOffset.setErrorText(order.getOffsetValidationInfo().getError());
            takeProfitOffsetHint = order.getOffsetValidationInfo().getHint();
            hintBarViewHolder.setHint(takeProfitOffset.getValue(), takeProfitOffsetHint);
        }
    }

    @Override
    public void takeProfitStatusChanged(ProtectedOrder protectedOrder) {
        super.takeProfitStatusChanged(protectedOrder);
        boolean enabled = protectedOrder.isTakeProfitEnabled();
        takeProfitCheckBox.setChecked(enabled);
        if (!protectedOrder.isTakeProfitToggleChangeable()) {
            takeProfitCheckBox.setEnabled(false);
        }
        takeProfitPrice.getValue().setEnabled(enabled);
        takeProfitOffset.getValue().setEnabled(enabled);
    }

    /**
     * Same as the take-profit version, except the stop-loss price field also requires the leg to
     * allow price changes, matching attachTrailModeChanged.
     */
    @Override
    public void stopLossStatusChanged(ProtectedOrder protectedOrder) {
        super.stopLossStatusChanged(protectedOrder);
        boolean enabled = protectedOrder.isStopLossEnabled();
        stopLossCheckBox.setChecked(enabled);
        if (!protectedOrder.isStopLossToggleChangeable()) {
            stopLossCheckBox.setEnabled(false);
        }
        stopLossPrice.getValue().setEnabled(enabled && protectedOrder.getStopLossOrder().isPriceChangeable());
        stopLossOffset.getValue().setEnabled(enabled);
    }

    @Override
    public void attachTrailModeChanged(AttachedStopOrder order) {
        super.attachTrailModeChanged(order);
        stopLossPrice.getValue().setEnabled(((ProtectedOrder) getCurrentOrder()).isStopLossEnabled() && order.isPriceChangeable());
    }

    @Override
    public void masterValueUpdated(AttachedOrder order) {
        super.masterValueUpdated(order);
        // master value 2: the price is the fixed field, otherwise the offset is
        boolean masterPrice = order.getMasterValue() == 2;

        if (order == ((ProtectedOrder) getCurrentOrder()).getStopLossOrder()) {
            if (masterPrice) {
                stopLossPrice.getInfo().setCompoundDrawablesWithIntrinsicBounds(null, null, iconLock, null);
                stopLossOffset.getInfo().setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            } else {
                stopLossPrice.getInfo().setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stopLossOffset.getInfo().setCompoundDrawablesWithIntrinsicBounds(null, null, iconLock, null);
            }
        } else if (order == ((ProtectedOrder) getCurrentOrder()).getTakeProfitOrder()) {
            if (masterPrice) {
                takeProfitPrice.getInfo().setCompoundDrawablesWithIntrinsicBounds(null, null, iconLock, null);
                takeProfitOffset.getInfo().setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            } else {
                takeProfitPrice.getInfo().setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                takeProfitOffset.getInfo().setCompoundDrawablesWithIntrinsicBounds(null, null, iconLock, null);
            }
        }
    }

    @Override
    public boolean focusFirstError() {
        if (((ProtectedOrder) getCurrentOrder()).isStopLossEnabled()) {
            if (((ProtectedOrder) getCurrentOrder()).getStopLossOrder().getPriceValidationInfo().hasError()) {
                scrollToView(stopLossPrice);
                return true;
            }

            if (((ProtectedOrder) getCurrentOrder()).getStopLossOrder().getOffsetValidationInfo().hasError()) {
                scrollToView(stopLossOffset);
                return true;
            }
        }
        if (((ProtectedOrder) getCurrentOrder()).isTakeProfitEnabled()) {
            if (((ProtectedOrder) getCurrentOrder()).getTakeProfitOrder().getPriceValidationInfo().hasError()) {
                scrollToView(takeProfitPrice);
                return true;
            }

            if (((ProtectedOrder) getCurrentOrder()).getTakeProfitOrder().getOffsetValidationInfo().hasError()) {
                scrollToView(takeProfitOffset);
                return true;
            }
        }
        return super.focusFirstError();
    }

    @Override
    public void onAnimationStart() {
        stopLossCheckBox.setEnabled(false);
        takeProfitCheckBox.setEnabled(false);
    }

    @Override
    public void onAnimationEnd() {
        stopLossCheckBox.setEnabled(((ProtectedOrder) getCurrentOrder()).isStopLossToggleChangeable());
        takeProfitCheckBox.setEnabled(((ProtectedOrder) getCurrentOrder()).isTakeProfitToggleChangeable());
    }
}
