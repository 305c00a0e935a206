package fr.quanenix.franceidentite.features.connect.ui

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.LaunchedEffect
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.core.ui.router.Route
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.app.ui.activity.AppActivity
import fr.quanenix.franceidentite.features.app.ui.activity.click
import fr.quanenix.franceidentite.features.app.ui.activity.endStart
import fr.quanenix.franceidentite.features.app.ui.activity.runFor
import fr.quanenix.franceidentite.features.app.ui.activity.screenTexts
import fr.quanenix.franceidentite.features.app.ui.activity.startPhone
import fr.quanenix.franceidentite.features.app.ui.activity.waitForText
import fr.quanenix.franceidentite.features.app.ui.activity.waitUntil
import fr.quanenix.franceidentite.features.connect.core.Connect
import fr.quanenix.franceidentite.features.email.core.Email
import fr.quanenix.franceidentite.features.history.core.History
import fr.quanenix.franceidentite.features.main.ui.implementation.MainRoutes
import fr.quanenix.franceidentite.features.main.ui.implementation.MainScreenGraphLambda
import fr.quanenix.franceidentite.features.user.core.User
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.Serializable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.Server

// The login to an online service as the started app runs it, through the main graph's route: the
// service's request loaded from its code, its consent; a refusal is sent back to the service, an
// acceptance goes on to the card, which starts the login's transaction.
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Server.Resolver::class], instrumentedPackages = ["okhttp3"])
class ConnectScreenTest {

    /** Where the test starts: it opens the main route of the first login. */
    @Serializable
    object Start : Route

    @After
    fun tearDown() {
        endStart()
    }

    private fun login(): String = server.openLogin(Server.Login("client", "franceconnect", listOf("Nom", "Prénom"), "LOW",
        server.openTransaction(Server.Transaction(listOf("PhysicalCardOnMobileViaQRCode"), listOf(listOf("AFT-CARD-PACA", "AFT-CARD-PIN")),
            card = Server.CardScenario(can = "LOCAL", pin = "LOCAL"))), "qr"))

    // One test: the security SDK is one instance per process.
    @Test
    fun aLoginsConsentIsRefusedToItsServiceOrAcceptedOnTheCard() {
        startPhone(server)
        Robolectric.buildActivity(AppActivity::class.java).setup()
        runFor(2000)
        val koin = GlobalContext.get()
        koin.get<User>().isEnrolled().value = true
        koin.get<Email>().current.value = "jeanne@exemple.fr"
        val refused = login()
        val accepted = login()
        val logins = ArrayDeque(listOf(refused))
        var controller: Router.Controller? = null
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            Router(initialRoute = Start) {
                screen(Start::class.java) {
                    controller = Router.Controller.Local.current
                    LaunchedEffect(Unit) { logins.removeFirstOrNull()?.let { push(MainRoutes.Connect(Connect.Data.Input.Code(it, "qr"))) } }
                }
                MainScreenGraphLambda(koin.get()).invoke(this)
            }
        }
        waitForText(activity.window.decorView, "Demande de connexion via FranceConnect")
        assertTrue("Prénom" in screenTexts(activity.window.decorView))

        click(activity.window.decorView, "Refuser")
        // The refusal closed the service's transaction and is in the history; the next login opened.
        waitUntil { server.transactions.getValue(server.logins.getValue(refused).session).status == "8" && runBlocking { koin.get<History>().getEvents() }.isNotEmpty() }
        runFor(1000)
        // The next login is opened from the start screen's router, once the refusal has gone back to it.
        controller!!.push(MainRoutes.Connect(Connect.Data.Input.Code(accepted, "qr"))) {}
        waitForText(activity.window.decorView, "Demande de connexion via FranceConnect")
        val event = runBlocking { koin.get<History>().getEvents() }.single()
        assertEquals("connect" to "Failure", event.type to event.status)

        click(activity.window.decorView, "Accepter")
        waitUntil { server.cardScenarios.isNotEmpty() && server.transactions.getValue(server.logins.getValue(accepted).session).status == "2" }
        assertEquals(listOf("AUTHENTICATION"), server.cardScenarios.values.map { it.type })
        assertNull(Error.current)
    }

    companion object {
        // The card reader's channel takes a dotted host name, which Server.Resolver resolves here.
        val server by lazy { System.setProperty("server.host", "cards.localhost.test"); Server(secure = true) }
    }
}
