/*
 * Registers under the "attestation" key through Composer's constructor. Item draws the history
 * list row and Detail the detail page; both use the same HistoryTypesIdentityCertificate title.
 */
package fr.quanenix.franceidentite.features.attestation.ui.implementation.history

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.features.history.ui.detail.DetailScreen
import fr.quanenix.franceidentite.features.history.ui.list.HistoryEventItem
import fr.quanenix.franceidentite.R
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.features.history.core.History.Event
import fr.quanenix.franceidentite.features.history.core.History.Event.Attribute
import fr.quanenix.franceidentite.features.history.core.History.Event.Composer

/**
 * Composer for history events keyed "attestation": an identity attestation without the photo,
 * detailed by the recipient, the reason and the validity DefaultAttestation records.
 */
object DefaultAttestationHistoryEventComposer : Composer("attestation") {
    /**
     * Builds one labelled row per recognised attribute, keeping the attributes' order.
     */
    @Composable
    override fun Detail(event: Event, attributes: ArrayList<Attribute>) {
        DetailScreen(
            event = event,
            title = Labels.HistoryTypesIdentityCertificate,
            dateLabel = Labels.HistoryDetailDateIdentityCertificate,
            rows = attributes.mapNotNull {
                // mapNotNull drops every other key, and a repeated key yields a repeated row. For
                // example, [recipient=A, other=B, reason=C] gives two rows: recipient then reason.
                when (it.key) {
                    "recipient" -> Labels.HistoryDetailIdentityCertificateRecipient to it.value
                    "reason" -> Labels.HistoryDetailIdentityCertificateReason to it.value
                    "validity" -> Labels.HistoryDetailIdentityCertificateValidity to it.value
                    else -> null
                }
            }
        )
    }

    /**
     * The list row reuses the identity-certificate drawable shared with the picture composer.
     */
    @Composable
    override fun Item(event: Event) {
        HistoryEventItem(
            resId = R.drawable.ic_history_identity_certificate,
            title = Labels.HistoryTypesIdentityCertificate,
            event = event
        )
    }
}
