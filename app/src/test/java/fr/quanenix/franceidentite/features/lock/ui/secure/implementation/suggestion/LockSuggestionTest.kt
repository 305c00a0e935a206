/*
 * Starts the app against a secure stub Server, with biometrics available and a secure keyguard. It
 * then fills the user's info and completes the enrollment. A second AppActivity is built, and its
 * screen must show the suggestion's question while allowSuggestion already reads false. The test
 * clicks the first toggleable node and answers the biometric prompt until the lock reports
 * enabled. tearDown ends the start and closes the server.
 */
package fr.quanenix.franceidentite.features.lock.ui.secure.implementation.suggestion

import android.app.KeyguardManager
import android.hardware.biometrics.BiometricManager
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.features.app.ui.activity.AppActivity
import fr.quanenix.franceidentite.features.app.ui.activity.endStart
import fr.quanenix.franceidentite.features.app.ui.activity.nodes
import fr.quanenix.franceidentite.features.app.ui.activity.runFor
import fr.quanenix.franceidentite.features.app.ui.activity.startPhone
import fr.quanenix.franceidentite.features.app.ui.activity.views
import fr.quanenix.franceidentite.features.app.ui.activity.waitFor
import fr.quanenix.franceidentite.features.app.ui.activity.waitForText
import fr.quanenix.franceidentite.features.app.ui.activity.waitUntil
import fr.quanenix.franceidentite.features.enrollment.core.Enrollment
import fr.quanenix.franceidentite.features.lock.core.Lock
import fr.quanenix.franceidentite.features.user.core.User
import fr.quanenix.franceidentite.features.user.core.implementation.DefaultUser
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import stubs.Server

// The lock's suggestion as the started app shows it: the enrollment's completion allows it once, the
// main screen offers it, and its switch turns the lock on behind the biometric prompt.
@RunWith(RobolectricTestRunner::class)
class LockSuggestionTest {

    /**
     * JUnit builds a fresh instance for each test method, so each test gets its own server, closed
     * in tearDown.
     */
    private val server = Server(secure = true)

    @After
    fun tearDown() {
        // The app's start is ended before the server it talks to is closed.
        endStart()
        server.close()
    }

    @Test
    fun theEnrollmentsCompletionSuggestsTheLockOnceAndItsSwitchTurnsItOnBehindThePrompt() {
        startPhone(server)
        val app = RuntimeEnvironment.getApplication()
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
        // This activity only brings the app up. The screen checked later belongs to a second
        // activity.
        Robolectric.buildActivity(AppActivity::class.java).setup()
        // Lets the app's start finish before Koin's user is written.
        runFor(2000)
        val koin = GlobalContext.get()
        (koin.get<User>() as DefaultUser).info.value =
            User.Info("Anne", "", "", "Martin", User.Info.Gender.Female, "1990-01-01", "Paris", "France", "", "", "X1", "2030-01-01")
        // onComplete suspends, so it runs blocking on the test thread before the next activity
        // opens.
        runBlocking { koin.get<Enrollment>().onComplete() }
        val lock = koin.get<Lock>()

        // A fresh activity opened after the completion, whose screen must carry the suggestion.
        val screen = Robolectric.buildActivity(AppActivity::class.java).setup().get().window.decorView
        waitForText(screen, "Activer le verrouillage de l’application ?")
        // The flag is cleared by the time the question is shown, so the suggestion is not offered
        // on a later start.
        assertFalse(lock.allowSuggestion)
        // The merged tree of every Compose root is searched, and the first node with a
        // ToggleableState is taken as the switch.
        waitFor { views(screen).filterIsInstance<ViewRootForTest>().flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }
            .firstOrNull { it.config.getOrNull(SemanticsProperties.ToggleableState) != null } }
            .config[SemanticsActions.OnClick].action!!()
        // The prompt answered once it shows.
        waitUntil { lock.isEnabled().value.also { if (!it) runCatching { ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully() } } }
        // No error was raised during the enrollment, the suggestion or the prompt.
        assertNull(Error.current)
    }
}
