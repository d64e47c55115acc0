/*
 * Drives the order editor's expiration selector. It receives validation details, publishes the
 * allowed expirations to expirationList and shows the chosen one as a label. A pick runs the
 * listener built in the constructor, which snapshots the previous choice and time before writing
 * the new choice into the session's OrderData. For GTD, the date picker opens first, then
 * onDateSet opens the time picker, and e stores the final hour and minute; the dialogs' callbacks
 * restore the snapshot. Dialogs are shown only by posting ShowDialogFragmentEvent to the observer
 * registry.
 */
package app.ui;

import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorDataHolder;

import android.content.Context;
import android.view.View;

import com.fenvetro.aurora.mobile.analytics.Events;
import com.fenvetro.dxmarket.client.ui.order.editor.event.ExpirationSelectorEvent;
import com.fenvetro.dxmarket.client.ui.order.editor.event.ShowDialogFragmentEvent;
import com.fenvetro.mobile.dx.library.frameedittext.SelectorView;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorResponse;
import com.fenvetro.mobile.dxplatform.api.editor.OrderValidationDetailsTO;
import com.fenvetro.mobile.dxplatform.api.editor.validation.EmptyOrderValidationParamsTO;
import com.fenvetro.mobile.dxplatform.api.order.OrderExpirationEnum;
import com.fenvetro.pipestone.api.util.AbstractListTO;
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public class ExpirationEditor extends BaseOrderView implements com.wdullaer.materialdatetimepicker.time.c.d,
        DateSelectionDialog.OnDateSetListener, ExpirationSelectorSource {

    public final View dateRow;
    public final View timeRow;
    public final SelectorView expirationSelector;
    /**
     * Holds the latest list of allowed expirations from validation details; getData exposes it to
     * observers.
     */
    public final ValueSubject expirationList = ValueSubject.create();
    /**
     * The expiration currently shown on the selector. It stays UNDEFINED until validation details
     * or a pick set it.
     */
    public OrderExpirationEnum selectedExpiration = OrderExpirationEnum.UNDEFINED;
    /**
     * Expiration in effect before the latest pick. The selector listener writes it, and both
     * dialog callbacks restore it.
     */
    public OrderExpirationEnum pendingExpiration;

    public final ExpirationSelectorController expirationListener;
    /**
     * Expiration time in effect before the latest pick, restored together with pendingExpiration.
     */
    public long previousExpirationTime;

    public ExpirationEditor(
            Context osContext,
            View containerView,
            Visitor visitor,
            OrderEditorDataHolder screenContext
    ) {
        super(osContext, containerView, visitor, screenContext);
        dateRow = containerView.findViewById(R.id.order_column_date_row);
        timeRow = containerView.findViewById(R.id.order_column_time_row);
        expirationSelector = containerView.findViewById(R.id.order_editor_expiration);
        // Handles a pick from the expiration list. The argument is cast straight to
        // OrderExpirationEnum, and returning UnitValue.INSTANCE only signals completion.
        expirationListener = new ExpirationSelectorHandler(this, pair -> {
            OrderExpirationEnum newExpiration = (OrderExpirationEnum) pair;
            OrderData oData = getOrderData();
            // The snapshot is taken before anything changes, so a dialog callback can roll back
            // both the expiration and its time.
            pendingExpiration = selectedExpiration;
            previousExpirationTime = oData.getExpirationTime();

            // A GTD pick always opens the date picker and changes the expiration; re-picking the
            // same non-GTD value only resets the time to now plus one day.
            if (!isSameExpiration(newExpiration, oData)) {
                if (OrderExpirationEnum.GTD.equals(newExpiration)) {
                    this.showDatePicker(oData);
                }
                oData.setExpiration(newExpiration);
            } else {
                // Same non-GTD expiration: move the expiration time one day ahead
                oData.setExpirationTime(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(1));
            }

            // Both analytics items are computed before selectedExpiration is overwritten, so the
            // event records the old value and the new one.
            Events.Order.Create.Expiration.Item old = toAnalyticsItem(selectedExpiration);
            Events.Order.Create.Expiration.Item updated = toAnalyticsItem(newExpiration);
            Analytics.getInstance().track(new OrderEntryExpirationChangeEvent(
                    screenContext.getApp().getDataHolder().getTradingData().getAccount().getAccountCode(),
                    updated,
                    old
            ));

            selectedExpiration = newExpiration;
            return UnitValue.INSTANCE;
        });

        // The selector does not open a list itself; a tap hands expirationListener out through the
        // observer registry and records a click in analytics.
        expirationSelector.setOnClickListener(view -> {
            getObserverRegistry().post(new ExpirationSelectorEvent(expirationListener));
            Analytics.getInstance().track(new OrderEntryExpirationClickEvent(
                    screenContext.getApp().getDataHolder().getTradingData().getAccount().getAccountCode()));
        });
    }

    /**
     * Applies server validation. When the params are EmptyOrderValidationParamsTO nothing changes
     * at all, including the label and row visibility.
     */
    public void applyValidationDetails(OrderValidationDetailsTO details) {
        if (hasEmptyParams(details)) {
            return;
        }
        AbstractListTO expList = details.getExpirations();
        // Matches by code rather than identity, so the equivalent enum from the list replaces
        // selectedExpiration. If none matches, the previous selection stays.
        for (OrderExpirationEnum expiration : (AbstractListTO<OrderExpirationEnum>) expList) {
            if (expiration.getCode() == getOrderData().getExpiration().getCode()) {
                selectedExpiration = expiration;
            }
        }

        expirationList.emit(expList);
        int orderExpirationListSize = expList.size();
        expirationSelector.getValue().setText(getExpirationLabel(selectedExpiration));
        // The selector is tappable only when there is a real choice: with exactly one allowed
        // expiration it shows the label but is disabled. With none, the time row becomes INVISIBLE
        // and keeps its layout space, and updateDateVisibility hides the date row to match.
        expirationSelector.setEnabled(orderExpirationListSize > 1);
        timeRow.setVisibility(orderExpirationListSize == 0 ? View.INVISIBLE : View.VISIBLE);
        updateDateVisibility();
    }

    @Override
    public OrderExpirationEnum getSelectedExpiration() {
        return selectedExpiration;
    }

    /**
     * Only an OrderEditorResponse yields details; any other update object gives null, which
     * setDataFromUpdate passes straight through.
     */
    @Override
    public OrderValidationDetailsTO toValidationDetails(Object data) {
        if (data instanceof OrderEditorResponse) {
            return super.toValidationDetails(data);
        }
        return null;
    }

    @Override
    public DataObservable getData() {
        return expirationList;
    }

    @Override
    public void bindData(Object data) {
        applyValidationDetails((OrderValidationDetailsTO) data);
    }

    @Override
    public Object setDataFromUpdate(Object data) {
        return toValidationDetails(data);
    }

    /**
     * Every expiration read and write in this class goes through this cast of the session model.
     */
    public final OrderData getOrderData() {
        return (OrderData) getSession().getModel();
    }

    public final Calendar currentCalendar() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        return calendar;
    }

    /**
     * The new date is built on the current moment, so its seconds and milliseconds come from the
     * clock. If a time is already stored, its hour and minute carry over: a stored 14:30 plus a
     * newly picked day gives that day at 14:30. With a stored time of 0, the current hour and
     * minute stay. The time picker then opens to refine the result.
     */
    @Override
    public void onDateSet(DateSelectionDialog dialog, int dpYear, int monthOfYear, int dayOfMonth) {
        Calendar c = Calendar.getInstance();
        c.set(dpYear, monthOfYear, dayOfMonth);
        long oldExpiryDate = getOrderData().getExpirationTime();
        if (oldExpiryDate != 0) {
            Calendar oldDate = Calendar.getInstance();
            oldDate.setTimeInMillis(oldExpiryDate);
            c.set(Calendar.MINUTE, oldDate.get(Calendar.MINUTE));
            c.set(Calendar.HOUR_OF_DAY, oldDate.get(Calendar.HOUR_OF_DAY));
        }
        getOrderData().setExpirationTime(c.getTimeInMillis());
        showTimePicker();
    }

    /**
     * Time-picker result: keeps the stored date, replaces the hour and minute, and zeroes seconds
     * and milliseconds. The incoming second value is not used.
     */
    @Override
    public void e(RadialPickerLayout radialPickerLayout, int hourOfDay, int minute, int second) {
        long oldExpiryDate = getOrderData().getExpirationTime();
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(oldExpiryDate);
        cal.set(Calendar.HOUR_OF_DAY, hourOfDay);
        cal.set(Calendar.MINUTE, minute);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        getOrderData().setExpirationTime(cal.getTimeInMillis());
    }

    /**
     * GTD shows the stored date and time, or the not-set text when the time is 0. Every other
     * expiration shows its own title.
     */
    public final CharSequence getExpirationLabel(OrderExpirationEnum expiration) {
        if (OrderExpirationEnum.GTD.equals(expiration)) {
            return formatExpirationDate(getOrderData().getExpirationTime());
        }
        return expiration.getTitle();
    }

    /**
     * True only for a GTD order whose stored time is already past. A stored time of 0 also counts
     * as past.
     */
    public final boolean isExpiredGtd(OrderData orderData) {
        return OrderExpirationEnum.GTD.equals(orderData.getExpiration())
                && orderData.getExpirationTime() < System.currentTimeMillis();
    }

    /**
     * GTD never counts as the same, so re-picking GTD always reopens the date picker. Example:
     * stored DAY with DAY picked gives true; stored GTD with GTD picked gives false.
     */
    public final boolean isSameExpiration(OrderExpirationEnum expiration, OrderData orderData) {
        return orderData.getExpiration().equals(expiration) && !OrderExpirationEnum.GTD.equals(orderData.getExpiration());
    }

    /**
     * Zero means no time was set. Any other value is epoch milliseconds, rendered in the device's
     * default time zone with the shared date-time formatter.
     */
    public final CharSequence formatExpirationDate(long expirationDate) {
        if (expirationDate == 0) {
            return getContext().getString(R.string.order_expiration_not_set);
        }
        LocalDateTime localDateTime = Instant.ofEpochMilli(expirationDate)
                .atZone(ZoneId.systemDefault())
                .toLocalDateTime();
        return localDateTime.format(DateFormats.dateTimeFormatter());
    }

    public boolean hasEmptyParams(OrderValidationDetailsTO details) {
        return details.getParams() instanceof EmptyOrderValidationParamsTO;
    }

    /**
     * The date row follows the time row and is shown only while the time row is VISIBLE.
     */
    public void updateDateVisibility() {
        ViewUtils.setVisible(dateRow, timeRow.getVisibility() == View.VISIBLE);
    }

    /**
     * Opens on the stored date, or on today when the stored time is 0, and allows no day before
     * today.
     */
    public final void showDatePicker(OrderData oData) {
        Calendar c = Calendar.getInstance();

        if (oData.getExpirationTime() == 0) {
            c.setTimeInMillis(System.currentTimeMillis());
        } else {
            c.setTimeInMillis(oData.getExpirationTime());
        }

        DateSelectionDialog datePickerDialog = DateSelectionDialog.newInstance(
                this,
                new DialogStyle(getContext()),
                c.get(Calendar.YEAR),
                c.get(Calendar.MONTH),
                c.get(Calendar.DAY_OF_MONTH)
        );

        datePickerDialog.setThemeDark(false);
        datePickerDialog.setMinDate(currentCalendar());
        datePickerDialog.setCancelable(true);
        // Cancelling rolls back the whole pick, expiration and time together, from the snapshot
        // the selector listener took, then refreshes the label.
        datePickerDialog.setOnCancelListener(dialogInterface -> {
            oData.setExpiration(pendingExpiration);
            oData.setExpirationTime(previousExpirationTime);
            selectedExpiration = pendingExpiration;
            expirationSelector.getValue().setText(getExpirationLabel(selectedExpiration));
        });

        getObserverRegistry().post(new ShowDialogFragmentEvent(this, datePickerDialog));
    }

    /**
     * Opened after a date is chosen, starting at the stored hour, minute and second.
     */
    public final void showTimePicker() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(getOrderData().getExpirationTime());

        com.wdullaer.materialdatetimepicker.time.c timePickerDialog = com.wdullaer.materialdatetimepicker.time.c.E0(
                this,
                new DialogStyle(getContext()),
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE),
                calendar.get(Calendar.SECOND),
                false
        );

        Calendar currentCal = currentCalendar();
        // The current time is passed to the dialog only when the stored date is today; other days
        // skip this call.
        if (isSameDay(currentCal, calendar)) {
            timePickerDialog.K0(currentCal.get(Calendar.HOUR_OF_DAY), currentCal.get(Calendar.MINUTE),
                    currentCal.get(Calendar.SECOND));
        }
        timePickerDialog.u0(true);
        timePickerDialog.S0(false);
        // The callback given here restores the pre-pick expiration and time, which also discards
        // the date onDateSet just stored, then refreshes the label.
        timePickerDialog.N0((dialogInterface) -> {
            OrderData oData = getOrderData();
            oData.setExpiration(pendingExpiration);
            oData.setExpirationTime(previousExpirationTime);
            selectedExpiration = pendingExpiration;
            expirationSelector.getValue().setText(getExpirationLabel(selectedExpiration));
        });
        getObserverRegistry().post(new ShowDialogFragmentEvent(this, timePickerDialog));
    }

    /**
     * Compares year and day of year only, ignoring the time of day.
     */
    public final boolean isSameDay(Calendar cal1, Calendar cal2) {
        return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Maps each known expiration to the analytics item of the same name. Any other value,
     * including UNDEFINED, maps to UNDEFINED.
     */
    public final Events.Order.Create.Expiration.Item toAnalyticsItem(OrderExpirationEnum expiration) {
        if (expiration.equals(OrderExpirationEnum.GTD)) {
            return Events.Order.Create.Expiration.Item.GTD;
        }
        if (expiration.equals(OrderExpirationEnum.GTC)) {
            return Events.Order.Create.Expiration.Item.GTC;
        }
        if (expiration.equals(OrderExpirationEnum.FOK)) {
            return Events.Order.Create.Expiration.Item.FOK;
        }
        if (expiration.equals(OrderExpirationEnum.FAK)) {
            return Events.Order.Create.Expiration.Item.FAK;
        }
        if (expiration.equals(OrderExpirationEnum.DAY)) {
            return Events.Order.Create.Expiration.Item.DAY;
        }
        if (expiration.equals(OrderExpirationEnum.IOC)) {
            return Events.Order.Create.Expiration.Item.IOC;
        }
        if (expiration.equals(OrderExpirationEnum.CONDITIONAL)) {
            return Events.Order.Create.Expiration.Item.CONDITIONAL;
        }
        if (expiration.equals(OrderExpirationEnum.SESSION)) {
            return Events.Order.Create.Expiration.Item.SESSION;
        }
        if (expiration.equals(OrderExpirationEnum.KEEP_REMAINDER)) {
            return Events.Order.Create.Expiration.Item.KEEP_REMAINDER;
        }
        return Events.Order.Create.Expiration.Item.UNDEFINED;
    }
}
