/*
 * Reruns one of four composables with arguments captured in its fields, acting as a recomposition
 * callback. Each secondary constructor fixes classId and stores its arguments in first, second and
 * third, whose types differ by branch; invoke casts them back for that branch. p1 is the composer
 * and p2 is never read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.quanenix.franceidentite.core.ui.components

import fr.quanenix.franceidentite.core.ui.utils.Compiled
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.core.view.WindowCompat
import fr.quanenix.franceidentite.core.labels.Label
import fr.quanenix.franceidentite.features.nfc.ui.CloseableKt
import kotlin.math.MathKt

/**
 * Lambdas de recomposition regroupées, choisies par [classId].
 * Chacune rappelle son composable avec les drapeaux de changement mis à jour.
 */
class LoadingLambda private constructor(
    val classId: Int,
    val first: Any?,
    val flag: Boolean,
    val second: Any?,
    val third: Any?,
    val changedFlags: Int,
    val defaultFlags: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * classId 3: first holds the column scope, second the label and third the text.
     */
    constructor(
        instance: ColumnScopeInstance?,
        label: Label?,
        text: String?,
        flag: Boolean,
        changedFlags: Int,
        defaultFlags: Int,
    ) : this(3, instance, flag, label, text, changedFlags, defaultFlags)

    /**
     * classId 0: first holds the link, second the modifier and third the composable content.
     */
    constructor(
        link: Link?,
        flag: Boolean,
        modifier: Modifier?,
        content: ComposableLambdaImpl?,
        changedFlags: Int,
        defaultFlags: Int,
    ) : this(0, link, flag, modifier, content, changedFlags, defaultFlags)

    /**
     * classId 1: first and second hold the two texts, and third holds the callback.
     */
    constructor(
        text: String?,
        secondText: String?,
        flag: Boolean,
        function: Function0<*>?,
        changedFlags: Int,
        defaultFlags: Int,
    ) : this(1, text, flag, secondText, function, changedFlags, defaultFlags)

    /**
     * classId 2: first holds the one-argument function, and second and third hold the two
     * no-argument callbacks; flag is the first argument in the target call.
     */
    constructor(
        flag: Boolean,
        function: Function1<*, *>?,
        function1: Function0<*>?,
        function2: Function0<*>?,
        changedFlags: Int,
        defaultFlags: Int,
    ) : this(2, function, flag, function1, function2, changedFlags, defaultFlags)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (classId) {
            0 -> {
                val composer = p1 as ComposerImpl
                // Each branch ORs 1 into the stored changed flags before updateChangedFlags. Under
                // the Compose convention, that lowest bit forces the rerun call to recompose
                // instead of skipping. defaultFlags are passed through unchanged.
                val updateChangedFlags = Compiled.updateChangedFlags(changedFlags or 1)
                val content = third as ComposableLambdaImpl?
                val defaults = defaultFlags
                (first as Link).Content(flag, second as Modifier?, content, composer, updateChangedFlags, defaults)
                return Unit
            }
            1 -> {
                val composer = p1 as ComposerImpl
                val updateChangedFlags = Compiled.updateChangedFlags(changedFlags or 1)
                val function = third as Function0<*>?
                val defaults = defaultFlags
                WindowCompat.SearchItem(first as String?, second as String?, flag, function, composer, updateChangedFlags, defaults)
                return Unit
            }
            2 -> {
                val composer = p1 as ComposerImpl
                val updateChangedFlags = Compiled.updateChangedFlags(changedFlags or 1)
                val function = third as Function0<*>?
                val defaults = defaultFlags
                MathKt.CompleteUnlockScreen(
                    flag, first as Function1<*, *>?, second as Function0<*>?, function, composer,
                    updateChangedFlags, defaults
                )
                return Unit
            }
            else -> {
                // Any classId other than 0, 1 or 2 lands here. The primary constructor is private,
                // so only the values 0 to 3 set by the secondary constructors can occur.
                val composer = p1 as ComposerImpl
                val updateChangedFlags = Compiled.updateChangedFlags(changedFlags or 1)
                val value = flag
                val defaults = defaultFlags
                CloseableKt.TitleValue(
                    first as ColumnScopeInstance?, second as Label?, third as String?, value, composer,
                    updateChangedFlags, defaults
                )
                return Unit
            }
        }
    }
}
