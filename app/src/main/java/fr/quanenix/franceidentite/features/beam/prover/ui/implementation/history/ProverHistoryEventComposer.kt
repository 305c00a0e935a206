/*
 * Supplies the two views of one history event kind: Detail, a full screen built on DetailScreen,
 * and Item, a row of the history list; both take the same authenticity label as title, so changing
 * that label changes both.
 */
package fr.quanenix.franceidentite.features.beam.prover.ui.implementation.history

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.features.history.ui.detail.DetailScreen
import fr.quanenix.franceidentite.features.history.ui.list.HistoryEventItem
import fr.quanenix.franceidentite.R
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.features.history.core.History.Event
import fr.quanenix.franceidentite.features.history.core.History.Event.Attribute
import fr.quanenix.franceidentite.features.history.core.History.Event.Composer

/**
 * Composer for history events keyed "verifyAuthenticity": the app's authenticity proved to a
 * verifier phone over NFC (DefaultProver). It has no attributes.
 */
object ProverHistoryEventComposer : Composer("verifyAuthenticity") {
    /**
     * The detail screen takes only the event itself; its title and date caption are fixed labels
     * for this event kind.
     */
    @Composable
    override fun Detail(event: Event, attributes: ArrayList<Attribute>) {
        DetailScreen(
            event = event,
            title = Labels.HistoryTypesVerifyAuthenticity,
            dateLabel = Labels.HistoryDetailDateVerifyAuthenticity
        )
    }

    @Composable
    override fun Item(event: Event) {
        // The row pairs the login icon with the same title label as the detail screen, so list and
        // detail read alike.
        HistoryEventItem(
            resId = R.drawable.ic_history_login,
            title = Labels.HistoryTypesVerifyAuthenticity,
            event = event
        )
    }
}
