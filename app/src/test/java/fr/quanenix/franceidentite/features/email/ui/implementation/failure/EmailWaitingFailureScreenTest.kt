package fr.quanenix.franceidentite.features.email.ui.implementation.failure

import android.view.View
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.features.app.ui.activity.click
import fr.quanenix.franceidentite.features.app.ui.activity.endStart
import fr.quanenix.franceidentite.features.app.ui.activity.phoneFrames
import fr.quanenix.franceidentite.features.app.ui.activity.type
import fr.quanenix.franceidentite.features.app.ui.activity.waitForText
import fr.quanenix.franceidentite.features.email.core.Email
import fr.quanenix.franceidentite.features.failure.ui.implementation.screen.openActivationLink
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.Server

/** The activation link's request: its terms accepted, its guide, the address typed and sent under the pre-enrollment's session. */
internal fun toEmailWaiting(screen: View) {
    waitForText(screen, "Gardez la maîtrise de vos données d’identité.")
    click(screen, "S’inscrire ou se connecter")
    click(screen, "J’accepte les conditions générales d’utilisation de France Identité")
    click(screen, "Valider")
    waitForText(screen, "Remise de votre carte d’identité et création de votre identité numérique")
    click(screen, "Continuer")
    waitForText(screen, "Modifier l’adresse e-mail")
    type(screen, "anne@exemple.fr")
    click(screen, "Continuer")
    waitForText(screen, "Confirmer votre adresse e-mail")
}

// The email's waiting failure screen: the address not validated within the session's time, which
// the pre-enrollment's session gives.
@RunWith(RobolectricTestRunner::class)
class EmailWaitingFailureScreenTest {

    private val server = Server(secure = true)

    @After
    fun tearDown() {
        endStart()
        server.close()
    }

    @Test
    fun anAddressNotValidatedInTheSessionsTimeShowsTheExpiredSession() {
        server.preEnrollmentTtl = 2
        val screen = openActivationLink(server, "n=D-42&s=secret&c=hash")
        toEmailWaiting(screen)
        // Frames at a phone's rate: the failure screens' picture (Link.Error) animates without end.
        phoneFrames()
        waitForText(screen, "Session expirée")
        assertTrue(Error.current is Email.ExpiredSessionException)
    }
}
