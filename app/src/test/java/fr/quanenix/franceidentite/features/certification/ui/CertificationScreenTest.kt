package fr.quanenix.franceidentite.features.certification.ui

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import fr.quanenix.franceidentite.core.environment.Environment
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.core.ui.router.Route
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.app.ui.activity.AppActivity
import fr.quanenix.franceidentite.features.app.ui.activity.endStart
import fr.quanenix.franceidentite.features.app.ui.activity.nodes
import fr.quanenix.franceidentite.features.app.ui.activity.runFor
import fr.quanenix.franceidentite.features.app.ui.activity.screenTexts
import fr.quanenix.franceidentite.features.app.ui.activity.startPhone
import fr.quanenix.franceidentite.features.app.ui.activity.views
import fr.quanenix.franceidentite.features.certification.core.Certification
import fr.quanenix.franceidentite.features.main.ui.implementation.MainRoutes
import fr.quanenix.franceidentite.features.main.ui.implementation.MainScreenGraphLambda
import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.Server

// The certification at a town hall as the started app runs it, through the main graph's route: a
// request under way shows its QR code's number and end of validity, and its link to ask for an
// appointment.
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Server.Resolver::class], instrumentedPackages = ["okhttp3"])
class CertificationScreenTest {

    /** Where the test starts: it opens the certification's route. */
    @Serializable
    object Start : Route

    @After
    fun tearDown() {
        endStart()
    }

    @Test
    fun aRequestUnderWayShowsItsCodesNumberAndEndAndItsLink() {
        startPhone(server)
        Robolectric.buildActivity(AppActivity::class.java).setup()
        runFor(2000)
        val koin = GlobalContext.get()
        val request = koin.get<Certification>().request
        request.value = Certification.Request("R-42", Instant.parse("2027-01-31T10:00:00Z"), "cXJjb2Rl")
        var opened = 0
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            Router(initialRoute = Start) {
                screen(Start::class.java) { LaunchedEffect(Unit) { if (opened++ < 1) push(MainRoutes.Certification) } }
                MainScreenGraphLambda(koin.get()).invoke(this)
            }
        }
        runFor(1000)
        val texts = screenTexts(activity.window.decorView)
        assertTrue(texts.toString(), "N\u00b0 de demande : R-42" in texts && "Ce code est valide jusqu\u2019au 31/01/2027" in texts)
        // Its link opens the certification's web page, where an appointment at a town hall is asked for.
        val owner = views(activity.window.decorView).filterIsInstance<ViewRootForTest>().single().semanticsOwner
        nodes(owner.rootSemanticsNode).first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.startsWith("Contactez-nous") } }
            .config[SemanticsActions.OnClick].action!!()
        assertEquals(koin.get<Environment>().urls.certification, shadowOf(activity).nextStartedActivity.dataString)
        assertNull(Error.current)
    }

    companion object {
        // The card reader's channel takes a dotted host name, which Server.Resolver resolves here.
        val server by lazy { System.setProperty("server.host", "cards.localhost.test"); Server(secure = true) }
    }
}
