package fr.quanenix.franceidentite.features.certification.ui.implementation.notification

import fr.quanenix.franceidentite.ServerKoin
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.core.initializer.Initializer
import fr.quanenix.franceidentite.dependencyinjection.generated.module_features_certification_ui
import fr.quanenix.franceidentite.features.certification.core.Certification
import fr.quanenix.franceidentite.features.certification.ui.implementation.notification.bottom.cancel.CancelNotificationViewModel
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.Server

// The town hall request's cancel notification, as the certification's UI module builds its model:
// a cancel the server refuses goes to the app's errors and the notification is not told; the
// request is then cancelled on the server and the notification told so.
@RunWith(RobolectricTestRunner::class)
class CancelNotificationViewModelTest {
    @get:Rule
    val rule = ServerKoin(module_features_certification_ui)

    @Test
    fun theRequestIsCancelledOrTheRefusalIsAnError() = runBlocking {
        rule.koin.getAll<Initializer.Provider>().forEach { it.initializer.initialize() }
        rule.server.titles["D1"] = Server.Title("Low", request = Server.CertificationRequest("R-1"))
        rule.koin.get<Certification>().checkCertification("D1")
        val model = rule.koin.get<CancelNotificationViewModel>()

        var told = false
        val listener = launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { model.onCancel.collect { told = true } }
        // The server no longer knows the request when it is cancelled.
        rule.server.titles.getValue("D1").request = null
        val error = launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { withTimeout(5_000) { Error.onError.first() } }
        model.cancel()
        error.join()
        assertFalse(error.isCancelled)
        assertFalse(told)

        rule.server.titles.getValue("D1").request = Server.CertificationRequest("R-1")
        model.cancel()
        assertEquals("CANCELLED", rule.server.titles.getValue("D1").request!!.status)
        assertEquals(true, told)
        listener.cancel()
    }
}
