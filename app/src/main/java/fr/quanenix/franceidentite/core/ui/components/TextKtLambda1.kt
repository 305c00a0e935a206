/*
 * Packs the arguments of one of several composable calls into a function object that repeats the
 * call when given a composer. The private primary constructor keeps a case number, four object
 * slots and two ints. Secondary constructors fill the slots, and invoke casts them back for the
 * selected branch, so each constructor's slot order must match the branch that reads it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.quanenix.franceidentite.core.ui.components

import fr.quanenix.franceidentite.core.ui.utils.Compiled
import androidx.compose.material.Text_Sj8uqqQ
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.graphics.Color
import androidx.core.math.MathUtils
import androidx.core.os.DrivingRegistrationUpdateScreen
import androidx.navigation.ConnectScreen
import com.mivero.idsec.PinScreen
import com.mivero.idutils.DetailScreen
import fr.quanenix.franceidentite.core.labels.Label
import fr.quanenix.franceidentite.driving.registration.core.DrivingRegistration
import fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.update.DrivingRegistrationUpdateViewModel
import fr.quanenix.franceidentite.features.attestation.core.Attestation
import fr.quanenix.franceidentite.features.attestation.ui.implementation.attestation.AttestationViewModel
import fr.quanenix.franceidentite.features.connect.core.Connect
import fr.quanenix.franceidentite.features.connect.ui.implementation.ConnectViewModel
import fr.quanenix.franceidentite.features.history.core.History

/** Restarts one of several composables on recomposition; [caseId] selects which one. */
class TextKtLambda1 private constructor(
    val caseId: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val flags: Int,
    val mask: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Always case 4; onResult is stored in third and content in fourth, and branch 4 swaps them
     * back so ConnectScreen gets content before the callback.
     */
    constructor(
        model: ConnectViewModel,
        input: Connect.Data.Input,
        content: Function3<*, *, *, *>,
        onResult: Function1<*, *>,
        changed: Int,
        mask: Int,
    ) : this(4, model, input, onResult, content, changed, mask)

    /**
     * Keeps the argument order unchanged, so the branch chosen by caseId must expect exactly this
     * order.
     */
    constructor(value: Any?, other: Any?, third: Any?, fourth: Any?, changed: Int, mask: Int, caseId: Int) :
        this(caseId, value, other, third, fourth, changed, mask)

    /**
     * Always case 0; intArg lands in flags and changed lands in mask, so branch 0 passes the int
     * as the third argument of Text_Sj8uqqQ and sets the lowest bit of mask.
     */
    constructor(text: String, secondText: String, intArg: Int, color: Color?, content: Function3<*, *, *, *>, changed: Int) :
        this(0, text, secondText, color, content, intArg, changed)

    /**
     * A p1 that is not a ComposerImpl, or a slot of the wrong type for the chosen branch, throws a
     * ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as ComposerImpl
        // The default branch covers caseId 5 and every value outside 0 to 4.
        when (caseId) {
            0 ->
                Text_Sj8uqqQ(first as String, second as String, flags, third as Color?, fourth as (Any?, Any?, Any?) -> Unit, composer, Compiled.updateChangedFlags(mask or 1))
            1 ->
                DrivingRegistrationUpdateScreen(first as DrivingRegistrationUpdateViewModel, second as DrivingRegistration.Registration, third as () -> Unit, fourth as () -> Unit, composer, Compiled.updateChangedFlags(flags or 1), mask)
            2 ->
                MathUtils.AttestationScreen(first as AttestationViewModel, second as Attestation.Jwt.Payload, third as () -> Unit, fourth as () -> Unit, composer, Compiled.updateChangedFlags(flags or 1), mask)
            3 ->
                PinScreen(first as Label, second as ComposableLambdaImpl, third as () -> Unit, fourth as () -> Unit, composer, Compiled.updateChangedFlags(flags or 1), mask)
            4 ->
                ConnectScreen(first as ConnectViewModel, second as Connect.Data.Input, fourth as (Any?, Any?, Any?) -> Unit, third as (Any?) -> Unit, composer, Compiled.updateChangedFlags(flags or 1), mask)
            else ->
                DetailScreen(first as History.Event, second as Label, third as Label, fourth as List<Nothing>, composer, Compiled.updateChangedFlags(flags or 1), mask)
        }
        return Unit
    }
}
