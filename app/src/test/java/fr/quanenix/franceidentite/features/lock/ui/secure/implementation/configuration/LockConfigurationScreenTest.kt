/*
 * Drives the real AppActivity into the main graph's Account route. The app is started, its user is
 * marked enrolled, and a Router is set as the activity's content. The private click helper finds
 * controls by their semantics and invokes their OnClick, then lets the app run for a second. The
 * switch turns the lock on only once the test answers the biometric prompt, which it does by
 * polling until isEnabled flips. The ten-minute duration is then picked and read back from
 * DefaultLock. tearDown stops Koin and clears Error.current after each test.
 */
package fr.quanenix.franceidentite.features.lock.ui.secure.implementation.configuration

import android.hardware.biometrics.BiometricManager
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.app.ui.activity.AppActivity
import fr.quanenix.franceidentite.features.app.ui.activity.nodes
import fr.quanenix.franceidentite.features.app.ui.activity.runFor
import fr.quanenix.franceidentite.features.app.ui.activity.screenTexts
import fr.quanenix.franceidentite.features.app.ui.activity.startPhone
import fr.quanenix.franceidentite.features.app.ui.activity.views
import fr.quanenix.franceidentite.features.app.ui.activity.waitFor
import fr.quanenix.franceidentite.features.app.ui.activity.waitForText
import fr.quanenix.franceidentite.features.app.ui.activity.waitUntil
import fr.quanenix.franceidentite.features.lock.core.Lock
import fr.quanenix.franceidentite.features.lock.core.implementation.DefaultLock
import fr.quanenix.franceidentite.features.main.ui.implementation.MainRoutes
import fr.quanenix.franceidentite.features.main.ui.implementation.MainScreenGraphLambda
import fr.quanenix.franceidentite.features.main.ui.implementation.MainViewModel
import fr.quanenix.franceidentite.features.user.core.User
import fr.quanenix.franceidentite.features.user.core.implementation.DefaultUser
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt

// The lock's configuration as the started app reaches it: the account's "lock" entry pushes it; its
// switch turns the lock on behind the biometric prompt, and a duration is kept.
@RunWith(RobolectricTestRunner::class)
class LockConfigurationScreenTest {

    @After
    fun tearDown() {
        // Koin is stopped so the next test starts a fresh context.
        stopKoin()
        Error.current = null
    }

    // Clicks the first control whose description or texts begin with [title] (null: the switch).
    private fun AppActivity.click(title: String?) {
        // Takes the first ComposeView in the window. Its child at index 0 is cast to
        // ViewRootForTest to reach the semantics owner, which throws if it is another view.
        val root = views(window.decorView).first { it is ComposeView } as ComposeView
        val owner = (root.getChildAt(0) as ViewRootForTest).semanticsOwner
        // Content descriptions first, then text values; each part is empty when the node lacks it.
        fun texts(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
        // Both the unmerged and the merged trees are searched, so a label held by a child and a
        // label merged into the clickable both match. waitFor gets a search that yields null until
        // a match exists, and its result is then used as non-null. For example, "Au bout de 10
        // minutes" matches a clickable whose text begins with it, and null matches the first
        // clickable that has a ToggleableState.
        waitFor({ "\"$title\" in ${screenTexts(window.decorView)}" }) { (nodes(owner.unmergedRootSemanticsNode) + nodes(owner.rootSemanticsNode)).firstOrNull { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null && if (title == null) {
                node.config.getOrNull(SemanticsProperties.ToggleableState) != null
            } else {
                texts(node).any { it.startsWith(title) }
            }
        } }.config[SemanticsActions.OnClick].action!!()
        // Gives the click's effects a second to settle before the next step.
        runFor(1000)
    }

    @Test
    fun theAccountsLockEntryTurnsTheLockOnBehindThePromptAndKeepsItsDuration() {
        startPhone(null)
        Shadow.extract<ShadowBiometricManager>(RuntimeEnvironment.getApplication().getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        // Lets the app's start finish before Koin's bindings are read.
        runFor(2000)
        val koin = GlobalContext.get()
        (koin.get<User>() as DefaultUser).isEnrolled.value = true
        // Replaces the activity's content with the main graph, opened directly on the account
        // screen.
        activity.setContent {
            Router(initialRoute = MainRoutes.Account, builder = MainScreenGraphLambda(koin.get<MainViewModel>()))
        }
        runFor(1000)
        activity.click("Verrouiller l’application")
        waitForText(activity.window.decorView, "Utiliser le verrouillage de votre appareil")
        // "Immédiatement" is asserted absent while the lock is still off.
        assertFalse("Immédiatement" in screenTexts(activity.window.decorView))

        // A null title clicks the switch.
        activity.click(null)
        // The prompt answered once it shows.
        val lock = koin.get<Lock>()
        // Each poll that still finds the lock off tries to answer the current biometric session.
        // runCatching absorbs the failure while no prompt is showing yet.
        waitUntil { lock.isEnabled().value.also { if (!it) runCatching { ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully() } } }
        activity.click("Au bout de 10 minutes")
        // The cast reaches lockDuration, which is read on DefaultLock.
        waitUntil { (lock as DefaultLock).lockDuration().value == Lock.LockDuration.TenMinutes }
        // No error was raised along the way.
        assertNull(Error.current)
    }
}
