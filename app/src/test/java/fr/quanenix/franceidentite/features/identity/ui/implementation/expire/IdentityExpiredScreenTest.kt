/*
 * Runs the started app against a local Server, marks the user as enrolled with an e-mail, and
 * stores an identity token whose exp claim is a minute in the past. A Start route pushes the
 * connect route for a login opened on the server. The main graph therefore meets the expired
 * identity: the screen asking for the card shows, and the identity is removed. The test then sets
 * left and clicks the refusal. It waits for the login's transaction status to reach "8" and for
 * both history events, with no Error raised.
 */
package fr.quanenix.franceidentite.features.identity.ui.implementation.expire

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.LaunchedEffect
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.core.storage.Storage
import fr.quanenix.franceidentite.core.storage.implementation.DefaultStorage
import fr.quanenix.franceidentite.core.ui.router.Route
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.app.ui.activity.AppActivity
import fr.quanenix.franceidentite.features.app.ui.activity.click
import fr.quanenix.franceidentite.features.app.ui.activity.endStart
import fr.quanenix.franceidentite.features.app.ui.activity.runFor
import fr.quanenix.franceidentite.features.app.ui.activity.startPhone
import fr.quanenix.franceidentite.features.app.ui.activity.screenTexts
import fr.quanenix.franceidentite.features.app.ui.activity.waitUntil
import fr.quanenix.franceidentite.features.connect.core.Connect
import fr.quanenix.franceidentite.features.email.core.Email
import fr.quanenix.franceidentite.features.history.core.History
import fr.quanenix.franceidentite.features.identity.core.Identity
import fr.quanenix.franceidentite.features.identity.core.implementation.DefaultIdentity
import fr.quanenix.franceidentite.features.main.ui.implementation.MainRoutes
import fr.quanenix.franceidentite.features.main.ui.implementation.MainScreenGraphLambda
import fr.quanenix.franceidentite.features.user.core.User
import java.util.Base64
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.Serializable
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.Server

// The expired mobile identity as the started app meets it: a login checks the identity, which has
// expired, so the card is asked for; without it, the login is refused to its service and left.
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Server.Resolver::class], instrumentedPackages = ["okhttp3"])
class IdentityExpiredScreenTest {

    /**
     * A route that belongs to the test, so the push to Connect comes from a screen whose effect
     * the test controls.
     */
    @Serializable
    object Start : Route

    // The card reader's channel takes a dotted host name, which Server.Resolver resolves here.
    private val server = System.setProperty("server.host", "cards.localhost.test").let { Server(secure = true) }

    @After
    fun tearDown() {
        // endStart is paired with startPhone, and the server is closed only after it.
        endStart()
        server.close()
    }

    @Test
    fun aLoginWithAnExpiredIdentityAsksForTheCardAndWithoutItIsRefused() {
        startPhone(server)
        Robolectric.buildActivity(AppActivity::class.java).setup()
        runFor(2000)
        val koin = GlobalContext.get()
        koin.get<User>().isEnrolled().value = true
        koin.get<Email>().current.value = "jeanne@exemple.fr"
        // A mobile identity whose token expired a minute ago.
        val payload = Base64.getUrlEncoder().withoutPadding().encodeToString("""{"exp":${System.currentTimeMillis() / 1000 - 60}}""".toByteArray())
        (koin.get<Storage>() as DefaultStorage).properties("identity").put("jwt" to "eyJhbGciOiJFUzI1NiJ9.$payload.")
        val identity = koin.get<Identity>() as DefaultIdentity
        // The stored token alone makes hasIdentity true, before any validity check has run.
        assertTrue(identity.hasIdentity.value)
        // The login's transaction offers only the physical card mode, with its PACA and PIN
        // factors; the login carries the client, FranceConnect, one requested attribute and the
        // LOW level.
        val login = server.openLogin(Server.Login("client", "franceconnect", listOf("Nom"), "LOW",
            server.openTransaction(Server.Transaction(listOf("PhysicalCardOnMobileViaQRCode"), listOf(listOf("AFT-CARD-PACA", "AFT-CARD-PIN")))), "qr"))
        // left stops the Start screen from pushing the connect route again when it re-enters
        // composition after the refusal brings navigation back to it.
        var left = false
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            Router(initialRoute = Start) {
                // The else branch yields Unit so both branches of the if have the same type.
                screen(Start::class.java) { LaunchedEffect(Unit) { if (!left) push(MainRoutes.Connect(Connect.Data.Input.Code(login, "qr"))) else Unit } }
                // The main graph's routes are added to the same builder, so MainRoutes.Connect can
                // be resolved from Start.
                MainScreenGraphLambda(koin.get()).invoke(this)
            }
        }
        val screen = activity.window.decorView
        // The failure message carries the screen texts and any Error, so a timeout shows where the
        // flow stopped.
        waitUntil({ "${screenTexts(screen)} ${Error.current}" }) { "Lecture de carte nécessaire" in screenTexts(screen) }
        // Meeting the expiry has already removed the identity, before the card is refused.
        assertFalse(identity.hasIdentity.value)

        left = true
        click(screen, "Je n'ai pas ma carte")
        // The refusal closed the service's transaction; the history holds the expiry and the refusal.
        waitUntil { server.transactions.getValue(server.logins.getValue(login).session).status == "8" }
        waitUntil { runBlocking { koin.get<History>().getEvents() }.map { it.type }.containsAll(listOf("identityExpiration", "connect")) }
        assertNull(Error.current)
    }
}
