/*
 * Runs ModifyCardViewModel over a real DefaultModify. The network comes from Koin's generated
 * module and points at a local Server. History and Security are in-memory objects. prepare() opens
 * a PIN change session on the server. Then onRead(null) makes the model emit onComplete and record
 * an "updatePin" event with status "Success".
 */
package fr.quanenix.franceidentite.features.pin.modify.ui.implementation.card

import android.app.Application
import android.os.Looper
import androidx.lifecycle.viewModelScope
import fr.quanenix.franceidentite.TestDevice
import fr.quanenix.franceidentite.core.device.Device
import fr.quanenix.franceidentite.core.network.Network
import fr.quanenix.franceidentite.core.security.Security
import fr.quanenix.franceidentite.dependencyinjection.generated.module_core_network
import fr.quanenix.franceidentite.features.history.core.History
import fr.quanenix.franceidentite.features.pin.modify.core.implementation.DefaultModify
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.Server

/**
 * The plain Application class replaces the app's own, so the test starts Koin itself with only the
 * modules it needs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ModifyCardViewModelTest {

    /**
     * Each test instance gets a new server, which is closed after the test.
     */
    private val server = Server()

    /** The events the PIN change records. */
    private val events = mutableListOf<History.Event>()

    /**
     * createEvent appends to events and getEvents returns a copy. The other members do nothing or
     * give fixed answers.
     */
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


    /**
     * Only getSecureRandom returns a value. The AES members throw NotImplementedError if they are
     * called.
     */
    private val security = object : Security {
        override suspend fun init() = Unit
        override suspend fun reinitialize() = Unit
        override fun getSecureRandom() = java.security.SecureRandom()
        override fun aesGenerate() = TODO()
        override fun aesEncrypt(key: javax.crypto.SecretKey, content: ByteArray) = TODO()
    }

    @After
    fun stop() {
        // Koin stops first, then the server closes, then the server address property is cleared
        // for later tests.
        stopKoin()
        server.close()
        System.clearProperty("environment.server")
    }

    @Test
    fun theCardWritesInTheServersSessionThenTheChangeIsRecorded() {
        System.setProperty("environment.server", server.url)
        // Any earlier context is stopped first, because startKoin fails while a context is already
        // running.
        stopKoin()
        val koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            // The generated network module is combined with a test device and the Security object
            // above.
            modules(module_core_network, module { single<Device> { TestDevice() }; single<Security> { security } })
        }.koin
        // The dependencies are lazies, so Network is only resolved from the started Koin once
        // DefaultModify uses it.
        val model = ModifyCardViewModel(DefaultModify(lazy { koin.get<Network>() }, lazy { history }))

        // prepare suspends, so it is run blocking. The session it returns must be one the server
        // recorded as a PIN change.
        val session = runBlocking { model.prepare() }
        assertTrue(session.id in server.pinChanges)

        var completed = false
        // The collector is launched before onRead, so it is already waiting when the completion is
        // emitted.
        model.viewModelScope.launch { model.onComplete.first(); completed = true }
        model.onRead(null)
        // Idling the main looper runs the coroutine work queued on the main thread, including the
        // collector's resume.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(completed)
        // Exactly one event is recorded: updatePin with status Success.
        assertEquals(listOf("updatePin" to "Success"), events.map { it.type to it.status })
    }
}
