/*
 * Bundles a shared nullable permission state with the callbacks that check and request permission.
 */
package fr.quanenix.franceidentite.features.scan.ui.implementation.permission

import androidx.compose.runtime.MutableState

class PermissionControllerImplementation(
    val state: MutableState<PermissionController.State?>,
    val check: () -> Unit,
    val request: () -> Unit,
)
