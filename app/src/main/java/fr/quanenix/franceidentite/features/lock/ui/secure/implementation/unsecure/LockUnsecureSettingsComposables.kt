/*
 * Wraps the illustration composable in a ColumnScope lambda value, so it can be passed wherever
 * column content is expected.
 */
package fr.quanenix.franceidentite.features.lock.ui.secure.implementation.unsecure

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

val lambda_1: @Composable ColumnScope.() -> Unit = { LockUnsecureSettingsLambda1() }
