/*
 * Registers under the "attestationWithPicture" key through Composer's constructor. It mirrors the
 * default attestation composer, but every title, date label and row label comes from the picture
 * variants of those labels. Item and Detail share one title, so the list row and its detail page
 * read alike.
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
 * Composer for history events keyed "attestationWithPicture": an identity attestation with the
 * photo, detailed by the recipient, the reason and the validity DefaultAttestation records.
 */
object PictureAttestationHistoryEventComposer : Composer("attestationWithPicture") {
    /**
     * Turns recognised attributes into labelled rows in their original order and drops the rest.
     */
    @Composable
    override fun Detail(event: Event, attributes: ArrayList<Attribute>) {
        DetailScreen(
            event = event,
            title = Labels.HistoryTypesIdentityCertificatePicture,
            dateLabel = Labels.HistoryDetailDateIdentityCertificatePicture,
            rows = attributes.mapNotNull {
                // Only these three keys become rows. For example, [validity=V, x=Y] yields a
                // single validity row. Duplicate keys are not merged.
                when (it.key) {
                    "recipient" -> Labels.HistoryDetailIdentityCertificatePictureRecipient to it.value
                    "reason" -> Labels.HistoryDetailIdentityCertificatePictureReason to it.value
                    "validity" -> Labels.HistoryDetailIdentityCertificatePictureValidity to it.value
                    else -> null
                }
            }
        )
    }

    /**
     * The drawable is the same one the default composer uses, so the two kinds of row differ only
     * by their title label.
     */
    @Composable
    override fun Item(event: Event) {
        HistoryEventItem(
            resId = R.drawable.ic_history_identity_certificate,
            title = Labels.HistoryTypesIdentityCertificatePicture,
            event = event
        )
    }
}
