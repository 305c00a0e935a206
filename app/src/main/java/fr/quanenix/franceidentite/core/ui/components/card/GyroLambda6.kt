/*
 * Holds the arguments of one MenuRow call, including the ColumnScopeInstance it is called on, and
 * calls MenuRow again with them when invoked with a composer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.quanenix.franceidentite.core.ui.components.card

import fr.quanenix.franceidentite.core.ui.utils.Compiled
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.graphics.painter.Painter

import fr.quanenix.franceidentite.core.labels.Label

/**
 * This restart lambda calls MenuRow again with its captured arguments, including the column scope
 * it was given.
 */
class GyroLambda6(
    val label: DigitalCard,
    val label2: ColumnScopeInstance,
    val imageVector: Painter,
    val label3: Label,
    val label4: Label,
    val flag: Boolean,
    val action: Function0<Unit>,
    val changed: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * The Int argument is cast but never read.
     */
    override fun invoke(composer2: Any?, flag: Any?): Any? {
        val composer = composer2 as ComposerImpl
        flag as Int
        // changed is OR-ed with 1 before updateChangedFlags, so the low bit is always set; 2
        // becomes 3.
        this.label.MenuRow(
            this.label2,
            this.imageVector,
            this.label3,
            this.label4,
            this.flag,
            this.action,
            composer,
            Compiled.updateChangedFlags(this.changed or 1),
        )
        return Unit
    }
}
