/*
 * These tests run IDInstantIssuing's presentation flow against the stub server. executeVP opens a
 * presentation by its reference and returns the authorization url. getVPResponse trades the
 * login's code for the verifier's redirect, and abortVP reports why the wallet stops. The tests
 * call executeVP first, and getVPResponse and abortVP then act on the presentation it opened.
 */
package com.mivero.idwallet

import android.app.Application
import com.mivero.idnetwork.okhttp.OkHttpFireRequest
import com.mivero.idwallet.model.IDAbortError
import com.mivero.idwallet.model.IDWalletError
import com.mivero.idwallet.model.IDWalletException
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
class IDInstantIssuingTest {

    private fun instant(server: Server) = IDInstantIssuing(OkHttpFireRequest().apply { okHttpClient = OkHttpClient() }, server.url, "/ii")

    @Test
    fun presentsTheDocumentToTheVerifierOnceTheHolderHasLoggedIn() = Server().use { server ->
        val instant = instant(server)
        // openPresentation registers a presentation on the server and returns its reference.
        val ref = server.openPresentation()
        assertEquals("${server.url}/oauth/authorize?vp=$ref", runBlocking { instant.executeVP(ref) })
        // loginPresentation(ref) yields the code the server accepts for this reference; trading it
        // stores a token on the server and returns the verifier's done url.
        assertEquals("${server.url}/verifier/done/$ref", runBlocking { instant.getVPResponse(server.loginPresentation(ref)) })
        assertTrue(server.presentations.getValue(ref).token!!.isNotEmpty())
    }

    @Test
    fun aPresentationIsAbortedOrRefusedWithoutTheLogin() = Server().use { server ->
        val instant = instant(server)
        val ref = server.openPresentation()
        runBlocking { instant.executeVP(ref) }
        // The server rejects a wrong code with HTTP 403, which comes back as NETWORK_ERROR
        // carrying code 403.
        val refused = assertThrows(IDWalletException::class.java) { runBlocking { instant.getVPResponse("not the login's code") } }
        assertEquals(IDWalletError.NETWORK_ERROR, refused.typeError)
        assertEquals(403, refused.code)
        // The wallet tells the verifier why it stops, and the holder goes where the verifier says.
        assertEquals("${server.url}/verifier/done/$ref?error=USER_CANCELLED", runBlocking { instant.abortVP(IDAbortError.USER_CANCELLED) })
        assertEquals("USER_CANCELLED", server.presentations.getValue(ref).error)
    }
}
