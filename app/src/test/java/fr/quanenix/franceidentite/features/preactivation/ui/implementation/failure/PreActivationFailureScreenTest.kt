package fr.quanenix.franceidentite.features.preactivation.ui.implementation.failure

import fr.quanenix.franceidentite.core.error.Error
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
import org.robolectric.RobolectricTestRunner
import stubs.Server

// The pre-activation's failure screen: a link whose password the server refuses is invalid; its
// close clears the error.
@RunWith(RobolectricTestRunner::class)
class PreActivationFailureScreenTest {

    private val server = Server(secure = true)

    @After
    fun tearDown() {
        endStart()
        server.close()
    }

    @Test
    fun aLinkWithAnotherPasswordShowsTheInvalidLinkWhoseCloseClearsIt() {
        val screen = openActivationLink(server, "n=D-42&s=other&c=hash")
        // Frames at a phone's rate: the failure screens' picture (Link.Error) animates without end.
        phoneFrames()
        waitForText(screen, "Lien actif sur un autre appareil")
        assertEquals(PreActivation.Exception.Type.INVALID_LINK, (Error.current as PreActivation.Exception).type)
        click(screen, "Fermer")
        waitUntil { Error.current == null }
    }
}
