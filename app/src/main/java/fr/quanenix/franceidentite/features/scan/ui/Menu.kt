/*
 * Draws a scan menu entry by handing its title, subtitle, padding and click callback unchanged to
 * ScanMenu.
 */
package fr.quanenix.franceidentite.features.scan.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.core.labels.Label
import kotlin.collections.ScanMenu

@Composable
fun Menu(
    title: Label,
    subtitle: Label,
    contentPadding: PaddingValues,
    onClick: () -> Unit,
): Unit {
    ScanMenu(title, subtitle, contentPadding, onClick)
}
