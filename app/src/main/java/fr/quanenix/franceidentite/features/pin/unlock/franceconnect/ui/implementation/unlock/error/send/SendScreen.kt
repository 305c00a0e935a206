/*
 * Shows the thanks screen for a sent report. Entering the screen starts the send, the message
 * shows the report id split into pairs, and the close button shows loading while the model is
 * busy.
 */
package fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.unlock.error.send

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import fr.quanenix.franceidentite.core.labels.Label
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.labels.value
import fr.quanenix.franceidentite.core.live.observe
import fr.quanenix.franceidentite.core.ui.components.Button
import fr.quanenix.franceidentite.core.ui.components.Screen
import fr.quanenix.franceidentite.core.ui.components.Text
import org.koin.androidx.compose.koinViewModel

/**
 * The report [reportId] sent for an operator's check (the compiled form's SendScreen in
 * features/main/ui/TextStreamsKt.kt): its number, in pairs, and the close once it is registered.
 */
@Composable
internal fun SendScreen(reportId: String, model: SendViewModel = koinViewModel(), onFinish: () -> Unit) {
    // A null value counts as not loading, because the button checks isLoading == true.
    val isLoading by model.isLoading.observe()
    val message: Label = Labels.ResetPinIdentityVerifierErrorThanksMessage
    // Keyed on Unit, so the report is sent once on entering the screen and not again on each
    // recomposition.
    LaunchedEffect(Unit) { model.sendReport(reportId) }
    Screen(
        title = Labels.ResetPinIdentityVerifierErrorThanksTitle,
        topBar = null,
        bottomBar = { Button(Labels.ResetPinIdentityVerifierErrorThanksClose, expanded = true, loading = isLoading == true, onClick = onFinish) },
    ) {
        // The id is split every two characters: "A1B2C" shows as "A1 B2 C", and an empty id gives
        // an empty string.
        Text(message(reportId.chunked(2).joinToString(" ")).value)
    }
}
