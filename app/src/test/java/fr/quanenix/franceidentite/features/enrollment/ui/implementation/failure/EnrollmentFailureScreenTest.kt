package fr.quanenix.franceidentite.features.enrollment.ui.implementation.failure

import android.app.KeyguardManager
import android.hardware.biometrics.BiometricManager
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.core.network.Network
import fr.quanenix.franceidentite.features.app.ui.activity.click
import fr.quanenix.franceidentite.features.app.ui.activity.endStart
import fr.quanenix.franceidentite.features.app.ui.activity.phoneFrames
import fr.quanenix.franceidentite.features.app.ui.activity.waitForText
import fr.quanenix.franceidentite.features.email.ui.implementation.failure.toEmailWaiting
import fr.quanenix.franceidentite.features.failure.ui.implementation.screen.openActivationLink
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import stubs.Server

// The enrollment's failure screen: the pre-enrollment's session gone from the server (a 404 while
// the user is not enrolled) when the mobile identity's step enrolls the holder.
@RunWith(RobolectricTestRunner::class)
class EnrollmentFailureScreenTest {

    private val server = Server(secure = true)

    @After
    fun tearDown() {
        endStart()
        server.close()
    }

    @Test
    fun aPreEnrollmentGoneFromTheServerShowsTheExpiredSession() {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
        Shadow.extract<ShadowBiometricManager>(RuntimeEnvironment.getApplication().getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        val screen = openActivationLink(server, "n=D-42&s=secret&c=hash")
        toEmailWaiting(screen)
        server.openMail("anne@exemple.fr")
        waitForText(screen, "Adresse e-mail vérifiée")
        click(screen, "Continuer")
        waitForText(screen, "Déverrouiller")
        // The pre-enrollment's session runs out on the server, which no longer knows it.
        server.enrollments.clear()
        // Frames at a phone's rate: the failure screens' picture (Link.Error) animates without end.
        phoneFrames()
        click(screen, "Déverrouiller")
        waitForText(screen, "Votre session a expiré en raison de votre inactivité. Veuillez recommencer pour terminer votre enrôlement")
        assertEquals(404, (Error.current as Network.HttpException).code)
    }
}
