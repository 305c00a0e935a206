/*
 * Exposes userInfoDetailContent under the name lambda_1, the same lambda unchanged.
 */
package fr.quanenix.franceidentite.features.user.ui.implementation.detail

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal val lambda_1: @Composable ColumnScope.() -> Unit = userInfoDetailContent
