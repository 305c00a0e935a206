/*
 * Holds the restrictive-conditions title lambda in one static field for reuse.
 */
package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.detail.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsRestrictiveConditions {
    @JvmField
    val title: @Composable () -> Unit = restrictiveConditionsTitle
}
