/*
 * Writes isReady into the shared canDraw state, replacing whatever value it held.
 */
package fr.quanenix.franceidentite.core.ui.components.card

import androidx.compose.runtime.MutableState

fun setGyroCanDraw(isReady: Boolean, canDraw: MutableState<Boolean>) {
    canDraw.value = isReady
}
