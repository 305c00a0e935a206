package fr.quanenix.franceidentite.features.certification.ui

import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.labels.Label
import fr.quanenix.franceidentite.core.ui.components.BottomNotification
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.app.core.App
import fr.quanenix.franceidentite.features.app.ui.activity.click
import fr.quanenix.franceidentite.features.app.ui.activity.endStart
import fr.quanenix.franceidentite.features.app.ui.activity.nodes
import fr.quanenix.franceidentite.features.app.ui.activity.phoneFrames
import fr.quanenix.franceidentite.features.app.ui.activity.screenTexts
import fr.quanenix.franceidentite.features.app.ui.activity.startPhone
import fr.quanenix.franceidentite.features.app.ui.activity.views
import fr.quanenix.franceidentite.features.app.ui.activity.waitForText
import fr.quanenix.franceidentite.features.app.ui.activity.waitUntil
import fr.quanenix.franceidentite.features.app.ui.implementation.AppRoutes
import fr.quanenix.franceidentite.features.app.ui.implementation.AppScreenRouterLambda
import fr.quanenix.franceidentite.features.app.ui.implementation.AppViewModel
import fr.quanenix.franceidentite.features.certification.core.Certification
import fr.quanenix.franceidentite.features.enrollment.core.Enrollment
import fr.quanenix.franceidentite.features.identity.core.Identity
import fr.quanenix.franceidentite.features.identity.core.implementation.DefaultIdentity
import fr.quanenix.franceidentite.features.user.core.User
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ActivityController
import stubs.Server

// The town hall request as the started app follows it, from the main screen's account: the request
// under way shows in the account, and its cancel, confirmed, cancels it on the server; a request
// that the town hall validated is told on the account's next resume and certifies the identity; a
// title that is no longer active wipes the app.
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Server.Resolver::class], instrumentedPackages = ["okhttp3"])
class CertificationTrackingTest {

    @After
    fun tearDown() {
        endStart()
    }

    // One test: the security SDK is one instance per process.
    @Test
    fun theRequestIsFollowedCancelledAndValidatedAndALostTitleWipesTheApp() {
        // The title's request is under way.
        val phone = enrolledPhone(server, Server.Title("Low", request = Server.CertificationRequest("R-7", status = "IN_PROCESS")))
        val koin = GlobalContext.get()
        val screen = phone.get().window.decorView
        waitForText(screen, "Cartes numériques")
        clickDescribed(screen, text(Labels.AccessibilityAccountButton))
        waitForText(screen, text(Labels.CertificationNotificationPendingTitle))

        // Cancelled from the account, once confirmed.
        assertTrue(click(screen, text(Labels.CertificationNotificationPendingButtonCancel)))
        waitForText(screen, text(Labels.CertificationPopupCancelConfirmationBody))
        assertTrue(click(screen, text(Labels.CertificationPopupCancelConfirmationButtonContinue)))
        waitUntil({ "the request cancelled: ${screenTexts(screen)}" }) {
            text(Labels.CertificationNotificationPendingTitle) !in screenTexts(screen) && text(Labels.CertificationPopupCancelConfirmationBody) !in screenTexts(screen)
        }
        assertEquals("CANCELLED", server.titles.getValue("X1").request!!.status)

        // A new request, validated at the town hall: told on the account's resume, the title certified.
        server.titles["X1"] = Server.Title("High", request = Server.CertificationRequest("R-8", status = "IN_PROCESS"))
        koin.get<Certification>().request.value = Certification.Request("R-8")
        server.titles.getValue("X1").request!!.status = "VALIDATED"
        phone.pause().resume()
        waitForText(screen, text(Labels.CertificationPopupSuccessTitle))
        assertEquals(Certification.Level.High, koin.get<Certification>().level.value)
        assertNull(koin.get<Certification>().request.value)
        assertTrue(text(Labels.CertificationNotificationTitle) !in screenTexts(screen))
        assertTrue(click(screen, text(Labels.CertificationPopupSuccessButtonClose)))

        // The title is no longer active: the next resume wipes the app, the user no longer enrolled.
        server.titles.getValue("X1").status = "Inactive"
        phone.pause().resume()
        waitUntil({ "the app wiped: ${screenTexts(screen)}" }) { koin.get<User>().isEnrolled().value == false }
        assertNull(koin.get<Certification>().level.value)
        assertNull(Error.current)
    }

    companion object {
        // The card reader's channel takes a dotted host name, which Server.Resolver resolves here.
        val server by lazy { System.setProperty("server.host", "cards.localhost.test"); Server(secure = true) }
    }
}

/**
 * The started app of a holder enrolled through the server stand-in, whose title (X1) is [title]: its
 * main screen under the app's router, over the app's bottom notifications.
 */
internal fun enrolledPhone(server: Server, title: Server.Title): ActivityController<ComponentActivity> {
    startPhone(server)
    // Frames at a phone's rate: the enrollment's home, where a wipe leads, animates without end.
    phoneFrames()
    Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "android-id")
    val koin = GlobalContext.get()
    runBlocking {
        koin.get<App.Initializer>().initialize()
        // The enrollment as the server stand-in answers it.
        val enrollment = koin.get<Enrollment>()
        val initialization = enrollment.initialize(null)
        server.enrollments[initialization.enrollmentId] = Server.Holder("Martin", listOf("Anne"), "1990-01-01", "X1")
        server.titles["X1"] = title
        enrollment.register(initialization.enrollmentId)
        enrollment.onComplete()
    }
    (koin.get<Identity>() as DefaultIdentity).hasSeenNotification = true
    val viewModel = koin.get<AppViewModel>()
    val phone = Robolectric.buildActivity(ComponentActivity::class.java).setup()
    phone.get().setContent {
        BottomNotification.Host {
            Router(initialRoute = AppRoutes.Failure) {
                screen(AppRoutes.Failure::class.java) {
                    @Suppress("UNCHECKED_CAST")
                    Router(initialRoute = viewModel.destination, builder = AppScreenRouterLambda(viewModel, controller) as Router.Builder.() -> Unit)
                }
            }
            BottomNotification()
        }
    }
    return phone
}

/** A label's text, as the screens show it. */
internal fun text(label: Label.List) = label.from(GlobalContext.get().get<Labels>()).joinToString("\n")

/** Clicks the control described as [description] (the account's icon has no text). */
internal fun clickDescribed(screen: android.view.View, description: String) {
    val root = views(screen).filterIsInstance<ViewRootForTest>().single()
    var node = nodes(root.semanticsOwner.unmergedRootSemanticsNode).first { description in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
    while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent!!
    node.config[SemanticsActions.OnClick].action!!()
}
