/*
 * Checks that the account card's view model, given a freshly initialized enrollment, returns a
 * session under that enrollment's own transaction. The ServerKoin rule loads the enrollment UI and
 * PIN-unlock-letter modules and pairs them with a stub server. The test reads the session from the
 * container and the transaction's state from the server.
 */
package fr.quanenix.franceidentite.features.enrollment.ui.implementation.screens.account.card

import android.app.Application
import fr.quanenix.franceidentite.ServerKoin
import fr.quanenix.franceidentite.dependencyinjection.generated.module_features_enrollment_ui
import fr.quanenix.franceidentite.dependencyinjection.generated.module_features_pin_unlock_letter_core
import fr.quanenix.franceidentite.core.device.Device
import fr.quanenix.franceidentite.features.enrollment.core.Enrollment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountCardViewModelTest {

    /**
     * The rule gives both the Koin container (app.koin) and the stub server, whose recorded
     * transactions the assertions read.
     */
    @get:Rule
    val app = ServerKoin(module_features_enrollment_ui, module_features_pin_unlock_letter_core)

    @Test
    fun theCardOfANewAccountIsReadUnderTheEnrollmentsTransaction() = runBlocking<Unit> {
        // The device's mobile id is set before the enrollment starts, so initialize runs with a
        // known id.
        app.koin.get<Device>().mobileId = "mid-1"
        val initialization = app.koin.get<Enrollment>().initialize(null)
        val session = app.koin.get<AccountCardViewModel>().getSession(initialization)
        // Equal ids show the card is read under the enrollment's transaction rather than a new
        // one.
        assertEquals(initialization.transactionId, session.id)
        // The server must hold that transaction, with status "2", once the card is read.
        assertEquals("2", app.server.transactions.getValue(session.id).status)
        assertNotEquals("", session.scenarioId)
    }
}
