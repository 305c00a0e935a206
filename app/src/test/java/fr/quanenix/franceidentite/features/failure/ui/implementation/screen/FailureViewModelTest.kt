/*
 * Checks the error report that FailureViewModel builds from Error.current, the device, the app
 * info and the trace parent, all taken from the Koin container. The first test sets an error
 * carrying its own trace and checks each line of the report and the subject. The second gives no
 * message and no traced error. tearDown stops Koin and clears Error.current between tests.
 */
package fr.quanenix.franceidentite.features.failure.ui.implementation.screen

import fr.quanenix.franceidentite.core.appinfo.AppInfo
import fr.quanenix.franceidentite.core.device.Device
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.core.traceparent.TraceParent
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

// The error report of the failure screen, from the view model that the app's failure module gives.
@RunWith(RobolectricTestRunner::class)
class FailureViewModelTest {

    @After
    fun tearDown() {
        stopKoin()
        Error.current = null
    }

    /**
     * An exception that carries its own trace parent through TraceParent.Exception.
     */
    private class TracedException(override val traceParent: String?) : Exception("timeout"), TraceParent.Exception

    @Test
    fun theReportHoldsTheMessageThePhoneTheAppAndTheTraceOfTheFailedExchange() {
        val koin = GlobalContext.get()
        // A current trace that differs from the error's lets the assertions tell which one the
        // report picks.
        koin.get<TraceParent>().setCurrent("00-current-01")
        // The traced exception is wrapped as a cause, so the report finds it one level down.
        Error.current = RuntimeException(TracedException("00-failed-01"))

        val model = koin.get<FailureViewModel>()
        val report = model.buildReport("timeout")

        assertTrue(report, report.startsWith("Erreur Application"))
        assertTrue(report, report.contains("Message : timeout\n"))
        assertTrue(report, report.contains("Device Model : ${koin.get<Device>().fullModel}\n"))
        assertTrue(report, report.contains("App version : ${koin.get<AppInfo>().fullVersion}\n"))
        // The date line has the form dd/dd/dddd à dd:dd, so only its shape is checked.
        assertTrue(report, Regex("Date : \\d\\d/\\d\\d/\\d{4} à \\d\\d:\\d\\d").containsMatchIn(report))
        // The trace of the error wins over the current one.
        assertTrue(report, report.contains("Traceparent : 00-failed-01\n"))
        assertTrue(report, report.trimEnd().endsWith("==========================="))
        // The subject ends with the current trace, not the error's, unlike the report's
        // Traceparent line.
        assertTrue(model.getSubject(), model.getSubject().endsWith("00-current-01"))
    }

    @Test
    fun withoutAnErrorTraceTheCurrentTraceIsMarked() {
        val koin = GlobalContext.get()
        koin.get<TraceParent>().setCurrent("00-current-01")

        // A null message drops the "Message :" line. With no traced error, the current trace is
        // written with a trailing "!".
        val report = koin.get<FailureViewModel>().buildReport(null)

        assertTrue(report, report.contains("Traceparent : 00-current-01!\n"))
        assertFalse(report, report.contains("Message :"))
    }
}
