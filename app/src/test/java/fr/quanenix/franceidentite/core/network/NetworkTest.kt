/*
 * Checks the network layer against the stub Server with a TestDevice and the DeviceCheck security
 * below. start() points the environment at the stub, sets the app's version name to "2.1", and
 * builds the network module with these test bindings, so every request carries the device and
 * version headers. Internal calls run the security set-up first. A refusal from the device check
 * leads to one reinitialize and one retry, and a failing set-up turns into an IOException.
 * External calls get the headers but no device check. The @After closes the server and clears the
 * property for the next test.
 */
package fr.quanenix.franceidentite.core.network

import android.app.Application
import fr.quanenix.franceidentite.TestDevice
import fr.quanenix.franceidentite.core.device.Device
import fr.quanenix.franceidentite.core.labels.implementation.LabelsApi
import fr.quanenix.franceidentite.core.security.Security
import fr.quanenix.franceidentite.core.traceparent.TraceParent
import fr.quanenix.franceidentite.dependencyinjection.generated.module_core_network
import java.io.IOException
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.http.GET
import retrofit2.http.Url
import stubs.Server

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkTest {

    private val server = Server()

    private lateinit var koin: Koin

    /** The device check as the server sees it: setting up again makes the device checked. */
    private inner class DeviceCheck : Security {
        /**
         * Counts init calls: one after a single internal call, zero after an external one.
         */
        var inits = 0
        var reinits = 0
        /**
         * When false, reinitialize leaves the server refusing, so the retry is refused as well.
         */
        var renews = true
        /**
         * Thrown from init when set; the failing-set-up test expects it as the cause of the
         * IOException.
         */
        var failure: Throwable? = null

        override suspend fun init() {
            inits++
            failure?.let { throw it }
        }

        override suspend fun reinitialize() {
            reinits++
            if (renews) server.deviceChecked = true
        }

        override fun getSecureRandom() = java.security.SecureRandom()
        override fun aesGenerate() = TODO()
        override fun aesEncrypt(key: javax.crypto.SecretKey, content: ByteArray) = TODO()
    }

    /**
     * One instance, handed to Koin as a single, so the counters the test reads are the same ones
     * the network layer updated.
     */
    private val security = DeviceCheck()

    // The phone; its own implementation needs the storage, which is not in the build yet.

    private interface MissingApi {
        // The stub server has no route for this path; the test expects a 404 with a JSON body.
        @GET("/ascpv2/missing")
        suspend fun get(): JsonObject
    }

    private interface OutsideApi {
        @GET
        suspend fun get(@Url url: String): JsonObject
    }

    @Before
    fun start() {
        System.setProperty("environment.server", server.url)
        val application = RuntimeEnvironment.getApplication()
        // Set before Koin starts; the "app-version" header expected below reads this value.
        shadowOf(application.packageManager).getInternalMutablePackageInfo(application.packageName).versionName = "2.1"
        stopKoin()
        koin = startKoin {
            androidContext(application)
            // The "device-id" and "os-version" values checked below come from TestDevice.
            modules(module_core_network, module { single<Device> { TestDevice() }; single<Security> { security } })
        }.koin
    }

    @After
    fun stop() {
        stopKoin()
        server.close()
        System.clearProperty("environment.server")
    }

    /**
     * Uses Internal settings, so the call goes through the device check.
     */
    private fun labels() = runBlocking {
        val api = koin.get<Network>().createApi(LabelsApi::class.java, Network.Settings.Internal)
        api.getLabels()
    }

    @Test
    fun callsTheServerWithTheDeviceHeaders() {
        server.labels["home.title"] = "Bienvenue"

        assertEquals(JsonObject(mapOf("home.title" to JsonPrimitive("Bienvenue"))), labels())
        assertEquals("android-id", server.lastHeaders["device-id"])
        assertEquals("15", server.lastHeaders["os-version"])
        assertEquals("2.1", server.lastHeaders["app-version"])
        // After a call, TraceParent holds a current value.
        assertNotNull(koin.get<TraceParent>().current)
        // One internal call leads to exactly one security set-up.
        assertEquals(1, security.inits)
    }

    @Test
    fun anErrorStatusIsAnHttpExceptionAndKeepsTheTraceParent() {
        val api = koin.get<Network>().createApi(MissingApi::class.java, Network.Settings.Internal)

        // An error status becomes Network.HttpException rather than a parsed body.
        val error = assertThrows(Network.HttpException::class.java) { runBlocking { api.get() } }

        assertEquals(404, error.code)
        // The exception keeps the server's answer readable, as the letter's code check reads it.
        assertEquals("{\"error\":\"not found\"}", error.response.body?.string())
        assertNotNull(koin.get<TraceParent>().current)
    }

    @Test
    fun aDeviceCheckRefusalSetsSecurityUpAgainAndRetriesOnce() {
        // The first attempt is refused; reinitialize marks the device checked, and the retry gets
        // the empty label set.
        server.deviceChecked = false

        assertEquals(JsonObject(emptyMap()), labels())
        assertEquals(1, security.reinits)

        // With renews off, the one retry is refused as well, and the 401 reaches the caller.
        // reinits goes from 1 to 2, one per call, so there is no third attempt.
        server.deviceChecked = false
        security.renews = false
        val error = assertThrows(Network.HttpException::class.java) { labels() }
        assertEquals(401, error.code)
        assertEquals(2, security.reinits)
    }

    @Test
    fun anOutsideServiceGetsTheHeadersButNoDeviceCheck() {
        // External settings add the device headers but skip the security set-up, so inits stays 0.
        val api = koin.get<Network>().createApi(OutsideApi::class.java, Network.Settings.External())

        runBlocking { api.get("${server.url}/ascpv2/labels-web/labels/labels.json") }

        assertEquals("android-id", server.lastHeaders["device-id"])
        assertEquals(0, security.inits)
    }

    @Test
    fun aFailingSecuritySetUpFailsTheCallAsAnIOException() {
        val failure = IllegalStateException("no attestation")
        security.failure = failure

        val error = assertThrows(IOException::class.java) { labels() }

        // The original exception is kept as the cause, not copied.
        assertSame(failure, error.cause)
    }
}
