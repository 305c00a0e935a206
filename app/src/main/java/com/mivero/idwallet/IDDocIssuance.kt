/*
 * Runs a document issuance against a remote service, from creation through polling to delivery.
 * createDocIssuance starts an issuance and stores its ID, which must happen before
 * updateDocIssuance. updateDocIssuance sends the authorization code and collected user data, then
 * passes the reply to manageDocResponse. While the status is WAITING, a delayed poll on the main
 * looper fetches the status again and feeds it back into that same handler. On TERMINATED the
 * receiver gets the document, and the issuance is deleted on the server in the background.
 */
package com.mivero.idwallet

import android.os.Handler
import android.os.Looper

import com.mivero.idnetwork.NetworkManager
import com.mivero.idwallet.model.IDDocCreationIssuance
import com.mivero.idwallet.model.IDWalletError
import com.mivero.idwallet.model.IDWalletException
import com.mivero.idwallet.network.IDDocIssuanceRequester
import com.mivero.idwallet.network.generated.models.docissuance.CreateDocIssuanceRequest
import com.mivero.idwallet.network.generated.models.docissuance.DeleteRequest
import com.mivero.idwallet.network.generated.models.docissuance.DeleteRequest.Reason
import com.mivero.idwallet.network.generated.models.docissuance.DocumentStates
import com.mivero.idwallet.network.generated.models.docissuance.GetDocIssuanceResponse
import com.mivero.idwallet.network.generated.models.docissuance.UpdateDocIssuanceRequest
import com.mivero.idwallet.network.generated.models.docissuance.WaitingData

import fr.quanenix.franceidentite.core.wallet.Wallet.DocIssuance.Info

import java.util.LinkedHashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.job
import kotlinx.coroutines.launch

internal class IDDocIssuance(networkManager: NetworkManager, baseURL: String, idWalletHTTPPath: String) {
    /**
     * removePrefix strips one leading slash, so "/wallet" becomes "wallet".
     */
    private val docIssuanceRequester = IDDocIssuanceRequester(networkManager, baseURL, idWalletHTTPPath.removePrefix("/"))
    /**
     * Set by createDocIssuance and read by updates, polls and deleteDocs; null means no issuance
     * has been started yet.
     */
    private var currentIssuanceID: String? = null
    /**
     * Created anew by each updateDocIssuance call; while it is null, no poll or cleanup coroutine
     * is launched.
     */
    private var scope: CoroutineScope? = null
    /**
     * Best-effort cleanup: it does nothing without a stored ID and swallows an IDWalletException
     * from the request, while other exception types still propagate.
     */
    private suspend fun deleteDocs(reason: Reason) {
        currentIssuanceID?.let { currentIssuanceIDNotNull ->
            try {
                val deleteRequest = DeleteRequest(reason)
                docIssuanceRequester.deleteDocs(currentIssuanceIDNotNull, deleteRequest)
                return
            } catch (_: IDWalletException) {
                return
            }
        }
    }

    @Throws(IDWalletException::class)
    suspend fun createDocIssuance(docType: String): IDDocCreationIssuance {
        val createDocIssuanceRequest = CreateDocIssuanceRequest(docType, "mobile")


        val res = docIssuanceRequester.createDocIssuance(createDocIssuanceRequest)
        // Overwrites any earlier ID, so later updates and polls target only the newest issuance.
        currentIssuanceID = res.issuanceId
        // A null list of fields to collect becomes an empty list.
        val dataToCollect: List<String> = res.userInfosToCollect?.toList()?: emptyList()
        val openIdUrl = res.oauthUrl
        return IDDocCreationIssuance(openIdUrl, dataToCollect)
    }

    /**
     * Every IDWalletException raised in the branches, including those from manageWorkInProgress,
     * reaches receiver.onError instead of the caller.
     */
    private fun manageDocResponse(res: GetDocIssuanceResponse, receiver: ReceiverPreparedDoc) {
        try {
            when (res.status) {
                DocumentStates.WAITING -> {
                    manageWorkInProgress(res.waitingData, receiver)
                }

                DocumentStates.TERMINATED -> {
                    // Without a scope the cleanup launch yields null and the error branch below runs as well
                    res.documentData?.let { documentData ->
                        val document = documentData.document
                        val expireAt = documentData.documentProperties.expiryDate
                        val updatableAt = documentData.documentProperties.minimalUpdateDate
                        val updatableAfter = documentData.documentProperties.recommendedUpdateDate
                        val issuedAt = documentData.documentProperties.issuingDate
                        val issuanceDocInfo = Info(
                            issuedAt,
                            document
                        )
                        // The result is delivered before the deletion is launched, so a failed
                        // deletion never withholds the document.
                        receiver.onResult(listOf(issuanceDocInfo))
                        scope?.launch {
                            deleteDocs(Reason.dONE)
                        }
                    } ?: run {
                        throw IDWalletException(IDWalletError.WRONG_FORMAT, "No documentData found")
                    }
                }

                else -> {
                    // Any status other than WAITING or TERMINATED is reported as ISSUANCE_ERROR
                    // with the server error code, which may be null.
                    throw IDWalletException(IDWalletError.ISSUANCE_ERROR, res.errorData?.errorCode?.value)
                }
            }
        } catch (e: IDWalletException) {
            receiver.onError(e)
        }
    }

    /**
     * Its precondition failures are thrown here and turned into onError by manageDocResponse.
     */
    private fun manageWorkInProgress(waitingData: WaitingData?, receiver: ReceiverPreparedDoc) {
        val askDoneDoc = currentIssuanceID ?: throw IDWalletException(IDWalletError.NO_ISSUANCE_ID)
        waitingData ?: throw  IDWalletException(IDWalletError.WRONG_FORMAT)

        val delayInMillis = waitingData.waitDelay

        val handler = Handler(Looper.getMainLooper())
        // With a waitDelay of 2000, the poll runs two seconds later, and each further WAITING
        // reply schedules another poll, so polling repeats until another status arrives.
        handler.postDelayed({
            scope?.launch {
                val res = try {
                    docIssuanceRequester.getDocIssuance(askDoneDoc)
                } catch (e: IDWalletException) {
                    receiver.onError(e)
                    return@launch
                }
                manageDocResponse(res, receiver)
            }
        }, delayInMillis.toLong())
    }

    @Throws(IDWalletException::class)
    suspend fun updateDocIssuance(
        location: String,
        body: LinkedHashMap<String, Any>,
        receiver: ReceiverPreparedDoc
    ) {
        currentIssuanceID?.let { currentIssuanceIDNonNull ->

            scope = CoroutineScope(Job())
            // The new Job has no parent; this handler reports ISSUANCE_CANCELLED once that job
            // completes or is cancelled.
            scope?.coroutineContext?.job?.invokeOnCompletion {
                receiver.onError(IDWalletException(IDWalletError.ISSUANCE_CANCELLED))
            }

            // Values are stringified with toString, so 42 is sent as "42".
            val updateDocReq = UpdateDocIssuanceRequest(authorizationCode = location, userInfosCollected = body.mapValues { it.value.toString() })
            val res: GetDocIssuanceResponse
            try {
                // A request failure goes to the receiver and is not thrown.
                res = docIssuanceRequester.updateDocIssuance(currentIssuanceIDNonNull, updateDocReq)
            } catch (e: IDWalletException) {
                receiver.onError(e)
                return
            }
            try {
                manageDocResponse(res, receiver)
            } catch (e: IDWalletException) {
                receiver.onError(e)
                return
            }
        } ?: throw IDWalletException(IDWalletError.NO_ISSUANCE_ID)
    }
}
