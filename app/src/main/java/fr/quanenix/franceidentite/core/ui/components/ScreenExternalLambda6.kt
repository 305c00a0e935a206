/*
 * Keeps the arguments of one Preconditions.Generic_pd_hi0k call and replays it when invoked with a
 * composer, which must be a ComposerImpl or the cast throws. The first flag word gets its lowest
 * bit set before Compiled.updateChangedFlags, the second is refreshed as it is, and the incoming
 * int is ignored.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.quanenix.franceidentite.core.ui.components

import fr.quanenix.franceidentite.core.ui.utils.Compiled
import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.core.util.Preconditions
import kotlin.jvm.functions.Function2

/**
 * Restarts a recomposition of the generic screen layout.
 */
internal class ScreenExternalLambda6(
    private val title: String?,
    private val topBar: Function2<Composer, Int, Unit>?,
    private val showTopBarGradient: Boolean,
    private val bottomBar: ComposableLambdaImpl?,
    private val showBottomBarGradient: Boolean,
    private val bottomBarPadding: PaddingValuesImpl?,
    private val backgroundColor: Long,
    private val useStatusBarPadding: Boolean,
    private val useNavigationBarPadding: Boolean,
    private val useImePadding: Boolean,
    private val fullScreen: Boolean,
    private val notification: ComposableLambdaImpl?,
    private val backStack: ComposableLambdaImpl?,
    private val stack: ComposableLambdaImpl?,
    private val content: ComposableLambdaImpl?,
    private val changed: Int,
    private val changed1: Int,
) : Function2<Composer?, Int, Unit> {

    override fun invoke(p1: Composer?, p2: Int) {
        val composer = p1 as ComposerImpl
        // Example: changed 4 becomes 5 before the refresh, and an already odd value is left
        // unchanged.
        val updatedChanged = Compiled.updateChangedFlags(changed or 1)
        val updatedChanged1 = Compiled.updateChangedFlags(changed1)
        val screenContent = content
        // The order must match Generic_pd_hi0k exactly, with title first and the composer and
        // flags last, since neighbouring Booleans and lambdas would silently swap if moved.
        Preconditions.Generic_pd_hi0k(title, topBar, showTopBarGradient, bottomBar, showBottomBarGradient, bottomBarPadding, backgroundColor, useStatusBarPadding, useNavigationBarPadding, useImePadding, fullScreen, notification, backStack, stack, screenContent, composer, updatedChanged, updatedChanged1,
        )
    }
}
