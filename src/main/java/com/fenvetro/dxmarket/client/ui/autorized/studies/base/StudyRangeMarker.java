/*
 * Marks study range controllers as ConfirmationView implementations without adding members.
 */
package com.fenvetro.dxmarket.client.ui.autorized.studies.base;

import com.fenvetro.dxmarket.client.ui.autorized.base.confirmation.ConfirmationView;

public interface StudyRangeMarker extends ConfirmationView {
}
