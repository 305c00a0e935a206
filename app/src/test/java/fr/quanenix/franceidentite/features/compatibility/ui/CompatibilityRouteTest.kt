/*
 * Starts AppActivity under the Phone rule against a server whose blocked list holds this device's
 * model. The test waits for the blocked message, clicks the close label and then waits until the
 * activity is finishing.
 */
package fr.quanenix.franceidentite.features.compatibility.ui

import android.os.Build
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.features.app.ui.activity.AppActivity
import fr.quanenix.franceidentite.features.app.ui.activity.Phone
import fr.quanenix.franceidentite.features.app.ui.activity.click
import fr.quanenix.franceidentite.features.app.ui.activity.phoneFrames
import fr.quanenix.franceidentite.features.app.ui.activity.waitForText
import fr.quanenix.franceidentite.features.app.ui.activity.waitUntil
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.Server

// The start of the app on a device that the server's compatibility list blocks: the app's route is the
// compatibility screen, whose only action closes the app.
@RunWith(RobolectricTestRunner::class)
class CompatibilityRouteTest {

    /**
     * Adding Build.MODEL to the blocked list blocks the device this test runs as, before the rule
     * starts the app.
     */
    private val server = Server(secure = true).apply { blockedModels += Build.MODEL }

    @get:Rule
    val phone = Phone(server)

    @After
    fun tearDown() = server.close()

    @Test
    fun aBlockedDeviceStartsOnTheCompatibilityScreenAndMayOnlyClose() {
        val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        // Frames run at a phone's rate, so the screen keeps drawing while the waits below poll it.
        phoneFrames()
        val screen = activity.window.decorView
        val labels = GlobalContext.get().get<Labels>()
        // single() expects the label to be one line, and a label with more lines fails here.
        waitForText(screen, Labels.DeviceCompatibilityBlockedMessage.from(labels).single())
        assertTrue(click(screen, Labels.DeviceCompatibilityBlockedClose.from(labels).single()))
        // Finishing the activity is the only result of the close that the test checks.
        waitUntil({ "the app closed" }) { activity.isFinishing }
    }
}
