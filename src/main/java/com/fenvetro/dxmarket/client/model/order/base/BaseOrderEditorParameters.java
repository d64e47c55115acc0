/*
 * Holds the order editor's account, expiration and symbol parameters in one live transfer object,
 * and tells a required listener when a setter changes them. initOrderEditorParams first fills the
 * offered accounts and expirations from the server's validation details and picks defaults from
 * them; the setters then accept only values from those lists. cacheParameters and
 * restoreParameters set the live parameters aside and bring them back, with the empty sentinel
 * marking "nothing cached". constructParameters builds a read-only snapshot with the additional
 * parameters added.
 */
package com.fenvetro.dxmarket.client.model.order.base;

import com.fenvetro.dxmarket.client.model.order.OrderEditorParameters;
import com.fenvetro.dxmarket.client.model.order.OrderEditorParametersListener;
import com.fenvetro.mobile.dxplatform.api.account.AccountKeyTO;
import com.fenvetro.mobile.dxplatform.api.account.AccountTO;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorParametersTO;
import com.fenvetro.mobile.dxplatform.api.editor.OrderValidationDetailsTO;
import com.fenvetro.mobile.dxplatform.api.order.OrderExpirationEnum;
import com.fenvetro.pipestone.api.util.ListTO;
import com.fenvetro.pipestone.common.api.BaseEnum;

public class BaseOrderEditorParameters implements OrderEditorParameters
{
	private final OrderEditorParametersListener listener;
	private OrderEditorParametersTO parameters;
	/**
	 * Holds the empty-parameters sentinel whenever nothing is cached; restoreParameters treats
	 * that value as "no cache".
	 */
	private OrderEditorParametersTO cachedParameters;
	private ListTO<OrderExpirationEnum> availableExpirations = ListTO.empty();
	private ListTO<AccountTO> availableAccounts = ListTO.empty();
	private RiskyOrderAdditionalParameters additionalParameters;

	public BaseOrderEditorParameters(String symbol, OrderEditorParametersListener listener)
	{
		// Checked first so a bad call fails before any state is built.
		if (listener == null)
		{
			throw new IllegalArgumentException(
					"BaseOrderEditorParameters: listener can not be null");
		}
		parameters = newParametersTO();
		parameters.setSymbol(symbol);
		additionalParameters = new RiskyOrderAdditionalParameters();
		cachedParameters = getEmptyParameters();
		this.listener = listener;
	}

	@Override public void initOrderEditorParams(OrderValidationDetailsTO orderValidationDetails)
	{
		updateAccounts(orderValidationDetails);
		updateExpirations(orderValidationDetails);
	}

	protected void updateAccounts(OrderValidationDetailsTO orderValidationDetails)
	{
		availableAccounts = orderValidationDetails.getAvailableAccounts();
		// An empty list keeps whatever account key was already set, and otherwise the first
		// offered account becomes current.
		if (!availableAccounts.isEmpty())
		{
			parameters.setAccountKey(availableAccounts.get(0).getKey());
		}
	}

	public ListTO getAvailableExpirations()
	{
		return availableExpirations;
	}

	public ListTO getAvailableAccounts()
	{
		return availableAccounts;
	}

	public OrderExpirationEnum getExpiration()
	{
		return parameters.getExpiration();
	}

	public boolean setExpiration(OrderExpirationEnum orderExpirationEnum)
	{
		// The argument must not be null, since equals is called on it; an already current value
		// counts as success and fires no event.
		boolean expirationSuitable =
				orderExpirationEnum.equals(parameters.getExpiration());
		// A value not in availableExpirations is refused with false and leaves the expiration
		// unchanged.
		if(!expirationSuitable && availableExpirations.contains(orderExpirationEnum))
		{
			parameters.setExpiration(orderExpirationEnum);
			listener.expirationParamChanged(this);
			expirationSuitable = true;
		}
		return expirationSuitable;
	}

	public long getExpireAt()
	{
		return parameters.getExpireAt();
	}

	public boolean setExpireAt(long expireAt)
	{
		boolean equalsCurrent = (expireAt == parameters.getExpireAt());
		if (!equalsCurrent)
		{
			parameters.setExpireAt(expireAt);
			listener.expirationParamChanged(this);
		}
		// This expression is true in both branches, so the method returns true whether or not the
		// value changed.
		return equalsCurrent ? equalsCurrent : true;
	}

	public RiskyOrderAdditionalParameters getAdditionalParameters()
	{
		return additionalParameters;
	}

	public AccountKeyTO getAccountKeyTO()
	{
		return parameters.getAccountKey();
	}

	public boolean setAccountKey(AccountKeyTO accountKey)
	{
		// There are three outcomes. A key found in availableAccounts is applied, notified and
		// returns true. With no accounts offered, the key is stored as given, with no event, and
		// returns false. A key missing from a non-empty list changes nothing and returns false.
		boolean equalsCurrent = accountKey.equals(parameters.getAccountKey());
		if(!equalsCurrent)
		{
			AccountTO suitableAccount = indexOfAccount(availableAccounts, accountKey);

			if(!suitableAccount.equals(AccountTO.DEFAULT))
			{
				parameters.setAccountKey(suitableAccount.getKey());
				listener.orderEditorParametersChanged(this);
				equalsCurrent = true;
			}
			else if(availableAccounts.size() == 0)
			{
				parameters.setAccountKey(accountKey);
			}
		}
		return equalsCurrent;
	}

	public String getSymbol()
	{
		return parameters.getSymbol();
	}

	@Override public OrderEditorParametersTO constructParameters()
	{
		// The clone is filled and frozen, not the live object, so this editor's own parameters
		// stay writable.
		OrderEditorParametersTO result = (OrderEditorParametersTO) parameters.clone();
		fillParameters(result);
		result.makeReadOnly();
		return result;
	}

	@Override public boolean validate()
	{
		return true;
	}

	@Override
	public void cacheParameters()
	{
		// Pairs with restoreParameters; the live copy's symbol is cleared after it is saved.
		cachedParameters = (OrderEditorParametersTO) parameters.clone();
		parameters.setSymbol("");
	}

	@Override
	public void restoreParameters()
	{
		// Restores only once per cache: resetting the cache to the sentinel makes a second call a
		// no-op.
		if(!cachedParameters.equals(getEmptyParameters()))
		{
			parameters = (OrderEditorParametersTO) cachedParameters.clone();
			cachedParameters = getEmptyParameters();
		}
	}

	protected void updateExpirations(OrderValidationDetailsTO orderValidationDetails)
	{
		availableExpirations = resolveExpirations(orderValidationDetails);
		// For example, with current DAY and offered [GTC, DAY], DAY is kept; with offered [GTC] it
		// becomes GTC; with nothing offered it becomes UNDEFINED.
		parameters.setExpiration((OrderExpirationEnum)updateEnumField(
				availableExpirations, parameters.getExpiration(),
				OrderExpirationEnum.UNDEFINED));
	}

	protected ListTO resolveExpirations(OrderValidationDetailsTO orderValidationDetails)
	{
		return orderValidationDetails.getAvailableExpirations();
	}

	protected void fillParameters(OrderEditorParametersTO out)
	{
		out.setAdditionalParameters(additionalParameters.asTransferObject());
	}

	protected OrderEditorParametersTO getParameters()
	{
		return parameters;
	}
	
	protected OrderEditorParametersTO getEmptyParameters()
	{
		return OrderEditorParametersTO.INSTANCE;
	}

	protected OrderEditorParametersTO newParametersTO()
	{
		return new OrderEditorParametersTO();
	}

	protected OrderEditorParametersListener getListener()
	{
		return listener;
	}

	/**
	 * Keeps currValue if the list still holds it, falls back to the list's first entry, and uses
	 * dflt only when the list is empty.
	 */
	protected BaseEnum updateEnumField(ListTO fromEnumList, BaseEnum currValue,
		BaseEnum dflt)
	{
		if(fromEnumList.contains(currValue))
		{
			return currValue;
		}
		else if(fromEnumList.size() > 0)
		{
			return (BaseEnum) fromEnumList.get(0);
		}
		return dflt;
	}

	/**
	 * Returns the first account whose key matches, or the AccountTO.DEFAULT sentinel that
	 * setAccountKey tests for "not found".
	 */
	private AccountTO indexOfAccount(ListTO<AccountTO> accountList, AccountKeyTO accountKey)
	{
		for (AccountTO account : accountList)
		{
			if (account.getKey().equals(accountKey))
			{
				return account;
			}
		}
		return AccountTO.DEFAULT;
	}
}
