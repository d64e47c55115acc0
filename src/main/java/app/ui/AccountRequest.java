/*
 * Carries one account request: the account, its scopes, a description, a tag, a visibility and a
 * result code. It is built through the constructor or through the nested Builder. Only resultCode
 * can change after construction, through setResultCode.
 */
package app.ui;

import android.accounts.Account;
import android.view.View;

import androidx.collection.ArraySet;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class AccountRequest {
    public final Account account;
    public final Set scopes;
    public final Map apiMap;
    public final View view;
    public final int mode;
    /**
     * A snapshot taken in the constructor into a private HashSet, so it never reflects later
     * changes to the caller's set, unlike scopes.
     */
    public final Set unmodifiableScopes;
    public final String description;
    /**
     * The only mutable field; null until setResultCode is called.
     */
    public Integer resultCode;
    public final String tag;
    public final AccountVisibility visibility;

    public AccountRequest(Account account, Set set, Map map, int i, View view,
                                       String description, String str, AccountVisibility accountVisibility, boolean z) {
        this.account = account;
        // A null set becomes the shared empty set. Otherwise this is a read-only view of the
        // caller's set, not a copy, so getRequestedScopes follows later changes to it.
        this.scopes = set == null ? Collections.EMPTY_SET : Collections.unmodifiableSet(set);
        Map map2 = map == null ? Collections.EMPTY_MAP : map;
        this.apiMap = map2;
        this.view = view;
        this.mode = i;
        this.description = description;
        this.tag = str;
        this.visibility = accountVisibility == null ? AccountVisibility.DEFAULT : accountVisibility;
        HashSet hashSet = new HashSet(this.scopes);
        for (Object obj : map2.values()) {
            ErrorThrower.fail(obj);
            throw null;
        }
        this.unmodifiableScopes = Collections.unmodifiableSet(hashSet);
    }

    public Account getAccount() {
        return this.account;
    }

    public Account getAccountOrDefault() {
        Account account2 = this.account;
        // With no account set, a new placeholder Account is created on each call.
        return account2 != null ? account2 : new Account("<<default account>>", "com.google");
    }

    public Set getScopes() {
        return this.unmodifiableScopes;
    }

    public String getDescription() {
        return this.description;
    }

    public Set getRequestedScopes() {
        return this.scopes;
    }

    public final AccountVisibility getVisibility() {
        return this.visibility;
    }

    public final Integer getResultCode() {
        return this.resultCode;
    }

    public final String getTag() {
        return this.tag;
    }

    public final void setResultCode(Integer num) {
        this.resultCode = num;
    }

    public static final class Builder {
        public Account account;
        /**
         * Stays null until addScopes first runs; build then passes null, which the constructor
         * turns into an empty set.
         */
        public ArraySet scopes;
        public String description;
        public String tag;
        /**
         * Nothing reassigns this, so every built request carries AccountVisibility.DEFAULT.
         */
        public final AccountVisibility visibility = AccountVisibility.DEFAULT;

        /**
         * ArraySet drops duplicates, so adding the same scope twice keeps one entry.
         */
        public final Builder addScopes(Collection collection) {
            if (this.scopes == null) {
                this.scopes = new ArraySet();
            }
            this.scopes.addAll(collection);
            return this;
        }

        public final Builder setAccount(Account account2) {
            this.account = account2;
            return this;
        }

        public final Builder setTag(String str) {
            this.tag = str;
            return this;
        }

        public AccountRequest build() {
            // Passes no map, mode 0 and no view, so requests built here use the constructor's
            // empty-map default.
            return new AccountRequest(this.account, this.scopes, null, 0, null, this.description, this.tag, this.visibility, false);
        }

        public Builder setDescription(String str) {
            this.description = str;
            return this;
        }

    }
}
