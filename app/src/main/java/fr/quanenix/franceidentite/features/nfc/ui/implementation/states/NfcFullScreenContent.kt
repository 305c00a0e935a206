/*
 * Draws one NFC full-screen state inside a caller's column. On top, an illustration sits in a
 * centred box of fixed width; below it, a scrollable column holds the title, the message and any
 * extra content. The class keeps its inputs from construction and draws them only when invoked
 * with a ColumnScope, so it must be called from inside a Column. The two parts share the leftover
 * height by weights 1 and 1.25: of 2.25 shares, about 44% goes to the illustration and 56% to the
 * text.
 */
package fr.quanenix.franceidentite.features.nfc.ui.implementation.states

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.util.Preconditions
import com.google.crypto.tink.subtle.Hex
import fr.quanenix.franceidentite.core.labels.Label
import fr.quanenix.franceidentite.core.ui.scroll.ScrollController
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes
import fr.quanenix.franceidentite.core.ui.theme.Space

class `NfcFullScreenContent`(
    private val scrollController: ScrollController,
    private val illustration: @Composable (() -> Unit),
    private val title: Label,
    private val message: Label?,
    private val content: (@Composable ColumnScope.() -> Unit)?,
    private val textColor: Color
) {
  @Composable
  operator fun invoke(scope: ColumnScope) {
    // align and weight are ColumnScope modifiers, so they resolve only inside this receiver.
    with(scope) {
      // requiredWidth ignores the parent's constraints, so the box stays 265dp wide and centred
      // even in a narrower column.
      Box(
          modifier = Modifier
              .align(Alignment.CenterHorizontally)
              .requiredWidth(265.dp)
              .weight(1f),
          contentAlignment = Alignment.Center
      ) {
        illustration()
      }
      // The text column takes the larger weight and is scrolled through the injected
      // scrollController.
      Column(
          modifier = Preconditions.scrollController(Modifier.weight(1.25f), scrollController)
      ) {
        // The label's id goes onto the modifier beside its text, with Sizes.M horizontal padding.
        Text(
            text = title.value,
            modifier = Hex.id(Modifier, title.id)
                .then(Modifier.fillMaxWidth().padding(horizontal = Sizes.M)),
            color = textColor,
            textAlign = TextAlign.Center,
            style = DesignSystem.typography.title.medium
        )
        Space(Sizes.M)
        // Without a message an empty default label is shown.
        val shownMessage = message ?: Label.List("nfc.message", "")
        // The Sizes.XXL padding makes the message inset further than the title.
        Text(
            text = shownMessage.value,
            modifier = Hex.id(Modifier, shownMessage.id)
                .then(Modifier.fillMaxWidth().padding(horizontal = Sizes.XXL)),
            color = textColor,
            textAlign = TextAlign.Center,
            style = DesignSystem.typography.body.medium
        )
        Space(Sizes.M)
        // The inner Column's scope is the receiver here, and the spacer above stays even when
        // content is null.
        content?.invoke(this)
      }
    }
  }
}
