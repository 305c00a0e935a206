package fr.quanenix.franceidentite.features.certification.ui.implementation.warning.diagnostic

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import fr.quanenix.franceidentite.core.live.observe
import fr.quanenix.franceidentite.core.ui.components.Insert
import fr.quanenix.franceidentite.core.ui.components.Text
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.features.certification.ui.implementation.warning.title
import fr.quanenix.franceidentite.features.certification.ui.implementation.warning.warning
import org.koin.androidx.compose.koinViewModel

/**
 * The device's warning set in a screen (the account's certification notice, the welcome of an
 * enrolled holder): the diagnostic run, its warning, if any, with its icon, title and text.
 */
@Composable
fun DiagnosticWarningScreen() {
    val model = koinViewModel<DiagnosticWarningViewModel>()
    LaunchedEffect(model) { model.certification.initialize() }
    val warning by model.warning.observe()
    val isDeviceEnrolled by model.isDeviceEnrolled.observe()
    warning?.let {
        Insert(title = title(it), backgroundColor = DesignSystem.colors.error.lighter, content = {
            DiagnosticWarningIcon()
            Text(warning(it, isDeviceEnrolled), id = "certification.warning.insert.content")
        })
    }
}
