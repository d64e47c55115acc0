/*
 * Marks the chart-period picker model as a confirmation view, adding no members.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.chart.confirmation;

import com.fenvetro.dxmarket.client.ui.autorized.base.confirmation.ConfirmationView;

public interface ChartPeriodModel extends ConfirmationView {}
