/*
 * After the multi-document issuance reports attestations, fetches every available document, maps
 * each to its issuing date and content, acknowledges the flagged ones under the session's issuance
 * ID, then completes the deferred that issue awaits.
 */
package fr.quanenix.franceidentite.core.wallet.implementation

import com.mivero.idwallet.model.IDWalletError
import com.mivero.idwallet.model.IDWalletException
import com.mivero.idwallet.network.generated.models.docissuance.AcknowledgeListDocIssuanceRequest

import fr.quanenix.franceidentite.core.wallet.Wallet

import kotlinx.coroutines.CompletableDeferred

internal suspend fun DefaultDocIssuance.onAttestationsReceived(result: CompletableDeferred<List<Wallet.DocIssuance.Info>>) {
    val docsToAcknowledge = mutableListOf<String>()
    val (documents, _) = multiDocIssuance.getAllAvailableDocumentsV3()
    val docIssuanceInfos = documents.map { doc ->
        val docID = doc.documentID
        if (doc.acknowledgeNeeded) { docsToAcknowledge.add(docID) }
        Wallet.DocIssuance.Info(
            date = doc.documentProperties?.issuingDate,
            document = doc.document
        )
    }
    // Acknowledgement is sent only when some document is flagged; a missing issuance ID throws
    // before completion, and issue's launcher turns that exception into a failed result.
    if (docsToAcknowledge.isNotEmpty()) {
        // get Current IssuanceID of the session
        val denomination = multiDocIssuance.currentIssuanceID
            ?: throw IDWalletException(IDWalletError.NO_ISSUANCE_ID)
        val acknowledgePayload = AcknowledgeListDocIssuanceRequest()
        // acknowledge documents
        acknowledgePayload.documentsToAcknowledge = docsToAcknowledge.toMutableList()
        multiDocIssuance.docIssuanceRequester.acknowledgeListDocsV2(denomination, acknowledgePayload)
    }
    // Completing only after acknowledgement means issue returns once flagged documents are
    // acknowledged; no documents gives an empty list.
    result.complete(docIssuanceInfos)
}
