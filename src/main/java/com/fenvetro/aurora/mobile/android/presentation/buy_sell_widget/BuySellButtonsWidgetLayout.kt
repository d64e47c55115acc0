package com.fenvetro.aurora.mobile.android.presentation.buy_sell_widget

/** How the buy/sell buttons lie: side by side under the chart, or stacked beside it. */
enum class BuySellButtonsWidgetLayout { Horizontal, Vertical }
