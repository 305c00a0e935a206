/*
 * Drives a multi-document issuance against the doc issuance service. createDocIssuanceV2 opens the
 * issuance and stores its ID, and every later call reads that ID, so it must run first.
 * updateDocIssuanceV3 sends the authorization code and the collected user data, reshapes the
 * V2-typed reply into the V3 model, and hands it to a response handler. The handlers report ready
 * document IDs and per-document failures through ReceiverAttestations. While any document is still
 * in progress, they ask manageWorkInProgress to fetch the status again after the server's wait
 * delay, which feeds each new reply back into the same handler until nothing is pending.
 * getAllAvailableDocumentsV3 then collects the documents themselves.
 */
package com.mivero.idwallet

import android.os.Handler
import android.os.Looper

import com.mivero.idwallet.model.IDDeliveringMode
import com.mivero.idwallet.model.IDDocCreationCode
import com.mivero.idwallet.model.IDDocCreationIssuanceV2
import com.mivero.idwallet.model.IDDocCreationType
import com.mivero.idwallet.model.IDDocumentProperties
import com.mivero.idwallet.model.IDDocumentV2
import com.mivero.idwallet.model.IDIssuanceStatus
import com.mivero.idwallet.model.IDWaitingData
import com.mivero.idwallet.model.IDWalletError
import com.mivero.idwallet.model.IDWalletException
import com.mivero.idwallet.network.IDDocIssuanceRequester
import com.mivero.idwallet.network.generated.models.docissuance.CreateDocIssuanceResponse
import com.mivero.idwallet.network.generated.models.docissuance.CreateDocIssuanceV2Request
import com.mivero.idwallet.network.generated.models.docissuance.ErrorDataV3
import com.mivero.idwallet.network.generated.models.docissuance.GetDocIssuanceV2Response
import com.mivero.idwallet.network.generated.models.docissuance.IssuanceStatus
import com.mivero.idwallet.network.generated.models.docissuance.UpdateDocIssuanceRequest
import com.mivero.idwallet.network.generated.models.docissuance.WaitingData

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.job
import kotlinx.coroutines.launch

import com.mivero.idnetwork.NetworkManager

/**
 * IDMultiDocIssuance class that handle the create a doc issuance process
 */
class IDMultiDocIssuance(networkManager: NetworkManager, baseUrl: String, path: String) {

    /**
     * Set by createDocIssuanceV2 and read by the update, collect and polling calls, each of which
     * fails with NO_ISSUANCE_ID while it is null; a new create call replaces it.
     */
    internal var currentIssuanceID: String? = null
    /**
     * The leading slash is dropped from the path, so "/issuance" and "issuance" give the same
     * request path.
     */
    internal val docIssuanceRequester: IDDocIssuanceRequester =
        IDDocIssuanceRequester(networkManager, baseUrl, path.removePrefix("/"))
    /**
     * Created anew by each commonUpdateDocIssuance call; a poll launches in whichever scope is
     * current when its delay ends, and while this is still null a scheduled poll launches nothing.
     */
    private var scope: CoroutineScope? = null

    // region REST calls

    private fun manageMultiDocResponseV2(
        docIssuanceResponse: GetDocIssuanceV2Response,
        receiver: ReceiverAttestations
    ) {
        // When the per-document map is present it decides the outcome, and the overall status is
        // used only when the map is absent.
        val documentsStatus = docIssuanceResponse.documentsStatus
        val status = docIssuanceResponse.status

        try {
            // Without a map, READY_TO_DELIVER returns with no callback, WORK_IN_PROGRESS schedules
            // a poll and then finds nothing to iterate, and any other status becomes an
            // ISSUANCE_ERROR through the catch below.
            if (documentsStatus == null) {
                when (status) {
                    IssuanceStatus.wORKINPROGRESS -> {
                        this.manageWorkInProgress(false, docIssuanceResponse.waitingData, receiver)
                    }
                    IssuanceStatus.rEADYTODELIVER -> return
                    else -> {
                        throw IDWalletException(
                            IDWalletError.ISSUANCE_ERROR,
                            internalErrorCode = docIssuanceResponse.errorData?.errorCode?.value
                        )
                    }
                }
            }

            // One response schedules at most one poll, however many documents are in
            // WORK_IN_PROGRESS.
            var readyDelivered = false
            var pollScheduled = false
            // For {A: ready, B: in progress, C: ready, D: failed} the receiver gets one
            // onAttestationsReceived([A, C]), one poll is scheduled and D gets its own onError. An
            // exception thrown by manageWorkInProgress leaves the loop through the catch, so later
            // documents get no callback.
            documentsStatus?.forEach { documentID, documentState ->
                when (documentState) {
                    IssuanceStatus.rEADYTODELIVER -> {
                        // The first ready document triggers one callback carrying the IDs of all
                        // ready documents.
                        if (readyDelivered) return@forEach
                        readyDelivered = true
                        val attestationReadyToDeliver =
                            documentsStatus.filter { (_, status) -> status == IssuanceStatus.rEADYTODELIVER }
                        receiver.onAttestationsReceived(attestationReadyToDeliver.keys.toList())
                    }
                    IssuanceStatus.wORKINPROGRESS -> {
                        if (pollScheduled) return@forEach
                        pollScheduled = true
                        this.manageWorkInProgress(false, docIssuanceResponse.waitingData, receiver)
                    }
                    else -> {
                        // The V2 map holds only a status per document, so each failed document is
                        // reported with its ID as filter and the reply's top-level error code.
                        receiver.onError(
                            IDWalletException(
                                IDWalletError.ISSUANCE_ERROR,
                                filter = documentID,
                                internalErrorCode = docIssuanceResponse.errorData?.errorCode?.value
                            )
                        )
                    }
                }
            }
        } catch (e: IDWalletException) {
            receiver.onError(e)
        }
    }

    private suspend fun commonUpdateDocIssuance(issuanceID: String, documentID: String, interoperabilityPayloads: LinkedHashMap<String, Any?>, receiver: ReceiverAttestations): com.mivero.idwallet.network.generated.models.docissuance.GetDocIssuanceV2Response {
        // Replacing the scope before the request means polls scheduled from this reply run in the
        // new scope; receiver is used here only for the job's completion report.
        scope = CoroutineScope(Job())
        // Any completion of this job whose cause is not a CancellationException reports
        // NO_INTERNET through the receiver. Cancelling the scope ends it without that report.
        scope?.coroutineContext?.job?.invokeOnCompletion {
            if(it !is CancellationException) {
                receiver.onError(IDWalletException(IDWalletError.NO_INTERNET))
            }
        }

        // The document ID travels as authorizationCode, and each collected value is sent as its
        // toString(), so a null value becomes the text "null".
        val updateRequest = UpdateDocIssuanceRequest(authorizationCode = documentID, userInfosCollected = interoperabilityPayloads.mapValues { it.value.toString() })
        // This request runs in the caller's coroutine, not in scope, so its failures leave this
        // method directly and never reach the completion handler above.
        return docIssuanceRequester.updateDocIssuanceV2(issuanceID, updateRequest)
    }

    /**
     * Send a Update Doc Issuance V3
     * @param documentID contain the document ID in IdWallet
     * @param interoperabilityPayloads contain interoperable data to be included in the attestation
     * @param receiver is the callback for the doc issuance status
     */
    suspend fun updateDocIssuanceV3(documentID: String, interoperabilityPayloads: LinkedHashMap<String, Any?>, receiver: ReceiverAttestations) {
        val issuanceID = currentIssuanceID
        // A missing issuance ID is thrown to the caller, while IDWalletException failures after
        // this point go to receiver.onError instead.
        if(issuanceID == null) {
            throw IDWalletException(IDWalletError.NO_ISSUANCE_ID)
        }

        try {
            val v2Response = commonUpdateDocIssuance(issuanceID, documentID, interoperabilityPayloads, receiver)

            // The reply is reshaped so one handler serves both paths: each document status is
            // wrapped without per-document error data, and the top-level error keeps only its
            // code, so errors reported from this path carry no details.
            val v3Response = com.mivero.idwallet.network.generated.models.docissuance.GetDocIssuanceV3Response(
                status = v2Response.status,
                documentsStatus = v2Response.documentsStatus?.mapValues { entry ->
                    com.mivero.idwallet.network.generated.models.docissuance.DocumentStatusV3(status = entry.value)
                },
                errorData = v2Response.errorData?.let { errorData ->
                    ErrorDataV3(errorCode = errorData.errorCode)
                },
                waitingData = v2Response.waitingData
            )
            manageMultiDocResponseV3(v3Response, receiver)
        } catch (e: IDWalletException) {
            receiver.onError(e)
        }
    }

    /**
     * Creates a doc issuance for a specific list of documents and keeps its issuance ID for the next calls.
     *
     * @param docList list of documents you want to have in IDWallet
     *
     * @return the authentication type and code, the OpenID URL and the user data to collect
     */
    suspend fun createDocIssuanceV2(docList: List<String>): IDDocCreationIssuanceV2 {
        val issuanceV2Response = createDocResponse(docList)
        // Stored before any mapping so that later update, collect and polling calls target this
        // issuance.
        currentIssuanceID = issuanceV2Response.issuanceId

        // valueOf throws on a name the enum does not know; that becomes null, so both an unknown
        // and an absent auth type fall back to OPENID.
        val typeDoc = issuanceV2Response.authData?.type?.let { docCreationType ->
            try {
                IDDocCreationType.valueOf(docCreationType.value)
            } catch (e: IllegalArgumentException) {
                null
            }
        } ?: IDDocCreationType.OPENID

        // Unlike the type, an unknown or absent code has no fallback and stays null.
        val typeCode = issuanceV2Response.authData?.code?.let { docCode ->
            try {
                IDDocCreationCode.valueOf(docCode.value)
            } catch (e: IllegalArgumentException) {
                null
            }
        }

        // Stays null when the server sends no list, which differs from an empty list.
        val dataToCollect: List<String>? = issuanceV2Response.userInfosToCollect?.toList()

        return IDDocCreationIssuanceV2().apply {
            this.typeDoc = typeDoc
            this.dataToCollect = dataToCollect
            openIDUrl = issuanceV2Response.oauthUrl
            this.typeCode = typeCode
        }
    }

    // V2
    private suspend fun createDocResponse(docList: List<String>): CreateDocIssuanceResponse {
        val docCreationIssuanceRequest = CreateDocIssuanceV2Request(documents = docList.toMutableList(), clientType = "mobile")
        return docIssuanceRequester.createDocIssuanceV2(docCreationIssuanceRequest)
    }

    /**
     * Retrieves all the documents of the current issuance.
     *
     * @return the list of documents and the waiting data sent by the server
     */
    @Throws(IDWalletException::class)
    suspend fun getAllAvailableDocumentsV3(): Pair<List<IDDocumentV2>, IDWaitingData> {
        // Unlike updateDocIssuanceV3, every failure here, including a missing issuance ID, is
        // thrown to the caller rather than sent to a receiver.
        val issuanceID = currentIssuanceID
        if(issuanceID == null) {
            throw IDWalletException(IDWalletError.NO_ISSUANCE_ID)
        }
        val collectIssuanceRequestResponse = docIssuanceRequester.getAllAvailableDocsV3(issuanceID)

        val waitingData = collectIssuanceRequestResponse.waitingData
        val rdResult = IDWaitingData(
            waitDelay = waitingData.waitDelay,
            expiresIn = waitingData.expiresIn
        )
        val idDocumentV2List = mutableListOf<IDDocumentV2>()

        // One IDDocumentV2 is built per entry of the documents map, in the map's iteration order,
        // with the entry key as its documentID.
        for(collectInfo in collectIssuanceRequestResponse.documents) {
            val idDocument = IDDocumentV2()
            // An unknown or absent status maps to IS_UNKNOWN, whereas an unknown delivering mode
            // below stays null.
            idDocument.issuanceStatus = collectInfo.value.status?.let { docCreationType ->
                try {
                    IDIssuanceStatus.valueOf(docCreationType.value)
                } catch (e: IllegalArgumentException) {
                    null
                }
            } ?: IDIssuanceStatus.IS_UNKNOWN
            idDocument.document = collectInfo.value.deliveringData?.document
            // Properties are built only when the delivering data includes them and are null
            // otherwise.
            idDocument.documentProperties = collectInfo.value.deliveringData?.documentProperties?.let { issuanceData ->IDDocumentProperties().apply {
                this.minimalUpdateDate = issuanceData.minimalUpdateDate
                this.recommendedUpdateDate = issuanceData.recommendedUpdateDate
                this.issuingDate = issuanceData.issuingDate
                this.expiryDate = issuanceData.expiryDate
            }}

            idDocument.documentID = collectInfo.key
            idDocument.deliveringMode = collectInfo.value.deliveringData?.deliveringMode?.let { deliveringMode ->
                try {
                    IDDeliveringMode.valueOf(deliveringMode.value)
                } catch (e: IllegalArgumentException) {
                    null
                }
            }
            // An absent acknowledgement flag counts as false.
            idDocument.acknowledgeNeeded = collectInfo.value.deliveringData?.ackNeeded ?: false
            idDocument.errorCode = collectInfo.value.errorData?.errorCode?.value
            idDocument.errorDetails = collectInfo.value.errorData?.errorDetails
            idDocumentV2List.add(idDocument)
        }

        return Pair(idDocumentV2List, rdResult)
    }

    private fun manageMultiDocResponseV3(docIssuanceResponse: com.mivero.idwallet.network.generated.models.docissuance.GetDocIssuanceV3Response, receiver: ReceiverAttestations) {
        // Same dispatch as the V2 handler, except that each document carries its own error data,
        // which supplies the details and code of its onError; the top-level error details are used
        // only when there is no map.
        val documentsStatus = docIssuanceResponse.documentsStatus
        val status = docIssuanceResponse.status

        try {
            if(documentsStatus == null) {
                when(status) {

                    IssuanceStatus.wORKINPROGRESS -> {
                        this.manageWorkInProgress(true, docIssuanceResponse.waitingData, receiver)
                    }
                    IssuanceStatus.rEADYTODELIVER -> {
                        // nothing
                        return
                    }
                    else -> {
                        throw IDWalletException(IDWalletError.ISSUANCE_ERROR, docIssuanceResponse.errorData?.errorDetails, internalErrorCode = docIssuanceResponse.errorData?.errorCode?.value)
                    }
                }
            }

            var readyDelivered = false
            var pollScheduled = false
            documentsStatus?.forEach { documentID, documentState ->
                when(documentState.status) {
                    IssuanceStatus.rEADYTODELIVER -> {
                        if (readyDelivered) return@forEach
                        readyDelivered = true
                        val attestationReadyToDeliver = documentsStatus.filter { (_, status) -> status.status == IssuanceStatus.rEADYTODELIVER }
                        receiver.onAttestationsReceived(attestationReadyToDeliver.keys.toList())
                    }
                    IssuanceStatus.wORKINPROGRESS -> {
                        if (pollScheduled) return@forEach
                        pollScheduled = true
                        this.manageWorkInProgress(true, docIssuanceResponse.waitingData, receiver)
                    }
                    else -> {
                        val failedAttestations = documentsStatus.filter { (_, status) -> status.status != IssuanceStatus.rEADYTODELIVER && status.status != IssuanceStatus.wORKINPROGRESS }
                        receiver.onError(IDWalletException(IDWalletError.ISSUANCE_ERROR, documentState.errorData?.errorDetails, filter = documentID, internalErrorCode = documentState.errorData?.errorCode?.value))
                    }
                }
            }
        } catch (e: IDWalletException) {
            receiver.onError(e)
        }
    }

    // endregion

    // region wip
    /**
     * Asks the issuance status again once the wait delay sent by the server has elapsed.
     */
    fun manageWorkInProgress(isApiV3: Boolean, waitingData: WaitingData?, receiver: ReceiverAttestations) {
        // These checks throw to the caller before anything is scheduled. The response handlers
        // catch the exception and pass it to receiver.onError.
        val issuanceID = currentIssuanceID ?: throw IDWalletException(IDWalletError.NO_ISSUANCE_ID)
        // Nothing is scheduled without waiting data, because the delay comes from it.
        if(waitingData == null) {
            throw IDWalletException(IDWalletError.WRONG_FORMAT)
        }
        // postDelayed counts milliseconds, so a waitDelay of 2000 waits two seconds. The block
        // runs on the main thread, and because the scope's context holds only a Job with no
        // dispatcher, the launched request runs on Dispatchers.Default.
        Handler(Looper.getMainLooper()).postDelayed({
            scope?.launch {
                try {
                    // Each reply goes back into the matching handler, which schedules another poll
                    // while any document is still in progress, so the loop ends only when nothing
                    // is pending or an exception is thrown; isApiV3 keeps the loop on the same
                    // endpoint and handler.
                    if (isApiV3) {
                        manageMultiDocResponseV3(docIssuanceRequester.getDocIssuanceStatusV3(issuanceID), receiver)
                    } else {
                        manageMultiDocResponseV2(docIssuanceRequester.getDocIssuanceStatusV2(issuanceID), receiver)
                    }
                } catch (e: IDWalletException) {
                    // Only IDWalletException is caught here; any other failure fails the child
                    // coroutine, which fails the scope's Job and so triggers the NO_INTERNET
                    // report set up in commonUpdateDocIssuance.
                    receiver.onError(e)
                }
            }
        }, waitingData.waitDelay.toLong())
    }

    // endregion
}
