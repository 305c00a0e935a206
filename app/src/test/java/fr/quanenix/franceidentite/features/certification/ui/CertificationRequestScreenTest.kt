package fr.quanenix.franceidentite.features.certification.ui

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.live.observe
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.app.ui.activity.AppActivity
import fr.quanenix.franceidentite.features.app.ui.activity.click
import fr.quanenix.franceidentite.features.app.ui.activity.endStart
import fr.quanenix.franceidentite.features.app.ui.activity.runFor
import fr.quanenix.franceidentite.features.app.ui.activity.screenTexts
import fr.quanenix.franceidentite.features.app.ui.activity.startPhone
import fr.quanenix.franceidentite.features.app.ui.activity.waitFor
import fr.quanenix.franceidentite.features.app.ui.activity.waitUntil
import fr.quanenix.franceidentite.features.certification.core.Certification
import fr.quanenix.franceidentite.features.certification.ui.implementation.qrcode.download.DownloadQrCodeScreen
import fr.quanenix.franceidentite.features.main.ui.implementation.MainRoutes
import fr.quanenix.franceidentite.features.main.ui.implementation.MainScreenGraphLambda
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

// A new certification request as the started app makes it, through the main graph's route: the
// town halls' step, the guide, the e-mail confirmed, the card step on the request's login; once the
// card passed that login, the QR code's generation makes the request by its code and the route shows
// its QR code's number.
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Server.Resolver::class], instrumentedPackages = ["okhttp3"])
class CertificationRequestScreenTest {

    @After
    fun tearDown() {
        endStart()
    }

    @Test
    fun theGuideEmailAndCardMakeARequestWhoseCodeIsShown() {
        server.labelLists["certification.city.halls.body.list"] = listOf("Mairie de Lyon 3e", "Mairie de Villeurbanne")
        startPhone(server)
        Robolectric.buildActivity(AppActivity::class.java).setup()
        runFor(2000)
        val koin = GlobalContext.get()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The route under the server's labels, as the app's activity gives them.
        fun route() = activity.setContent {
            CompositionLocalProvider(Labels.Local provides koin.get<Labels>().data.observe().value) {
                Router(initialRoute = MainRoutes.Certification, builder = MainScreenGraphLambda(koin.get()))
            }
        }
        route()
        val screen = activity.window.decorView
        fun texts() = screenTexts(screen)
        // The server's answers come in real time: each wait lets it run, up to 30 s.
        fun until(text: String) = (0 until 120).any { Thread.sleep(250); runFor(200); texts().any { text in it } }

        // The town halls' step, its list from the server's labels, then the guide.
        assertTrue(texts().toString(), until("Mairie de Villeurbanne"))
        assertTrue(click(screen, "Continuer"))
        assertTrue(texts().toString(), until("Générer votre QR code"))
        waitUntil { texts().none { "Mairie de Villeurbanne" in it } }
        assertTrue(click(screen, "Continuer"))
        assertTrue(texts().toString(), until("Adresse actuelle"))
        assertTrue(click(screen, "Confirmer"))

        // The card step: the request's login, its transaction started for the card.
        val (login, authorization) = waitFor { server.authorizations.entries.singleOrNull { it.value.client == "mie" } }
        val session = server.logins.getValue(login).session
        waitUntil { server.transactions[session]?.status == "2" }
        assertNull(Error.current)

        // The card passed the login: the QR code's generation makes the request by the login's code, then the route shows its QR code.
        server.transactions.getValue(session).status = "3"
        var generated = false
        activity.setContent { DownloadQrCodeScreen { generated = true } }
        waitUntil { generated }
        assertEquals(null, authorization.code)
        val certification = koin.get<Certification>()
        route()
        val number = certification.request.value!!.number
        assertTrue(texts().toString(), until("N\u00b0 de demande : $number"))
        assertNull(Error.current)
    }

    companion object {
        // The card reader's channel takes a dotted host name, which Server.Resolver resolves here.
        val server by lazy { System.setProperty("server.host", "cards.localhost.test"); Server(secure = true) }
    }
}
