/*
 * Builds the order objects for the order editor, choosing one concrete class for each entry type,
 * and supplies the shared helpers the orders use: the value parser, the decimal formatter, the
 * parameters holder, the empty listener and the price-input regex. newOrderFromType is the central
 * path. It maps an entry type to a new order, then carries state over from the previous order
 * unless that order was an EmptyOrder or the new order is a cash order. Subclasses can replace the
 * parser, the formatter, the simple-order classes and the violated-bounds mode through the
 * protected and overridable methods.
 */
package com.fenvetro.dxmarket.client.model.order.base;

import com.fenvetro.dxmarket.client.model.order.OrderData;
import com.fenvetro.dxmarket.client.model.order.OrderDataFactory;
import com.fenvetro.dxmarket.client.model.order.OrderEditorModel;
import com.fenvetro.dxmarket.client.model.order.OrderEditorParameters;
import com.fenvetro.dxmarket.client.model.order.base.i18n.BaseValueParser;
import com.fenvetro.dxmarket.client.model.order.base.i18n.ValueParser;
import com.fenvetro.dxmarket.client.model.order.base.listeners.EmptyOrderEditorListener;
import com.fenvetro.dxmarket.client.model.order.base.listeners.OrderEditorListener;
import com.fenvetro.dxmarket.client.model.order.base.value.OrderEntryValueParamsResolver;
import com.fenvetro.dxmarket.client.model.util.BaseDecimalFormatter;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeEnum;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeTO;
import com.fenvetro.mobile.dxplatform.api.util.DecimalFormatter;

public class BaseOrderFactory implements OrderDataFactory
{

	private static final OrderEditorListener EMPTY_LISTENER = new EmptyOrderEditorListener();

	/**
	 * These three pieces wrap the formatter's decimal delimiter. The trailing backslash here
	 * escapes that delimiter inside the regex.
	 */
	private static final String PRICE_REGEX_UNITS = "^[-+]?[0-9]{0,8}(\\";
	private static final String PRICE_REGEX_TENTHS = "[0-9]{0,";
	private static final String PRICE_REGEX_END = "})?$";
	/**
	 * Both helper fields are built by overridable methods while this constructor runs, so a
	 * subclass override must not depend on the subclass's own fields, which are not yet
	 * initialised.
	 */
	private final ValueParser baseValueParser = newValueParser();
	private static final int OCO_CHILDREN_COUNT = 2;
	private final DecimalFormatter decimalFormatter = newDecimalFormatter();

	protected ValueParser newValueParser()
	{
		return new BaseValueParser();
	}

	protected DecimalFormatter newDecimalFormatter()
	{
		return new BaseDecimalFormatter();
	}

	@Override public OrderEditorParameters newOrderEditorParametersHolder(String symbol,
		OrderEditorModel orderEditorModel)
	{
		// The editor model itself serves as the parameters listener, so parameter changes are
		// reported back to it.
		return new BaseOrderEditorParameters(symbol, orderEditorModel);
	}

	@Override public OrderEditorListener getEmptyOrderEditorListener()
	{
		return EMPTY_LISTENER;
	}

	@Override public OrderData newOrderFromType(OrderEditorModel orderEditor,
		OrderEntryTypeTO entryTypeTO, OrderData orderEditorData)
	{
		AbstractOrder order;
		// The three cash types return at once and so never call retainPreviousOrderState.
		if (entryTypeTO.getType().equals(OrderEntryTypeEnum.CASH_MARKET))
		{
			return new MarketCashOrder(orderEditor, entryTypeTO);
		}
		else if (entryTypeTO.getType().equals(OrderEntryTypeEnum.CASH_LIMIT))
		{
			return new LimitCashOrder(orderEditor, entryTypeTO);
		}
		else if (entryTypeTO.getType().equals(OrderEntryTypeEnum.CASH_STOP))
		{
			return new StopCashOrder(orderEditor, entryTypeTO);
		}
		else if (isSimple(entryTypeTO.getType()))
		{
			order = newSimpleOrderInstance(orderEditor, entryTypeTO);
		}
		else if (OrderEntryTypeEnum.STOP_LOSS.equals(entryTypeTO.getType()))
		{
			order = new AttachedStopOrder(orderEditor);
		}
		else if (OrderEntryTypeEnum.TAKE_PROFIT.equals(entryTypeTO.getType()))
		{
			order = new AttachedLimitOrder(orderEditor);
		}
		else if (OrderEntryTypeEnum.POSITION.equals(entryTypeTO.getType()))
		{
			order = new PositionOrderData(orderEditor);
		}
		else if (OrderEntryTypeEnum.POSITION_CLOSE.equals(entryTypeTO.getType()))
		{
			order = new CloseOrderData(orderEditor);
		}
		else if (OrderEntryTypeEnum.OCO.equals(entryTypeTO.getType()))
		{
			order = new OcoOrder(orderEditor, entryTypeTO, OCO_CHILDREN_COUNT);
		}
		else
		{
			// Any entry type not handled above is rejected here rather than producing a null
			// order.
			throw new IllegalStateException("Unknown order type");
		}

		// An EmptyOrder carries no state worth keeping, so only a real previous order is copied
		// into the new one.
		if (!(orderEditorData instanceof EmptyOrder))
		{
			order.retainPreviousOrderState(orderEditorData);
		}

		return order;
	}

	private boolean isSimple(OrderEntryTypeEnum orderEntryTypeEnum)
	{
		return OrderEntryTypeEnum.MARKET.equals(orderEntryTypeEnum) || OrderEntryTypeEnum.LIMIT.equals(orderEntryTypeEnum) || OrderEntryTypeEnum.STOP
				.equals(orderEntryTypeEnum);
	}

	protected ProtectedOrder newSimpleOrderInstance(OrderEditorModel orderEditor,
		OrderEntryTypeTO entryTypeTO)
	{
		// Anything that is neither MARKET nor LIMIT becomes a StopOrder; newOrderFromType only
		// calls this for those three simple types.
		return OrderEntryTypeEnum.MARKET.equals(entryTypeTO.getType()) ?
				new MarketOrder(orderEditor, entryTypeTO) :
				OrderEntryTypeEnum.LIMIT.equals(entryTypeTO.getType()) ?
						new LimitOrder(orderEditor, entryTypeTO) :
						new StopOrder(orderEditor, entryTypeTO);
	}

	@Override public ValueParser getValueParser()
	{
		return baseValueParser;
	}

	public int getSimpleOrderPriceViolatedBoundsMode()
	{
		// Delegates so a subclass that overrides getViolatedBoundsMode changes both values
		// together.
		return getViolatedBoundsMode();
	}

	@Override public OrderEntryValueParamsResolver getParameterResolver(AbstractOrder orderData)
	{
		return new DefaultOrderEntryParameterResolver(orderData);
	}

	@Override public void onOrderEditorParametersChanged(OrderEditorModel model)
	{
		AbstractOrder orderData = (AbstractOrder) model.getOrderData();
		// The editor may have no order yet, and then nothing is refreshed.
		if (orderData != null)
		{
			orderData.refreshPrimaryValues();
		}
	}

	@Override public String composePriceRegex(int precision)
	{
		// With precision 2 and a "." delimiter, the result is ^[-+]?[0-9]{0,8}(\.[0-9]{0,2})?$,
		// which accepts an optional sign, at most 8 integer digits and at most 2 decimals, and
		// also matches partial input such as "12.".
		return PRICE_REGEX_UNITS +decimalFormatter.getPointDelimiter() + PRICE_REGEX_TENTHS + precision + PRICE_REGEX_END;
	}

	@Override public DecimalFormatter getDecimalFormatter()
	{
		return decimalFormatter;
	}

	@Override
	public int getViolatedBoundsMode()
	{
		return 0;
	}

	@Override
	public boolean isShowOffsetAsPips()
	{
		return true;
	}

}
