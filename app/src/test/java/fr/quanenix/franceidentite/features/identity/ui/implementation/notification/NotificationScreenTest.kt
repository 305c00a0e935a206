/*
 * Draws NotificationScreen on its own after initializing the app through App.Initializer, with NFC
 * reported as present, and records its two navigation callbacks in a list. Each button is clicked
 * in turn. The list shows which callback ran, and hasSeenNotification on DefaultIdentity must be
 * true after either click. The flag is reset between the clicks, so the second button's effect is
 * seen on its own.
 */
package fr.quanenix.franceidentite.features.identity.ui.implementation.notification

import android.content.pm.PackageManager
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.mivero.secu.mobile.provider.AndroidKeyStoreStandIn
import fr.quanenix.franceidentite.features.app.core.App
import fr.quanenix.franceidentite.features.app.ui.activity.click
import fr.quanenix.franceidentite.features.app.ui.activity.phoneFrames
import fr.quanenix.franceidentite.features.app.ui.activity.screenTexts
import fr.quanenix.franceidentite.features.identity.core.Identity
import fr.quanenix.franceidentite.features.identity.core.implementation.DefaultIdentity
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// The notice of the identity's evolution: either button marks it as seen, then goes on.
@RunWith(RobolectricTestRunner::class)
class NotificationScreenTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun eitherButtonMarksTheNoticeAsSeen() {
        // AndroidKeyStoreStandIn is installed before initialize runs.
        AndroidKeyStoreStandIn.install()
        // Set before initialize, so any NFC check made during it sees the feature.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        val koin = GlobalContext.get()
        runBlocking { koin.get<App.Initializer>().initialize() }
        val identity = koin.get<Identity>() as DefaultIdentity
        val gone = mutableListOf<String>()
        phoneFrames()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { NotificationScreen(navigateToMain = { gone += "main" }, navigateBack = { gone += "back" }) }
        // Idling the main looper for 100 ms lets the first composition and its effects finish
        // before the screen is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        assertEquals(false, identity.hasSeenNotification)
        assertTrue(click(activity.window.decorView, "Commencer"))
        // Commencer calls only navigateToMain.
        assertEquals(listOf("main"), gone)
        assertEquals(true, identity.hasSeenNotification)

        // Reset so that the next assertion can show that Pas maintenant sets the flag by itself.
        identity.hasSeenNotification = false
        assertTrue(click(activity.window.decorView, "Pas maintenant"))
        // Pas maintenant calls navigateBack, and the flag is marked as seen all the same.
        assertEquals(listOf("main", "back"), gone)
        assertEquals(true, identity.hasSeenNotification)
    }
}
