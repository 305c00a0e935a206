/*
 * Runs the started app on an attestation link against a local server, then checks that a link with
 * a tampered payload is refused. Issuer.jwt signs the request that the link carries in its
 * fragment. The opened screen must summarize it, and "Valider" must make the server record an
 * authorization for the "attestation" client with the expected claims, whose login transaction
 * then reaches status "2" with no current error. The forged link keeps the first token's header
 * and signature around a new payload. It must leave Attestation.PayloadException as the current
 * error, and the history must hold no event afterwards.
 */
package fr.quanenix.franceidentite.features.attestation.ui

import androidx.activity.ComponentActivity
import fr.quanenix.franceidentite.features.app.core.App
import fr.quanenix.franceidentite.core.utils.providers.ActivityProvider
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.features.app.ui.activity.click
import fr.quanenix.franceidentite.features.app.ui.activity.endStart
import fr.quanenix.franceidentite.features.app.ui.activity.openAppLink
import fr.quanenix.franceidentite.features.app.ui.activity.runFor
import fr.quanenix.franceidentite.features.app.ui.activity.screenTexts
import fr.quanenix.franceidentite.features.app.ui.activity.startPhone
import fr.quanenix.franceidentite.features.app.ui.activity.waitFor
import fr.quanenix.franceidentite.features.app.ui.activity.waitUntil
import fr.quanenix.franceidentite.features.email.core.Email
import fr.quanenix.franceidentite.features.history.core.History
import fr.quanenix.franceidentite.features.user.core.User
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.Issuer
import stubs.Server

// An attestation's link as the started app opens it, through the app link route: its signed request
// checked, the attestation it asks for summarized as asked (recipient, duration, reason, picture);
// validated, its card step opens the attestation's login with the picture; a link whose signature
// is not the issuer's fails.
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Server.Resolver::class], instrumentedPackages = ["okhttp3"])
class VerifyScreenTest {

    @After
    fun tearDown() {
        // Ends the start that the test's startPhone began, so that each test opens on a fresh
        // start.
        endStart()
    }

    /**
     * Lets the app run for 3000 after the link opens, before the caller reads the screen.
     */
    private fun open(link: String): ComponentActivity = openAppLink(link).also { runFor(3000) }

    @Test
    fun aSignedLinksAttestationIsSummarizedThenMadeOnTheCardAndAForgedOneFails() {
        startPhone(server)
        val koin = GlobalContext.get()
        // The app's initializers run before any link is opened, since the route depends on the
        // state they set up.
        runBlocking { koin.get<App.Initializer>().initialize() }
        koin.get<ActivityProvider>()
        koin.get<User>().isEnrolled().value = true
        koin.get<Email>().current.value = "jeanne@exemple.fr"
        // The payload asks for 3 DAY for "Banque" with motive "Pret" and the scopes NOM, PRENOM
        // and PHOTO. The summary below must show these as "Banque", "3 jours", "Pret" and "Avec
        // photo d’identité".
        val token = Issuer.jwt("""{"attestationData":{"usageContext":{"duration":{"value":3,"unit":"DAY"},"recipient":"Banque","motive":"Pret"},"item":{"scopes":["NOM","PRENOM","PHOTO"]}}}""")

        val activity = open("https://${server.host}/attestation#p=$token")
        val screen = activity.window.decorView
        waitUntil({ screenTexts(screen).toString() }) { screenTexts(screen).containsAll(listOf("Banque", "3 jours", "Pret", "Avec photo d\u2019identit\u00e9")) }
        assertTrue(click(screen, "Valider"))
        // The server answers in real time.
        val (login, _) = waitFor { server.authorizations.entries.singleOrNull { it.value.client == "attestation" } }
        // The exact list and order of claims is asserted: the three identity claims plus "picture"
        // for the PHOTO scope.
        assertEquals(listOf("given_name", "family_name", "birthdate", "picture"), server.authorizations.getValue(login).claims)
        // The login's session names the transaction on the server, and "2" is the status that
        // transaction must reach.
        waitUntil { server.transactions[server.logins.getValue(login).session]?.status == "2" }
        assertNull(Error.current)

        // A JWT has three dot-separated parts: header, payload and signature.
        val (header, _, signature) = token.split(".")
        // A new payload (1 YEAR, "Autre", no scopes) is set between the first token's header and
        // signature, so the signature no longer covers the payload.
        val forged = header + "." + Issuer.jwt("""{"attestationData":{"usageContext":{"duration":{"value":1,"unit":"YEAR"},"recipient":"Autre"},"item":{}}}""").split(".")[1] + "." + signature
        open("https://${server.host}/attestation#p=$forged")
        waitUntil({ Error.current.toString() }) { Error.current is fr.quanenix.franceidentite.features.attestation.core.Attestation.PayloadException }
        // Neither the validated attestation nor the refused one may leave an event in the history.
        assertEquals(emptyList<Any>(), runBlocking { koin.get<History>().getEvents() })
    }

    /**
     * Lazy, so the host property is set just before the first access builds the one server shared
     * by the class.
     */
    companion object {
        // The card reader's channel takes a dotted host name, which Server.Resolver resolves here.
        val server by lazy { System.setProperty("server.host", "cards.localhost.test"); Server(secure = true) }
    }
}
