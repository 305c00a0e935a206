/*
 * Scrolls the shared list to the index last recorded by the status list, and does nothing while
 * that index is null.
 */
package fr.quanenix.franceidentite.features.nfc.ui.implementation.states

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

internal suspend fun scrollToLastIndex(
    lastIndexState: MutableState<Int?>,
    listState: LazyListState
) {
    lastIndexState.value?.let {
        listState.scrollToItem(it)
    }
}
