/*
 * Renders history entries for e-mail edits, passing the key "email" to its History.Event.Composer
 * base. Item draws a list row with the e-mail icon and edit title for one event. Detail builds the
 * detail screen from the same event plus its attribute list, turning selected attributes into
 * labelled rows.
 */
package fr.quanenix.franceidentite.features.email.ui.implementation.history

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.features.history.ui.detail.DetailScreen
import fr.quanenix.franceidentite.features.history.ui.list.HistoryEventItem
import fr.quanenix.franceidentite.R
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.features.history.core.History

/**
 * History event composer for e-mail edit events.
 */
object EmailHistoryEventComposer : History.Event.Composer("email") {

    @Composable
    override fun Item(item: History.Event) {
        // The list row always uses the e-mail drawable and the edit-e-mail title; only the event
        // varies.
        HistoryEventItem(
            resId = R.drawable.ic_history_email,
            title = Labels.HistoryTypesEditEmail,
            event = item
        )
    }

    @Composable
    override fun Detail(
        history: History.Event,
        attributes: ArrayList<History.Event.Attribute>
    ) {
        DetailScreen(
            event = history,
            title = Labels.HistoryTypesEditEmail,
            dateLabel = Labels.HistoryDetailDateEditEmail,
            rows = attributes.mapNotNull {
                // Only the oldValue and newValue keys become rows, labelled as old and new;
                // mapNotNull drops any other key. For example, attributes oldValue, newValue and
                // source give two rows, kept in the attributes' order.
                when (it.key) {
                    "oldValue" -> Labels.HistoryDetailEditEmailOldValue to it.value
                    "newValue" -> Labels.HistoryDetailEditEmailNewValue to it.value
                    else -> null
                }
            }
        )
    }

}
