/*
 * Shows the delete-local-data screen's bold subtitle, a medium gap, then the body text. It is an
 * extension on ColumnScope, so it can only be called inside a Column, which stacks the three items
 * vertically.
 */
package fr.quanenix.franceidentite.features.account.ui.implementation.localdata

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes

/**
 * Each Text gets a test tag from its label's id, so UI tests can find it without depending on the
 * translated text.
 */
@Composable
internal fun ColumnScope.DeleteLocalDataTexts() {
    // When the theme has no title.sm style, the ambient LocalTextStyle is used. An unspecified
    // fontSize keeps that style's own size.
    Text(
        text = Labels.AccountManageDeleteLocalDataSubtitle.value,
        style = DesignSystem.typography.title.sm ?: LocalTextStyle.current,
        fontWeight = FontWeight.Bold,
        fontSize = TextUnit.Unspecified,
        modifier = Modifier.testTag(Labels.AccountManageDeleteLocalDataSubtitle.id),
    )
    Spacer(modifier = Modifier.height(Sizes.M))
    Text(
        text = Labels.AccountManageDeleteLocalDataBody.value,
        style = DesignSystem.typography.body.lg ?: LocalTextStyle.current,
        modifier = Modifier.testTag(Labels.AccountManageDeleteLocalDataBody.id),
    )
}
