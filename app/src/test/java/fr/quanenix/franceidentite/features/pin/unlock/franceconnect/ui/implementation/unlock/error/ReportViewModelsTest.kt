package fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.unlock.error

import fr.quanenix.franceidentite.ServerKoin
import android.app.Application
import android.os.Looper
import fr.quanenix.franceidentite.dependencyinjection.generated.module_features_pin_unlock_franceconnect_ui
import fr.quanenix.franceidentite.features.email.core.Email
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.unlock.error.send.SendViewModel
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.unlock.error.send.createReport
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReportViewModelsTest {

    @get:Rule
    val app = ServerKoin(module_features_pin_unlock_franceconnect_ui)
    private val server get() = app.server
    private val koin get() = app.koin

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
