/*
 * Turns an alert event into a snackbar message that stays on screen until dismissed. The title
 * depends on the event subtype. The text fills one string resource with the alert id, its
 * condition and the trigger time in the device's time zone. All values are computed once, when the
 * object is constructed.
 */
package com.fenvetro.dxmarket.client.ui.message.base.message

import android.content.res.Resources
import com.fenvetro.aurora.mobile.android.presentation.utils.shortestLocalDateTimeFormatter
import com.fenvetro.dxmarket.client.transport.events.AlertEventData
import com.fenvetro.dxmarket.client.transport.events.AlertEventType
import com.fenvetro.dxmarket.client.ui.message.MessageDisplayer
import com.fenvetro.dxmarket.client.ui.misc.textview.TextViewState
import com.fenvetro.dxmarket.library.R
import com.google.android.material.snackbar.BaseTransientBottomBar
import java.time.Instant
import java.time.ZoneId

data class SnackbarAlertMessage(
    val event: AlertEventData,
    val resources: Resources
) : MessageDisplayer.Message.SnackbarMessage() {

    override val title: TextViewState = TextViewState.Builder().append(getTitleMessage(event.eventSubType)).build()

    /**
     * Must stay declared above text: property initializers run in declaration order, so moving it
     * below would leave it unset when text is built.
     */
    private val localDateTime =
        Instant.ofEpochMilli(event.alertData.triggeringTimestamp)
            .atZone(ZoneId.systemDefault())
            .toLocalDateTime()

    override val text: TextViewState = TextViewState.Builder()
        .append(
            resources.getString(
                R.string.alert_event_id_prefix,
                event.alertData.alertId,
                event.alertData.condition,
                localDateTime.format(shortestLocalDateTimeFormatter())
            )
        ).build()

    override val duration: Int = BaseTransientBottomBar.LENGTH_INDEFINITE

    /**
     * Triggered and rejected alerts get their own titles, and any other subtype falls back to the
     * generic alert text.
     */
    private fun getTitleMessage(statusEnum: AlertEventType): CharSequence {
        return when (statusEnum) {
            AlertEventType.ALERT_TRIGGERED -> resources.getString(R.string.alert_event_triggered)
            AlertEventType.ALERT_REJECTED -> resources.getString(R.string.alert_event_rejected)
            else -> resources.getString(R.string.alert_text)
        }
    }
}
