/*
 * These tests run IDMultiDocIssuance against the stub server. createDocIssuanceV2 opens one
 * issuance for several document types, updateDocIssuanceV3 sends the login code and the collected
 * data, and polling then reports the ready attestations to a ReceiverAttestations.
 * getAllAvailableDocumentsV3 fetches the documents themselves. The requester then acknowledges
 * them under the issuance id that creation stored in currentIssuanceID.
 */
package com.mivero.idwallet

import android.app.Application
import com.mivero.idnetwork.okhttp.OkHttpFireRequest
import com.mivero.idwallet.model.IDDeliveringMode
import com.mivero.idwallet.model.IDIssuanceStatus
import com.mivero.idwallet.model.IDWalletError
import com.mivero.idwallet.model.IDWalletException
import com.mivero.idwallet.network.generated.models.docissuance.AcknowledgeListDocIssuanceRequest
import fr.quanenix.franceidentite.features.app.ui.activity.waitUntil
import java.util.Base64
import java.util.concurrent.CompletableFuture
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.Server

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IDMultiDocIssuanceTest {

    /**
     * Each issuance gets its own OkHttpClient and targets the stub server's url under "/idc".
     */
    private fun issuance(server: Server) = IDMultiDocIssuance(OkHttpFireRequest().apply { okHttpClient = OkHttpClient() }, server.url, "/idc")

    /** Updates the issuance with the login's [code], then lets its polls run until the receiver first hears of it; [heard] keeps every delivery. */
    private fun update(issuance: IDMultiDocIssuance, code: String, heard: MutableList<List<String>> = CopyOnWriteArrayList()): Result<List<String>> {
        // Only the first callback completes the future, so a later delivery doesn't change the
        // returned Result.
        val outcome = CompletableFuture<Result<List<String>>>()
        val receiver = object : ReceiverAttestations {
            // heard collects every delivery, while outcome keeps only the first one, so a test can
            // check that no second delivery followed.
            override fun onAttestationsReceived(attestations: List<String>) { heard += attestations; outcome.complete(Result.success(attestations)) }
            override fun onError(error: IDWalletException) { outcome.complete(Result.failure(error)) }
        }
        // The "neph" value sent here is what the test later looks for in each document's claims.
        runBlocking { issuance.updateDocIssuanceV3(code, linkedMapOf("neph" to "123456789012"), receiver) }
        // The issuance polls the server on the main looper, every waitDelay.
        waitUntil { outcome.isDone }
        return outcome.getNow(null)
    }

    @Test
    fun issuesEveryDocumentOnceReadyThenAcknowledgesThem() = Server().use { server ->
        val issuance = issuance(server)
        val types = listOf("DT_DRIVING_LICENSE_CEV", "DT_TRANSPORT_IDENTITY_CEV")
        val creation = runBlocking { issuance.createDocIssuanceV2(types) }
        // openIDUrl is nullable here, so the test asserts it is present before taking the id after
        // "issuance=".
        val id = creation.openIDUrl!!.substringAfter("issuance=")
        val heard = CopyOnWriteArrayList<List<String>>()
        val ready = update(issuance, server.loginMultiDoc(id), heard).getOrThrow()
        // The ready attestations are exactly the keys of the server's documents map for this
        // issuance.
        assertEquals(server.multiDocIssuances.getValue(id).documents.keys, ready.toSet())
        // The call returns the documents paired with waiting information; 50 is the waitDelay the
        // stub server sends back.
        val (documents, waiting) = runBlocking { issuance.getAllAvailableDocumentsV3() }
        assertEquals(50, waiting.waitDelay)
        // Each document's documentID is looked up in the server's map, which maps ids to document
        // types; getValue throws on an unknown id, and the collected types must equal the
        // requested ones.
        assertEquals(types.toSet(), documents.map { doc ->
            assertEquals(IDIssuanceStatus.READY_TO_DELIVER, doc.issuanceStatus)
            assertEquals(IDDeliveringMode.LOCAL, doc.deliveringMode)
            assertTrue(doc.acknowledgeNeeded)
            // The second dot-separated part of each document, base64url-decoded, is its claims
            // JSON.
            val claims = String(Base64.getUrlDecoder().decode(doc.document!!.split('.')[1]))
            assertTrue(claims, claims.contains("\"neph\":\"123456789012\""))
            server.multiDocIssuances.getValue(id).documents.getValue(doc.documentID)
        }.toSet())
        // The app acknowledges the documents it needs to, as it does once they are received.
        val ack = AcknowledgeListDocIssuanceRequest().apply { documentsToAcknowledge = documents.map { it.documentID } }
        // The requester is called directly, with the id that createDocIssuanceV2 stored; the
        // server then records every id from the list as acknowledged.
        runBlocking { issuance.docIssuanceRequester.acknowledgeListDocsV2(issuance.currentIssuanceID!!, ack) }
        assertEquals(ready.toSet(), server.multiDocIssuances.getValue(id).acknowledged)
        // The ready documents reach the app once, however many documents the issuance holds.
        assertEquals(listOf(ready), heard)
    }

    @Test
    fun anIssuanceTheLoginDoesNotAuthorizeEndsInError() = Server().use { server ->
        val issuance = issuance(server)
        // Nothing to update or collect before an issuance is created.
        assertEquals(IDWalletError.NO_ISSUANCE_ID, assertThrows(IDWalletException::class.java) { runBlocking { issuance.getAllAvailableDocumentsV3() } }.typeError)
        // Both the fetch and the update check for a stored issuance id before any request and
        // throw NO_ISSUANCE_ID without it.
        assertEquals(IDWalletError.NO_ISSUANCE_ID, assertThrows(IDWalletException::class.java) {
            runBlocking { issuance.updateDocIssuanceV3("code", linkedMapOf(), object : ReceiverAttestations {
                override fun onAttestationsReceived(attestations: List<String>) = Unit
                override fun onError(error: IDWalletException) = Unit
            }) }
        }.typeError)
        runBlocking { issuance.createDocIssuanceV2(listOf("DT_DRIVING_LICENSE_CEV")) }
        val error = update(issuance, "not the login's code").exceptionOrNull() as IDWalletException
        assertEquals(IDWalletError.ISSUANCE_ERROR, error.typeError)
        // The multi-document flow puts the refusal reason in internalErrorCode, not in
        // additionalInfo as the single-document flow does.
        assertEquals("ISSUANCE_REFUSED", error.internalErrorCode)
    }
}
