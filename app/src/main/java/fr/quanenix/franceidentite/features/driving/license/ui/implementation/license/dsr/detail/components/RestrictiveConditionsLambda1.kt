/*
 * Draws the title row of the restrictive-conditions section: a full-width, left-aligned,
 * vertically centred row with an info icon tinted in the strong info colour, a small gap, then the
 * label in medium-weight black body text.
 */
package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.detail.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import fr.quanenix.franceidentite.R
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.components.Space
import fr.quanenix.franceidentite.core.ui.components.Text
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes

/**
 * Title row of the restrictive conditions: info icon followed by the label.
 */
internal val restrictiveConditionsTitle: @Composable () -> Unit = {
    Row(Modifier.fillMaxWidth(), Arrangement.Start, Alignment.CenterVertically) {
        // The null content description marks the icon as decorative, so accessibility services
        // skip it and rely on the label beside it.
        Icon(painterResource(R.drawable.ic_info), null, tint = DesignSystem.colors.info.strong)
        Space(Sizes.S)
        Text(
            Labels.LicenseDetailRestrictiveConditions,
            color = DesignSystem.colors.grey.black,
            fontSize = DesignSystem.typography.body.medium.fontSize,
            fontWeight = FontWeight.Medium
        )
    }
}
