/*
 * Read access to a cash order's prospective cost and commission values.
 */
package com.fenvetro.dxmarket.client.model.order.base;

public interface CashOrderFieldData {

	long getProspectiveCostValue();

	long getCommissionValue();
}
