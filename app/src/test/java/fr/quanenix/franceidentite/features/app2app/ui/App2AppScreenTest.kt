package fr.quanenix.franceidentite.features.app2app.ui

import android.content.Intent
import android.net.Uri
import android.util.Base64
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.core.utils.providers.ActivityProvider
import fr.quanenix.franceidentite.features.app.ui.activity.AppActivity
import fr.quanenix.franceidentite.features.app.ui.activity.click
import fr.quanenix.franceidentite.features.app.ui.activity.endStart
import fr.quanenix.franceidentite.features.app.ui.activity.openAppLink
import fr.quanenix.franceidentite.features.app.ui.activity.runFor
import fr.quanenix.franceidentite.features.app.ui.activity.screenTexts
import fr.quanenix.franceidentite.features.app.ui.activity.startPhone
import fr.quanenix.franceidentite.features.app.ui.activity.trustServer
import fr.quanenix.franceidentite.features.app.ui.activity.waitForText
import fr.quanenix.franceidentite.features.app.ui.activity.waitUntil
import fr.quanenix.franceidentite.features.email.core.Email
import fr.quanenix.franceidentite.features.user.core.User
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.Server

// Another app asks for the holder's identity through its link: the wallet's presentation opens the
// connect login, whose consent refused aborts the presentation; the calling app is sent the verifier's answer.
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Server.Resolver::class], instrumentedPackages = ["okhttp3"])
class App2AppScreenTest {

    @After
    fun tearDown() {
        endStart()
    }

    @Test
    fun anotherAppsRequestRefusedAtItsConsentSendsTheCallerTheVerifiersAnswer() {
        startPhone(server)
        // The verifier is reached over the phone's own TLS.
        trustServer(server)
        Robolectric.buildActivity(AppActivity::class.java).setup()
        runFor(2000)
        val koin = GlobalContext.get()
        koin.get<ActivityProvider>()
        koin.get<User>().isEnrolled().value = true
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
    }

    companion object {
        // The card reader's channel and the wallet's configuration take a dotted host name, which Server.Resolver resolves here.
        val server by lazy { System.setProperty("server.host", "cards.localhost.test"); Server(secure = true) }
    }
}
