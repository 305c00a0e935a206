/*
 * Tests CanViewModel over a Security object built in place, in two ways. canContinue holds only
 * when all six digits are set, and sendCan emits them as one string on onSuccess, leading zero
 * kept, then clears sendingCan. CanScreen is then composed, and a touch flagged as coming through
 * an obscuring window is sent to the keypad's "5". That touch must open the "Application en
 * premier plan" alert dialog and leave the CAN empty.
 */
package fr.quanenix.franceidentite.features.card.document.ui.implementation.screen.can

import android.app.Application
import android.view.MotionEvent
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import fr.quanenix.franceidentite.features.app.ui.activity.nodes
import fr.quanenix.franceidentite.features.app.ui.activity.runFor
import fr.quanenix.franceidentite.features.app.ui.activity.views
import fr.quanenix.franceidentite.features.app.ui.activity.waitFor
import fr.quanenix.franceidentite.features.app.ui.activity.waitForText
import fr.quanenix.franceidentite.core.security.Security
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// A plain Application hosts this test, so the manifest's App (Koin and the start's initializers) stays out of it.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CanViewModelTest {
    /**
     * JUnit builds a new test instance for each test, so each test gets its own model.
     */
    private val model = CanViewModel(object : Security {
        override suspend fun init() = Unit
        override suspend fun reinitialize() = Unit
        override fun getSecureRandom() = java.security.SecureRandom()
        override fun aesGenerate() = TODO()
        override fun aesEncrypt(key: javax.crypto.SecretKey, content: ByteArray) = TODO()
    })

    @Test
    fun continuesOnlyWithSixDigitsThenSendsThemAsOneCan() = runBlocking {
        // One null digit out of six is enough to block continuing.
        model.can.value = listOf(1, 2, 3, 4, 5, null)
        assertFalse(model.canContinue.value)
        model.can.value = listOf(0, 2, 3, 4, 5, 6)
        assertTrue(model.canContinue.value)

        // UNDISPATCHED starts collecting first() at once, before sendCan runs, so the emission is
        // not missed.
        val sent = async(start = CoroutineStart.UNDISPATCHED) { model.onSuccess.first() }
        model.sendCan()
        // The digits 0, 2, 3, 4, 5, 6 give "023456": the leading zero is kept, because the CAN is
        // a string.
        assertEquals("023456", sent.await())
        assertFalse(model.sendingCan.value)
    }

    @Test
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    fun aTouchThroughAnotherAppsWindowOnTheKeypadShowsTheAlert() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { CanScreen(model) {} }
        // The unmerged tree is searched, so the key's own node with the text "5" is found even
        // where its parent merges it.
        fun key(root: ViewRootForTest) = nodes(root.semanticsOwner.unmergedRootSemanticsNode)
            .firstOrNull { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "5" } }
        val root = waitFor { views(activity.window.decorView).filterIsInstance<ViewRootForTest>().firstOrNull { key(it) != null } }
        // The keypad's transition over, then laid out as a phone's next frame would: Robolectric draws no frame.
        runFor(1000)
        // Robolectric draws no frame, so a forced layout is needed for boundsInRoot to hold the
        // key's real position.
        root.measureAndLayoutForTest()
        val center = key(root)!!.boundsInRoot.center
        (root as View).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, arrayOf(MotionEvent.PointerProperties().apply { id = 0 }),
            arrayOf(MotionEvent.PointerCoords().apply { x = center.x; y = center.y }), 0, 0, 1f, 1f, 0, 0, 0, MotionEvent.FLAG_WINDOW_IS_OBSCURED))
        // The alert is a dialog: its own window.
        waitForText(waitFor { ShadowDialog.getLatestDialog() }.window!!.decorView, "Application en premier plan")
        // The obscured touch entered no digit, so all six stay null.
        assertEquals(listOf(null, null, null, null, null, null), model.can.value)
    }
}
