package fr.quanenix.franceidentite.features.app.ui.activity

import android.app.KeyguardManager
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.nfc.NfcAdapter
import android.view.WindowManager
import com.mivero.secu.mobile.provider.AndroidKeyStoreStandIn
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.features.app.core.App
import fr.quanenix.franceidentite.features.lock.core.Lock
import fr.quanenix.franceidentite.features.lock.core.implementation.DefaultLock
import fr.quanenix.franceidentite.features.nfc.core.Nfc
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNfcAdapter

// AppActivity from the manifest: the launch screen moves on once the app is initialized, or shows
// the failure screen; the session guard around it (lock, FLAG_SECURE, NFC tags).
// By name: the main thread's Choreographer outlives each test, and a frame that a test leaves
// pending (the paused frames of phoneFrames, an activity never idled) stops the next test's frames;
// the tests that need frames come first.
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class AppActivityTest {

    // The phone's keystore, which the storage's keys live in.
    @Before
    fun setUp() = AndroidKeyStoreStandIn.install()

    @After
    fun tearDown() {
        stopKoin()
        Error.current = null
    }

    private fun withNfc() {
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        ShadowNfcAdapter.setNfcHardwareExists(true)
    }

    @Test
    fun theLaunchScreenMovesOnOnceInitialized() {
        withNfc()
        val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        phoneFrames()
        // A new install: the app route shows the enrollment's home.
        waitForText(activity.window.decorView, Labels.EnrollmentHomePresentationTitle.default.single())

        assertEquals(App.Initializer.Status.Initialized, GlobalContext.get().get<App.Initializer>().status.value)
        assertEquals(null, Error.current)
    }

    @Test
    fun aFailedStartShowsTheFailureScreenWhoseCloseStartsAgain() {
        phoneFrames()
        val controller = Robolectric.buildActivity(AppActivity::class.java).setup()
        val activity = controller.get()
        waitForText(activity.window.decorView, "Oups !")

        val error = Error.current
        assertTrue(error is Nfc.NotSupportedException)
        // The close clears the error and goes back to the launch, whose start runs again (and
        // fails again: the phone has no NFC).
        click(activity.window.decorView, "Fermer")
        waitUntil({ "the start run again" }) { Error.current.let { it is Nfc.NotSupportedException && it !== error } }
        waitForText(activity.window.decorView, "Fermer")
        // The route's transition ends, and the failure screen's picture, which animates without end,
        // goes with the activity: a frame left pending would stop the next test's frames.
        controller.pause().stop().destroy()
        runFor(1000)
    }

    @Test
    fun theSessionIsGuarded() {
        withNfc()
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
        phoneFrames()
        val controller = Robolectric.buildActivity(AppActivity::class.java).setup()
        val activity = controller.get()
        runFor(200)
        val adapter = shadowOf(NfcAdapter.getDefaultAdapter(activity))
        val lock = GlobalContext.get().get<Lock>() as DefaultLock

        assertNotEquals(0, activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE)
        // The resume refreshed the lock: it read the phone's screen lock; the app lock is off.
        assertTrue(lock.isSecured().value)
        assertFalse(lock.isLocked().value)
        assertSame(activity, adapter.enabledActivity)

        val tag = Intent(NfcAdapter.ACTION_TAG_DISCOVERED)
        controller.newIntent(tag)
        assertSame(tag, activity.intent)

        controller.pause().stop()
        runFor(200)
        assertSame(activity, adapter.disabledActivity)
        assertFalse(lock.isLocked().value)
    }

    @Test
    fun theRestoredActivityStartsAgainWhenTheStartHadNotFinished() {
        withNfc()
        val state = Bundle()
        // Restored while the initializer has not run yet: the app starts again in a new task.
        val controller = Robolectric.buildActivity(AppActivity::class.java).create(state).start().restoreInstanceState(state).resume()
        val restarted = shadowOf(controller.get()).nextStartedActivity

        assertEquals(AppActivity::class.java.name, restarted.component?.className)
        assertNotEquals(0, restarted.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)
        assertTrue(controller.get().isFinishing)
    }
}
