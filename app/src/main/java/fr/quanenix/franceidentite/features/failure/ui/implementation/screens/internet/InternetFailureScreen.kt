/*
 * Shows the failure screen for a missing internet connection. When airplane mode is on, it adds an
 * airplane-mode hint and a button that opens its settings. The class reads the airplane-mode
 * system setting each time it composes and passes the result to the private composable. check
 * decides whether this screen applies to a given error.
 */
package fr.quanenix.franceidentite.features.failure.ui.implementation.screens.internet

import android.content.Intent
import android.provider.Settings

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

import fr.quanenix.franceidentite.core.device.Device
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.labels.value
import fr.quanenix.franceidentite.core.ui.components.Button
import fr.quanenix.franceidentite.features.failure.core.Failure
import fr.quanenix.franceidentite.features.failure.ui.implementation.screen.Screen

import java.net.UnknownHostException

@Composable
private fun InternetFailureScreen(isAirplaneMode: Boolean) {
    val context = LocalContext.current
    Screen(
        title = Labels.ErrorInternetUnavailable,
        details = buildString {
            append(Labels.ErrorInternetUnavailable.value)
            // The airplane-mode hint and the button appear only together. Without airplane mode
            // the button is null and the details hold just the unavailability text.
            if (isAirplaneMode) {
                append("\n")
                append(Labels.ErrorAirplaneMode.value)
            }
        },
        button = if (isAirplaneMode) {
            {
                // Opens the airplane mode settings, where the user turns it off.
                Button(Labels.ErrorAirplaneMode) { context.startActivity(Intent(Settings.ACTION_AIRPLANE_MODE_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
            }
        } else {
            null
        },
    )
}

internal class InternetFailureScreen(private val device: Lazy<Device>) : Failure.Screen {
    @Composable
    override fun Content() {
        // A missing setting defaults to 0, which reads as off, and any nonzero value counts as on.
        InternetFailureScreen(
            isAirplaneMode = Settings.System.getInt(
                LocalContext.current.contentResolver,
                Settings.System.AIRPLANE_MODE_ON,
                0
            ) != 0
        )
    }

    /**
     * The screen applies to any UnknownHostException, or to any other error while the device
     * reports no network. The lazy Device is resolved only when the exception test fails.
     */
    override fun check(error: Throwable) = error is UnknownHostException ||
            device.value.network == null
}
