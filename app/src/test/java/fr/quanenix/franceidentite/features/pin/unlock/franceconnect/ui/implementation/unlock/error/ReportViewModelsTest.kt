/*
 * Checks the report flow's two view models against the server that the ServerKoin rule provides.
 * SendViewModel creates a report that carries the email currently held by Email. ErrorViewModel
 * then aborts that same report, which removes it from the server.
 */
package fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.unlock.error

import fr.quanenix.franceidentite.ServerKoin
import android.app.Application
import fr.quanenix.franceidentite.dependencyinjection.generated.module_features_pin_unlock_franceconnect_ui
import fr.quanenix.franceidentite.features.app.ui.activity.waitUntil
import fr.quanenix.franceidentite.features.email.core.Email
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.unlock.error.send.SendViewModel
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.unlock.error.send.createReport
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReportViewModelsTest {

    @get:Rule
    val app = ServerKoin(module_features_pin_unlock_franceconnect_ui)
    private val server get() = app.server
    private val koin get() = app.koin

    @Test
    fun aReportIsSentUnderTheUsersEmailAndAbortedOnTheErrorScreen() {
        // The email is set before the report is created, so the report is sent under it.
        koin.get<Email>().current.value = "anne@exemple.fr"
        val send = koin.get<SendViewModel>()
        send.createReport("report-1")
        // createReport returns before the server call ends. Waiting for isLoading to turn false
        // makes the server's reports readable.
        waitUntil { send.isLoading.value == false }
        assertEquals("anne@exemple.fr", server.reports.getValue("report-1").email)

        koin.get<ErrorViewModel>().abortReport("report-1")
        // The abort is also asynchronous, so the report's removal is polled for rather than
        // checked right away.
        waitUntil { !server.reports.containsKey("report-1") }
    }
}
