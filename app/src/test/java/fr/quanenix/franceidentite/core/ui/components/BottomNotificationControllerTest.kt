/*
 * Checks the two-step timing of BottomNotificationController. On show, visible turns true at once
 * and contentVisible follows after a delay. On dismiss, contentVisible turns false first, then
 * visible, and only then does the callback run. The controller's scope runs on Dispatchers.Main,
 * which is Robolectric's main looper, so the test drives time by moving that looper's clock.
 */
package fr.quanenix.franceidentite.core.ui.components

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

// The delays run on the main looper, whose clock the test moves.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BottomNotificationControllerTest {

    @Test
    fun theContainerShowsBeforeItsContentAndHidesAfterIt() {
        // With Dispatchers.Main the controller's delays advance only when the test idles the main
        // looper.
        val controller = BottomNotificationController(CoroutineScope(Dispatchers.Main))
        val shown = { controller.visible.value to controller.contentVisible.value }
        var dismissed = false

        controller.show()
        // An idle with no added time runs only what is due now: the container is visible but its
        // content is not yet.
        ShadowLooper.idleMainLooper()
        assertEquals(true to false, shown())
        // Advancing 300 ms is enough to pass the show delay.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
        assertEquals(true to true, shown())

        controller.dismiss { dismissed = true }
        ShadowLooper.idleMainLooper()
        assertEquals(true to false, shown())
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
        assertEquals(false to false, shown())
        assertEquals(true, dismissed)
    }

    @Test
    fun aDismissalBeforeTheContentShowsLeavesItHidden() {
        val controller = BottomNotificationController(CoroutineScope(Dispatchers.Main))

        controller.show()
        // The dismissal comes at 100 ms, before the content appears. Both flags must still be
        // false 300 ms later, so the pending show does not turn the content on.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        controller.dismiss()
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
        assertEquals(false to false, controller.visible.value to controller.contentVisible.value)
    }
}
