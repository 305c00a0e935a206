package fr.quanenix.franceidentite.features.nfc.ui.implementation.dialog

import android.content.Intent
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import fr.quanenix.franceidentite.features.nfc.ui.NfcDialogController
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNfcAdapter

// The NFC reading dialog as the app joins it: shown while NFC is off, it asks for the settings;
// once NFC is turned on it starts the reading; dismissing it clears the prompt.
@RunWith(RobolectricTestRunner::class)
class NfcDialogTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun theDialogWaitsForNfcThenStartsTheReading() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        ShadowNfcAdapter.setNfcHardwareExists(true)
        val adapter = shadowOf(NfcAdapter.getDefaultAdapter(context))
        adapter.setEnabled(false)
        val model = GlobalContext.get().get<NfcDialogViewModel>()
        val controller = NfcDialogController()
        val events = ArrayList<String>()
        controller.show()

        NfcDialogVisibilityEffect(model, { events += "start" }, controller.visible)
        assertTrue(model.displayNfcDisabledDialog.value)
        assertEquals(emptyList<String>(), events)

        adapter.setEnabled(true)
        context.sendBroadcast(Intent(NfcAdapter.ACTION_ADAPTER_STATE_CHANGED).setPackage(context.packageName))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(model.isNfcEnabled.value)
        NfcDialogVisibilityEffect(model, { events += "start" }, controller.visible)
        // A hidden dialog starts nothing.
        NfcDialogVisibilityEffect(model, { events += "start" }, mutableStateOf(false))
        assertEquals(listOf("start"), events)

        NfcDialogDismissAction(model, controller) { events += "dismiss" }()
        assertFalse(model.displayNfcDisabledDialog.value)
        assertFalse(controller.visible.value)
        assertEquals(listOf("start", "dismiss"), events)
    }
}
