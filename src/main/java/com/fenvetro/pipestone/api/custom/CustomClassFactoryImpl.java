/*
 * Maps numeric ids to the request, response and value classes of the dxplatform api packages and
 * to the pipestone protocol and util classes, and maps ids back to objects. A static block fills
 * the inherited ID_BY_CLASS with 315 classes under positive ids. It also hands 382 constant
 * objects to registerInstance under negative ids. instanceFor goes the other way: it builds a
 * fresh instance for a positive id and returns the object held by a static field for a negative
 * one. The static block and the switch list the same numbers separately, so an id added in one
 * place needs its twin in the other.
 */
package com.fenvetro.pipestone.api.custom;

import com.fenvetro.mobile.dxplatform.api.account.AccountCashTypeEnum;
import com.fenvetro.mobile.dxplatform.api.account.AccountChangeRequestTO;
import com.fenvetro.mobile.dxplatform.api.account.AccountChangeResponseTO;
import com.fenvetro.mobile.dxplatform.api.account.AccountKeyTO;
import com.fenvetro.mobile.dxplatform.api.account.AccountMetricTO;
import com.fenvetro.mobile.dxplatform.api.account.AccountMetricTypeEnum;
import com.fenvetro.mobile.dxplatform.api.account.AccountStatementReportRequestTO;
import com.fenvetro.mobile.dxplatform.api.account.AccountStatementReportResponseTO;
import com.fenvetro.mobile.dxplatform.api.account.AccountTO;
import com.fenvetro.mobile.dxplatform.api.account.AccountsRequestTO;
import com.fenvetro.mobile.dxplatform.api.account.AccountsResponseTO;
import com.fenvetro.mobile.dxplatform.api.account.MultiCurrencyAccountMetricsTO;
import com.fenvetro.mobile.dxplatform.api.account.PlatformTypeEnum;
import com.fenvetro.mobile.dxplatform.api.account.StakeTypeEnum;
import com.fenvetro.mobile.dxplatform.api.alert.AlertNotificationTypeEnum;
import com.fenvetro.mobile.dxplatform.api.alert.AlertStatusEnum;
import com.fenvetro.mobile.dxplatform.api.alert.AlertTO;
import com.fenvetro.mobile.dxplatform.api.alert.AlertTemplateTO;
import com.fenvetro.mobile.dxplatform.api.alert.AlertTypeEnum;
import com.fenvetro.mobile.dxplatform.api.alert.AlertsRequestTO;
import com.fenvetro.mobile.dxplatform.api.alert.AlertsResponseTO;
import com.fenvetro.mobile.dxplatform.api.alert.actions.AlertActionEnum;
import com.fenvetro.mobile.dxplatform.api.alert.actions.AlertActionRequestTO;
import com.fenvetro.mobile.dxplatform.api.alert.actions.AlertActionResponseTO;
import com.fenvetro.mobile.dxplatform.api.alert.expression.AlertExpressionTO;
import com.fenvetro.mobile.dxplatform.api.alert.expression.ArithmeticExpressionTO;
import com.fenvetro.mobile.dxplatform.api.alert.expression.ArithmeticOperatorEnum;
import com.fenvetro.mobile.dxplatform.api.alert.expression.BooleanOperatorEnum;
import com.fenvetro.mobile.dxplatform.api.alert.expression.ComparatorOperatorEnum;
import com.fenvetro.mobile.dxplatform.api.alert.expression.ComparisonExpressionTO;
import com.fenvetro.mobile.dxplatform.api.alert.expression.MarketFieldEnum;
import com.fenvetro.mobile.dxplatform.api.alert.expression.MarketOperandTO;
import com.fenvetro.mobile.dxplatform.api.alert.expression.OperandTypeEnum;
import com.fenvetro.mobile.dxplatform.api.alert.expression.ValueOperandTO;
import com.fenvetro.mobile.dxplatform.api.authentication.AbstractAuthorizationDataTO;
import com.fenvetro.mobile.dxplatform.api.authentication.CoreSSOTokenTO;
import com.fenvetro.mobile.dxplatform.api.authentication.CoreSessionKeyTO;
import com.fenvetro.mobile.dxplatform.api.authentication.CredentialsTO;
import com.fenvetro.mobile.dxplatform.api.authentication.LoginRequestTO;
import com.fenvetro.mobile.dxplatform.api.authentication.LoginResultTO;
import com.fenvetro.mobile.dxplatform.api.authentication.PortalLinksRequestTO;
import com.fenvetro.mobile.dxplatform.api.authentication.PortalLinksResponseTO;
import com.fenvetro.mobile.dxplatform.api.authentication.PortalLinksTO;
import com.fenvetro.mobile.dxplatform.api.authentication.SSOTokenTO;
import com.fenvetro.mobile.dxplatform.api.chart.CandleTO;
import com.fenvetro.mobile.dxplatform.api.chart.ChartAggregationPeriodEnum;
import com.fenvetro.mobile.dxplatform.api.chart.ChartRangeEnum;
import com.fenvetro.mobile.dxplatform.api.chart.ChartTO;
import com.fenvetro.mobile.dxplatform.api.chart.OptimizedChartTO;
import com.fenvetro.mobile.dxplatform.api.editor.OrderCancelRequest;
import com.fenvetro.mobile.dxplatform.api.editor.OrderCancelResponse;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorActionEnum;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorContextTO;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorParametersTO;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorRequest;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorResponse;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeEnum;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeTO;
import com.fenvetro.mobile.dxplatform.api.editor.OrderIssueDetailsTO;
import com.fenvetro.mobile.dxplatform.api.editor.OrderValidationDetailsTO;
import com.fenvetro.mobile.dxplatform.api.editor.RiskyOrderAdditionalParametersTO;
import com.fenvetro.mobile.dxplatform.api.editor.RiskyOrderWarningParamsTO;
import com.fenvetro.mobile.dxplatform.api.editor.cash.AbstractCashOrderValidationParamsTO;
import com.fenvetro.mobile.dxplatform.api.editor.cash.CashOrderEditorParametersTO;
import com.fenvetro.mobile.dxplatform.api.editor.cash.CashOrderParametersRequest;
import com.fenvetro.mobile.dxplatform.api.editor.cash.CashOrderParametersResponse;
import com.fenvetro.mobile.dxplatform.api.editor.cash.DecimalFieldDescriptorTO;
import com.fenvetro.mobile.dxplatform.api.editor.cash.LimitCashOrderValidationParamsTO;
import com.fenvetro.mobile.dxplatform.api.editor.cash.MarketCashOrderValidationParamsTO;
import com.fenvetro.mobile.dxplatform.api.editor.cash.StopCashOrderValidationParamsTO;
import com.fenvetro.mobile.dxplatform.api.editor.template.AttachOrderTemplateTO;
import com.fenvetro.mobile.dxplatform.api.editor.template.CloseOrderTemplateTO;
import com.fenvetro.mobile.dxplatform.api.editor.template.EmptyOrderTemplateTO;
import com.fenvetro.mobile.dxplatform.api.editor.template.LimitAttachOrderTemplateTO;
import com.fenvetro.mobile.dxplatform.api.editor.template.LimitOrderTemplateTO;
import com.fenvetro.mobile.dxplatform.api.editor.template.MarketOrderTemplateTO;
import com.fenvetro.mobile.dxplatform.api.editor.template.OcoOrderTemplateTO;
import com.fenvetro.mobile.dxplatform.api.editor.template.PositionOrderTemplateTO;
import com.fenvetro.mobile.dxplatform.api.editor.template.PricedOrderTemplateTO;
import com.fenvetro.mobile.dxplatform.api.editor.template.ProtectedOrderTemplateTO;
import com.fenvetro.mobile.dxplatform.api.editor.template.SizedOrderTemplateTO;
import com.fenvetro.mobile.dxplatform.api.editor.template.StopAttachOrderTemplateTO;
import com.fenvetro.mobile.dxplatform.api.editor.template.StopOrderTemplateTO;
import com.fenvetro.mobile.dxplatform.api.editor.validation.AttachOrderValidationParamsTO;
import com.fenvetro.mobile.dxplatform.api.editor.validation.CashAccountOrderValidationParamsTO;
import com.fenvetro.mobile.dxplatform.api.editor.validation.CloseOrderValidationParamsTO;
import com.fenvetro.mobile.dxplatform.api.editor.validation.EmptyOrderValidationParamsTO;
import com.fenvetro.mobile.dxplatform.api.editor.validation.LimitAttachOrderValidationParamsTO;
import com.fenvetro.mobile.dxplatform.api.editor.validation.LimitOrderValidationParamsTO;
import com.fenvetro.mobile.dxplatform.api.editor.validation.MarketOrderValidationParamsTO;
import com.fenvetro.mobile.dxplatform.api.editor.validation.OcoOrderValidationParamsTO;
import com.fenvetro.mobile.dxplatform.api.editor.validation.OrderValidationParamsTO;
import com.fenvetro.mobile.dxplatform.api.editor.validation.PositionOrderValidationParamsTO;
import com.fenvetro.mobile.dxplatform.api.editor.validation.PricedOrderValidationParamsTO;
import com.fenvetro.mobile.dxplatform.api.editor.validation.ProtectedOrderValidationParamsTO;
import com.fenvetro.mobile.dxplatform.api.editor.validation.SizedOrderValidationParamsTO;
import com.fenvetro.mobile.dxplatform.api.editor.validation.StopAttachOrderValidationParamsTO;
import com.fenvetro.mobile.dxplatform.api.editor.validation.StopOrderValidationParamsTO;
import com.fenvetro.mobile.dxplatform.api.events.EventSeverityEnum;
import com.fenvetro.mobile.dxplatform.api.events.EventTO;
import com.fenvetro.mobile.dxplatform.api.events.EventTypeEnum;
import com.fenvetro.mobile.dxplatform.api.events.EventsRequestTO;
import com.fenvetro.mobile.dxplatform.api.events.EventsResponseTO;
import com.fenvetro.mobile.dxplatform.api.events.alert.AlertEventTO;
import com.fenvetro.mobile.dxplatform.api.events.alert.AlertEventTypeEnum;
import com.fenvetro.mobile.dxplatform.api.events.margincall.MarginCallEventTO;
import com.fenvetro.mobile.dxplatform.api.events.margincall.MarginCallEventTypeEnum;
import com.fenvetro.mobile.dxplatform.api.events.order.OrderEventTO;
import com.fenvetro.mobile.dxplatform.api.events.order.OrderPartiallyFilledEventTO;
import com.fenvetro.mobile.dxplatform.api.events.prop.LiquidationStatusEnum;
import com.fenvetro.mobile.dxplatform.api.events.prop.PropAccountLiquidationEventTO;
import com.fenvetro.mobile.dxplatform.api.events.prop.PropLiquidationEventTO;
import com.fenvetro.mobile.dxplatform.api.events.prop.PropLiquidationTypeEnum;
import com.fenvetro.mobile.dxplatform.api.events.prop.UnitTypeEnum;
import com.fenvetro.mobile.dxplatform.api.heatmap.HeatMapParameterDataTO;
import com.fenvetro.mobile.dxplatform.api.heatmap.HeatMapParametersEnum;
import com.fenvetro.mobile.dxplatform.api.heatmap.HeatMapRequestTO;
import com.fenvetro.mobile.dxplatform.api.heatmap.HeatMapResponseTO;
import com.fenvetro.mobile.dxplatform.api.instrument.GetInstrumentsBySymbolRequestTO;
import com.fenvetro.mobile.dxplatform.api.instrument.GetInstrumentsBySymbolResponseTO;
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentDetailsTO;
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTO;
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTradingStatusEnum;
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTreeNodeTO;
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTreeRequestTO;
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTreeResponseTO;
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTypeEnum;
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentsRequestTO;
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentsResponseTO;
import com.fenvetro.mobile.dxplatform.api.instrument.dividends.ExDividendsTO;
import com.fenvetro.mobile.dxplatform.api.instrument.financing.DayFinancingTO;
import com.fenvetro.mobile.dxplatform.api.instrument.financing.FinancingModeEnum;
import com.fenvetro.mobile.dxplatform.api.instrument.financing.InstrumentDailyFinancingTO;
import com.fenvetro.mobile.dxplatform.api.instrument.fundamentals.FundamentalsDataRequestTO;
import com.fenvetro.mobile.dxplatform.api.instrument.fundamentals.FundamentalsDataResponseTO;
import com.fenvetro.mobile.dxplatform.api.instrument.fundamentals.InstrumentDataTO;
import com.fenvetro.mobile.dxplatform.api.instrument.fundamentals.InstrumentDataValueTO;
import com.fenvetro.mobile.dxplatform.api.instrument.fundamentals.InstrumentPropertyEnum;
import com.fenvetro.mobile.dxplatform.api.instrument.marginrates.MarginRateTO;
import com.fenvetro.mobile.dxplatform.api.instrument.tradinghours.DayTradingHoursTO;
import com.fenvetro.mobile.dxplatform.api.instrument.tradinghours.InstrumentTradingHoursTO;
import com.fenvetro.mobile.dxplatform.api.instrument.tradinghours.TimeRangeTO;
import com.fenvetro.mobile.dxplatform.api.integration.config.ConfigurationRequestTO;
import com.fenvetro.mobile.dxplatform.api.integration.config.ConfigurationResponseTO;
import com.fenvetro.mobile.dxplatform.api.marketdepth.MarketDepthRequestTO;
import com.fenvetro.mobile.dxplatform.api.marketdepth.MarketDepthResponseTO;
import com.fenvetro.mobile.dxplatform.api.marketdepth.MarketDepthResultTO;
import com.fenvetro.mobile.dxplatform.api.marketdepth.MarketDepthSideDataTO;
import com.fenvetro.mobile.dxplatform.api.menu.MenuItemDisplayTypeEnum;
import com.fenvetro.mobile.dxplatform.api.menu.MenuItemTO;
import com.fenvetro.mobile.dxplatform.api.menu.MenuItemTypeEnum;
import com.fenvetro.mobile.dxplatform.api.menu.MenuRequestTO;
import com.fenvetro.mobile.dxplatform.api.menu.MenuResponseTO;
import com.fenvetro.mobile.dxplatform.api.menu.UrlParamTO;
import com.fenvetro.mobile.dxplatform.api.menu.UrlParamsRequestTO;
import com.fenvetro.mobile.dxplatform.api.menu.UrlParamsResponseTO;
import com.fenvetro.mobile.dxplatform.api.menu.ThemeEnum;
import com.fenvetro.mobile.dxplatform.api.message.MessageMarkupTO;
import com.fenvetro.mobile.dxplatform.api.message.MessageTO;
import com.fenvetro.mobile.dxplatform.api.news.NewsDetailsTO;
import com.fenvetro.mobile.dxplatform.api.news.NewsRequest;
import com.fenvetro.mobile.dxplatform.api.news.NewsResponse;
import com.fenvetro.mobile.dxplatform.api.order.AggregatedOrderTO;
import com.fenvetro.mobile.dxplatform.api.order.AggregatedOrdersRequestTO;
import com.fenvetro.mobile.dxplatform.api.order.AggregatedOrdersResponseTO;
import com.fenvetro.mobile.dxplatform.api.order.MarketTypeEnum;
import com.fenvetro.mobile.dxplatform.api.order.OrderExpirationEnum;
import com.fenvetro.mobile.dxplatform.api.order.OrderOperationEnum;
import com.fenvetro.mobile.dxplatform.api.order.OrderResponseTO;
import com.fenvetro.mobile.dxplatform.api.order.OrderStatusEnum;
import com.fenvetro.mobile.dxplatform.api.order.OrderTO;
import com.fenvetro.mobile.dxplatform.api.order.OrderTypeEnum;
import com.fenvetro.mobile.dxplatform.api.order.OrdersRequestTO;
import com.fenvetro.mobile.dxplatform.api.order.ProtectionOrderTO;
import com.fenvetro.mobile.dxplatform.api.order.StopTypeEnum;
import com.fenvetro.mobile.dxplatform.api.order.history.OrderHistoryRequest;
import com.fenvetro.mobile.dxplatform.api.order.history.OrderHistoryResponse;
import com.fenvetro.mobile.dxplatform.api.order.history.OrderHistoryStatusEnum;
import com.fenvetro.mobile.dxplatform.api.order.history.OrderHistoryTO;
import com.fenvetro.mobile.dxplatform.api.order.ordergroups.IfThenOcoOrderGroupTO;
import com.fenvetro.mobile.dxplatform.api.order.ordergroups.IfThenOrderGroupTO;
import com.fenvetro.mobile.dxplatform.api.order.ordergroups.OcoOrderGroupTO;
import com.fenvetro.mobile.dxplatform.api.order.ordergroups.OrderGroupTO;
import com.fenvetro.mobile.dxplatform.api.order.ordergroups.OrderGroupTypeEnum;
import com.fenvetro.mobile.dxplatform.api.order.ordergroups.OrderGroupsRequestTO;
import com.fenvetro.mobile.dxplatform.api.order.ordergroups.OrderGroupsResponseTO;
import com.fenvetro.mobile.dxplatform.api.order.ordergroups.SingleOrderGroupTO;
import com.fenvetro.mobile.dxplatform.api.order.validation.ParameterRuleBoundTO;
import com.fenvetro.mobile.dxplatform.api.order.validation.ParameterRuleExpressionTO;
import com.fenvetro.mobile.dxplatform.api.order.validation.ParameterRuleTO;
import com.fenvetro.mobile.dxplatform.api.position.AggregatedPositionTO;
import com.fenvetro.mobile.dxplatform.api.position.AggregatedPositionsRequestTO;
import com.fenvetro.mobile.dxplatform.api.position.AggregatedPositionsResponseTO;
import com.fenvetro.mobile.dxplatform.api.position.ClosePositionRequestTO;
import com.fenvetro.mobile.dxplatform.api.position.ClosePositionResponseTO;
import com.fenvetro.mobile.dxplatform.api.position.InstrumentsSearchTypeEnum;
import com.fenvetro.mobile.dxplatform.api.position.PositionResponseTO;
import com.fenvetro.mobile.dxplatform.api.position.PositionTO;
import com.fenvetro.mobile.dxplatform.api.position.PositionsRequestTO;
import com.fenvetro.mobile.dxplatform.api.position.closeall.CloseAllPositionRequestTO;
import com.fenvetro.mobile.dxplatform.api.position.closeall.CloseAllPositionResponseTO;
import com.fenvetro.mobile.dxplatform.api.position.closeby.PositionCloseByRequestTO;
import com.fenvetro.mobile.dxplatform.api.position.closeby.PositionCloseByResponseTO;
import com.fenvetro.mobile.dxplatform.api.position.history.PositionHistoryRequest;
import com.fenvetro.mobile.dxplatform.api.position.history.PositionHistoryResponse;
import com.fenvetro.mobile.dxplatform.api.position.history.PositionSideEnum;
import com.fenvetro.mobile.dxplatform.api.quote.CandlePriceEnum;
import com.fenvetro.mobile.dxplatform.api.quote.MiniChartRequestTO;
import com.fenvetro.mobile.dxplatform.api.quote.MiniChartResponseTO;
import com.fenvetro.mobile.dxplatform.api.quote.MiniChartTO;
import com.fenvetro.mobile.dxplatform.api.quote.QuoteDirection;
import com.fenvetro.mobile.dxplatform.api.quote.QuoteTO;
import com.fenvetro.mobile.dxplatform.api.quote.QuotesCacheRequestTO;
import com.fenvetro.mobile.dxplatform.api.quote.QuotesCacheResponseTO;
import com.fenvetro.mobile.dxplatform.api.quote.QuotesRequestTO;
import com.fenvetro.mobile.dxplatform.api.quote.QuotesResponseTO;
import com.fenvetro.mobile.dxplatform.api.quote.QuotesSearchRequestTO;
import com.fenvetro.mobile.dxplatform.api.quote.QuotesSearchResponseTO;
import com.fenvetro.mobile.dxplatform.api.quote.SingleQuoteRequestTO;
import com.fenvetro.mobile.dxplatform.api.quote.SingleQuoteResponseTO;
import com.fenvetro.mobile.dxplatform.api.quote.StatisticsPeriodEnum;
import com.fenvetro.mobile.dxplatform.api.quote.SymbolDetailsParamsTO;
import com.fenvetro.mobile.dxplatform.api.quote.SymbolDetailsResultTO;
import com.fenvetro.mobile.dxplatform.api.settings.PlatformEnum;
import com.fenvetro.mobile.dxplatform.api.settings.PushNotificationSettingTO;
import com.fenvetro.mobile.dxplatform.api.settings.UpdateUserSettingsRequestTO;
import com.fenvetro.mobile.dxplatform.api.settings.UpdateUserSettingsResponseTO;
import com.fenvetro.mobile.dxplatform.api.settings.UserSettingTO;
import com.fenvetro.mobile.dxplatform.api.settings.UserSettingWrapperTO;
import com.fenvetro.mobile.dxplatform.api.settings.UserSettingsEnum;
import com.fenvetro.mobile.dxplatform.api.signup.SignUpModeEnum;
import com.fenvetro.mobile.dxplatform.api.signup.SignUpTO;
import com.fenvetro.mobile.dxplatform.api.signup.request.SignUpRequestTO;
import com.fenvetro.mobile.dxplatform.api.signup.response.SignUpResponseTO;
import com.fenvetro.mobile.dxplatform.api.studies.StudiesRequest;
import com.fenvetro.mobile.dxplatform.api.studies.StudyCloudTO;
import com.fenvetro.mobile.dxplatform.api.studies.StudyDescriptionTO;
import com.fenvetro.mobile.dxplatform.api.studies.StudyParameterRangeTO;
import com.fenvetro.mobile.dxplatform.api.studies.StudyParameterRangeTypeEnum;
import com.fenvetro.mobile.dxplatform.api.studies.StudyParameterTO;
import com.fenvetro.mobile.dxplatform.api.studies.StudyParameterTypeEnum;
import com.fenvetro.mobile.dxplatform.api.studies.StudyPlotTO;
import com.fenvetro.mobile.dxplatform.api.studies.StudyPlotTypeEnum;
import com.fenvetro.mobile.dxplatform.api.studies.StudyTO;
import com.fenvetro.mobile.dxplatform.api.trade.PositionEffectEnum;
import com.fenvetro.mobile.dxplatform.api.trade.TradeHistoryRequest;
import com.fenvetro.mobile.dxplatform.api.trade.TradeHistoryResponse;
import com.fenvetro.mobile.dxplatform.api.trade.TradeHistoryTO;
import com.fenvetro.mobile.dxplatform.api.trade.TradeSideEnum;
import com.fenvetro.mobile.dxplatform.api.user.ChangePasswordRequestTO;
import com.fenvetro.mobile.dxplatform.api.user.ChangePasswordResponseTO;
import com.fenvetro.mobile.dxplatform.api.user.DeleteUserRequestTO;
import com.fenvetro.mobile.dxplatform.api.user.DeleteUserResponseTO;
import com.fenvetro.mobile.dxplatform.api.user.ExternalLinkRequestTO;
import com.fenvetro.mobile.dxplatform.api.user.ExternalLinkResponseTO;
import com.fenvetro.mobile.dxplatform.api.user.RestorePasswordRequestTO;
import com.fenvetro.mobile.dxplatform.api.user.RestorePasswordResponseTO;
import com.fenvetro.mobile.dxplatform.api.user.StatementsRequestTO;
import com.fenvetro.mobile.dxplatform.api.user.StatementsResponseTO;
import com.fenvetro.mobile.dxplatform.api.user.UserInfoRequestTO;
import com.fenvetro.mobile.dxplatform.api.user.UserInfoResponseTO;
import com.fenvetro.mobile.dxplatform.api.util.CurrencyTO;
import com.fenvetro.mobile.dxplatform.api.util.CurrencyValueTO;
import com.fenvetro.mobile.dxplatform.api.util.KeyValueTO;
import com.fenvetro.mobile.dxplatform.api.util.KeyValuesTO;
import com.fenvetro.mobile.dxplatform.api.util.ListValuesMapTO;
import com.fenvetro.mobile.dxplatform.api.util.PriceIncrementsTO;
import com.fenvetro.mobile.dxplatform.api.watchlist.EditFavoritesRequestTO;
import com.fenvetro.mobile.dxplatform.api.watchlist.EditFavoritesResponseTO;
import com.fenvetro.mobile.dxplatform.api.watchlist.FavouriteWatchlistRequestTO;
import com.fenvetro.mobile.dxplatform.api.watchlist.FavouriteWatchlistResponseTO;
import com.fenvetro.mobile.dxplatform.api.watchlist.IsInstrumentInFavoritesRequestTO;
import com.fenvetro.mobile.dxplatform.api.watchlist.IsInstrumentInFavoritesResponseTO;
import com.fenvetro.mobile.dxplatform.api.watchlist.ToggleInFavoritesRequestTO;
import com.fenvetro.mobile.dxplatform.api.watchlist.ToggleInFavoritesResponseTO;
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistCopyRequestTO;
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistCopyResponseTO;
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistCreateRequestTO;
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistCreateResponseTO;
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistDeleteRequestTO;
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistDeleteResponseTO;
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistRenameRequestTO;
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistRenameResponseTO;
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistTO;
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistUpdateRequestTO;
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistUpdateResponseTO;
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistWithContentRequestTO;
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistWithContentResponseTO;
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistWithContentTO;
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistsRequestTO;
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistsResponseTO;
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistsTO;
import com.fenvetro.pipestone.api.protocol.data.CloseAssemblerRequest;
import com.fenvetro.pipestone.api.protocol.data.CreateAssemblerRequest;
import com.fenvetro.pipestone.api.protocol.data.Packet;
import com.fenvetro.pipestone.api.protocol.data.SessionClosedNotification;
import com.fenvetro.pipestone.api.protocol.data.SetOptionsRequest;
import com.fenvetro.pipestone.api.protocol.data.SubscriptionRequest;
import com.fenvetro.pipestone.api.protocol.data.SubscriptionResponse;
import com.fenvetro.pipestone.api.protocol.data.action.ActionRequest;
import com.fenvetro.pipestone.api.protocol.data.action.ActionResult;
import com.fenvetro.pipestone.api.protocol.data.session.SessionIdRequest;
import com.fenvetro.pipestone.api.protocol.data.session.SessionIdResponse;
import com.fenvetro.pipestone.api.util.BitSetTO;
import com.fenvetro.pipestone.api.util.DecimalMapTO;
import com.fenvetro.pipestone.api.util.EnumSetTO;
import com.fenvetro.pipestone.api.util.ErrorTO;
import com.fenvetro.pipestone.api.util.ErrorTypeEnum;
import com.fenvetro.pipestone.api.util.IntListTO;
import com.fenvetro.pipestone.api.util.ListTO;
import com.fenvetro.pipestone.api.util.ListWithSelectionTO;
import com.fenvetro.pipestone.api.util.LongListTO;
import com.fenvetro.pipestone.api.util.ReferenceTO;
import com.fenvetro.pipestone.api.util.StringListTO;
import com.fenvetro.pipestone.api.util.VoidTO;
import com.fenvetro.pipestone.common.api.CustomClassFactory;
import com.fenvetro.pipestone.common.api.VersionInfo;
import com.fenvetro.pipestone.common.io.custom.CustomSerializable;

/**
 * Holds no state of its own. The constructor forwards id and name to CustomClassFactory, the
 * static block writes into the inherited ID_BY_CLASS and registerInstance, and the two overrides
 * answer from fixed code. Positive ids stand for classes and come back as new objects. Negative
 * ids stand for constant objects and come back as whatever a static field holds. Because Java runs
 * a class's static initializer before any instance can exist, the tables are filled before the
 * constructor or instanceFor can run.
 */
public class CustomClassFactoryImpl extends CustomClassFactory {
    static {

        // Class entries run from 1 to 315 with no gaps, and each id is used only once. A new class
        // takes the next free number, 316, and goes at the end of the list. Reusing or shifting an
        // existing number would change the id that ID_BY_CLASS yields for a class that is already
        // registered.
        ID_BY_CLASS.put(AccountChangeRequestTO.class, new VersionInfo(1, 1, false));

        // The first VersionInfo argument, 2, is the number that case 2 of instanceFor turns back
        // into a new AccountChangeResponseTO; the static block and the switch keep that pairing
        // for each positive id. Every class entry in this block passes false as the third
        // argument, while every registerInstance call further down passes true. That flag is the
        // only difference in how the two kinds of entry are built here.
        ID_BY_CLASS.put(AccountChangeResponseTO.class, new VersionInfo(2, 1, false));

        ID_BY_CLASS.put(AccountKeyTO.class, new VersionInfo(3, 1, false));

        ID_BY_CLASS.put(AccountMetricTO.class, new VersionInfo(4, 1, false));

        // AccountMetricTypeEnum appears twice. Here it is a class under id 5, and further down its
        // three constant objects sit under -1, -2 and -3. Case 5 builds it with new, which
        // compiles only because AccountMetricTypeEnum is a class with an accessible no-argument
        // constructor, not a Java enum type. The same holds for every Enum-named class that
        // instanceFor builds with new.
        ID_BY_CLASS.put(AccountMetricTypeEnum.class, new VersionInfo(5, 1, false));

        ID_BY_CLASS.put(AccountTO.class, new VersionInfo(6, 1, false));

        ID_BY_CLASS.put(AccountsRequestTO.class, new VersionInfo(7, 1, false));

        ID_BY_CLASS.put(AccountsResponseTO.class, new VersionInfo(8, 1, false));

        ID_BY_CLASS.put(PlatformTypeEnum.class, new VersionInfo(9, 1, false));

        ID_BY_CLASS.put(StakeTypeEnum.class, new VersionInfo(10, 1, false));

        // Ids 11 to 20 cover the alert classes and the alert actions. The four Enum-named ones,
        // 11, 12, 15 and 18, also have constants registered further down, from -10 to -26, in that
        // same class order: notification type, status, type, then action.
        ID_BY_CLASS.put(AlertNotificationTypeEnum.class, new VersionInfo(11, 1, false));

        ID_BY_CLASS.put(AlertStatusEnum.class, new VersionInfo(12, 1, false));

        ID_BY_CLASS.put(AlertTO.class, new VersionInfo(13, 1, false));

        ID_BY_CLASS.put(AlertTemplateTO.class, new VersionInfo(14, 1, false));

        ID_BY_CLASS.put(AlertTypeEnum.class, new VersionInfo(15, 1, false));

        ID_BY_CLASS.put(AlertsRequestTO.class, new VersionInfo(16, 1, false));

        ID_BY_CLASS.put(AlertsResponseTO.class, new VersionInfo(17, 1, false));

        ID_BY_CLASS.put(AlertActionEnum.class, new VersionInfo(18, 1, false));

        ID_BY_CLASS.put(AlertActionRequestTO.class, new VersionInfo(19, 1, false));

        ID_BY_CLASS.put(AlertActionResponseTO.class, new VersionInfo(20, 1, false));

        // AlertExpressionTO keeps id 21 even though case 21 in instanceFor throws
        // IllegalArgumentException instead of building one; its neighbours 22 and 26 are
        // constructed normally. With this entry removed, ID_BY_CLASS would hold no id for the
        // class while the switch still reserves 21 for it.
        ID_BY_CLASS.put(AlertExpressionTO.class, new VersionInfo(21, 1, false));

        ID_BY_CLASS.put(ArithmeticExpressionTO.class, new VersionInfo(22, 1, false));

        ID_BY_CLASS.put(ArithmeticOperatorEnum.class, new VersionInfo(23, 1, false));

        ID_BY_CLASS.put(BooleanOperatorEnum.class, new VersionInfo(24, 1, false));

        ID_BY_CLASS.put(ComparatorOperatorEnum.class, new VersionInfo(25, 1, false));

        ID_BY_CLASS.put(ComparisonExpressionTO.class, new VersionInfo(26, 1, false));

        ID_BY_CLASS.put(MarketFieldEnum.class, new VersionInfo(27, 1, false));

        ID_BY_CLASS.put(MarketOperandTO.class, new VersionInfo(28, 1, false));

        ID_BY_CLASS.put(OperandTypeEnum.class, new VersionInfo(29, 1, false));

        ID_BY_CLASS.put(ValueOperandTO.class, new VersionInfo(30, 1, false));

        // Despite the Abstract prefix, case 31 builds this class with new, so it is a concrete
        // class. The only ids that instanceFor refuses to build are the ten whose cases throw: 21,
        // 55, 63, 65, 68, 75, 77, 79, 130 and 278.
        ID_BY_CLASS.put(AbstractAuthorizationDataTO.class, new VersionInfo(31, 1, false));

        ID_BY_CLASS.put(CoreSessionKeyTO.class, new VersionInfo(32, 1, false));

        ID_BY_CLASS.put(CredentialsTO.class, new VersionInfo(33, 1, false));

        ID_BY_CLASS.put(LoginRequestTO.class, new VersionInfo(34, 1, false));

        ID_BY_CLASS.put(LoginResultTO.class, new VersionInfo(35, 1, false));

        ID_BY_CLASS.put(SSOTokenTO.class, new VersionInfo(36, 1, false));

        // Chart classes take ids 37 to 41. The constants of ChartAggregationPeriodEnum (38) sit at
        // -87 to -101 and those of ChartRangeEnum (39) at -102 to -127. Three more ChartRangeEnum
        // constants are registered much later, at -275 to -277.
        ID_BY_CLASS.put(CandleTO.class, new VersionInfo(37, 1, false));

        ID_BY_CLASS.put(ChartAggregationPeriodEnum.class, new VersionInfo(38, 1, false));

        ID_BY_CLASS.put(ChartRangeEnum.class, new VersionInfo(39, 1, false));

        ID_BY_CLASS.put(ChartTO.class, new VersionInfo(40, 1, false));

        ID_BY_CLASS.put(OptimizedChartTO.class, new VersionInfo(41, 1, false));

        // Order editor request, response and detail classes run from 42 to 54, in the same order
        // as cases 42 to 54 in instanceFor. Within the package the numbers follow class-name
        // order.
        ID_BY_CLASS.put(OrderCancelRequest.class, new VersionInfo(42, 1, false));

        ID_BY_CLASS.put(OrderCancelResponse.class, new VersionInfo(43, 1, false));

        ID_BY_CLASS.put(OrderEditorActionEnum.class, new VersionInfo(44, 1, false));

        ID_BY_CLASS.put(OrderEditorContextTO.class, new VersionInfo(45, 1, false));

        ID_BY_CLASS.put(OrderEditorParametersTO.class, new VersionInfo(46, 1, false));

        ID_BY_CLASS.put(OrderEditorRequest.class, new VersionInfo(47, 1, false));

        ID_BY_CLASS.put(OrderEditorResponse.class, new VersionInfo(48, 1, false));

        ID_BY_CLASS.put(OrderEntryTypeEnum.class, new VersionInfo(49, 1, false));

        ID_BY_CLASS.put(OrderEntryTypeTO.class, new VersionInfo(50, 1, false));

        ID_BY_CLASS.put(OrderIssueDetailsTO.class, new VersionInfo(51, 1, false));

        ID_BY_CLASS.put(OrderValidationDetailsTO.class, new VersionInfo(52, 1, false));

        ID_BY_CLASS.put(RiskyOrderAdditionalParametersTO.class, new VersionInfo(53, 1, false));

        ID_BY_CLASS.put(RiskyOrderWarningParamsTO.class, new VersionInfo(54, 1, false));

        // Template classes occupy 55 to 67. Three of them, AttachOrderTemplateTO at 55,
        // PricedOrderTemplateTO at 63 and SizedOrderTemplateTO at 65, make instanceFor throw. The
        // other ten are built with new.
        ID_BY_CLASS.put(AttachOrderTemplateTO.class, new VersionInfo(55, 1, false));

        ID_BY_CLASS.put(CloseOrderTemplateTO.class, new VersionInfo(56, 1, false));

        ID_BY_CLASS.put(EmptyOrderTemplateTO.class, new VersionInfo(57, 1, false));

        ID_BY_CLASS.put(LimitAttachOrderTemplateTO.class, new VersionInfo(58, 1, false));

        ID_BY_CLASS.put(LimitOrderTemplateTO.class, new VersionInfo(59, 1, false));

        ID_BY_CLASS.put(MarketOrderTemplateTO.class, new VersionInfo(60, 1, false));

        ID_BY_CLASS.put(OcoOrderTemplateTO.class, new VersionInfo(61, 1, false));

        ID_BY_CLASS.put(PositionOrderTemplateTO.class, new VersionInfo(62, 1, false));

        // Id 63 is reserved for PricedOrderTemplateTO, but case 63 throws, so an incoming 63 ends
        // in IllegalArgumentException instead of yielding an object.
        ID_BY_CLASS.put(PricedOrderTemplateTO.class, new VersionInfo(63, 1, false));

        ID_BY_CLASS.put(ProtectedOrderTemplateTO.class, new VersionInfo(64, 1, false));

        ID_BY_CLASS.put(SizedOrderTemplateTO.class, new VersionInfo(65, 1, false));

        ID_BY_CLASS.put(StopAttachOrderTemplateTO.class, new VersionInfo(66, 1, false));

        ID_BY_CLASS.put(StopOrderTemplateTO.class, new VersionInfo(67, 1, false));

        // Validation-parameter classes take 68 to 81. Ids 68, 75, 77 and 79 belong to classes that
        // instanceFor refuses to build. The Attach, Priced and Sized names throw here just as they
        // do in the template block above.
        ID_BY_CLASS.put(AttachOrderValidationParamsTO.class, new VersionInfo(68, 1, false));

        ID_BY_CLASS.put(CloseOrderValidationParamsTO.class, new VersionInfo(69, 1, false));

        ID_BY_CLASS.put(EmptyOrderValidationParamsTO.class, new VersionInfo(70, 1, false));

        ID_BY_CLASS.put(LimitAttachOrderValidationParamsTO.class, new VersionInfo(71, 1, false));

        ID_BY_CLASS.put(LimitOrderValidationParamsTO.class, new VersionInfo(72, 1, false));

        ID_BY_CLASS.put(MarketOrderValidationParamsTO.class, new VersionInfo(73, 1, false));

        ID_BY_CLASS.put(OcoOrderValidationParamsTO.class, new VersionInfo(74, 1, false));

        // OrderValidationParamsTO sits at 75, in the middle of the block, because the numbers
        // within this package follow class-name order: Oco, Order, Position, Priced.
        ID_BY_CLASS.put(OrderValidationParamsTO.class, new VersionInfo(75, 1, false));

        ID_BY_CLASS.put(PositionOrderValidationParamsTO.class, new VersionInfo(76, 1, false));

        ID_BY_CLASS.put(PricedOrderValidationParamsTO.class, new VersionInfo(77, 1, false));

        ID_BY_CLASS.put(ProtectedOrderValidationParamsTO.class, new VersionInfo(78, 1, false));

        ID_BY_CLASS.put(SizedOrderValidationParamsTO.class, new VersionInfo(79, 1, false));

        ID_BY_CLASS.put(StopAttachOrderValidationParamsTO.class, new VersionInfo(80, 1, false));

        ID_BY_CLASS.put(StopOrderValidationParamsTO.class, new VersionInfo(81, 1, false));

        // Event classes take 82 to 91, including the alert and margin-call subpackages.
        // OrderPartiallyFilledEventTO from the order-event package sits apart at 259, and the
        // liquidation events sit at 309 and 312.
        ID_BY_CLASS.put(EventSeverityEnum.class, new VersionInfo(82, 1, false));

        ID_BY_CLASS.put(EventTO.class, new VersionInfo(83, 1, false));

        ID_BY_CLASS.put(EventTypeEnum.class, new VersionInfo(84, 1, false));

        ID_BY_CLASS.put(EventsRequestTO.class, new VersionInfo(85, 1, false));

        ID_BY_CLASS.put(EventsResponseTO.class, new VersionInfo(86, 1, false));

        ID_BY_CLASS.put(AlertEventTO.class, new VersionInfo(87, 1, false));

        ID_BY_CLASS.put(AlertEventTypeEnum.class, new VersionInfo(88, 1, false));

        ID_BY_CLASS.put(MarginCallEventTO.class, new VersionInfo(89, 1, false));

        ID_BY_CLASS.put(MarginCallEventTypeEnum.class, new VersionInfo(90, 1, false));

        ID_BY_CLASS.put(OrderEventTO.class, new VersionInfo(91, 1, false));

        // Heat-map classes take 92 to 95. HeatMapParametersEnum at 93 has twelve constants
        // registered at -165 to -176.
        ID_BY_CLASS.put(HeatMapParameterDataTO.class, new VersionInfo(92, 1, false));

        ID_BY_CLASS.put(HeatMapParametersEnum.class, new VersionInfo(93, 1, false));

        ID_BY_CLASS.put(HeatMapRequestTO.class, new VersionInfo(94, 1, false));

        ID_BY_CLASS.put(HeatMapResponseTO.class, new VersionInfo(95, 1, false));

        // Instrument classes take 96 to 107, covering the tree, list and fundamentals requests.
        // InstrumentDetailsTO and InstrumentTypeEnum from the same package arrive much later, at
        // 260 and 277.
        ID_BY_CLASS.put(InstrumentTO.class, new VersionInfo(96, 1, false));

        ID_BY_CLASS.put(InstrumentTradingStatusEnum.class, new VersionInfo(97, 1, false));

        ID_BY_CLASS.put(InstrumentTreeNodeTO.class, new VersionInfo(98, 1, false));

        ID_BY_CLASS.put(InstrumentTreeRequestTO.class, new VersionInfo(99, 1, false));

        ID_BY_CLASS.put(InstrumentTreeResponseTO.class, new VersionInfo(100, 1, false));

        ID_BY_CLASS.put(InstrumentsRequestTO.class, new VersionInfo(101, 1, false));

        ID_BY_CLASS.put(InstrumentsResponseTO.class, new VersionInfo(102, 1, false));

        ID_BY_CLASS.put(FundamentalsDataRequestTO.class, new VersionInfo(103, 1, false));

        ID_BY_CLASS.put(FundamentalsDataResponseTO.class, new VersionInfo(104, 1, false));

        ID_BY_CLASS.put(InstrumentDataTO.class, new VersionInfo(105, 1, false));

        ID_BY_CLASS.put(InstrumentDataValueTO.class, new VersionInfo(106, 1, false));

        ID_BY_CLASS.put(InstrumentPropertyEnum.class, new VersionInfo(107, 1, false));

        // The configuration request and response, 108 and 109, are the only integration-package
        // classes registered.
        ID_BY_CLASS.put(ConfigurationRequestTO.class, new VersionInfo(108, 1, false));

        ID_BY_CLASS.put(ConfigurationResponseTO.class, new VersionInfo(109, 1, false));

        ID_BY_CLASS.put(MarketDepthRequestTO.class, new VersionInfo(110, 1, false));

        ID_BY_CLASS.put(MarketDepthResponseTO.class, new VersionInfo(111, 1, false));

        ID_BY_CLASS.put(MarketDepthResultTO.class, new VersionInfo(112, 1, false));

        ID_BY_CLASS.put(MarketDepthSideDataTO.class, new VersionInfo(113, 1, false));

        // MenuItemTO is registered here at 114 with the first block. The menu request, response
        // and type classes of the same package start only at 301.
        ID_BY_CLASS.put(MenuItemTO.class, new VersionInfo(114, 1, false));

        ID_BY_CLASS.put(MessageMarkupTO.class, new VersionInfo(115, 1, false));

        ID_BY_CLASS.put(MessageTO.class, new VersionInfo(116, 1, false));

        // Order classes and their Enum-named helpers take 117 to 126. The six Enum-named ones,
        // 117, 118, 119, 121, 123 and 126, have constants between -194 and -228, and
        // OrderOperationEnum also has a lone constant at -335.
        ID_BY_CLASS.put(MarketTypeEnum.class, new VersionInfo(117, 1, false));

        ID_BY_CLASS.put(OrderExpirationEnum.class, new VersionInfo(118, 1, false));

        ID_BY_CLASS.put(OrderOperationEnum.class, new VersionInfo(119, 1, false));

        ID_BY_CLASS.put(OrderResponseTO.class, new VersionInfo(120, 1, false));

        ID_BY_CLASS.put(OrderStatusEnum.class, new VersionInfo(121, 1, false));

        ID_BY_CLASS.put(OrderTO.class, new VersionInfo(122, 1, false));

        ID_BY_CLASS.put(OrderTypeEnum.class, new VersionInfo(123, 1, false));

        ID_BY_CLASS.put(OrdersRequestTO.class, new VersionInfo(124, 1, false));

        ID_BY_CLASS.put(ProtectionOrderTO.class, new VersionInfo(125, 1, false));

        ID_BY_CLASS.put(StopTypeEnum.class, new VersionInfo(126, 1, false));

        // Order-group classes take 127 to 134. OrderGroupTypeEnum at 131 has five constants at
        // -229 to -233.
        ID_BY_CLASS.put(IfThenOcoOrderGroupTO.class, new VersionInfo(127, 1, false));

        ID_BY_CLASS.put(IfThenOrderGroupTO.class, new VersionInfo(128, 1, false));

        ID_BY_CLASS.put(OcoOrderGroupTO.class, new VersionInfo(129, 1, false));

        // Id 130 is kept for OrderGroupTO, but case 130 throws. Only the group classes at 127,
        // 128, 129 and 134 come back from instanceFor.
        ID_BY_CLASS.put(OrderGroupTO.class, new VersionInfo(130, 1, false));

        ID_BY_CLASS.put(OrderGroupTypeEnum.class, new VersionInfo(131, 1, false));

        ID_BY_CLASS.put(OrderGroupsRequestTO.class, new VersionInfo(132, 1, false));

        ID_BY_CLASS.put(OrderGroupsResponseTO.class, new VersionInfo(133, 1, false));

        ID_BY_CLASS.put(SingleOrderGroupTO.class, new VersionInfo(134, 1, false));

        // The three parameter-rule classes, 135 to 137, are each built with plain new in
        // instanceFor.
        ID_BY_CLASS.put(ParameterRuleBoundTO.class, new VersionInfo(135, 1, false));

        ID_BY_CLASS.put(ParameterRuleExpressionTO.class, new VersionInfo(136, 1, false));

        ID_BY_CLASS.put(ParameterRuleTO.class, new VersionInfo(137, 1, false));

        // Position classes run from 138 to 151, including the close-by and history requests. The
        // close-all request and response arrive later, at 248 and 249.
        ID_BY_CLASS.put(AggregatedPositionTO.class, new VersionInfo(138, 1, false));

        ID_BY_CLASS.put(AggregatedPositionsRequestTO.class, new VersionInfo(139, 1, false));

        ID_BY_CLASS.put(AggregatedPositionsResponseTO.class, new VersionInfo(140, 1, false));

        ID_BY_CLASS.put(ClosePositionRequestTO.class, new VersionInfo(141, 1, false));

        ID_BY_CLASS.put(ClosePositionResponseTO.class, new VersionInfo(142, 1, false));

        ID_BY_CLASS.put(InstrumentsSearchTypeEnum.class, new VersionInfo(143, 1, false));

        ID_BY_CLASS.put(PositionResponseTO.class, new VersionInfo(144, 1, false));

        ID_BY_CLASS.put(PositionTO.class, new VersionInfo(145, 1, false));

        ID_BY_CLASS.put(PositionsRequestTO.class, new VersionInfo(146, 1, false));

        ID_BY_CLASS.put(PositionCloseByRequestTO.class, new VersionInfo(147, 1, false));

        ID_BY_CLASS.put(PositionCloseByResponseTO.class, new VersionInfo(148, 1, false));

        ID_BY_CLASS.put(PositionHistoryRequest.class, new VersionInfo(149, 1, false));

        ID_BY_CLASS.put(PositionHistoryResponse.class, new VersionInfo(150, 1, false));

        ID_BY_CLASS.put(PositionSideEnum.class, new VersionInfo(151, 1, false));

        // Quote classes take 152 to 165. QuoteDirection at 156 is the one class in this stretch
        // with constants but without an Enum suffix; its constants are at -246 to -248.
        ID_BY_CLASS.put(CandlePriceEnum.class, new VersionInfo(152, 1, false));

        ID_BY_CLASS.put(MiniChartRequestTO.class, new VersionInfo(153, 1, false));

        ID_BY_CLASS.put(MiniChartResponseTO.class, new VersionInfo(154, 1, false));

        ID_BY_CLASS.put(MiniChartTO.class, new VersionInfo(155, 1, false));

        ID_BY_CLASS.put(QuoteDirection.class, new VersionInfo(156, 1, false));

        ID_BY_CLASS.put(QuoteTO.class, new VersionInfo(157, 1, false));

        ID_BY_CLASS.put(QuotesCacheRequestTO.class, new VersionInfo(158, 1, false));

        ID_BY_CLASS.put(QuotesCacheResponseTO.class, new VersionInfo(159, 1, false));

        ID_BY_CLASS.put(QuotesRequestTO.class, new VersionInfo(160, 1, false));

        ID_BY_CLASS.put(QuotesResponseTO.class, new VersionInfo(161, 1, false));

        ID_BY_CLASS.put(QuotesSearchRequestTO.class, new VersionInfo(162, 1, false));

        ID_BY_CLASS.put(QuotesSearchResponseTO.class, new VersionInfo(163, 1, false));

        ID_BY_CLASS.put(SymbolDetailsParamsTO.class, new VersionInfo(164, 1, false));

        ID_BY_CLASS.put(SymbolDetailsResultTO.class, new VersionInfo(165, 1, false));

        // Settings classes take 166 to 170, and UserSettingsEnum at 170 has two constants, -249
        // and -250. PlatformEnum and PushNotificationSettingTO from the same package come later,
        // at 238 and 239.
        ID_BY_CLASS.put(UpdateUserSettingsRequestTO.class, new VersionInfo(166, 1, false));

        ID_BY_CLASS.put(UpdateUserSettingsResponseTO.class, new VersionInfo(167, 1, false));

        ID_BY_CLASS.put(UserSettingTO.class, new VersionInfo(168, 1, false));

        ID_BY_CLASS.put(UserSettingWrapperTO.class, new VersionInfo(169, 1, false));

        ID_BY_CLASS.put(UserSettingsEnum.class, new VersionInfo(170, 1, false));

        // Sign-up classes come from three packages and take 171 to 174. SignUpModeEnum's constants
        // sit at -251 to -253.
        ID_BY_CLASS.put(SignUpModeEnum.class, new VersionInfo(171, 1, false));

        ID_BY_CLASS.put(SignUpTO.class, new VersionInfo(172, 1, false));

        ID_BY_CLASS.put(SignUpRequestTO.class, new VersionInfo(173, 1, false));

        ID_BY_CLASS.put(SignUpResponseTO.class, new VersionInfo(174, 1, false));

        // Study classes take 175 to 184. The three Enum-named ones, 179, 181 and 183, have
        // constants from -254 to -266, in that same order.
        ID_BY_CLASS.put(StudiesRequest.class, new VersionInfo(175, 1, false));

        ID_BY_CLASS.put(StudyCloudTO.class, new VersionInfo(176, 1, false));

        ID_BY_CLASS.put(StudyDescriptionTO.class, new VersionInfo(177, 1, false));

        ID_BY_CLASS.put(StudyParameterRangeTO.class, new VersionInfo(178, 1, false));

        ID_BY_CLASS.put(StudyParameterRangeTypeEnum.class, new VersionInfo(179, 1, false));

        ID_BY_CLASS.put(StudyParameterTO.class, new VersionInfo(180, 1, false));

        ID_BY_CLASS.put(StudyParameterTypeEnum.class, new VersionInfo(181, 1, false));

        ID_BY_CLASS.put(StudyPlotTO.class, new VersionInfo(182, 1, false));

        ID_BY_CLASS.put(StudyPlotTypeEnum.class, new VersionInfo(183, 1, false));

        ID_BY_CLASS.put(StudyTO.class, new VersionInfo(184, 1, false));

        // User request and response classes, 185 to 192, are registered in request/response pairs.
        // A later pair for deleting a user takes 275 and 276.
        ID_BY_CLASS.put(ChangePasswordRequestTO.class, new VersionInfo(185, 1, false));

        ID_BY_CLASS.put(ChangePasswordResponseTO.class, new VersionInfo(186, 1, false));

        ID_BY_CLASS.put(RestorePasswordRequestTO.class, new VersionInfo(187, 1, false));

        ID_BY_CLASS.put(RestorePasswordResponseTO.class, new VersionInfo(188, 1, false));

        ID_BY_CLASS.put(StatementsRequestTO.class, new VersionInfo(189, 1, false));

        ID_BY_CLASS.put(StatementsResponseTO.class, new VersionInfo(190, 1, false));

        ID_BY_CLASS.put(UserInfoRequestTO.class, new VersionInfo(191, 1, false));

        ID_BY_CLASS.put(UserInfoResponseTO.class, new VersionInfo(192, 1, false));

        // Shared value classes from the dxplatform util package take 193 to 198.
        ID_BY_CLASS.put(CurrencyTO.class, new VersionInfo(193, 1, false));

        ID_BY_CLASS.put(CurrencyValueTO.class, new VersionInfo(194, 1, false));

        ID_BY_CLASS.put(KeyValueTO.class, new VersionInfo(195, 1, false));

        ID_BY_CLASS.put(KeyValuesTO.class, new VersionInfo(196, 1, false));

        // ListValuesMapTO is generic, but only its Class object is stored, so one id covers every
        // type argument. Case 197 creates it with the diamond.
        ID_BY_CLASS.put(ListValuesMapTO.class, new VersionInfo(197, 1, false));

        ID_BY_CLASS.put(PriceIncrementsTO.class, new VersionInfo(198, 1, false));

        // Ids 199 to 209 cover the pipestone protocol classes themselves, such as Packet and the
        // session, subscription and action messages. One numbering therefore serves both the
        // protocol messages and the dxplatform payloads they carry.
        ID_BY_CLASS.put(CloseAssemblerRequest.class, new VersionInfo(199, 1, false));

        ID_BY_CLASS.put(CreateAssemblerRequest.class, new VersionInfo(200, 1, false));

        ID_BY_CLASS.put(Packet.class, new VersionInfo(201, 1, false));

        ID_BY_CLASS.put(SessionClosedNotification.class, new VersionInfo(202, 1, false));

        ID_BY_CLASS.put(SetOptionsRequest.class, new VersionInfo(203, 1, false));

        ID_BY_CLASS.put(SubscriptionRequest.class, new VersionInfo(204, 1, false));

        ID_BY_CLASS.put(SubscriptionResponse.class, new VersionInfo(205, 1, false));

        ID_BY_CLASS.put(ActionRequest.class, new VersionInfo(206, 1, false));

        ID_BY_CLASS.put(ActionResult.class, new VersionInfo(207, 1, false));

        ID_BY_CLASS.put(SessionIdRequest.class, new VersionInfo(208, 1, false));

        ID_BY_CLASS.put(SessionIdResponse.class, new VersionInfo(209, 1, false));

        // Pipestone util classes take 210 to 221. The generic ones, 211, 212, 216 and 217, are
        // registered by class alone, like ListValuesMapTO above.
        ID_BY_CLASS.put(BitSetTO.class, new VersionInfo(210, 1, false));

        ID_BY_CLASS.put(DecimalMapTO.class, new VersionInfo(211, 1, false));

        ID_BY_CLASS.put(EnumSetTO.class, new VersionInfo(212, 1, false));

        ID_BY_CLASS.put(ErrorTO.class, new VersionInfo(213, 1, false));

        ID_BY_CLASS.put(ErrorTypeEnum.class, new VersionInfo(214, 1, false));

        ID_BY_CLASS.put(IntListTO.class, new VersionInfo(215, 1, false));

        ID_BY_CLASS.put(ListTO.class, new VersionInfo(216, 1, false));

        ID_BY_CLASS.put(ListWithSelectionTO.class, new VersionInfo(217, 1, false));

        ID_BY_CLASS.put(LongListTO.class, new VersionInfo(218, 1, false));

        ID_BY_CLASS.put(ReferenceTO.class, new VersionInfo(219, 1, false));

        ID_BY_CLASS.put(StringListTO.class, new VersionInfo(220, 1, false));

        // VoidTO is registered both as a class, id 221, and as its VALUE constant, id -271.
        // instanceFor(221) returns a freshly built VoidTO, while instanceFor(-271) returns
        // VoidTO.VALUE, so the two results are never the same object.
        ID_BY_CLASS.put(VoidTO.class, new VersionInfo(221, 1, false));

        // CoreSSOTokenTO is the first class entry whose second VersionInfo argument is not 1. From
        // here down the second argument never falls as the ids rise, ending at 64 for ids 312 to
        // 315.
        ID_BY_CLASS.put(CoreSSOTokenTO.class, new VersionInfo(222, 7, false));

        // The watchlist classes, 223 to 237, all pass 8 as the second argument. The copy,
        // favorites and favourite-watchlist classes of the same package come later with 50, 52 and
        // 60.
        ID_BY_CLASS.put(WatchlistCreateRequestTO.class, new VersionInfo(223, 8, false));

        ID_BY_CLASS.put(WatchlistCreateResponseTO.class, new VersionInfo(224, 8, false));

        ID_BY_CLASS.put(WatchlistDeleteRequestTO.class, new VersionInfo(225, 8, false));

        ID_BY_CLASS.put(WatchlistDeleteResponseTO.class, new VersionInfo(226, 8, false));

        ID_BY_CLASS.put(WatchlistRenameRequestTO.class, new VersionInfo(227, 8, false));

        ID_BY_CLASS.put(WatchlistRenameResponseTO.class, new VersionInfo(228, 8, false));

        ID_BY_CLASS.put(WatchlistTO.class, new VersionInfo(229, 8, false));

        ID_BY_CLASS.put(WatchlistUpdateRequestTO.class, new VersionInfo(230, 8, false));

        ID_BY_CLASS.put(WatchlistUpdateResponseTO.class, new VersionInfo(231, 8, false));

        ID_BY_CLASS.put(WatchlistWithContentRequestTO.class, new VersionInfo(232, 8, false));

        ID_BY_CLASS.put(WatchlistWithContentResponseTO.class, new VersionInfo(233, 8, false));

        ID_BY_CLASS.put(WatchlistWithContentTO.class, new VersionInfo(234, 8, false));

        ID_BY_CLASS.put(WatchlistsRequestTO.class, new VersionInfo(235, 8, false));

        ID_BY_CLASS.put(WatchlistsResponseTO.class, new VersionInfo(236, 8, false));

        ID_BY_CLASS.put(WatchlistsTO.class, new VersionInfo(237, 8, false));

        // PlatformEnum and PushNotificationSettingTO pass 9 as the second argument. PlatformEnum's
        // three constants, at -272 to -274, pass 9 as well.
        ID_BY_CLASS.put(PlatformEnum.class, new VersionInfo(238, 9, false));

        ID_BY_CLASS.put(PushNotificationSettingTO.class, new VersionInfo(239, 9, false));

        // The external link request and response, 240 and 241, pass 10.
        ID_BY_CLASS.put(ExternalLinkRequestTO.class, new VersionInfo(240, 10, false));

        ID_BY_CLASS.put(ExternalLinkResponseTO.class, new VersionInfo(241, 10, false));

        // The single-quote request and response, 242 and 243, pass 17. No class entry uses any
        // second argument from 11 to 16.
        ID_BY_CLASS.put(SingleQuoteRequestTO.class, new VersionInfo(242, 17, false));

        ID_BY_CLASS.put(SingleQuoteResponseTO.class, new VersionInfo(243, 17, false));

        // Ids 244 to 254 share 18 and bring in order history, close-all and trade history. Their
        // Enum-named members, 246, 250 and 254, get constants at -278 to -313, -314 to -316 and
        // -317 to -323, also with 18.
        ID_BY_CLASS.put(OrderHistoryRequest.class, new VersionInfo(244, 18, false));

        ID_BY_CLASS.put(OrderHistoryResponse.class, new VersionInfo(245, 18, false));

        ID_BY_CLASS.put(OrderHistoryStatusEnum.class, new VersionInfo(246, 18, false));

        ID_BY_CLASS.put(OrderHistoryTO.class, new VersionInfo(247, 18, false));

        ID_BY_CLASS.put(CloseAllPositionRequestTO.class, new VersionInfo(248, 18, false));

        ID_BY_CLASS.put(CloseAllPositionResponseTO.class, new VersionInfo(249, 18, false));

        ID_BY_CLASS.put(PositionEffectEnum.class, new VersionInfo(250, 18, false));

        ID_BY_CLASS.put(TradeHistoryRequest.class, new VersionInfo(251, 18, false));

        ID_BY_CLASS.put(TradeHistoryResponse.class, new VersionInfo(252, 18, false));

        ID_BY_CLASS.put(TradeHistoryTO.class, new VersionInfo(253, 18, false));

        ID_BY_CLASS.put(TradeSideEnum.class, new VersionInfo(254, 18, false));

        // The aggregated order classes, 255 to 257, pass 19. They sit far from the aggregated
        // position classes at 138 to 140.
        ID_BY_CLASS.put(AggregatedOrderTO.class, new VersionInfo(255, 19, false));

        ID_BY_CLASS.put(AggregatedOrdersRequestTO.class, new VersionInfo(256, 19, false));

        ID_BY_CLASS.put(AggregatedOrdersResponseTO.class, new VersionInfo(257, 19, false));

        // StatisticsPeriodEnum, a quote-package class, takes 258 with 20. Its six constants, -324
        // to -329, pass 20 as well.
        ID_BY_CLASS.put(StatisticsPeriodEnum.class, new VersionInfo(258, 20, false));

        // OrderPartiallyFilledEventTO takes 259 with 23, well apart from OrderEventTO at 91.
        ID_BY_CLASS.put(OrderPartiallyFilledEventTO.class, new VersionInfo(259, 23, false));

        // Ids 260 to 264 share 29 and add instrument details, daily financing and trading hours.
        // TimeRangeTO from the trading-hours package follows later, at 269 with 35.
        ID_BY_CLASS.put(InstrumentDetailsTO.class, new VersionInfo(260, 29, false));

        ID_BY_CLASS.put(DayFinancingTO.class, new VersionInfo(261, 29, false));

        ID_BY_CLASS.put(InstrumentDailyFinancingTO.class, new VersionInfo(262, 29, false));

        ID_BY_CLASS.put(DayTradingHoursTO.class, new VersionInfo(263, 29, false));

        ID_BY_CLASS.put(InstrumentTradingHoursTO.class, new VersionInfo(264, 29, false));

        // AccountCashTypeEnum takes 265 with 30. Its constants CASH, MARGIN and UNKNOWN sit at
        // -330 to -332, with the same 30.
        ID_BY_CLASS.put(AccountCashTypeEnum.class, new VersionInfo(265, 30, false));

        // MultiCurrencyAccountMetricsTO takes 266 and is the only entry that passes 31.
        ID_BY_CLASS.put(MultiCurrencyAccountMetricsTO.class, new VersionInfo(266, 31, false));

        // MarginRateTO takes 267 with 32. No entry anywhere passes 33 as its second argument.
        ID_BY_CLASS.put(MarginRateTO.class, new VersionInfo(267, 32, false));

        // FinancingModeEnum takes 268 with 34. Its two constants, at -333 and -334, pass 34 too.
        ID_BY_CLASS.put(FinancingModeEnum.class, new VersionInfo(268, 34, false));

        // TimeRangeTO takes 269 and is the only entry that passes 35.
        ID_BY_CLASS.put(TimeRangeTO.class, new VersionInfo(269, 35, false));

        // The portal link request, response and value classes take 270 to 272, all with 38.
        ID_BY_CLASS.put(PortalLinksRequestTO.class, new VersionInfo(270, 38, false));

        ID_BY_CLASS.put(PortalLinksResponseTO.class, new VersionInfo(271, 38, false));

        ID_BY_CLASS.put(PortalLinksTO.class, new VersionInfo(272, 38, false));

        // CashAccountOrderValidationParamsTO joins the validation classes at 273 with 39, apart
        // from their block at 68 to 81. Case 273 builds it with new.
        ID_BY_CLASS.put(CashAccountOrderValidationParamsTO.class, new VersionInfo(273, 39, false));

        // ExDividendsTO takes 274 with 41. The value 40 appears only on the
        // OrderOperationEnum.UNDEFINED constant at -335.
        ID_BY_CLASS.put(ExDividendsTO.class, new VersionInfo(274, 41, false));

        // The delete-user request and response take 275 and 276, with 42.
        ID_BY_CLASS.put(DeleteUserRequestTO.class, new VersionInfo(275, 42, false));

        ID_BY_CLASS.put(DeleteUserResponseTO.class, new VersionInfo(276, 42, false));

        // InstrumentTypeEnum takes 277 with 43. Its 23 constants fill -336 to -358, each with 43.
        ID_BY_CLASS.put(InstrumentTypeEnum.class, new VersionInfo(277, 43, false));

        // Ids 278 to 288 share 44 and add the cash order editor and news classes.
        // AbstractCashOrderValidationParamsTO at 278 is one that instanceFor refuses: case 278
        // throws, while the cash validation classes at 283 to 285 are built normally.
        ID_BY_CLASS.put(AbstractCashOrderValidationParamsTO.class, new VersionInfo(278, 44, false));

        ID_BY_CLASS.put(CashOrderEditorParametersTO.class, new VersionInfo(279, 44, false));

        ID_BY_CLASS.put(CashOrderParametersRequest.class, new VersionInfo(280, 44, false));

        ID_BY_CLASS.put(CashOrderParametersResponse.class, new VersionInfo(281, 44, false));

        ID_BY_CLASS.put(DecimalFieldDescriptorTO.class, new VersionInfo(282, 44, false));

        ID_BY_CLASS.put(LimitCashOrderValidationParamsTO.class, new VersionInfo(283, 44, false));

        ID_BY_CLASS.put(MarketCashOrderValidationParamsTO.class, new VersionInfo(284, 44, false));

        ID_BY_CLASS.put(StopCashOrderValidationParamsTO.class, new VersionInfo(285, 44, false));

        // The news classes, 286 to 288, are the last class entries with 44. OrderEntryTypeEnum
        // gains three constants with 44, at -359 to -361.
        ID_BY_CLASS.put(NewsDetailsTO.class, new VersionInfo(286, 44, false));

        ID_BY_CLASS.put(NewsRequest.class, new VersionInfo(287, 44, false));

        ID_BY_CLASS.put(NewsResponse.class, new VersionInfo(288, 44, false));

        // The watchlist copy request and response take 289 and 290, with 50. No entry uses any
        // second argument from 45 to 49.
        ID_BY_CLASS.put(WatchlistCopyRequestTO.class, new VersionInfo(289, 50, false));

        ID_BY_CLASS.put(WatchlistCopyResponseTO.class, new VersionInfo(290, 50, false));

        // The favorites requests and responses, 291 to 296, share 52: three request/response pairs
        // in a row.
        ID_BY_CLASS.put(EditFavoritesRequestTO.class, new VersionInfo(291, 52, false));

        ID_BY_CLASS.put(EditFavoritesResponseTO.class, new VersionInfo(292, 52, false));

        ID_BY_CLASS.put(IsInstrumentInFavoritesRequestTO.class, new VersionInfo(293, 52, false));

        ID_BY_CLASS.put(IsInstrumentInFavoritesResponseTO.class, new VersionInfo(294, 52, false));

        ID_BY_CLASS.put(ToggleInFavoritesRequestTO.class, new VersionInfo(295, 52, false));

        ID_BY_CLASS.put(ToggleInFavoritesResponseTO.class, new VersionInfo(296, 52, false));

        // The account statement report pair takes 297 and 298, with 55.
        ID_BY_CLASS.put(AccountStatementReportRequestTO.class, new VersionInfo(297, 55, false));

        ID_BY_CLASS.put(AccountStatementReportResponseTO.class, new VersionInfo(298, 55, false));

        // The instrument-by-symbol pair takes 299 and 300, with 56.
        ID_BY_CLASS.put(GetInstrumentsBySymbolRequestTO.class, new VersionInfo(299, 56, false));

        ID_BY_CLASS.put(GetInstrumentsBySymbolResponseTO.class, new VersionInfo(300, 56, false));

        // Menu classes take 301 to 304 with 57. MenuItemTypeEnum and ThemeEnum get constants at
        // -362 to -367 with 57, and MenuItemTypeEnum.TITLE follows at -370 with 59.
        ID_BY_CLASS.put(MenuItemTypeEnum.class, new VersionInfo(301, 57, false));

        ID_BY_CLASS.put(MenuRequestTO.class, new VersionInfo(302, 57, false));

        ID_BY_CLASS.put(MenuResponseTO.class, new VersionInfo(303, 57, false));

        ID_BY_CLASS.put(ThemeEnum.class, new VersionInfo(304, 57, false));

        // MenuItemDisplayTypeEnum takes 305 with 58. Its two constants, -368 and -369, pass 58
        // too.
        ID_BY_CLASS.put(MenuItemDisplayTypeEnum.class, new VersionInfo(305, 58, false));

        // The favourite-watchlist pair takes 306 and 307 with 60, the only use of 60. No entry
        // passes 61 or 62.
        ID_BY_CLASS.put(FavouriteWatchlistRequestTO.class, new VersionInfo(306, 60, false));

        ID_BY_CLASS.put(FavouriteWatchlistResponseTO.class, new VersionInfo(307, 60, false));

        // Ids 308 to 311 share 63 and add a liquidation event with its Enum-named helpers. The
        // helpers' nine constants sit at -371 to -379, each with 63.
        ID_BY_CLASS.put(LiquidationStatusEnum.class, new VersionInfo(308, 63, false));

        ID_BY_CLASS.put(PropLiquidationEventTO.class, new VersionInfo(309, 63, false));

        ID_BY_CLASS.put(PropLiquidationTypeEnum.class, new VersionInfo(310, 63, false));

        ID_BY_CLASS.put(UnitTypeEnum.class, new VersionInfo(311, 63, false));

        // 312 was the highest positive id of the first table.
        ID_BY_CLASS.put(PropAccountLiquidationEventTO.class, new VersionInfo(312, 64, false));

        // The link-parameter service that menu links and LinksRepoImpl use; added after 312.
        ID_BY_CLASS.put(UrlParamTO.class, new VersionInfo(313, 64, false));

        // Id 314 takes 64, like its neighbours 313 and 315, and case 314 builds it with new.
        ID_BY_CLASS.put(UrlParamsRequestTO.class, new VersionInfo(314, 64, false));

        // UrlParamsResponseTO holds the highest positive id, 315. The switch in instanceFor stops
        // at the same number, so a class added here with id 316 also needs case 316 there. Without
        // that case, instanceFor(316) falls through to the exception.
        ID_BY_CLASS.put(UrlParamsResponseTO.class, new VersionInfo(315, 64, false));

        // Constant objects are registered by value, not by class, starting at -1 and counting
        // down. The third argument is true on every call below, where every class entry above
        // passed false. instanceFor(-1) returns AccountMetricTypeEnum.COLORED itself, not a new
        // object.
        registerInstance(AccountMetricTypeEnum.COLORED, new VersionInfo(-1, 1, true));

        registerInstance(AccountMetricTypeEnum.SIGN_LESS_COLORED, new VersionInfo(-2, 1, true));

        registerInstance(AccountMetricTypeEnum.VALUE, new VersionInfo(-3, 1, true));

        // PlatformTypeEnum's three constants, -4 to -6, follow those of AccountMetricTypeEnum. The
        // constants of first-block classes are numbered in the order of their class ids: 5, 9, 10,
        // 11 and onward.
        registerInstance(PlatformTypeEnum.DEMO, new VersionInfo(-4, 1, true));

        registerInstance(PlatformTypeEnum.LIVE, new VersionInfo(-5, 1, true));

        registerInstance(PlatformTypeEnum.UNKNOWN, new VersionInfo(-6, 1, true));

        // StakeTypeEnum's constants take -7 to -9, in name order, so UNKNOWN comes after
        // SPREAD_BET.
        registerInstance(StakeTypeEnum.DEFAULT, new VersionInfo(-7, 1, true));

        registerInstance(StakeTypeEnum.SPREAD_BET, new VersionInfo(-8, 1, true));

        registerInstance(StakeTypeEnum.UNKNOWN, new VersionInfo(-9, 1, true));

        // The alert Enum-named classes get their constants from -10 to -26, following class ids
        // 11, 12, 15 and 18.
        registerInstance(AlertNotificationTypeEnum.EMAIL, new VersionInfo(-10, 1, true));

        registerInstance(AlertNotificationTypeEnum.PLATFORM, new VersionInfo(-11, 1, true));

        registerInstance(AlertNotificationTypeEnum.PUSH, new VersionInfo(-12, 1, true));

        registerInstance(AlertNotificationTypeEnum.SMS, new VersionInfo(-13, 1, true));

        registerInstance(AlertStatusEnum.ACTIVE, new VersionInfo(-14, 1, true));

        registerInstance(AlertStatusEnum.CANCELLED, new VersionInfo(-15, 1, true));

        registerInstance(AlertStatusEnum.ERROR, new VersionInfo(-16, 1, true));

        registerInstance(AlertStatusEnum.EXPIRED, new VersionInfo(-17, 1, true));

        registerInstance(AlertStatusEnum.TRIGGERED, new VersionInfo(-18, 1, true));

        registerInstance(AlertStatusEnum.UNDEFINED, new VersionInfo(-19, 1, true));

        registerInstance(AlertTypeEnum.MARKET, new VersionInfo(-20, 1, true));

        registerInstance(AlertTypeEnum.PORTFOLIO, new VersionInfo(-21, 1, true));

        registerInstance(AlertTypeEnum.UNDEFINED, new VersionInfo(-22, 1, true));

        registerInstance(AlertActionEnum.CANCEL, new VersionInfo(-23, 1, true));

        registerInstance(AlertActionEnum.CREATE, new VersionInfo(-24, 1, true));

        registerInstance(AlertActionEnum.MODIFY, new VersionInfo(-25, 1, true));

        registerInstance(AlertActionEnum.UNDEFINED, new VersionInfo(-26, 1, true));

        // Operator constants for alert expressions run from -27 to -38: arithmetic first, then
        // boolean, then comparator, matching class ids 23, 24 and 25.
        registerInstance(ArithmeticOperatorEnum.DIVIDE, new VersionInfo(-27, 1, true));

        registerInstance(ArithmeticOperatorEnum.MINUS, new VersionInfo(-28, 1, true));

        registerInstance(ArithmeticOperatorEnum.MULTIPLY, new VersionInfo(-29, 1, true));

        registerInstance(ArithmeticOperatorEnum.PLUS, new VersionInfo(-30, 1, true));

        registerInstance(BooleanOperatorEnum.AND, new VersionInfo(-31, 1, true));

        registerInstance(BooleanOperatorEnum.OR, new VersionInfo(-32, 1, true));

        registerInstance(ComparatorOperatorEnum.EQ, new VersionInfo(-33, 1, true));

        registerInstance(ComparatorOperatorEnum.LESS, new VersionInfo(-34, 1, true));

        registerInstance(ComparatorOperatorEnum.LESS_EQ, new VersionInfo(-35, 1, true));

        registerInstance(ComparatorOperatorEnum.MORE, new VersionInfo(-36, 1, true));

        registerInstance(ComparatorOperatorEnum.MORE_EQ, new VersionInfo(-37, 1, true));

        registerInstance(ComparatorOperatorEnum.NOT_EQ, new VersionInfo(-38, 1, true));

        // MarketFieldEnum has the longest run in the first block, 40 constants from -39 to -78.
        // They are numbered by name, so the CALC_ ones come first and the UNDERLYING_ ones last.
        registerInstance(MarketFieldEnum.CALC_CHANGE, new VersionInfo(-39, 1, true));

        registerInstance(MarketFieldEnum.CALC_CHANGE_PERCENT, new VersionInfo(-40, 1, true));

        registerInstance(MarketFieldEnum.CALC_CHANGE_SINCE_OPEN, new VersionInfo(-41, 1, true));

        registerInstance(MarketFieldEnum.CALC_DAY_RANGE, new VersionInfo(-42, 1, true));

        registerInstance(MarketFieldEnum.CALC_GAP, new VersionInfo(-43, 1, true));

        registerInstance(MarketFieldEnum.CALC_GAP_PERCENT, new VersionInfo(-44, 1, true));

        registerInstance(MarketFieldEnum.CALC_LAST_CHANGE, new VersionInfo(-45, 1, true));

        registerInstance(MarketFieldEnum.CALC_LAST_CHANGE_PERCENT, new VersionInfo(-46, 1, true));

        registerInstance(MarketFieldEnum.CALC_LOT_SIZE, new VersionInfo(-47, 1, true));

        registerInstance(MarketFieldEnum.CALC_MARK, new VersionInfo(-48, 1, true));

        registerInstance(MarketFieldEnum.CALC_MARK_CHANGE, new VersionInfo(-49, 1, true));

        registerInstance(MarketFieldEnum.CALC_MARK_CHANGE_PERCENT, new VersionInfo(-50, 1, true));

        registerInstance(MarketFieldEnum.CALC_MID, new VersionInfo(-51, 1, true));

        registerInstance(MarketFieldEnum.CALC_MID_CHANGE, new VersionInfo(-52, 1, true));

        registerInstance(MarketFieldEnum.CALC_MID_CHANGE_PERCENT, new VersionInfo(-53, 1, true));

        registerInstance(MarketFieldEnum.CALC_SPREAD, new VersionInfo(-54, 1, true));

        registerInstance(MarketFieldEnum.CALC_SPREAD_PERCENT, new VersionInfo(-55, 1, true));

        registerInstance(MarketFieldEnum.GREEKS_DELTA, new VersionInfo(-56, 1, true));

        registerInstance(MarketFieldEnum.GREEKS_GAMMA, new VersionInfo(-57, 1, true));

        registerInstance(MarketFieldEnum.GREEKS_RHO, new VersionInfo(-58, 1, true));

        registerInstance(MarketFieldEnum.GREEKS_THETA, new VersionInfo(-59, 1, true));

        registerInstance(MarketFieldEnum.GREEKS_VEGA, new VersionInfo(-60, 1, true));

        registerInstance(MarketFieldEnum.GREEKS_VOLATILITY, new VersionInfo(-61, 1, true));

        registerInstance(MarketFieldEnum.PROFILE_DESCRIPTION, new VersionInfo(-62, 1, true));

        registerInstance(MarketFieldEnum.QUOTE_ASK_PRICE, new VersionInfo(-63, 1, true));

        registerInstance(MarketFieldEnum.QUOTE_ASK_SIZE, new VersionInfo(-64, 1, true));

        registerInstance(MarketFieldEnum.QUOTE_BID_PRICE, new VersionInfo(-65, 1, true));

        registerInstance(MarketFieldEnum.QUOTE_BID_SIZE, new VersionInfo(-66, 1, true));

        registerInstance(MarketFieldEnum.SUMMARY_DAY_CLOSE_PRICE, new VersionInfo(-67, 1, true));

        registerInstance(MarketFieldEnum.SUMMARY_DAY_HIGH_PRICE, new VersionInfo(-68, 1, true));

        registerInstance(MarketFieldEnum.SUMMARY_DAY_LOW_PRICE, new VersionInfo(-69, 1, true));

        registerInstance(MarketFieldEnum.SUMMARY_DAY_OPEN_PRICE, new VersionInfo(-70, 1, true));

        registerInstance(MarketFieldEnum.SUMMARY_OPEN_INTEREST, new VersionInfo(-71, 1, true));

        registerInstance(MarketFieldEnum.SUMMARY_PREV_DAY_CLOSE_PRICE, new VersionInfo(-72, 1, true));

        registerInstance(MarketFieldEnum.TRADE_DAY_VOLUME, new VersionInfo(-73, 1, true));

        registerInstance(MarketFieldEnum.TRADE_PRICE, new VersionInfo(-74, 1, true));

        registerInstance(MarketFieldEnum.UNDERLYING_BACK_VOLATILITY, new VersionInfo(-75, 1, true));

        registerInstance(MarketFieldEnum.UNDERLYING_FRONT_VOLATILITY, new VersionInfo(-76, 1, true));

        registerInstance(MarketFieldEnum.UNDERLYING_PUT_CALL_RATIO, new VersionInfo(-77, 1, true));

        registerInstance(MarketFieldEnum.UNDERLYING_VOLATILITY, new VersionInfo(-78, 1, true));

        // OperandTypeEnum's eight constants take -79 to -86.
        registerInstance(OperandTypeEnum.GREEKS, new VersionInfo(-79, 1, true));

        registerInstance(OperandTypeEnum.PROFILE, new VersionInfo(-80, 1, true));

        registerInstance(OperandTypeEnum.QUOTE, new VersionInfo(-81, 1, true));

        registerInstance(OperandTypeEnum.SUMMARY, new VersionInfo(-82, 1, true));

        registerInstance(OperandTypeEnum.TRADE, new VersionInfo(-83, 1, true));

        registerInstance(OperandTypeEnum.UNDERLYING, new VersionInfo(-84, 1, true));

        registerInstance(OperandTypeEnum.VALUE, new VersionInfo(-85, 1, true));

        registerInstance(OperandTypeEnum.VALUE_PERCENT, new VersionInfo(-86, 1, true));

        // ChartAggregationPeriodEnum's constants, -87 to -101, are numbered in name-text order.
        // MIN10, MIN15 and MIN30 come before MIN5, so an id's position says nothing about the
        // length of the period.
        registerInstance(ChartAggregationPeriodEnum.AUTO, new VersionInfo(-87, 1, true));

        registerInstance(ChartAggregationPeriodEnum.DAY, new VersionInfo(-88, 1, true));

        registerInstance(ChartAggregationPeriodEnum.HOUR1, new VersionInfo(-89, 1, true));

        registerInstance(ChartAggregationPeriodEnum.HOUR2, new VersionInfo(-90, 1, true));

        registerInstance(ChartAggregationPeriodEnum.HOUR4, new VersionInfo(-91, 1, true));

        registerInstance(ChartAggregationPeriodEnum.HOUR6, new VersionInfo(-92, 1, true));

        registerInstance(ChartAggregationPeriodEnum.HOUR8, new VersionInfo(-93, 1, true));

        registerInstance(ChartAggregationPeriodEnum.MIN1, new VersionInfo(-94, 1, true));

        registerInstance(ChartAggregationPeriodEnum.MIN10, new VersionInfo(-95, 1, true));

        registerInstance(ChartAggregationPeriodEnum.MIN15, new VersionInfo(-96, 1, true));

        registerInstance(ChartAggregationPeriodEnum.MIN30, new VersionInfo(-97, 1, true));

        registerInstance(ChartAggregationPeriodEnum.MIN5, new VersionInfo(-98, 1, true));

        registerInstance(ChartAggregationPeriodEnum.MONTH, new VersionInfo(-99, 1, true));

        registerInstance(ChartAggregationPeriodEnum.WEEK, new VersionInfo(-100, 1, true));

        registerInstance(ChartAggregationPeriodEnum.YEAR, new VersionInfo(-101, 1, true));

        // ChartRangeEnum's first 26 constants take -102 to -127, also in name-text order, with
        // DAY160 before DAY30. Three more constants of this class are registered much later, at
        // -275 to -277.
        registerInstance(ChartRangeEnum.AUTO, new VersionInfo(-102, 1, true));

        registerInstance(ChartRangeEnum.DAY1, new VersionInfo(-103, 1, true));

        registerInstance(ChartRangeEnum.DAY10, new VersionInfo(-104, 1, true));

        registerInstance(ChartRangeEnum.DAY15, new VersionInfo(-105, 1, true));

        registerInstance(ChartRangeEnum.DAY160, new VersionInfo(-106, 1, true));

        registerInstance(ChartRangeEnum.DAY30, new VersionInfo(-107, 1, true));

        registerInstance(ChartRangeEnum.DAY5, new VersionInfo(-108, 1, true));

        registerInstance(ChartRangeEnum.DAY55, new VersionInfo(-109, 1, true));

        registerInstance(ChartRangeEnum.DAY80, new VersionInfo(-110, 1, true));

        registerInstance(ChartRangeEnum.MIN30, new VersionInfo(-111, 1, true));

        registerInstance(ChartRangeEnum.MIN5, new VersionInfo(-112, 1, true));

        registerInstance(ChartRangeEnum.MIN60, new VersionInfo(-113, 1, true));

        registerInstance(ChartRangeEnum.MONTH1, new VersionInfo(-114, 1, true));

        registerInstance(ChartRangeEnum.MONTH3, new VersionInfo(-115, 1, true));

        registerInstance(ChartRangeEnum.MONTH6, new VersionInfo(-116, 1, true));

        registerInstance(ChartRangeEnum.TODAY, new VersionInfo(-117, 1, true));

        registerInstance(ChartRangeEnum.WEEK1, new VersionInfo(-118, 1, true));

        registerInstance(ChartRangeEnum.YEAR1, new VersionInfo(-119, 1, true));

        registerInstance(ChartRangeEnum.YEAR170, new VersionInfo(-120, 1, true));

        registerInstance(ChartRangeEnum.YEAR2, new VersionInfo(-121, 1, true));

        registerInstance(ChartRangeEnum.YEAR4, new VersionInfo(-122, 1, true));

        registerInstance(ChartRangeEnum.YEAR40, new VersionInfo(-123, 1, true));

        registerInstance(ChartRangeEnum.YEAR5, new VersionInfo(-124, 1, true));

        registerInstance(ChartRangeEnum.YEAR6, new VersionInfo(-125, 1, true));

        registerInstance(ChartRangeEnum.YEAR8, new VersionInfo(-126, 1, true));

        registerInstance(ChartRangeEnum.YTD, new VersionInfo(-127, 1, true));

        // Order editor actions take -128 to -131, with UNDEFINED between ISSUE and VALIDATE
        // because of name order.
        registerInstance(OrderEditorActionEnum.CHANGE_VALIDATION_PARAMS, new VersionInfo(-128, 1, true));

        registerInstance(OrderEditorActionEnum.ISSUE, new VersionInfo(-129, 1, true));

        registerInstance(OrderEditorActionEnum.UNDEFINED, new VersionInfo(-130, 1, true));

        registerInstance(OrderEditorActionEnum.VALIDATE, new VersionInfo(-131, 1, true));

        // OrderEntryTypeEnum's first ten constants take -132 to -141. Its CASH_ constants arrive
        // later, at -359 to -361, instead of being slotted in here, where they would have shifted
        // the number of every constant after -141.
        registerInstance(OrderEntryTypeEnum.LIMIT, new VersionInfo(-132, 1, true));

        registerInstance(OrderEntryTypeEnum.MARKET, new VersionInfo(-133, 1, true));

        registerInstance(OrderEntryTypeEnum.OCO, new VersionInfo(-134, 1, true));

        registerInstance(OrderEntryTypeEnum.POSITION, new VersionInfo(-135, 1, true));

        registerInstance(OrderEntryTypeEnum.POSITION_CLOSE, new VersionInfo(-136, 1, true));

        registerInstance(OrderEntryTypeEnum.STOP, new VersionInfo(-137, 1, true));

        registerInstance(OrderEntryTypeEnum.STOP_LOSS, new VersionInfo(-138, 1, true));

        registerInstance(OrderEntryTypeEnum.TAKE_PROFIT, new VersionInfo(-139, 1, true));

        registerInstance(OrderEntryTypeEnum.TRAIL_STOP, new VersionInfo(-140, 1, true));

        registerInstance(OrderEntryTypeEnum.UNDEFINED, new VersionInfo(-141, 1, true));

        // Event severities take -142 to -145.
        registerInstance(EventSeverityEnum.CRITICAL, new VersionInfo(-142, 1, true));

        registerInstance(EventSeverityEnum.MAJOR, new VersionInfo(-143, 1, true));

        registerInstance(EventSeverityEnum.MINOR, new VersionInfo(-144, 1, true));

        registerInstance(EventSeverityEnum.NORMAL, new VersionInfo(-145, 1, true));

        // EventTypeEnum's ten constants take -146 to -155.
        registerInstance(EventTypeEnum.ALERT_EVENT, new VersionInfo(-146, 1, true));

        registerInstance(EventTypeEnum.CANCELLED_CLOSE_BY_ORDER_EVENT, new VersionInfo(-147, 1, true));

        registerInstance(EventTypeEnum.CANCELLED_ORDER_EVENT, new VersionInfo(-148, 1, true));

        registerInstance(EventTypeEnum.FILLED_CLOSE_BY_ORDER_EVENT, new VersionInfo(-149, 1, true));

        registerInstance(EventTypeEnum.FILLED_ORDER_EVENT, new VersionInfo(-150, 1, true));

        registerInstance(EventTypeEnum.MARGIN_CALL_EVENT, new VersionInfo(-151, 1, true));

        registerInstance(EventTypeEnum.PLACED_CLOSE_BY_ORDER_EVENT, new VersionInfo(-152, 1, true));

        registerInstance(EventTypeEnum.PLACED_ORDER_EVENT, new VersionInfo(-153, 1, true));

        registerInstance(EventTypeEnum.REJECTED_CLOSE_BY_ORDER_EVENT, new VersionInfo(-154, 1, true));

        registerInstance(EventTypeEnum.REJECTED_ORDER_EVENT, new VersionInfo(-155, 1, true));

        // Alert event types and margin-call event types take -156 to -164, following class ids 88
        // and then 90.
        registerInstance(AlertEventTypeEnum.ALERT_REJECTED, new VersionInfo(-156, 1, true));

        registerInstance(AlertEventTypeEnum.ALERT_TRIGGERED, new VersionInfo(-157, 1, true));

        registerInstance(AlertEventTypeEnum.UNDEFINED, new VersionInfo(-158, 1, true));

        registerInstance(MarginCallEventTypeEnum.LIQUIDATION_COMPLETE, new VersionInfo(-159, 1, true));

        registerInstance(MarginCallEventTypeEnum.LIQUIDATION_IN_PROGRESS, new VersionInfo(-160, 1, true));

        registerInstance(MarginCallEventTypeEnum.MARGIN_CALL, new VersionInfo(-161, 1, true));

        registerInstance(MarginCallEventTypeEnum.RISK_LEVEL_1, new VersionInfo(-162, 1, true));

        registerInstance(MarginCallEventTypeEnum.RISK_LEVEL_2, new VersionInfo(-163, 1, true));

        registerInstance(MarginCallEventTypeEnum.UNDEFINED, new VersionInfo(-164, 1, true));

        // Heat-map parameters take -165 to -176.
        registerInstance(HeatMapParametersEnum.ASK, new VersionInfo(-165, 1, true));

        registerInstance(HeatMapParametersEnum.ASK_SIZE, new VersionInfo(-166, 1, true));

        registerInstance(HeatMapParametersEnum.BID, new VersionInfo(-167, 1, true));

        registerInstance(HeatMapParametersEnum.BID_SIZE, new VersionInfo(-168, 1, true));

        registerInstance(HeatMapParametersEnum.CHANGE, new VersionInfo(-169, 1, true));

        registerInstance(HeatMapParametersEnum.CLOSE, new VersionInfo(-170, 1, true));

        registerInstance(HeatMapParametersEnum.LAST, new VersionInfo(-171, 1, true));

        registerInstance(HeatMapParametersEnum.LAST_TRADE_SIZE, new VersionInfo(-172, 1, true));

        registerInstance(HeatMapParametersEnum.OPEN, new VersionInfo(-173, 1, true));

        registerInstance(HeatMapParametersEnum.PERCENT_SPREAD, new VersionInfo(-174, 1, true));

        registerInstance(HeatMapParametersEnum.SPREAD, new VersionInfo(-175, 1, true));

        registerInstance(HeatMapParametersEnum.VOLUME, new VersionInfo(-176, 1, true));

        // Instrument trading statuses take -177 to -180, followed by instrument properties at -181
        // to -193.
        registerInstance(InstrumentTradingStatusEnum.CLOSED, new VersionInfo(-177, 1, true));

        registerInstance(InstrumentTradingStatusEnum.CLOSE_ONLY, new VersionInfo(-178, 1, true));

        registerInstance(InstrumentTradingStatusEnum.OPENED, new VersionInfo(-179, 1, true));

        registerInstance(InstrumentTradingStatusEnum.UNDEFINED, new VersionInfo(-180, 1, true));

        registerInstance(InstrumentPropertyEnum.ABSOLUTE_DEVIATION, new VersionInfo(-181, 1, true));

        registerInstance(InstrumentPropertyEnum.BETA, new VersionInfo(-182, 1, true));

        registerInstance(InstrumentPropertyEnum.DISTANCE_FROM_LOCAL_MAXIMUM, new VersionInfo(-183, 1, true));

        registerInstance(InstrumentPropertyEnum.DISTANCE_FROM_LOCAL_MINIMUM, new VersionInfo(-184, 1, true));

        registerInstance(InstrumentPropertyEnum.FREE_FLOAT, new VersionInfo(-185, 1, true));

        registerInstance(InstrumentPropertyEnum.MARKET_VALUE, new VersionInfo(-186, 1, true));

        registerInstance(InstrumentPropertyEnum.MARKET_VALUE_DIVIDED_BY_BOOK_VALUE, new VersionInfo(-187, 1, true));

        registerInstance(InstrumentPropertyEnum.NET_INCOME, new VersionInfo(-188, 1, true));

        registerInstance(InstrumentPropertyEnum.PE_RATIO, new VersionInfo(-189, 1, true));

        registerInstance(InstrumentPropertyEnum.STOCK_CAPITAL, new VersionInfo(-190, 1, true));

        registerInstance(InstrumentPropertyEnum.TOTAL_EQUITY, new VersionInfo(-191, 1, true));

        registerInstance(InstrumentPropertyEnum.UNDEFINED, new VersionInfo(-192, 1, true));

        registerInstance(InstrumentPropertyEnum.WEIGHT, new VersionInfo(-193, 1, true));

        // Market type constants, -194 and -195, begin the order-package run that continues to
        // -228.
        registerInstance(MarketTypeEnum.AT_BEST, new VersionInfo(-194, 1, true));

        registerInstance(MarketTypeEnum.DEFAULT, new VersionInfo(-195, 1, true));

        // Order expirations take -196 to -205.
        registerInstance(OrderExpirationEnum.CONDITIONAL, new VersionInfo(-196, 1, true));

        registerInstance(OrderExpirationEnum.DAY, new VersionInfo(-197, 1, true));

        registerInstance(OrderExpirationEnum.FAK, new VersionInfo(-198, 1, true));

        registerInstance(OrderExpirationEnum.FOK, new VersionInfo(-199, 1, true));

        registerInstance(OrderExpirationEnum.GTC, new VersionInfo(-200, 1, true));

        registerInstance(OrderExpirationEnum.GTD, new VersionInfo(-201, 1, true));

        registerInstance(OrderExpirationEnum.IOC, new VersionInfo(-202, 1, true));

        registerInstance(OrderExpirationEnum.KEEP_REMAINDER, new VersionInfo(-203, 1, true));

        registerInstance(OrderExpirationEnum.SESSION, new VersionInfo(-204, 1, true));

        registerInstance(OrderExpirationEnum.UNDEFINED, new VersionInfo(-205, 1, true));

        // Only BUY and SELL are registered here, at -206 and -207. OrderOperationEnum.UNDEFINED
        // gets -335, with 40, much further down.
        registerInstance(OrderOperationEnum.BUY, new VersionInfo(-206, 1, true));

        registerInstance(OrderOperationEnum.SELL, new VersionInfo(-207, 1, true));

        // Order statuses take -208 to -217 in name order, so UNDEFINED sits between SENDING and
        // WORKING.
        registerInstance(OrderStatusEnum.CANCELED, new VersionInfo(-208, 1, true));

        registerInstance(OrderStatusEnum.CANCELING, new VersionInfo(-209, 1, true));

        registerInstance(OrderStatusEnum.EXECUTING, new VersionInfo(-210, 1, true));

        registerInstance(OrderStatusEnum.EXPIRED, new VersionInfo(-211, 1, true));

        registerInstance(OrderStatusEnum.FILLED, new VersionInfo(-212, 1, true));

        registerInstance(OrderStatusEnum.PENDING, new VersionInfo(-213, 1, true));

        registerInstance(OrderStatusEnum.REJECTED, new VersionInfo(-214, 1, true));

        registerInstance(OrderStatusEnum.SENDING, new VersionInfo(-215, 1, true));

        registerInstance(OrderStatusEnum.UNDEFINED, new VersionInfo(-216, 1, true));

        registerInstance(OrderStatusEnum.WORKING, new VersionInfo(-217, 1, true));

        // Order types take -218 to -225.
        registerInstance(OrderTypeEnum.CANCEL, new VersionInfo(-218, 1, true));

        registerInstance(OrderTypeEnum.LIMIT, new VersionInfo(-219, 1, true));

        registerInstance(OrderTypeEnum.MARKET, new VersionInfo(-220, 1, true));

        registerInstance(OrderTypeEnum.STOP, new VersionInfo(-221, 1, true));

        registerInstance(OrderTypeEnum.STOP_LIMIT, new VersionInfo(-222, 1, true));

        registerInstance(OrderTypeEnum.TRAIL_STOP, new VersionInfo(-223, 1, true));

        registerInstance(OrderTypeEnum.TRAIL_STOP_LIMIT, new VersionInfo(-224, 1, true));

        registerInstance(OrderTypeEnum.UNDEFINED, new VersionInfo(-225, 1, true));

        // Stop types take -226 to -228.
        registerInstance(StopTypeEnum.ASK, new VersionInfo(-226, 1, true));

        registerInstance(StopTypeEnum.BID, new VersionInfo(-227, 1, true));

        registerInstance(StopTypeEnum.DEFAULT, new VersionInfo(-228, 1, true));

        // Order-group types take -229 to -233.
        registerInstance(OrderGroupTypeEnum.IF_THEN, new VersionInfo(-229, 1, true));

        registerInstance(OrderGroupTypeEnum.IF_THEN_OCO, new VersionInfo(-230, 1, true));

        registerInstance(OrderGroupTypeEnum.OCO, new VersionInfo(-231, 1, true));

        registerInstance(OrderGroupTypeEnum.SINGLE, new VersionInfo(-232, 1, true));

        registerInstance(OrderGroupTypeEnum.UNKNOWN, new VersionInfo(-233, 1, true));

        // Instrument search types, for class id 143, take -234 to -236.
        registerInstance(InstrumentsSearchTypeEnum.DESCRIPTION, new VersionInfo(-234, 1, true));

        registerInstance(InstrumentsSearchTypeEnum.NAME, new VersionInfo(-235, 1, true));

        registerInstance(InstrumentsSearchTypeEnum.NAME_DESCRIPTION, new VersionInfo(-236, 1, true));

        // Position sides take -237 to -240.
        registerInstance(PositionSideEnum.ALL, new VersionInfo(-237, 1, true));

        registerInstance(PositionSideEnum.BUY, new VersionInfo(-238, 1, true));

        registerInstance(PositionSideEnum.SELL, new VersionInfo(-239, 1, true));

        registerInstance(PositionSideEnum.UNDEFINED, new VersionInfo(-240, 1, true));

        // Candle prices take -241 to -245.
        registerInstance(CandlePriceEnum.ASK, new VersionInfo(-241, 1, true));

        registerInstance(CandlePriceEnum.BID, new VersionInfo(-242, 1, true));

        registerInstance(CandlePriceEnum.LAST, new VersionInfo(-243, 1, true));

        registerInstance(CandlePriceEnum.MARK, new VersionInfo(-244, 1, true));

        registerInstance(CandlePriceEnum.SETTLEMENT, new VersionInfo(-245, 1, true));

        // QuoteDirection's constants take -246 to -248.
        registerInstance(QuoteDirection.DOWN, new VersionInfo(-246, 1, true));

        registerInstance(QuoteDirection.NONE, new VersionInfo(-247, 1, true));

        registerInstance(QuoteDirection.UP, new VersionInfo(-248, 1, true));

        // User settings take -249 and -250, and the sign-up modes follow at -251 to -253.
        registerInstance(UserSettingsEnum.PUSH_TOKEN, new VersionInfo(-249, 1, true));

        registerInstance(UserSettingsEnum.UNDEFINED, new VersionInfo(-250, 1, true));

        registerInstance(SignUpModeEnum.FULL, new VersionInfo(-251, 1, true));

        registerInstance(SignUpModeEnum.SHORT, new VersionInfo(-252, 1, true));

        registerInstance(SignUpModeEnum.UNKNOWN, new VersionInfo(-253, 1, true));

        // Study constants take -254 to -266: range type, then parameter type, then plot type.
        registerInstance(StudyParameterRangeTypeEnum.ENUM, new VersionInfo(-254, 1, true));

        registerInstance(StudyParameterRangeTypeEnum.RANGE, new VersionInfo(-255, 1, true));

        registerInstance(StudyParameterRangeTypeEnum.RANGE_STEP, new VersionInfo(-256, 1, true));

        registerInstance(StudyParameterTypeEnum.DOUBLE, new VersionInfo(-257, 1, true));

        registerInstance(StudyParameterTypeEnum.INTEGER, new VersionInfo(-258, 1, true));

        registerInstance(StudyParameterTypeEnum.PRICE_FIELD, new VersionInfo(-259, 1, true));

        registerInstance(StudyParameterTypeEnum.STRING, new VersionInfo(-260, 1, true));

        registerInstance(StudyParameterTypeEnum.UNDEFINED, new VersionInfo(-261, 1, true));

        registerInstance(StudyPlotTypeEnum.BASELINE, new VersionInfo(-262, 1, true));

        registerInstance(StudyPlotTypeEnum.HYSTOGRAM, new VersionInfo(-263, 1, true));

        registerInstance(StudyPlotTypeEnum.LINE, new VersionInfo(-264, 1, true));

        registerInstance(StudyPlotTypeEnum.POINTS, new VersionInfo(-265, 1, true));

        registerInstance(StudyPlotTypeEnum.UNDEFINED, new VersionInfo(-266, 1, true));

        // Error types take -267 to -270.
        registerInstance(ErrorTypeEnum.ERROR, new VersionInfo(-267, 1, true));

        registerInstance(ErrorTypeEnum.INFO, new VersionInfo(-268, 1, true));

        registerInstance(ErrorTypeEnum.UNDEFINED, new VersionInfo(-269, 1, true));

        registerInstance(ErrorTypeEnum.WARNING, new VersionInfo(-270, 1, true));

        // VoidTO.VALUE, at -271, is the last constant registered with 1 as its second argument. It
        // is also the only constant in the first block whose class is not Enum-named.
        registerInstance(VoidTO.VALUE, new VersionInfo(-271, 1, true));

        // PlatformEnum's constants, -272 to -274, are the first registerInstance calls with a
        // second argument other than 1.
        registerInstance(PlatformEnum.ANDROID, new VersionInfo(-272, 9, true));

        registerInstance(PlatformEnum.IOS, new VersionInfo(-273, 9, true));

        registerInstance(PlatformEnum.UNDEFINED, new VersionInfo(-274, 9, true));

        // Three more ChartRangeEnum constants, with 16. They take fresh numbers, -275 to -277,
        // instead of joining -102 to -127, so the existing constants keep their numbers. No class
        // entry uses 16.
        registerInstance(ChartRangeEnum.DAY3, new VersionInfo(-275, 16, true));

        registerInstance(ChartRangeEnum.DAY90, new VersionInfo(-276, 16, true));

        registerInstance(ChartRangeEnum.YEAR30, new VersionInfo(-277, 16, true));

        // OrderHistoryStatusEnum's first 36 constants take -278 to -313 in name order. Three more
        // follow at -380 to -382.
        registerInstance(OrderHistoryStatusEnum.DIRECT_EXCHANGE_ORDER_FILLED, new VersionInfo(-278, 18, true));

        registerInstance(OrderHistoryStatusEnum.ORDER_CANCELLATION_REJECTED, new VersionInfo(-279, 18, true));

        registerInstance(OrderHistoryStatusEnum.ORDER_CANCELLED, new VersionInfo(-280, 18, true));

        registerInstance(OrderHistoryStatusEnum.ORDER_EXPIRED, new VersionInfo(-281, 18, true));

        registerInstance(OrderHistoryStatusEnum.ORDER_MODIFICATION_REJECTED, new VersionInfo(-282, 18, true));

        registerInstance(OrderHistoryStatusEnum.ORDER_MODIFIED, new VersionInfo(-283, 18, true));

        registerInstance(OrderHistoryStatusEnum.ORDER_PARTIALLY_FILLED, new VersionInfo(-284, 18, true));

        registerInstance(OrderHistoryStatusEnum.ORDER_PENDING, new VersionInfo(-285, 18, true));

        registerInstance(OrderHistoryStatusEnum.ORDER_PLACED, new VersionInfo(-286, 18, true));

        registerInstance(OrderHistoryStatusEnum.ORDER_REJECTED, new VersionInfo(-287, 18, true));

        registerInstance(OrderHistoryStatusEnum.ORDER_TRIGGERED, new VersionInfo(-288, 18, true));

        registerInstance(OrderHistoryStatusEnum.ORDER_WORKING, new VersionInfo(-289, 18, true));

        registerInstance(OrderHistoryStatusEnum.POSITION_CLOSED, new VersionInfo(-290, 18, true));

        registerInstance(OrderHistoryStatusEnum.POSITION_CLOSED_BY_STOP_LOSS, new VersionInfo(-291, 18, true));

        registerInstance(OrderHistoryStatusEnum.POSITION_CLOSED_BY_TAKE_PROFIT, new VersionInfo(-292, 18, true));

        registerInstance(OrderHistoryStatusEnum.POSITION_CLOSED_VIA_CLOSE_BY, new VersionInfo(-293, 18, true));

        registerInstance(OrderHistoryStatusEnum.POSITION_CLOSING_PENDING, new VersionInfo(-294, 18, true));

        registerInstance(OrderHistoryStatusEnum.POSITION_CLOSING_REJECTED, new VersionInfo(-295, 18, true));

        registerInstance(OrderHistoryStatusEnum.POSITION_OPENED, new VersionInfo(-296, 18, true));

        registerInstance(OrderHistoryStatusEnum.POSITION_PARTIALLY_CLOSED, new VersionInfo(-297, 18, true));

        registerInstance(OrderHistoryStatusEnum.POSITION_PARTIALLY_CLOSED_VIA_CLOSE_BY, new VersionInfo(-298, 18, true));

        registerInstance(OrderHistoryStatusEnum.STOP_LOSS_ATTACHED, new VersionInfo(-299, 18, true));

        registerInstance(OrderHistoryStatusEnum.STOP_LOSS_MODIFIED, new VersionInfo(-300, 18, true));

        registerInstance(OrderHistoryStatusEnum.STOP_LOSS_PENDING, new VersionInfo(-301, 18, true));

        registerInstance(OrderHistoryStatusEnum.STOP_LOSS_REJECTED, new VersionInfo(-302, 18, true));

        registerInstance(OrderHistoryStatusEnum.STOP_LOSS_REMOVAL_REJECTED, new VersionInfo(-303, 18, true));

        registerInstance(OrderHistoryStatusEnum.STOP_LOSS_REMOVED, new VersionInfo(-304, 18, true));

        registerInstance(OrderHistoryStatusEnum.STOP_LOSS_TRIGGERED, new VersionInfo(-305, 18, true));

        registerInstance(OrderHistoryStatusEnum.TAKE_PROFIT_ATTACHED, new VersionInfo(-306, 18, true));

        registerInstance(OrderHistoryStatusEnum.TAKE_PROFIT_MODIFIED, new VersionInfo(-307, 18, true));

        registerInstance(OrderHistoryStatusEnum.TAKE_PROFIT_PENDING, new VersionInfo(-308, 18, true));

        registerInstance(OrderHistoryStatusEnum.TAKE_PROFIT_REJECTED, new VersionInfo(-309, 18, true));

        registerInstance(OrderHistoryStatusEnum.TAKE_PROFIT_REMOVAL_REJECTED, new VersionInfo(-310, 18, true));

        registerInstance(OrderHistoryStatusEnum.TAKE_PROFIT_REMOVED, new VersionInfo(-311, 18, true));

        registerInstance(OrderHistoryStatusEnum.TAKE_PROFIT_TRIGGERED, new VersionInfo(-312, 18, true));

        registerInstance(OrderHistoryStatusEnum.UNDEFINED, new VersionInfo(-313, 18, true));

        // Position effects take -314 to -316.
        registerInstance(PositionEffectEnum.CLOSING, new VersionInfo(-314, 18, true));

        registerInstance(PositionEffectEnum.OPENING, new VersionInfo(-315, 18, true));

        registerInstance(PositionEffectEnum.UNDEFINED, new VersionInfo(-316, 18, true));

        // Trade sides take -317 to -323, the last constants registered with 18.
        registerInstance(TradeSideEnum.BUY, new VersionInfo(-317, 18, true));

        registerInstance(TradeSideEnum.BUY_TO_CLOSE, new VersionInfo(-318, 18, true));

        registerInstance(TradeSideEnum.BUY_TO_OPEN, new VersionInfo(-319, 18, true));

        registerInstance(TradeSideEnum.SELL, new VersionInfo(-320, 18, true));

        registerInstance(TradeSideEnum.SELL_TO_CLOSE, new VersionInfo(-321, 18, true));

        registerInstance(TradeSideEnum.SELL_TO_OPEN, new VersionInfo(-322, 18, true));

        registerInstance(TradeSideEnum.UNDEFINED, new VersionInfo(-323, 18, true));

        // Statistics periods take -324 to -329, with 20.
        registerInstance(StatisticsPeriodEnum.DAY, new VersionInfo(-324, 20, true));

        registerInstance(StatisticsPeriodEnum.MONTH, new VersionInfo(-325, 20, true));

        registerInstance(StatisticsPeriodEnum.MONTH3, new VersionInfo(-326, 20, true));

        registerInstance(StatisticsPeriodEnum.MONTH6, new VersionInfo(-327, 20, true));

        registerInstance(StatisticsPeriodEnum.WEEK, new VersionInfo(-328, 20, true));

        registerInstance(StatisticsPeriodEnum.YEAR, new VersionInfo(-329, 20, true));

        // Account cash types take -330 to -332, with 30.
        registerInstance(AccountCashTypeEnum.CASH, new VersionInfo(-330, 30, true));

        registerInstance(AccountCashTypeEnum.MARGIN, new VersionInfo(-331, 30, true));

        registerInstance(AccountCashTypeEnum.UNKNOWN, new VersionInfo(-332, 30, true));

        // Financing modes take -333 and -334, with 34.
        registerInstance(FinancingModeEnum.INTEREST_RATES, new VersionInfo(-333, 34, true));

        registerInstance(FinancingModeEnum.SWAP_POINTS, new VersionInfo(-334, 34, true));

        // OrderOperationEnum.UNDEFINED, at -335, joins a class whose other constants sit at -206
        // and -207. It is the only entry anywhere with 40 as its second argument.
        registerInstance(OrderOperationEnum.UNDEFINED, new VersionInfo(-335, 40, true));

        // InstrumentTypeEnum's 23 constants take -336 to -358, each with 43.
        registerInstance(InstrumentTypeEnum.CFD, new VersionInfo(-336, 43, true));

        registerInstance(InstrumentTypeEnum.CFD_FOREX, new VersionInfo(-337, 43, true));

        registerInstance(InstrumentTypeEnum.CFD_FUTURES, new VersionInfo(-338, 43, true));

        registerInstance(InstrumentTypeEnum.CFD_OPTION, new VersionInfo(-339, 43, true));

        registerInstance(InstrumentTypeEnum.CFD_STOCK, new VersionInfo(-340, 43, true));

        registerInstance(InstrumentTypeEnum.CURRENCY, new VersionInfo(-341, 43, true));

        registerInstance(InstrumentTypeEnum.ETF, new VersionInfo(-342, 43, true));

        registerInstance(InstrumentTypeEnum.FOREX, new VersionInfo(-343, 43, true));

        registerInstance(InstrumentTypeEnum.FUTURES, new VersionInfo(-344, 43, true));

        registerInstance(InstrumentTypeEnum.FX_FORWARD, new VersionInfo(-345, 43, true));

        registerInstance(InstrumentTypeEnum.FX_OPTION, new VersionInfo(-346, 43, true));

        registerInstance(InstrumentTypeEnum.INDEX, new VersionInfo(-347, 43, true));

        registerInstance(InstrumentTypeEnum.OPTION, new VersionInfo(-348, 43, true));

        registerInstance(InstrumentTypeEnum.PRODUCT, new VersionInfo(-349, 43, true));

        registerInstance(InstrumentTypeEnum.SB_FOREX, new VersionInfo(-350, 43, true));

        registerInstance(InstrumentTypeEnum.SB_FUTURES, new VersionInfo(-351, 43, true));

        registerInstance(InstrumentTypeEnum.SB_OPTION, new VersionInfo(-352, 43, true));

        registerInstance(InstrumentTypeEnum.SB_STOCK, new VersionInfo(-353, 43, true));

        registerInstance(InstrumentTypeEnum.SPREAD, new VersionInfo(-354, 43, true));

        registerInstance(InstrumentTypeEnum.SPREAD_BET, new VersionInfo(-355, 43, true));

        registerInstance(InstrumentTypeEnum.STOCK, new VersionInfo(-356, 43, true));

        registerInstance(InstrumentTypeEnum.UNDEFINED, new VersionInfo(-357, 43, true));

        registerInstance(InstrumentTypeEnum.WARRANT, new VersionInfo(-358, 43, true));

        // OrderEntryTypeEnum's CASH_ constants take -359 to -361 with 44, in a class whose first
        // constants carry 1.
        registerInstance(OrderEntryTypeEnum.CASH_LIMIT, new VersionInfo(-359, 44, true));

        registerInstance(OrderEntryTypeEnum.CASH_MARKET, new VersionInfo(-360, 44, true));

        registerInstance(OrderEntryTypeEnum.CASH_STOP, new VersionInfo(-361, 44, true));

        // MenuItemTypeEnum's first four constants take -362 to -365, with 57.
        registerInstance(MenuItemTypeEnum.EXTERNAL_WEB, new VersionInfo(-362, 57, true));

        registerInstance(MenuItemTypeEnum.INTERNAL_WEB, new VersionInfo(-363, 57, true));

        registerInstance(MenuItemTypeEnum.IN_APP, new VersionInfo(-364, 57, true));

        registerInstance(MenuItemTypeEnum.SEPARATOR, new VersionInfo(-365, 57, true));

        // Theme constants take -366 and -367, with 57.
        registerInstance(ThemeEnum.DARK, new VersionInfo(-366, 57, true));

        registerInstance(ThemeEnum.LIGHT, new VersionInfo(-367, 57, true));

        // Display types take -368 and -369, with 58.
        registerInstance(MenuItemDisplayTypeEnum.MENU_ITEM, new VersionInfo(-368, 58, true));

        registerInstance(MenuItemDisplayTypeEnum.PRIMARY_BUTTON, new VersionInfo(-369, 58, true));

        // MenuItemTypeEnum.TITLE, at -370, carries 59, while the class entry 301 carries 57, so a
        // constant's second argument can exceed its class's. No other entry uses 59.
        registerInstance(MenuItemTypeEnum.TITLE, new VersionInfo(-370, 59, true));

        // The liquidation Enum-named constants take -371 to -379, each with 63.
        registerInstance(LiquidationStatusEnum.LIQUIDATION_COMPLETED, new VersionInfo(-371, 63, true));

        registerInstance(LiquidationStatusEnum.LIQUIDATION_STARTED, new VersionInfo(-372, 63, true));

        registerInstance(LiquidationStatusEnum.UNDEFINED, new VersionInfo(-373, 63, true));

        registerInstance(PropLiquidationTypeEnum.DRAWDOWN, new VersionInfo(-374, 63, true));

        registerInstance(PropLiquidationTypeEnum.TARGET, new VersionInfo(-375, 63, true));

        registerInstance(PropLiquidationTypeEnum.UNDEFINED, new VersionInfo(-376, 63, true));

        registerInstance(UnitTypeEnum.CURRENCY, new VersionInfo(-377, 63, true));

        registerInstance(UnitTypeEnum.PERCENT, new VersionInfo(-378, 63, true));

        registerInstance(UnitTypeEnum.UNDEFINED, new VersionInfo(-379, 63, true));

        // POSITION_REVERTED extends OrderHistoryStatusEnum at -380 with 63, far from the class's
        // other constants at -278 to -313.
        registerInstance(OrderHistoryStatusEnum.POSITION_REVERTED, new VersionInfo(-380, 63, true));

        // POSITION_DECREASED takes -381, with 64.
        registerInstance(OrderHistoryStatusEnum.POSITION_DECREASED, new VersionInfo(-381, 64, true));

        // POSITION_INCREASED holds the lowest id, -382. The negative cases in instanceFor start
        // from the same number, so a new constant takes -383 both here and in the switch.
        registerInstance(OrderHistoryStatusEnum.POSITION_INCREASED, new VersionInfo(-382, 64, true));


    }

    /**
     * Passes id and name straight to CustomClassFactory. ID_BY_CLASS and registerInstance are
     * static, as their use in the static block requires, so every instance shares the same tables
     * whatever id and name it is given.
     */
    public CustomClassFactoryImpl(int id, String name) {
        super(id, name);
    }

    /**
     * Every id reaching this method comes from the wire, so each number here is a fixed contract
     * with the other side. Changing which class or constant an existing number maps to makes old
     * and new peers decode each other's data as the wrong type. New entries take a number no case
     * uses yet: the next positive id after 315, or the next negative id below -382. Returning a
     * value for a number that used to be unknown is the only change that keeps both sides in step.
     */
    @Override
    public CustomSerializable instanceFor(int id) {
        // Runs before the id is looked at. If it throws, no object is created or returned, even
        // for an id the switch would accept.
        checkProtocolVersion();
        // Positive cases return a new object on each call, so a caller can fill it without
        // touching other results. Negative cases hand back the object a static field holds. The
        // ids are listed upward from 1 to 315, then from -382 up to -1.
        switch (id) {
            // instanceFor(1) returns a new AccountChangeRequestTO, the class the static block
            // registered with 1 as its first argument.
            case 1: return new AccountChangeRequestTO();
            case 2: return new AccountChangeResponseTO();
            case 3: return new AccountKeyTO();
            case 4: return new AccountMetricTO();
            // Case 5 builds an empty AccountMetricTypeEnum with new, while cases -1 to -3 return
            // the registered constants. Reading id 5 therefore yields a fresh object that is never
            // one of those three.
            case 5: return new AccountMetricTypeEnum();
            case 6: return new AccountTO();
            case 7: return new AccountsRequestTO();
            case 8: return new AccountsResponseTO();
            case 9: return new PlatformTypeEnum();
            case 10: return new StakeTypeEnum();
            case 11: return new AlertNotificationTypeEnum();
            case 12: return new AlertStatusEnum();
            case 13: return new AlertTO();
            case 14: return new AlertTemplateTO();
            case 15: return new AlertTypeEnum();
            case 16: return new AlertsRequestTO();
            case 17: return new AlertsResponseTO();
            case 18: return new AlertActionEnum();
            case 19: return new AlertActionRequestTO();
            case 20: return new AlertActionResponseTO();
            // Ten positive ids throw like this, with the class name and number in the message: 21,
            // 55, 63, 65, 68, 75, 77, 79, 130 and 278. The other 305 positive ids return new
            // objects.
            case 21: throw new IllegalArgumentException("com.fenvetro.mobile.dxplatform.api.alert.expression.AlertExpressionTO(#21) is abstract");
            case 22: return new ArithmeticExpressionTO();
            case 23: return new ArithmeticOperatorEnum();
            case 24: return new BooleanOperatorEnum();
            case 25: return new ComparatorOperatorEnum();
            case 26: return new ComparisonExpressionTO();
            case 27: return new MarketFieldEnum();
            case 28: return new MarketOperandTO();
            case 29: return new OperandTypeEnum();
            case 30: return new ValueOperandTO();
            // Case 31 builds AbstractAuthorizationDataTO directly, so the class is concrete
            // despite its name.
            case 31: return new AbstractAuthorizationDataTO();
            case 32: return new CoreSessionKeyTO();
            case 33: return new CredentialsTO();
            case 34: return new LoginRequestTO();
            case 35: return new LoginResultTO();
            case 36: return new SSOTokenTO();
            case 37: return new CandleTO();
            case 38: return new ChartAggregationPeriodEnum();
            case 39: return new ChartRangeEnum();
            case 40: return new ChartTO();
            case 41: return new OptimizedChartTO();
            case 42: return new OrderCancelRequest();
            case 43: return new OrderCancelResponse();
            case 44: return new OrderEditorActionEnum();
            case 45: return new OrderEditorContextTO();
            case 46: return new OrderEditorParametersTO();
            case 47: return new OrderEditorRequest();
            case 48: return new OrderEditorResponse();
            case 49: return new OrderEntryTypeEnum();
            case 50: return new OrderEntryTypeTO();
            case 51: return new OrderIssueDetailsTO();
            case 52: return new OrderValidationDetailsTO();
            case 53: return new RiskyOrderAdditionalParametersTO();
            case 54: return new RiskyOrderWarningParamsTO();
            // Id 55 throws, while its neighbours 58 and 66, LimitAttachOrderTemplateTO and
            // StopAttachOrderTemplateTO, are built normally.
            case 55: throw new IllegalArgumentException("com.fenvetro.mobile.dxplatform.api.editor.template.AttachOrderTemplateTO(#55) is abstract");
            case 56: return new CloseOrderTemplateTO();
            case 57: return new EmptyOrderTemplateTO();
            case 58: return new LimitAttachOrderTemplateTO();
            case 59: return new LimitOrderTemplateTO();
            case 60: return new MarketOrderTemplateTO();
            case 61: return new OcoOrderTemplateTO();
            case 62: return new PositionOrderTemplateTO();
            // Ids 63 and 65 throw as 55 does, so three of the thirteen template ids, 55 to 67,
            // never produce an object.
            case 63: throw new IllegalArgumentException("com.fenvetro.mobile.dxplatform.api.editor.template.PricedOrderTemplateTO(#63) is abstract");
            case 64: return new ProtectedOrderTemplateTO();
            case 65: throw new IllegalArgumentException("com.fenvetro.mobile.dxplatform.api.editor.template.SizedOrderTemplateTO(#65) is abstract");
            case 66: return new StopAttachOrderTemplateTO();
            case 67: return new StopOrderTemplateTO();
            case 68: throw new IllegalArgumentException("com.fenvetro.mobile.dxplatform.api.editor.validation.AttachOrderValidationParamsTO(#68) is abstract");
            case 69: return new CloseOrderValidationParamsTO();
            case 70: return new EmptyOrderValidationParamsTO();
            case 71: return new LimitAttachOrderValidationParamsTO();
            case 72: return new LimitOrderValidationParamsTO();
            case 73: return new MarketOrderValidationParamsTO();
            case 74: return new OcoOrderValidationParamsTO();
            // In the validation block, 68, 75, 77 and 79 throw: four of its fourteen ids, 68 to
            // 81.
            case 75: throw new IllegalArgumentException("com.fenvetro.mobile.dxplatform.api.editor.validation.OrderValidationParamsTO(#75) is abstract");
            case 76: return new PositionOrderValidationParamsTO();
            case 77: throw new IllegalArgumentException("com.fenvetro.mobile.dxplatform.api.editor.validation.PricedOrderValidationParamsTO(#77) is abstract");
            case 78: return new ProtectedOrderValidationParamsTO();
            case 79: throw new IllegalArgumentException("com.fenvetro.mobile.dxplatform.api.editor.validation.SizedOrderValidationParamsTO(#79) is abstract");
            case 80: return new StopAttachOrderValidationParamsTO();
            case 81: return new StopOrderValidationParamsTO();
            case 82: return new EventSeverityEnum();
            case 83: return new EventTO();
            case 84: return new EventTypeEnum();
            case 85: return new EventsRequestTO();
            case 86: return new EventsResponseTO();
            case 87: return new AlertEventTO();
            case 88: return new AlertEventTypeEnum();
            case 89: return new MarginCallEventTO();
            case 90: return new MarginCallEventTypeEnum();
            case 91: return new OrderEventTO();
            case 92: return new HeatMapParameterDataTO();
            case 93: return new HeatMapParametersEnum();
            case 94: return new HeatMapRequestTO();
            case 95: return new HeatMapResponseTO();
            case 96: return new InstrumentTO();
            case 97: return new InstrumentTradingStatusEnum();
            case 98: return new InstrumentTreeNodeTO();
            case 99: return new InstrumentTreeRequestTO();
            case 100: return new InstrumentTreeResponseTO();
            case 101: return new InstrumentsRequestTO();
            case 102: return new InstrumentsResponseTO();
            case 103: return new FundamentalsDataRequestTO();
            case 104: return new FundamentalsDataResponseTO();
            case 105: return new InstrumentDataTO();
            case 106: return new InstrumentDataValueTO();
            case 107: return new InstrumentPropertyEnum();
            case 108: return new ConfigurationRequestTO();
            case 109: return new ConfigurationResponseTO();
            case 110: return new MarketDepthRequestTO();
            case 111: return new MarketDepthResponseTO();
            case 112: return new MarketDepthResultTO();
            case 113: return new MarketDepthSideDataTO();
            case 114: return new MenuItemTO();
            case 115: return new MessageMarkupTO();
            case 116: return new MessageTO();
            case 117: return new MarketTypeEnum();
            case 118: return new OrderExpirationEnum();
            case 119: return new OrderOperationEnum();
            case 120: return new OrderResponseTO();
            case 121: return new OrderStatusEnum();
            case 122: return new OrderTO();
            case 123: return new OrderTypeEnum();
            case 124: return new OrdersRequestTO();
            case 125: return new ProtectionOrderTO();
            case 126: return new StopTypeEnum();
            case 127: return new IfThenOcoOrderGroupTO();
            case 128: return new IfThenOrderGroupTO();
            case 129: return new OcoOrderGroupTO();
            // Id 130 throws, while 127, 128, 129 and 134 build the concrete group classes.
            case 130: throw new IllegalArgumentException("com.fenvetro.mobile.dxplatform.api.order.ordergroups.OrderGroupTO(#130) is abstract");
            case 131: return new OrderGroupTypeEnum();
            case 132: return new OrderGroupsRequestTO();
            case 133: return new OrderGroupsResponseTO();
            case 134: return new SingleOrderGroupTO();
            case 135: return new ParameterRuleBoundTO();
            case 136: return new ParameterRuleExpressionTO();
            case 137: return new ParameterRuleTO();
            case 138: return new AggregatedPositionTO();
            case 139: return new AggregatedPositionsRequestTO();
            case 140: return new AggregatedPositionsResponseTO();
            case 141: return new ClosePositionRequestTO();
            case 142: return new ClosePositionResponseTO();
            case 143: return new InstrumentsSearchTypeEnum();
            case 144: return new PositionResponseTO();
            case 145: return new PositionTO();
            case 146: return new PositionsRequestTO();
            case 147: return new PositionCloseByRequestTO();
            case 148: return new PositionCloseByResponseTO();
            case 149: return new PositionHistoryRequest();
            case 150: return new PositionHistoryResponse();
            case 151: return new PositionSideEnum();
            case 152: return new CandlePriceEnum();
            case 153: return new MiniChartRequestTO();
            case 154: return new MiniChartResponseTO();
            case 155: return new MiniChartTO();
            case 156: return new QuoteDirection();
            case 157: return new QuoteTO();
            case 158: return new QuotesCacheRequestTO();
            case 159: return new QuotesCacheResponseTO();
            case 160: return new QuotesRequestTO();
            case 161: return new QuotesResponseTO();
            case 162: return new QuotesSearchRequestTO();
            case 163: return new QuotesSearchResponseTO();
            case 164: return new SymbolDetailsParamsTO();
            case 165: return new SymbolDetailsResultTO();
            case 166: return new UpdateUserSettingsRequestTO();
            case 167: return new UpdateUserSettingsResponseTO();
            case 168: return new UserSettingTO();
            case 169: return new UserSettingWrapperTO();
            case 170: return new UserSettingsEnum();
            case 171: return new SignUpModeEnum();
            case 172: return new SignUpTO();
            case 173: return new SignUpRequestTO();
            case 174: return new SignUpResponseTO();
            case 175: return new StudiesRequest();
            case 176: return new StudyCloudTO();
            case 177: return new StudyDescriptionTO();
            case 178: return new StudyParameterRangeTO();
            case 179: return new StudyParameterRangeTypeEnum();
            case 180: return new StudyParameterTO();
            case 181: return new StudyParameterTypeEnum();
            case 182: return new StudyPlotTO();
            case 183: return new StudyPlotTypeEnum();
            case 184: return new StudyTO();
            case 185: return new ChangePasswordRequestTO();
            case 186: return new ChangePasswordResponseTO();
            case 187: return new RestorePasswordRequestTO();
            case 188: return new RestorePasswordResponseTO();
            case 189: return new StatementsRequestTO();
            case 190: return new StatementsResponseTO();
            case 191: return new UserInfoRequestTO();
            case 192: return new UserInfoResponseTO();
            case 193: return new CurrencyTO();
            case 194: return new CurrencyValueTO();
            case 195: return new KeyValueTO();
            case 196: return new KeyValuesTO();
            // Generic classes are built with the diamond. Java erases type arguments at run time,
            // so the object is the same whatever element type the caller later treats it as.
            case 197: return new ListValuesMapTO<>();
            case 198: return new PriceIncrementsTO();
            case 199: return new CloseAssemblerRequest();
            case 200: return new CreateAssemblerRequest();
            case 201: return new Packet();
            case 202: return new SessionClosedNotification();
            case 203: return new SetOptionsRequest();
            case 204: return new SubscriptionRequest();
            case 205: return new SubscriptionResponse();
            case 206: return new ActionRequest();
            case 207: return new ActionResult();
            case 208: return new SessionIdRequest();
            case 209: return new SessionIdResponse();
            case 210: return new BitSetTO();
            // DecimalMapTO and EnumSetTO, at 211 and 212, follow the same diamond pattern, as do
            // ListTO and ListWithSelectionTO at 216 and 217.
            case 211: return new DecimalMapTO<>();
            case 212: return new EnumSetTO<>();
            case 213: return new ErrorTO();
            case 214: return new ErrorTypeEnum();
            case 215: return new IntListTO();
            case 216: return new ListTO<>();
            case 217: return new ListWithSelectionTO<>();
            case 218: return new LongListTO();
            case 219: return new ReferenceTO();
            case 220: return new StringListTO();
            // Id 221 creates a new VoidTO on each call; only -271 returns VoidTO.VALUE.
            case 221: return new VoidTO();
            case 222: return new CoreSSOTokenTO();
            case 223: return new WatchlistCreateRequestTO();
            case 224: return new WatchlistCreateResponseTO();
            case 225: return new WatchlistDeleteRequestTO();
            case 226: return new WatchlistDeleteResponseTO();
            case 227: return new WatchlistRenameRequestTO();
            case 228: return new WatchlistRenameResponseTO();
            case 229: return new WatchlistTO();
            case 230: return new WatchlistUpdateRequestTO();
            case 231: return new WatchlistUpdateResponseTO();
            case 232: return new WatchlistWithContentRequestTO();
            case 233: return new WatchlistWithContentResponseTO();
            case 234: return new WatchlistWithContentTO();
            case 235: return new WatchlistsRequestTO();
            case 236: return new WatchlistsResponseTO();
            case 237: return new WatchlistsTO();
            case 238: return new PlatformEnum();
            case 239: return new PushNotificationSettingTO();
            case 240: return new ExternalLinkRequestTO();
            case 241: return new ExternalLinkResponseTO();
            case 242: return new SingleQuoteRequestTO();
            case 243: return new SingleQuoteResponseTO();
            case 244: return new OrderHistoryRequest();
            case 245: return new OrderHistoryResponse();
            case 246: return new OrderHistoryStatusEnum();
            case 247: return new OrderHistoryTO();
            case 248: return new CloseAllPositionRequestTO();
            case 249: return new CloseAllPositionResponseTO();
            case 250: return new PositionEffectEnum();
            case 251: return new TradeHistoryRequest();
            case 252: return new TradeHistoryResponse();
            case 253: return new TradeHistoryTO();
            case 254: return new TradeSideEnum();
            case 255: return new AggregatedOrderTO();
            case 256: return new AggregatedOrdersRequestTO();
            case 257: return new AggregatedOrdersResponseTO();
            case 258: return new StatisticsPeriodEnum();
            case 259: return new OrderPartiallyFilledEventTO();
            case 260: return new InstrumentDetailsTO();
            case 261: return new DayFinancingTO();
            case 262: return new InstrumentDailyFinancingTO();
            case 263: return new DayTradingHoursTO();
            case 264: return new InstrumentTradingHoursTO();
            case 265: return new AccountCashTypeEnum();
            case 266: return new MultiCurrencyAccountMetricsTO();
            case 267: return new MarginRateTO();
            case 268: return new FinancingModeEnum();
            case 269: return new TimeRangeTO();
            case 270: return new PortalLinksRequestTO();
            case 271: return new PortalLinksResponseTO();
            case 272: return new PortalLinksTO();
            case 273: return new CashAccountOrderValidationParamsTO();
            case 274: return new ExDividendsTO();
            case 275: return new DeleteUserRequestTO();
            case 276: return new DeleteUserResponseTO();
            case 277: return new InstrumentTypeEnum();
            // Id 278 is the last positive id that throws. Every id from 279 to 315 builds an
            // object.
            case 278: throw new IllegalArgumentException("com.fenvetro.mobile.dxplatform.api.editor.cash.AbstractCashOrderValidationParamsTO(#278) is abstract");
            case 279: return new CashOrderEditorParametersTO();
            case 280: return new CashOrderParametersRequest();
            case 281: return new CashOrderParametersResponse();
            case 282: return new DecimalFieldDescriptorTO();
            case 283: return new LimitCashOrderValidationParamsTO();
            case 284: return new MarketCashOrderValidationParamsTO();
            case 285: return new StopCashOrderValidationParamsTO();
            case 286: return new NewsDetailsTO();
            case 287: return new NewsRequest();
            case 288: return new NewsResponse();
            case 289: return new WatchlistCopyRequestTO();
            case 290: return new WatchlistCopyResponseTO();
            case 291: return new EditFavoritesRequestTO();
            case 292: return new EditFavoritesResponseTO();
            case 293: return new IsInstrumentInFavoritesRequestTO();
            case 294: return new IsInstrumentInFavoritesResponseTO();
            case 295: return new ToggleInFavoritesRequestTO();
            case 296: return new ToggleInFavoritesResponseTO();
            case 297: return new AccountStatementReportRequestTO();
            case 298: return new AccountStatementReportResponseTO();
            case 299: return new GetInstrumentsBySymbolRequestTO();
            case 300: return new GetInstrumentsBySymbolResponseTO();
            case 301: return new MenuItemTypeEnum();
            case 302: return new MenuRequestTO();
            case 303: return new MenuResponseTO();
            case 304: return new ThemeEnum();
            case 305: return new MenuItemDisplayTypeEnum();
            case 306: return new FavouriteWatchlistRequestTO();
            case 307: return new FavouriteWatchlistResponseTO();
            case 308: return new LiquidationStatusEnum();
            case 309: return new PropLiquidationEventTO();
            case 310: return new PropLiquidationTypeEnum();
            case 311: return new UnitTypeEnum();
            case 312: return new PropAccountLiquidationEventTO();
            case 313: return new UrlParamTO();
            case 314: return new UrlParamsRequestTO();
            // Highest positive case. A class entry for 316 in the static block also needs case 316
            // here; without it, instanceFor(316) still ends in the exception below.
            case 315: return new UrlParamsResponseTO();
            // Negative cases begin at the lowest registered id and rise to -1, each returning a
            // static constant. For example, instanceFor(-382) returns
            // OrderHistoryStatusEnum.POSITION_INCREASED.
            case -382: return OrderHistoryStatusEnum.POSITION_INCREASED;
            case -381: return OrderHistoryStatusEnum.POSITION_DECREASED;
            case -380: return OrderHistoryStatusEnum.POSITION_REVERTED;
            case -379: return UnitTypeEnum.UNDEFINED;
            case -378: return UnitTypeEnum.PERCENT;
            case -377: return UnitTypeEnum.CURRENCY;
            case -376: return PropLiquidationTypeEnum.UNDEFINED;
            case -375: return PropLiquidationTypeEnum.TARGET;
            case -374: return PropLiquidationTypeEnum.DRAWDOWN;
            case -373: return LiquidationStatusEnum.UNDEFINED;
            case -372: return LiquidationStatusEnum.LIQUIDATION_STARTED;
            case -371: return LiquidationStatusEnum.LIQUIDATION_COMPLETED;
            case -370: return MenuItemTypeEnum.TITLE;
            case -369: return MenuItemDisplayTypeEnum.PRIMARY_BUTTON;
            case -368: return MenuItemDisplayTypeEnum.MENU_ITEM;
            case -367: return ThemeEnum.LIGHT;
            case -366: return ThemeEnum.DARK;
            case -365: return MenuItemTypeEnum.SEPARATOR;
            case -364: return MenuItemTypeEnum.IN_APP;
            case -363: return MenuItemTypeEnum.INTERNAL_WEB;
            case -362: return MenuItemTypeEnum.EXTERNAL_WEB;
            case -361: return OrderEntryTypeEnum.CASH_STOP;
            case -360: return OrderEntryTypeEnum.CASH_MARKET;
            case -359: return OrderEntryTypeEnum.CASH_LIMIT;
            case -358: return InstrumentTypeEnum.WARRANT;
            case -357: return InstrumentTypeEnum.UNDEFINED;
            case -356: return InstrumentTypeEnum.STOCK;
            case -355: return InstrumentTypeEnum.SPREAD_BET;
            case -354: return InstrumentTypeEnum.SPREAD;
            case -353: return InstrumentTypeEnum.SB_STOCK;
            case -352: return InstrumentTypeEnum.SB_OPTION;
            case -351: return InstrumentTypeEnum.SB_FUTURES;
            case -350: return InstrumentTypeEnum.SB_FOREX;
            case -349: return InstrumentTypeEnum.PRODUCT;
            case -348: return InstrumentTypeEnum.OPTION;
            case -347: return InstrumentTypeEnum.INDEX;
            case -346: return InstrumentTypeEnum.FX_OPTION;
            case -345: return InstrumentTypeEnum.FX_FORWARD;
            case -344: return InstrumentTypeEnum.FUTURES;
            case -343: return InstrumentTypeEnum.FOREX;
            case -342: return InstrumentTypeEnum.ETF;
            case -341: return InstrumentTypeEnum.CURRENCY;
            case -340: return InstrumentTypeEnum.CFD_STOCK;
            case -339: return InstrumentTypeEnum.CFD_OPTION;
            case -338: return InstrumentTypeEnum.CFD_FUTURES;
            case -337: return InstrumentTypeEnum.CFD_FOREX;
            case -336: return InstrumentTypeEnum.CFD;
            // OrderOperationEnum.UNDEFINED comes back for -335, even though the class's BUY and
            // SELL are -206 and -207. A caller cannot assume that one class's constants form a
            // contiguous range.
            case -335: return OrderOperationEnum.UNDEFINED;
            case -334: return FinancingModeEnum.SWAP_POINTS;
            case -333: return FinancingModeEnum.INTEREST_RATES;
            case -332: return AccountCashTypeEnum.UNKNOWN;
            case -331: return AccountCashTypeEnum.MARGIN;
            case -330: return AccountCashTypeEnum.CASH;
            case -329: return StatisticsPeriodEnum.YEAR;
            case -328: return StatisticsPeriodEnum.WEEK;
            case -327: return StatisticsPeriodEnum.MONTH6;
            case -326: return StatisticsPeriodEnum.MONTH3;
            case -325: return StatisticsPeriodEnum.MONTH;
            case -324: return StatisticsPeriodEnum.DAY;
            case -323: return TradeSideEnum.UNDEFINED;
            case -322: return TradeSideEnum.SELL_TO_OPEN;
            case -321: return TradeSideEnum.SELL_TO_CLOSE;
            case -320: return TradeSideEnum.SELL;
            case -319: return TradeSideEnum.BUY_TO_OPEN;
            case -318: return TradeSideEnum.BUY_TO_CLOSE;
            case -317: return TradeSideEnum.BUY;
            case -316: return PositionEffectEnum.UNDEFINED;
            case -315: return PositionEffectEnum.OPENING;
            case -314: return PositionEffectEnum.CLOSING;
            case -313: return OrderHistoryStatusEnum.UNDEFINED;
            case -312: return OrderHistoryStatusEnum.TAKE_PROFIT_TRIGGERED;
            case -311: return OrderHistoryStatusEnum.TAKE_PROFIT_REMOVED;
            case -310: return OrderHistoryStatusEnum.TAKE_PROFIT_REMOVAL_REJECTED;
            case -309: return OrderHistoryStatusEnum.TAKE_PROFIT_REJECTED;
            case -308: return OrderHistoryStatusEnum.TAKE_PROFIT_PENDING;
            case -307: return OrderHistoryStatusEnum.TAKE_PROFIT_MODIFIED;
            case -306: return OrderHistoryStatusEnum.TAKE_PROFIT_ATTACHED;
            case -305: return OrderHistoryStatusEnum.STOP_LOSS_TRIGGERED;
            case -304: return OrderHistoryStatusEnum.STOP_LOSS_REMOVED;
            case -303: return OrderHistoryStatusEnum.STOP_LOSS_REMOVAL_REJECTED;
            case -302: return OrderHistoryStatusEnum.STOP_LOSS_REJECTED;
            case -301: return OrderHistoryStatusEnum.STOP_LOSS_PENDING;
            case -300: return OrderHistoryStatusEnum.STOP_LOSS_MODIFIED;
            case -299: return OrderHistoryStatusEnum.STOP_LOSS_ATTACHED;
            case -298: return OrderHistoryStatusEnum.POSITION_PARTIALLY_CLOSED_VIA_CLOSE_BY;
            case -297: return OrderHistoryStatusEnum.POSITION_PARTIALLY_CLOSED;
            case -296: return OrderHistoryStatusEnum.POSITION_OPENED;
            case -295: return OrderHistoryStatusEnum.POSITION_CLOSING_REJECTED;
            case -294: return OrderHistoryStatusEnum.POSITION_CLOSING_PENDING;
            case -293: return OrderHistoryStatusEnum.POSITION_CLOSED_VIA_CLOSE_BY;
            case -292: return OrderHistoryStatusEnum.POSITION_CLOSED_BY_TAKE_PROFIT;
            case -291: return OrderHistoryStatusEnum.POSITION_CLOSED_BY_STOP_LOSS;
            case -290: return OrderHistoryStatusEnum.POSITION_CLOSED;
            case -289: return OrderHistoryStatusEnum.ORDER_WORKING;
            case -288: return OrderHistoryStatusEnum.ORDER_TRIGGERED;
            case -287: return OrderHistoryStatusEnum.ORDER_REJECTED;
            case -286: return OrderHistoryStatusEnum.ORDER_PLACED;
            case -285: return OrderHistoryStatusEnum.ORDER_PENDING;
            case -284: return OrderHistoryStatusEnum.ORDER_PARTIALLY_FILLED;
            case -283: return OrderHistoryStatusEnum.ORDER_MODIFIED;
            case -282: return OrderHistoryStatusEnum.ORDER_MODIFICATION_REJECTED;
            case -281: return OrderHistoryStatusEnum.ORDER_EXPIRED;
            case -280: return OrderHistoryStatusEnum.ORDER_CANCELLED;
            case -279: return OrderHistoryStatusEnum.ORDER_CANCELLATION_REJECTED;
            case -278: return OrderHistoryStatusEnum.DIRECT_EXCHANGE_ORDER_FILLED;
            // ChartRangeEnum again: YEAR30, DAY90 and DAY3, at -277 to -275, belong with the
            // class's run at -102 to -127.
            case -277: return ChartRangeEnum.YEAR30;
            case -276: return ChartRangeEnum.DAY90;
            case -275: return ChartRangeEnum.DAY3;
            case -274: return PlatformEnum.UNDEFINED;
            case -273: return PlatformEnum.IOS;
            case -272: return PlatformEnum.ANDROID;
            // -271 yields the VoidTO.VALUE object, not the new VoidTO that case 221 builds.
            case -271: return VoidTO.VALUE;
            case -270: return ErrorTypeEnum.WARNING;
            case -269: return ErrorTypeEnum.UNDEFINED;
            case -268: return ErrorTypeEnum.INFO;
            case -267: return ErrorTypeEnum.ERROR;
            case -266: return StudyPlotTypeEnum.UNDEFINED;
            case -265: return StudyPlotTypeEnum.POINTS;
            case -264: return StudyPlotTypeEnum.LINE;
            case -263: return StudyPlotTypeEnum.HYSTOGRAM;
            case -262: return StudyPlotTypeEnum.BASELINE;
            case -261: return StudyParameterTypeEnum.UNDEFINED;
            case -260: return StudyParameterTypeEnum.STRING;
            case -259: return StudyParameterTypeEnum.PRICE_FIELD;
            case -258: return StudyParameterTypeEnum.INTEGER;
            case -257: return StudyParameterTypeEnum.DOUBLE;
            case -256: return StudyParameterRangeTypeEnum.RANGE_STEP;
            case -255: return StudyParameterRangeTypeEnum.RANGE;
            case -254: return StudyParameterRangeTypeEnum.ENUM;
            case -253: return SignUpModeEnum.UNKNOWN;
            case -252: return SignUpModeEnum.SHORT;
            case -251: return SignUpModeEnum.FULL;
            case -250: return UserSettingsEnum.UNDEFINED;
            case -249: return UserSettingsEnum.PUSH_TOKEN;
            case -248: return QuoteDirection.UP;
            case -247: return QuoteDirection.NONE;
            case -246: return QuoteDirection.DOWN;
            case -245: return CandlePriceEnum.SETTLEMENT;
            case -244: return CandlePriceEnum.MARK;
            case -243: return CandlePriceEnum.LAST;
            case -242: return CandlePriceEnum.BID;
            case -241: return CandlePriceEnum.ASK;
            case -240: return PositionSideEnum.UNDEFINED;
            case -239: return PositionSideEnum.SELL;
            case -238: return PositionSideEnum.BUY;
            case -237: return PositionSideEnum.ALL;
            case -236: return InstrumentsSearchTypeEnum.NAME_DESCRIPTION;
            case -235: return InstrumentsSearchTypeEnum.NAME;
            case -234: return InstrumentsSearchTypeEnum.DESCRIPTION;
            case -233: return OrderGroupTypeEnum.UNKNOWN;
            case -232: return OrderGroupTypeEnum.SINGLE;
            case -231: return OrderGroupTypeEnum.OCO;
            case -230: return OrderGroupTypeEnum.IF_THEN_OCO;
            case -229: return OrderGroupTypeEnum.IF_THEN;
            case -228: return StopTypeEnum.DEFAULT;
            case -227: return StopTypeEnum.BID;
            case -226: return StopTypeEnum.ASK;
            case -225: return OrderTypeEnum.UNDEFINED;
            case -224: return OrderTypeEnum.TRAIL_STOP_LIMIT;
            case -223: return OrderTypeEnum.TRAIL_STOP;
            case -222: return OrderTypeEnum.STOP_LIMIT;
            case -221: return OrderTypeEnum.STOP;
            case -220: return OrderTypeEnum.MARKET;
            case -219: return OrderTypeEnum.LIMIT;
            case -218: return OrderTypeEnum.CANCEL;
            case -217: return OrderStatusEnum.WORKING;
            case -216: return OrderStatusEnum.UNDEFINED;
            case -215: return OrderStatusEnum.SENDING;
            case -214: return OrderStatusEnum.REJECTED;
            case -213: return OrderStatusEnum.PENDING;
            case -212: return OrderStatusEnum.FILLED;
            case -211: return OrderStatusEnum.EXPIRED;
            case -210: return OrderStatusEnum.EXECUTING;
            case -209: return OrderStatusEnum.CANCELING;
            case -208: return OrderStatusEnum.CANCELED;
            case -207: return OrderOperationEnum.SELL;
            case -206: return OrderOperationEnum.BUY;
            case -205: return OrderExpirationEnum.UNDEFINED;
            case -204: return OrderExpirationEnum.SESSION;
            case -203: return OrderExpirationEnum.KEEP_REMAINDER;
            case -202: return OrderExpirationEnum.IOC;
            case -201: return OrderExpirationEnum.GTD;
            case -200: return OrderExpirationEnum.GTC;
            case -199: return OrderExpirationEnum.FOK;
            case -198: return OrderExpirationEnum.FAK;
            case -197: return OrderExpirationEnum.DAY;
            case -196: return OrderExpirationEnum.CONDITIONAL;
            case -195: return MarketTypeEnum.DEFAULT;
            case -194: return MarketTypeEnum.AT_BEST;
            case -193: return InstrumentPropertyEnum.WEIGHT;
            case -192: return InstrumentPropertyEnum.UNDEFINED;
            case -191: return InstrumentPropertyEnum.TOTAL_EQUITY;
            case -190: return InstrumentPropertyEnum.STOCK_CAPITAL;
            case -189: return InstrumentPropertyEnum.PE_RATIO;
            case -188: return InstrumentPropertyEnum.NET_INCOME;
            case -187: return InstrumentPropertyEnum.MARKET_VALUE_DIVIDED_BY_BOOK_VALUE;
            case -186: return InstrumentPropertyEnum.MARKET_VALUE;
            case -185: return InstrumentPropertyEnum.FREE_FLOAT;
            case -184: return InstrumentPropertyEnum.DISTANCE_FROM_LOCAL_MINIMUM;
            case -183: return InstrumentPropertyEnum.DISTANCE_FROM_LOCAL_MAXIMUM;
            case -182: return InstrumentPropertyEnum.BETA;
            case -181: return InstrumentPropertyEnum.ABSOLUTE_DEVIATION;
            case -180: return InstrumentTradingStatusEnum.UNDEFINED;
            case -179: return InstrumentTradingStatusEnum.OPENED;
            case -178: return InstrumentTradingStatusEnum.CLOSE_ONLY;
            case -177: return InstrumentTradingStatusEnum.CLOSED;
            case -176: return HeatMapParametersEnum.VOLUME;
            case -175: return HeatMapParametersEnum.SPREAD;
            case -174: return HeatMapParametersEnum.PERCENT_SPREAD;
            case -173: return HeatMapParametersEnum.OPEN;
            case -172: return HeatMapParametersEnum.LAST_TRADE_SIZE;
            case -171: return HeatMapParametersEnum.LAST;
            case -170: return HeatMapParametersEnum.CLOSE;
            case -169: return HeatMapParametersEnum.CHANGE;
            case -168: return HeatMapParametersEnum.BID_SIZE;
            case -167: return HeatMapParametersEnum.BID;
            case -166: return HeatMapParametersEnum.ASK_SIZE;
            case -165: return HeatMapParametersEnum.ASK;
            case -164: return MarginCallEventTypeEnum.UNDEFINED;
            case -163: return MarginCallEventTypeEnum.RISK_LEVEL_2;
            case -162: return MarginCallEventTypeEnum.RISK_LEVEL_1;
            case -161: return MarginCallEventTypeEnum.MARGIN_CALL;
            case -160: return MarginCallEventTypeEnum.LIQUIDATION_IN_PROGRESS;
            case -159: return MarginCallEventTypeEnum.LIQUIDATION_COMPLETE;
            case -158: return AlertEventTypeEnum.UNDEFINED;
            case -157: return AlertEventTypeEnum.ALERT_TRIGGERED;
            case -156: return AlertEventTypeEnum.ALERT_REJECTED;
            case -155: return EventTypeEnum.REJECTED_ORDER_EVENT;
            case -154: return EventTypeEnum.REJECTED_CLOSE_BY_ORDER_EVENT;
            case -153: return EventTypeEnum.PLACED_ORDER_EVENT;
            case -152: return EventTypeEnum.PLACED_CLOSE_BY_ORDER_EVENT;
            case -151: return EventTypeEnum.MARGIN_CALL_EVENT;
            case -150: return EventTypeEnum.FILLED_ORDER_EVENT;
            case -149: return EventTypeEnum.FILLED_CLOSE_BY_ORDER_EVENT;
            case -148: return EventTypeEnum.CANCELLED_ORDER_EVENT;
            case -147: return EventTypeEnum.CANCELLED_CLOSE_BY_ORDER_EVENT;
            case -146: return EventTypeEnum.ALERT_EVENT;
            case -145: return EventSeverityEnum.NORMAL;
            case -144: return EventSeverityEnum.MINOR;
            case -143: return EventSeverityEnum.MAJOR;
            case -142: return EventSeverityEnum.CRITICAL;
            case -141: return OrderEntryTypeEnum.UNDEFINED;
            case -140: return OrderEntryTypeEnum.TRAIL_STOP;
            case -139: return OrderEntryTypeEnum.TAKE_PROFIT;
            case -138: return OrderEntryTypeEnum.STOP_LOSS;
            case -137: return OrderEntryTypeEnum.STOP;
            case -136: return OrderEntryTypeEnum.POSITION_CLOSE;
            case -135: return OrderEntryTypeEnum.POSITION;
            case -134: return OrderEntryTypeEnum.OCO;
            case -133: return OrderEntryTypeEnum.MARKET;
            case -132: return OrderEntryTypeEnum.LIMIT;
            case -131: return OrderEditorActionEnum.VALIDATE;
            case -130: return OrderEditorActionEnum.UNDEFINED;
            case -129: return OrderEditorActionEnum.ISSUE;
            case -128: return OrderEditorActionEnum.CHANGE_VALIDATION_PARAMS;
            case -127: return ChartRangeEnum.YTD;
            case -126: return ChartRangeEnum.YEAR8;
            case -125: return ChartRangeEnum.YEAR6;
            case -124: return ChartRangeEnum.YEAR5;
            case -123: return ChartRangeEnum.YEAR40;
            case -122: return ChartRangeEnum.YEAR4;
            case -121: return ChartRangeEnum.YEAR2;
            case -120: return ChartRangeEnum.YEAR170;
            case -119: return ChartRangeEnum.YEAR1;
            case -118: return ChartRangeEnum.WEEK1;
            case -117: return ChartRangeEnum.TODAY;
            case -116: return ChartRangeEnum.MONTH6;
            case -115: return ChartRangeEnum.MONTH3;
            case -114: return ChartRangeEnum.MONTH1;
            case -113: return ChartRangeEnum.MIN60;
            case -112: return ChartRangeEnum.MIN5;
            case -111: return ChartRangeEnum.MIN30;
            case -110: return ChartRangeEnum.DAY80;
            case -109: return ChartRangeEnum.DAY55;
            case -108: return ChartRangeEnum.DAY5;
            case -107: return ChartRangeEnum.DAY30;
            case -106: return ChartRangeEnum.DAY160;
            case -105: return ChartRangeEnum.DAY15;
            case -104: return ChartRangeEnum.DAY10;
            case -103: return ChartRangeEnum.DAY1;
            case -102: return ChartRangeEnum.AUTO;
            case -101: return ChartAggregationPeriodEnum.YEAR;
            case -100: return ChartAggregationPeriodEnum.WEEK;
            case -99: return ChartAggregationPeriodEnum.MONTH;
            case -98: return ChartAggregationPeriodEnum.MIN5;
            case -97: return ChartAggregationPeriodEnum.MIN30;
            case -96: return ChartAggregationPeriodEnum.MIN15;
            case -95: return ChartAggregationPeriodEnum.MIN10;
            case -94: return ChartAggregationPeriodEnum.MIN1;
            case -93: return ChartAggregationPeriodEnum.HOUR8;
            case -92: return ChartAggregationPeriodEnum.HOUR6;
            case -91: return ChartAggregationPeriodEnum.HOUR4;
            case -90: return ChartAggregationPeriodEnum.HOUR2;
            case -89: return ChartAggregationPeriodEnum.HOUR1;
            case -88: return ChartAggregationPeriodEnum.DAY;
            case -87: return ChartAggregationPeriodEnum.AUTO;
            case -86: return OperandTypeEnum.VALUE_PERCENT;
            case -85: return OperandTypeEnum.VALUE;
            case -84: return OperandTypeEnum.UNDERLYING;
            case -83: return OperandTypeEnum.TRADE;
            case -82: return OperandTypeEnum.SUMMARY;
            case -81: return OperandTypeEnum.QUOTE;
            case -80: return OperandTypeEnum.PROFILE;
            case -79: return OperandTypeEnum.GREEKS;
            case -78: return MarketFieldEnum.UNDERLYING_VOLATILITY;
            case -77: return MarketFieldEnum.UNDERLYING_PUT_CALL_RATIO;
            case -76: return MarketFieldEnum.UNDERLYING_FRONT_VOLATILITY;
            case -75: return MarketFieldEnum.UNDERLYING_BACK_VOLATILITY;
            case -74: return MarketFieldEnum.TRADE_PRICE;
            case -73: return MarketFieldEnum.TRADE_DAY_VOLUME;
            case -72: return MarketFieldEnum.SUMMARY_PREV_DAY_CLOSE_PRICE;
            case -71: return MarketFieldEnum.SUMMARY_OPEN_INTEREST;
            case -70: return MarketFieldEnum.SUMMARY_DAY_OPEN_PRICE;
            case -69: return MarketFieldEnum.SUMMARY_DAY_LOW_PRICE;
            case -68: return MarketFieldEnum.SUMMARY_DAY_HIGH_PRICE;
            case -67: return MarketFieldEnum.SUMMARY_DAY_CLOSE_PRICE;
            case -66: return MarketFieldEnum.QUOTE_BID_SIZE;
            case -65: return MarketFieldEnum.QUOTE_BID_PRICE;
            case -64: return MarketFieldEnum.QUOTE_ASK_SIZE;
            case -63: return MarketFieldEnum.QUOTE_ASK_PRICE;
            case -62: return MarketFieldEnum.PROFILE_DESCRIPTION;
            case -61: return MarketFieldEnum.GREEKS_VOLATILITY;
            case -60: return MarketFieldEnum.GREEKS_VEGA;
            case -59: return MarketFieldEnum.GREEKS_THETA;
            case -58: return MarketFieldEnum.GREEKS_RHO;
            case -57: return MarketFieldEnum.GREEKS_GAMMA;
            case -56: return MarketFieldEnum.GREEKS_DELTA;
            case -55: return MarketFieldEnum.CALC_SPREAD_PERCENT;
            case -54: return MarketFieldEnum.CALC_SPREAD;
            case -53: return MarketFieldEnum.CALC_MID_CHANGE_PERCENT;
            case -52: return MarketFieldEnum.CALC_MID_CHANGE;
            case -51: return MarketFieldEnum.CALC_MID;
            case -50: return MarketFieldEnum.CALC_MARK_CHANGE_PERCENT;
            case -49: return MarketFieldEnum.CALC_MARK_CHANGE;
            case -48: return MarketFieldEnum.CALC_MARK;
            case -47: return MarketFieldEnum.CALC_LOT_SIZE;
            case -46: return MarketFieldEnum.CALC_LAST_CHANGE_PERCENT;
            case -45: return MarketFieldEnum.CALC_LAST_CHANGE;
            case -44: return MarketFieldEnum.CALC_GAP_PERCENT;
            case -43: return MarketFieldEnum.CALC_GAP;
            case -42: return MarketFieldEnum.CALC_DAY_RANGE;
            case -41: return MarketFieldEnum.CALC_CHANGE_SINCE_OPEN;
            case -40: return MarketFieldEnum.CALC_CHANGE_PERCENT;
            case -39: return MarketFieldEnum.CALC_CHANGE;
            case -38: return ComparatorOperatorEnum.NOT_EQ;
            case -37: return ComparatorOperatorEnum.MORE_EQ;
            case -36: return ComparatorOperatorEnum.MORE;
            case -35: return ComparatorOperatorEnum.LESS_EQ;
            case -34: return ComparatorOperatorEnum.LESS;
            case -33: return ComparatorOperatorEnum.EQ;
            case -32: return BooleanOperatorEnum.OR;
            case -31: return BooleanOperatorEnum.AND;
            case -30: return ArithmeticOperatorEnum.PLUS;
            case -29: return ArithmeticOperatorEnum.MULTIPLY;
            case -28: return ArithmeticOperatorEnum.MINUS;
            case -27: return ArithmeticOperatorEnum.DIVIDE;
            case -26: return AlertActionEnum.UNDEFINED;
            case -25: return AlertActionEnum.MODIFY;
            case -24: return AlertActionEnum.CREATE;
            case -23: return AlertActionEnum.CANCEL;
            case -22: return AlertTypeEnum.UNDEFINED;
            case -21: return AlertTypeEnum.PORTFOLIO;
            case -20: return AlertTypeEnum.MARKET;
            case -19: return AlertStatusEnum.UNDEFINED;
            case -18: return AlertStatusEnum.TRIGGERED;
            case -17: return AlertStatusEnum.EXPIRED;
            case -16: return AlertStatusEnum.ERROR;
            case -15: return AlertStatusEnum.CANCELLED;
            case -14: return AlertStatusEnum.ACTIVE;
            case -13: return AlertNotificationTypeEnum.SMS;
            case -12: return AlertNotificationTypeEnum.PUSH;
            case -11: return AlertNotificationTypeEnum.PLATFORM;
            case -10: return AlertNotificationTypeEnum.EMAIL;
            case -9: return StakeTypeEnum.UNKNOWN;
            case -8: return StakeTypeEnum.SPREAD_BET;
            case -7: return StakeTypeEnum.DEFAULT;
            case -6: return PlatformTypeEnum.UNKNOWN;
            case -5: return PlatformTypeEnum.LIVE;
            case -4: return PlatformTypeEnum.DEMO;
            case -3: return AccountMetricTypeEnum.VALUE;
            case -2: return AccountMetricTypeEnum.SIGN_LESS_COLORED;
            // -1 is the highest negative id. No registration in the static block uses 0, so 0 has
            // no case.
            case -1: return AccountMetricTypeEnum.COLORED;
        }
        // This is reached for 0, for any id above 315 or below -382, and for any number in between
        // that no case covers. Callers get an IllegalArgumentException rather than null.
        throw new IllegalArgumentException("Unknown id: " + id);
    }

    /**
     * Returns a fixed number; nothing in this class reads it.
     */
    @Override
    public int getHighestSupportedVersion() {
        // 66 is two above 64, the largest second VersionInfo argument in the static block, so
        // every registration carries a value below it.
        return 66;
    }
}
