/*
 * Draws the NFC chip-reading progress as a white sheet with rounded top corners that fills the
 * space it is given, with one row per status string. Each row shows a check icon, except that the
 * last row shows a spinner until `allDone` is true. Rows are separated by dividers. When the last
 * row is composed, its index is written into `lastIndexState`, which `scrollToLastIndex` reads to
 * move the shared `listState` to that row.
 */
package fr.quanenix.franceidentite.features.nfc.ui.implementation.states

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import fr.quanenix.franceidentite.core.ui.components.Link
import fr.quanenix.franceidentite.core.ui.components.Space
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes

/**
 * As an extension on AnimatedVisibilityScope, this can only be called from inside an
 * AnimatedVisibility content block.
 */
@Composable
private fun AnimatedVisibilityScope.NfcReadStatusListContent(
    nfcReadStatus: List<String>,
    listState: LazyListState,
    allDone: Boolean,
    dialogColor: Color,
    lastIndexState: MutableState<Int?>
) {
    // Only the top corners are rounded
    val shape = RoundedCornerShape(topStart = Sizes.M, topEnd = Sizes.M)
    // Clip comes before background so the white fill takes the rounded shape. The padding is
    // applied after the navigation-bar inset, so content clears both.
    Column(
        modifier = Modifier
            .clip(shape)
            .background(color = DesignSystem.colors.grey.white)
            .fillMaxSize()
            .navigationBarsPadding()
            .padding(Sizes.M)
            .clearAndSetSemantics {
                // clearAndSetSemantics drops the children's semantics, so a screen reader hears
                // the whole list as one string, e.g. ["A", "B"] is read as "A, B".
                contentDescription = nfcReadStatus.joinToString()
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Space()
        // The caller's listState is passed in so that scrollToLastIndex scrolls this same list.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .semantics(mergeDescendants = true) {
                    contentDescription = "Progression de la lecture de la puce"
                },
            state = listState
        ) {
            // With three statuses and allDone false, rows 0 and 1 get checks and row 2 gets the
            // spinner; when allDone turns true, all three show checks.
            itemsIndexed(nfcReadStatus) { index, item ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Sizes.L, vertical = Sizes.XS),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The last step shows a spinner while reading is still in progress
                    if (index == nfcReadStatus.lastIndex && !allDone) {
                        Link.Loading(
                            modifier = Modifier.size(Sizes.L),
                            color = dialogColor
                        )
                    } else {
                        Icon(
                            imageVector = Icons.Default.CheckCircle,
                            contentDescription = null,
                            modifier = Modifier.size(Sizes.L),
                            tint = dialogColor
                        )
                    }
                    Space(Sizes.L)
                    // If the design-system body style is null, the text falls back to the ambient
                    // LocalTextStyle.
                    Text(
                        modifier = Modifier
                            .fillMaxHeight()
                            .align(Alignment.CenterVertically),
                        text = item,
                        color = dialogColor,
                        style = DesignSystem.typography.body.l ?: LocalTextStyle.current
                    )
                }
                Space(Sizes.XS)
                // Dividers go only between rows, so none is drawn after the last one.
                if (index != nfcReadStatus.lastIndex) {
                    Divider(modifier = Modifier.padding(start = 60.dp))
                }
                // This runs only when the last item is actually composed, for example index 4 for
                // five statuses; with an empty list, no item composes and the state keeps its
                // previous value.
                if (index == nfcReadStatus.lastIndex) {
                    lastIndexState.value = index
                }
            }
        }
    }
}
