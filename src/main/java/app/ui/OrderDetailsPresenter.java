/*
 * Backs an order details screen for one instrument: it keeps the order and account streams plus
 * Android resources, and builds its chart view model by handing itself to createViewModel. Screen
 * state goes through stateSubject, which starts as Loading(false), while user-facing messages go
 * through subject, which getOutput returns. modifyOrder records an analytics event and passes the
 * order to onModifyOrder. cancelOrder records an event, sets Loading(true) and sends a cancel
 * request for the order ID through orderCancelPerformer; its callback posts any error message,
 * sets Loading(false) on failure and, except after onError, invokes closeOrderDetail.
 */
package app.ui;

import io.reactivex.subjects.BehaviorSubject;

import kotlin.jvm.functions.Function1;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.Resources;

import com.fenvetro.aurora.mobile.android.presentation.utils.containers.StringContainer;
import com.fenvetro.dxmarket.client.model.chart.data.ChartParams;
import com.fenvetro.dxmarket.client.ui.autorized.base.ChartHeaderSource;
import com.fenvetro.dxmarket.client.ui.autorized.base.DetailsChartViewModel;
import com.fenvetro.mobile.dxplatform.api.editor.OrderCancelRequest;
import com.fenvetro.mobile.dxplatform.api.editor.OrderCancelResponse;
import com.fenvetro.mobile.dxplatform.api.order.OrderTO;
import com.fenvetro.pipestone.api.util.ErrorTO;

import io.reactivex.subjects.PublishSubject;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;

public abstract class OrderDetailsPresenter implements OrderDetailsContract {
   /**
    * Wraps the chart view model made by createViewModel; getViewModel reads it through getValue
    * and casts it to ChartHeaderSource.
    */
   public final Value viewModelLazy;
   /**
    * Set to subject in the constructor, so getOutput hands out the very subject the cancel
    * callback sends StringContainer messages to.
    */
   public final Observable outputObservable;

   public final Observable orderObservable;
   public final Observable accountObservable;
   public final Resources resources;
   public final Context context;
   public final SymbolFeed symbolFeed;
   public final String instrumentSymbol;
   public final Function1 onModifyOrder;
   public final OrderCancelAction orderCancelPerformer;
   public final ClickAction closeOrderDetail;
   public final PublishSubject subject = PublishSubject.i0();
   /**
    * Screen state; cancelOrder sets Loading(true), and only the failure paths set Loading(false)
    * again, since a successful cancel just closes the detail.
    */
   public final BehaviorSubject stateSubject;

   public OrderDetailsPresenter(
      Observable orderObservable,
      Observable accountObservable,
      Resources resources,
      Context context,
      SymbolFeed symbolFeed,
      String instrumentSymbol,
      Function1 onModifyOrder,
      OrderCancelAction orderCancelPerformer,
      ClickAction closeOrderDetail
   ) {
      super();
      // Every argument is checked before any field is assigned, so a null argument fails
      // construction at once and names the parameter.
      Intrinsics.checkNotNullParameter(orderObservable, "orderObservable");
      Intrinsics.checkNotNullParameter(accountObservable, "accountObservable");
      Intrinsics.checkNotNullParameter(resources, "resources");
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(symbolFeed, "symbolFeed");
      Intrinsics.checkNotNullParameter(instrumentSymbol, "instrumentSymbol");
      Intrinsics.checkNotNullParameter(onModifyOrder, "onModifyOrder");
      Intrinsics.checkNotNullParameter(orderCancelPerformer, "orderCancelPerformer");
      Intrinsics.checkNotNullParameter(closeOrderDetail, "closeOrderDetail");
      this.orderObservable = orderObservable;
      this.accountObservable = accountObservable;
      this.resources = resources;
      this.context = context;
      this.symbolFeed = symbolFeed;
      this.instrumentSymbol = instrumentSymbol;
      this.onModifyOrder = onModifyOrder;
      this.orderCancelPerformer = orderCancelPerformer;
      this.closeOrderDetail = closeOrderDetail;
      BehaviorSubject initialState = BehaviorSubject.j0(new OrderDetailsContract.State.Loading(false));
      Intrinsics.checkNotNullExpressionValue(initialState, "createDefault(...)");
      this.stateSubject = initialState;
      // The lambda hands this presenter to createViewModel, which reads symbolFeed, context,
      // accountObservable, orderObservable and instrumentSymbol from it.
      this.viewModelLazy = kotlin.b.b(() -> createViewModel(this));
      this.outputObservable = this.subject;
   }

   /**
    * A zero timestamp means no time is set and yields the time_not_set resource string; any other
    * value is taken as epoch milliseconds, moved into the system default zone and formatted. For
    * example 86400000 is midnight of 1970-01-02 in UTC, so in a UTC+2 zone it formats as 02:00 on
    * that day.
    */
   public final CharSequence formatTime(long timeInMillis) {
      if (timeInMillis == 0L) {
         String noTime = this.resources.getString(StringIds.time_not_set);
         Intrinsics.checkNotNull(noTime);
         return noTime;
      } else {
         LocalDateTime localTime = Instant.ofEpochMilli(timeInMillis).atZone(ZoneId.systemDefault()).toLocalDateTime();
         Intrinsics.checkNotNullExpressionValue(localTime, "toLocalDateTime(...)");
         String formatted = localTime.format(DateFormats.dateTimeFormatter(null, 1, null));
         Intrinsics.checkNotNull(formatted);
         return formatted;
      }
   }

   public final Observable getAccountObservable() {
      return this.accountObservable;
   }

   public final Observable getOrderObservable() {
      return this.orderObservable;
   }

   public final BehaviorSubject getStateSubject() {
      return this.stateSubject;
   }

   /**
    * Symbol and order ID are checked for null before tracking, so a missing one throws before
    * onModifyOrder is reached.
    */
   public final void modifyOrder(OrderTO orderTO) {
      Intrinsics.checkNotNullParameter(orderTO, "orderTO");
      AnalyticsTracker tracker = Analytics.getTracker();
      String symbol = orderTO.getInstrument().getSymbol();
      Intrinsics.checkNotNullExpressionValue(symbol, "getSymbol(...)");
      String orderId = orderTO.getOrderId();
      Intrinsics.checkNotNullExpressionValue(orderId, "getOrderId(...)");
      tracker.track(new OrderModifyEvent(symbol, orderId));
      this.onModifyOrder.invoke(orderTO);
   }

   public final void cancelOrder(OrderTO orderTO) {
      Intrinsics.checkNotNullParameter(orderTO, "orderTO");
      AnalyticsTracker tracker = Analytics.getTracker();
      String symbol = orderTO.getInstrument().getSymbol();
      Intrinsics.checkNotNullExpressionValue(symbol, "getSymbol(...)");
      String orderId = orderTO.getOrderId();
      Intrinsics.checkNotNullExpressionValue(orderId, "getOrderId(...)");
      tracker.track(new OrderCancelEvent(symbol, orderId));
      // Set before the request goes out; handleError and the error branch of handleResponse
      // restore Loading(false).
      this.stateSubject.b(new OrderDetailsContract.State.Loading(true));
      OrderCancelRequest cancelRequest = new OrderCancelRequest();
      // Only the order's ID is put on the request.
      cancelRequest.setCancelOrderIdOnly(orderTO.getOrderId());
      OrderCancelCallback cancelCallback = new OrderCancelCallback() {
         @Override
         public void onResult(Object request, Object response) {
            handleResponse((OrderCancelRequest) request, (OrderCancelResponse) response);
         }

         @Override
         public void onError(Object request) {
            handleError((OrderCancelRequest) request);
         }

         // A failed call shows the generic order_cancel_failed text and clears loading but leaves
         // the detail open.
         public void handleError(OrderCancelRequest request) {
            Intrinsics.checkNotNullParameter(request, "request");
            OrderDetailsPresenter.this.subject.b(new StringContainer(StringIds.order_cancel_failed));
            OrderDetailsPresenter.this.getStateSubject().b(new OrderDetailsContract.State.Loading(false));
         }

         public void handleResponse(OrderCancelRequest request, OrderCancelResponse response) {
            Intrinsics.checkNotNullParameter(request, "request");
            Intrinsics.checkNotNullParameter(response, "response");
            // Any error other than ErrorTO.NO_ERROR is turned into a message by toErrorContainer
            // and loading is cleared; both branches then close the detail.
            if (!Intrinsics.areEqual(response.getError(), ErrorTO.NO_ERROR)) {
               PublishSubject output = OrderDetailsPresenter.this.subject;
               OrderDetailsPresenter presenter = OrderDetailsPresenter.this;
               ErrorTO error = response.getError();
               Intrinsics.checkNotNullExpressionValue(error, "getError(...)");
               output.b(presenter.toErrorContainer(error));
               OrderDetailsPresenter.this.getStateSubject().b(new OrderDetailsContract.State.Loading(false));
               OrderDetailsPresenter.this.closeOrderDetail.invoke();
            } else {
               OrderDetailsPresenter.this.closeOrderDetail.invoke();
            }
         }
      };
      this.orderCancelPerformer.perform(cancelRequest, cancelCallback);
   }

   @Override
   public ChartHeaderSource getViewModel() {
      return (ChartHeaderSource)this.viewModelLazy.getValue();
   }

   @Override
   public Observable getOutput() {
      return this.outputObservable;
   }

   /**
    * The error is first rendered to text by ErrorMessageFormatter, then inserted as the argument
    * of the error_with_reason resource string.
    */
   public final StringContainer toErrorContainer(ErrorTO error) {
      String errorText = ErrorMessageFormatter.format(this.resources, error);
      String message = this.resources.getString(StringIds.error_with_reason, errorText);
      Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
      return new StringContainer(message);
   }

   /**
    * Builds the chart model for instrumentSymbol in ORDERS portfolio view mode from the
    * presenter's feed, context and order and account streams; the nulls and 8 are passed as they
    * stand.
    */
   public static final DetailsChartViewModel createViewModel(OrderDetailsPresenter presenter) {
      return new DetailsChartViewModel(
         presenter.symbolFeed,
         presenter.context,
         presenter.accountObservable,
         null,
         presenter.orderObservable,
         ChartParams.PortfolioViewMode.ORDERS,
         presenter.instrumentSymbol,
         8,
         null
      );
   }
}
