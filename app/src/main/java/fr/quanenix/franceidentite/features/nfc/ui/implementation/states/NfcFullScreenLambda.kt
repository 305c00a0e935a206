/*
 * Stores every argument for NfcFullScreen so that one full screen can be passed around and drawn
 * later as a composable that takes no arguments.
 */
package fr.quanenix.franceidentite.features.nfc.ui.implementation.states

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import fr.quanenix.franceidentite.core.labels.Label

class `NfcFullScreenLambda`(
    private val illustration: @Composable (() -> Unit),
    private val header: @Composable (() -> Unit),
    private val footer: @Composable (() -> Unit),
    private val title: Label,
    private val message: Label?,
    private val textColor: Color,
    private val content: (@Composable ColumnScope.() -> Unit)?
) {
  // Runs NfcFullScreen again with the captured arguments.
  @Composable
  operator fun invoke() {
    // The arguments are positional, so their order must match NfcFullScreen's parameter list.
    `NfcFullScreen`(illustration, header, footer, title, message, textColor, content)
  }
}
