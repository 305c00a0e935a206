/*
 * Shows a fixed example of the letter with its QR code and a single continue button that hands
 * control to onNext; the screen holds and observes no state.
 */
package fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.unlock.guides

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import fr.quanenix.franceidentite.R
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.labels.value
import fr.quanenix.franceidentite.core.ui.components.Button
import fr.quanenix.franceidentite.core.ui.components.Screen
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem

/** Where the letter's QR code stands on the letter (an example, framed in grey), before its scan. */
@Composable
fun QrCodeGuideScreen(onNext: () -> Unit) {
    // Title and subtitle go in as label objects, while the continue button sits in the bottom bar
    // slot at full width.
    Screen(
        title = Labels.ResetPinMailScanExampleTitle,
        subtitle = Labels.ResetPinMailScanExampleSubtitle,
        bottomBar = { Button(Labels.ResetPinMailScanExampleContinue, expanded = true, onClick = onNext) },
    ) {
        // Modifier order matters: the 32dp side padding comes first, so the 1dp grey border and
        // the white fill wrap only the 280dp image. The align call needs the column scope that
        // Screen's content provides.
        Image(
            painterResource(R.drawable.ic_qrcode_scan),
            Labels.AccessibilityResetPinMailExample.value,
            Modifier.padding(horizontal = 32.dp).width(280.dp).align(Alignment.CenterHorizontally)
                .border(1.dp, DesignSystem.colors.grey.distinct).background(Color.White),
        )
    }
}
