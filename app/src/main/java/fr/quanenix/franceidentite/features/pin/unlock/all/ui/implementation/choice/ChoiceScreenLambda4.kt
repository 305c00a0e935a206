/*
 * Calls one of two composables again with the arguments captured at construction; classId picks
 * LetterChoice (0) or ChoiceIcon_drOMvmE (1). The two constructors fill separate sets of fields
 * and leave the rest null or false. The shared flags field carries LetterChoice's changed bits or
 * ChoiceIcon's defaults mask.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.quanenix.franceidentite.features.pin.unlock.all.ui.implementation.choice

import fr.quanenix.franceidentite.core.ui.utils.Compiled
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import fr.quanenix.franceidentite.features.pin.unlock.all.core.Unlock.PinRequest
import fr.quanenix.franceidentite.features.pin.unlock.letter.core.Letter.AttemptsStatus
import kotlin.text.HexFormatKt

// Shared recomposition lambda: classId 0 restarts LetterChoice, classId 1 restarts ChoiceIcon.
class ChoiceScreenLambda4 : Function2<ComposerImpl, Int, Unit> {
    val classId: Int
    val modifier: Modifier?
    val painter: Painter?
    val color: Color?
    val request: PinRequest?
    val status: AttemptsStatus?
    val onLetter: Function0<*>?
    val flag: Boolean

    // Changed flags for LetterChoice, defaults mask for ChoiceIcon.
    val flags: Int

    /**
     * Mode 1 keeps the icon's modifier, painter, colour and flag, and stores defaults as flags.
     */
    constructor(modifier: Modifier?, painter: Painter?, color: Color?, flag: Boolean, changed: Int, defaults: Int) {
        this.classId = 1
        this.modifier = modifier
        this.painter = painter
        this.color = color
        this.request = null
        this.status = null
        this.onLetter = null
        this.flag = flag
        this.flags = defaults
    }

    /**
     * Mode 0 keeps LetterChoice's arguments and stores changed as flags.
     */
    constructor(request: PinRequest?, flag: Boolean, status: AttemptsStatus?, onLetter: Function0<*>?, changed: Int) {
        this.classId = 0
        this.modifier = null
        this.painter = null
        this.color = null
        this.request = request
        this.flag = flag
        this.status = status
        this.onLetter = onLetter
        this.flags = changed
    }

    /**
     * Both branches build their flag arguments from captured values only.
     */
    override fun invoke(composer: ComposerImpl, changed: Int) {
        when (classId) {
            // LetterChoice gets the captured flags with bit 0 set before updateChangedFlags, so a
            // captured 6 becomes 7. ChoiceIcon gets updateChangedFlags(1) and the captured
            // defaults.
            0 -> HexFormatKt.LetterChoice(
                request,
                flag,
                status,
                onLetter,
                composer,
                Compiled.updateChangedFlags(flags or 1)
            )
            else -> HexFormatKt.ChoiceIcon_drOMvmE(
                modifier,
                painter,
                color,
                flag,
                composer,
                Compiled.updateChangedFlags(1),
                flags
            )
        }
    }
}
