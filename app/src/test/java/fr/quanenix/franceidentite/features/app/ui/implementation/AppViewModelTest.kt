package fr.quanenix.franceidentite.features.app.ui.implementation

import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import com.mivero.secu.mobile.provider.AndroidKeyStoreStandIn
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.core.utils.providers.ActivityProvider
import fr.quanenix.franceidentite.features.app.ui.activity.click
import fr.quanenix.franceidentite.features.app.ui.activity.openAppLink
import fr.quanenix.franceidentite.features.app.ui.activity.phoneFrames
import fr.quanenix.franceidentite.features.app.ui.activity.runFor
import fr.quanenix.franceidentite.features.app.ui.activity.screenTexts
import fr.quanenix.franceidentite.features.app.ui.activity.waitForText
import fr.quanenix.franceidentite.features.app.core.App
import fr.quanenix.franceidentite.features.applink.core.AppLink
import fr.quanenix.franceidentite.features.applink.core.implementation.DefaultAppLink
import fr.quanenix.franceidentite.features.enrollment.core.Enrollment
import fr.quanenix.franceidentite.features.identity.core.Identity
import fr.quanenix.franceidentite.features.identity.core.implementation.DefaultIdentity
import fr.quanenix.franceidentite.features.user.core.User
import fr.quanenix.franceidentite.features.user.core.implementation.DefaultUser
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.Server

// The destination job: once the app is initialized, the app screen's view model sends a new
// install (no pending pre-activation, a compatible phone) to the enrollment, and a pending error
// to the failure route, whose close goes on to the destination.
@RunWith(RobolectricTestRunner::class)
class AppViewModelTest {

    @After
    fun tearDown() {
        stopKoin()
        Error.current = null
    }

    @Test
    fun aNewInstallGoesToTheEnrollment() {
        AndroidKeyStoreStandIn.install()
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        val koin = GlobalContext.get()
        runBlocking { koin.get<App.Initializer>().initialize() }
        val viewModel = koin.get<AppViewModel>()

        assertEquals(AppRoutes.Enrollment, viewModel.destination)
        Error.trigger(IllegalStateException("start"))
        assertEquals(AppRoutes.Failure, viewModel.destination)
    }

    @Test
    fun theDestinationIsPushedOnAFreshStack() {
        AndroidKeyStoreStandIn.install()
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        val koin = GlobalContext.get()
        runBlocking { koin.get<App.Initializer>().initialize() }
        val viewModel = koin.get<AppViewModel>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        lateinit var enrollment: Router.ScreenBuilder
        activity.setContent {
            Router(initialRoute = viewModel.destination) {
                screen(AppRoutes.Enrollment::class.java) { enrollment = this; BasicText("enrollment") }
                screen(AppRoutes.Failure::class.java) { BasicText("failure") }
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("enrollment"), screenTexts(activity.window.decorView))

        Error.trigger(IllegalStateException("start"))
        AppScreenPushAction(enrollment.controller, viewModel).invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("failure"), screenTexts(activity.window.decorView))
        assertEquals(false, enrollment.controller.canGoBack())
    }

    @Test
    fun anActivatedUserGoesToTheMainRoute() = runBlocking<Unit> {
        val server = Server(secure = true)
        try {
            AndroidKeyStoreStandIn.install()
            System.setProperty("environment.server", server.url)
            System.setProperty("environment.certificate", server.pem)
            Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "android-id")
            shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
            val koin = GlobalContext.get()
            koin.get<App.Initializer>().initialize()
            // The enrollment as the server stand-in answers it: a card read, its PIN activated.
            val enrollment = koin.get<Enrollment>()
            val initialization = enrollment.initialize(null)
            server.enrollments[initialization.enrollmentId] = Server.Holder("Martin", listOf("Anne"), "1990-01-01", "X1")
            server.titles["X1"] = Server.Title("High")
            enrollment.register(initialization.enrollmentId)
            enrollment.onComplete()
            val viewModel = koin.get<AppViewModel>()
            assertEquals(AppRoutes.Main, viewModel.destination)

            // The identity's notice already seen, the main screen starts at the home.
            (koin.get<Identity>() as DefaultIdentity).hasSeenNotification = true
            // The app screen's graph starts at it (a route that the graph lacks throws).
            // The failure screen's picture animates without end: frames at a phone's rate, and the
            // activity destroyed at the end.
            phoneFrames()
            val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup()
            val activity = screen.get()
            activity.setContent {
                Router(initialRoute = AppRoutes.Failure) {
                    screen(AppRoutes.Failure::class.java) {
                        @Suppress("UNCHECKED_CAST")
                        Router(initialRoute = viewModel.destination, builder = AppScreenRouterLambda(viewModel, controller) as Router.Builder.() -> Unit)
                    }
                }
            }
            // The main screen starts at the home: the identity tab, its header and the wallet's cards.
            runFor(500)
            assertTrue(screenTexts(activity.window.decorView).containsAll(listOf("Votre identité", "Identité numérique", "Cartes numériques")))

            // The main route's enrollment check: a user who is no longer enrolled is sent to the
            // destination (the failure route while an error is pending).
            Error.trigger(IllegalStateException("start"))
            (koin.get<User>() as DefaultUser).isEnrolled.value = false
            runFor(500)
            assertTrue(screenTexts(activity.window.decorView).contains("Oups !"))
            // The failure route's close clears the error and goes on to the destination.
            (koin.get<User>() as DefaultUser).isEnrolled.value = true
            assertTrue(click(activity.window.decorView, "Fermer"))
            waitForText(activity.window.decorView, "Votre identité")
            assertEquals(null, Error.current)
            screen.pause().stop().destroy()
            runFor(100)
        } finally {
            server.close()
            System.clearProperty("environment.server")
            System.clearProperty("environment.certificate")
        }
    }

    @Test
    fun aLinkThatOpenedTheAppShowsItsProvidersScreen() {
        AndroidKeyStoreStandIn.install()
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        val koin = GlobalContext.get()
        // A feature's links: its provider shows the link that it matched.
        loadKoinModules(module {
            single<AppLink.Provider> {
                object : AppLink.Provider {
                    override fun matches(data: String) = data.startsWith("https://link.test/")
                    @Composable
                    override fun Content(data: String, onFinish: () -> Unit) = BasicText(data)
                }
            }
        })
        runBlocking { koin.get<App.Initializer>().initialize() }
        koin.get<ActivityProvider>()
        val activity = openAppLink("https://link.test/a")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("https://link.test/a"), screenTexts(activity.window.decorView))
        // The link is current, and taken off the activity so that it opens once.
        assertEquals("https://link.test/a", (koin.get<AppLink>() as DefaultAppLink).current?.link)
        assertEquals(null, activity.intent)
    }
}
