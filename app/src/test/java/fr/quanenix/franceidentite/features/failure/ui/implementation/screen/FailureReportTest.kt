package fr.quanenix.franceidentite.features.failure.ui.implementation.screen

import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.view.View
import fr.quanenix.franceidentite.features.app.ui.activity.AppActivity
import fr.quanenix.franceidentite.features.app.ui.activity.click
import fr.quanenix.franceidentite.features.app.ui.activity.endStart
import fr.quanenix.franceidentite.features.app.ui.activity.phoneFrames
import fr.quanenix.franceidentite.features.app.ui.activity.screenTexts
import fr.quanenix.franceidentite.features.app.ui.activity.startPhone
import fr.quanenix.franceidentite.features.app.ui.activity.waitForText
import fr.quanenix.franceidentite.features.app.ui.activity.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.Server

/**
 * The app started by the activation link of Anne Martin's delivery number D-42 (its password
 * "secret", its hash "hash") with [fragment] (n, s and c); gives its screen.
 */
internal fun openActivationLink(server: Server, fragment: String): View {
    startPhone(server)
    server.activations["D-42"] = Server.Activation("secret", "hash", Server.Holder("Martin", listOf("Anne"), "1990-01-01", "X1"))
    server.titles["D-42"] = Server.Title("High")
    val link = "https://${server.host}/preactivation#$fragment"
    return Robolectric.buildActivity(AppActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get().window.decorView
}

// The generic failure screen, for an error that no feature's screen takes (a link that the
// pre-activation can't read), with its error report: sent to the support's mail, and copied.
@RunWith(RobolectricTestRunner::class)
class FailureReportTest {

    private val server = Server(secure = true)

    @After
    fun tearDown() {
        endStart()
        server.close()
    }

    @Test
    fun aLinkWithoutItsCodeShowsTheGenericFailureWhoseReportIsMailedAndCopied() {
        val screen = openActivationLink(server, "n=D-42")
        // Frames at a phone's rate: the failure screens' picture (Link.Error) animates without end.
        phoneFrames()
        waitForText(screen, "Oups !")
        click(screen, "\uFFFD\u00a0\u00a0Envoyer un rapport d’erreur")
        val mail = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        val query = Uri.parse("?" + mail.dataString!!.substringAfter('?'))
        val report = query.getQueryParameter("body")!!
        assertTrue(report, report.contains("==== NE PAS MODIFIER CI DESSOUS ===="))

        click(screen, "\uFFFD\u00a0\u00a0Copier les données de l’erreur")
        waitUntil({ screenTexts(screen).toString() }) { screenTexts(screen).any { it.startsWith("Éléments copiés dans le presse-papier") } }
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)!!
        assertEquals("${query.getQueryParameter("subject")}\n$report\n", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
