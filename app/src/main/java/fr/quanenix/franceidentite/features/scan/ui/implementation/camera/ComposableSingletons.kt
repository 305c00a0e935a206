/*
 * Holds two composable lambdas, each rendering its string argument as a Text.
 */
package fr.quanenix.franceidentite.features.scan.ui.implementation.camera

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal val lambda_1: @Composable (String) -> Unit = { Text(it) }
internal val lambda_2: @Composable (String) -> Unit = { Text(it) }
