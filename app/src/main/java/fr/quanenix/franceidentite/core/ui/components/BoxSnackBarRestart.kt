/*
 * Captures a BoxScope with the snack bar arguments so the receiver-scoped SnackBar can be called
 * again from a plain function of a Composer and an Int.
 */
package fr.quanenix.franceidentite.core.ui.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import fr.quanenix.franceidentite.core.ui.utils.Compiled.updateChangedFlags
import androidx.compose.ui.graphics.Color
import fr.quanenix.franceidentite.core.labels.Label

// Runs the BoxScope snack bar again with its captured arguments when it recomposes.
internal class BoxSnackBarRestart(
    private val scope: BoxScope,
    private val isVisible: Boolean,
    private val label: Label,
    private val backgroundColor: Color,
    private val messageColor: Color,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Calls SnackBar on the stored scope with the received composer and the stored changed value,
     * with bit 1 set, run through updateChangedFlags.
     */
    override operator fun invoke(
        p1: Composer,
        p2: Int,
    ) = scope.SnackBar(
        isVisible = isVisible,
        label = label,
        backgroundColor = backgroundColor,
        messageColor = messageColor,
        p1,
        updateChangedFlags(changed or 1),
    )
}
