/*
 * Drives the licence's roadside control through the main screen graph, in a started app whose DSR
 * licence is saved directly. The shared open helper serves a label, starts the phone against the
 * test server, starts the app, sets the identity and saves the licence. It then composes a router
 * whose start screen pushes the requested route and whose other screens come from the main graph,
 * under the labels and a bottom-notification host. Two test classes use it: one enters from the
 * licence's detail route, the other from the user attributes. Each ends the start and closes its
 * own server after its test.
 */
package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr

import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import fr.quanenix.franceidentite.core.json.parseJson
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.components.BottomNotification
import fr.quanenix.franceidentite.core.ui.router.Route
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.app.ui.activity.AppActivity
import fr.quanenix.franceidentite.features.app.ui.activity.click
import fr.quanenix.franceidentite.features.app.ui.activity.endStart
import fr.quanenix.franceidentite.features.app.ui.activity.runFor
import fr.quanenix.franceidentite.features.app.ui.activity.screenTexts
import fr.quanenix.franceidentite.features.app.ui.activity.startPhone
import fr.quanenix.franceidentite.features.app.ui.activity.waitFor
import fr.quanenix.franceidentite.features.app.ui.activity.waitForText
import fr.quanenix.franceidentite.features.driving.license.core.DrivingLicense
import fr.quanenix.franceidentite.features.driving.license.core.Dsr
import fr.quanenix.franceidentite.features.driving.license.core.implementation.DsrDocument
import fr.quanenix.franceidentite.features.main.ui.implementation.MainRoutes
import fr.quanenix.franceidentite.features.main.ui.implementation.MainScreenGraphLambda
import fr.quanenix.franceidentite.features.user.core.User
import fr.quanenix.franceidentite.features.user.core.implementation.DefaultUser
import kotlinx.serialization.Serializable
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.Server

/** Where the tests start: they push the route they open. */
@Serializable
object ControlStart : Route

/**
 * The app started with the licence of the file kept (its data of 15 January 2026, its status's
 * description served), then [route] opened with the server's labels: the screen.
 */
private fun open(server: Server, route: Route): View {
    // Set on the server before the phone starts, so it is among the labels served; the information
    // details screen later shows this text.
    server.labels["dsr.license.status.SUCCESS.description"] = "Permis en cours de validité"
    startPhone(server)
    Robolectric.buildActivity(AppActivity::class.java).setup()
    // Gives the app's start-up time to run before the services are read from Koin.
    runFor(2000)
    (GlobalContext.get().get<User>() as DefaultUser).info.value =
        User.Info("JEAN", "", "", "DUPONT", User.Info.Gender.Male, "01/02/1980", "Paris", "France", "", "", "X4RTBPFW4", "01/01/2030")
    // Saved straight through DsrDocument, without the check that the import and RIR tests run
    // first.
    GlobalContext.get().get<DsrDocument>().save(Dsr.Document("CEV", Dsr.Document.Header("5643", "02", "FR09STUB", "t"), LICENCE.parseJson(), "2026-15-01"))
    // A fresh activity hosts the composition, apart from the app's own activity.
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    activity.setContent {
        // The labels are the value held when composed, which includes the one set on the server
        // above.
        CompositionLocalProvider(Labels.Local provides GlobalContext.get().get<Labels>().data.value) {
            // The host wraps both the router and the notification, so notifications raised by the
            // screens have a place to show.
            BottomNotification.Host {
                Router(initialRoute = ControlStart) {
                    // LaunchedEffect(Unit) pushes the requested route once, on first composition,
                    // over the start screen.
                    screen(ControlStart::class.java) { LaunchedEffect(Unit) { push(route) } }
                    // get() takes the graph's argument type from the call, so its view model comes
                    // from Koin.
                    MainScreenGraphLambda(GlobalContext.get().get()).invoke(this)
                }
                BottomNotification()
            }
        }
    }
    return activity.window.decorView
}

/** Clicks the link whose text (its arrow after it) begins with [text]. */
private fun link(screen: View, text: String) = click(screen, waitFor { screenTexts(screen).firstOrNull { it.startsWith(text) } })

// The licence's gyro card opens the roadside control; its consent opens the licence's data (the
// DSR's detail region) and, from them, the details of its information.
@RunWith(RobolectricTestRunner::class)
class LicenseControlTest {

    // Each test instance gets its own secure server, closed in tearDown.
    private val server = Server(secure = true)

    @After
    fun tearDown() {
        // Ends what startPhone began before the server it used is closed.
        endStart()
        server.close()
    }

    @Test
    fun theGyroCardsCheckOpensTheConsentWhichShowsTheLicencesData() {
        // Opens the licence's detail route, where the gyro card offers to share all data.
        val screen = open(server, MainRoutes.License(DrivingLicense.Mode.DETAIL))
        click(screen, "Partager toutes vos données")
        waitForText(screen, "Partagez vos informations lors d'un contrôle routier.")
        link(screen, "Voir les données")
        // The licence's data: its probationary end and the date of its data.
        waitForText(screen, "Permis probatoire jusqu'au 01/01/2013")
        // The data date comes from the last argument of the saved document.
        waitForText(screen, "Données en date du 15/01/2026")
        link(screen, "Détails de vos informations")
        waitForText(screen, "Permis en cours de validité")
        // The number of the single document listed in LICENCE.
        waitForText(screen, "10AB12345")
    }
}

// The identity's share menu, while a licence is held, opens its roadside control.
@RunWith(RobolectricTestRunner::class)
class LicenseShareMenuTest {

    private val server = Server(secure = true)

    @After
    fun tearDown() {
        endStart()
        server.close()
    }

    @Test
    fun theIdentitysShareMenuOpensTheControlOfTheLicenceHeld() {
        // Entry from the identity's attributes rather than from the licence.
        val screen = open(server, MainRoutes.UserAttributes)
        // The menu mentions the roadside control only because a licence is held.
        click(screen, "Menu")
        waitForText(screen, "dans le cadre d'un contrôle routier")
        click(screen, "Partager vos données")
        waitForText(screen, "Partagez vos informations lors d'un contrôle routier.")
    }
}

/**
 * One category, a probationary mention set to yes with one period whose end the data screen shows,
 * and one document whose number the details screen shows.
 */
private const val LICENCE = """{"neph":"AB1234567891234","status":{"Code":"SUCCESS","Libellé":"valide"},
    "user":{"Etat civil":{"Civilité":"M","Nom de naissance":"DUPONT","Prénoms":"JEAN","Sexe":{"code":"M","label":"m"},
    "Commune de naissance":"PARIS","Département de naissance":{"code":"75","label":"75"},"Pays de naissance":{"code":"FRA","label":"fra"}}},
    "rights":[{"Catégorie":"B"}],"probationaryPeriods":{"Mention variable":{"Code":"OUI","Libellé":"oui"},
    "Périodes":[{"Date de début":"01/01/2010","Date de fin":"01/01/2013"}]},
    "documents":[{"Numéro":"10AB12345","Autorité de délivrance":{"code":"P","label":"p"},"Etat":{"Code":"SUCCESS","Libellé":"valide"}}]}"""
