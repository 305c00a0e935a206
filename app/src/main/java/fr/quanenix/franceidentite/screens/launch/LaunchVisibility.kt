/*
 * Marks the launch screen visible by setting the shared state to true.
 */
package fr.quanenix.franceidentite.screens.launch

import androidx.compose.runtime.MutableState

fun showLaunchScreen(visible: MutableState<Boolean>) {
    visible.value = true
}
