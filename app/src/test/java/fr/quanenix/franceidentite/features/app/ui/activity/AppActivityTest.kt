package fr.quanenix.franceidentite.features.app.ui.activity

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.nfc.NfcAdapter
import android.view.WindowManager
import com.mivero.secu.mobile.provider.AndroidKeyStoreStandIn
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.core.live.DefaultLive
import fr.quanenix.franceidentite.core.live.Live
import fr.quanenix.franceidentite.features.app.core.App
import fr.quanenix.franceidentite.features.lock.core.Lock
import fr.quanenix.franceidentite.features.nfc.core.Nfc
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNfcAdapter

// AppActivity from the manifest: the launch screen moves on once the app is initialized, or shows
// the failure screen; the session guard around it (lock, FLAG_SECURE, NFC tags).
@RunWith(RobolectricTestRunner::class)
class AppActivityTest {

    private val lockEvents = ArrayList<String>()

    private val lock = object : Lock {
        override var allowSuggestion = false
        override suspend fun enable(isEnabled: Boolean) = throw UnsupportedOperationException()
        override fun isEnabled(): Live<Boolean> = DefaultLive(false)
        override fun isLocked(): Live<Boolean> = throw UnsupportedOperationException()
        override suspend fun lock() { lockEvents += "lock" }
        override suspend fun refresh() { lockEvents += "refresh" }
        override suspend fun unlock() = throw UnsupportedOperationException()
    }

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
        loadKoinModules(module { single<Lock> { lock } })
        val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        runFor(2000)

        assertEquals(App.Initializer.Status.Initialized, GlobalContext.get().get<App.Initializer>().status.value)
        assertEquals(null, Error.current)
        assertFalse(screenTexts(activity.window.decorView).contains("Oups !"))
    }

    @Test
    fun aFailedStartShowsTheFailureScreen() {
        loadKoinModules(module { single<Lock> { lock } })
        val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        runFor(2000)

        assertTrue(Error.current is Nfc.NotSupportedException)
        assertTrue(screenTexts(activity.window.decorView).containsAll(listOf("Oups !", "Fermer")))
    }

    @Test
    fun theSessionIsGuarded() {
        withNfc()
        loadKoinModules(module { single<Lock> { lock } })
        val controller = Robolectric.buildActivity(AppActivity::class.java).setup()
        val activity = controller.get()
        runFor(200)
        val adapter = shadowOf(NfcAdapter.getDefaultAdapter(activity))

        assertNotEquals(0, activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE)
        assertEquals(listOf("refresh"), lockEvents)
        assertSame(activity, adapter.enabledActivity)

        val tag = Intent(NfcAdapter.ACTION_TAG_DISCOVERED)
        controller.newIntent(tag)
        assertSame(tag, activity.intent)

        controller.pause().stop()
        runFor(200)
        assertSame(activity, adapter.disabledActivity)
        assertEquals(listOf("refresh", "lock"), lockEvents)
    }

    @Test
    fun anActivityRestoredBeforeTheStartFinishedStartsAgain() {
        withNfc()
        loadKoinModules(module { single<Lock> { lock } })
        val state = Bundle()
        // Restored while the initializer has not run yet: the app starts again in a new task.
        val controller = Robolectric.buildActivity(AppActivity::class.java).create(state).start().restoreInstanceState(state).resume()
        val restarted = shadowOf(controller.get()).nextStartedActivity

        assertEquals(AppActivity::class.java.name, restarted.component?.className)
        assertNotEquals(0, restarted.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)
        assertTrue(controller.get().isFinishing)
    }
}
