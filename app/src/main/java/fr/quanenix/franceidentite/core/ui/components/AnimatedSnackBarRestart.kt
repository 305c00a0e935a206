/*
 * Holds one call's snack bar arguments as a function of a Composer and an Int, so the same
 * SnackBar call can be made again with them unchanged. Its fields are read only in invoke, which
 * passes all of them to SnackBar along with the composer it receives.
 */
package fr.quanenix.franceidentite.core.ui.components

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composer
import fr.quanenix.franceidentite.core.ui.utils.Compiled.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

// Runs the animated snack bar again with its captured arguments when it recomposes.
internal class AnimatedSnackBarRestart(
    private val modifier: Modifier,
    private val isVisible: Boolean,
    private val message: String,
    private val backgroundColor: Color,
    private val messageColor: Color,
    private val enter: EnterTransition,
    private val exit: ExitTransition,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The flags passed on are the captured changed value with its lowest bit set, run through
     * updateChangedFlags; p2 plays no part.
     */
    override operator fun invoke(
        p1: Composer,
        p2: Int,
    ) = SnackBar(
        modifier = modifier,
        isVisible = isVisible,
        message = message,
        backgroundColor = backgroundColor,
        messageColor = messageColor,
        enter = enter,
        exit = exit,
        p1,
        updateChangedFlags(changed or 1),
    )
}
