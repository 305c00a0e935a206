/*
 * Checks that a licence whose file status is a warning is shown as valid with a restriction, and
 * not as suspended. The app's activity is set up first so that its Koin context holds the services
 * that the later lookups read. A licence document with status code WARNING is then saved. A second
 * activity hosts a router whose start screen pushes the licence route in detail mode, on top of
 * the main graph's screens. The test opens the data and waits for the restriction text.
 */
package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.LaunchedEffect
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.core.json.parseJson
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
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// The details of a licence of the file under a warning, as the started app shows them from the
// licence's route: its state is told apart from a suspension (still valid, under a restriction).
@RunWith(RobolectricTestRunner::class)
class LicenseWarningTest {

    @After
    fun tearDown() {
        // Stops Koin and then clears the global error, so the next test starts with no context and
        // no error left over from this one.
        stopKoin()
        Error.current = null
    }

    @Test
    fun aLicenceUnderAWarningIsNotShownSuspended() {
        startPhone(null)
        Robolectric.buildActivity(AppActivity::class.java).setup()
        // Lets the app's start-up run for 2000 ms before the saved document and the Koin lookups
        // rely on it.
        runFor(2000)
        // Only the status's Code "WARNING" sets the case under test. The rest is a minimal holder
        // with one category B right, no probationary period and no documents.
        val information = """{"neph":"AB1","status":{"Code":"WARNING","Libellé":"ead"},"user":{"Etat civil":{"Civilité":"M","Nom de naissance":"DUPONT",
            "Prénoms":"JEAN","Sexe":{"code":"M","label":"m"},"Commune de naissance":"PARIS","Département de naissance":{"code":"75","label":"75"},
            "Pays de naissance":{"code":"FRA","label":"fra"}}},"rights":[{"Catégorie":"B"}],"probationaryPeriods":{"Mention variable":{"Code":"NON","Libellé":"non"},"Périodes":[]},"documents":[]}"""
        // Saved before the screen is composed, so the licence route finds a licence when it reads
        // the store.
        GlobalContext.get().get<DsrDocument>().save(Dsr.Document("CEV", Dsr.Document.Header("5643", "02", "FR09STUB", "t"), information.parseJson(), "2026-01-01"))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            Router(initialRoute = LicenseScreenTest.Start) {
                // LaunchedEffect(Unit) runs once when the start screen enters the composition, so
                // the licence route is pushed once and not on every recomposition.
                screen(LicenseScreenTest.Start::class.java) { LaunchedEffect(Unit) { push(MainRoutes.License(DrivingLicense.Mode.DETAIL)) } }
                // Adds the main graph's screens to the same router, so the pushed licence route
                // resolves to a screen.
                MainScreenGraphLambda(GlobalContext.get().get()).invoke(this)
            }
        }
        val screen = activity.window.decorView
        // click returns whether the text was found and clicked, so a missing button fails here
        // rather than at the later wait.
        assertTrue(click(screen, "Voir vos données"))
        waitUntil({ screenTexts(screen).toString() }) { "Permis de conduire valide avec restriction" in screenTexts(screen) }
        // Checked only after the restriction text has appeared, so a screen still loading cannot
        // pass this check by being empty.
        assertFalse("Permis de conduire suspendu" in screenTexts(screen))
    }
}
