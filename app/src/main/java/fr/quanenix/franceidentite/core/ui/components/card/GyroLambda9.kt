/*
 * Holds the arguments of one of two composables so that invoke, given a composer and an int, can
 * call that composable again with them. classId 0 replays DigitalCard.Default and classId 1
 * replays HexFormatKt.Choices. Both branches pass the stored changed mask, with its lowest bit
 * set, through Compiled.updateChangedFlags, and pass changed1 unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.quanenix.franceidentite.core.ui.components.card

import fr.quanenix.franceidentite.core.ui.utils.Compiled
import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

import fr.quanenix.franceidentite.features.pin.unlock.all.core.Unlock.PinRequest
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.core.FranceConnectReport.Data.Report
import fr.quanenix.franceidentite.features.pin.unlock.letter.core.Letter.AttemptsStatus

import kotlin.text.HexFormatKt

/**
 * Slots first through sixth are typed Any and cast back by position in invoke, so each secondary
 * constructor must put every argument in the slot its branch reads.
 */
class GyroLambda9 private constructor(
    val classId: Int,
    val first: Any,
    val second: Any,
    val third: Any,
    val flag: Boolean,
    val fourth: Any,
    val fifth: Any,
    val sixth: Any,
    val changed: Int,
    val changed1: Int,
) : Function2<Any?, Any?, Any?> {
    constructor(
        card: DigitalCard,
        modifier: Modifier,
        painter: Painter,
        flag: Boolean,
        controller: DigitalCard.Controller,
        paddingValues: PaddingValuesImpl,
        content: ComposableLambdaImpl,
        changed: Int,
        changed1: Int,
    ) : this(0, card, modifier, painter, flag, controller, paddingValues, content, changed, changed1)

    /**
     * Here flag goes to its own slot and list goes to first; request, report, status and the two
     * callbacks then fill the following slots in order.
     */
    constructor(
        flag: Boolean,
        list: List<*>,
        request: PinRequest,
        report: Report,
        status: AttemptsStatus,
        function: Function0<Unit>,
        function1: Function0<Unit>,
        changed: Int,
        changed1: Int,
    ) : this(1, list, request, report, flag, status, function, function1, changed, changed1)

    override fun invoke(composer2: Any?, flag: Any?): Any? {
        when (this.classId) {
            0 -> {
                // The stored changed value is ORed with 1 before use, so 6 becomes 7, while every
                // other bit is kept.
                val composer = composer2 as ComposerImpl
                flag as Int
                (this.first as DigitalCard).Default(
                    this.second as Modifier,
                    this.third as Painter,
                    this.flag,
                    this.fourth as DigitalCard.Controller,
                    this.fifth as PaddingValuesImpl,
                    this.sixth as ComposableLambdaImpl,
                    composer,
                    Compiled.updateChangedFlags(this.changed or 1),
                    this.changed1,
                )
                return Unit
            }

            else -> {
                val composer = composer2 as ComposerImpl
                flag as Int
                // This branch follows the same pattern as branch 0, with the stored flag passed
                // first and changed1 passed unchanged.
                HexFormatKt.Choices(
                    this.flag,
                    this.first as List<*>,
                    this.second as PinRequest,
                    this.third as Report,
                    this.fourth as AttemptsStatus,
                    this.fifth as Function0<Unit>,
                    this.sixth as Function0<Unit>,
                    composer,
                    Compiled.updateChangedFlags(this.changed or 1),
                    this.changed1,
                )
                return Unit
            }
        }
    }
}
