/*
 * Turns an account stream and an order stream into a stream of display rows for one order.
 * combineLatest emits nothing until both sources have emitted. After that, each new account or
 * order rebuilds the whole row from the latest pair. The row is built from the order alone,
 * because the account is only null-checked. Text is colored by sign: positive, negative or
 * neutral. Hyphens are swapped for the minus_sign string resource.
 */
package app.ui;

import android.content.res.Resources;

import com.fenvetro.dxmarket.client.transport.base.ClientDecimal;
import com.fenvetro.dxmarket.client.transport.base.DecimalNumber;
import com.fenvetro.dxmarket.client.transport.orders.OrderConverter;
import com.fenvetro.mobile.dx.library.pipstextview.PipsText;
import com.fenvetro.mobile.dxplatform.api.account.AccountTO;
import com.fenvetro.mobile.dxplatform.api.order.OrderTO;
import com.fenvetro.mobile.dxplatform.api.order.OrderTypeEnum;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

public final class OrderStateHolder implements OrderDetailsState {
   /**
    * Holds the combined stream built once in the constructor, and getState returns this same
    * instance.
    */
   public final Observable state;
   public final Resources resources;

   public OrderStateHolder(Observable accountObservable, Observable orderObservable, Resources resources) {
      Intrinsics.checkNotNullParameter(accountObservable, "accountObservable");
      Intrinsics.checkNotNullParameter(orderObservable, "orderObservable");
      Intrinsics.checkNotNullParameter(resources, "resources");
      this.resources = resources;
      // The row builder is held as a two-argument function so that the combineLatest combiner can
      // delegate to it.
      ComposableContent rowFactory = (account, order) -> _init_$lambda$0(this, (AccountTO) account, (OrderTO) order);
      Observable result = Observable.combineLatest(accountObservable, orderObservable, (account, order) -> _init_$lambda$1(rowFactory, account, order));
      Intrinsics.checkNotNullExpressionValue(result, "combineLatest(...)");
      this.state = result;
   }

   /**
    * The order is converted with OrderConverter twice, once for each of the first two texts. Both
    * read the same amount.
    */
   public static final OrderRowModel _init_$lambda$0(final OrderStateHolder this$0, final AccountTO account, final OrderTO order) {
      Intrinsics.checkNotNullParameter(account, "<unused var>");
      Intrinsics.checkNotNullParameter(order, "order");
      StyledText amountText = this$0.buildAmountText(OrderConverter.toOrderData(order).getAmount());
      StyledText changeText = this$0.buildChangeText(OrderConverter.toOrderData(order).getAmount());
      // The price is split for pips display using the instrument's precision, so it depends on
      // getInstrument returning non-null.
      PipsText pipsText = PipsFormatter.format(order.getPrice(), order.getInstrument().getPrecision(), PipsText.Mode.Default.INSTANCE);
      String switcherText = this$0.resources.getString(StringIds.switcher_label);
      Intrinsics.checkNotNullExpressionValue(switcherText, "getString(...)");
      StyledText.Builder builder = new StyledText.Builder();
      OrderTypeEnum orderType = order.getType();
      Intrinsics.checkNotNullExpressionValue(orderType, "getType(...)");
      StyledText typeText = builder.appendText(this$0.orderTypeLabel(orderType)).build();
      String priceText = this$0.resources.getString(StringIds.price_label);
      Intrinsics.checkNotNullExpressionValue(priceText, "getString(...)");
      return new OrderRowModel(amountText, changeText, pipsText, switcherText, typeText, priceText);
   }

   /**
    * The combiner throws if either source emits null, before any row is built.
    */
   public static final OrderRowModel _init_$lambda$1(ComposableContent rowFactory, Object p0, Object p1) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      Intrinsics.checkNotNullParameter(p1, "p1");
      return (OrderRowModel) rowFactory.invoke(p0, p1);
   }
   
   /**
    * A null amount still gets text from formatOrDash and takes the neutral color. For example, an
    * amount of -5 gets its hyphen replaced by the minus_sign resource and takes negative_color.
    */
   public final StyledText buildAmountText(ClientDecimal amount) {
      String text = this.replaceDashes(ClientDecimalUtils.formatOrDash(amount));
      int color = amount == null ? AuroraResourceIds.neutral_color : this.signColorRes(amount);
      return (new StyledText.Builder()).appendText(text, color).build();
   }
   
   /**
    * The sign of the value picks both the label and the color. Null and zero both give value_zero
    * in neutral_color. For example, 2.5 compares above zero and gives value_positive in
    * positive_color.
    */
   public final StyledText buildChangeText(ClientDecimal price) {
      var companion = DecimalNumber.Companion;
      BigDecimal zero = BigDecimal.ZERO;
      Intrinsics.checkNotNullExpressionValue(zero, "ZERO");
      int comparison = price == null ? 0 : price.compareTo(new DecimalNumber(zero));
      int stringRes;
      if (comparison == 0) {
         stringRes = StringIds.value_zero;
      } else if (comparison > 0) {
         stringRes = StringIds.value_positive;
      } else {
         stringRes = StringIds.value_negative;
      }

      return (new StyledText.Builder()).appendResource(stringRes, price == null ? AuroraResourceIds.neutral_color : this.signColorRes(price)).build();
   }
   
   /**
    * Compares the value against a DecimalNumber built from BigDecimal.ZERO. The argument must be
    * non-null, so callers check for null first.
    */
   public final int signColorRes(ClientDecimal decimal) {
      var companion = DecimalNumber.Companion;
      BigDecimal zero = BigDecimal.ZERO;
      Intrinsics.checkNotNullExpressionValue(zero, "ZERO");
      int comparison = decimal.compareTo(new DecimalNumber(zero));
      int color;
      if (comparison == 0) {
         color = AuroraResourceIds.neutral_color;
      } else if (comparison > 0) {
         color = AuroraResourceIds.positive_color;
      } else {
         color = AuroraResourceIds.negative_color;
      }

      return color;
   }
   
   /**
    * Each known order type maps to its own string resource. Any other value falls back to the
    * enum's getName(). checkNotNull throws if that name is null.
    */
   public final String orderTypeLabel(OrderTypeEnum orderType) {
      String value;
      if (Intrinsics.areEqual(orderType, OrderTypeEnum.UNDEFINED)) {
         value = this.resources.getString(StringIds.order_type_undefined);
      } else if (Intrinsics.areEqual(orderType, OrderTypeEnum.CANCEL)) {
         value = this.resources.getString(StringIds.order_type_cancel);
      } else if (Intrinsics.areEqual(orderType, OrderTypeEnum.MARKET)) {
         value = this.resources.getString(StringIds.order_type_market);
      } else if (Intrinsics.areEqual(orderType, OrderTypeEnum.LIMIT)) {
         value = this.resources.getString(StringIds.order_type_limit);
      } else if (Intrinsics.areEqual(orderType, OrderTypeEnum.STOP)) {
         value = this.resources.getString(StringIds.order_type_stop);
      } else if (Intrinsics.areEqual(orderType, OrderTypeEnum.STOP_LIMIT)) {
         value = this.resources.getString(StringIds.order_type_stop_limit);
      } else if (Intrinsics.areEqual(orderType, OrderTypeEnum.TRAIL_STOP)) {
         value = this.resources.getString(StringIds.order_type_trail_stop);
      } else if (Intrinsics.areEqual(orderType, OrderTypeEnum.TRAIL_STOP_LIMIT)) {
         value = this.resources.getString(StringIds.order_type_trail_stop_limit);
      } else {
         value = orderType.getName();
      }

      Intrinsics.checkNotNull(value);
      return value;
   }
   
   public final String replaceDashes(String text) {
      String minusSign = this.resources.getString(StringIds.minus_sign);
      Intrinsics.checkNotNullExpressionValue(minusSign, "getString(...)");
      // Swaps hyphens in the formatted text for the minus_sign string resource.
      return StringUtils.replace(text, "-", minusSign, false, 4, (Object)null);
   }

   @Override
   public Observable getState() {
      return this.state;
   }
}
