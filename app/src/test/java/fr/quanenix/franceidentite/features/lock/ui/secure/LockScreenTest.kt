/*
 * Renders the lock's Screen in a bare ComponentActivity over a stub Lock loaded into Koin. The
 * stub's isLocked is a DefaultLive that the test flips, and its unlock only counts calls. The main
 * looper is idled after each step so composition settles before texts and semantics are read. The
 * counter rises once when the overlay first shows and once for each click on its button. Setting
 * locked to false removes the overlay and leaves only the wrapped content.
 */
package fr.quanenix.franceidentite.features.lock.ui.secure

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.Text
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import fr.quanenix.franceidentite.core.live.DefaultLive
import fr.quanenix.franceidentite.core.live.Live
import fr.quanenix.franceidentite.features.app.ui.activity.Phone
import fr.quanenix.franceidentite.features.app.ui.activity.nodes
import fr.quanenix.franceidentite.features.app.ui.activity.screenTexts
import fr.quanenix.franceidentite.features.lock.core.Lock
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

// The lock's secure screen (App from the manifest, its view model from the lock UI module): the
// app's content, under the locked overlay (the app's banner over it) while the lock is closed.
@RunWith(RobolectricTestRunner::class)
class LockScreenTest {

    @get:Rule
    val phone = Phone()

    /**
     * Walks the view tree depth first. A Compose root yields its unmerged semantics tree through
     * the shared SemanticsNode helper, a ViewGroup yields its children's nodes in child order, and
     * any other view yields none.
     */
    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> nodes(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aLockedAppShowsTheOverlayWhichAsksForTheUnlockUntilTheLockOpens() {
        // Starts true so the overlay shows on the first composition.
        val locked = DefaultLive(true)
        var unlocks = 0
        loadKoinModules(module {
            single<Lock> {
                object : Lock {
                    override var allowSuggestion = false
                    override suspend fun enable(isEnabled: Boolean) = throw UnsupportedOperationException()
                    /**
                     * isEnabled is fixed true. enable, lock and refresh throw, so the screen must
                     * not call them in this test.
                     */
                    override fun isEnabled(): Live<Boolean> = DefaultLive(true)
                    override fun isLocked(): Live<Boolean> = locked
                    override suspend fun lock() = throw UnsupportedOperationException()
                    override suspend fun refresh() = throw UnsupportedOperationException()
                    // The biometric prompt fails: the lock stays closed.
                    override suspend fun unlock() { unlocks++ }
                }
            }
        })
        // A plain activity, so only Screen, its content and the overlay are composed.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { Screen { Text("Contenu") } }
        // Lets composition run, together with the overlay's first unlock, before the assertions.
        ShadowLooper.idleMainLooper()

        // The content and the overlay, with its banner, title and button, are all on screen
        // together while the lock is closed.
        assertTrue(screenTexts(activity.window.decorView).containsAll(listOf("Contenu", "ID Wallet", "L’application est verrouillée", "Déverrouiller l’application")))
        // Asked once when the overlay shows, then again by its button.
        assertEquals(1, unlocks)
        // single fails if no node, or more than one, carries the tag. The OnClick action is
        // invoked directly rather than through a touch.
        nodes(activity.window.decorView).single { it.config.getOrNull(SemanticsProperties.TestTag) == "lock.unlock.button" }
            .config[SemanticsActions.OnClick].action!!()
        ShadowLooper.idleMainLooper()
        // Idled after the click, so the button's unlock has been counted.
        assertEquals(2, unlocks)

        // Opening the lock removes the overlay after the next idle.
        locked.value = false
        ShadowLooper.idleMainLooper()
        // Only the content's text remains on screen.
        assertEquals(listOf("Contenu"), screenTexts(activity.window.decorView))
        // Opening the lock leaves the activity running.
        assertFalse(activity.isFinishing)
    }
}
