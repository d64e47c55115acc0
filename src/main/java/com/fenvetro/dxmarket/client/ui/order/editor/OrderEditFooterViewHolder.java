/*
 * Drives the order editor's expiration selector. setDataFromObject receives validation details and
 * picks the listed entry whose ordinal matches the parameters holder's expiration. It then
 * publishes the available list through a replaying subject and updates the selector text, enabled
 * state and footer visibility. Tapping the selector fires an ExpirationSelectorEvent carrying an
 * exchange, which reads the list and current choice back from this class and calls the
 * constructor's callback with the user's pick. That callback snapshots the previous choice and
 * expiry, then writes the new expiration into the shared parameters holder; for GTD it starts a
 * date picker whose onDateSet chains to a time picker, and cancelling either picker restores the
 * snapshot.
 */
package com.fenvetro.dxmarket.client.ui.order.editor;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetro.aurora.mobile.analytics.Events;
import com.fenvetro.aurora.mobile.android.presentation.utils.DateTimeFormatterUtilKt;
import com.fenvetro.dxmarket.client.model.order.base.BaseOrderEditorParameters;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener;
import com.fenvetro.dxmarket.client.ui.order.editor.base.ExpirationDataProvider;
import com.fenvetro.dxmarket.client.ui.order.editor.base.ExpirationSelectorExchange;
import com.fenvetro.dxmarket.client.ui.order.editor.base.ExpirationSelectorExchangeImpl;
import com.fenvetro.dxmarket.client.ui.order.editor.event.ExpirationSelectorEvent;
import com.fenvetro.dxmarket.client.ui.order.editor.event.ShowDialogFragmentEvent;
import com.fenvetro.dxmarket.client.util.UIUtils;
import com.fenvetro.dxmarket.library.R;
import com.fenvetro.mobile.dx.library.analytics.core.Analytics;
import com.fenvetro.mobile.dx.library.frameedittext.SelectorView;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorResponse;
import com.fenvetro.mobile.dxplatform.api.editor.OrderValidationDetailsTO;
import com.fenvetro.mobile.dxplatform.api.editor.validation.EmptyOrderValidationParamsTO;
import com.fenvetro.mobile.dxplatform.api.order.OrderExpirationEnum;
import com.fenvetro.pipestone.api.util.ListTO;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Calendar;
import java.util.List;

import kotlin.Unit;

public class OrderEditFooterViewHolder extends AbstractOrderDataViewHolder implements TimePickerDialog.OnTimeSetListener,
        DatePickerDialog.OnDateSetListener, ExpirationDataProvider {

    /**
     * 86,400,000 ms (1000 × 60 × 60 × 24), small enough that the int arithmetic on the right does
     * not overflow before it widens to long; it is added to the current time to give the default
     * expiry one day ahead.
     */
    private final static long ONE_DAY_IN_MS = 1000 * 60 * 60 * 24;
    /**
     * A BehaviorSubject replays the most recent list to each new subscriber, so a selector opened
     * after setDataFromObject still receives the current options; nothing is emitted before the
     * first non-empty update.
     */
    private final BehaviorSubject<List<OrderExpirationEnum>> data = BehaviorSubject.create();
    /**
     * The expiration currently shown; it starts as UNDEFINED and is changed by the pick callback,
     * by setDataFromObject when a listed entry matches the parameters, and by picker cancellation.
     */
    private OrderExpirationEnum selected = OrderExpirationEnum.UNDEFINED;
    protected final View footerLayout;
    protected final View expirationLayout;
    protected final SelectorView expiration;
    /**
     * Snapshot of selected and expireAt, taken at the start of every pick; the date and time
     * picker cancel listeners write these back to undo the pick.
     */
    private OrderExpirationEnum lastSelectedItem;
    private long lastExpireAt;
    private final ExpirationSelectorExchange exchange;

    public OrderEditFooterViewHolder(@NonNull Context context, @NonNull View view, @NonNull UIEventListener editor,
                                     @NonNull OrderEditorDataHolder dataHolder) {
        super(context, view, editor, dataHolder);

        footerLayout = view.findViewById(R.id.order_editor_footer);
        expirationLayout = view.findViewById(R.id.order_editor_acc_expiration_table);
        expiration = view.findViewById(R.id.expiration);

        // The exchange gets this class as its data provider, plus the callback that runs when the
        // user picks an expiration.
        exchange = new ExpirationSelectorExchangeImpl(this, expiration -> {
            BaseOrderEditorParameters params = getParametersHolder();

            // The snapshot is taken before anything changes, so a later picker cancel can restore
            // both the item and its expiry time.
            lastSelectedItem = selected;
            lastExpireAt = params.getExpireAt();
            // A new choice (or re-picking GTD while its time is still in the future) is applied,
            // and GTD opens the date picker. Re-picking the current non-GTD item, or any pick while
            // GTD has a past expiry, is applied without a picker and resets expireAt.
            if (!isNotGTDExpiration(expiration, params) && !isCreatingNewOrderWithGTDExpiration(params)) {
                if (OrderExpirationEnum.GTD.equals(expiration)) {
                    // The expiry is not reset on this path, so the date picker opens on the
                    // existing expireAt, or on today if it is 0.
                    showDatePickerDialog(params);
                }
                params.setExpiration(expiration);
            } else {
                // Example: picking DAY while DAY is already current lands here, and expireAt
                // becomes the current time plus 86,400,000 ms even though the choice is not GTD.
                params.setExpiration(expiration);
                // set default value for GTD
                params.setExpireAt(System.currentTimeMillis() + ONE_DAY_IN_MS);
            }
            // Both analytics values are computed before selected is overwritten below; reordering
            // would log the new value as the old one.
            Events.Order.Create.Expiration.Item oldExpiration = getAnalyticsExpirationValue(selected);
            Events.Order.Create.Expiration.Item newExpiration = getAnalyticsExpirationValue(expiration);
            // The symbol is read from the data holder's model, so the model and its validation
            // details must already be set when the user picks.
            Analytics.getMANAGER().logEvent(
                    new Events.Order.Create.Expiration.Change(dataHolder.getModel()
                            .getValidationDetails().getQuote().getInstrument().getSymbol(), newExpiration, oldExpiration));
            selected = expiration;
            return Unit.INSTANCE;
        });

        // Each tap hands the same exchange to the host through the performer and logs a click
        // event with the instrument symbol.
        expiration.setOnClickListener(v -> {
            getPerformer().fireEvent(new ExpirationSelectorEvent(exchange));
            Analytics.getMANAGER().logEvent(
                    new Events.Order.Create.ClickExpiration(dataHolder.getModel()
                            .getValidationDetails().getQuote().getInstrument().getSymbol()));
        });
    }

    @Override
    public Observable<List<OrderExpirationEnum>> getData() {
        return data;
    }

    @Override
    public OrderExpirationEnum getSelected() {
        return selected;
    }

    private BaseOrderEditorParameters getParametersHolder() {
        //noinspection unchecked
        return (BaseOrderEditorParameters) getModel().getParametersHolder();
    }

    @Nullable
    @Override
    protected OrderValidationDetailsTO getObjectFromUpdate(Object update) {
        // Only OrderEditorResponse updates reach the base extraction; any other update yields
        // null.
        return update instanceof OrderEditorResponse ? super.getObjectFromUpdate(update) : null;
    }

    protected void updateFooterVisibility() {
        // INVISIBLE also counts as empty, so the footer is hidden whenever the expiration table is
        // not VISIBLE.
        boolean isEmpty = expirationLayout.getVisibility() != View.VISIBLE;
        UIUtils.setVisible(footerLayout, !isEmpty);
    }

    private boolean isNotGTDExpiration(OrderExpirationEnum expiration, BaseOrderEditorParameters oldParams) {
        return oldParams.getExpiration().equals(expiration) && !OrderExpirationEnum.GTD.equals(oldParams.getExpiration());
    }

    private boolean isCreatingNewOrderWithGTDExpiration(BaseOrderEditorParameters oldParams) {
        return OrderExpirationEnum.GTD.equals(oldParams.getExpiration()) && oldParams.getExpireAt() < System.currentTimeMillis();
    }

    @Override public void setDataFromObject(OrderValidationDetailsTO object) {
        // Updates whose validation is EmptyOrderValidationParamsTO leave the list, the selection
        // and the views untouched.
        if (isEmptyParams(object)) {
            return;
        }
        ListTO<OrderExpirationEnum> availableExpirations = object.getAvailableExpirations();
        // Entries are matched by ordinal against the expiration in the parameters holder; if none
        // matches, selected keeps its previous value while the list is still published.
        for (OrderExpirationEnum expTO : availableExpirations) {
            if (expTO.ordinal() == getParametersHolder().getExpiration().ordinal()) {
                selected = expTO;
            }
        }
        data.onNext(availableExpirations);

        // With one option the selector is shown but disabled; with none the table becomes
        // INVISIBLE, which also hides the footer through updateFooterVisibility.
        int size = availableExpirations.size();
        expiration.getValue().setText(getExpirationTitle(selected));
        expiration.setEnabled(size > 1);
        expirationLayout.setVisibility(size == 0 ? View.INVISIBLE : View.VISIBLE);

        updateFooterVisibility();
    }

    protected boolean isEmptyParams(OrderValidationDetailsTO object) {
        return object.getOrderValidation() instanceof EmptyOrderValidationParamsTO;
    }

    private CharSequence getExpirationTitle(OrderExpirationEnum expiration) {
        // GTD shows its expiry time instead of the enum name; other values show name(), for
        // example "GTC" for GTC.
        if (OrderExpirationEnum.GTD.equals(expiration)) {
            return formatTime(getParametersHolder().getExpireAt());
        } else {
            return expiration.name();
        }
    }

    private CharSequence formatTime(long createdAt) {
        // An expiry of 0 means unset and renders as the em dash string resource; otherwise the
        // epoch millis are converted in the device's default time zone.
        if (createdAt == 0) {
            return getContext().getString(R.string.em_dash);
        } else {
            LocalDateTime expires = Instant.ofEpochMilli(createdAt).atZone(ZoneId.systemDefault()).toLocalDateTime();
            return expires.format(DateTimeFormatterUtilKt.localDateTimeFormatter());
        }
    }

    private void showTimePickerDialog() {
        // Starts from the expiry that onDateSet just stored, so the dialog opens on that time of
        // day.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(getParametersHolder().getExpireAt());
        final TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(this,
                calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND), false);

        Calendar now = getMinDate();
        // A minimum time is applied only when the chosen day is today, which blocks times already
        // past; later days allow any time.
        if (isExpiresToday(now, calendar)) {
            timePickerDialog.setMinTime(now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), now.get(Calendar.SECOND));
        }

        timePickerDialog.dismissOnPause(true);
        timePickerDialog.vibrate(false);
        // Cancelling restores the snapshot from the pick callback, undoing both the expiration
        // choice and the expireAt that onDateSet already wrote.
        timePickerDialog.setOnCancelListener(dialog -> {
            BaseOrderEditorParameters params = getParametersHolder();
            params.setExpiration(lastSelectedItem);
            params.setExpireAt(lastExpireAt);
            selected = lastSelectedItem;
            expiration.getValue().setText(getExpirationTitle(selected));
        });

        // The dialog is handed to the host through an event rather than shown directly.
        getPerformer().fireEvent(new ShowDialogFragmentEvent(this, timePickerDialog));
    }

    /**
     * Compares year and day-of-year in the default calendar; the last day of one year and the
     * first day of the next differ in both fields, so they never count as the same day.
     */
    private boolean isExpiresToday(Calendar min, Calendar chosen) {
        return min.get(Calendar.YEAR) == chosen.get(Calendar.YEAR) &&
                min.get(Calendar.DAY_OF_YEAR) == chosen.get(Calendar.DAY_OF_YEAR);
    }

    private void showDatePickerDialog(BaseOrderEditorParameters params) {
        Calendar calendar = Calendar.getInstance();

        // An expiry of 0 means unset, so the calendar opens on today.
        if (params.getExpireAt() == 0) {
            calendar.setTimeInMillis(System.currentTimeMillis());
        } else {
            calendar.setTimeInMillis(params.getExpireAt());
        }

        final DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(this,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));

        datePickerDialog.vibrate(false);
        // Days before today cannot be chosen.
        datePickerDialog.setMinDate(getMinDate());
        datePickerDialog.dismissOnPause(true);
        // Cancel undoes the pick using the snapshot taken before the dialog opened.
        datePickerDialog.setOnCancelListener(dialog -> {
            params.setExpiration(lastSelectedItem);
            params.setExpireAt(lastExpireAt);
            selected = lastSelectedItem;
            expiration.getValue().setText(getExpirationTitle(selected));
        });

        getPerformer().fireEvent(new ShowDialogFragmentEvent(this, datePickerDialog));
    }

    /**
     * Returns a fresh calendar at the current moment, used as the lower bound for both the date
     * and the time picker.
     */
    private Calendar getMinDate() {
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(System.currentTimeMillis());
        return now;
    }

    @Override
    public int[] getContentIds() {
        // The expiration table is the only content view id.
        return new int[]{R.id.order_editor_acc_expiration_table};
    }

    @Override
    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
        // Keeps the date already stored by onDateSet and replaces only the time; seconds and
        // milliseconds are zeroed, so the dialog's second value is ignored. Example: a stored day
        // D at 09:30:45.123 with a pick of 16:05 becomes day D at 16:05:00.000.
        long olderExpireAt = getParametersHolder().getExpireAt();
        Calendar tmp = Calendar.getInstance();
        tmp.setTimeInMillis(olderExpireAt);

        tmp.set(Calendar.HOUR_OF_DAY, hourOfDay);
        tmp.set(Calendar.MINUTE, minute);
        tmp.set(Calendar.SECOND, 0);
        tmp.set(Calendar.MILLISECOND, 0);

        getParametersHolder().setExpireAt(tmp.getTimeInMillis());
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int month, int day) {
        // Calendar.getInstance starts at the current moment, so after set(year, month, day) the
        // time of day is the current clock time; month is zero-based in both Calendar and the
        // picker.
        Calendar tmp = Calendar.getInstance();
        tmp.set(year, month, day);

        long olderExpireAt = getParametersHolder().getExpireAt();
        // When a previous expiry exists, its hour and minute carry over; seconds and milliseconds
        // stay at the current clock time until onTimeSet zeroes them.
        if (olderExpireAt != 0) {
            Calendar older = Calendar.getInstance();
            older.setTimeInMillis(olderExpireAt);

            tmp.set(Calendar.MINUTE, older.get(Calendar.MINUTE));
            tmp.set(Calendar.HOUR_OF_DAY, older.get(Calendar.HOUR_OF_DAY));
        }
        getParametersHolder().setExpireAt(tmp.getTimeInMillis());
        // The date is stored first, and then the time picker opens to complete the expiry;
        // cancelling that picker restores the pre-pick snapshot.
        showTimePickerDialog();
    }

    /**
     * Maps each expiration value to the analytics item of the same name; any other value,
     * including UNDEFINED, maps to UNDEFINED.
     */
    private Events.Order.Create.Expiration.Item getAnalyticsExpirationValue(OrderExpirationEnum expirationEnum) {
        if (expirationEnum.equals(OrderExpirationEnum.GTD)) {
            return Events.Order.Create.Expiration.Item.GTD;
        } else if (expirationEnum.equals(OrderExpirationEnum.GTC)) {
            return Events.Order.Create.Expiration.Item.GTC;
        } else if (expirationEnum.equals(OrderExpirationEnum.FOK)) {
            return Events.Order.Create.Expiration.Item.FOK;
        } else if (expirationEnum.equals(OrderExpirationEnum.FAK)) {
            return Events.Order.Create.Expiration.Item.FAK;
        } else if (expirationEnum.equals(OrderExpirationEnum.DAY)) {
            return Events.Order.Create.Expiration.Item.DAY;
        } else if (expirationEnum.equals(OrderExpirationEnum.IOC)) {
            return Events.Order.Create.Expiration.Item.IOC;
        } else if (expirationEnum.equals(OrderExpirationEnum.CONDITIONAL)) {
            return Events.Order.Create.Expiration.Item.CONDITIONAL;
        } else if (expirationEnum.equals(OrderExpirationEnum.SESSION)) {
            return Events.Order.Create.Expiration.Item.SESSION;
        } else if (expirationEnum.equals(OrderExpirationEnum.KEEP_REMAINDER)) {
            return Events.Order.Create.Expiration.Item.KEEP_REMAINDER;
        } else {
            return Events.Order.Create.Expiration.Item.UNDEFINED;
        }
    }
}
