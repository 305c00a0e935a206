/*
 * Draws history events of type "unlockPinFranceConnect", the type that DefaultFranceConnect
 * creates when the login starts and finishes on complete. Item gives the list row and Detail the
 * full screen. Both use the shared history components with the reset-PIN title, so only the icon
 * and the mode row set this event apart.
 */
package fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.history

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.features.history.ui.detail.DetailScreen
import fr.quanenix.franceidentite.features.history.ui.list.HistoryEventItem
import fr.quanenix.franceidentite.R
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.labels.value
import fr.quanenix.franceidentite.features.history.core.History.Event
import fr.quanenix.franceidentite.features.history.core.History.Event.Attribute
import fr.quanenix.franceidentite.features.history.core.History.Event.Composer

/**
 * Composer for history events keyed "unlockPinFranceConnect": a PIN reset through FranceConnect,
 * drawn as the letter's and the agent's resets are, with its own icon and mode.
 */
object FranceConnectHistoryEventComposer : Composer("unlockPinFranceConnect") {
    @Composable
    override fun Detail(event: Event, attributes: ArrayList<Attribute>) {
        // A single row pairs the mode heading with the FranceConnect mode label, and the event's
        // date is shown under the reset-PIN date label.
        DetailScreen(
            event = event,
            title = Labels.HistoryTypesResetPin,
            dateLabel = Labels.HistoryDetailDateResetPin,
            rows = listOf(Labels.HistoryDetailResetPinModeTitle to Labels.HistoryDetailResetPinModeFranceConnect.value)
        )
    }

    @Composable
    override fun Item(event: Event) {
        HistoryEventItem(
            resId = R.drawable.ic_history_unlock_pin_france_connect,
            title = Labels.HistoryTypesResetPin,
            event = event
        )
    }
}
