/*
 * Constants and lookups that map an alert status to the list page showing it and to the actions
 * allowed on it.
 */
package com.fenvetro.dxmarket.client.model.alert;

import com.fenvetro.mobile.dxplatform.api.alert.AlertStatusEnum;

/**
 * Helper providing constants for Alert Lists
 *
 */
public interface AlertListViewHelper {
  /**
   * Action values are distinct bits, so sets combine with OR: DUPLICATE | CANCEL = 3.
   */
  int ACTION_DUPLICATE = 0x1;   //1
  int ACTION_CANCEL    = 0x1<<1;//2
  int ACTION_CUSTOMIZE = 0x1<<2;//4


  int PAGE_INVALID = -1; //should not be shown
  int PAGE_ACTIVE = 0x1;   //1
  int PAGE_TRIGGERED = 0x1<<1;//2
  int PAGE_EXPIRED = 0x1<<2; //4
  int PAGE_CANCELED = 0x1<<3;//8


  int getPageForAlertStatus(AlertStatusEnum status);
  int getActionsForAlertStatus(AlertStatusEnum status);
}
