/*
 * Runs the real certification and user modules over Koin against a shared local Server, with a
 * TestDevice, a history that logs each call into events, and a cleaner that logs "wipe". Tests set
 * titles and app versions on the server, call Certification's checks, and read its state flows
 * along with the events list, whose last entry shows the latest history call or wipe. start must
 * run first: it points the security layer at the server, starts Koin and initialises storage.
 */
package fr.quanenix.franceidentite.features.certification.core.implementation

import android.app.Application
import com.mivero.secu.mobile.provider.AndroidKeyStoreStandIn
import fr.quanenix.franceidentite.core.appinfo.AppInfo
import fr.quanenix.franceidentite.core.cev.Cev
import fr.quanenix.franceidentite.TestDevice
import fr.quanenix.franceidentite.core.device.Device
import fr.quanenix.franceidentite.core.storage.Storage
import fr.quanenix.franceidentite.dependencyinjection.generated.module_features_certification_core
import fr.quanenix.franceidentite.dependencyinjection.generated.module_features_user_core
import fr.quanenix.franceidentite.features.app.core.App
import fr.quanenix.franceidentite.features.app.ui.activity.waitUntil
import fr.quanenix.franceidentite.features.certification.core.Certification
import fr.quanenix.franceidentite.features.compatibility.core.Compatibility
import fr.quanenix.franceidentite.features.compatibility.core.implementation.DefaultCompatibility
import fr.quanenix.franceidentite.features.history.core.History
import fr.quanenix.franceidentite.features.user.core.User
import fr.quanenix.franceidentite.features.user.core.implementation.DefaultUser
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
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
import org.robolectric.annotation.Config
import stubs.Server

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DefaultCertificationTest {

    companion object {
        /** One server for the class: the security SDK keeps the first server's address and certificate. */
        private val server by lazy { Server(secure = true) }
    }

    /** The history's calls and the app's wipes. */
    private val events = mutableListOf<String>()

    /**
     * Create, finish and cancel are logged as strings; reads return empty or null, and deletion
     * reports false.
     */
    private val history = object : History {
        override suspend fun createEvent(event: History.Event, attributes: List<History.Event.Attribute>) { events += "create ${event.type} ${event.status}" }
        override suspend fun finishEvent(type: String) { events += "finish $type" }
        override suspend fun cancelEvent(type: String) { events += "cancel $type" }
        override suspend fun getEvents() = emptyList<History.Event>()
        override suspend fun getDetailedEvent(identifier: Long): History.EventWithAttributes? = null
        override suspend fun deleteEvents(events: List<Long>) = false
        override suspend fun cipherDatabase(encrypted: Boolean) = Unit
        override fun clearAll() = Unit
    }

    /**
     * Logging "wipe" lets a test see the moment the app would be wiped.
     */
    private val cleaner = object : App.Cleaner {
        override fun clean() { events += "wipe" }
    }


    private lateinit var koin: Koin

    @Before
    fun start() {
        AndroidKeyStoreStandIn.install()
        System.setProperty("environment.server", server.url)
        System.setProperty("environment.certificate", server.pem)
        // Any context left by another test class is stopped first, because Koin keeps one global
        // context.
        stopKoin()
        koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            // The extra module supplies Device, History and App.Cleaner with the local objects
            // above.
            modules(module_features_certification_core, module_features_user_core, module {
                single<Device> { TestDevice() }
                single<History> { history }
                single<App.Cleaner> { cleaner }
            })
        }.koin
        // Awaited before any test reads or writes through the user module.
        runBlocking { koin.get<Storage>().initialize() }
    }

    @After
    fun stop() {
        stopKoin()
        System.clearProperty("environment.server")
        System.clearProperty("environment.certificate")
    }

    @Test
    fun theRequestIsFollowedThenCancelledAndALostTitleWipesTheApp() = runBlocking {
        val certification = koin.get<Certification>()
        // Title D1 at High, with a pending request R-1; tests change the server's map directly.
        server.titles["D1"] = Server.Title("High", request = Server.CertificationRequest("R-1"))

        // A High title with a request gives level High and one history event created as
        // InProgress.
        certification.checkCertification("D1")
        assertEquals(Certification.Level.High, certification.level.value)
        assertEquals(listOf("create certification InProgress"), events)

        // The holder's QR code for the request at the town hall, fetched again from the server.
        (koin.get<User>() as DefaultUser).info.value = User.Info("Anne", "", "", "Martin", User.Info.Gender.Female, "1990-01-01", "Lyon", "FR", "", "", "D1", "2031-01-01")
        // The info set just before holds D1, and the QR code fetched must equal the server's.
        certification.downloadQrCode()
        assertEquals(server.titles.getValue("D1").request!!.qrcode, certification.request.value!!.qrcode)

        // cancel marks the server's request CANCELLED, and the last event is the history's cancel.
        certification.cancel()
        assertEquals("CANCELLED", server.titles.getValue("D1").request!!.status)
        assertEquals("cancel certification", events.last())

        // The title is no longer active while the user is enrolled: the app is wiped.
        koin.get<User>().isEnrolled().value = true
        server.titles.getValue("D1").status = "Inactive"
        // An Inactive title with an enrolled user makes checkCertification throw Cev.Exception
        // after the app has been wiped.
        assertThrows(Cev.Exception::class.java) { runBlocking { certification.checkCertification("D1") } }
        assertEquals("wipe", events.last())
        // Its refresh tells the title expired and the request cancelled.
        assertEquals(Certification.Status.EXPIRED to Certification.Status.CANCELLED, certification.refresh("D1").let { it.status to it.requestStatus })
    }

    @Test
    fun theBackgroundRefreshTellsALostHighLevel() = runBlocking {
        // The cast gives access to isUpdating, which the background refresh sets.
        val certification = koin.get<Certification>() as DefaultCertification
        server.titles["D2"] = Server.Title("High")
        (koin.get<User>() as DefaultUser).info.value = User.Info("Anne", "", "", "Martin", User.Info.Gender.Female, "1990-01-01", "Lyon", "FR", "", "", "D2", "2031-01-01")
        certification.checkCertification("D2")

        // The title's level drops on the server: the main screen's refresh stores it and tells the loss.
        server.titles["D2"] = Server.Title("Low")
        // The refresh runs in the background, so the test waits for isUpdating to clear before
        // reading the level.
        certification.checkAndRefreshCertification()
        waitUntil { !certification.isUpdating.get() }
        assertEquals(Certification.Level.Low, certification.level.value)
        // The loss is recorded as a lossCertification event whose status is None.
        assertEquals("create lossCertification None", events.last())
    }

    @Test
    fun anAppOlderThanTheServersMinimumIsWarnedOfTheLossAndIncompatible() = runBlocking {
        val certification = koin.get<Certification>() as DefaultCertification
        val compatibility = koin.get<Compatibility>() as DefaultCompatibility
        // The server's minima are set relative to the app's own version code.
        val build = koin.get<AppInfo>().versionCode.toInt()
        try {
            // With build 42, for example, the server asks for 43, so the app is one build short
            // and checkCompatibility gives false.
            server.appVersion = Triple(build + 1, build + 1, "2.0")
            compatibility.update()
            assertFalse(certification.checkCompatibility())
            assertEquals(Certification.Diagnostic.Data.Warning(Certification.Diagnostic.Data.Warning.Type.AppVersion, certificationLoss = true), certification.diagnostic.value)
            assertTrue(certification.hasToReadWarning.value)

            // The app updated to the minimum: compatible again, the warning gone.
            server.appVersion = Triple(build, build, "1.0")
            // The compatibility data is fetched again, so the lowered minimum is seen before the
            // next check.
            compatibility.update()
            assertTrue(certification.checkCompatibility())
            assertNull(certification.diagnostic.value)
        } finally {
            // Reset in finally because the server is shared by the whole class; otherwise a failed
            // assertion would leave later tests incompatible.
            server.appVersion = Triple(0, 0, "0")
        }
    }
}
