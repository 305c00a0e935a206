/*
 * Checks DefaultFranceConnectReport against a secure local Server, using the real network and
 * storage modules started in Koin. One report object and the server's reports map are shared
 * through the test. update fetches a report by id and keeps it while it is pending or accepted.
 * consume marks it on the server and clears it locally, and an expired report is dropped rather
 * than kept.
 */
package fr.quanenix.franceidentite.features.pin.unlock.franceconnect.core.implementation

import android.app.Application
import com.mivero.secu.mobile.provider.AndroidKeyStoreStandIn
import fr.quanenix.franceidentite.TestDevice
import fr.quanenix.franceidentite.core.device.Device
import fr.quanenix.franceidentite.core.network.Network
import fr.quanenix.franceidentite.core.storage.Storage
import fr.quanenix.franceidentite.core.storage.implementation.DefaultStorage
import fr.quanenix.franceidentite.dependencyinjection.generated.module_core_network
import fr.quanenix.franceidentite.dependencyinjection.generated.module_core_storage
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.core.FranceConnectReport.Data.Report
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.core.implementation.api.ReportApi
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
class DefaultFranceConnectReportTest {

    /**
     * A secure server, whose url and pem are handed to the app through system properties.
     */
    private val server = Server(secure = true)


    @After
    fun stop() {
        stopKoin()
        server.close()
        // Cleared so that later tests do not reach this closed server.
        System.clearProperty("environment.server")
        System.clearProperty("environment.certificate")
    }

    @Test
    fun aReportIsFollowedUntilAcceptedThenConsumedAndAnExpiredOneIsDropped() = runBlocking {
        // Done before Koin starts and before the storage below is created.
        AndroidKeyStoreStandIn.install()
        // Set before startKoin, while the network module has not yet been built.
        System.setProperty("environment.server", server.url)
        System.setProperty("environment.certificate", server.pem)
        // Koin refuses to start while a context is already running, so one left by another test is
        // stopped first.
        stopKoin()
        val koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(module_core_network, module_core_storage, module { single<Device> { TestDevice() } })
        }.koin
        // The cast gives access to initialize(), which must run before the report reads its
        // properties.
        val storage = (koin.get<Storage>() as DefaultStorage).also { it.initialize() }
        // The last two lazies throw NotImplementedError if they are ever read.
        val report = DefaultFranceConnectReport(
            lazy { koin.get<Network>().createApi(ReportApi::class.java, Network.Settings.Internal) },
            lazy { storage.properties("franceConnectReport") }, lazy { TODO() }, lazy { TODO() })
        // A fresh report filed for an email, not yet treated by the server.
        server.reports["R1"] = Server.Report("anne@example.fr")

        report.update("R1")
        // The date as two-digit day and month and a four-digit year, as the report carries it.
        val today = SimpleDateFormat("dd/MM/yyyy", Locale.FRENCH).format(Date())
        // Whole-object equality, so the accepted date and the contact are still unset while the
        // report is pending.
        assertEquals(Report(id = "R1", status = Report.Status.Pending, creationDate = today), report.report.value)

        // The operator's decision and its message, which the next update copies into the report.
        server.treat("R1", "ACCEPTED", "Identity checked")
        report.update("R1")
        assertEquals(Report.Status.Accepted, report.report.value!!.status)
        assertEquals(today, report.report.value!!.acceptedDate)
        assertEquals("Identity checked", report.report.value!!.contact)

        // Marks the report CONSUMED on the server and leaves no report locally.
        report.consume()
        assertEquals("CONSUMED", server.reports.getValue("R1").status)
        assertNull(report.report.value)

        server.reports["R2"] = Server.Report("anne@example.fr")
        server.treat("R2", "EXPIRED")
        // An expired report is not kept, so the value stays null.
        report.update("R2")
        assertNull(report.report.value)

        // A report fetched while another is kept is stored under its own id.
        server.reports["R3"] = Server.Report("anne@example.fr")
        server.reports["R4"] = Server.Report("anne@example.fr")
        report.update("R3")
        report.update("R4")
        // The later update replaces the kept report.
        assertEquals("R4", report.report.value!!.id)
    }
}
