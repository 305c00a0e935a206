package fr.quanenix.franceidentite.features.app2app.ui

import android.content.Intent
import android.net.Uri
import android.nfc.NfcAdapter
import android.util.Base64
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.core.utils.providers.ActivityProvider
import fr.quanenix.franceidentite.features.app.ui.activity.AppActivity
import fr.quanenix.franceidentite.features.app.ui.activity.click
import fr.quanenix.franceidentite.features.app.ui.activity.endStart
import fr.quanenix.franceidentite.features.app.ui.activity.nodes
import fr.quanenix.franceidentite.features.app.ui.activity.openAppLink
import fr.quanenix.franceidentite.features.app.ui.activity.runFor
import fr.quanenix.franceidentite.features.app.ui.activity.screenTexts
import fr.quanenix.franceidentite.features.app.ui.activity.startPhone
import fr.quanenix.franceidentite.features.app.ui.activity.tap
import fr.quanenix.franceidentite.features.app.ui.activity.toCanKeypad
import fr.quanenix.franceidentite.features.app.ui.activity.trustServer
import fr.quanenix.franceidentite.features.app.ui.activity.views
import fr.quanenix.franceidentite.features.app.ui.activity.waitFor
import fr.quanenix.franceidentite.features.app.ui.activity.waitForText
import fr.quanenix.franceidentite.features.app.ui.activity.waitUntil
import fr.quanenix.franceidentite.features.email.core.Email
import fr.quanenix.franceidentite.features.main.ui.implementation.MainIdentityRouteTest.Companion.MRZ
import fr.quanenix.franceidentite.features.user.core.User
import fr.quanenix.franceidentite.features.user.core.implementation.DefaultUser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.Card
import stubs.Server

// Another app asks for the holder's identity through its link: the wallet's presentation opens the
// connect login, whose consent refused aborts the presentation; the calling app is sent the verifier's answer.
// Accepted, the card passes the login, whose code authorizes the presentation: the calling app is sent its redirect.
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Card.OnTheReader::class, Server.Resolver::class], instrumentedPackages = ["okhttp3"])
class App2AppScreenTest {

    @After
    fun tearDown() {
        endStart()
    }

    @Test
    fun anotherAppsRequestRefusedOrAcceptedOnTheCardSendsTheCallerTheVerifiersAnswer() {
        startPhone(server)
        // The verifier is reached over the phone's own TLS.
        trustServer(server)
        Robolectric.buildActivity(AppActivity::class.java).setup()
        runFor(2000)
        val koin = GlobalContext.get()
        koin.get<ActivityProvider>()
        koin.get<User>().isEnrolled().value = true
        // An enrolled phone holds its user's identity (without it, the app's next start wipes it).
        (koin.get<User>() as DefaultUser).info.value = User.Info("Jeanne", "", "", "Martin", User.Info.Gender.Female, "1990-01-01", "Paris", "FR", "", "", "X4RTBPFW4", "2031-01-01")
        koin.get<Email>().current.value = "jeanne@exemple.fr"
        val ref = server.openPresentation()
        val request = Base64.encodeToString("""{"vpAuthRefUrl":"$ref","callbackUrl":"callingapp://result"}""".toByteArray(), Base64.NO_WRAP)
        val link = "https://${server.host}/app2app#data=${Uri.encode(request)}"
        val screen = openAppLink(link).window.decorView
        waitForText(screen, "Refuser")
        click(screen, "Refuser")

        // The refusal aborts the presentation at the verifier, whose answer the calling app is sent.
        var sent: Intent? = null
        waitUntil({ "the calling app's intent: ${screenTexts(screen)} ${Error.current}" }) {
            sent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: sent
            sent?.action == Intent.ACTION_VIEW
        }
        assertEquals("USER_CANCELLED", server.presentations.getValue(ref).error)
        assertEquals("${server.url}/verifier/done/$ref?error=USER_CANCELLED", sent!!.dataString)
        assertNull(Error.current)

        // Another request accepted: the card's CAN and PIN typed, the card laid, the presentation sent to the verifier.
        val accepted = server.openPresentation()
        val next = Base64.encodeToString("""{"vpAuthRefUrl":"$accepted","callbackUrl":"callingapp://result"}""".toByteArray(), Base64.NO_WRAP)
        val second = openAppLink("https://${server.host}/app2app#data=${Uri.encode(next)}")
        val card = second.window.decorView
        waitForText(card, "Accepter")
        click(card, "Accepter")
        toCanKeypad(card)
        "123456".forEach { click(card, it.toString()); runFor(100) }
        click(card, "Valider")
        waitForText(card, "Saisir votre code personnel")
        val owner = ((views(card).first { it is ComposeView } as ComposeView).getChildAt(0) as ViewRootForTest).semanticsOwner
        waitFor { nodes(owner.unmergedRootSemanticsNode).firstOrNull { SemanticsActions.SetText in it.config } }.config[SemanticsActions.SetText].action!!(AnnotatedString("1234"))
        runFor(500)
        click(card, "Démarrer la lecture")
        shadowOf(NfcAdapter.getDefaultAdapter(second)).apply { setEnabled(true) }.tap(Card(can = "123456", pin = "1234", mrz = MRZ).lay())
        sent = null
        waitUntil({ "the calling app's redirect: ${screenTexts(card)} ${Error.current}" }) {
            sent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: sent
            sent?.action == Intent.ACTION_VIEW
        }
        assertEquals("${server.url}/verifier/done/$accepted", sent!!.dataString)
        assertNotNull(server.presentations.getValue(accepted).token)
        assertNull(Error.current)
    }

    companion object {
        // The card reader's channel and the wallet's configuration take a dotted host name, which Server.Resolver resolves here.
        val server by lazy { System.setProperty("server.host", "cards.localhost.test"); Server(secure = true) }
    }
}
