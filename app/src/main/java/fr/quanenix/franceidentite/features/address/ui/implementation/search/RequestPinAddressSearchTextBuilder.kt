/*
 * Supplies a composable TextBuilder setup that renders text in the theme's body2 style, made bold
 * and colored with the design system's strong error color.
 */
package fr.quanenix.franceidentite.features.address.ui.implementation.search

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import fr.quanenix.franceidentite.core.ui.components.TextBuilder
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem

internal val RequestPinAddressSearchTextBuilder: @Composable TextBuilder.() -> Unit = {
    val style = MaterialTheme.typography.body2
    this.style = style.copy(fontWeight = FontWeight.Bold)
    color = DesignSystem.colors.error.strong
}
