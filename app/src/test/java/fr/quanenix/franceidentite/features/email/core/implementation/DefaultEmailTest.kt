/*
 * Tests DefaultEmail against a stub server over HTTPS, with a history that records only its
 * create, finish and cancel calls. Before each test, the server's address and certificate go into
 * system properties and a fresh Koin context is started with the email module. The storage is
 * initialised before the email is fetched. The one test sends, resends, fails, cancels, then sends
 * again and polls until the mail's validation makes the address current. Each of these steps is
 * checked against the email's states, the server's operations and the recorded events.
 */
package fr.quanenix.franceidentite.features.email.core.implementation

import android.app.Application
import android.os.Looper
import com.mivero.secu.mobile.provider.AndroidKeyStoreStandIn
import fr.quanenix.franceidentite.TestDevice
import fr.quanenix.franceidentite.core.device.Device
import fr.quanenix.franceidentite.core.network.Network
import fr.quanenix.franceidentite.core.storage.Storage
import fr.quanenix.franceidentite.core.storage.implementation.DefaultStorage
import fr.quanenix.franceidentite.dependencyinjection.generated.module_features_email_core
import fr.quanenix.franceidentite.features.email.core.Email
import fr.quanenix.franceidentite.features.history.core.History
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.Server

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DefaultEmailTest {

    /**
     * A secure server whose url and pem are handed to the app through the environment properties.
     */
    private val server = Server(secure = true)

    /** The history's calls: the email event finished or cancelled. */
    private val events = mutableListOf<String>()

    /**
     * The remaining members return empty, null, false or Unit, so only the event calls leave a
     * trace in events.
     */
    private val history = object : History {
        override suspend fun createEvent(event: History.Event, attributes: List<History.Event.Attribute>) { events += "create ${event.type}" }
        override suspend fun finishEvent(type: String) { events += "finish $type" }
        override suspend fun cancelEvent(type: String) { events += "cancel $type" }
        override suspend fun getEvents() = emptyList<History.Event>()
        override suspend fun getDetailedEvent(identifier: Long): History.EventWithAttributes? = null
        override suspend fun deleteEvents(events: List<Long>) = false
        override suspend fun cipherDatabase(encrypted: Boolean) = Unit
        override fun clearAll() = Unit
    }


    /**
     * Assigned in start(), before each test reads it.
     */
    private lateinit var email: DefaultEmail

    @Before
    fun start() {
        AndroidKeyStoreStandIn.install()
        System.setProperty("environment.server", server.url)
        System.setProperty("environment.certificate", server.pem)
        // Stops any context left by an earlier test, since startKoin fails if one is already
        // running.
        stopKoin()
        val koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(module_features_email_core, module { single<Device> { TestDevice() }; single<History> { history } })
        }.koin
        // The storage is initialised before the email service uses it.
        runBlocking { (koin.get<Storage>() as DefaultStorage).initialize() }
        email = koin.get<Email>() as DefaultEmail
    }

    @After
    fun stop() {
        // Stops Koin before closing the server, then clears the properties so a later test does
        // not read this server's address.
        stopKoin()
        server.close()
        System.clearProperty("environment.server")
        System.clearProperty("environment.certificate")
    }

    @Test
    // The security SDK is one instance per process, so the whole course runs in one test.
    fun theEmailSentWaitsForItsValidationAndARefusedOrCancelledOneEndsTheEvent() {
        runBlocking { email.send("jeanne@exemple.fr") }
        assertEquals("jeanne@exemple.fr", email.processing.value)
        assertEquals(null, email.current.value)
        // The send left exactly one operation on the server, still pending.
        assertEquals("OS_PENDING", server.emailOperations.values.single().status)
        // The same email already pending is not sent again.
        assertEquals(null, runBlocking { email.send("jeanne@exemple.fr") })
        assertEquals(1, server.emailOperations.size)

        assertThrows(Network.HttpException::class.java) { runBlocking { email.send("not an email") } }
        // The refused send's cancel is the only history call recorded at this point.
        assertEquals(listOf("cancel email"), events)
        assertFalse(email.isSending.value)

        // Cancelling the pending email clears it and records a second cancel.
        runBlocking { email.cancel() }
        assertEquals(null, email.processing.value)
        assertEquals(listOf("cancel email", "cancel email"), events)

        // Sent again and followed as the home banner does (update again and again): pending, it
        // stays pending; validated from the mail, it becomes the current email.
        runBlocking { email.send("jeanne@exemple.fr") }
        // done is always false here, so this runs the full 2000 ms of updates to show that the
        // email stays pending.
        updateUntil(2000) { false }
        assertEquals(null, email.current.value)
        server.openMail("jeanne@exemple.fr")
        // Polls for up to 20000 ms after the mail is opened.
        updateUntil(20000) { email.current.value != null }
        assertEquals("jeanne@exemple.fr", email.current.value)
        assertEquals(null, email.processing.value)
        assertEquals("finish email", events.last())
        // The cancelled operation was cancelled on the server too.
        assertEquals(setOf("OS_CANCELLED", "OS_VALIDATED"), server.emailOperations.values.map { it.status }.toSet())
    }

    /** Asks for updates and runs the main looper, where they run, until [done] or [millis] ms. */
    private fun updateUntil(millis: Long, done: () -> Boolean) {
        // done is tested before each round, so one that is already met stops the loop without
        // another update.
        val end = System.currentTimeMillis() + millis
        // Runs the main looper after each update because the update's work runs there, then sleeps
        // 20 ms between rounds.
        while (!done() && System.currentTimeMillis() < end) { email.update(); shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    }
}
