package fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.unlock.error

import android.app.Application
import android.os.Looper
import com.mivero.secu.mobile.provider.AndroidKeyStoreStandIn
import fr.quanenix.franceidentite.core.storage.Storage
import fr.quanenix.franceidentite.core.storage.implementation.DefaultStorage
import fr.quanenix.franceidentite.dependencyinjection.generated.module_features_pin_unlock_franceconnect_ui
import fr.quanenix.franceidentite.features.email.core.Email
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.unlock.error.send.SendViewModel
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.unlock.error.send.createReport
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.Server

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReportViewModelsTest {

    private val server = Server(secure = true)

    private lateinit var koin: Koin

    @Before
    fun start() {
        AndroidKeyStoreStandIn.install()
        System.setProperty("environment.server", server.url)
        System.setProperty("environment.certificate", server.pem)
        stopKoin()
        koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(module_features_pin_unlock_franceconnect_ui)
        }.koin
        runBlocking { (koin.get<Storage>() as DefaultStorage).initialize() }
    }

    @After
    fun stop() {
        stopKoin()
        server.close()
        System.clearProperty("environment.server")
        System.clearProperty("environment.certificate")
    }

    /** Runs the view model's work, which ends on the main thread, until [done]. */
    private fun until(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun aReportIsSentUnderTheUsersEmailAndAbortedOnTheErrorScreen() {
        koin.get<Email>().current.value = "anne@exemple.fr"
        val send = koin.get<SendViewModel>()
        send.createReport("report-1")
        until { send.isLoading.value == false }
        assertFalse(send.isLoading.value!!)
        assertEquals("anne@exemple.fr", server.reports.getValue("report-1").email)

        koin.get<ErrorViewModel>().abortReport("report-1")
        until { !server.reports.containsKey("report-1") }
        assertFalse(server.reports.containsKey("report-1"))
    }
}
