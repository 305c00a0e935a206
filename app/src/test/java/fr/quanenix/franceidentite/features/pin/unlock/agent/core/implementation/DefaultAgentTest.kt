/*
 * Drives DefaultAgent, which asks the server for an agent's unlock code, follows its status and
 * completes the unlock. It uses real network and storage modules from Koin against one secure
 * Server for the whole class. History is in memory, and the certification object's refresh returns
 * requestStatus or throws refreshFailure. The flow goes askForCode, then update, then complete. It
 * ends with the request cleared and an "unlockPinAgent" success event. The two failure tests check
 * that askForCode leaves no request behind.
 */
package fr.quanenix.franceidentite.features.pin.unlock.agent.core.implementation

import android.app.Application
import fr.quanenix.franceidentite.TestDevice
import fr.quanenix.franceidentite.core.device.Device
import fr.quanenix.franceidentite.core.live.DefaultLive
import fr.quanenix.franceidentite.core.network.Network
import fr.quanenix.franceidentite.core.storage.Storage
import fr.quanenix.franceidentite.core.storage.implementation.DefaultStorage
import fr.quanenix.franceidentite.dependencyinjection.generated.module_core_network
import fr.quanenix.franceidentite.dependencyinjection.generated.module_core_storage
import fr.quanenix.franceidentite.features.authentication.core.Authentication
import fr.quanenix.franceidentite.features.certification.core.Certification
import fr.quanenix.franceidentite.features.history.core.History
import fr.quanenix.franceidentite.features.pin.unlock.agent.core.Agent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import com.mivero.secu.mobile.provider.AndroidKeyStoreStandIn
import stubs.Server

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DefaultAgentTest {

    companion object {
        /** One server for the class: the security SDK keeps the first server's address and certificate. */
        private val server by lazy { Server(secure = true) }
    }

    /**
     * Filled by history's createEvent and checked as type/status pairs.
     */
    private val events = mutableListOf<History.Event>()

    private val history = object : History {
        override suspend fun createEvent(event: History.Event, attributes: List<History.Event.Attribute>) { events += event }
        override suspend fun finishEvent(type: String) = Unit
        override suspend fun cancelEvent(type: String) = Unit
        override suspend fun getEvents() = events.toList()
        override suspend fun getDetailedEvent(identifier: Long) = null
        override suspend fun deleteEvents(events: List<Long>) = false
        override suspend fun cipherDatabase(encrypted: Boolean) = Unit
        override fun clearAll() = events.clear()
    }

    /** Where the certification service says the agent's request stands. */
    private var requestStatus = Certification.Status.IN_PROCESS

    /** What the certification service's status lookup fails with, if it fails. */
    private var refreshFailure: Throwable? = null

    /**
     * Every member other than refresh does nothing or returns a fixed value, and authentication
     * throws NotImplementedError if called.
     */
    private val certification = object : Certification {
        override val onDisconnect = MutableSharedFlow<Unit>()
        override val level = DefaultLive<Certification.Level?>(null)
        override val request = DefaultLive<Certification.Request?>(null)
        override val diagnostic = DefaultLive<Certification.Diagnostic.Data.Warning?>(null)
        override suspend fun authentication(): Authentication.Session = TODO()
        override suspend fun cancel() = Unit
        override suspend fun checkAndReturnCertification(docNumber: String?) = true
        override suspend fun checkCertification(docNumber: String?) = Unit
        override suspend fun checkCompatibility() = true
        override suspend fun download() = Unit
        override suspend fun downloadQrCode() = Unit
        override suspend fun initialize() = Unit
        // The last argument, 2, is what the first test expects as the code's remaining attempts.
        // requestStatus becomes the code's status once update runs.
        override suspend fun refresh(docNumber: String?) = refreshFailure?.let { throw it } ?:
            Certification.UpdateInformation(Certification.Status.CREATED, null, requestStatus, null, 2)
    }


    /**
     * Built again before every test, because JUnit creates a new class instance for each test.
     */
    private lateinit var agent: DefaultAgent

    @Before
    fun start() {
        // Installed at the start of every setup, before the server properties, Koin and storage
        // initialization.
        AndroidKeyStoreStandIn.install()
        // The server's URL and PEM certificate are passed as system properties and cleared again
        // in stop.
        System.setProperty("environment.server", server.url)
        System.setProperty("environment.certificate", server.pem)
        // Stops any earlier context, because startKoin fails while one is running.
        stopKoin()
        val koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(module_core_network, module_core_storage, module { single<Device> { TestDevice() } })
        }.koin
        // Cast to DefaultStorage so initialize() can be called, and blocked on so the storage is
        // ready before the agent reads its "agent" properties.
        val storage = (koin.get<Storage>() as DefaultStorage).also { runBlocking { it.initialize() } }
        // The third dependency is a lazy whose value throws NotImplementedError if it is ever
        // read.
        agent = DefaultAgent(lazy { koin.get<Network>() }, lazy { storage.properties("agent") }, lazy { TODO() }, lazy { certification }, lazy { history })
    }

    @After
    fun stop() {
        stopKoin()
        System.clearProperty("environment.server")
        System.clearProperty("environment.certificate")
    }

    @Test
    fun theAgentsCodeIsDownloadedFollowedAndEndsTheUnlock() = runBlocking {
        // The server's holders map persists across tests because the server is shared, so each
        // test registers the holder it needs under the MRZ it uses.
        server.holders["MRZ<<1"] = Server.Holder("Martin", listOf("Anne"), "1990-01-01", "X1", "MRZ<<1")

        // Sets agent.request. Its token keys the server's unlock record, which must be in
        // PAM_AGENT mode and hold the same code number.
        agent.askForCode("D-42", "MRZ<<1")
        val request = agent.request.value!!
        val unlock = server.unlocks.getValue(request.token)
        assertEquals("PAM_AGENT", unlock.mode)
        assertEquals(unlock.code, request.code!!.number)
        assertEquals(Agent.Request.Code.Status.IN_PROCESS, request.code!!.status)
        // The 2 comes from the last argument of refresh's UpdateInformation.
        assertEquals(2, request.code!!.remainingAttempts)

        // update() calls refresh again, which now answers VALIDATED, and the code's status follows
        // it.
        requestStatus = Certification.Status.VALIDATED
        agent.update()
        assertEquals(Agent.Request.Code.Status.VALIDATED, agent.request.value!!.code!!.status)

        // complete returns the request's token, clears the request and records one
        // "unlockPinAgent" success.
        assertEquals(request.token, agent.complete())
        assertNull(agent.request.value)
        assertEquals(listOf("unlockPinAgent" to "Success"), events.map { it.type to it.status })
    }

    @Test
    fun aCardTheServerDoesNotKnowGivesNoCode() {
        // No holder is ever registered for "MRZ<<2", so the request fails with
        // NetworkCodeException and no request is kept.
        assertThrows(Agent.NetworkCodeException::class.java) { runBlocking { agent.askForCode("D-42", "MRZ<<2") } }
        assertNull(agent.request.value)
    }

    @Test
    fun aConnectionLostWhileTheCodeIsAskedForIsReported() {
        server.holders["MRZ<<1"] = Server.Holder("Martin", listOf("Anne"), "1990-01-01", "X1", "MRZ<<1")
        // With refresh failing, the IOException escapes askForCode as it is, and no request is
        // set.
        refreshFailure = java.io.IOException("connection reset")

        assertThrows(java.io.IOException::class.java) { runBlocking { agent.askForCode("D-42", "MRZ<<1") } }
        assertNull(agent.request.value)
    }
}
