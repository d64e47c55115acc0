/*
 * Study events carry an owner string that AbstractStudyFragment writes in before dispatch.
 */
package com.fenvetro.dxmarket.client.ui.quote.study.event;

public interface AbstractStudyEvent {
    String getDataHoldersOwner();

    void setDataHoldersOwner(String dataHoldersOwner);
}
