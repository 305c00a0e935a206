/*
 * Draws a plate as a fixed-height Row: a blue band, the centred number in the space left over, and
 * a second identical band, all on a white rounded background with a 1 dp black border.
 */
package fr.quanenix.franceidentite.driving.registration.ui.implementation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import fr.quanenix.franceidentite.core.ui.components.Text
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes

/**
 * A vehicle's plate as it is mounted: [plateNumber] in bold black on white, framed, with a blue
 * band at each end.
 */
@Composable
fun RegistrationPlate(modifier: Modifier = Modifier, plateNumber: String) {
    // One shape serves both the background and the border, so their rounded corners line up.
    val shape = RoundedCornerShape(Sizes.XXS)
    Row(modifier.height(Sizes.XXXL).background(Color.White, shape).border(1.dp, Color.Black, shape)) {
        // This modifier is built once and used for both end boxes, so the two bands always share
        // width, height and colour. fillMaxHeight takes the Row's Sizes.XXXL height.
        val band = Modifier.width(Sizes.M).fillMaxHeight().background(DesignSystem.colors.blueFrance.strong)
        Box(band)
        // weight(1f) gives this box all the width the two fixed bands leave, so a long plate
        // number grows only inside it.
        Box(Modifier.weight(1f).fillMaxHeight().padding(horizontal = Sizes.XS), contentAlignment = Alignment.Center) {
            Text(plateNumber, color = Color.Black, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
        }
        Box(band)
    }
}
