package fr.quanenix.franceidentite.core.ui.components

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow

// Passes the pager's current page to the callback each time it changes.
internal suspend fun PagerState.tabScreenPageEffect(currentPage: (Int) -> Unit) {
    // snapshotFlow emits the first page at once, then only on a change, so repeated reads of the
    // same page don't call back again.
    snapshotFlow {
        this.currentPage
    }.collect { page ->
        currentPage(page)
    }
}
