package com.fenvetro.dxmarket.client.ui.quote.study.event

import com.fenvetro.mobile.dx.library.analytics.core.Event

/**
 * Logged each time the chart's studies list is shown, with the instrument of the chart (the key
 * the app's instrument events use).
 */
class StudiesListShownEvent(instrument: String) :
    Event("instrument_details_studies_list_shown", "instrument" to instrument)
