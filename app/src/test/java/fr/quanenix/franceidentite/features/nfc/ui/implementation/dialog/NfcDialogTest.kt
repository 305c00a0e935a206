/*
 * Checks the NFC reading dialog in two ways. The first test calls NfcDialogVisibilityEffect and
 * NfcDialogDismissAction directly with the view model from Koin. The second composes Dialog in a
 * plain activity and clicks through it. Both use Robolectric's NFC shadows and start with the
 * adapter off, then turn it on and broadcast ACTION_ADAPTER_STATE_CHANGED, which the app reacts
 * to. The events list records which callbacks ran and in what order, and each test ends by
 * stopping Koin.
 */
package fr.quanenix.franceidentite.features.nfc.ui.implementation.dialog

import android.content.Intent
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.os.Looper
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.features.app.ui.activity.click
import fr.quanenix.franceidentite.features.app.ui.activity.runFor
import fr.quanenix.franceidentite.features.app.ui.activity.screenTexts
import fr.quanenix.franceidentite.features.app.ui.activity.waitForText
import fr.quanenix.franceidentite.features.app.ui.activity.waitUntil
import fr.quanenix.franceidentite.features.nfc.core.Nfc
import fr.quanenix.franceidentite.features.nfc.ui.Dialog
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
import org.robolectric.Robolectric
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
        // Stops Koin so the next test begins without this test's context. The first test's
        // GlobalContext.get() needs a context already started when its body runs.
        stopKoin()
    }

    @Test
    fun theDialogWaitsForNfcThenStartsTheReading() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        // The package manager must report the NFC feature and the shadow must report NFC hardware,
        // so NfcAdapter.getDefaultAdapter returns an adapter that can be shadowed.
        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        ShadowNfcAdapter.setNfcHardwareExists(true)
        val adapter = shadowOf(NfcAdapter.getDefaultAdapter(context))
        // With the adapter off, the dialog takes its "NFC disabled" branch first.
        adapter.setEnabled(false)
        val model = GlobalContext.get().get<NfcDialogViewModel>()
        val controller = NfcDialogController()
        val events = ArrayList<String>()
        // The dialog is made visible before the effect runs, because the effect only acts while
        // controller.visible is true.
        controller.show()

        // With NFC off, the effect raises the disabled prompt and does not call the start
        // callback, so events stays empty.
        NfcDialogVisibilityEffect(model, { events += "start" }, controller.visible)
        assertTrue(model.displayNfcDisabledDialog.value)
        assertEquals(emptyList<String>(), events)

        adapter.setEnabled(true)
        // The broadcast is limited to the app's own package. Idling the main looper on the next
        // line delivers it, and the model then reports NFC as on.
        context.sendBroadcast(Intent(NfcAdapter.ACTION_ADAPTER_STATE_CHANGED).setPackage(context.packageName))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(model.isNfcEnabled.value)
        // NFC is now on and the dialog is visible, so this call runs the start callback once. The
        // call with a false visibility that follows adds nothing, which leaves events as
        // ["start"].
        NfcDialogVisibilityEffect(model, { events += "start" }, controller.visible)
        // A hidden dialog starts nothing.
        NfcDialogVisibilityEffect(model, { events += "start" }, mutableStateOf(false))
        assertEquals(listOf("start"), events)

        // NfcDialogDismissAction returns a function, which is called at once. It clears the
        // prompt, hides the controller and calls the dismiss callback after the earlier start.
        NfcDialogDismissAction(model, controller) { events += "dismiss" }()
        assertFalse(model.displayNfcDisabledDialog.value)
        assertFalse(controller.visible.value)
        assertEquals(listOf("start", "dismiss"), events)
    }

    // The dialog as a caller shows it: NFC off, it opens the NFC settings; once on, it resumes and
    // starts the reading; then the reading's steps, the error's retry, and the end of the reading.
    @Test
    fun theDialogAsksForNfcThenFollowsTheReading() {
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        ShadowNfcAdapter.setNfcHardwareExists(true)
        val adapter = shadowOf(NfcAdapter.getDefaultAdapter(context))
        adapter.setEnabled(false)
        // setup() takes the activity through its lifecycle to resumed, so setContent composes
        // straight away.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val controller = NfcDialogController()
        // status is compose state, so each later assignment recomposes Dialog with the new reading
        // step.
        val status = mutableStateOf(Nfc.ReadStatus.Pending)
        val events = ArrayList<String>()
        activity.setContent {
            Dialog(controller, labelError = Labels.NfcErrorUnknown, status = status.value, extraData = listOf(Labels.NfcStatusConnectionCard),
                onStart = { events += "start" }, onStop = { events += "stop" }, onCancel = { events += "cancel" },
                onDone = { events += "done" }, onDismiss = { events += "dismiss" })
        }
        val view = activity.window.decorView
        controller.show()
        // Gives the composition time to draw the disabled prompt before its button is searched
        // for.
        runFor(500)
        assertTrue(click(view, "Ouvrir les réglages"))
        // The settings button started an activity with the NFC settings action.
        assertEquals(Settings.ACTION_NFC_SETTINGS, shadowOf(activity).nextStartedActivity.action)

        adapter.setEnabled(true)
        context.sendBroadcast(Intent(NfcAdapter.ACTION_ADAPTER_STATE_CHANGED).setPackage(context.packageName))
        runFor(500)
        // After NFC comes on, "Reprendre" resumes the dialog and records the first start.
        assertTrue(click(view, "Reprendre"))
        waitForText(view, "Placez votre smartphone sur la carte")

        status.value = Nfc.ReadStatus.Reading
        // The Reading screen shows both its own text and the label passed in extraData.
        waitUntil { screenTexts(view).containsAll(listOf("Ne bougez pas la carte", "Connexion à la carte")) }
        status.value = Nfc.ReadStatus.Retry
        runFor(500)
        // The retry button records the second start.
        assertTrue(click(view, "Réessayer"))
        status.value = Nfc.ReadStatus.Done
        // Done makes the dialog hide itself. The expected events show onDone was called, and stop,
        // cancel and dismiss were not.
        waitUntil { !controller.visible.value }
        assertEquals(listOf("start", "start", "done"), events)
        assertFalse(controller.visible.value)
    }
}
