/*
 * Starts the phone against a secure stub server and opens a login there, tied to a new
 * transaction. It then marks the user enrolled with an email, opens an app link that carries the
 * login's challenge and qrcode id, and waits for the consent title that names the service. After
 * each test, `tearDown` ends the start and closes the server.
 */
package fr.quanenix.franceidentite.features.connect.ui

import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.core.utils.providers.ActivityProvider
import fr.quanenix.franceidentite.features.app.core.App
import fr.quanenix.franceidentite.features.app.ui.activity.endStart
import fr.quanenix.franceidentite.features.app.ui.activity.openAppLink
import fr.quanenix.franceidentite.features.app.ui.activity.screenTexts
import fr.quanenix.franceidentite.features.app.ui.activity.startPhone
import fr.quanenix.franceidentite.features.app.ui.activity.waitUntil
import fr.quanenix.franceidentite.features.email.core.Email
import fr.quanenix.franceidentite.features.user.core.User
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import stubs.Server

// A login from its app link: the link that opened the app goes to the app link route, whose
// connect provider loads the login of the link's code and shows its consent.
@RunWith(RobolectricTestRunner::class)
class ConnectAppLinkTest {

    /**
     * The link below is built on this server's host.
     */
    private val server = Server(secure = true)

    @After
    fun tearDown() {
        endStart()
        server.close()
    }

    @Test
    fun aLoginLinkShowsTheConsentOfItsLogin() {
        startPhone(server)
        // `openTransaction` runs first because its result is passed into the `Login`, and
        // `openLogin` returns the challenge used in the link.
        val challenge = server.openLogin(Server.Login("client", "maprocuration", listOf("Nom"), "LOW",
            server.openTransaction(Server.Transaction(listOf("PhysicalCardOnMobileViaQRCode"), listOf(listOf("AFT-CARD-PACA", "AFT-CARD-PIN")))), "qr"))
        val koin = GlobalContext.get()
        // The app's initializer runs to completion, under `runBlocking`, before any user state is
        // set or the link is opened.
        runBlocking { koin.get<App.Initializer>().initialize() }
        // Resolved only so the provider exists before the activity opens.
        koin.get<ActivityProvider>()
        koin.get<User>().isEnrolled().value = true
        koin.get<Email>().current.value = "jeanne@exemple.fr"
        val link = "https://${server.host}/connect#login_challenge=$challenge&qrcode_id=qr"
        val activity = openAppLink(link)
        // The first lambda gives the failure message on timeout, with the current error followed
        // by the screen's texts.
        waitUntil({ "${Error.current} ${screenTexts(activity.window.decorView)}" }) { "Demande de connexion via Maprocuration" in screenTexts(activity.window.decorView) }
    }
}
