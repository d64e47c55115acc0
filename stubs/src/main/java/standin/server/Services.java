/*
 * Stand-in trading server for local runs and tests: the handlers of the services it serves, by the ids their
 * providers give. Feeds compute their answer from Market's state each time it may have changed; actions check
 * the request against the trading rules (size, price side, expiration, funds) and change the state. A service
 * it does not serve, or one asked before sign-in, gets the protocol's error.
 */
package standin.server;

import com.fenvetro.mobile.dxplatform.api.account.AccountChangeActionProvider;
import com.fenvetro.mobile.dxplatform.api.account.AccountChangeRequestTO;
import com.fenvetro.mobile.dxplatform.api.account.AccountChangeResponseTO;
import com.fenvetro.mobile.dxplatform.api.account.AccountCashTypeEnum;
import com.fenvetro.mobile.dxplatform.api.account.AccountKeyTO;
import com.fenvetro.mobile.dxplatform.api.account.AccountMetricTO;
import com.fenvetro.mobile.dxplatform.api.account.AccountMetricTypeEnum;
import com.fenvetro.mobile.dxplatform.api.account.AccountPositionTypeEnum;
import com.fenvetro.mobile.dxplatform.api.account.AccountProvider;
import com.fenvetro.mobile.dxplatform.api.account.AccountStatementReportLinkProvider;
import com.fenvetro.mobile.dxplatform.api.account.AccountStatementReportRequestTO;
import com.fenvetro.mobile.dxplatform.api.account.AccountStatementReportResponseTO;
import com.fenvetro.mobile.dxplatform.api.account.AccountTO;
import com.fenvetro.mobile.dxplatform.api.account.AccountsRequestTO;
import com.fenvetro.mobile.dxplatform.api.account.AccountsResponseTO;
import com.fenvetro.mobile.dxplatform.api.account.MultiCurrencyAccountMetricsTO;
import com.fenvetro.mobile.dxplatform.api.account.PlatformTypeEnum;
import com.fenvetro.mobile.dxplatform.api.account.StakeTypeEnum;
import com.fenvetro.mobile.dxplatform.api.alert.AlertStatusEnum;
import com.fenvetro.mobile.dxplatform.api.alert.AlertTO;
import com.fenvetro.mobile.dxplatform.api.authentication.CoreSSOTokenTO;
import com.fenvetro.mobile.dxplatform.api.authentication.CoreSessionKeyTO;
import com.fenvetro.mobile.dxplatform.api.authentication.CredentialsTO;
import com.fenvetro.mobile.dxplatform.api.authentication.LoginProvider;
import com.fenvetro.mobile.dxplatform.api.authentication.LoginRequestTO;
import com.fenvetro.mobile.dxplatform.api.authentication.LoginResultTO;
import com.fenvetro.mobile.dxplatform.api.authentication.PortalLinksProvider;
import com.fenvetro.mobile.dxplatform.api.authentication.PortalLinksResponseTO;
import com.fenvetro.mobile.dxplatform.api.authentication.PortalLinksTO;
import com.fenvetro.mobile.dxplatform.api.editor.OrderCancelActionProvider;
import com.fenvetro.mobile.dxplatform.api.editor.cash.AbstractCashOrderValidationParamsTO;
import com.fenvetro.mobile.dxplatform.api.editor.cash.CashOrderParametersRequest;
import com.fenvetro.mobile.dxplatform.api.editor.cash.CashOrderParametersRequestProvider;
import com.fenvetro.mobile.dxplatform.api.editor.cash.CashOrderParametersResponse;
import com.fenvetro.mobile.dxplatform.api.editor.cash.DecimalFieldDescriptorTO;
import com.fenvetro.mobile.dxplatform.api.editor.cash.LimitCashOrderValidationParamsTO;
import com.fenvetro.mobile.dxplatform.api.editor.cash.MarketCashOrderValidationParamsTO;
import com.fenvetro.mobile.dxplatform.api.editor.cash.StopCashOrderValidationParamsTO;
import com.fenvetro.mobile.dxplatform.api.quote.QuoteSearchProvider;
import com.fenvetro.mobile.dxplatform.api.quote.QuotesSearchRequestTO;
import com.fenvetro.mobile.dxplatform.api.quote.QuotesSearchResponseTO;
import com.fenvetro.mobile.dxplatform.api.settings.PushNotificationSettingTO;
import com.fenvetro.mobile.dxplatform.api.settings.UpdateUserSettingsActionProvider;
import com.fenvetro.mobile.dxplatform.api.settings.UpdateUserSettingsRequestTO;
import com.fenvetro.mobile.dxplatform.api.settings.UpdateUserSettingsResponseTO;
import com.fenvetro.mobile.dxplatform.api.settings.UserSettingWrapperTO;
import com.fenvetro.mobile.dxplatform.api.studies.StudiesRequest;
import com.fenvetro.mobile.dxplatform.api.studies.StudyDescriptionTO;
import com.fenvetro.mobile.dxplatform.api.studies.StudyParameterRangeTO;
import com.fenvetro.mobile.dxplatform.api.studies.StudyParameterRangeTypeEnum;
import com.fenvetro.mobile.dxplatform.api.studies.StudyParameterTO;
import com.fenvetro.mobile.dxplatform.api.studies.StudyParameterTypeEnum;
import com.fenvetro.mobile.dxplatform.api.studies.StudyPlotTO;
import com.fenvetro.mobile.dxplatform.api.studies.StudyPlotTypeEnum;
import com.fenvetro.mobile.dxplatform.api.studies.StudyProvider;
import com.fenvetro.mobile.dxplatform.api.user.ChangePasswordActionProvider;
import com.fenvetro.mobile.dxplatform.api.user.ChangePasswordRequestTO;
import com.fenvetro.mobile.dxplatform.api.user.ChangePasswordResponseTO;
import com.fenvetro.mobile.dxplatform.api.user.DeleteUserActionProvider;
import com.fenvetro.mobile.dxplatform.api.user.DeleteUserRequestTO;
import com.fenvetro.mobile.dxplatform.api.user.DeleteUserResponseTO;
import com.fenvetro.mobile.dxplatform.api.editor.OrderCancelRequest;
import com.fenvetro.mobile.dxplatform.api.editor.OrderCancelResponse;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorActionEnum;
import com.fenvetro.mobile.dxplatform.api.editor.validation.LimitAttachOrderValidationParamsTO;
import com.fenvetro.mobile.dxplatform.api.editor.validation.StopAttachOrderValidationParamsTO;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorRequest;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorRequestProvider;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorResponse;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeEnum;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeTO;
import com.fenvetro.mobile.dxplatform.api.editor.OrderIssueDetailsTO;
import com.fenvetro.mobile.dxplatform.api.editor.OrderValidationDetailsTO;
import com.fenvetro.mobile.dxplatform.api.editor.template.CloseOrderTemplateTO;
import com.fenvetro.mobile.dxplatform.api.editor.template.EmptyOrderTemplateTO;
import com.fenvetro.mobile.dxplatform.api.editor.template.LimitOrderTemplateTO;
import com.fenvetro.mobile.dxplatform.api.editor.template.MarketOrderTemplateTO;
import com.fenvetro.mobile.dxplatform.api.editor.template.OcoOrderTemplateTO;
import com.fenvetro.mobile.dxplatform.api.editor.template.OrderTemplateTO;
import com.fenvetro.mobile.dxplatform.api.editor.template.PricedOrderTemplateTO;
import com.fenvetro.mobile.dxplatform.api.editor.template.ProtectedOrderTemplateTO;
import com.fenvetro.mobile.dxplatform.api.editor.template.StopOrderTemplateTO;
import com.fenvetro.mobile.dxplatform.api.editor.validation.CloseOrderValidationParamsTO;
import com.fenvetro.mobile.dxplatform.api.editor.validation.EmptyOrderValidationParamsTO;
import com.fenvetro.mobile.dxplatform.api.editor.validation.LimitOrderValidationParamsTO;
import com.fenvetro.mobile.dxplatform.api.editor.validation.MarketOrderValidationParamsTO;
import com.fenvetro.mobile.dxplatform.api.editor.validation.OcoOrderValidationParamsTO;
import com.fenvetro.mobile.dxplatform.api.editor.validation.PricedOrderValidationParamsTO;
import com.fenvetro.mobile.dxplatform.api.editor.validation.PositionOrderValidationParamsTO;
import com.fenvetro.mobile.dxplatform.api.editor.validation.ProtectedOrderValidationParamsTO;
import com.fenvetro.mobile.dxplatform.api.editor.validation.StopOrderValidationParamsTO;
import com.fenvetro.mobile.dxplatform.api.events.EventProvider;
import com.fenvetro.mobile.dxplatform.api.events.EventSeverityEnum;
import com.fenvetro.mobile.dxplatform.api.events.EventTypeEnum;
import com.fenvetro.mobile.dxplatform.api.events.EventsRequestTO;
import com.fenvetro.mobile.dxplatform.api.events.EventsResponseTO;
import com.fenvetro.mobile.dxplatform.api.events.alert.AlertEventTO;
import com.fenvetro.mobile.dxplatform.api.events.alert.AlertEventTypeEnum;
import com.fenvetro.mobile.dxplatform.api.events.margincall.MarginCallEventTO;
import com.fenvetro.mobile.dxplatform.api.events.margincall.MarginCallEventTypeEnum;
import com.fenvetro.mobile.dxplatform.api.events.order.OrderEventTO;
import com.fenvetro.mobile.dxplatform.api.instrument.GetInstrumentsBySymbolProvider;
import com.fenvetro.mobile.dxplatform.api.instrument.GetInstrumentsBySymbolRequestTO;
import com.fenvetro.mobile.dxplatform.api.instrument.GetInstrumentsBySymbolResponseTO;
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentDetailsTO;
import com.fenvetro.mobile.dxplatform.api.instrument.dividends.ExDividendsTO;
import com.fenvetro.mobile.dxplatform.api.instrument.financing.DayFinancingTO;
import com.fenvetro.mobile.dxplatform.api.instrument.financing.FinancingModeEnum;
import com.fenvetro.mobile.dxplatform.api.instrument.financing.InstrumentDailyFinancingTO;
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentProvider;
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTO;
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTradingStatusEnum;
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTypeEnum;
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentsRequestTO;
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentsResponseTO;
import com.fenvetro.mobile.dxplatform.api.instrument.marginrates.MarginRateTO;
import com.fenvetro.mobile.dxplatform.api.instrument.tradinghours.DayTradingHoursTO;
import com.fenvetro.mobile.dxplatform.api.instrument.tradinghours.InstrumentTradingHoursTO;
import com.fenvetro.mobile.dxplatform.api.instrument.tradinghours.TimeRangeTO;
import com.fenvetro.mobile.dxplatform.api.menu.MenuItemTO;
import com.fenvetro.mobile.dxplatform.api.menu.MenuItemTypeEnum;
import com.fenvetro.mobile.dxplatform.api.menu.MenuProvider;
import com.fenvetro.mobile.dxplatform.api.menu.MenuResponseTO;
import com.fenvetro.mobile.dxplatform.api.news.NewsDetailsTO;
import com.fenvetro.mobile.dxplatform.api.news.NewsRequest;
import com.fenvetro.mobile.dxplatform.api.news.NewsRequestProvider;
import com.fenvetro.mobile.dxplatform.api.news.NewsResponse;
import com.fenvetro.mobile.dxplatform.api.order.AggregatedOrderProvider;
import com.fenvetro.mobile.dxplatform.api.order.AggregatedOrderTO;
import com.fenvetro.mobile.dxplatform.api.order.AggregatedOrdersResponseTO;
import com.fenvetro.mobile.dxplatform.api.order.OrderExpirationEnum;
import com.fenvetro.mobile.dxplatform.api.order.OrderOperationEnum;
import com.fenvetro.mobile.dxplatform.api.order.OrderProvider;
import com.fenvetro.mobile.dxplatform.api.order.OrderResponseTO;
import com.fenvetro.mobile.dxplatform.api.order.OrderStatusEnum;
import com.fenvetro.mobile.dxplatform.api.order.OrderTO;
import com.fenvetro.mobile.dxplatform.api.order.OrderTypeEnum;
import com.fenvetro.mobile.dxplatform.api.order.ProtectionOrderTO;
import com.fenvetro.mobile.dxplatform.api.order.history.OrderHistoryProvider;
import com.fenvetro.mobile.dxplatform.api.order.history.OrderHistoryRequest;
import com.fenvetro.mobile.dxplatform.api.order.history.OrderHistoryResponse;
import com.fenvetro.mobile.dxplatform.api.order.history.OrderHistoryStatusEnum;
import com.fenvetro.mobile.dxplatform.api.order.history.OrderHistoryTO;
import com.fenvetro.mobile.dxplatform.api.order.validation.BinaryParameterRuleBuilder;
import com.fenvetro.mobile.dxplatform.api.order.validation.BinaryParameterRuleChecker;
import com.fenvetro.mobile.dxplatform.api.order.validation.ParameterRuleTO;
import com.fenvetro.mobile.dxplatform.api.position.AggregatedPositionProvider;
import com.fenvetro.mobile.dxplatform.api.position.AggregatedPositionTO;
import com.fenvetro.mobile.dxplatform.api.position.AggregatedPositionsResponseTO;
import com.fenvetro.mobile.dxplatform.api.position.ClosePositionActionProvider;
import com.fenvetro.mobile.dxplatform.api.position.ClosePositionRequestTO;
import com.fenvetro.mobile.dxplatform.api.position.ClosePositionResponseTO;
import com.fenvetro.mobile.dxplatform.api.position.PositionProvider;
import com.fenvetro.mobile.dxplatform.api.position.PositionResponseTO;
import com.fenvetro.mobile.dxplatform.api.position.PositionTO;
import com.fenvetro.mobile.dxplatform.api.position.closeall.CloseAllPositionProvider;
import com.fenvetro.mobile.dxplatform.api.position.closeall.CloseAllPositionRequestTO;
import com.fenvetro.mobile.dxplatform.api.position.closeall.CloseAllPositionResponseTO;
import com.fenvetro.mobile.dxplatform.api.position.closeby.PositionCloseByProvider;
import com.fenvetro.mobile.dxplatform.api.position.closeby.PositionCloseByRequestTO;
import com.fenvetro.mobile.dxplatform.api.position.closeby.PositionCloseByResponseTO;
import com.fenvetro.mobile.dxplatform.api.quote.MiniChartProvider;
import com.fenvetro.mobile.dxplatform.api.quote.MiniChartRequestTO;
import com.fenvetro.mobile.dxplatform.api.quote.MiniChartResponseTO;
import com.fenvetro.mobile.dxplatform.api.quote.MiniChartTO;
import com.fenvetro.mobile.dxplatform.api.quote.QuoteDirection;
import com.fenvetro.mobile.dxplatform.api.quote.QuoteTO;
import com.fenvetro.mobile.dxplatform.api.quote.QuotesProvider;
import com.fenvetro.mobile.dxplatform.api.quote.QuotesRequestTO;
import com.fenvetro.mobile.dxplatform.api.quote.QuotesResponseTO;
import com.fenvetro.mobile.dxplatform.api.quote.SingleQuoteProvider;
import com.fenvetro.mobile.dxplatform.api.quote.SingleQuoteRequestTO;
import com.fenvetro.mobile.dxplatform.api.quote.SingleQuoteResponseTO;
import com.fenvetro.mobile.dxplatform.api.quote.SymbolDetailProvider;
import com.fenvetro.mobile.dxplatform.api.quote.SymbolDetailsParamsTO;
import com.fenvetro.mobile.dxplatform.api.quote.SymbolDetailsResultTO;
import com.fenvetro.mobile.dxplatform.api.chart.ChartAggregationPeriodEnum;
import com.fenvetro.mobile.dxplatform.api.chart.OptimizedChartTO;
import com.fenvetro.mobile.dxplatform.api.trade.PositionEffectEnum;
import com.fenvetro.mobile.dxplatform.api.trade.TradeHistoryProvider;
import com.fenvetro.mobile.dxplatform.api.trade.TradeHistoryRequest;
import com.fenvetro.mobile.dxplatform.api.trade.TradeHistoryResponse;
import com.fenvetro.mobile.dxplatform.api.trade.TradeHistoryTO;
import com.fenvetro.mobile.dxplatform.api.trade.TradeSideEnum;
import com.fenvetro.mobile.dxplatform.api.user.UserInfoProvider;
import com.fenvetro.mobile.dxplatform.api.user.UserInfoResponseTO;
import com.fenvetro.mobile.dxplatform.api.util.CurrencyTO;
import com.fenvetro.mobile.dxplatform.api.util.DecimalFormatter;
import com.fenvetro.mobile.dxplatform.api.util.KeyValueTO;
import com.fenvetro.mobile.dxplatform.api.util.KeyValuesTO;
import com.fenvetro.mobile.dxplatform.api.watchlist.EditFavoritesActionProvider;
import com.fenvetro.mobile.dxplatform.api.watchlist.EditFavoritesRequestTO;
import com.fenvetro.mobile.dxplatform.api.watchlist.EditFavoritesResponseTO;
import com.fenvetro.mobile.dxplatform.api.watchlist.FavouriteWatchlistProvider;
import com.fenvetro.mobile.dxplatform.api.watchlist.FavouriteWatchlistResponseTO;
import com.fenvetro.mobile.dxplatform.api.watchlist.IsInstrumentInFavoritesActionProvider;
import com.fenvetro.mobile.dxplatform.api.watchlist.IsInstrumentInFavoritesRequestTO;
import com.fenvetro.mobile.dxplatform.api.watchlist.IsInstrumentInFavoritesResponseTO;
import com.fenvetro.mobile.dxplatform.api.watchlist.ToggleInFavoritesProvider;
import com.fenvetro.mobile.dxplatform.api.watchlist.ToggleInFavoritesRequestTO;
import com.fenvetro.mobile.dxplatform.api.watchlist.ToggleInFavoritesResponseTO;
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistContentProvider;
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistCopyActionProvider;
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistCopyRequestTO;
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistCopyResponseTO;
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistCreateActionProvider;
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistCreateRequestTO;
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistCreateResponseTO;
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistDeleteActionProvider;
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistDeleteRequestTO;
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistDeleteResponseTO;
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistRenameActionProvider;
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistRenameRequestTO;
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistRenameResponseTO;
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistTO;
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistUpdateActionProvider;
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistUpdateRequestTO;
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistUpdateResponseTO;
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistWithContentRequestTO;
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistWithContentResponseTO;
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistWithContentTO;
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistsProvider;
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistsResponseTO;
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistsTO;
import com.fenvetro.pipestone.api.util.ErrorTO;
import com.fenvetro.pipestone.api.util.ErrorTypeEnum;
import com.fenvetro.pipestone.api.util.ListTO;
import com.fenvetro.pipestone.api.util.LongListTO;
import com.fenvetro.pipestone.api.util.StringListTO;
import com.fenvetro.pipestone.common.api.Decimal;
import com.fenvetro.pipestone.common.api.TransferObject;
import com.fenvetro.pipestone.common.api.TypeProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.BiFunction;

final class Services {

    /** A feed request the server turns down; the feed is closed with this error. */
    static final class Refused extends RuntimeException {
        final ErrorTO error;

        Refused(String code, String message) {
            super(message);
            this.error = error(code, message);
        }
    }

    private interface Handler<Q, R> extends BiFunction<Session, Q, R> {
    }

    private final Market market;
    /** Where the account statements are served (StandInServer's side port). */
    private final String reportsUrl;
    private final Map<Integer, Handler<TransferObject, TransferObject>> feeds = new HashMap<>();
    private final Map<Integer, Handler<TransferObject, TransferObject>> actions = new HashMap<>();
    /** Served before sign-in: the login itself and the portal links of the sign-up and reset pages. */
    private final List<Integer> open = List.of(LoginProvider.INSTANCE.getId(), PortalLinksProvider.INSTANCE.getId());

    Services(Market market, String reportsUrl) {
        this.market = market;
        this.reportsUrl = reportsUrl;
        action(LoginProvider.INSTANCE, this::login);
        feed(PortalLinksProvider.INSTANCE, (s, q) -> portalLinks());
        feed(AccountProvider.INSTANCE, this::accounts);
        action(AccountChangeActionProvider.INSTANCE, this::changeAccount);
        action(AccountStatementReportLinkProvider.INSTANCE, this::statement);
        feed(SingleQuoteProvider.INSTANCE, (s, q) -> singleQuote(q));
        feed(QuotesProvider.INSTANCE, (s, q) -> quotes(q));
        feed(MiniChartProvider.INSTANCE, (s, q) -> miniCharts(q));
        feed(SymbolDetailProvider.INSTANCE, (s, q) -> symbolDetails(q));
        feed(InstrumentProvider.INSTANCE, (s, q) -> searchInstruments(q));
        feed(GetInstrumentsBySymbolProvider.INSTANCE, (s, q) -> instrumentsBySymbol(q));
        feed(OrderProvider.INSTANCE, (s, q) -> orders(s));
        feed(AggregatedOrderProvider.INSTANCE, (s, q) -> aggregatedOrders(s));
        action(OrderEditorRequestProvider.INSTANCE, this::orderEditor);
        // The order editor model validates through a feed; orders are issued through the action only.
        feed(OrderEditorRequestProvider.INSTANCE, (s, q) -> {
            if (q.action == OrderEditorActionEnum.ISSUE) throw new Refused("error_action", "Orders are issued through the action");
            return orderEditor(s, q);
        });
        action(OrderCancelActionProvider.INSTANCE, this::cancel);
        feed(PositionProvider.INSTANCE, (s, q) -> positions(s));
        feed(AggregatedPositionProvider.INSTANCE, (s, q) -> aggregatedPositions(s));
        action(ClosePositionActionProvider.INSTANCE, this::closePosition);
        action(CloseAllPositionProvider.INSTANCE, this::closeAll);
        feed(PositionCloseByProvider.INSTANCE, this::closeBy);
        feed(TradeHistoryProvider.INSTANCE, this::tradeHistory);
        feed(OrderHistoryProvider.INSTANCE, this::orderHistory);
        feed(new WatchlistsProvider(), (s, q) -> watchlists(s));
        feed(WatchlistContentProvider.INSTANCE, this::watchlistContent);
        action(WatchlistCreateActionProvider.INSTANCE, this::createWatchlist);
        action(WatchlistUpdateActionProvider.INSTANCE, this::updateWatchlist);
        action(WatchlistRenameActionProvider.INSTANCE, this::renameWatchlist);
        action(WatchlistDeleteActionProvider.INSTANCE, this::deleteWatchlist);
        action(WatchlistCopyActionProvider.INSTANCE, this::copyWatchlist);
        feed(FavouriteWatchlistProvider.INSTANCE, (s, q) -> favourites(s));
        // as the app's FavouritesApi calls them: the toggle an action, the membership a duplex
        action(ToggleInFavoritesProvider.INSTANCE, this::toggleFavourite);
        feed(IsInstrumentInFavoritesActionProvider.INSTANCE, this::isFavourite);
        action(EditFavoritesActionProvider.INSTANCE, this::editFavourites);
        feed(NewsRequestProvider.INSTANCE, (s, q) -> news(q));
        feed(MenuProvider.INSTANCE, (s, q) -> menu());
        feed(UserInfoProvider.INSTANCE, (s, q) -> userInfo(s));
        feed(new EventProvider(), this::events);
        feed(QuoteSearchProvider.INSTANCE, (s, q) -> searchQuotes(q));
        feed(CashOrderParametersRequestProvider.INSTANCE, this::cashOrderParameters);
        feed(StudyProvider.INSTANCE, (s, q) -> studies());
        action(ChangePasswordActionProvider.INSTANCE, this::changePassword);
        action(UpdateUserSettingsActionProvider.INSTANCE, this::updateSettings);
        action(DeleteUserActionProvider.INSTANCE, this::deleteUser);
    }

    @SuppressWarnings("unchecked")
    private <Q extends TransferObject, R extends TransferObject> void feed(TypeProvider<Q, R> provider, Handler<Q, R> handler) {
        feeds.put(provider.getId(), (Handler<TransferObject, TransferObject>) (Handler<?, ?>) handler);
    }

    @SuppressWarnings("unchecked")
    private <Q extends TransferObject, R extends TransferObject> void action(TypeProvider<Q, R> provider, Handler<Q, R> handler) {
        actions.put(provider.getId(), (Handler<TransferObject, TransferObject>) (Handler<?, ?>) handler);
    }

    /** The current answer of a feed; throws Refused for a service not served or not open before sign-in. */
    TransferObject feed(Session session, int typeId, TransferObject request) {
        Handler<TransferObject, TransferObject> handler = feeds.get(typeId);
        if (handler == null) throw new Refused("unsupported_service", "Service " + typeId + " is not served here");
        if (session.user == null && !open.contains(typeId)) throw new Refused("not_authenticated", "Sign in first");
        synchronized (market) {
            try {
                return handler.apply(session, request);
            } catch (Refused refused) {
                throw refused;
            } catch (RuntimeException e) {
                StandInServer.log("service " + typeId + " failed on " + request + ": " + e);
                throw new Refused("internal_error", "The stand-in server could not answer: " + e);
            }
        }
    }

    /** The result of an action: the service's result, or the protocol's error for a service not served. */
    TransferObject act(Session session, int typeId, TransferObject request) {
        Handler<TransferObject, TransferObject> handler = actions.get(typeId);
        if (handler == null) return error("unsupported_service", "Service " + typeId + " is not served here");
        if (session.user == null && !open.contains(typeId)) return error("not_authenticated", "Sign in first");
        synchronized (market) {
            try {
                return handler.apply(session, request);
            } catch (Refused refused) {
                return refused.error;
            } catch (RuntimeException e) {
                StandInServer.log("action " + typeId + " failed on " + request + ": " + e);
                return error("internal_error", "The stand-in server could not answer: " + e);
            }
        }
    }

    static ErrorTO error(String code, String message) {
        return new ErrorTO(ErrorTypeEnum.ERROR, code, message);
    }

    // ---- sign in

    private LoginResultTO login(Session session, LoginRequestTO request) {
        LoginResultTO result = new LoginResultTO();
        Market.User user = null;
        if (request.authorizationData instanceof CredentialsTO) {
            CredentialsTO credentials = (CredentialsTO) request.authorizationData;
            user = market.login(credentials.login, credentials.password);
            if (user == null) {
                result.error = error("error_invalid_credentials", "Wrong user name or password");
                return result;
            }
        } else if (request.authorizationData instanceof CoreSSOTokenTO) {
            user = market.byToken(((CoreSSOTokenTO) request.authorizationData).token);
        } else if (request.authorizationData instanceof CoreSessionKeyTO) {
            CoreSessionKeyTO key = (CoreSessionKeyTO) request.authorizationData;
            for (Market.User u : market.users.values()) {
                if (u.id == key.id && sessionCode(u).equals(key.code)) user = u;
            }
        }
        if (user == null) {
            result.error = error("error_session_expired", "The saved session has expired; sign in again");
            return result;
        }
        int wanted = request.accountKey != null ? request.accountKey.id : 0;
        if (user.accounts.contains(wanted)) user.selectedAccount = wanted;
        session.user = user;
        KeyValuesTO permissions = new KeyValuesTO();
        put(permissions, ".user_name", user.login);
        put(permissions, "user_key", user.login);
        put(permissions, "user_id", String.valueOf(user.id));
        put(permissions, ".core_sso_token", user.ssoToken);
        put(permissions, ".core_sso_token_valid_util", String.valueOf(System.currentTimeMillis() + 86_400_000L));
        put(permissions, ".selected_account", String.valueOf(user.selectedAccount));
        put(permissions, ".dx_session_id", String.valueOf(user.id));
        put(permissions, ".dx_session_code", sessionCode(user));
        put(permissions, "TRADING_VIEW_ENABLED", "false");
        result.permissions = permissions;
        return result;
    }

    private static String sessionCode(Market.User user) {
        return Integer.toHexString((user.login + ":" + user.ssoToken).hashCode());
    }

    private static void put(KeyValuesTO values, String key, String value) {
        values.values.add(new KeyValueTO(key, value));
    }

    private PortalLinksResponseTO portalLinks() {
        PortalLinksTO links = new PortalLinksTO();
        links.signInLink = market.portalUrl + "/portal/mobile/sign-in";
        links.signUpLink = market.portalUrl + "/portal/mobile/sign-up";
        links.passwordResetLink = market.portalUrl + "/portal/mobile/reset-password";
        PortalLinksResponseTO response = new PortalLinksResponseTO();
        response.links = links;
        return response;
    }

    // ---- accounts

    private AccountsResponseTO accounts(Session session, AccountsRequestTO request) {
        AccountsResponseTO response = new AccountsResponseTO();
        String shown = METRICS_CURRENCIES.contains(request.displayMetricsCurrency) ? request.displayMetricsCurrency : "USD";
        ListTO<AccountTO> list = new ListTO<>();
        for (int id : session.user.accounts) list.add(account(market.accounts.get(id), shown));
        response.accounts = list;
        ListTO<CurrencyTO> currencies = new ListTO<>();
        for (String c : METRICS_CURRENCIES) currencies.add(currency(c, 2));
        response.availableMetricsDisplayCurrencies = currencies;
        response.displayMetricsCurrency = currency(shown, 2);
        return response;
    }

    /** The currencies the account metrics can be shown in, converted at the current mid prices. */
    static final List<String> METRICS_CURRENCIES = List.of("USD", "EUR", "GBP", "JPY");

    private AccountTO account(Market.Account a) {
        return account(a, a.currency);
    }

    private AccountTO account(Market.Account a, String metricsCurrency) {
        AccountTO to = new AccountTO();
        to.key = key(a);
        to.clearingCode = "STAND-IN";
        to.currency = currency(a.currency, 2);
        to.metricsCurrency = currency(metricsCurrency, 2);
        double rate = market.toUsd(1, a.currency) / market.toUsd(1, metricsCurrency); // account currency -> metrics currency
        to.accountCreationTime = a.created;
        double equity = market.equity(a), margin = market.margin(a);
        to.fpl = money(market.fpl(a));
        to.margin = money(margin);
        to.cash = money(a.balance());
        to.equity = money(equity);
        to.reverseRiskLevel = Decimal.compose(equity > 0 && margin > 0 ? equity / margin : 0, 2, 2);
        to.buyingPower = money(a.cash ? a.balance() : (equity - margin) * 50);
        to.stakeType = StakeTypeEnum.DEFAULT;
        to.cashType = a.cash ? AccountCashTypeEnum.CASH : AccountCashTypeEnum.MARGIN;
        to.accountPositionType = AccountPositionTypeEnum.POSITION_BASED;
        ListTO<AccountMetricTO> metrics = new ListTO<>();
        metrics.add(metric("BALANCE", a.balance() * rate, AccountMetricTypeEnum.VALUE));
        metrics.add(metric("EQUITY", equity * rate, AccountMetricTypeEnum.VALUE));
        metrics.add(metric("OPEN_PL", market.fpl(a) * rate, AccountMetricTypeEnum.COLORED));
        metrics.add(metric("INITIAL_MARGIN", margin * rate, AccountMetricTypeEnum.VALUE));
        metrics.add(metric("BUYING_POWER", market.available(a) * rate, AccountMetricTypeEnum.VALUE));
        to.accMetrics = metrics;
        ListTO<MultiCurrencyAccountMetricsTO> balances = new ListTO<>();
        for (Map.Entry<String, Double> e : a.balances.entrySet()) {
            MultiCurrencyAccountMetricsTO m = new MultiCurrencyAccountMetricsTO();
            int precision = "BTC".equals(e.getKey()) ? 8 : 2;
            m.currency = e.getKey();
            m.currencyPrecision = precision;
            m.balance = Decimal.compose(e.getValue(), 0, precision);
            m.availableFunds = m.balance;
            m.allocatedFunds = Decimal.ZERO;
            m.availableBalanceForWithdrawal = m.balance;
            balances.add(m);
        }
        to.multiCurrencyAccountMetrics = balances;
        return to;
    }

    private static AccountMetricTO metric(String key, double value, AccountMetricTypeEnum type) {
        AccountMetricTO m = new AccountMetricTO();
        m.key = key;
        m.value = money(value);
        m.type = type;
        return m;
    }

    private static AccountKeyTO key(Market.Account a) {
        return new AccountKeyTO(a.id, a.code, a.live ? PlatformTypeEnum.LIVE : PlatformTypeEnum.DEMO);
    }

    private static CurrencyTO currency(String code, int precision) {
        CurrencyTO c = new CurrencyTO();
        c.currencyCode = code;
        c.currencyDescription = code;
        c.precision = precision;
        return c;
    }

    private AccountChangeResponseTO changeAccount(Session session, AccountChangeRequestTO request) {
        AccountChangeResponseTO response = new AccountChangeResponseTO();
        if (!session.user.accounts.contains(request.accountKey.id)) {
            response.errorTO = error("error_account", "No such account: " + request.accountKey.id);
        } else {
            session.user.selectedAccount = request.accountKey.id;
        }
        return response;
    }

    private AccountStatementReportResponseTO statement(Session session, AccountStatementReportRequestTO request) {
        AccountStatementReportResponseTO response = new AccountStatementReportResponseTO();
        if (!session.user.accounts.contains(request.accountId)) {
            response.error = error("error_account", "No such account: " + request.accountId);
        } else if (request.timeFrom > request.timeTo) {
            response.error = error("error_period", "The period ends before it starts");
        } else {
            response.reportUrl = reportsUrl + "/reports/statement?account=" + request.accountId
                + "&from=" + request.timeFrom + "&to=" + request.timeTo;
        }
        return response;
    }

    // ---- instruments and quotes

    private Market.Instrument instrument(String symbol) {
        Market.Instrument i = market.instruments.get(symbol);
        if (i == null) throw new Refused("error_instrument", "No such instrument: " + symbol);
        return i;
    }

    static InstrumentTO instrumentTO(Market.Instrument i) {
        InstrumentTO to = new InstrumentTO();
        to.id = i.id;
        to.symbol = i.symbol;
        to.name = i.symbol;
        to.description = i.description;
        to.currency = i.currency;
        to.precision = i.precision;
        // amounts of a pair's base currency go to 8 decimals, as the cash order fields give them
        to.baseCurrencyPrecision = i.base() != null ? 8 : 0;
        to.pipCount = i.precision >= 3 ? i.precision - 1 : i.precision;
        to.lotSize = Decimal.compose(1, 0);
        to.qtyInCurrency = "FOREX".equals(i.kind) || "CURRENCY".equals(i.kind);
        to.tradable = true;
        to.tradingStatus = InstrumentTradingStatusEnum.OPENED;
        to.type = "FOREX".equals(i.kind) ? InstrumentTypeEnum.FOREX : "STOCK".equals(i.kind) ? InstrumentTypeEnum.STOCK
            : "CURRENCY".equals(i.kind) ? InstrumentTypeEnum.CURRENCY : InstrumentTypeEnum.CFD;
        return to;
    }

    private static QuoteTO quote(Market.Instrument i) {
        QuoteTO q = new QuoteTO();
        long now = System.currentTimeMillis();
        q.instrument = instrumentTO(i);
        q.bid = price(i.bid, i);
        q.ask = price(i.ask, i);
        q.last = price(i.mid(), i);
        q.midPrice = q.last;
        q.bidTimestamp = q.askTimestamp = q.lastTimestamp = now;
        q.bidDirection = q.askDirection = q.lastDirection = direction(i);
        q.openPrice = price(i.open, i);
        q.dailyHigh = price(i.high, i);
        q.dailyLow = price(i.low, i);
        q.closePrice = q.dayClosePrice = price(i.prevClose, i);
        q.netChange = price(i.bid - i.prevClose, i);
        q.percentChange = Decimal.compose((i.bid - i.prevClose) / i.prevClose * 100, 2, 2);
        q.spread = price(i.ask - i.bid, i);
        return q;
    }

    private static QuoteDirection direction(Market.Instrument i) {
        double[] last = i.candles.get(i.candles.size() - 1);
        return i.bid > last[1] ? QuoteDirection.UP : i.bid < last[1] ? QuoteDirection.DOWN : QuoteDirection.NONE;
    }

    private SingleQuoteResponseTO singleQuote(SingleQuoteRequestTO request) {
        SingleQuoteResponseTO response = new SingleQuoteResponseTO();
        response.quote = quote(instrument(request.symbol));
        return response;
    }

    private QuotesResponseTO quotes(QuotesRequestTO request) {
        QuotesResponseTO response = new QuotesResponseTO();
        ListTO<QuoteTO> list = new ListTO<>();
        for (String symbol : request.symbols) {
            Market.Instrument i = market.instruments.get(symbol);
            if (i != null) list.add(quote(i));
        }
        response.quotes = list;
        return response;
    }

    /** The last bars of the instrument's minute bars gathered into bars of the period (AUTO: minute bars). */
    private static OptimizedChartTO chart(Market.Instrument i, int bars, ChartAggregationPeriodEnum period) {
        if (period.getValue() == 0) period = ChartAggregationPeriodEnum.MIN1;
        long length = period.getValue() * 1000L;
        List<double[]> candles = new ArrayList<>();
        for (double[] c : i.candles) {
            double start = c[0] - c[0] % length;
            double[] last = candles.isEmpty() ? null : candles.get(candles.size() - 1);
            if (last != null && last[0] == start) {
                last[2] = Math.max(last[2], c[2]);
                last[3] = Math.min(last[3], c[3]);
                last[4] = c[4];
            } else {
                candles.add(new double[]{start, c[1], c[2], c[3], c[4]});
            }
        }
        OptimizedChartTO chart = new OptimizedChartTO();
        LongListTO time = new LongListTO(), open = new LongListTO(), high = new LongListTO(), low = new LongListTO(),
            close = new LongListTO(), volume = new LongListTO();
        for (double[] c : candles.subList(Math.max(0, candles.size() - bars), candles.size())) {
            time.addLong((long) c[0]);
            open.addLong(price(c[1], i));
            high.addLong(price(c[2], i));
            low.addLong(price(c[3], i));
            close.addLong(price(c[4], i));
            volume.addLong(Decimal.ZERO);
        }
        chart.timestamp = time;
        chart.open = open;
        chart.high = high;
        chart.low = low;
        chart.close = close;
        chart.volume = volume;
        chart.aggregationPeriod = period;
        return chart;
    }

    private MiniChartResponseTO miniCharts(MiniChartRequestTO request) {
        MiniChartResponseTO response = new MiniChartResponseTO();
        ListTO<MiniChartTO> list = new ListTO<>();
        for (String symbol : request.instruments) {
            Market.Instrument i = market.instruments.get(symbol);
            if (i == null) continue;
            MiniChartTO m = new MiniChartTO();
            m.quote = quote(i);
            m.chart = chart(i, 60, ChartAggregationPeriodEnum.MIN1);
            list.add(m);
        }
        response.miniCharts = list;
        return response;
    }

    private SymbolDetailsResultTO symbolDetails(SymbolDetailsParamsTO request) {
        Market.Instrument i = instrument(request.symbol);
        SymbolDetailsResultTO result = new SymbolDetailsResultTO();
        result.quote = quote(i);
        result.chart = chart(i, 500, request.period);
        result.range = request.range;
        result.aggregation = result.chart.aggregationPeriod;
        InstrumentDetailsTO details = new InstrumentDetailsTO();
        details.currency = i.currency;
        ListTO<MarginRateTO> rates = new ListTO<>();
        MarginRateTO rate = new MarginRateTO();
        rate.rate = Decimal.compose(i.marginRate * 100, 2, 2);
        rate.threshold = Decimal.ZERO;
        rates.add(rate);
        details.marginRates = rates;
        details.type = result.quote.instrument.type.name();
        details.minTradeSize = Decimal.compose(i.minQty, 0, 8);
        details.maxTradeSize = Decimal.compose(i.maxQty, 0, 8);
        details.minIncrement = Decimal.compose(i.qtyStep, 0, 8);
        details.visualPrecision = Decimal.compose(i.precision, 0);
        // the stand-in's market trades round the clock every day: one range a day, 00:00 to 23:59:59 UTC
        InstrumentTradingHoursTO hours = new InstrumentTradingHoursTO();
        hours.timeZone = "UTC";
        ListTO<DayTradingHoursTO> days = new ListTO<>();
        for (int d = 1; d <= 7; d++) {
            DayTradingHoursTO day = new DayTradingHoursTO();
            day.dayOfWeek = d;
            TimeRangeTO range = new TimeRangeTO();
            range.start = 0;
            range.end = 86_399_000L;
            ListTO<TimeRangeTO> ranges = new ListTO<>();
            ranges.add(range);
            day.timeRanges = ranges;
            days.add(day);
        }
        hours.tradingHours = days;
        details.tradingHoursTO = hours;
        details.dailyFinancingTO = financing(i);
        details.exDividendsTO = dividend(i);
        result.instrumentDetails = details;
        return result;
    }

    /**
     * The financing of the nights from Monday to Friday; the weekend's two nights are charged once more on the
     * night whose value date passes over the weekend: Wednesday's for a currency pair (settled two days on),
     * Friday's for the others.
     */
    private InstrumentDailyFinancingTO financing(Market.Instrument i) {
        double[] night = market.financing(i);
        if (night == null) return InstrumentDailyFinancingTO.DEFAULT;
        InstrumentDailyFinancingTO to = new InstrumentDailyFinancingTO();
        to.financingMode = i.forex() ? FinancingModeEnum.SWAP_POINTS : FinancingModeEnum.INTEREST_RATES;
        ListTO<DayFinancingTO> days = new ListTO<>();
        for (int d = 1; d <= 5; d++) {
            int nights = d == (i.forex() ? 3 : 5) ? 3 : 1;
            DayFinancingTO day = new DayFinancingTO();
            day.day = d;
            day.financingValueLong = Decimal.compose(Market.round(night[0] * nights, 2), 0, 2);
            day.financingValueShort = Decimal.compose(Market.round(night[1] * nights, 2), 0, 2);
            days.add(day);
        }
        to.financingDays = days;
        return to;
    }

    /** The next dividend of a share: a long position gets its amount a share, a short one pays it. */
    private static ExDividendsTO dividend(Market.Instrument i) {
        if (i.dividend == null) return ExDividendsTO.DEFAULT;
        ExDividendsTO to = new ExDividendsTO();
        to.amount = Decimal.compose(i.dividend.amount, 2, 4);
        to.netAmount = to.amount;
        to.currencySymbol = i.currency;
        to.exDate = i.dividend.exDate;
        to.transferTime = i.dividend.exDate;
        to.longAdjustment = Decimal.compose(i.dividend.amount, 2, 4);
        to.shortAdjustment = Decimal.compose(-i.dividend.amount, 2, 4);
        return to;
    }

    private InstrumentsResponseTO searchInstruments(InstrumentsRequestTO request) {
        InstrumentsResponseTO response = new InstrumentsResponseTO();
        String text = request.substring == null ? "" : request.substring.toLowerCase(Locale.ROOT);
        ListTO<InstrumentTO> list = new ListTO<>();
        for (Market.Instrument i : market.instruments.values()) {
            if (i.symbol.toLowerCase(Locale.ROOT).contains(text) || i.description.toLowerCase(Locale.ROOT).contains(text)) {
                list.add(instrumentTO(i));
            }
        }
        response.instruments = list;
        return response;
    }

    private GetInstrumentsBySymbolResponseTO instrumentsBySymbol(GetInstrumentsBySymbolRequestTO request) {
        GetInstrumentsBySymbolResponseTO response = new GetInstrumentsBySymbolResponseTO();
        response.instruments = instruments(request.symbols);
        return response;
    }

    private ListTO<InstrumentTO> instruments(List<String> symbols) {
        ListTO<InstrumentTO> list = new ListTO<>();
        for (String symbol : symbols) {
            Market.Instrument i = market.instruments.get(symbol);
            if (i != null) list.add(instrumentTO(i));
        }
        return list;
    }

    // ---- orders

    private List<Market.Account> accountsOf(Session session) {
        List<Market.Account> list = new ArrayList<>();
        for (int id : session.user.accounts) list.add(market.accounts.get(id));
        return list;
    }

    private static OrderTO orderTO(Market.Order o, Market.Account a) {
        OrderTO to = new OrderTO();
        Market.Instrument i = o.instrument;
        double signed = o.side == Market.Type.BUY ? o.qty : -o.qty;
        boolean filled = "FILLED".equals(o.status);
        to.status = filled ? OrderStatusEnum.FILLED : "WORKING".equals(o.status) ? OrderStatusEnum.WORKING
            : "EXPIRED".equals(o.status) ? OrderStatusEnum.EXPIRED : OrderStatusEnum.CANCELED;
        to.type = o.kind == Market.Kind.MARKET ? OrderTypeEnum.MARKET : o.kind == Market.Kind.LIMIT ? OrderTypeEnum.LIMIT : OrderTypeEnum.STOP;
        to.instrument = instrumentTO(i);
        to.size = to.quantity = Decimal.compose(signed, 0, 8);
        to.filledSize = filled ? to.size : Decimal.ZERO;
        to.remainingSize = filled ? Decimal.ZERO : to.size;
        to.price = price(o.price, i);
        to.filledPrice = filled ? price(o.fillPrice, i) : Decimal.NaN;
        to.accountKey = key(a);
        to.orderId = o.id;
        to.externalId = o.id;
        to.orderChainId = o.id;
        to.orderGroupId = o.ocoPeer == null ? "" : (o.id.compareTo(o.ocoPeer) < 0 ? o.id : o.ocoPeer);
        to.expirationEnum = o.expiry == Market.Expiry.GTD ? OrderExpirationEnum.GTD
            : o.expiry == Market.Expiry.GTC ? OrderExpirationEnum.GTC : OrderExpirationEnum.DAY;
        to.expireAt = o.expireAt;
        to.positionCode = o.positionCode == null ? "" : o.positionCode;
        to.createdTime = o.created;
        to.changedTime = o.changed;
        to.editable = "WORKING".equals(o.status);
        to.canHaveAttachedOrders = true;
        to.stopLoss = protection(o.id + "-SL", o.stopLoss, i);
        to.takeProfit = protection(o.id + "-TP", o.takeProfit, i);
        return to;
    }

    private static ProtectionOrderTO protection(String id, Double price, Market.Instrument i) {
        ProtectionOrderTO p = new ProtectionOrderTO();
        p.price = Decimal.NaN; // NaN is the protocol's "no value": no stop loss or take profit set
        if (price != null) {
            p.orderId = id;
            p.orderGroupId = id;
            p.price = price(price, i);
        }
        return p;
    }

    private OrderResponseTO orders(Session session) {
        OrderResponseTO response = new OrderResponseTO();
        ListTO<OrderTO> list = new ListTO<>();
        for (Market.Order o : market.orders.values()) {
            Market.Account a = market.accounts.get(o.accountId);
            if (session.user.accounts.contains(a.id)) list.add(orderTO(o, a));
        }
        response.orders = list;
        return response;
    }

    private AggregatedOrdersResponseTO aggregatedOrders(Session session) {
        Map<String, AggregatedOrderTO> groups = new java.util.LinkedHashMap<>();
        for (Market.Order o : market.orders.values()) {
            Market.Account a = market.accounts.get(o.accountId);
            if (!session.user.accounts.contains(a.id)) continue;
            AggregatedOrderTO g = groups.computeIfAbsent(a.id + ":" + o.instrument.symbol, code -> {
                AggregatedOrderTO n = new AggregatedOrderTO();
                n.code = code;
                n.accountKey = key(a);
                n.instrument = instrumentTO(o.instrument);
                n.orders = new ListTO<OrderTO>();
                return n;
            });
            g.orders.add(orderTO(o, a));
        }
        AggregatedOrdersResponseTO response = new AggregatedOrdersResponseTO();
        response.aggregatedOrders = new ListTO<>(groups.values());
        return response;
    }

    /** An order as the editor's template describes it, checked against the rules; error is set when it breaks one. */
    private static final class Ticket {
        Market.Account account;
        Market.Instrument instrument;
        Market.Type side;
        Market.Kind kind;
        double qty, price;
        Market.Expiry expiry = Market.Expiry.DAY;
        long expireAt;
        Double stopLoss, takeProfit;
        ErrorTO error;
    }

    private OrderEditorResponse orderEditor(Session session, OrderEditorRequest request) {
        OrderEditorResponse response = new OrderEditorResponse();
        String refOrder = request.context == null ? "" : request.context.refOrderId;
        String position = request.context == null ? "" : request.context.protectPositionId;
        OrderTemplateTO template = request.template;
        Market.Account account = null;
        if (request.parameters != null && request.parameters.accountKey != null) {
            account = market.accounts.get(request.parameters.accountKey.id);
        }
        if (account == null || !session.user.accounts.contains(account.id)) {
            account = market.accounts.get(session.user.selectedAccount);
        }
        Market.Instrument instrument = request.parameters == null ? null : market.instruments.get(request.parameters.symbol);
        if (position != null && !position.isEmpty()) {
            Market.Position p = market.positions.get(position);
            if (p == null || !session.user.accounts.contains(p.accountId)) {
                response.error = error("error_position_not_found", "No such position: " + position);
                return response;
            }
            instrument = p.instrument;
            account = market.accounts.get(p.accountId);
        }
        String working = refOrder != null && !refOrder.isEmpty() ? refOrder : request.context == null ? "" : request.context.triggerOrderId;
        Market.Order known = working == null ? null : market.orders.get(working);
        if (instrument == null && known != null && session.user.accounts.contains(known.accountId)) {
            // Modifying an order, or attaching to one: the order names its instrument and account.
            instrument = known.instrument;
            account = market.accounts.get(known.accountId);
        }
        if (instrument == null) {
            response.error = error("error_instrument", "No such instrument");
            return response;
        }
        if (request.action != OrderEditorActionEnum.ISSUE) {
            Market.Order editing = refOrder != null && !refOrder.isEmpty() && known != null && session.user.accounts.contains(known.accountId) ? known : null;
            response.validationDetails = validation(session, account, instrument, template, editing);
            if (position != null && !position.isEmpty()) positionValidation(response.validationDetails, market.positions.get(position), template);
            return response;
        }
        if (position != null && !position.isEmpty()) {
            String other = request.context.triggerOrderId;
            return other != null && !other.isEmpty()
                ? closeBy(session, market.positions.get(position), market.positions.get(other), response)
                : positionAction(market.positions.get(position), template, response);
        }
        String trigger = request.context == null ? "" : request.context.triggerOrderId;
        if (trigger != null && !trigger.isEmpty() && template instanceof ProtectedOrderTemplateTO) {
            return attach(session, market.orders.get(trigger), (ProtectedOrderTemplateTO) template, response);
        }
        if (template instanceof OcoOrderTemplateTO) {
            List<Ticket> legs = new ArrayList<>();
            for (Object leg : ((OcoOrderTemplateTO) template).orders) {
                Ticket t = ticket(account, instrument, (OrderTemplateTO) leg, request);
                if (t.error != null) {
                    response.error = t.error;
                    return response;
                }
                legs.add(t);
            }
            if (legs.size() != 2 || legs.get(0).kind == Market.Kind.MARKET || legs.get(1).kind == Market.Kind.MARKET) {
                response.error = error("error_order_type", "An OCO order is two limit or stop orders");
                return response;
            }
            // Modifying a working pair: the first leg is the order, the second its peer.
            if (refOrder != null && !refOrder.isEmpty()) return modify(session, refOrder, Arrays.asList(known, market.peer(known)), legs, response);
            Market.Order first = place(legs.get(0)), second = place(legs.get(1));
            market.link(first, second);
            response.issueDetails = issued(first.id);
            return response;
        }
        Ticket t = ticket(account, instrument, template, request);
        if (t.error != null) {
            response.error = t.error;
            return response;
        }
        if (refOrder != null && !refOrder.isEmpty()) return modify(session, refOrder, Arrays.asList(known), List.of(t), response);
        response.issueDetails = issued(place(t).id);
        return response;
    }

    /**
     * Modifies working orders, each by its ticket: one order, or the two of an OCO pair (a missing one, null, is
     * refused). Only size, price, expiration and protection change.
     */
    private OrderEditorResponse modify(Session session, String refOrder, List<Market.Order> orders, List<Ticket> tickets,
                                       OrderEditorResponse response) {
        Market.Order o = orders.get(0);
        if (orders.contains(null) || !session.user.accounts.contains(o.accountId)) {
            response.error = error("error_order_not_found", "No such working " + (orders.size() == 2 ? "OCO order: " : "order: ") + refOrder);
            return response;
        }
        for (int n = 0; n < orders.size(); n++) {
            Market.Order order = orders.get(n);
            Ticket t = tickets.get(n);
            if (order.kind != t.kind || order.side != t.side || order.instrument != t.instrument) {
                response.error = error("error_order_modify", "Only size, price, expiration and protection can change");
                return response;
            }
        }
        for (int n = 0; n < orders.size(); n++) {
            Ticket t = tickets.get(n);
            market.modify(orders.get(n), t.qty, t.price, t.expiry, t.expireAt, t.stopLoss, t.takeProfit);
        }
        response.issueDetails = issued(o.id);
        return response;
    }

    private Market.Order place(Ticket t) {
        return market.place(t.account, t.instrument, t.side, t.kind, t.qty, t.price, t.expiry, t.expireAt,
            t.stopLoss, t.takeProfit, null);
    }

    private static OrderIssueDetailsTO issued(String id) {
        OrderIssueDetailsTO details = new OrderIssueDetailsTO();
        details.issuedOrderId = id;
        return details;
    }

    /** Attaches a stop loss and a take profit to a working order (the context's trigger names it). */
    private OrderEditorResponse attach(Session session, Market.Order o, ProtectedOrderTemplateTO template, OrderEditorResponse response) {
        if (o == null || !session.user.accounts.contains(o.accountId)) {
            response.error = error("error_order_not_found", "No such working order");
            return response;
        }
        boolean longSide = o.side == Market.Type.BUY;
        Double sl = template.stopLossEnabled && template.stopLossTemplate != null ? attachPrice(template.stopLossTemplate, o.price, longSide, true) : null;
        Double tp = template.takeProfitEnabled && template.takeProfitTemplate != null ? attachPrice(template.takeProfitTemplate, o.price, longSide, false) : null;
        response.error = protectionSide(longSide, o.price, sl, tp);
        if (response.error == null) {
            response.error = ErrorTO.DEFAULT;
            market.modify(o, o.qty, o.price, o.expiry, o.expireAt, sl, tp);
            response.issueDetails = issued(o.id);
        }
        return response;
    }

    /** Closes a position by an opposite one of the same instrument (the context's trigger names it). */
    private OrderEditorResponse closeBy(Session session, Market.Position p, Market.Position other, OrderEditorResponse response) {
        if (other == null || other.accountId != p.accountId || other.instrument != p.instrument || other.qty * p.qty >= 0) {
            response.error = error("error_close_by", "Close by needs an opposite position of the same instrument");
        } else {
            market.closeBy(p, other);
            response.issueDetails = issued(p.code);
        }
        return response;
    }

    /** Close part or all of a position, or change its stop loss and take profit. */
    private OrderEditorResponse positionAction(Market.Position p, OrderTemplateTO template, OrderEditorResponse response) {
        if (template instanceof CloseOrderTemplateTO) {
            double qty = Math.abs(Decimal.toDouble(((CloseOrderTemplateTO) template).quantity));
            if (!(qty > 0) || qty > Math.abs(p.qty) + 1e-9) {
                response.error = error("error_quantity", "Close between 0 and " + Math.abs(p.qty));
                return response;
            }
            response.issueDetails = issued(market.close(p, qty).id);
            return response;
        }
        Double sl = null, tp = null;
        if (template instanceof ProtectedOrderTemplateTO) {
            ProtectedOrderTemplateTO protectedTemplate = (ProtectedOrderTemplateTO) template;
            double reference = p.closePrice();
            if (protectedTemplate.stopLossEnabled && protectedTemplate.stopLossTemplate != null) {
                sl = attachPrice(protectedTemplate.stopLossTemplate, reference, p.qty > 0, true);
            }
            if (protectedTemplate.takeProfitEnabled && protectedTemplate.takeProfitTemplate != null) {
                tp = attachPrice(protectedTemplate.takeProfitTemplate, reference, p.qty > 0, false);
            }
            ErrorTO wrong = protectionSide(p.qty > 0, reference, sl, tp);
            if (wrong != null) {
                response.error = wrong;
                return response;
            }
        }
        market.protect(p, sl, tp);
        response.issueDetails = issued(p.code);
        return response;
    }

    /** The price of an attached stop or limit: its own price, or the reference moved by its offset. */
    private static double attachPrice(PricedOrderTemplateTO attached, double reference, boolean longSide, boolean stop) {
        double price = Decimal.toDouble(attached.price);
        if (price > 0) return price;
        double offset = Decimal.toDouble(((com.fenvetro.mobile.dxplatform.api.editor.template.AttachOrderTemplateTO) attached).priceOffset);
        return longSide == stop ? reference - offset : reference + offset;
    }

    /** A long position's stop loss lies below the market and its take profit above; a short one's the other way. */
    private static ErrorTO protectionSide(boolean longSide, double market, Double sl, Double tp) {
        if (sl != null && (longSide ? sl >= market : sl <= market)) {
            return error("error_stop_loss", "Stop loss must be " + (longSide ? "below " : "above ") + market);
        }
        if (tp != null && (longSide ? tp <= market : tp >= market)) {
            return error("error_take_profit", "Take profit must be " + (longSide ? "above " : "below ") + market);
        }
        return null;
    }

    private Ticket ticket(Market.Account account, Market.Instrument instrument, OrderTemplateTO template,
                          OrderEditorRequest request) {
        Ticket t = new Ticket();
        t.account = account;
        t.instrument = instrument;
        PricedOrderTemplateTO priced;
        if (template instanceof ProtectedOrderTemplateTO) {
            priced = ((ProtectedOrderTemplateTO) template).orderTemplate;
        } else if (template instanceof PricedOrderTemplateTO) {
            priced = (PricedOrderTemplateTO) template;
        } else {
            t.error = error("error_order_type", "Unsupported order template: " + template);
            return t;
        }
        t.kind = priced instanceof LimitOrderTemplateTO ? Market.Kind.LIMIT : priced instanceof StopOrderTemplateTO
            ? Market.Kind.STOP : priced instanceof MarketOrderTemplateTO ? Market.Kind.MARKET : null;
        if (t.kind == null) {
            t.error = error("error_order_type", "Unsupported order type: " + priced);
            return t;
        }
        t.side = priced.operation == OrderOperationEnum.SELL ? Market.Type.SELL : Market.Type.BUY;
        t.qty = Math.abs(Decimal.toDouble(priced.quantity));
        t.price = t.kind == Market.Kind.MARKET ? (t.side == Market.Type.BUY ? instrument.ask : instrument.bid)
            : Decimal.toDouble(priced.price);
        OrderExpirationEnum expiration = request.parameters == null ? null : request.parameters.expiration;
        long expireAtAsked = request.parameters == null ? 0 : request.parameters.expireAt;
        List<OrderExpirationEnum> allowed = expirations(t.kind);
        if (expiration == null || expiration == OrderExpirationEnum.UNDEFINED) expiration = OrderExpirationEnum.DAY;
        String wrong = check(quantityRule(instrument, instrument.minQty), t.qty, 8);
        if (wrong != null || Math.abs(Math.round(t.qty / instrument.qtyStep) * instrument.qtyStep - t.qty) > 1e-9) {
            t.error = error("error_quantity", "Quantity must be " + (wrong != null ? wrong : "a multiple of " + instrument.qtyStep));
        } else if ((wrong = check(priceRule(t.kind, t.side, instrument, null), t.price, instrument.precision)) != null) {
            t.error = error("error_price", "Price must be " + wrong);
        } else if (!allowed.contains(expiration)) {
            t.error = error("error_expiration", "Expiration " + expiration + " is not available for this order");
        } else if (expiration == OrderExpirationEnum.GTD && expireAtAsked <= System.currentTimeMillis()) {
            t.error = error("error_expiration", "The expiration time has passed");
        }
        if (t.error != null) return t;
        t.expiry = expiration == OrderExpirationEnum.GTD ? Market.Expiry.GTD : expiration == OrderExpirationEnum.GTC
            ? Market.Expiry.GTC : Market.Expiry.DAY;
        t.expireAt = t.expiry == Market.Expiry.GTD ? expireAtAsked : 0;
        if (template instanceof ProtectedOrderTemplateTO) {
            ProtectedOrderTemplateTO p = (ProtectedOrderTemplateTO) template;
            boolean longSide = t.side == Market.Type.BUY;
            if (p.stopLossEnabled && p.stopLossTemplate != null) t.stopLoss = attachPrice(p.stopLossTemplate, t.price, longSide, true);
            if (p.takeProfitEnabled && p.takeProfitTemplate != null) t.takeProfit = attachPrice(p.takeProfitTemplate, t.price, longSide, false);
            t.error = protectionSide(longSide, t.price, t.stopLoss, t.takeProfit);
            if (t.error != null) return t;
        }
        double cost = market.toUsd(t.qty * t.price, instrument.currency);
        if (account.cash) {
            String base = instrument.base();
            if (base == null) {
                t.error = error("error_instrument", instrument.symbol + " does not trade on a cash account");
            } else if (t.side == Market.Type.BUY && cost * (1 + Market.CASH_FEE) > account.balance()) {
                t.error = error("error_funds", "Not enough funds: " + money(cost) + " needed");
            } else if (t.side == Market.Type.SELL && t.qty > account.balances.getOrDefault(base, 0.0) + 1e-9) {
                t.error = error("error_funds", "Not enough " + base + " to sell");
            }
        } else if (cost * instrument.marginRate > market.available(account)) {
            t.error = error("error_funds", "Not enough margin: " + Market.round(cost * instrument.marginRate, 2) + " needed");
        }
        return t;
    }

    private static ListTO<OrderEntryTypeTO> orderTypes(OrderEntryTypeEnum... types) {
        ListTO<OrderEntryTypeTO> list = new ListTO<>();
        for (OrderEntryTypeEnum t : types) {
            OrderEntryTypeTO type = new OrderEntryTypeTO();
            type.type = t;
            list.add(type);
        }
        return list;
    }

    private static List<OrderExpirationEnum> expirations(Market.Kind kind) {
        return kind == Market.Kind.MARKET ? List.of(OrderExpirationEnum.DAY, OrderExpirationEnum.GTC)
            : List.of(OrderExpirationEnum.DAY, OrderExpirationEnum.GTC, OrderExpirationEnum.GTD);
    }

    /** quantity >= the instrument's minimum, <= its maximum; {@code initial} by default. */
    private static ParameterRuleTO quantityRule(Market.Instrument i, double initial) {
        BinaryParameterRuleBuilder b = new BinaryParameterRuleBuilder();
        b.begin(1).var(0).sign(4).value(i.minQty).end();
        b.begin(2).var(0).sign(3).value(i.maxQty).end();
        b.begin(3).value(initial).end();
        return b.build();
    }

    /**
     * A buy limit lies at or below the ask and a sell limit at or above the bid; a buy stop at or above the ask and a
     * sell stop at or below the bid. A market order takes the market's price.
     */
    private static ParameterRuleTO priceRule(Market.Kind kind, Market.Type side, Market.Instrument i, Double initial) {
        double market = side == Market.Type.BUY ? i.ask : i.bid;
        if (kind == Market.Kind.MARKET) return formula(market);
        BinaryParameterRuleBuilder b = new BinaryParameterRuleBuilder();
        boolean below = (kind == Market.Kind.LIMIT) == (side == Market.Type.BUY);
        b.begin(1).var(0).sign(2).value(0).end();
        b.begin(2).var(0).sign(below ? 3 : 4).value(market).end();
        b.begin(3).value(initial != null ? initial : market).end();
        return b.build();
    }

    private static final DecimalFormatter FORMATTER = new DecimalFormatter() {
        @Override
        public long parseLongDecimal(String s, int scale) {
            return Decimal.parse(s);
        }

        @Override
        public String formatLongDecimal(long value) {
            return Decimal.toString(value);
        }

        @Override
        public String getPointDelimiter() {
            return ".";
        }
    };

    /** Checks a value against a rule with the client's own checker; the violated bound, or null. */
    private static String check(ParameterRuleTO rule, double value, int precision) {
        if (rule == ParameterRuleTO.DEFAULT) return null;
        BinaryParameterRuleChecker checker = new BinaryParameterRuleChecker(FORMATTER);
        checker.setParams(new long[]{Decimal.compose(value, 0, precision)}, precision);
        checker.setRule(rule);
        if (checker.checkBounds()) return null;
        return checker.getFirstViolatedBoundString() != null ? checker.getFirstViolatedBoundString() : checker.getSecondViolatedBoundString();
    }

    /** A working order being modified ({@code editing}) keeps its type and side, and offers its size and price. */
    private OrderValidationDetailsTO validation(Session session, Market.Account account, Market.Instrument i,
                                                OrderTemplateTO template, Market.Order editing) {
        OrderValidationDetailsTO details = new OrderValidationDetailsTO();
        ListTO<AccountTO> available = new ListTO<>();
        available.add(account(account));
        for (Market.Account a : accountsOf(session)) if (a != account && a.cash == account.cash) available.add(account(a));
        details.availableAccounts = available;
        PricedOrderTemplateTO priced = template instanceof ProtectedOrderTemplateTO
            ? ((ProtectedOrderTemplateTO) template).orderTemplate
            : template instanceof PricedOrderTemplateTO ? (PricedOrderTemplateTO) template : null;
        Market.Kind kind = priced instanceof LimitOrderTemplateTO ? Market.Kind.LIMIT
            : priced instanceof StopOrderTemplateTO ? Market.Kind.STOP : Market.Kind.MARKET;
        Market.Type side = editing != null ? editing.side
            : priced != null && priced.operation == OrderOperationEnum.SELL ? Market.Type.SELL : Market.Type.BUY;
        details.availableExpirations = new ListTO<>(expirations(kind));
        details.minIncrement = price(Math.pow(10, -i.precision), i);
        details.orderTypeEditable = editing == null;
        details.quote = quote(i);
        if (account.cash && i.base() != null && !(template instanceof ProtectedOrderTemplateTO)) {
            // A cash account trades currency pairs by spend and receive: cash order types, their fields, and the
            // metrics in the account's currency; no template yet (no order type chosen) gets no order's params.
            // A margin order's template (with its protection) gets the margin params, its toggles off.
            details.availableOrderTypes = orderTypes(OrderEntryTypeEnum.CASH_MARKET, OrderEntryTypeEnum.CASH_LIMIT, OrderEntryTypeEnum.CASH_STOP);
            details.accountMetricsCurrency = currency(account.currency, 2);
            // the client steps (and cuts) the pair's amounts by the increment: the quantity's step, as the pair trades
            details.minIncrement = Decimal.compose(i.qtyStep, 0, 8);
            details.orderValidation = template instanceof PricedOrderTemplateTO
                ? cashParams(account, i, (PricedOrderTemplateTO) template, editing) : EmptyOrderValidationParamsTO.DEFAULT;
            return details;
        }
        // A margin account places market, limit and stop orders, and OCO pairs of limit and stop orders; no template
        // yet (no order type chosen) gets no order's params.
        // A working order of an OCO pair is modified as the pair: the order first, its peer second.
        Market.Order peer = market.peer(editing);
        details.availableOrderTypes = peer != null ? orderTypes(OrderEntryTypeEnum.OCO)
            : editing != null ? orderTypes(OrderEntryTypeEnum.fromName(editing.kind.name()))
            : orderTypes(OrderEntryTypeEnum.MARKET, OrderEntryTypeEnum.LIMIT, OrderEntryTypeEnum.STOP, OrderEntryTypeEnum.OCO);
        if (template == null || template instanceof EmptyOrderTemplateTO) {
            details.orderValidation = EmptyOrderValidationParamsTO.DEFAULT;
            return details;
        }
        if (template instanceof OcoOrderTemplateTO) {
            details.orderValidation = ocoParams(market, i, (OcoOrderTemplateTO) template, peer == null ? null : List.of(editing, peer));
            return details;
        }
        PricedOrderValidationParamsTO params = pricedParams(market, kind, side, i, editing);
        if (template instanceof ProtectedOrderTemplateTO) {
            ProtectedOrderValidationParamsTO protectedParams = new ProtectedOrderValidationParamsTO();
            protectedParams.orderParams = params;
            protectedParams.stopLossToggleEnabled = protectedParams.takeProfitToggleEnabled = !account.cash;
            // Stop loss and take profit are set by their price (the side is checked when the order is placed).
            protectedParams.stopLossParams = new StopAttachOrderValidationParamsTO();
            protectedParams.stopLossParams.priceEditable = true;
            protectedParams.takeProfitParams = new LimitAttachOrderValidationParamsTO();
            protectedParams.takeProfitParams.priceEditable = true;
            protectedParams.bid = price(i.bid, i);
            protectedParams.ask = price(i.ask, i);
            if (editing != null) protectionDefaults(protectedParams, editing.stopLoss, editing.takeProfit);
            details.orderValidation = protectedParams;
        } else {
            details.orderValidation = params;
        }
        return details;
    }

    /** The params of a market, limit or stop order on the side given; its price and side may change. */
    private static PricedOrderValidationParamsTO pricedParams(Market market, Market.Kind kind, Market.Type side,
                                                              Market.Instrument i, Market.Order editing) {
        PricedOrderValidationParamsTO params = kind == Market.Kind.LIMIT ? new LimitOrderValidationParamsTO()
            : kind == Market.Kind.STOP ? new StopOrderValidationParamsTO() : new MarketOrderValidationParamsTO();
        params.quantityRule = quantityRule(i, editing != null ? editing.qty : i.minQty);
        params.quantityEditable = true;
        params.buyPriceRule = priceRule(kind, Market.Type.BUY, i, editing != null ? editing.price : null);
        params.sellPriceRule = priceRule(kind, Market.Type.SELL, i, editing != null ? editing.price : null);
        params.priceEditable = kind != Market.Kind.MARKET;
        params.defaultSide = side == Market.Type.SELL ? OrderOperationEnum.SELL : OrderOperationEnum.BUY;
        params.sideEditable = editing == null;
        // The margin the order holds once filled: its size at the market, in dollars, times the margin rate.
        params.requiredMarginRule = formula(QUANTITY, market.toUsd(i.mid(), i.currency) * i.marginRate, MUL);
        return params;
    }

    /**
     * Each leg of an OCO order is a limit or a stop order (the types and their params in that order, a list a leg),
     * on the leg's side; the legs share the order's quantity. The working legs of a pair being modified ({@code
     * editing}) keep their types and sides, and offer their size and prices.
     */
    private static OcoOrderValidationParamsTO ocoParams(Market market, Market.Instrument i, OcoOrderTemplateTO template,
                                                        List<Market.Order> editing) {
        OcoOrderValidationParamsTO oco = new OcoOrderValidationParamsTO();
        oco.quantityRule = quantityRule(i, editing != null ? editing.get(0).qty : i.minQty);
        oco.quantityEditable = true;
        ListTO<ListTO<OrderEntryTypeTO>> types = new ListTO<>();
        ListTO<ListTO<PricedOrderValidationParamsTO>> params = new ListTO<>();
        if (editing != null) {
            for (Market.Order o : editing) {
                types.add(orderTypes(OrderEntryTypeEnum.fromName(o.kind.name())));
                params.add(new ListTO<>(List.of(pricedParams(market, o.kind, o.side, i, o))));
            }
        } else for (Object leg : template.orders) {
            Market.Type side = ((PricedOrderTemplateTO) leg).operation == OrderOperationEnum.SELL ? Market.Type.SELL : Market.Type.BUY;
            types.add(orderTypes(OrderEntryTypeEnum.LIMIT, OrderEntryTypeEnum.STOP));
            params.add(new ListTO<>(List.of(pricedParams(market, Market.Kind.LIMIT, side, i, null),
                pricedParams(market, Market.Kind.STOP, side, i, null))));
        }
        oco.availableTypes = types;
        oco.params = params;
        return oco;
    }

    /**
     * On a position the client picks what it edits (closing it, or its stop loss and take profit): before that there
     * are no order params; a close may take from the least size up to the whole position (the default), and holds the
     * margin of the part it closes.
     */
    private void positionValidation(OrderValidationDetailsTO details, Market.Position p, OrderTemplateTO template) {
        details.availableOrderTypes = orderTypes(OrderEntryTypeEnum.POSITION_CLOSE, OrderEntryTypeEnum.POSITION);
        if (template == null || template instanceof EmptyOrderTemplateTO) {
            details.orderValidation = EmptyOrderValidationParamsTO.DEFAULT;
        } else if (template instanceof CloseOrderTemplateTO) {
            CloseOrderValidationParamsTO params = new CloseOrderValidationParamsTO();
            BinaryParameterRuleBuilder b = new BinaryParameterRuleBuilder();
            b.begin(1).var(0).sign(4).value(p.instrument.minQty).end();
            b.begin(2).var(0).sign(3).value(Math.abs(p.qty)).end();
            b.begin(3).value(Math.abs(p.qty)).end();
            params.quantityRule = b.build();
            params.quantityEditable = true;
            params.requiredMarginRule = formula(QUANTITY, market.margin(p) / Math.abs(p.qty), MUL);
            details.orderValidation = params;
        } else if (details.orderValidation instanceof ProtectedOrderValidationParamsTO) {
            // Its stop loss and take profit, on the position's side and whole size; those it has are on, at their prices.
            ProtectedOrderValidationParamsTO protectedParams = (ProtectedOrderValidationParamsTO) details.orderValidation;
            PositionOrderValidationParamsTO params = new PositionOrderValidationParamsTO();
            params.quantityRule = formula(Math.abs(p.qty));
            params.defaultSide = p.qty > 0 ? OrderOperationEnum.BUY : OrderOperationEnum.SELL;
            protectedParams.orderParams = params;
            protectionDefaults(protectedParams, p.stopLoss, p.takeProfit);
        }
    }

    /** The stop loss and take profit a position or a working order has are on, at their prices. */
    private static void protectionDefaults(ProtectedOrderValidationParamsTO protectedParams, Double stopLoss, Double takeProfit) {
        protectedParams.defaultStopLossEnabled = stopLoss != null;
        protectedParams.defaultTakeProfitEnabled = takeProfit != null;
        if (stopLoss != null) protectedParams.stopLossParams.buyPriceRule = protectedParams.stopLossParams.sellPriceRule = formula(stopLoss);
        if (takeProfit != null) protectedParams.takeProfitParams.buyPriceRule = protectedParams.takeProfitParams.sellPriceRule = formula(takeProfit);
    }

    private OrderCancelResponse cancel(Session session, OrderCancelRequest request) {
        OrderCancelResponse response = new OrderCancelResponse();
        if (request.cancelAll) {
            for (Market.Order o : new ArrayList<>(market.orders.values())) {
                if (session.user.accounts.contains(o.accountId)) market.cancel(o, "CANCELLED");
            }
            return response;
        }
        Market.Order o = market.orders.get(request.cancelOrderId);
        if (o == null || !session.user.accounts.contains(o.accountId) || !market.cancel(o, "CANCELLED")) {
            response.error = error("error_order_not_found", "No such working order: " + request.cancelOrderId);
        }
        return response;
    }

    // ---- positions

    private PositionTO positionTO(Market.Position p) {
        PositionTO to = new PositionTO();
        Market.Instrument i = p.instrument;
        to.accountKey = key(market.accounts.get(p.accountId));
        to.changeTime = p.time;
        to.code = p.code;
        to.fpl = money(market.pl(p));
        to.instrument = instrumentTO(i);
        to.price = price(p.openPrice, i);
        to.size = Decimal.compose(p.qty, 0, 8);
        to.stopLoss = protection(p.code + "-SL", p.stopLoss, i);
        to.takeProfit = protection(p.code + "-TP", p.takeProfit, i);
        to.currentPrice = price(p.closePrice(), i);
        to.margin = money(market.margin(p));
        to.canHaveAttachedOrders = !market.accounts.get(p.accountId).cash;
        to.hasCloseByPositions = market.hasCloseBy(p);
        return to;
    }

    private PositionResponseTO positions(Session session) {
        PositionResponseTO response = new PositionResponseTO();
        ListTO<PositionTO> list = new ListTO<>();
        for (Market.Position p : market.positions.values()) {
            if (session.user.accounts.contains(p.accountId)) list.add(positionTO(p));
        }
        response.positions = list;
        return response;
    }

    private AggregatedPositionsResponseTO aggregatedPositions(Session session) {
        Map<String, AggregatedPositionTO> groups = new java.util.LinkedHashMap<>();
        Map<String, double[]> sums = new HashMap<>();
        for (Market.Position p : market.positions.values()) {
            if (!session.user.accounts.contains(p.accountId)) continue;
            String code = p.accountId + ":" + p.instrument.symbol;
            AggregatedPositionTO g = groups.computeIfAbsent(code, c -> {
                AggregatedPositionTO n = new AggregatedPositionTO();
                n.code = c;
                n.accountKey = key(market.accounts.get(p.accountId));
                n.instrument = instrumentTO(p.instrument);
                n.positions = new ListTO<PositionTO>();
                return n;
            });
            g.positions.add(positionTO(p));
            double[] sum = sums.computeIfAbsent(code, c -> new double[2]);
            sum[0] += p.qty;
            sum[1] += market.pl(p);
            g.size = Decimal.compose(sum[0], 0, 8);
            g.fpl = money(sum[1]);
        }
        AggregatedPositionsResponseTO response = new AggregatedPositionsResponseTO();
        response.aggregatedPositions = new ListTO<>(groups.values());
        return response;
    }

    private ClosePositionResponseTO closePosition(Session session, ClosePositionRequestTO request) {
        ClosePositionResponseTO response = new ClosePositionResponseTO();
        Market.Position p = market.positions.get(request.positionCode);
        if (p == null || !session.user.accounts.contains(p.accountId)) {
            response.errorTO = error("error_position_not_found", "No such position: " + request.positionCode);
        } else {
            market.close(p, Math.abs(p.qty));
        }
        return response;
    }

    private CloseAllPositionResponseTO closeAll(Session session, CloseAllPositionRequestTO request) {
        CloseAllPositionResponseTO response = new CloseAllPositionResponseTO();
        Market.Account a = market.accounts.get(request.accountKey.id);
        if (a == null || !session.user.accounts.contains(a.id)) {
            response.errorTO = error("error_account", "No such account: " + request.accountKey.id);
        } else {
            market.closeAll(a);
        }
        return response;
    }

    /** The close-by duplex: for the position the request names, the opposite positions it can be closed by. */
    private PositionCloseByResponseTO closeBy(Session session, PositionCloseByRequestTO request) {
        Market.Position p = market.positions.get(request.positionCode);
        if (p == null || !session.user.accounts.contains(p.accountId)) {
            throw new Refused("error_position_not_found", "No such position: " + request.positionCode);
        }
        PositionCloseByResponseTO response = new PositionCloseByResponseTO();
        response.targetPosition = positionTO(p);
        ListTO<PositionTO> list = new ListTO<>();
        for (Market.Position o : market.positions.values()) {
            if (o.accountId == p.accountId && o.instrument == p.instrument && o.qty * p.qty < 0) list.add(positionTO(o));
        }
        response.positions = list;
        return response;
    }

    // ---- history

    private TradeHistoryResponse tradeHistory(Session session, TradeHistoryRequest request) {
        TradeHistoryResponse response = new TradeHistoryResponse();
        ListTO<TradeHistoryTO> list = new ListTO<>();
        for (Market.Trade t : market.trades) {
            if (!session.user.accounts.contains(t.accountId) || t.time < request.fromTime || (request.toTime > 0 && t.time > request.toTime)) continue;
            if (request.accountKey != null && request.accountKey.id != 0 && request.accountKey.id != t.accountId) continue;
            TradeHistoryTO to = new TradeHistoryTO();
            to.accountId = t.accountId;
            to.fillPrice = price(t.price, t.instrument);
            to.fullCost = money(t.qty * t.price);
            to.fullCostCurrency = currency(t.instrument.currency, 2);
            to.instrument = instrumentTO(t.instrument);
            to.positionEffect = t.opening ? PositionEffectEnum.OPENING : PositionEffectEnum.CLOSING;
            to.quantity = Decimal.compose(t.qty, 0, 8);
            to.settledPL = money(t.pl);
            to.symbol = t.instrument.symbol;
            to.time = t.time;
            to.tradeCode = "T" + t.id;
            to.tradeId = t.id;
            to.tradeSide = t.side == Market.Type.BUY ? (t.opening ? TradeSideEnum.BUY_TO_OPEN : TradeSideEnum.BUY_TO_CLOSE)
                : (t.opening ? TradeSideEnum.SELL_TO_OPEN : TradeSideEnum.SELL_TO_CLOSE);
            list.add(to);
        }
        response.trades = list;
        return response;
    }

    private OrderHistoryResponse orderHistory(Session session, OrderHistoryRequest request) {
        OrderHistoryResponse response = new OrderHistoryResponse();
        // One entry an order, in its latest state of the period (the app lists one card an order id).
        Map<String, OrderHistoryTO> latest = new java.util.LinkedHashMap<>();
        for (Market.OrderEvent e : market.orderHistory) {
            Market.Order o = e.order;
            if (!session.user.accounts.contains(o.accountId) || e.time < request.timeFrom || (request.timeTo > 0 && e.time > request.timeTo)) continue;
            if (request.orderId != null && !request.orderId.isEmpty() && !request.orderId.equals(o.id)) continue;
            OrderHistoryTO to = new OrderHistoryTO();
            to.id = o.id;
            to.instrument = instrumentTO(o.instrument);
            to.lastStatusChange = e.time;
            to.price = price(o.price, o.instrument);
            to.fillPrice = "ORDER_FILLED".equals(e.status) ? price(o.fillPrice, o.instrument) : Decimal.NaN;
            to.quantity = to.quantityInLots = Decimal.compose(o.qty, 0, 8);
            to.filledQuantity = "ORDER_FILLED".equals(e.status) ? to.quantity : Decimal.ZERO;
            to.side = o.side == Market.Type.BUY ? OrderOperationEnum.BUY : OrderOperationEnum.SELL;
            to.status = "ORDER_FILLED".equals(e.status) ? OrderHistoryStatusEnum.DIRECT_EXCHANGE_ORDER_FILLED
                : "ORDER_CANCELLED".equals(e.status) ? OrderHistoryStatusEnum.ORDER_CANCELLED
                : "ORDER_EXPIRED".equals(e.status) ? OrderHistoryStatusEnum.ORDER_EXPIRED
                : "ORDER_MODIFIED".equals(e.status) ? OrderHistoryStatusEnum.ORDER_MODIFIED : OrderHistoryStatusEnum.ORDER_PLACED;
            to.type = o.kind == Market.Kind.MARKET ? OrderTypeEnum.MARKET : o.kind == Market.Kind.LIMIT ? OrderTypeEnum.LIMIT : OrderTypeEnum.STOP;
            to.stopLossPrice = o.stopLoss == null ? Decimal.NaN : price(o.stopLoss, o.instrument);
            to.takeProfitPrice = o.takeProfit == null ? Decimal.NaN : price(o.takeProfit, o.instrument);
            latest.put(o.id, to);
        }
        response.result = new ListTO<>(latest.values());
        return response;
    }

    // ---- watchlists and favourites

    private static WatchlistTO watchlistTO(Market.Watchlist w) {
        WatchlistTO to = new WatchlistTO();
        to.id = w.id;
        to.name = w.name;
        to.editable = w.editable;
        return to;
    }

    private WatchlistsResponseTO watchlists(Session session) {
        WatchlistsTO lists = new WatchlistsTO();
        ListTO<WatchlistTO> own = new ListTO<>(), shared = new ListTO<>();
        for (Market.Watchlist w : session.user.watchlists) own.add(watchlistTO(w));
        for (Market.Watchlist w : market.publicWatchlists) shared.add(watchlistTO(w));
        lists.privateWatchlists = own;
        lists.publicWatchlists = shared;
        WatchlistsResponseTO response = new WatchlistsResponseTO();
        response.watchlists = lists;
        return response;
    }

    private Market.Watchlist watchlist(Session session, int id) {
        for (Market.Watchlist w : session.user.watchlists) if (w.id == id) return w;
        for (Market.Watchlist w : market.publicWatchlists) if (w.id == id) return w;
        return null;
    }

    private WatchlistWithContentTO content(Market.Watchlist w) {
        WatchlistWithContentTO to = new WatchlistWithContentTO();
        to.watchlist = watchlistTO(w);
        to.content = new StringListTO(w.symbols);
        return to;
    }

    private WatchlistWithContentResponseTO watchlistContent(Session session, WatchlistWithContentRequestTO request) {
        Market.Watchlist w = watchlist(session, request.watchlist.id);
        if (w == null) throw new Refused("error_watchlist", "No such watchlist: " + request.watchlist.id);
        WatchlistWithContentResponseTO response = new WatchlistWithContentResponseTO();
        response.watchlistWithContent = content(w);
        response.instruments = instruments(w.symbols);
        return response;
    }

    private Market.Watchlist own(Session session, int id) {
        Market.Watchlist w = watchlist(session, id);
        return w != null && w.editable && session.user.watchlists.contains(w) ? w : null;
    }

    private String badSymbols(List<String> symbols) {
        for (String s : symbols) if (!market.instruments.containsKey(s)) return s;
        return null;
    }

    private WatchlistCreateResponseTO createWatchlist(Session session, WatchlistCreateRequestTO request) {
        WatchlistCreateResponseTO response = new WatchlistCreateResponseTO();
        String bad = badSymbols(request.symbols);
        if (bad != null) {
            response.error = error("error_instrument", "No such instrument: " + bad);
        } else {
            // the app creates a list before the user names it (then renames it): the server names it
            String name = request.name == null || request.name.trim().isEmpty() ? freeName(session) : request.name.trim();
            Market.Watchlist w = new Market.Watchlist(nextWatchlistId(), name, true, request.symbols);
            session.user.watchlists.add(w);
            response.watchlist = watchlistTO(w);
        }
        return response;
    }

    /** "Watchlist N" with the least N that no list of the user has. */
    private static String freeName(Session session) {
        for (int n = 1; ; n++) {
            String name = "Watchlist " + n;
            if (session.user.watchlists.stream().noneMatch(w -> w.name.equals(name))) return name;
        }
    }

    private int nextWatchlistId() {
        int max = 0;
        for (Market.User u : market.users.values()) for (Market.Watchlist w : u.watchlists) max = Math.max(max, w.id);
        for (Market.Watchlist w : market.publicWatchlists) max = Math.max(max, w.id);
        return max + 1;
    }

    private WatchlistUpdateResponseTO updateWatchlist(Session session, WatchlistUpdateRequestTO request) {
        WatchlistUpdateResponseTO response = new WatchlistUpdateResponseTO();
        Market.Watchlist w = own(session, request.watchlistWithContent.watchlist.id);
        String bad = badSymbols(request.watchlistWithContent.content);
        if (w == null) {
            response.error = error("error_watchlist", "Not an editable watchlist of yours");
        } else if (bad != null) {
            response.error = error("error_instrument", "No such instrument: " + bad);
        } else {
            w.symbols.clear();
            w.symbols.addAll(request.watchlistWithContent.content);
        }
        return response;
    }

    private WatchlistRenameResponseTO renameWatchlist(Session session, WatchlistRenameRequestTO request) {
        WatchlistRenameResponseTO response = new WatchlistRenameResponseTO();
        Market.Watchlist w = own(session, request.watchlist.id);
        if (w == null) {
            response.error = error("error_watchlist", "Not an editable watchlist of yours");
        } else if (request.watchlist.name == null || request.watchlist.name.trim().isEmpty()) {
            response.error = error("error_watchlist_name", "A watchlist needs a name");
        } else {
            w.name = request.watchlist.name.trim();
        }
        return response;
    }

    private WatchlistDeleteResponseTO deleteWatchlist(Session session, WatchlistDeleteRequestTO request) {
        WatchlistDeleteResponseTO response = new WatchlistDeleteResponseTO();
        Market.Watchlist w = own(session, request.watchlist.id);
        if (w == null) {
            response.error = error("error_watchlist", "Not an editable watchlist of yours");
        } else {
            session.user.watchlists.remove(w);
        }
        return response;
    }

    private WatchlistCopyResponseTO copyWatchlist(Session session, WatchlistCopyRequestTO request) {
        WatchlistCopyResponseTO response = new WatchlistCopyResponseTO();
        Market.Watchlist source = null;
        try {
            source = watchlist(session, Integer.parseInt(request.watchlistId));
        } catch (NumberFormatException e) {
            // no such list
        }
        if (source == null) {
            response.error = error("error_watchlist", "No such watchlist: " + request.watchlistId);
        } else {
            String name = request.name == null || request.name.trim().isEmpty() ? source.name + " (copy)" : request.name.trim();
            Market.Watchlist copy = new Market.Watchlist(nextWatchlistId(), name, true, source.symbols);
            session.user.watchlists.add(copy);
            response.watchlist = watchlistTO(copy);
        }
        return response;
    }

    private FavouriteWatchlistResponseTO favourites(Session session) {
        Market.Watchlist w = new Market.Watchlist(0, "Favourites", true, new ArrayList<>(session.user.favourites));
        FavouriteWatchlistResponseTO response = new FavouriteWatchlistResponseTO();
        response.favoriteWatchlist = content(w);
        response.instruments = instruments(w.symbols);
        return response;
    }

    /** Toggle is a duplex: each new request for a symbol flips it in or out of the favourites once. */
    private ToggleInFavoritesResponseTO toggleFavourite(Session session, ToggleInFavoritesRequestTO request) {
        ToggleInFavoritesResponseTO response = new ToggleInFavoritesResponseTO();
        if (!market.instruments.containsKey(request.symbol)) {
            response.error = error("error_instrument", "No such instrument: " + request.symbol);
            return response;
        }
        if (toggled.get(session) != request) { // a new request, not a recomputation of the one already applied
            toggled.put(session, request);
            if (!session.user.favourites.remove(request.symbol)) session.user.favourites.add(request.symbol);
        }
        response.inFavorites = session.user.favourites.contains(request.symbol);
        return response;
    }

    private final Map<Session, ToggleInFavoritesRequestTO> toggled = new java.util.WeakHashMap<>();

    private IsInstrumentInFavoritesResponseTO isFavourite(Session session, IsInstrumentInFavoritesRequestTO request) {
        IsInstrumentInFavoritesResponseTO response = new IsInstrumentInFavoritesResponseTO();
        response.inFavorites = session.user.favourites.contains(request.instrumentSymbol);
        return response;
    }

    private EditFavoritesResponseTO editFavourites(Session session, EditFavoritesRequestTO request) {
        EditFavoritesResponseTO response = new EditFavoritesResponseTO();
        String bad = badSymbols(request.symbols);
        if (bad != null) {
            response.errorTO = error("error_instrument", "No such instrument: " + bad);
        } else if (request.toRemove) {
            session.user.favourites.removeAll(request.symbols);
        } else {
            session.user.favourites.addAll(request.symbols);
        }
        return response;
    }

    // ---- news, menu, user, events

    private NewsResponse news(NewsRequest request) {
        NewsResponse response = new NewsResponse();
        ListTO<NewsDetailsTO> list = new ListTO<>();
        for (Market.News n : market.news) {
            if (request.timestamp > 0 && n.time > request.timestamp) continue; // the news up to the request's moment
            NewsDetailsTO to = new NewsDetailsTO();
            to.title = n.title;
            to.summary = n.summary;
            to.url = n.url;
            to.publicationTime = n.time;
            list.add(to);
        }
        response.newsDetails = list;
        return response;
    }

    private static MenuItemTO item(String name, MenuItemTypeEnum type, String url) {
        MenuItemTO to = new MenuItemTO();
        to.name = name;
        to.type = type;
        to.url = url;
        to.displayType = com.fenvetro.mobile.dxplatform.api.menu.MenuItemDisplayTypeEnum.MENU_ITEM;
        return to;
    }

    /** A menu item shown as a primary button: the home screen's shortcuts and the menu's buttons. */
    private static MenuItemTO button(String name, MenuItemTypeEnum type, String url) {
        MenuItemTO to = item(name, type, url);
        to.displayType = com.fenvetro.mobile.dxplatform.api.menu.MenuItemDisplayTypeEnum.PRIMARY_BUTTON;
        return to;
    }

    private ListTO<MenuItemTO> menuItems() {
        ListTO<MenuItemTO> items = new ListTO<>();
        items.add(button("News", MenuItemTypeEnum.IN_APP, "app://content/news"));
        items.add(button("History", MenuItemTypeEnum.IN_APP, "app://content/history/trades"));
        items.add(button("Account statement", MenuItemTypeEnum.IN_APP, "app://content/account/statement"));
        items.add(item("Account", MenuItemTypeEnum.TITLE, ""));
        items.add(item("Settings", MenuItemTypeEnum.IN_APP, "settings"));
        items.add(item("News", MenuItemTypeEnum.IN_APP, "app://content/news"));
        items.add(item("History", MenuItemTypeEnum.IN_APP, "app://content/history/trades"));
        items.add(item("Account statement", MenuItemTypeEnum.IN_APP, "app://content/account/statement"));
        items.add(item("", MenuItemTypeEnum.SEPARATOR, ""));
        items.add(item("Deposit", MenuItemTypeEnum.INTERNAL_WEB, market.portalUrl + "/portal/mobile/deposit"));
        items.add(item("Help centre", MenuItemTypeEnum.EXTERNAL_WEB, market.portalUrl + "/help"));
        return items;
    }

    private MenuResponseTO menu() {
        MenuResponseTO response = new MenuResponseTO();
        response.menuItems = menuItems();
        return response;
    }

    private UserInfoResponseTO userInfo(Session session) {
        UserInfoResponseTO response = new UserInfoResponseTO();
        response.userName = session.user.name;
        response.menuItems = menuItems();
        KeyValuesTO data = new KeyValuesTO();
        put(data, "login", session.user.login);
        put(data, "user_id", String.valueOf(session.user.id));
        put(data, "is_user_deletion_enabled", "true");
        response.userData = data;
        return response;
    }

    private EventsResponseTO events(Session session, EventsRequestTO request) {
        EventsResponseTO response = new EventsResponseTO();
        ListTO<TransferObject> list = new ListTO<>();
        long last = request.lastTimeStamp;
        for (Market.Event e : market.events) {
            if (e.time <= request.lastTimeStamp || !session.user.accounts.contains(e.accountId)) continue;
            Market.Account a = market.accounts.get(e.accountId);
            if (e.order != null) {
                OrderEventTO to = new OrderEventTO();
                to.eventType = EventTypeEnum.FILLED_ORDER_EVENT;
                to.severity = EventSeverityEnum.NORMAL;
                to.time = e.time;
                to.order = orderTO(e.order, a);
                to.positionCode = e.order.positionCode == null ? "" : e.order.positionCode;
                list.add(to);
            } else if (e.alert != null) {
                AlertEventTO to = new AlertEventTO();
                to.eventType = EventTypeEnum.ALERT_EVENT;
                to.severity = EventSeverityEnum.NORMAL;
                to.time = e.time;
                to.eventSubType = AlertEventTypeEnum.ALERT_TRIGGERED;
                AlertTO alert = new AlertTO();
                alert.alertId = e.alert.id;
                alert.accountKey = key(a);
                alert.alertStatus = AlertStatusEnum.TRIGGERED;
                alert.creationTimestamp = e.alert.created;
                alert.triggeringTimestamp = e.alert.triggered;
                alert.condition = e.alert.condition();
                to.alert = alert;
                list.add(to);
            } else {
                MarginCallEventTO to = new MarginCallEventTO();
                to.eventType = EventTypeEnum.MARGIN_CALL_EVENT;
                to.severity = EventSeverityEnum.CRITICAL;
                to.time = e.time;
                to.eventSubType = MarginCallEventTypeEnum.MARGIN_CALL;
                // risk levels as fractions of the equity (0.8 for 80%), as the client scales them to percent
                to.riskLevelThreshold = Decimal.compose(Market.MARGIN_CALL_LEVEL, 4, 4);
                to.actualRiskLevel = Decimal.compose(Math.min(e.riskLevel, 1e4), 4, 4);
                to.account = account(a);
                list.add(to);
            }
            last = Math.max(last, e.time);
        }
        response.events = list;
        response.lastEventTime = last;
        response.request = request;
        return response;
    }

    // ---- quote search, cash orders, studies, user settings

    private QuotesSearchResponseTO searchQuotes(QuotesSearchRequestTO request) {
        QuotesSearchResponseTO response = new QuotesSearchResponseTO();
        String text = request.substring == null ? "" : request.substring.toLowerCase(Locale.ROOT);
        ListTO<QuoteTO> list = new ListTO<>();
        for (Market.Instrument i : market.instruments.values()) {
            if (i.symbol.toLowerCase(Locale.ROOT).contains(text) || i.description.toLowerCase(Locale.ROOT).contains(text)) list.add(quote(i));
        }
        response.quotes = list;
        return response;
    }

    private static DecimalFieldDescriptorTO field(double value, int precision, boolean editable) {
        DecimalFieldDescriptorTO f = new DecimalFieldDescriptorTO();
        f.value = Decimal.compose(Market.round(value, precision), precision, precision);
        f.editable = editable;
        return f;
    }

    /**
     * What a cash order would spend and receive at the current (market) or given (limit, stop) price, with the
     * funds the account holds in both currencies of the pair.
     */
    private CashOrderParametersResponse cashOrderParameters(Session session, CashOrderParametersRequest request) {
        CashOrderParametersResponse response = new CashOrderParametersResponse();
        Market.Account a = request.parameters == null ? null : market.accounts.get(request.parameters.accountKey.id);
        Market.Instrument i = request.parameters == null ? null : market.instruments.get(request.parameters.symbol);
        if (a == null || !a.cash || !session.user.accounts.contains(a.id)) {
            response.error = error("error_account", "Not a cash account of yours");
            return response;
        }
        if (i == null || i.base() == null) {
            response.error = error("error_instrument", "Not a currency pair");
            return response;
        }
        response.validationParams = cashParams(a, i, request.template instanceof PricedOrderTemplateTO ? (PricedOrderTemplateTO) request.template : null, null);
        return response;
    }

    private static AbstractCashOrderValidationParamsTO cashParams(Market.Account a, Market.Instrument i, PricedOrderTemplateTO priced,
                                                                  Market.Order editing) {
        boolean buy = priced == null || priced.operation != OrderOperationEnum.SELL;
        boolean market = priced == null || priced instanceof MarketOrderTemplateTO;
        double price = market || Decimal.toDouble(priced.price) <= 0 ? (buy ? i.ask : i.bid) : Decimal.toDouble(priced.price);
        double qty = priced == null ? 0 : Math.abs(Decimal.toDouble(priced.quantity));
        AbstractCashOrderValidationParamsTO params = market ? new MarketCashOrderValidationParamsTO()
            : priced instanceof LimitOrderTemplateTO ? new LimitCashOrderValidationParamsTO() : new StopCashOrderValidationParamsTO();
        double value = qty * price, fee = value * Market.CASH_FEE;
        params.price = field(price, i.precision, !market);
        params.fee = field(fee, 2, false);
        params.spend = field(buy ? value : qty, buy ? 2 : 8, true);
        params.receive = field(buy ? qty : value - fee, buy ? 8 : 2, true);
        params.totalSpend = field(buy ? value + fee : value, 2, false);
        params.availableFundsBaseCurrency = field(a.balances.getOrDefault(i.base(), 0.0), 8, false);
        params.availableFundsQuoteCurrency = field(a.balances.getOrDefault(i.currency, 0.0), 2, false);
        // How the client derives one field from the others (postfix, over its slots: price, spend, receive); a buy
        // spends the quote currency with the fee on top, a sell receives it less the fee. The fee and the total are in
        // the quote currency, the account's metrics currency the client shows them in.
        // A limit or stop price starts at the market's price, a working order's (being modified) at its own; the
        // client holds the price it was given or typed.
        double f = Market.CASH_FEE;
        params.price.buyRule = cashPriceRule(editing != null ? editing.price : i.ask);
        params.price.sellRule = cashPriceRule(editing != null ? editing.price : i.bid);
        params.spend.buyRule = formula(RECEIVE, PRICE, MUL);
        params.spend.sellRule = formula(RECEIVE, PRICE, DIV, 1 - f, DIV);
        params.receive.buyRule = formula(SPEND, PRICE, DIV);
        params.receive.sellRule = formula(SPEND, PRICE, MUL, 1 - f, MUL);
        params.fee.buyRule = formula(SPEND, f, MUL);
        params.fee.sellRule = formula(SPEND, PRICE, MUL, f, MUL);
        params.totalSpend.buyRule = formula(SPEND, 1 + f, MUL);
        params.totalSpend.sellRule = formula(SPEND, PRICE, MUL);
        return params;
    }

    /** A cash price lies above 0; it starts at {@code initial}. */
    private static ParameterRuleTO cashPriceRule(double initial) {
        BinaryParameterRuleBuilder b = new BinaryParameterRuleBuilder();
        b.begin(1).var(0).sign(2).value(0).end();
        b.begin(3).value(initial).end();
        return b.build();
    }

    private static final int PRICE = 3, QUANTITY = 5, SPEND = 8, RECEIVE = 9, MUL = 131075, DIV = 131076;

    /** A field's rule: its default as a postfix expression of values, slots and operations. */
    private static ParameterRuleTO formula(Object... tokens) {
        BinaryParameterRuleBuilder b = new BinaryParameterRuleBuilder();
        b.begin(3);
        for (Object t : tokens) {
            if (t instanceof Double) b.value((Double) t);
            else if ((Integer) t > 0xFFFF) b.doOp((Integer) t);
            else b.var((Integer) t);
        }
        b.end();
        return b.build();
    }

    private static StudyDescriptionTO study(String name, String fullName, boolean overlaying, String parameter, int value,
                                            int from, int till) {
        StudyDescriptionTO d = new StudyDescriptionTO();
        d.name = name;
        d.fullName = d.localizedName = fullName;
        d.localizedFullName = fullName;
        d.overlaying = overlaying;
        StudyPlotTO plot = new StudyPlotTO();
        plot.name = plot.localizedName = name;
        plot.type = StudyPlotTypeEnum.LINE;
        // A colour code of the app's chart palette (0-8 its default colours, 1000 and up its custom ones), not an ARGB value.
        plot.color = 0;
        ListTO<StudyPlotTO> plots = new ListTO<>();
        plots.add(plot);
        d.plots = plots;
        StudyParameterTO p = new StudyParameterTO();
        p.name = p.localizedName = parameter;
        p.type = StudyParameterTypeEnum.INTEGER;
        p.value = String.valueOf(value);
        StudyParameterRangeTO range = new StudyParameterRangeTO();
        range.name = range.localizedName = parameter;
        range.type = StudyParameterRangeTypeEnum.RANGE_STEP;
        range.value = p;
        range.from = String.valueOf(from);
        range.till = String.valueOf(till);
        range.step = "1";
        ListTO<StudyParameterRangeTO> ranges = new ListTO<>();
        ranges.add(range);
        d.parameterRanges = ranges;
        return d;
    }

    /** The studies the charts can draw, with their parameter ranges. */
    private ListTO<StudyDescriptionTO> studies() {
        ListTO<StudyDescriptionTO> list = new ListTO<>();
        list.add(study("SMA", "Simple moving average", true, "Period", 14, 2, 200));
        list.add(study("EMA", "Exponential moving average", true, "Period", 14, 2, 200));
        list.add(study("RSI", "Relative strength index", false, "Period", 14, 2, 100));
        return list;
    }

    private ChangePasswordResponseTO changePassword(Session session, ChangePasswordRequestTO request) {
        ChangePasswordResponseTO response = new ChangePasswordResponseTO();
        Market.User u = session.user;
        if (!u.login.equals(request.login) || !u.password.equals(request.currentPassword)) {
            response.error = error("error_invalid_credentials", "Wrong user name or password");
        } else if (request.newPassword == null || request.newPassword.length() < 6) {
            response.error = error("error_password_too_short", "A password has at least 6 characters");
        } else {
            u.password = request.newPassword;
        }
        return response;
    }

    /** Registers or drops the device's push token. */
    private UpdateUserSettingsResponseTO updateSettings(Session session, UpdateUserSettingsRequestTO request) {
        for (Object setting : request.settings) {
            TransferObject data = setting instanceof UserSettingWrapperTO ? ((UserSettingWrapperTO) setting).data : (TransferObject) setting;
            if (data instanceof PushNotificationSettingTO) {
                PushNotificationSettingTO push = (PushNotificationSettingTO) data;
                if (push.register) session.user.pushTokens.add(push.token);
                else session.user.pushTokens.remove(push.token);
            }
        }
        return new UpdateUserSettingsResponseTO();
    }

    /**
     * Deletes the profile: the user can no longer sign in; the open session goes on until the user signs out, and
     * the portal's page the answer names completes the deletion.
     */
    private DeleteUserResponseTO deleteUser(Session session, DeleteUserRequestTO request) {
        market.users.remove(session.user.login);
        DeleteUserResponseTO response = new DeleteUserResponseTO();
        response.redirectUrl = market.portalUrl + "/portal/mobile/profile-deleted";
        return response;
    }

    // ---- numbers

    static long price(double value, Market.Instrument i) {
        return Decimal.compose(Market.round(value, i.precision), i.precision, i.precision);
    }

    static long money(double value) {
        return Decimal.compose(Market.round(value, 2), 2, 2);
    }
}
