/*
 * Tests the camera permission's check and request, each built from the activity, a nullable State
 * in mutableStateOf and a managed launcher, then run by invoking it. The launcher is a fake that
 * only records each requested permission in requests, so a test sees whether a system prompt would
 * have been shown without any dialog. Robolectric's shadows set the camera grant and the rationale
 * flag. Expected rules: granted gives Granted without asking; a known Denied never asks; null asks
 * and stays null; a rationale gives Rationale without asking; a request on Denied opens the app's
 * settings, on Rationale it asks.
 */
package fr.quanenix.franceidentite.features.scan.ui.implementation.permission

import android.Manifest
import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.mutableStateOf
import androidx.core.app.ActivityOptionsCompat
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// A plain Application hosts this test, so the manifest's App (Koin and the start's initializers) stays out of it.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PermissionControllerTest {
    /**
     * The controller is kept so the activity can be paused, stopped and destroyed after each test.
     */
    private val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
    private val activity = controller.get()

    /** The permissions asked for through the launcher so far. */
    private val requests = mutableListOf<String>()
    /**
     * Launchers.managed wraps the fake in the managed type that the check and request take.
     */
    private val launcher = Launchers.managed(object : ActivityResultLauncher<String>() {
        override fun launch(input: String, options: ActivityOptionsCompat?) {
            requests += input
        }

        // Nothing is registered with an activity's result registry, so there is nothing to
        // unregister.
        override fun unregister() = Unit

        // The same RequestPermission contract the wrapper stores.
        override val contract: ActivityResultContract<String, *> = ActivityResultContracts.RequestPermission()
    })

    @After
    fun destroy() {
        controller.pause().stop().destroy()
    }

    @Test
    fun checkGrantsWithoutAskingWhenTheCameraIsAllowed() {
        // Granting through the application's shadow makes the check see the camera as allowed.
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        val state = mutableStateOf<PermissionController.State?>(null)
        // The trailing () runs the check built from these arguments once.
        PermissionCheck(activity, state, launcher)()
        assertEquals(PermissionController.State.Granted, state.value)
        assertEquals(emptyList<String>(), requests)
    }

    @Test
    fun checkAsksOnlyWhileNoDecisionIsKnown() {
        shadowOf(activity.application).denyPermissions(Manifest.permission.CAMERA)
        // The camera is denied, but a decision is already known, so no prompt may be asked for.
        val state = mutableStateOf<PermissionController.State?>(PermissionController.State.Denied)
        PermissionCheck(activity, state, launcher)()
        assertEquals(emptyList<String>(), requests)

        // Back to null, with the camera still denied and no rationale flagged, the check must ask.
        state.value = null
        PermissionCheck(activity, state, launcher)()
        assertEquals(listOf(Manifest.permission.CAMERA), requests)
        // The result would arrive through the launcher, which the fake never delivers, so the
        // state stays null.
        assertNull(state.value)
    }

    @Test
    fun checkExplainsInsteadOfAskingAfterARefusal() {
        shadowOf(activity.application).denyPermissions(Manifest.permission.CAMERA)
        // The package manager's shadow reports that a rationale should be shown for the camera, as
        // the system does after a refusal.
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true)
        val state = mutableStateOf<PermissionController.State?>(null)
        PermissionCheck(activity, state, launcher)()
        assertEquals(PermissionController.State.Rationale, state.value)
        assertEquals(emptyList<String>(), requests)
    }

    @Test
    fun requestOpensTheAppSettingsOnceDenied() {
        val state = mutableStateOf<PermissionController.State?>(PermissionController.State.Denied)
        PermissionRequest(state, activity, launcher)()
        val intent = shadowOf(activity).nextStartedActivity
        // This is the value of Settings.ACTION_APPLICATION_DETAILS_SETTINGS.
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", intent.action)
        // The package: URI points the settings screen at this app's own details.
        assertEquals("package:${activity.packageName}", intent.data.toString())
        // Null again: by the rules above, the next check reads the permission afresh.
        assertNull(state.value)
        assertEquals(emptyList<String>(), requests)

        // Unlike Denied, Rationale sends the request straight to the system prompt.
        state.value = PermissionController.State.Rationale
        PermissionRequest(state, activity, launcher)()
        assertEquals(listOf(Manifest.permission.CAMERA), requests)
    }
}
