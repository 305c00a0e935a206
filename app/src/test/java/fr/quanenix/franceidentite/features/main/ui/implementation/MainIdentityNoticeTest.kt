/*
 * Brings the app up once against a secure stub server, then gives the user info and marks them
 * enrolled. It checks that DefaultIdentity's hasSeenNotification starts false. The start helper
 * builds a new AppActivity and runs it in 200 ms slices until its predicate holds on the screen's
 * texts or about 30 s of wall time pass. It returns even on timeout, so the assertions that follow
 * report the failure. The first start waits for the notice, and clicking "Pas maintenant" sets the
 * flag. The next start must then open without the notice.
 */
package fr.quanenix.franceidentite.features.main.ui.implementation

import android.app.KeyguardManager
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.features.app.ui.activity.AppActivity
import fr.quanenix.franceidentite.features.app.ui.activity.click
import fr.quanenix.franceidentite.features.app.ui.activity.endStart
import fr.quanenix.franceidentite.features.app.ui.activity.runFor
import fr.quanenix.franceidentite.features.app.ui.activity.screenTexts
import fr.quanenix.franceidentite.features.app.ui.activity.startPhone
import fr.quanenix.franceidentite.features.app.ui.activity.waitUntil
import fr.quanenix.franceidentite.features.identity.core.Identity
import fr.quanenix.franceidentite.features.identity.core.implementation.DefaultIdentity
import fr.quanenix.franceidentite.features.user.core.User
import fr.quanenix.franceidentite.features.user.core.implementation.DefaultUser
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.Server

// The identity's notice as the started app shows it: an enrolled phone without a mobile identity
// opens on the notice once; either answer marks it seen, so the next start opens on the home.
@RunWith(RobolectricTestRunner::class)
class MainIdentityNoticeTest {

    /**
     * JUnit builds a fresh instance for each test method, so each test gets its own server, closed
     * in tearDown.
     */
    private val server = Server(secure = true)

    @After
    fun tearDown() {
        endStart()
        server.close()
    }

    /** The app started again, let run until its screen is [done] (at most about 30 s of real time). */
    private fun start(done: (List<String>) -> Boolean): AppActivity {
        // The deadline uses wall-clock time, not the emulated clock that runFor advances.
        val end = System.currentTimeMillis() + 30_000
        return Robolectric.buildActivity(AppActivity::class.java).setup().get().also { activity ->
            while (!done(screenTexts(activity.window.decorView)) && System.currentTimeMillis() < end) runFor(200)
        }
    }

    @Test
    fun theNoticeShowsOnceToAnEnrolledPhoneWithoutIdentity() {
        startPhone(server)
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
        // This activity only brings the app up so that Koin's user and identity can be reached.
        Robolectric.buildActivity(AppActivity::class.java).setup()
        runFor(2000)
        (GlobalContext.get().get<User>() as DefaultUser).apply {
            info.value = User.Info("Anne", "", "", "Martin", User.Info.Gender.Female, "1990-01-01", "Paris", "France", "", "", "X1", "2030-01-01")
            isEnrolled.value = true
        }
        val identity = GlobalContext.get().get<Identity>() as DefaultIdentity
        // The notice has not been seen before the first checked start.
        assertFalse(identity.hasSeenNotification)

        val first = start { "Pas maintenant" in it }
        // If the notice never appeared, the loop ends about 30 s later and this fails. Its message
        // joins the screen's texts and the current error, so the failure shows what appeared
        // instead.
        assertTrue(screenTexts(first.window.decorView).toString() + Error.current, "Pas maintenant" in screenTexts(first.window.decorView))
        click(first.window.decorView, "Pas maintenant")
        // The click's effect lands asynchronously, so the flag is polled until it is set.
        waitUntil { identity.hasSeenNotification }

        // Any text means the next start has drawn its screen; that screen must not carry the
        // notice.
        val next = start { it.isNotEmpty() }
        assertFalse(screenTexts(next.window.decorView).toString(), "Pas maintenant" in screenTexts(next.window.decorView))
        // No error was raised across both starts.
        assertNull(Error.current)
    }
}
