/*
 * Runs the app's activity under Robolectric and waits for its enrollment home title, then raises a
 * fatal error. It takes the activity the app then starts, checks that it clears the task, and
 * builds a new activity from it to find the failure text.
 */
package fr.quanenix.franceidentite.features.app.ui.implementation.error

import android.content.Intent
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.features.app.ui.activity.AppActivity
import fr.quanenix.franceidentite.features.app.ui.activity.Phone
import fr.quanenix.franceidentite.features.app.ui.activity.phoneFrames
import fr.quanenix.franceidentite.features.app.ui.activity.waitFor
import fr.quanenix.franceidentite.features.app.ui.activity.waitForText
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The error bus's handlers, started with the app: a fatal error restarts the app, which starts on
// the failure screen.
@RunWith(RobolectricTestRunner::class)
class ErrorHandlersTest {

    @get:Rule
    val phone = Phone()

    @Test
    fun aFatalErrorRestartsTheAppOnTheFailureScreen() {
        val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        phoneFrames()
        // Waiting for the home title means the first start has finished before the error is
        // raised.
        waitForText(activity.window.decorView, Labels.EnrollmentHomePresentationTitle.default.single())

        Error.triggerFatal(IllegalStateException("crash"))
        // waitFor polls until the shadow reports a started activity, and nextStartedActivity
        // removes it from the shadow's list, so the restart can be read only once.
        val restart = waitFor({ "the app's restart" }) { shadowOf(activity).nextStartedActivity }
        // The mask is non-zero only when FLAG_ACTIVITY_CLEAR_TASK is set, so the restart replaces
        // the old task instead of stacking on it.
        assertNotEquals(0, restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // Robolectric does not launch a started intent itself, so the test builds the next
        // activity from it.
        val restarted = Robolectric.buildActivity(AppActivity::class.java, restart).setup().get()
        waitForText(restarted.window.decorView, "Oups !")
    }
}
