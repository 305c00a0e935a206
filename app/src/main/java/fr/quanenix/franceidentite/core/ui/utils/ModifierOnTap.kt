/*
 * Adapts a no-argument callback to tap detection inside a pointer input scope.
 */
package fr.quanenix.franceidentite.core.ui.utils

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend fun PointerInputScope.onTap(
    callback: () -> Unit,
) {
    detectTapGestures(onTap = { callback() })
}
