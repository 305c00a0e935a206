package fr.quanenix.franceidentite.features.certification.ui.implementation.history

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.features.history.ui.detail.DetailScreen
import fr.quanenix.franceidentite.features.history.ui.list.HistoryEventItem
import fr.quanenix.franceidentite.R
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.features.history.core.History.Event
import fr.quanenix.franceidentite.features.history.core.History.Event.Attribute
import fr.quanenix.franceidentite.features.history.core.History.Event.Composer

/**
 * Composer for history events keyed "certification": a request to certify the digital identity,
 * in progress until the request is validated or cancelled. It has no attributes.
 */
object CertificationHistoryEventComposer : Composer("certification") {
    @Composable
    override fun Detail(event: Event, attributes: ArrayList<Attribute>) {
        DetailScreen(
            event = event,
            title = Labels.HistoryTypesCertificationCreation,
            dateLabel = Labels.HistoryDetailDateCertification
        )
    }

    @Composable
    override fun Item(event: Event) {
        HistoryEventItem(
            resId = R.drawable.ic_history_mie,
            title = Labels.HistoryTypesCertificationCreation,
            event = event
        )
    }
}
