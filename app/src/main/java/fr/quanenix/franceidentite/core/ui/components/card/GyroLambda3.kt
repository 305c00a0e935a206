/*
 * Replays one of two Front overloads with stored arguments each time it is invoked with a
 * composer. The private primary constructor means classId comes only from the two public
 * constructors, and it decides both which overload runs and how extra is cast back. Both branches
 * pass changed through Compiled.updateChangedFlags with its low bit forced on, and pass changed1
 * unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.quanenix.franceidentite.core.ui.components.card

import fr.quanenix.franceidentite.core.ui.utils.Compiled
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.AndroidImageBitmap
import androidx.compose.ui.graphics.painter.Painter

/**
 * There are two restart lambdas for the two Front overloads. extra holds an AndroidImageBitmap
 * when classId is 0 and a ComposableLambdaImpl when it is 1.
 */
class GyroLambda3 private constructor(
    val classId: Int,
    val card: DigitalCard,
    val modifier: Modifier,
    val painter: Painter,
    val extra: Any,
    val painter1: Painter,
    val controller: DigitalCard.Controller,
    val content: ComposableLambdaImpl,
    val content1: ComposableLambdaImpl,
    val changed: Int,
    val changed1: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * The fields are filled so that invoke hands them back in this parameter order: content goes
     * third, content1 sixth and content2, kept in extra, seventh.
     */
    constructor(
        card: DigitalCard,
        modifier: Modifier,
        painter: Painter,
        content: ComposableLambdaImpl,
        painter1: Painter,
        controller: DigitalCard.Controller,
        content1: ComposableLambdaImpl,
        content2: ComposableLambdaImpl,
        changed: Int,
        changed1: Int,
    ) : this(1, card, modifier, painter, content2, painter1, controller, content, content1, changed, changed1)

    /**
     * The bitmap is kept in extra and passed as Front's third argument, between painter and
     * painter1.
     */
    constructor(
        card: DigitalCard,
        modifier: Modifier,
        painter: Painter,
        bitmap: AndroidImageBitmap,
        painter1: Painter,
        controller: DigitalCard.Controller,
        content: ComposableLambdaImpl,
        content1: ComposableLambdaImpl,
        changed: Int,
        changed1: Int,
    ) : this(0, card, modifier, painter, bitmap, painter1, controller, content, content1, changed, changed1)

    /**
     * The second argument is only cast to Int and never read; the stored masks are used instead.
     */
    override fun invoke(composer2: Any?, flag: Any?): Any? {
        when (this.classId) {
            0 -> {
                val composer = composer2 as ComposerImpl
                flag as Int
                // changed is OR-ed with 1 before the update, so for example 4 becomes 5, and an
                // odd value stays the same.
                this.card.Front(
                    this.modifier,
                    this.painter,
                    this.extra as AndroidImageBitmap,
                    this.painter1,
                    this.controller,
                    this.content,
                    this.content1,
                    composer,
                    Compiled.updateChangedFlags(this.changed or 1),
                    this.changed1,
                )
                return Unit
            }

            else -> {
                // Any classId other than 0 lands here, and only the content-based constructor
                // produces one, so the cast of extra holds.
                val composer = composer2 as ComposerImpl
                flag as Int
                this.card.Front(
                    this.modifier,
                    this.painter,
                    this.content,
                    this.painter1,
                    this.controller,
                    this.content1,
                    this.extra as ComposableLambdaImpl,
                    composer,
                    Compiled.updateChangedFlags(this.changed or 1),
                    this.changed1,
                )
                return Unit
            }
        }
    }
}
