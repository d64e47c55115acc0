/*
 * Gives the client read access to the trading accounts. The constructor subscribes the feed once,
 * and after that the getters read whatever response the feed delivered last. Before any response
 * arrives they fall back to an empty list or AccountTO.DEFAULT.
 */
package com.fenvetro.dxmarket.client.model.lo;

import com.fenvetro.mobile.dxplatform.api.account.AccountTO;
import com.fenvetro.mobile.dxplatform.api.account.AccountsRequestTO;
import com.fenvetro.mobile.dxplatform.api.account.AccountsResponseTO;
import com.fenvetro.pipestone.api.util.ListTO;
import com.fenvetro.pipestone.client.api.feeds.Feed;

public class AccountModel {

    private final Feed<AccountsRequestTO, AccountsResponseTO> accountFeed;

    public AccountModel(Feed<AccountsRequestTO, AccountsResponseTO> accountFeed) {
        this.accountFeed = accountFeed;
        // Subscribing here with a default request means fetching starts as soon as the model is
        // built, and no other method sends a request.
        accountFeed.subscribe(new AccountsRequestTO());
    }

    public ListTO<AccountTO> getAccounts() {
        // A null last response means nothing has arrived yet, so callers get an empty list instead
        // of null.
        AccountsResponseTO accountsResponse = accountFeed.getLastResponse();
        if (accountsResponse != null) {
            return accountsResponse.accounts;
        } else {
            return ListTO.empty();
        }
    }

    /**
     * Linear search by account id; returns AccountTO.DEFAULT both before the first response and when
     * no account matches.
     */
    public AccountTO getAccountTO(int accountId) {
        AccountsResponseTO accountsResponse = accountFeed.getLastResponse();

        if (accountsResponse != null) {
            // Each item is read as Object and cast, so every element of the list must be an
            // AccountTO or the cast throws.
            for (Object item : accountsResponse.accounts) {
                AccountTO account = (AccountTO) item;
                if (account.key.id == accountId) {
                    return account;
                }
            }
        }

        return AccountTO.DEFAULT;
    }

    /**
     * An unknown id resolves through AccountTO.DEFAULT, so the result is that placeholder's currency
     * code.
     */
    public String getAccountCurrency(int accountId) {
        return getAccountTO(accountId).currency.currencyCode;
    }

}
