/*
 * These tests cover the SdkSecurity process-wide instance against a stub server that serves HTTPS
 * with its own PEM certificate. Configuration checks the address and certificates when it is
 * built, and the SDK takes a configuration only once. initialize() then attests the device, and
 * the attestation id is sent as the "attestationid" header by the clients built afterwards. Calls
 * must follow that order: getSecureRandom fails before initialize, and reinitialize(true) replaces
 * the attestation that later clients send.
 */
package com.mivero.secu.mobile

import android.app.Application
import com.mivero.idnetwork.RequestType
import com.mivero.idnetwork.exceptions.NetworkException
import com.mivero.idsec.network.ASCOkHttpManager
import com.mivero.secu.mobile.configuration.Configuration
import com.mivero.secu.mobile.exception.AscpException
import com.mivero.secu.mobile.exception.SdkErrorCode
import com.mivero.secu.mobile.okhttp.Builder
import com.mivero.secu.mobile.provider.AndroidKeyStoreStandIn
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.Server

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SdkSecurityTest {
    /**
     * Runs before each test, so the keystore provider that the SDK's key operations use is already
     * installed.
     */
    @Before
    fun keystore() = AndroidKeyStoreStandIn.install()

    /**
     * Runs a GET synchronously and returns the body text; use() closes the response even when
     * reading fails.
     */
    private fun get(client: okhttp3.OkHttpClient, url: String) =
        client.newCall(Request.Builder().url(url).build()).execute().use { it.body!!.string() }

    // The SDK is one instance per process, so its whole start runs in one test.
    @Test
    fun startsTheSecureChannelAndCallsThroughThePinnedClient() {
        Server(secure = true).use { server ->
            val url = server.url + "/"
            val context = RuntimeEnvironment.getApplication()
            val sdk = SdkSecurity.instance
            sdk.setConfiguration(Configuration(url, context, arrayOf(server.pem), arrayOf(server.pem)))
            // A second configuration is refused, since the SDK instance keeps the first one for
            // the whole process.
            assertThrows(AscpException::class.java) { sdk.setConfiguration(Configuration(url, context, arrayOf(server.pem), arrayOf(server.pem))) }
            // The secure random is available only after initialize, so asking for it earlier
            // throws.
            assertThrows(AscpException::class.java) { sdk.getSecureRandom() }

            sdk.initialize()
            assertTrue(sdk.isInitialized())
            // The device check's location is the attestation id, and the server keeps a record of
            // every id it has attested.
            val attestationId = sdk.getDeviceCheck().location
            assertTrue(attestationId in server.attested)

            // Each draw mixes in the additional data and moves it on to its SHA-256.
            val before = sdk.additionalDataManager!!.additionalData.copyOf()
            val random = sdk.getSecureRandom()
            val a = ByteArray(32).also { random.nextBytes(it) }
            val b = ByteArray(32).also { random.nextBytes(it) }
            assertFalse(a.contentEquals(b))
            val sha = java.security.MessageDigest.getInstance("SHA-256")
            // Two draws move the data on twice: before goes to SHA-256(before) after the first
            // draw and to SHA-256(SHA-256(before)) after the second.
            assertTrue(sha.digest(sha.digest(before)).contentEquals(sdk.additionalDataManager!!.additionalData))

            get(Builder(true).build(), url + LABELS)
            // A client from Builder(true) attaches the current attestation id to its requests.
            assertEquals(attestationId, server.lastHeaders["attestationid"])

            sdk.reinitialize(true)
            // reinitialize(true) produces a new attestation, so the location no longer matches the
            // first id.
            assertTrue(sdk.getDeviceCheck().location != attestationId)
            get(sdk.clientWithAttestation.build(), url + LABELS)
            // clientWithAttestation sends the attestation id as it is after reinitialization.
            assertEquals(sdk.getDeviceCheck().location, server.lastHeaders["attestationid"])

            // The card-reader network manager reissues the attestation if due, then calls through the
            // pinned client; an HTTP error comes back as a NetworkException with its code.
            val manager = ASCOkHttpManager(Builder(true))
            var called = false
            var notFound: Throwable? = null
            runBlocking {
                // fireRequestWithoutCoroutine reports through its callback as a Result, so the
                // outcomes are captured in local variables.
                manager.fireRequestWithoutCoroutine(url + LABELS, null, null, RequestType.GET) { r -> called = r.isSuccess }
                manager.fireRequestWithoutCoroutine(url + "missing", null, null, RequestType.GET) { r -> notFound = r.exceptionOrNull() }
            }
            assertTrue(called)
            assertEquals(sdk.getDeviceCheck().location, server.lastHeaders["attestationid"])
            // The missing path makes the server answer 404, which arrives as a NetworkException
            // carrying that code.
            assertEquals(404, (notFound as NetworkException).code)

            // A server whose certificate is not pinned is refused.
            Server(secure = true).use { other ->
                assertThrows(Exception::class.java) { get(Builder(false).build(), other.url + "/" + LABELS) }
            }
        }
    }

    @Test
    fun refusesAConfigurationThatIsNotHttpsOrHasABadCertificate() {
        val context = RuntimeEnvironment.getApplication()
        Server(secure = true).use { server ->
            val url = server.url + "/"
            // Construction checks the scheme, so an http address is refused with WRONG_DATA_FORMAT
            // before any SDK call.
            val http = assertThrows(AscpException::class.java) {
                Configuration(url.replace("https", "http"), context, arrayOf(server.pem), arrayOf(server.pem))
            }
            assertEquals(SdkErrorCode.WRONG_DATA_FORMAT.value, http.code)
            // So is an empty or cut-short address.
            for (address in listOf("", "https:")) {
                assertEquals(SdkErrorCode.WRONG_DATA_FORMAT.value, assertThrows(AscpException::class.java) {
                    Configuration(address, context, arrayOf(server.pem), arrayOf(server.pem))
                }.code)
            }
            // One undecodable entry fails the whole configuration with WRONG_CERTIFICATE_FORMAT,
            // even next to a valid PEM.
            val badCert = assertThrows(AscpException::class.java) {
                Configuration(url, context, arrayOf(server.pem, "not a certificate"), arrayOf(server.pem))
            }
            assertEquals(SdkErrorCode.WRONG_CERTIFICATE_FORMAT.value, badCert.code)
        }
    }

    private companion object {
        /**
         * The path is relative, so callers join it to the server url after a "/".
         */
        const val LABELS = "ascpv2/labels-web/labels/labels.json"
    }
}
