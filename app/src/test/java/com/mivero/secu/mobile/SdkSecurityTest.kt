package com.mivero.secu.mobile

import android.app.Application
import com.mivero.secu.mobile.configuration.Configuration
import com.mivero.secu.mobile.exception.AscpException
import com.mivero.secu.mobile.exception.SdkErrorCode
import com.mivero.secu.mobile.okhttp.Builder
import com.mivero.secu.mobile.provider.AndroidKeyStoreStandIn
import okhttp3.Request
import org.json.JSONObject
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

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SdkSecurityTest {
    @Before
    fun keystore() = AndroidKeyStoreStandIn.install()

    private fun get(client: okhttp3.OkHttpClient, url: String) =
        client.newCall(Request.Builder().url(url).build()).execute().use { it.body!!.string() }

    // The SDK is one instance per process, so its whole start runs in one test.
    @Test
    fun startsTheSecureChannelAndCallsThroughThePinnedClient() {
        SecureChannelServer(randomSize = 32).use { server ->
            val context = RuntimeEnvironment.getApplication()
            val sdk = SdkSecurity.instance
            sdk.setConfiguration(Configuration(server.url, context, arrayOf(server.pem), arrayOf(server.pem)))
            assertThrows(AscpException::class.java) { sdk.setConfiguration(Configuration(server.url, context, arrayOf(server.pem), arrayOf(server.pem))) }
            assertThrows(AscpException::class.java) { sdk.getSecureRandom() }

            // A server random of the wrong size leaves the SDK uninitialized.
            val wrongSize = assertThrows(AscpException::class.java) { sdk.initialize() }
            assertEquals(SdkErrorCode.GEN_RANDOM_ERROR.value, wrongSize.code)
            assertFalse(sdk.isInitialized())

            server.randomSize = 64
            sdk.initialize()
            assertTrue(sdk.isInitialized())
            val attestationId = sdk.getDeviceCheck().location
            assertTrue(attestationId in server.attested)

            val random = sdk.getSecureRandom()
            val a = ByteArray(32).also { random.nextBytes(it) }
            val b = ByteArray(32).also { random.nextBytes(it) }
            assertFalse(a.contentEquals(b))

            val echo = JSONObject(get(Builder(true).build(), server.url + "echo"))
            assertEquals(attestationId, echo.getString("AttestationID"))

            sdk.reinitialize(true)
            assertTrue(sdk.getDeviceCheck().location != attestationId)
            assertEquals(sdk.getDeviceCheck().location, JSONObject(get(sdk.clientWithAttestation.build(), server.url + "echo")).getString("AttestationID"))

            // A server whose certificate is not pinned is refused.
            SecureChannelServer().use { other ->
                assertThrows(Exception::class.java) { get(Builder(false).build(), other.url + "echo") }
            }
        }
    }

    @Test
    fun refusesAConfigurationThatIsNotHttpsOrHasABadCertificate() {
        val context = RuntimeEnvironment.getApplication()
        SecureChannelServer().use { server ->
            val http = assertThrows(AscpException::class.java) {
                Configuration(server.url.replace("https", "http"), context, arrayOf(server.pem), arrayOf(server.pem))
            }
            assertEquals(SdkErrorCode.WRONG_DATA_FORMAT.value, http.code)
            val badCert = assertThrows(AscpException::class.java) {
                Configuration(server.url, context, arrayOf(server.pem, "not a certificate"), arrayOf(server.pem))
            }
            assertEquals(SdkErrorCode.WRONG_CERTIFICATE_FORMAT.value, badCert.code)
        }
    }
}
