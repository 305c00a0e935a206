/*
 * Hosts the main graph's router at the account route in a plain activity, after the app activity
 * has started the Koin graph it reads. Each step opens one settings entry, waits for a text proper
 * to the screen it opened, may click a link there, checks the intent the shadow application
 * recorded, then goes back. The order matters: every open first waits for the settings home's
 * "Support" entry, so each back has to land on that home again. The last step fills the email
 * store and expects the local data deletion to empty it.
 */
package fr.quanenix.franceidentite.features.account.ui

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import fr.quanenix.franceidentite.core.environment.Environment
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.app.ui.activity.AppActivity
import fr.quanenix.franceidentite.features.app.ui.activity.Phone
import fr.quanenix.franceidentite.features.app.ui.activity.runFor
import fr.quanenix.franceidentite.features.app.ui.activity.screenTexts
import fr.quanenix.franceidentite.features.app.ui.activity.waitForText
import fr.quanenix.franceidentite.features.app.ui.activity.waitUntil
import fr.quanenix.franceidentite.features.email.core.Email
import fr.quanenix.franceidentite.features.main.ui.implementation.MainRoutes
import fr.quanenix.franceidentite.features.main.ui.implementation.MainScreenGraphLambda
import fr.quanenix.franceidentite.features.main.ui.implementation.MainViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// The account's settings as the started app composes them: the legal information's pages, the
// support's mail, the app's version, the devices' and the lost card's web pages, then the local data deleted.
@RunWith(RobolectricTestRunner::class)
class AccountSettingsTest {

    @get:Rule
    val phone = Phone()

    // Opens the settings' entry [entry], waits for its screen's own [text], clicks [link] there.
    private fun ComponentActivity.open(entry: String, text: String, link: String? = null) {
        // Waiting for "Support" makes sure the settings home shows before an entry is looked up,
        // and so also checks that the previous back returned there.
        waitForText(window.decorView, "Support")
        clickEntry(entry)
        // The text counts when it begins a shown text, so a title followed by more words still
        // matches; the first lambda builds the message reported if the wait gives up.
        waitUntil({ "\"$text\" on the screen: ${screenTexts(window.decorView)}" }) { screenTexts(window.decorView).any { it.startsWith(text) } }
        link?.let { clickEntry(it) }
    }

    private fun ComponentActivity.back() {
        onBackPressedDispatcher.onBackPressed()
        runFor(1000)
    }

    @Test
    fun theSettingsOpenTheirPagesTheSupportsMailAndTheLocalDataIsDeleted() {
        // Starting the app activity sets up the global Koin context read just below; runFor gives
        // its start two seconds of looper time first.
        Robolectric.buildActivity(AppActivity::class.java).setup()
        runFor(2000)
        val koin = GlobalContext.get()
        val environment = koin.get<Environment>()
        // The application's shadow records activities started from any activity, and each
        // nextStartedActivity takes the next recorded intent, here the one the latest link or mail
        // click started.
        val started = shadowOf(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            Router(initialRoute = MainRoutes.Account, builder = MainScreenGraphLambda(koin.get<MainViewModel>()))
        }

        activity.open("Informations légales", "Conditions générales", "Conditions générales")
        assertEquals(environment.urls.terms, started.nextStartedActivity.dataString)
        activity.back()

        activity.open("Support", "Questions fréquentes", "Contact")
        val mail = started.nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // Only the part before '?' is compared, so query fields that the mailto link may carry,
        // such as a subject or a body, don't change the result.
        assertEquals("mailto:${environment.supportEmailAddress}", mail.dataString?.substringBefore('?'))
        activity.back()

        // The about screen has no link to click: its version label is only waited for, then the
        // test goes back.
        activity.open("À propos de l’application", "Version de l'application")
        activity.back()

        activity.open("Gestion des appareils associés", "Gérer vos appareils associés", "Accéder au service")
        assertEquals(environment.urls.deleteAccount, started.nextStartedActivity.dataString)
        activity.back()

        activity.open("Gestion de l'identité numérique", "Désactiver ou supprimer", "Démarche à suivre")
        assertEquals(environment.urls.lostId, started.nextStartedActivity.dataString)
        activity.back()

        val email = koin.get<Email>()
        email.current.value = "jeanne@exemple.fr"
        // Here the third text is a link on the deletion screen; the email set just before is what
        // the wait below then sees cleared.
        activity.open("Données locales", "Supprimer les données locales", "Vous avez été déconnecté")
        waitUntil({ "the local data deleted" }) { email.current.value == null }
        assertNull(Error.current)
    }
}
