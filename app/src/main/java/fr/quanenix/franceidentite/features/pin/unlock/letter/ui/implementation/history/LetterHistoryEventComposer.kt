/*
 * Renders history entries of type "unlockPinLetter". Item shows a list row with the letter icon
 * and the reset-PIN title. Detail builds the detail screen from the event's attributes under that
 * same title, so the list and the detail read alike.
 */
package fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.history

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.features.history.ui.detail.DetailScreen
import fr.quanenix.franceidentite.features.history.ui.list.HistoryEventItem
import fr.quanenix.franceidentite.R
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.labels.value
import fr.quanenix.franceidentite.features.history.core.History.Event
import fr.quanenix.franceidentite.features.history.core.History.Event.Attribute
import fr.quanenix.franceidentite.features.history.core.History.Event.Composer

object LetterHistoryEventComposer : Composer("unlockPinLetter") {
    @Composable
    override fun Detail(event: Event, attributes: ArrayList<Attribute>) {
        // The mode row is added after the attribute rows every time. Even an event with no address
        // attribute still shows one row: the mail mode.
        DetailScreen(
            event = event,
            title = Labels.HistoryTypesResetPin,
            dateLabel = Labels.HistoryDetailDateResetPin,
            rows =
                attributes.mapNotNull {
                    // Only attributes keyed "address" become rows. Any other key maps to null and
                    // mapNotNull drops it, so attributes [address, foo] yield one address row.
                    when (it.key) {
                        "address" -> {
                            Labels.HistoryDetailResetPinAddress to it.value
                        }

                        else -> {
                            null
                        }
                    }
                } + (Labels.HistoryDetailResetPinModeTitle to Labels.HistoryDetailResetPinModeMail.value)
        )
    }

    @Composable
    override fun Item(event: Event) {
        HistoryEventItem(
            resId = R.drawable.ic_history_unlock_pin_letter,
            title = Labels.HistoryTypesResetPin,
            event = event
        )
    }
}
