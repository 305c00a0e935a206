/*
 * Checks two parts of the digital card UI inside a Robolectric ComponentActivity. The first shows
 * DigitalCard.Screen with isSecure set and reads FLAG_SECURE from the window attributes while that
 * screen is composed and again after it leaves, along with the texts in its semantics tree. The
 * second sends a synthetic horizontal swipe to FlipContent through the ComposeView's
 * dispatchTouchEvent. It waits until the flip callback reports a side, then checks that only the
 * back's text remains.
 */
package fr.quanenix.franceidentite.core.ui.components.card

import android.app.Application
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import fr.quanenix.franceidentite.core.labels.Label
import fr.quanenix.franceidentite.core.ui.components.Text
import fr.quanenix.franceidentite.features.app.ui.activity.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DigitalCardTest {

    /**
     * Depth-first search returning the first ComposeView in child-index order, or null when none
     * is found.
     */
    private fun composeView(view: View): ComposeView? = when (view) {
        is ComposeView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeView(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Text of this node followed by that of its children, recursively, giving a preorder walk of
     * the unmerged tree.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    @Test
    fun aSecureCardScreenBlocksScreenshotsWhileShownAndShowsItsCard() {
        val shown = mutableStateOf(true)
        // Set by a SideEffect inside the front's content lambda, so it turns true only once that
        // lambda has been composed.
        var frontDrawn = false
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            if (shown.value) {
                DigitalCard.Screen(title = Label.Text("card.title", "Ma carte"), onHelp = null, isSecure = true, notification = null) {
                    Text("Dupont")
                    DigitalCard.Front(Modifier, ColorPainter(Color.Gray), null, ColorPainter(Color.Gray)) { SideEffect { frontDrawn = true } }
                }
            }
        }
        ShadowLooper.idleMainLooper()
        // Infix and binds tighter than !=, so this tests the FLAG_SECURE bit of the window's
        // current flags, read afresh on each call.
        val secure = { activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0 }

        assertEquals(true, secure())
        assertEquals(true, frontDrawn)
        val root = (composeView(activity.window.decorView)!!.getChildAt(0) as ViewRootForTest).semanticsOwner
        assertEquals(listOf("Ma carte", "Dupont"), texts(root.unmergedRootSemanticsNode))

        // Taking the screen out of the composition must clear the flag again; the idle lets
        // recomposition and disposal run before the check.
        shown.value = false
        ShadowLooper.idleMainLooper()
        assertEquals(false, secure())
    }

    @Test
    fun aCardFlungAcrossTurnsToItsBackAndTellsIt() {
        // Records every side the flip reports; exactly one entry, BACK, is expected.
        val sides = mutableListOf<Flip.RotationStatus>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // Starts on the FRONT side and fills the window, so the swipe's coordinates fall on
            // the card.
            FlipContent(Modifier.fillMaxSize(), Flip.RotationStatus.FRONT, { sides += it }, front = { Text("Dupont") }, back = { Text("Verso") })
        }
        ShadowLooper.idleMainLooper()
        val view = composeView(activity.window.decorView)!!
        // A quick swipe across the card, from left to right.
        val start = SystemClock.uptimeMillis()
        // Five events 10 ms apart with x rising by 60 each step (50, 110, 170, 230, 290) at y 300:
        // a 240-pixel move in 40 ms, with the down time shared by all.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP).forEachIndexed { i, action ->
            view.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 10L, action, 50f + i * 60f, 300f, 0))
        }
        // The side is reported some time after the UP event, so the helper polls the looper until
        // the list fills rather than idling once.
        waitUntil { sides.isNotEmpty() }
        assertEquals(listOf(Flip.RotationStatus.BACK), sides)
        val root = (view.getChildAt(0) as ViewRootForTest).semanticsOwner
        // Only Verso remains in the tree, so the front's content is no longer composed once the
        // card shows its back.
        assertEquals(listOf("Verso"), texts(root.unmergedRootSemanticsNode))
    }
}
