/*
 * Checks that a ReportExpandClick toggles its expand state, scrolling its detail into view when it
 * expands and leaving the scroll alone when it collapses. The test builds a 300 dp scrolling
 * column holding a 1000 dp spacer and then a 400 dp detail. It gives the click the
 * ScrollController and the detail's coordinates through state. settle lets real time pass while
 * stepping the main looper one frame at a time, because the click's wait runs on a timer of its
 * own.
 */
package fr.quanenix.franceidentite.core.ui.components

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import fr.quanenix.franceidentite.core.ui.scroll.ScrollController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

// A plain Application hosts this test, so the manifest's App (Koin and the start's initializers) stays out of it.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReportExpandClickTest {

    // The click waits 500 ms on the coroutines' default timer (real time), then scrolls frame by frame:
    // 80 frames, then more until [done] holds (at most 30 s of real time, slower on a busy machine).
    private fun settle(done: () -> Boolean = { true }) {
        // The deadline is 30 s of wall-clock time from the call, not looper time.
        val end = System.currentTimeMillis() + 30_000
        var frames = 0
        // The first 80 passes always run, whatever done says, so at least 80 × 16 ms = 1280 ms of
        // frames pass. Further passes run only while done is false and the deadline is still
        // ahead.
        while (frames++ < 80 || (!done() && System.currentTimeMillis() < end)) {
            // Sleeping lets the real-time wait elapse. Idling then advances the main looper by one
            // 16 ms frame so the scroll animation moves.
            Thread.sleep(20)
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
        }
    }

    @Test
    fun expandingScrollsTheDetailToTheTopAndCollapsingDoesNot() {
        val expand = mutableStateOf(false)
        val detail = mutableStateOf<LayoutCoordinates?>(null)
        var controller: ScrollController? = null
        var click: ReportExpandClick? = null
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val scrollState = rememberScrollState()
            // controller is kept so the test can read scrollState from outside the composition.
            val scroll = ScrollController(scrollState, LocalDensity.current).also { controller = it }
            click = ReportExpandClick(0, rememberCoroutineScope(), expand, scroll, detail)
            // onGloballyPositioned comes before verticalScroll, so scrollCoordinates are the 300
            // dp viewport's. The content is 1000 + 400 = 1400 dp, which leaves up to 1100 dp to
            // scroll.
            Column(Modifier.height(300.dp).onGloballyPositioned { scroll.scrollCoordinates = it }.verticalScroll(scrollState)) {
                Space(1000.dp)
                Column(Modifier.onGloballyPositioned { detail.value = it }) { Space(400.dp) }
            }
        }
        ShadowLooper.idleMainLooper()

        click!!()
        // The test is done once the scroll has moved past zero and no scroll is still running.
        settle { controller!!.scrollState.let { it.value > 0 && !it.isScrollInProgress } }
        assertTrue(expand.value)
        val scrolled = controller!!.scrollState.value
        assertTrue("scrolled to the detail: $scrolled", scrolled > 0)

        // The second click collapses, and settle uses its default done, so only the 80 frames run.
        // The offset must stay where the expansion left it.
        click!!()
        settle()
        assertEquals(false, expand.value)
        assertEquals(scrolled, controller!!.scrollState.value)
    }
}
