/*
 * Runs the real Security with the network module against a stub server over TLS, with that
 * server's certificate given through "environment.certificate". Before the first call, asking for
 * a secure random throws. The first internal call checks the device and sends an "attestationid"
 * header the server knows. A refusal makes the device be checked again with a new attestation, and
 * afterwards AES keys can be generated and used. Both system properties are set before Koin starts
 * and cleared in stop.
 */
package fr.quanenix.franceidentite.core.security

import android.app.Application
import com.mivero.secu.mobile.provider.AndroidKeyStoreStandIn
import fr.quanenix.franceidentite.TestDevice
import fr.quanenix.franceidentite.core.device.Device
import fr.quanenix.franceidentite.core.labels.implementation.LabelsApi
import fr.quanenix.franceidentite.core.network.Network
import fr.quanenix.franceidentite.dependencyinjection.generated.module_core_network
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.Server

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SecurityTest {

    /**
     * Serves over TLS; its url and pem feed the two system properties below.
     */
    private val server = Server(secure = true)


    @After
    fun stop() {
        stopKoin()
        server.close()
        System.clearProperty("environment.server")
        System.clearProperty("environment.certificate")
    }

    // The SDK is one instance per process, so its whole course runs in one test.
    @Test
    fun checksTheDeviceThenCallsTheServerOverThePinnedChannel() {
        // Installed before Koin starts, so the security module that Koin builds below can use it.
        AndroidKeyStoreStandIn.install()
        System.setProperty("environment.server", server.url)
        // Given before the container starts, so the channel is set up for this server's
        // certificate.
        System.setProperty("environment.certificate", server.pem)
        stopKoin()
        val koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(module_core_network, module { single<Device> { TestDevice() } })
        }.koin
        val security = koin.get<Security>()
        // Creates the API again on each call with Internal settings, so every call passes through
        // the device check.
        val labels = { runBlocking { koin.get<Network>().createApi(LabelsApi::class.java, Network.Settings.Internal).getLabels() } }

        // No secure random before the device is checked.
        assertThrows(Security.Exception::class.java) { security.getSecureRandom() }

        server.labels["home.title"] = "Bienvenue"
        assertEquals(JsonObject(mapOf("home.title" to JsonPrimitive("Bienvenue"))), labels())
        // getValue throws when the header is missing, so the call must have carried an attestation
        // id.
        val attestation = server.lastHeaders.getValue("attestationid")
        assertTrue(attestation in server.attested)

        // An expired attestation: the server refuses, the device is checked again, the call retried.
        server.deviceChecked = false
        assertEquals(JsonObject(mapOf("home.title" to JsonPrimitive("Bienvenue"))), labels())
        // The retry carries a new attestation id, showing that the device was checked again.
        assertNotEquals(attestation, server.lastHeaders.getValue("attestationid"))

        // A content key encrypts with the secure random once checked.
        val key = security.aesGenerate()
        // 32 encoded bytes make a 256-bit AES key.
        assertEquals(32, key.encoded.size)
        // 10 input bytes come out as 16, the size of one AES block.
        assertEquals(16, security.aesEncrypt(key, ByteArray(10)).size)
    }
}
