/*
 * Shared string keys, gathered as constants on one interface. Values starting with a dot cover
 * available and selected accounts, the user name, the SSO token and its expiry, session id and
 * code, terms and external link URLs, and menu or account entries. Plain lowercase values cover
 * user key and id, session-closure and unsupported-version messages, login page values, the
 * password-expired code and the user deletion switch. Uppercase values name account metrics,
 * profit and loss figures, margins and a stop type. Each uppercase value equals its constant name
 * without the KEY_ prefix or _KEY suffix.
 */
package com.fenvetro.dxmarket.client.model;

/**
 * Interface fields are implicitly public static final, so the repeated modifiers change nothing. A
 * class implementing Constants can use these names unqualified.
 */
public interface Constants {

    /**
     * The leading dot belongs to the value itself, so any code that compares or builds keys from
     * these must keep it.
     */
    public static final String AVAILABLE_ACCOUNTS = ".available_accounts";
    public static final String USER_NAME = ".user_name";

    public static final String SELECTED_ACCOUNT = ".selected_account";

    public static final String CORE_SSO_TOKEN = ".core_sso_token";
    /**
     * The value ends in valid_util, unlike the constant's name. Code matches on the string, so
     * editing it changes the key itself.
     */
    public static final String CORE_SSO_TOKEN_VALID_UNTIL = ".core_sso_token_valid_util";

    public static final String CORE_SESSION_ID = ".dx_session_id";
    public static final String CORE_SESSION_CODE = ".dx_session_code";
    /**
     * No leading dot here, unlike the account and session keys around it.
     */
    public static final String USER_KEY = "user_key";
    public static final String USER_ID = "user_id";
    public static final String TERMS_AND_CONDITIONS_URL = ".terms_and_conditions_url";
    /**
     * These four values differ from their constant names, so look them up by value, not by name.
     */
    public static final String KEY_SESSION_EXPIRED = "session_closed_expired";
    public static final String KEY_SESSION_CLOSED = "session_closed_reason_default";
    public static final String KEY_SESSION_CLOSED_FORCEOUT = "session_closed_reason_forceout";
    public static final String KEY_UNSUPPORTED_VERSION = "version_is_not_supported";
    public static final String LOGIN_PAGE_SUCCESS_CALLBACK = "login_page_success_callback";
    public static final String LOGIN_PAGE_URL = "login_page_url";
    public static final String PASSWORD_EXPIRED_ERROR_CODE = "error_password_expired";
    public static final String EXTERNAL_LINK_URL = ".external_link_url";
    public static final String USER_DELETION_ENABLED = "is_user_deletion_enabled";

    public static final String TRADE_HISTORY = ".menu_trade_history";
    public static final String ACCOUNT_REPORTS = ".account_reports";
    public static final String NEWS = ".menu_news";
    public static final String DEPOSIT = ".account_deposit";

    /**
     * The trailing underscore is part of the key string, unlike every other value in this
     * interface.
     */
    public static final String ACCOUNT_ALERTS_DEFAULT_INSTRUMENTS = ".account_alerts_default_instruments_";

    /**
     * From here to the end, each value is the upper-case name of a metric or setting. For example,
     * KEY_BUYING_POWER holds BUYING_POWER.
     */
    public static final String KEY_BUYING_POWER = "BUYING_POWER";
    public static final String KEY_NET_LIQUIDATION = "NET_LIQUIDATION";
    public static final String KEY_MARGIN_BUYING_POWER = "MARGIN_BUYING_POWER";
    public static final String KEY_BALANCE = "BALANCE";
    public static final String KEY_EQUITY = "EQUITY";
    public static final String KEY_EQUITY_LEVEL = "EQUITY_LEVEL";
    public static final String KEY_STOCK_VALUE_LONG = "STOCK_VALUE_LONG";
    public static final String KEY_STOCK_VALUE_SHORT = "STOCK_VALUE_SHORT";
    public static final String KEY_OPTION_VALUE_LONG = "OPTION_VALUE_LONG";
    public static final String KEY_OPTION_VALUE_SHORT = "OPTION_VALUE_SHORT";
    public static final String KEY_OPEN_PL = "OPEN_PL";
    public static final String KEY_CLOSED_PL = "CLOSED_PL";
    public static final String KEY_TOTAL_PL = "TOTAL_PL";
    public static final String KEY_DAY_TOTAL_PL = "DAY_TOTAL_PL";
    public static final String KEY_POSITION_METRICS = "POSITION_METRICS";
    public static final String KEY_UNDEFINED = "UNDEFINED";

    public static final String KEY_BASE_CURRENCY_EQUITY = "BASE_CURRENCY_EQUITY";
    public static final String KEY_DAY_TRADING_BUYING_POWER = "DAY_TRADING_BUYING_POWER";
    public static final String KEY_DAY_UNREALIZED_PL = "DAY_UNREALIZED_PL";
    public static final String KEY_DAY_REALIZED_PL = "DAY_REALIZED_PL";
    public static final String KEY_DAY_NET_REALIZED_PL = "DAY_NET_REALIZED_PL";
    /**
     * The 5 is part of the key text, as in DAY_TRADES_IN_5_DAYS.
     */
    public static final String KEY_DAY_TRADES_IN_5_DAYS = "DAY_TRADES_IN_5_DAYS";

    public static final String KEY_MONTH_TO_DATE_TOTAL_PL = "MONTH_TO_DATE_TOTAL_PL";
    public static final String KEY_MONTH_TO_DATE_UNREALIZED_PL = "MONTH_TO_DATE_UNREALIZED_PL";
    public static final String KEY_MONTH_TO_DATE_REALIZED_PL = "MONTH_TO_DATE_REALIZED_PL";
    public static final String KEY_MONTH_TO_DATE_NET_REALIZED_PL = "MONTH_TO_DATE_NET_REALIZED_PL";
    public static final String KEY_YEAR_TO_DATE_TOTAL_PL = "YEAR_TO_DATE_TOTAL_PL";
    public static final String KEY_YEAR_TO_DATE_UNREALIZED_PL = "YEAR_TO_DATE_UNREALIZED_PL";
    public static final String KEY_YEAR_TO_DATE_REALIZED_PL = "YEAR_TO_DATE_REALIZED_PL";
    public static final String KEY_YEAR_TO_DATE_NET_REALIZED_PL = "YEAR_TO_DATE_NET_REALIZED_PL";

    /**
     * Breaks the KEY_ prefix pattern by putting KEY at the end of the name, though its value still
     * follows the same upper-case style.
     */
    public static final String STOP_TYPE_KEY = "STOP_TYPE";
    public static final String KEY_SPECIAL_MEMORANDUM_ACCOUNT = "SPECIAL_MEMORANDUM_ACCOUNT";

    public static final String KEY_INITIAL_MARGIN = "INITIAL_MARGIN";
    public static final String KEY_MAINTENANCE_MARGIN = "MAINTENANCE_MARGIN";
    public static final String KEY_CASH_AVAILABLE = "CASH_AVAILABLE";
    public static final String KEY_RETURN_ON_INVESTMENT = "RETURN_ON_INVESTMENT";
    public static final String KEY_CREDIT = "CREDIT";
    public static final String KEY_MARKET_VALUE_LONG = "MARKET_VALUE_LONG";
    public static final String KEY_MARKET_VALUE_SHORT = "MARKET_VALUE_SHORT";

}
