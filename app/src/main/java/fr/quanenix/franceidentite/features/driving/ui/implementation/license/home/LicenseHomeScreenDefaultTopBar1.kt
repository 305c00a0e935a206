/*
 * Builds a dropdown action menu as two composable lambdas that share one MutableState<Boolean>,
 * showMenu, as their only state. DefaultTopBarLambda1 runs in a row scope: it wraps a composable
 * built from showMenu with a content alpha value, then shows a dropdown whose visibility comes
 * from showMenu. DefaultTopBarLambda2 is that dropdown's content: two full-width items whose
 * handlers are built from onUpdate or onDelete together with showMenu. Each lambda returns early
 * when the composer reports nothing to recompose.
 */
package fr.quanenix.franceidentite.features.driving.ui.implementation.license.home

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.text.`BasicTextKt$BasicText$4$1`
import androidx.compose.material.ContentAlphaKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.paging.LoggerKt
import fr.quanenix.franceidentite.features.failure.ui.implementation.screen.`FailureScreenKt$FailureScreen$3`
import fr.quanenix.franceidentite.features.history.ui.list.`HistoryListScreenKt$DefaultTopBar$1$3$1$1`
import okio.Okio
import _COROUTINE._BOUNDARY

/**
 * Holds the menu state and both callbacks only so that it can pass them down to the dropdown body
 * it creates.
 */
private class DefaultTopBarLambda1(
    private val showMenu: MutableState<Boolean>,
    private val onUpdate: () -> Unit,
    private val onDelete: () -> Unit
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(
        scope: RowScope,
        composer: Composer,
        intValue: Int
    ) {
        // Nothing changed since the last composition: keep the previous output.
        if ((intValue and 0b01010001) == 0b00010000) {
            // skipping and skipToGroupEnd are reached through ComposerImpl, so this cast assumes
            // the runtime passes that implementation.
            val impl = composer as ComposerImpl
            if (impl.skipping) {
                // Moving the composer past this group before returning keeps the content recorded
                // in the previous composition.
                impl.skipToGroupEnd()
                return
            }
        }
        // showMenu is read once, before the dropdown call. Because it is read during composition,
        // any change to showMenu recomposes this lambda, and the dropdown then gets the new value.
        val booleanValue = showMenu.value
        // The alpha value applies only inside the lambda passed with it, which also receives
        // showMenu. The dropdown below is outside that scope.
        Okio.CompositionLocalProvider(
            ContentAlphaKt.LocalContentAlpha.provides(Okio.getHigh(composer,
                                                                   0)),
            _BOUNDARY.composableLambda(composer,
                                       1377856060,
                                       `FailureScreenKt$FailureScreen$3`(showMenu,
                                                                         1)),
            composer,
            48)
        // Visibility comes from the value read above, and a separate handler built from showMenu
        // is passed as well. The items come from DefaultTopBarLambda2, which receives the same
        // callbacks and state.
        LoggerKt.DropdownMenu_4kj__NE(booleanValue,
                                      `BasicTextKt$BasicText$4$1`(showMenu,
                                                                  8),
                                      null,
                                      0L,
                                      null,
                                      null,
                                      _BOUNDARY.composableLambda(composer,
                                                                 -1633338391,
                                                                 DefaultTopBarLambda2(onUpdate,
                                                                                      onDelete,
                                                                                      showMenu)),
                                      composer,
                                      1572912,
                                      60)
    }
}

/**
 * Receives both callbacks plus showMenu so that each item's handler gets its own callback and the
 * shared menu state.
 */
private class DefaultTopBarLambda2(
    private val onUpdate: () -> Unit,
    private val onDelete: () -> Unit,
    private val showMenu: MutableState<Boolean>
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(
        scope: ColumnScope,
        composer: Composer,
        intValue: Int
    ) {
        // Nothing changed since the last composition: keep the previous output.
        if ((intValue and 0b01010001) == 0b00010000) {
            val impl = composer as ComposerImpl
            if (impl.skipping) {
                impl.skipToGroupEnd()
                return
            }
        }
        // One width modifier serves both items, so they span the menu's full width alike.
        val element = SizeKt.FillWholeMaxWidth
        // Both items use the same handler class and differ only in the callback, the integer
        // passed with it and the label lambda.
        LoggerKt.DropdownMenuItem(`HistoryListScreenKt$DefaultTopBar$1$3$1$1`(onUpdate,
                                                                              showMenu,
                                                                              2),
                                  element,
                                  false,
                                  null,
                                  null,
                                  `ComposableSingletons$LicenseHomeScreenKt`.lambda_2,
                                  composer,
                                  196656,
                                  28)
        LoggerKt.DropdownMenuItem(`HistoryListScreenKt$DefaultTopBar$1$3$1$1`(onDelete,
                                                                              showMenu,
                                                                              3),
                                  element,
                                  false,
                                  null,
                                  null,
                                  `ComposableSingletons$LicenseHomeScreenKt`.lambda_3,
                                  composer,
                                  196656,
                                  28)
    }
}
