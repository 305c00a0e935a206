package fr.quanenix.franceidentite.features.preactivation.ui.implementation.applink

import android.app.KeyguardManager
import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.net.Uri
import android.provider.Settings
import android.view.View
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.features.app.ui.activity.AppActivity
import fr.quanenix.franceidentite.features.app.ui.activity.click
import fr.quanenix.franceidentite.features.app.ui.activity.endStart
import fr.quanenix.franceidentite.features.app.ui.activity.runFor
import fr.quanenix.franceidentite.features.app.ui.activity.screenTexts
import fr.quanenix.franceidentite.features.app.ui.activity.startPhone
import fr.quanenix.franceidentite.features.app.ui.activity.type
import fr.quanenix.franceidentite.features.app.ui.activity.waitForText
import fr.quanenix.franceidentite.features.app.ui.activity.waitUntil
import fr.quanenix.franceidentite.features.preactivation.core.implementation.DefaultPreActivation
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import stubs.Server

// Pre-activation from an activation link: the link that opened the app goes to the app link
// route, whose pre-activation provider loads the link's pre-enrollment from the server; then the
// request's terms, guide, the email sent under the pre-enrollment and validated from its mail, and
// the mobile identity created behind the phone's unlock, before the agent's unlock.
@RunWith(RobolectricTestRunner::class)
class PreActivationAppLinkTest {

    private val server = Server(secure = true)

    @After
    fun tearDown() {
        endStart()
        server.close()
    }


    @Test
    fun anActivationLinksRequestRunsToTheAgentsUnlock() {
        startPhone(server)
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "android-id")
        // A phone with a screen lock and biometrics: the mobile identity's key waits on its unlock.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
        Shadow.extract<ShadowBiometricManager>(RuntimeEnvironment.getApplication().getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        server.activations["D-42"] = Server.Activation("secret", "hash", Server.Holder("Martin", listOf("Anne"), "1990-01-01", "X1"))
        // The link's delivery number has its title, whose attempts left the pre-activation checks, and its request at the town hall.
        server.titles["D-42"] = Server.Title("High", request = Server.CertificationRequest("R-1"))
        val link = "https://${server.host}/preactivation#n=D-42&s=secret&c=hash"
        val activity = Robolectric.buildActivity(AppActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()
        runFor(2000)
        waitUntil { server.enrollments.isNotEmpty() }
        assertNull(Error.current)
        assertEquals(listOf("Martin"), server.enrollments.values.map { it.familyName })

        // The request's terms accepted, its guide, then the email typed and sent under the pre-enrollment.
        val screen = activity.window.decorView
        waitForText(screen, "Gardez la maîtrise de vos données d’identité.")
        click(screen, "S’inscrire ou se connecter")
        waitForText(screen, "Conditions générales d’utilisation")
        click(screen, "J’accepte les conditions générales d’utilisation de France Identité")
        click(screen, "Valider")
        waitForText(screen, "Remise de votre carte d’identité et création de votre identité numérique")
        click(screen, "Continuer")
        waitUntil({ "the email's screen: ${screenTexts(screen)}" }) {
            "Modifier l’adresse e-mail" in screenTexts(screen) && "Remise de votre carte d’identité et création de votre identité numérique" !in screenTexts(screen)
        }
        type(screen, "anne@exemple.fr")
        click(screen, "Continuer")
        waitForText(screen, "Confirmer votre adresse e-mail")
        waitUntil { server.emailOperations.values.any { it.email == "anne@exemple.fr" } }
        // The mail opened: the address validated, the mobile identity's step.
        server.openMail("anne@exemple.fr")
        waitForText(screen, "Adresse e-mail vérifiée")
        click(screen, "Continuer")
        waitForText(screen, "Déverrouiller")
        // Its description is the pre-activation's.
        assertTrue("Utilisez le déverrouillage de votre téléphone pour sécuriser l’accès à cette application." in screenTexts(screen))
        click(screen, "Déverrouiller")
        waitUntil { server.mobileCreations.size == 1 }
        waitUntil {
            ("Déverrouiller" !in screenTexts(screen)).also { if (!it) runCatching { ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully() } }
        }
        // The agent's unlock: its code downloaded for the request, ready for the town hall.
        waitUntil({ screenTexts(screen).toString() }) { screenTexts(screen).any { it.startsWith("Prêt à passer en mairie") } }
        assertEquals(listOf("PAM_AGENT"), server.unlocks.values.map { it.mode })
        assertNull(Error.current)
    }

    // A pre-activation under way declines a link, which is left to the other providers.
    @Test
    fun aPreActivationUnderWayDeclinesTheLink() {
        val preActivation = DefaultPreActivation(lazy { TODO() }, lazy { TODO() }, lazy { TODO() }, lazy { TODO() }, lazy { TODO() },
            lazy { TODO() }, lazyOf(object : DefaultPreActivation.State {}))
        assertFalse(PreActivationAppLink(lazyOf(preActivation)).matches("https://${server.host}/preactivation#n=D-42&s=secret&c=hash"))
    }
}
