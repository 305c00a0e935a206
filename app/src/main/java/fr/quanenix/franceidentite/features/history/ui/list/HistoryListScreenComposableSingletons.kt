/*
 * Defines three composable content blocks for the history list: a menu label, an empty-list
 * message and a swipe-to-delete backdrop. The two Text blocks read their label's lines, join them
 * with newlines and pass the label's id to Modifier.id. When the design-system style is null, they
 * fall back to LocalTextStyle.current. The receivers differ: lambda1 and lambda3 need a RowScope
 * and lambda2 a LazyItemScope, so each can run only where that scope is provided.
 */
package fr.quanenix.franceidentite.features.history.ui.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.modifiers.id
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes

// Content of the "delete all" entry of the history menu
internal val lambda1: @Composable RowScope.() -> Unit = {
    Text(
        Labels.HistoryListMenuDeleteAll.getValue().joinToString("\n"),
        modifier =
            Modifier.id(Labels.HistoryListMenuDeleteAll.id),
        style = DesignSystem.typography.bodyMediumStrong ?: LocalTextStyle.current,
        color = DesignSystem.colors.grey.black,
    )
}

// Message shown when the history is empty
internal val lambda2: @Composable LazyItemScope.() -> Unit = {
    Text(
        Labels.HistoryListEmpty.getValue().joinToString("\n"),
        modifier =
            Modifier.id(Labels.HistoryListEmpty.id).then(
                Modifier.padding(
                    horizontal = Sizes.M,
                ),
            ),
        style = DesignSystem.typography.bodySmall ?: LocalTextStyle.current,
    )
}

// Background revealed while swiping a history entry to delete it
internal val lambda3: @Composable RowScope.() -> Unit = {
    Box(
        modifier =
            Modifier
                .fillMaxSize()
                .background(DesignSystem.colors.error.strong, RectangleShape),
    ) {
        // The icon is decorative and has a null content description. Padding comes before size, so
        // the XL-square icon sits inside XL padding on both horizontal sides, which keeps it inset
        // from the box's end edge. align(CenterEnd) is the BoxScope modifier, and it centers the
        // icon vertically against that end edge.
        Icon(
            Icons.Filled.Delete,
            null,
            modifier =
                Modifier
                    .padding(
                        horizontal = Sizes.XL,
                    )
                    .size(Sizes.XL)
                    .align(Alignment.CenterEnd),
            tint = DesignSystem.colors.grey.grey1000,
        )
    }
}
