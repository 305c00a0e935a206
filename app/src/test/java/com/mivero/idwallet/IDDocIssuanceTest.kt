/*
 * These tests drive an IDDocIssuance against a local stub Server through a real OkHttp client.
 * Each flow creates an issuance, updates it with a login code and then waits for the issuance's
 * polling to report to a ReceiverPreparedDoc. The update helper turns that callback receiver into
 * a CompletableFuture, so a test can read the outcome as a plain Result. An issuance must be
 * created before it can be updated, because the update needs the id that creation stores.
 */
package com.mivero.idwallet

import android.app.Application
import com.mivero.idnetwork.okhttp.OkHttpFireRequest
import com.mivero.idwallet.model.IDWalletError
import com.mivero.idwallet.model.IDWalletException
import fr.quanenix.franceidentite.core.wallet.Wallet.DocIssuance.Info
import fr.quanenix.franceidentite.features.app.ui.activity.waitUntil
import java.util.Base64
import java.util.concurrent.CompletableFuture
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
class IDDocIssuanceTest {

    /**
     * Each issuance gets its own fresh OkHttpClient and points at the stub server's url under the
     * "/idc" path.
     */
    private fun issuance(server: Server) = IDDocIssuance(OkHttpFireRequest().apply { okHttpClient = OkHttpClient() }, server.url, "/idc")

    /** Updates the issuance with the login's [code], runs [beforePolls], then lets its polls run until the receiver hears of it. */
    private fun update(issuance: IDDocIssuance, code: String, beforePolls: () -> Unit = {}): Result<List<Info>> {
        // Whichever receiver callback fires first completes the future, and later complete calls
        // are ignored, so only the first outcome is returned.
        val outcome = CompletableFuture<Result<List<Info>>>()
        val receiver = object : ReceiverPreparedDoc {
            override fun onResult(documents: List<Info>) { outcome.complete(Result.success(documents)) }
            override fun onError(error: IDWalletException) { outcome.complete(Result.failure(error)) }
        }
        // updateDocIssuance returns before any document exists; the documents or the error arrive
        // later through the receiver.
        runBlocking { issuance.updateDocIssuance(code, linkedMapOf("email" to "claire@example.org"), receiver) }
        // beforePolls runs after the update call but before the wait, so a test can change the
        // server's state while polls are still pending.
        beforePolls()
        // The issuance polls the server on the main looper, every waitDelay.
        waitUntil { outcome.isDone }
        // Once waitUntil has returned, the future is done, so getNow yields the completed Result
        // rather than the null default.
        return outcome.getNow(null)
    }

    @Test
    fun issuesTheDocumentOnceTheServerHasPreparedItThenDeletesTheIssuance() = Server().use { server ->
        val issuance = issuance(server)
        // Creation names one document type; the server answers with the data it wants collected
        // and an OpenID url that carries the issuance id.
        val creation = runBlocking { issuance.createDocIssuance("DT_TRANSPORT_IDENTITY_CEV") }
        assertEquals(listOf("email"), creation.dataToCollect)
        // For an url ending in "?issuance=abc", substringAfter yields "abc", the key of the
        // server's docIssuances map.
        val id = creation.openIDUrl.substringAfter("issuance=")
        // server.login(id) returns the code the server accepts for that issuance, and single()
        // also asserts that exactly one document came back.
        val document = update(issuance, server.login(id)).getOrThrow().single()
        // The document is read as dot-separated parts; the second part, base64url-decoded, is the
        // claims JSON.
        val claims = String(Base64.getUrlDecoder().decode(document.document!!.split('.')[1]))
        assertTrue(claims, claims.contains("\"docType\":\"DT_TRANSPORT_IDENTITY_CEV\"") && claims.contains("claire@example.org"))
        // The issuance's day, in the form the app reads it (Formats.englishDate).
        assertEquals(fr.quanenix.franceidentite.core.utils.date.Formats.englishDate.format(java.util.Date()), document.date)
        // The server records the deletion only after the document has been delivered, so the test
        // waits for it.
        waitUntil { server.docIssuances.getValue(id).deleted != null }
        assertEquals("DONE", server.docIssuances.getValue(id).deleted)
    }

    @Test
    fun anIssuanceTheLoginDoesNotAuthorizeEndsInError() = Server().use { server ->
        val issuance = issuance(server)
        // No issuance to update before one is created.
        assertEquals(IDWalletError.NO_ISSUANCE_ID, assertThrows(IDWalletException::class.java) {
            // The missing id is detected inside the call itself, so it is thrown from the call
            // rather than passed to the receiver.
            runBlocking { issuance.updateDocIssuance("code", linkedMapOf(), object : ReceiverPreparedDoc {
                override fun onResult(documents: List<Info>) = Unit
                override fun onError(error: IDWalletException) = Unit
            }) }
        }.typeError)
        runBlocking { issuance.createDocIssuance("DT_TRANSPORT_IDENTITY_CEV") }
        // A code the server doesn't accept for this issuance ends in ISSUANCE_ERROR, with the
        // server's reason carried in additionalInfo.
        val error = update(issuance, "not the login's code").exceptionOrNull() as IDWalletException
        assertEquals(IDWalletError.ISSUANCE_ERROR, error.typeError)
        assertEquals("ISSUANCE_REFUSED", error.additionalInfo)

        // A poll the server fails (the issuance gone while the document was prepared) reaches the receiver as that failure.
        val id = runBlocking { issuance.createDocIssuance("DT_TRANSPORT_IDENTITY_CEV") }.openIDUrl.substringAfter("issuance=")
        // Marking the issuance EXPIRED makes the server answer the pending polls with 404, which
        // reaches onError as NETWORK_ERROR carrying that code.
        val failed = update(issuance, server.login(id)) { server.docIssuances.getValue(id).deleted = "EXPIRED" }.exceptionOrNull() as IDWalletException
        assertEquals(IDWalletError.NETWORK_ERROR, failed.typeError)
        assertEquals(404, failed.code)
    }
}
