/*
 * Mounts three effects together in one ComponentActivity and triggers each source once: a value
 * emitted on a shared flow, a back press through the activity's dispatcher, and a pause followed
 * by a resume. Counters and a list record what each effect's callback received.
 */
package fr.quanenix.franceidentite.core.ui.effects

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import kotlinx.coroutines.flow.MutableSharedFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

// A plain Application hosts this test, so the manifest's App (Koin and the start's initializers) stays out of it.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EffectsTest {

    @Test
    fun effectsFollowBackPressesResumesAndFlowValues() {
        var backs = 0
        var resumes = 0
        val collected = mutableListOf<Int>()
        // One slot of extra buffer lets tryEmit store 7 for a subscribed collector instead of
        // failing when that collector cannot take it at once.
        val flow = MutableSharedFlow<Int>(extraBufferCapacity = 1)
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        activity.setContent {
            OnBackPressedEffect { backs++ }
            OnResumeEffect { resumes++ }
            CollectEffect(flow) { collected += it }
        }
        // Lets the effects start, so the flow's collector is subscribed before the emit below.
        ShadowLooper.idleMainLooper()

        flow.tryEmit(7)
        activity.onBackPressedDispatcher.onBackPressed()
        controller.pause().resume()
        ShadowLooper.idleMainLooper()

        assertEquals(1, backs)
        // The back press went to the effect, so the dispatcher's default of finishing the activity
        // did not run.
        assertFalse(activity.isFinishing)
        // Two resumes: one from setup, which ends in the resumed state, and one after the pause.
        assertEquals(2, resumes)
        assertEquals(listOf(7), collected)
    }
}
