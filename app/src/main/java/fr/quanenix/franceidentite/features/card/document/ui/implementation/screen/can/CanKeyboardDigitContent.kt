/*
 * Draws one keypad digit as centred text at 26sp, with font padding turned off. Each instance is
 * itself a composable lambda, so it can be passed wherever key content is expected.
 */
package fr.quanenix.franceidentite.features.card.document.ui.implementation.screen.can

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.compose.material.Text

class CanKeyboardDigitContent(
    private val digit: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() = Text(
        digit.toString(),
        style = TextStyle(
            fontSize = 26.sp,
            textAlign = TextAlign.Center,
            platformStyle = PlatformTextStyle(includeFontPadding = false),
        ),
    )
}
