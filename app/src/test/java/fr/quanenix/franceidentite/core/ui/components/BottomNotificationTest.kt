/*
 * Checks that BottomNotification draws whatever its host holds. The test composes a Host, captures
 * that host from its composition local, and calls BottomNotification inside it. Shown records its
 * name in a shared list each time it composes. At first the list is empty. After two notifications
 * are set on the host, they must be drawn once each, in list order.
 */
package fr.quanenix.franceidentite.core.ui.components

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BottomNotificationTest {

    /**
     * Every composition of Content appends the name, so drawn shows both the order and the count
     * of draws.
     */
    private class Shown(val name: String, val drawn: MutableList<String>) : BottomNotification {
        @Composable
        override fun Content() {
            drawn += name
        }
    }

    @Test
    fun theAppDrawsTheNotificationsOfItsHost() {
        val drawn = mutableListOf<String>()
        var host: BottomNotification.Host? = null
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            BottomNotification.Host {
                // The Host provides itself through Host.Local, and reading it here gives the test
                // the same object the notifications are drawn from.
                host = BottomNotification.Host.Local.current
                BottomNotification()
            }
        }
        ShadowLooper.idleMainLooper()
        assertEquals(emptyList<String>(), drawn)

        // Setting the notifications value triggers a recomposition. The expected ["first",
        // "second"] also shows that neither one was drawn twice.
        host!!.notifications.value = listOf(Shown("first", drawn), Shown("second", drawn))
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("first", "second"), drawn)
    }
}
