package fr.quanenix.franceidentite.features.home.ui.implementation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeightIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.animation.animateContentSize
import fr.quanenix.franceidentite.core.ui.theme.Sizes
import fr.quanenix.franceidentite.features.wallet.ui.WalletUI

/**
 * The wallet's cards, one under the other (moved from WalletHomeScreenDocumentsAccordion2, its
 * branch 0): while collapsed, every card but the last is cut to its top.
 */
@Composable
internal fun DocumentsAccordion(cards: List<WalletUI.Document.Composer.Card>, expanded: Boolean) {
    Column(Modifier.fillMaxWidth()) {
        // The last card is never height-capped and never gets the bottom gap, so it always
        // shows whole.
        val lastIndex = cards.lastIndex
        cards.forEachIndexed { index, card ->
            var cardModifier = Modifier.fillMaxWidth().animateContentSize()
            // While collapsed, every card but the last one is cut to a fixed height
            if (!expanded && index != lastIndex) {
                // While collapsed, the 78dp cap applies to every card but the last.
                // animateContentSize animates the size change when expanded toggles.
                cardModifier = cardModifier.requiredHeightIn(max = 78.dp)
            }
            Box(cardModifier) {
                var contentModifier = Modifier.fillMaxWidth()
                // The Sizes.M gap between cards exists only while expanded, and never below
                // the last card.
                if (expanded && index != lastIndex) {
                    contentModifier = contentModifier.padding(bottom = Sizes.M)
                }
                // wrapContentHeight(Alignment.Top) lets the card measure at its full height
                // and pins it to the top, so a capped slot shows the card's upper part.
                Box(contentModifier.wrapContentHeight(Alignment.Top)) {
                    card.Compose()
                }
            }
        }
    }
}
