/*
 * Stores every argument of one Screen call and, when invoked with a composer, calls Screen with
 * them again. The second invoke argument is only cast to Int and never read, so the three trailing
 * Int fields decide the flag values Screen receives: borderStroke and backgroundColor pass through
 * Compiled.updateChangedFlags, and contentPadding is passed as stored.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.quanenix.franceidentite.core.ui.components.card

import fr.quanenix.franceidentite.core.ui.utils.Compiled
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.ComposableLambdaImpl

import fr.quanenix.franceidentite.core.labels.Label

/**
 * This is a restart lambda that calls Screen again with the arguments it captured. The order of
 * the fields must match Screen's parameter order.
 */
class GyroLambda2(
    val label: DigitalCard,
    val label2: Label,
    val contentColor: Long,
    val flag1: Function0<Unit>,
    val flag2: Function0<Unit>,
    val flag3: Function0<Unit>,
    val flag4: Function0<Unit>,
    val flag5: Boolean,
    val size: Boolean,
    val shape: Function1<Any?, Unit>,
    val color: ComposableLambdaImpl,
    val tonalElevation: ComposableLambdaImpl,
    val shadowElevation: ComposableLambdaImpl,
    val borderStroke: Int,
    val backgroundColor: Int,
    val contentPadding: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * The Int cast fails fast on a wrong type, but its value is ignored.
     */
    override fun invoke(composer2: Any?, flag: Any?): Any? {
        val composer = composer2 as ComposerImpl
        flag as Int
        // borderStroke is OR-ed with 1 first, so the low bit is always set; for example 6 becomes
        // 7, while 7 stays 7.
        this.label.Screen(
            this.label2,
            this.contentColor,
            this.flag1,
            this.flag2,
            this.flag3,
            this.flag4,
            this.flag5,
            this.size,
            this.shape,
            this.color,
            this.tonalElevation,
            this.shadowElevation,
            composer,
            Compiled.updateChangedFlags(this.borderStroke or 1),
            Compiled.updateChangedFlags(this.backgroundColor),
            this.contentPadding,
        )
        // Unit is returned so the call fits Function2's Any? result.
        return Unit
    }
}
