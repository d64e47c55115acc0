/*
 * Stop-loss and take-profit section of an order editor, where each level has a price input, an
 * offset input, an enabling switch and an expandable layout. Callbacks inherited from
 * BaseOrderPanel push the model's stop-loss and take-profit values, offsets, validations, input
 * modes and enabled state into those views, while text watchers on each input resolve their target
 * order from the current model. Validation messages are stored in the error fields and handed to
 * the LayoutConfig, which also receives the focused input. onModelChanged replays every per-level
 * callback and then decides whether the whole container is shown. Focus loss and switch flips emit
 * analytics events chosen by editor mode.
 */
package app.ui;

import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorDataHolder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import com.fenvetro.aurora.mobile.android.repos.account.model.CashType;
import com.fenvetro.dxmarket.client.ui.misc.ExpandableLayout;
import com.fenvetro.dxmarket.client.ui.order.AuroraTextInputView;
import com.fenvetro.dxmarket.client.util.AccountModelDataHolder;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeEnum;

/**
 * Every method casts getModel() to PositionOrderEntryBase, so the panel only works while the model
 * is of that type; any other model throws ClassCastException at the first cast.
 */
public class OrderLevelsPanel extends BaseOrderPanel implements ExpandableLayout.AnimationCallback {
    public final AuroraTextInputView stopLossInput;
    public final AuroraTextInputView stopLossOffsetInput;
    public final AuroraTextInputView takeProfitInput;
    public final AuroraTextInputView takeProfitOffsetInput;
    /**
     * Last error message read from the model for each input; they start null and are written only
     * while the matching level is enabled, either by a validation callback or when its switch is
     * turned on.
     */
    public String stopLossError = null;
    public String takeProfitError = null;
    public String stopLossOffsetError = null;
    public String takeProfitOffsetError = null;
    public final SwitchCompat takeProfitSwitch;
    public final SwitchCompat stopLossSwitch;
    public final ExpandableLayout stopLossLayout;
    public final ExpandableLayout takeProfitLayout;
    /**
     * Marker drawable placed on the info view of one input of each pair, depending on the order's
     * input mode.
     */
    public final Drawable errorIcon;
    /**
     * Each provider wraps an input's value and info views under a string key; the watchers below
     * are built on these.
     */
    public final EditTextProvider takeProfitField;
    public final EditTextProvider stopLossField;
    public final EditTextProvider takeProfitOffsetField;
    public final EditTextProvider stopLossOffsetField;
    /**
     * Watchers are kept in fields so onValueChanged and onOffsetChanged can hand each input its
     * own watcher through bindValue.
     */
    public final TextWatcherBase takeProfitWatcher;
    public final TextWatcherBase stopLossWatcher;
    public final TextWatcherBase takeProfitOffsetWatcher;
    public final TextWatcherBase stopLossOffsetWatcher;
    /**
     * The same LayoutConfig passed as editorFocusController: it is told which input holds focus
     * and receives each error message shown for an input.
     */
    public final LayoutConfig listener;
    public final View contentView;

    public OrderLevelsPanel(Context context, View view, Visitor preview, final OrderEditorDataHolder tradePanelType, final LayoutConfig editorFocusController) {
        super(context, view, preview, tradePanelType);

        listener = editorFocusController;
        contentView = view.findViewById(IdResources.order_levels_container);

        // setContentVisible dereferences contentView, so this call must stay after the lookup
        // above; the panel starts hidden until onModelChanged decides visibility.
        setContentVisible(false);

        stopLossLayout = (ExpandableLayout) view.findViewById(IdResources.stop_loss_layout);
        takeProfitLayout = (ExpandableLayout) view.findViewById(IdResources.take_profit_layout);

        takeProfitInput = view.findViewById(IdResources.take_profit_input);
        takeProfitOffsetInput = view.findViewById(IdResources.take_profit_offset_input);
        stopLossInput = view.findViewById(IdResources.stop_loss_input);
        stopLossOffsetInput = view.findViewById(IdResources.stop_loss_offset_input);

        ExpandableLayout.Listener noOpListener = ExpandableLayout.noOpListener;
        stopLossLayout.setListener(noOpListener);
        takeProfitLayout.setListener(noOpListener);

        // Registering the panel as animation callback keeps both switches disabled from the start
        // to the end of any expand or collapse.
        stopLossLayout.setAnimationCallback(this);
        takeProfitLayout.setAnimationCallback(this);

        // On focus loss an analytics event is tracked for the current mode, with nothing tracked
        // for modes other than CREATE and MODIFY_POSITION; the controller then gets the focused
        // view, or null when focus leaves.
        stopLossInput.getValue().setOnFocusChangeListener((v, hasFocus) -> {
            if(!hasFocus) {
                switch (tradePanelType.getMode()) {
                    case CREATE:
                        Analytics.getInstance().track(new OrderStopLossChangeEvent(tradePanelType.getEditorModel().getOrderEntry().getInstrument().getSymbolInfo().getSymbol()));
                        break;
                    case MODIFY_POSITION:
                        // MODIFY_POSITION events also carry the position id, so the editor model
                        // must hold a position in that mode.
                        Analytics.getInstance().track(new StopLossChangeEvent(tradePanelType.getEditorModel().getOrderEntry().getInstrument().getSymbolInfo().getSymbol(),
                                tradePanelType.getEditorModel().getPosition().getId()));
                        break;
                }
            }
            if(hasFocus) editorFocusController.setFocusedView(v);
            else editorFocusController.setFocusedView(null);
        });

        // Same pattern as the stop-loss input, with the offset's own event classes; the
        // take-profit listeners below repeat it as well.
        stopLossOffsetInput.getValue().setOnFocusChangeListener((v, hasFocus) -> {
            if(!hasFocus) {
                switch (tradePanelType.getMode()) {
                    case CREATE:
                        Analytics.getInstance().track(new StopLossChangeEvent2(tradePanelType.getEditorModel().getOrderEntry().getInstrument().getSymbolInfo().getSymbol()));
                        break;
                    case MODIFY_POSITION:
                        Analytics.getInstance().track(new PositionModifyStopLossEvent(tradePanelType.getEditorModel().getOrderEntry().getInstrument().getSymbolInfo().getSymbol(),
                                tradePanelType.getEditorModel().getPosition().getId()));
                        break;
                }
            }
            if(hasFocus) editorFocusController.setFocusedView(v);
            else editorFocusController.setFocusedView(null);
        });

        takeProfitInput.getValue().setOnFocusChangeListener((v, hasFocus) -> {
            if(!hasFocus) {
                switch (tradePanelType.getMode()) {
                    case CREATE:
                        Analytics.getInstance().track(new OrderTakeProfitChangeEvent(tradePanelType.getEditorModel().getOrderEntry().getInstrument().getSymbolInfo().getSymbol()));
                        break;
                    case MODIFY_POSITION:
                        Analytics.getInstance().track(new PositionTakeProfitChangeEvent(tradePanelType.getEditorModel().getOrderEntry().getInstrument().getSymbolInfo().getSymbol(),
                                tradePanelType.getEditorModel().getPosition().getId()));
                        break;
                }
            }
            if(hasFocus) editorFocusController.setFocusedView(v);
            else editorFocusController.setFocusedView(null);
        });

        takeProfitOffsetInput.getValue().setOnFocusChangeListener((v, hasFocus) -> {
            if(!hasFocus) {
                switch (tradePanelType.getMode()) {
                    case CREATE:
                        Analytics.getInstance().track(new OrderTakeProfitOffsetChangeEvent(tradePanelType.getEditorModel().getOrderEntry().getInstrument().getSymbolInfo().getSymbol()));
                        break;
                    case MODIFY_POSITION:
                        Analytics.getInstance().track(new PositionTakeProfitOffsetChangeEvent(tradePanelType.getEditorModel().getOrderEntry().getInstrument().getSymbolInfo().getSymbol(),
                                tradePanelType.getEditorModel().getPosition().getId()));
                        break;
                }
            }
            if(hasFocus) editorFocusController.setFocusedView(v);
            else editorFocusController.setFocusedView(null);
        });

        // Loaded once and reused for every input-mode update.
        errorIcon = ContextCompat.getDrawable(context, DrawableRes.ic_active_field);

        takeProfitField = new EditTextProvider("takeProfit", takeProfitInput.getValue(), takeProfitInput.getInfo());
        // The placeholder text is set before the watcher is attached, so this initial setText does
        // not reach the watcher; the other three fields follow the same order.
        takeProfitField.getValueView().setText(" ");
        // getOrder resolves through a static helper on every call, so the watcher always targets
        // the take-profit order of the model current at that moment rather than one captured here.
        takeProfitWatcher = new ItemAdapter(takeProfitField) {
            @Override
            public OrderBase getOrder() {
                return ((PositionOrderEntryBase) getTakeProfitModel(OrderLevelsPanel.this)).getTakeProfit();
            }
        };
        takeProfitField.getValueView().addTextChangedListener(takeProfitWatcher);

        stopLossField = new EditTextProvider("stopLoss", stopLossInput.getValue(), stopLossInput.getInfo());
        stopLossField.getValueView().setText(" ");
        stopLossWatcher = new ItemAdapter(stopLossField) {
            @Override
            public OrderBase getOrder() {
                return ((PositionOrderEntryBase) getStopLossModel(OrderLevelsPanel.this)).getStopLoss();
            }
        };
        stopLossField.getValueView().addTextChangedListener(stopLossWatcher);

        stopLossOffsetField = new EditTextProvider("stopLossOffset", stopLossOffsetInput.getValue(),
                stopLossOffsetInput.getInfo());
        stopLossOffsetField.getValueView().setText(" ");
        // Offset inputs use OffsetWatcher while price inputs use ItemAdapter; both read the same
        // stop-loss or take-profit order.
        stopLossOffsetWatcher = new OffsetWatcher(stopLossOffsetField) {
            @Override
            public OrderBase getOrder() {
                return ((PositionOrderEntryBase) getStopLossOffsetModel(OrderLevelsPanel.this)).getStopLoss();
            }
        };
        stopLossOffsetField.getValueView().addTextChangedListener(stopLossOffsetWatcher);

        takeProfitOffsetField = new EditTextProvider("takeProfitOffset", takeProfitOffsetInput.getValue(),
                takeProfitOffsetInput.getInfo());
        takeProfitOffsetField.getValueView().setText(" ");
        takeProfitOffsetWatcher = new OffsetWatcher(takeProfitOffsetField) {
            @Override
            public OrderBase getOrder() {
                return ((PositionOrderEntryBase) getTakeProfitOffsetModel(OrderLevelsPanel.this)).getTakeProfit();
            }
        };
        takeProfitOffsetField.getValueView().addTextChangedListener(takeProfitOffsetWatcher);

        takeProfitSwitch = (SwitchCompat) view.findViewById(IdResources.take_profit_switch);
        takeProfitSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            ((PositionOrderEntryBase) getModel()).setTakeProfitEnabled(isChecked);
            takeProfitLayout.toggle();
            onTakeProfitStateChanged((PositionOrderEntryBase) getModel());

            // Validation callbacks skip a disabled level, so on enabling the current value and
            // offset validations are read straight from the model and shown.
            if (isChecked) {
                takeProfitInput.setErrorState(((PositionOrderEntryBase) getModel()).getTakeProfit().getValueValidation().isError());
                takeProfitInput.setErrorText(((PositionOrderEntryBase) getModel()).getTakeProfit().getValueValidation().getErrorText());
                takeProfitError = ((PositionOrderEntryBase) getModel()).getTakeProfit().getValueValidation().getErrorMessage();
                listener.showError(takeProfitInput.getValue(), takeProfitError);
                takeProfitOffsetInput.setErrorState(((PositionOrderEntryBase) getModel()).getTakeProfit().getOffsetValidation().isError());
                takeProfitOffsetInput.setErrorText(((PositionOrderEntryBase) getModel()).getTakeProfit().getOffsetValidation().getErrorText());
                takeProfitOffsetError = ((PositionOrderEntryBase) getModel()).getTakeProfit().getOffsetValidation().getErrorMessage();
                listener.showError(takeProfitOffsetInput.getValue(), takeProfitOffsetError);
            } else {
                // Disabling clears only the error state; the stored messages and error texts keep
                // their last values.
                takeProfitInput.setErrorState(false);
                takeProfitOffsetInput.setErrorState(false);
            }
            // Analytics is tracked after the model and views are updated, with the event class
            // chosen by editor mode.
            switch (tradePanelType.getMode()) {
                case CREATE:
                    Analytics.getInstance().track(new OrderEntryTakeProfitSwitchEvent(tradePanelType.getEditorModel().getOrderEntry().getInstrument().getSymbolInfo().getSymbol(),
                            isChecked));
                    break;
                case MODIFY_POSITION:
                    Analytics.getInstance().track(new PositionTakeProfitSwitchEvent(tradePanelType.getEditorModel().getOrderEntry().getInstrument().getSymbolInfo().getSymbol(),
                            tradePanelType.getEditorModel().getPosition().getId(), isChecked));
                    break;
            }
        });

        stopLossSwitch = (SwitchCompat) view.findViewById(IdResources.stop_loss_switch);
        // Mirrors the take-profit switch for the stop-loss level, in the same order of steps.
        stopLossSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            ((PositionOrderEntryBase) getModel()).setStopLossEnabled(isChecked);
            stopLossLayout.toggle();
            onStopLossStateChanged((PositionOrderEntryBase) getModel());

            if (isChecked) {
                stopLossInput.setErrorState(((PositionOrderEntryBase) getModel()).getStopLoss().getValueValidation().isError());
                stopLossInput.setErrorText(((PositionOrderEntryBase) getModel()).getStopLoss().getValueValidation().getErrorText());
                stopLossError = ((PositionOrderEntryBase) getModel()).getStopLoss().getValueValidation().getErrorMessage();
                listener.showError(stopLossInput.getValue(), stopLossError);
                stopLossOffsetInput.setErrorState(((PositionOrderEntryBase) getModel()).getStopLoss().getOffsetValidation().isError());
                stopLossOffsetInput.setErrorText(((PositionOrderEntryBase) getModel()).getStopLoss().getOffsetValidation().getErrorText());
                stopLossOffsetError = ((PositionOrderEntryBase) getModel()).getStopLoss().getOffsetValidation().getErrorMessage();
                listener.showError(stopLossOffsetInput.getValue(), stopLossOffsetError);
            } else {
                stopLossInput.setErrorState(false);
                stopLossOffsetInput.setErrorState(false);
            }
            switch (tradePanelType.getMode()) {
                case CREATE:
                    Analytics.getInstance().track(new OrderStopLossSwitchEvent(tradePanelType.getEditorModel().getOrderEntry().getInstrument().getSymbolInfo().getSymbol(),
                            isChecked));
                    break;
                case MODIFY_POSITION:
                    Analytics.getInstance().track(new PositionStopLossSwitchEvent(tradePanelType.getEditorModel().getOrderEntry().getInstrument().getSymbolInfo().getSymbol(),
                            tradePanelType.getEditorModel().getPosition().getId(), isChecked));
                    break;
            }
        });
    }

    @Override
    public void onEditableChanged(StopAttachOrder order) {
        super.onEditableChanged(order);
        boolean z = ((PositionOrderEntryBase) getModel()).isStopLossEnabled() && order.isEditable();
        stopLossInput.getValue().setEnabled(z);
    }

    @Override
    public void onOffsetChanged(OrderBase order) {
        super.onOffsetChanged(order);
        // Orders are matched by identity against the model's current stop-loss and take-profit; an
        // order matching neither gets only the base handling.
        if (order == ((PositionOrderEntryBase) getModel()).getStopLoss()) {
            // The offset input is bound with the level's enabled flag and its own watcher; unlike
            // the price input, editability does not affect it.
            bindValue(stopLossOffsetInput.getValue(), order.getOffset(),
                    (((PositionOrderEntryBase) getModel()).isStopLossEnabled()), stopLossOffsetWatcher);
        } else if (order == ((PositionOrderEntryBase) getModel()).getTakeProfit()) {
            bindValue(takeProfitOffsetInput.getValue(), order.getOffset(),
                    ((PositionOrderEntryBase) getModel()).isTakeProfitEnabled(), takeProfitOffsetWatcher);
        }
    }

    @Override
    public void onOffsetValidationChanged(OrderBase order) {
        super.onOffsetValidationChanged(order);
        PositionOrderEntryBase ee = (PositionOrderEntryBase) getModel();
        // A disabled level's error state is left untouched here and is refreshed from the model
        // when its switch is turned back on.
        if (order == ee.getStopLoss() && ee.isStopLossEnabled()) {
            stopLossOffsetInput.setErrorState(order.getOffsetValidation().isError());
            stopLossOffsetInput.setErrorText(order.getOffsetValidation().getErrorText());
            stopLossOffsetError = order.getOffsetValidation().getErrorMessage();
            listener.showError(stopLossOffsetInput.getValue(), stopLossOffsetError);
        } else if (order == ee.getTakeProfit() && ee.isTakeProfitEnabled()) {
            takeProfitOffsetInput.setErrorState(order.getOffsetValidation().isError());
            takeProfitOffsetInput.setErrorText(order.getOffsetValidation().getErrorText());
            takeProfitOffsetError = order.getOffsetValidation().getErrorMessage();
            listener.showError(takeProfitOffsetInput.getValue(), takeProfitOffsetError);
        }
    }

    @Override
    public void onRangeValidationChanged(OrderBase order) {
        // Range validation sets only the price input's error state and text; no message is stored
        // or passed to the listener.
        super.onRangeValidationChanged(order);
        PositionOrderEntryBase ee = (PositionOrderEntryBase) getModel();
        if (order == ee.getStopLoss() && ee.isStopLossEnabled()) {
            stopLossInput.setErrorState(order.getRangeValidation().isError());
            stopLossInput.setErrorText(order.getRangeValidation().getErrorText());
        } else if (order == ee.getTakeProfit() && ee.isTakeProfitEnabled()) {
            takeProfitInput.setErrorState(order.getRangeValidation().isError());
            takeProfitInput.setErrorText(order.getRangeValidation().getErrorText());
        }
    }

    @Override
    public void onInputModeChanged(OrderBase order) {
        super.onInputModeChanged(order);
        // When the input mode is 2 the icon goes on the price input's info view and the offset's
        // is cleared; any other mode reverses this, so exactly one input of the pair shows it.
        boolean isHint = order.getInputMode() == 2;
        if (order == ((PositionOrderEntryBase) getModel()).getStopLoss()) {
            stopLossInput.getInfo().setCompoundDrawablesWithIntrinsicBounds(null, null, isHint ? errorIcon : null, null);
            stopLossOffsetInput.getInfo().setCompoundDrawablesWithIntrinsicBounds(null, null, isHint ? null : errorIcon, null);
        } else if (order == ((PositionOrderEntryBase) getModel()).getTakeProfit()) {
            takeProfitInput.getInfo().setCompoundDrawablesWithIntrinsicBounds(null, null, isHint ? errorIcon : null, null);
            takeProfitOffsetInput.getInfo().setCompoundDrawablesWithIntrinsicBounds(null, null, isHint ? null : errorIcon, null);
        }
    }

    @Override
    public void onTakeProfitStateChanged(PositionOrderEntryBase positionOrderEntry) {
        super.onTakeProfitStateChanged(positionOrderEntry);
        // Keeps the switch in step with the model; if the switch showed the other state, this
        // setChecked fires the switch listener, which writes the same flag back, toggles the
        // layout and tracks an analytics event.
        takeProfitSwitch.setChecked(positionOrderEntry.isTakeProfitEnabled());
        // Both take-profit inputs follow the enabled flag alone, ignoring editability.
        takeProfitInput.getValue().setEnabled(positionOrderEntry.isTakeProfitEnabled());
        takeProfitOffsetInput.getValue().setEnabled(positionOrderEntry.isTakeProfitEnabled());
    }

    @Override
    public void onStopLossStateChanged(PositionOrderEntryBase positionOrderEntry) {
        super.onStopLossStateChanged(positionOrderEntry);
        stopLossSwitch.setChecked(positionOrderEntry.isStopLossEnabled());
        // The stop-loss price input also needs the order to be editable, matching
        // onEditableChanged and onValueChanged; the offset input follows the flag alone.
        stopLossInput.getValue().setEnabled(positionOrderEntry.isStopLossEnabled() && positionOrderEntry.getStopLoss().isEditable());
        stopLossOffsetInput.getValue().setEnabled(positionOrderEntry.isStopLossEnabled());
    }

    public final boolean isEditableFor(PositionOrderEntryBase positionOrderEntry, OrderEntryTypeEnum position) {
        // A POSITION_CLOSE entry or a cash account hides the section regardless of availability;
        // otherwise it is shown when either level is available or the entry type is POSITION, so a
        // POSITION entry with neither level available still returns true.
        if (isSpecialOrderType(position) || isCashAccount()) {
            return false;
        }
        if (positionOrderEntry.isStopLossAvailable() || positionOrderEntry.isTakeProfitAvailable() || position.equals(OrderEntryTypeEnum.POSITION)) return true;
        return false;
    }

    @Override
    public boolean focusFirstError() {
        // Checks run stop-loss value, stop-loss offset, take-profit value, take-profit offset,
        // focusing the first error found among enabled levels and returning true; only when none
        // applies does the base panel get to choose.
        if (((PositionOrderEntryBase) getModel()).isStopLossEnabled()) {
            if (((PositionOrderEntryBase) getModel()).getStopLoss().getValueValidation().isError()) {
                focusInput(stopLossInput);
                return true;
            } else if (((PositionOrderEntryBase) getModel()).getStopLoss().getOffsetValidation().isError()) {
                focusInput(stopLossOffsetInput);
                return true;
            }
        }
        if (((PositionOrderEntryBase) getModel()).isTakeProfitEnabled()) {
            if (((PositionOrderEntryBase) getModel()).getTakeProfit().getValueValidation().isError()) {
                focusInput(takeProfitInput);
                return true;
            } else if (((PositionOrderEntryBase) getModel()).getTakeProfit().getOffsetValidation().isError()) {
                focusInput(takeProfitOffsetInput);
                return true;
            }
        }
        return super.focusFirstError();
    }

    public final boolean isSpecialOrderType(OrderEntryTypeEnum type) {
        return type.equals(OrderEntryTypeEnum.POSITION_CLOSE);
    }

    public void setContentVisible(boolean contentVisible) {
        // GONE rather than INVISIBLE, so the hidden container takes no layout space.
        contentView.setVisibility(contentVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onValueValidationChanged(P71 item) {
        super.onValueValidationChanged(item);
        PositionOrderEntryBase ee = (PositionOrderEntryBase) getModel();
        // Stores and shows the price input's message only for an enabled level; the offset message
        // is handled in onOffsetValidationChanged.
        if (item == ee.getStopLoss() && ee.isStopLossEnabled()) {
            stopLossInput.setErrorState(item.getValueValidation().isError());
            stopLossInput.setErrorText(item.getValueValidation().getErrorText());
            stopLossError = item.getValueValidation().getErrorMessage();
            listener.showError(stopLossInput.getValue(), stopLossError);
        } else if (item == ee.getTakeProfit() && ee.isTakeProfitEnabled()) {
            takeProfitInput.setErrorState(item.getValueValidation().isError());
            takeProfitInput.setErrorText(item.getValueValidation().getErrorText());
            takeProfitError = item.getValueValidation().getErrorMessage();
            listener.showError(takeProfitInput.getValue(), takeProfitError);
        }
    }

    @Override
    public void onValueChanged(P71 item) {
        super.onValueChanged(item);
        if (item == ((PositionOrderEntryBase) getModel()).getStopLoss()) {
            // The price input is enabled only when the order is editable and its level is enabled;
            // for take-profit this is stricter than onTakeProfitStateChanged, which ignores
            // editability.
            bindValue(stopLossInput.getValue(), item.getValue(),
                    (item.isEditable() && ((PositionOrderEntryBase) getModel()).isStopLossEnabled()), stopLossWatcher);
        } else if (item == ((PositionOrderEntryBase) getModel()).getTakeProfit()) {
            bindValue(takeProfitInput.getValue(), item.getValue(),
                    (item.isEditable() && ((PositionOrderEntryBase) getModel()).isTakeProfitEnabled()), takeProfitWatcher);
        }
    }

    @Override
    public void onModelChanged(ModifyPositionModel positionModifyModel) {
        super.onModelChanged(positionModifyModel);
        PositionOrderEntryBase positionOrderEntry = (PositionOrderEntryBase) getModel();

        StopAttachOrder stopLoss = positionOrderEntry.getStopLoss();
        TakeProfitAttachOrder takeProfit = positionOrderEntry.getTakeProfit();

        // Replays the per-field callbacks for the new model: values, then offsets, then input
        // modes, then enabled state, so the state methods set each input's enabled flag after the
        // binds.
        onValueChanged(stopLoss);
        onValueChanged(takeProfit);

        onOffsetChanged(stopLoss);
        onOffsetChanged(takeProfit);

        onInputModeChanged(stopLoss);
        onInputModeChanged(takeProfit);

        onTakeProfitStateChanged(positionOrderEntry);
        onStopLossStateChanged(positionOrderEntry);
        // Visibility is decided last, from the model's level availability and the entry type in
        // the new editor data.
        setContentVisible(isEditableFor((PositionOrderEntryBase) getModel(),
                positionModifyModel.getEditorData().getEntry().getEntryType()));
    }

    @Override
    public void onAnimationStart() {
        // Switches stay disabled for the whole animation; onAnimationEnd re-enables both
        // unconditionally, whatever state they had before.
        stopLossSwitch.setEnabled(false);
        takeProfitSwitch.setEnabled(false);
    }

    @Override
    public void onAnimationEnd() {
        stopLossSwitch.setEnabled(true);
        takeProfitSwitch.setEnabled(true);
    }

    public final boolean isCashAccount() {
        // Builds a new AccountModelDataHolder from the account context on each call and compares
        // its selected cash type with CASH.
        return new AccountModelDataHolder(getAccountContext()).selectedCashType().equals(CashType.CASH);
    }

    /**
     * All four helpers return the same getModel() result; the watchers cast it to
     * PositionOrderEntryBase and pick the level themselves.
     */
    public static CloseOrderDataBase getTakeProfitModel(OrderLevelsPanel orderLevelsPanel) {
        return orderLevelsPanel.getModel();
    }

    public static CloseOrderDataBase getStopLossModel(OrderLevelsPanel orderLevelsPanel) {
        return orderLevelsPanel.getModel();
    }

    public static CloseOrderDataBase getStopLossOffsetModel(OrderLevelsPanel orderLevelsPanel) {
        return orderLevelsPanel.getModel();
    }

    public static CloseOrderDataBase getTakeProfitOffsetModel(OrderLevelsPanel orderLevelsPanel) {
        return orderLevelsPanel.getModel();
    }
}
