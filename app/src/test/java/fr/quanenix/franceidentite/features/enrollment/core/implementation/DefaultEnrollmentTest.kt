package fr.quanenix.franceidentite.features.enrollment.core.implementation

import fr.quanenix.franceidentite.core.live.Live
import android.app.Application
import android.provider.Settings
import com.mivero.secu.mobile.provider.AndroidKeyStoreStandIn
import fr.quanenix.franceidentite.core.device.Device
import fr.quanenix.franceidentite.core.storage.Storage
import fr.quanenix.franceidentite.core.storage.implementation.DefaultStorage
import fr.quanenix.franceidentite.dependencyinjection.generated.module_features_enrollment_core
import fr.quanenix.franceidentite.dependencyinjection.generated.module_features_lock_core
import fr.quanenix.franceidentite.dependencyinjection.generated.module_features_user_core
import fr.quanenix.franceidentite.features.app.core.App
import fr.quanenix.franceidentite.features.authentication.core.Authentication
import fr.quanenix.franceidentite.features.certification.core.Certification
import fr.quanenix.franceidentite.features.enrollment.core.Enrollment
import fr.quanenix.franceidentite.features.history.core.History
import fr.quanenix.franceidentite.features.lock.core.Lock
import fr.quanenix.franceidentite.features.user.core.User
import fr.quanenix.franceidentite.features.user.core.implementation.DefaultUser
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
class DefaultEnrollmentTest {

    companion object {
        /** One server for the class: the security SDK keeps the first server's address and certificate. */
        private val server by lazy { Server(secure = true) }
    }

    /**
     * Filled by the fake history's createEvent; the test reads it to see which events enrollment
     * produced.
     */
    private val events = mutableListOf<History.Event>()

    /**
     * Only createEvent and clearAll touch the list. finishEvent and cancelEvent do nothing, so a
     * recorded event keeps the status it was created with.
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

    /** The documents whose holder the certification service has certified. */
    private val certification = object : Certification {
        override val onDisconnect = MutableSharedFlow<Unit>()
        // Reading any of these live values throws UnsupportedOperationException, which would fail
        // the test.
        override val level: Live<Certification.Level?> get() = throw UnsupportedOperationException()
        override val request: Live<Certification.Request?> get() = throw UnsupportedOperationException()
        override val diagnostic: Live<Certification.Diagnostic.Data.Warning?> get() = throw UnsupportedOperationException()
        override suspend fun authentication(): Authentication.Session = TODO()
        override suspend fun cancel() = Unit
        // Only the document number "X1" counts as certified; any other number, or null, does not.
        override suspend fun checkAndReturnCertification(docNumber: String?) = docNumber == "X1"
        override suspend fun checkCertification(docNumber: String?) = Unit
        override suspend fun checkCompatibility() = true
        override suspend fun download() = Unit
        override suspend fun downloadQrCode() = Unit
        override suspend fun initialize() = Unit
        override suspend fun refresh(docNumber: String?) = TODO()
    }

    /**
     * Counts App.Cleaner.clean calls; the first registration must make exactly one.
     */
    private var cleaned = 0

    private lateinit var koin: Koin

    @Before
    fun start() {
        // Installed before Koin starts, ahead of any component created from the modules.
        AndroidKeyStoreStandIn.install()
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "android-id")
        System.setProperty("environment.server", server.url)
        System.setProperty("environment.certificate", server.pem)
        // startKoin fails while another Koin is running, so any instance left by the application
        // or an earlier test is stopped first.
        stopKoin()
        koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            // The generated modules supply the real implementations. The inline module adds the
            // three fakes as singles, so every lookup gets the same objects the test inspects.
            modules(module_features_enrollment_core, module_features_user_core, module_features_lock_core, module {
                single<History> { history }
                single<Certification> { certification }
                single<App.Cleaner> { object : App.Cleaner { override fun clean() { cleaned++ } } }
            })
        }.koin
        // Storage is cast to DefaultStorage to call its initialize, which completes before the
        // test body runs.
        runBlocking { (koin.get<Storage>() as DefaultStorage).initialize() }
    }

    @After
    fun stop() {
        stopKoin()
        // Clearing the properties keeps this class's server address and certificate out of later
        // tests in the same JVM.
        System.clearProperty("environment.server")
        System.clearProperty("environment.certificate")
    }

    @Test
    fun aCardIsEnrolledItsDeviceRegisteredItsHolderKeptAndTheEnrollmentCompleted() = runBlocking<Unit> {
        val enrollment = koin.get<Enrollment>()
        // initialize(null) must open an enrollment that the server lists as enrolling, with the
        // PIN not activated.
        val initialization = enrollment.initialize(null)
        assertTrue(initialization.enrollmentId in server.enrolling)
        assertFalse(initialization.isPinActivated)

        // The card step: the card controller reads the card of this enrollment.
        server.enrollments[initialization.enrollmentId] = Server.Holder("Martin", listOf("Anne", "Marie"), "1990-01-01", "X1")
        // register must report true, call the cleaner once, and store the server's only device id
        // as Device.mobileId.
        assertTrue(enrollment.register(initialization.enrollmentId))
        assertEquals(1, cleaned)
        assertEquals(server.devices.keys.single(), koin.get<Device>().mobileId)
        val user = koin.get<User>() as DefaultUser
        val info = user.info.value!!
        // With the given names Anne and Marie, the first becomes firstName and the rest become
        // otherFirstNames.
        assertEquals(listOf("Anne", "Marie", "Martin", "X1"), listOf(info.firstName, info.otherFirstNames, info.lastName, info.documentNumber))
        assertEquals(User.Info.Gender.Female, info.gender)

        enrollment.onComplete()
        assertTrue(user.isEnrolled.value)
        assertTrue(koin.get<Lock>().allowSuggestion)
        assertEquals(listOf("enrollment" to "Success"), events.map { it.type to it.status })

        // A holder with no given name is registered all the same.
        server.holders.clear()
        server.enrollments[initialization.enrollmentId] = Server.Holder("Martin", emptyList(), "1990-01-01", "X1")
        assertTrue(enrollment.register(initialization.enrollmentId))
        // An empty given-name list yields empty strings, not null, for both firstName and
        // otherFirstNames.
        assertEquals(listOf("", "", "Martin"), user.info.value!!.run { listOf(firstName, otherFirstNames, lastName) })

        // A holder whose PIN is blocked is registered but not certified.
        server.holders.clear()
        server.enrollments[initialization.enrollmentId] = Server.Holder("Martin", listOf("Anne"), "1990-01-01", "X1", pinStatus = "PS_BLOCKED")
        // With pinStatus PS_BLOCKED, register returns false even though the fake certifies X1, and
        // User's isPinActivated ends false.
        assertFalse(enrollment.register(initialization.enrollmentId))
        assertFalse(user.isPinActivated.value)
    }
}
