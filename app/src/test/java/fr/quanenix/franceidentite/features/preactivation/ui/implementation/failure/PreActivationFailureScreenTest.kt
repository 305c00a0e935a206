package fr.quanenix.franceidentite.features.preactivation.ui.implementation.failure

import android.content.Intent
import android.net.Uri
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.features.app.ui.activity.AppActivity
import fr.quanenix.franceidentite.features.app.ui.activity.click
import fr.quanenix.franceidentite.features.app.ui.activity.endStart
import fr.quanenix.franceidentite.features.app.ui.activity.phoneFrames
import fr.quanenix.franceidentite.features.app.ui.activity.waitForText
import fr.quanenix.franceidentite.features.app.ui.activity.waitUntil
import fr.quanenix.franceidentite.features.failure.ui.implementation.screen.openActivationLink
import fr.quanenix.franceidentite.features.preactivation.core.PreActivation
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.Server

// The pre-activation's failure screen: a link whose password the server refuses is invalid; its
// close clears the error. Once the server has no attempt of the link left, its limit is reached.
@RunWith(RobolectricTestRunner::class)
class PreActivationFailureScreenTest {

    private val server = Server(secure = true)

    @After
    fun tearDown() {
        endStart()
        server.close()
    }

    @Test
    fun aLinkWithOtherPasswordsShowsTheInvalidLinkWhoseCloseClearsItUntilItsLimitIsReached() {
        val screen = openActivationLink(server, "n=D-42&s=other&c=hash")
        // Frames at a phone's rate: the failure screens' picture (Link.Error) animates without end.
        phoneFrames()
        waitForText(screen, "Lien actif sur un autre appareil")
        assertEquals(PreActivation.Exception.Type.INVALID_LINK, (Error.current as PreActivation.Exception).type)
        click(screen, "Fermer")
        waitUntil { Error.current == null }

        // The link opened again with other passwords: the server counts its attempts down; none left, its limit is reached.
        for ((left, title) in listOf(1 to "Lien actif sur un autre appareil", 0 to "Lien invalide")) {
            val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://${server.host}/preactivation#n=D-42&s=other$left&c=hash"))
            val again = Robolectric.buildActivity(AppActivity::class.java, link).setup()
            waitForText(again.get().window.decorView, title)
            assertEquals(left, server.activations.getValue("D-42").attempts)
            click(again.get().window.decorView, "Fermer")
            waitUntil { Error.current == null }
            again.pause().stop().destroy()
        }
    }
}
