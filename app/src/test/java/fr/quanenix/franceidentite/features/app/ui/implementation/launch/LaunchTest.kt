/*
 * Takes the launch view model from Koin's global context and runs its initialization while
 * Robolectric's package manager reports NFC or not. With NFC, two launches each call the continue
 * callback and leave the initializer Initialized with no error. Without NFC, one launch calls only
 * the error callback, and the error it records is NFC's not-supported exception.
 */
package fr.quanenix.franceidentite.features.app.ui.implementation.launch

import android.content.pm.PackageManager
import com.mivero.secu.mobile.provider.AndroidKeyStoreStandIn
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.features.app.core.App
import fr.quanenix.franceidentite.features.nfc.core.Nfc
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// The start-up job: the manifest's App starts Koin, and the launch view model runs the app's
// initializer once, whose NFC check fails on a phone without NFC.
@RunWith(RobolectricTestRunner::class)
class LaunchTest {

    /**
     * The callbacks append here in call order, so the assertions check both which callback ran and
     * how many times.
     */
    private val events = ArrayList<String>()

    // The phone's keystore, which the storage's keys live in.
    @Before
    fun setUp() = AndroidKeyStoreStandIn.install()

    @After
    fun tearDown() {
        // Stopping Koin and clearing the global error let the next test start Koin afresh and see
        // no leftover error.
        stopKoin()
        Error.current = null
    }

    private fun launch(): LaunchViewModel = GlobalContext.get().get<LaunchViewModel>().also {
        // runBlocking returns only after the suspending initialization has called one of its two
        // callbacks.
        runBlocking { it.initializeLaunchSafe({ events += "continue" }, { events += "error" }) }
    }

    @Test
    fun anInitializedStartContinues() {
        // Without this feature the initializer's NFC check fails, as the other test shows.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)

        val viewModel = launch()
        // A second launch must also continue, so starting an app that is already initialized still
        // lets the start go on.
        launch()

        assertEquals(listOf("continue", "continue"), events)
        assertEquals(App.Initializer.Status.Initialized, viewModel.initializer.status.value)
        assertEquals(null, Error.current)
    }

    @Test
    fun aPhoneWithoutNfcGoesToTheFailure() {
        val viewModel = launch()

        assertEquals(listOf("error"), events)
        assertEquals(App.Initializer.Status.Error, viewModel.initializer.status.value)
        assertTrue(Error.current is Nfc.NotSupportedException)
    }
}
