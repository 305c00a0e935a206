package fr.quanenix.franceidentite.features.user.ui.implementation.share.attributes

import android.nfc.NfcAdapter
import android.os.Looper
import android.view.View
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.app.ui.activity.AppActivity
import fr.quanenix.franceidentite.features.app.ui.activity.click
import fr.quanenix.franceidentite.features.app.ui.activity.endStart
import fr.quanenix.franceidentite.features.app.ui.activity.runFor
import fr.quanenix.franceidentite.features.app.ui.activity.screenTexts
import fr.quanenix.franceidentite.features.app.ui.activity.startPhone
import fr.quanenix.franceidentite.features.app.ui.activity.tap
import fr.quanenix.franceidentite.features.app.ui.activity.toCanKeypad
import fr.quanenix.franceidentite.features.app.ui.activity.nodes
import fr.quanenix.franceidentite.features.app.ui.activity.views
import fr.quanenix.franceidentite.features.app.ui.activity.waitFor
import fr.quanenix.franceidentite.features.main.ui.implementation.MainIdentityRouteTest.Companion.MRZ
import fr.quanenix.franceidentite.features.main.ui.implementation.MainRoutes
import fr.quanenix.franceidentite.features.main.ui.implementation.MainScreenGraphLambda
import fr.quanenix.franceidentite.features.main.ui.implementation.MainViewModel
import fr.quanenix.franceidentite.features.user.core.User
import fr.quanenix.franceidentite.features.user.core.implementation.DefaultUser
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.Card
import stubs.Server

// The main graph's share of the identity's attributes on an enrolled phone: the gyro card with the
// way to the identity's data and the offer of the travel identity; its creation reads the card over
// the issuance's login, then the success, which back does not leave (the issuance and the code
// shown after it are left to DefaultTransportTest).
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Card.OnTheReader::class, Server.Resolver::class], instrumentedPackages = ["okhttp3"])
class ShareAttributesScreenTest {

    @After
    fun tearDown() {
        endStart()
    }

    /** Runs the main looper until [condition] holds (at most 30 s of real time). */
    private fun until(screen: View, condition: (List<String>) -> Boolean): List<String> {
        val end = System.currentTimeMillis() + 30_000
        while (!condition(screenTexts(screen)) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        return screenTexts(screen).also { assertTrue("$it ${Error.current?.stackTraceToString()?.take(3000)}", condition(it)) }
    }

    @Test
    fun theTravelIdentitysCreationReadsTheCardOverTheIssuancesLogin() {
        startPhone(server)
        val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        runFor(2000)
        (GlobalContext.get().get<User>() as DefaultUser).info.value =
            User.Info("JEANNE", "marie", "", "MARTIN", User.Info.Gender.Female, "04/05/1990", "Paris", "France", "", "", "X4RTBPFW4", "01/01/2030")
        server.traveller = Server.Holder("MARTIN", listOf("Jeanne", "Marie"), "1990-05-04", "X4RTBPFW4")
        activity.setContent {
            Router(initialRoute = MainRoutes.UserAttributes, builder = MainScreenGraphLambda(GlobalContext.get().get<MainViewModel>()))
        }
        val screen = activity.window.decorView
        // The card, the way to the identity's data, and the travel identity not created yet.
        until(screen) { "Commencer" in it }
        assertTrue(click(screen, "Commencer"))
        // The creation's card step: the CAN typed, then the card laid is read over the issuance's login.
        toCanKeypad(screen)
        until(screen) { "Valider" in it && "1" in it }
        runFor(1000)
        val adapter = shadowOf(NfcAdapter.getDefaultAdapter(activity)).apply { setEnabled(true) }
        "123456".forEach { assertTrue(click(screen, it.toString())); runFor(100) }
        click(screen, "Valider")
        runFor(3000)
        adapter.dispatchTagDiscovered(Card(can = "123456", pin = "1234", mrz = MRZ).lay())
        // The card's scenario (the login's CAN and PIN) goes on to its PIN step, then the card read issues the document.
        until(screen) { "Saisir votre code personnel" in it }
        waitFor { views(screen).filterIsInstance<ViewRootForTest>().flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
            .firstOrNull { SemanticsActions.SetText in it.config } }.config[SemanticsActions.SetText].action!!(AnnotatedString("1234"))
        runFor(500)
        click(screen, "Démarrer la lecture")
        adapter.tap(Card(can = "123456", pin = "1234", mrz = MRZ).lay())
        until(screen) { "Terminé !" in it }
        // Back leaves the success where it is: only its close leaves it.
        activity.onBackPressedDispatcher.onBackPressed()
        runFor(1000)
        until(screen) { "Terminé !" in it }
        assertNull(Error.current)
    }

    companion object {
        // The card reader's channel and the wallet SDK take a dotted host name, which Server.Resolver resolves here.
        val server by lazy { System.setProperty("server.host", "share.localhost.test"); Server(secure = true) }
    }
}
