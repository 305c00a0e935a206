/*
 * Opens the licence's detail route in a started app without a server, with a DSR licence saved
 * directly. It walks from the gyro card to the details, then through the delete and its
 * confirmation. The composition is a router whose start screen pushes the detail route, with the
 * main graph built from the MainViewModel in Koin. After each test Koin is stopped and the current
 * error cleared. That way the next start builds a fresh context, and the final check on the
 * current error sees only this test's errors.
 */
package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.LaunchedEffect
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.core.json.parseJson
import fr.quanenix.franceidentite.core.ui.router.Route
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.app.ui.activity.AppActivity
import fr.quanenix.franceidentite.features.app.ui.activity.click
import fr.quanenix.franceidentite.features.app.ui.activity.runFor
import fr.quanenix.franceidentite.features.app.ui.activity.screenTexts
import fr.quanenix.franceidentite.features.app.ui.activity.startPhone
import fr.quanenix.franceidentite.features.app.ui.activity.waitUntil
import fr.quanenix.franceidentite.features.driving.license.core.DrivingLicense
import fr.quanenix.franceidentite.features.driving.license.core.Dsr
import fr.quanenix.franceidentite.features.driving.license.core.implementation.DsrDocument
import fr.quanenix.franceidentite.features.main.ui.implementation.MainRoutes
import fr.quanenix.franceidentite.features.main.ui.implementation.MainScreenGraphLambda
import fr.quanenix.franceidentite.features.main.ui.implementation.MainViewModel
import fr.quanenix.franceidentite.features.history.core.History
import fr.quanenix.franceidentite.features.wallet.core.Wallet
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// The driving licence's route of the main graph, as the started app composes it, for the licence
// of the file that the wallet holds: its gyro card, then its details (the holder, the file's
// number, each category in their order with its obtain date), then its delete.
@RunWith(RobolectricTestRunner::class)
class LicenseScreenTest {
    /**
     * Start screen of the router; it only pushes the detail route.
     */
    object Start : Route

    @After
    fun tearDown() {
        // The app's start leaves a global Koin context; stopping it lets the next start create its
        // own.
        stopKoin()
        Error.current = null
    }

    /**
     * B carries an obtain date and mode, while A2 has neither; the details are expected to show
     * both categories and that date.
     */
    private val information = """{"neph":"AB1234567891234","status":{"Code":"SUCCESS","Libellé":"valide"},
        "user":{"Etat civil":{"Civilité":"M","Nom de naissance":"DUPONT","Prénoms":"JEAN","Sexe":{"code":"M","label":"m"},
        "Commune de naissance":"PARIS","Département de naissance":{"code":"75","label":"75"},"Pays de naissance":{"code":"FRA","label":"fra"}}},
        "rights":[{"Catégorie":"B","Obtention":{"Date":"02/03/2001","Mode":{"code":"E","label":"examen"}}},{"Catégorie":"A2"}],
        "probationaryPeriods":{"Mention variable":{"Code":"NON","Libellé":"non"},"Périodes":[]},"documents":[]}"""

    @Test
    fun theLicenceKeptIsShownOnItsGyroCardThenInDetail() {
        // With null, the phone starts without a test server.
        startPhone(null)
        Robolectric.buildActivity(AppActivity::class.java).setup()
        runFor(2000)
        // Saved directly, without any check, so the wallet holds the licence before the screen
        // composes.
        GlobalContext.get().get<DsrDocument>().save(
            Dsr.Document("CEV", Dsr.Document.Header("5643", "02", "FR09STUB", "t"), information.parseJson(), "2026-01-01")
        )
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            Router(initialRoute = Start) {
                screen(Start::class.java) { LaunchedEffect(Unit) { push(MainRoutes.License(DrivingLicense.Mode.DETAIL)) } }
                MainScreenGraphLambda(GlobalContext.get().get<MainViewModel>()).invoke(this)
            }
        }
        // Waits until every given text is on screen, with the texts shown as the timeout message.
        fun shows(texts: List<String>) = waitUntil({ screenTexts(activity.window.decorView).toString() }) { screenTexts(activity.window.decorView).containsAll(texts) }

        // The card is read out as one description (its attributes are drawn, not read one by one).
        shows(listOf("Permis de conduire", "Voir vos données"))
        // click reports whether it found the text, so a missing link fails here rather than at the
        // next wait.
        assertTrue(click(activity.window.decorView, "Voir vos données"))
        // The details list the holder, the NEPH, both categories and B's obtain date.
        shows(listOf("Vos données de permis", "DUPONT", "JEAN", "AB1234567891234", "A2", "B", "02/03/2001"))

        // Deleted from its details once confirmed: gone from the wallet, with its history event.
        assertTrue(click(activity.window.decorView, "Supprimer"))
        // Lets the confirmation appear before its button is looked for.
        runFor(1000)
        assertTrue(click(activity.window.decorView, "Oui, confirmer la suppression"))
        // The delete must empty both the licence's document flow and the wallet.
        waitUntil { GlobalContext.get().get<DrivingLicense>().document.value == null && GlobalContext.get().get<Wallet>().documents.value.isEmpty() }
        fun events() = runBlocking { GlobalContext.get().get<History>().getEvents() }.map { it.type to it.status }
        // The delete is recorded under its own type with the status "Deleted".
        waitUntil({ events().toString() }) { ("deleteDrivingLicense" to "Deleted") in events() }
        // No error was raised along the way.
        assertNull(Error.current)
    }
}
