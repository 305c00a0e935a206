/*
 * Packs the arguments of one of several composable calls into a reusable function object that
 * makes that call again when given a composer. The private primary constructor holds a case
 * number, three object slots and two ints. Each secondary constructor either fixes the case or
 * takes it as an argument, and places its parameters in those slots. invoke casts the slots back
 * in the order its branch expects. Slot order differs between constructors, so changing one
 * constructor's mapping means changing every branch that reads it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.quanenix.franceidentite.core.ui.components

import fr.quanenix.franceidentite.core.ui.utils.Compiled
import androidx.compose.material.LicenseDetailScreen
import androidx.compose.material.Text_drOMvmE
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.graphics.Color
import androidx.room.util.DBUtil
import androidx.room.util.Screen
import com.google.crypto.tink.subtle.Hex
import fr.quanenix.franceidentite.core.labels.Label
import fr.quanenix.franceidentite.core.ui.components.screens.AttributesSection
import fr.quanenix.franceidentite.driving.registration.core.DrivingRegistration
import fr.quanenix.franceidentite.features.certification.ui.implementation.notification.bottom.cancel.CancelNotificationViewModel
import fr.quanenix.franceidentite.features.connect.core.Connect
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.rir.detail.LicenseDetailViewModel
import fr.quanenix.franceidentite.features.history.ui.list.HistoryEventItem
import fr.quanenix.franceidentite.features.terms.ui.implementation.detail.TermsDetailViewModel
import java.util.Date
import kotlin.uuid.TermsDetailScreen
import org.koin.core.instance.NoClass

/** Restarts one of several composables on recomposition; [caseId] selects which one. */
class TextKtLambda0 private constructor(
    val caseId: Int,
    val first: Any?,
    val flags: Int,
    val second: Any?,
    val third: Any?,
    val mask: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Always case 7; the leading int goes to flags and changed goes to mask, so branch 7 passes
     * flags as the first argument and sets the lowest bit of mask, not flags.
     */
    constructor(intArg: Int, label: Label, date: Date, list: Label.List, changed: Int) :
        this(7, label, intArg, date, list, changed)

    /**
     * Always case 0; branch 0 passes the constant 3073 to updateChangedFlags instead of a stored
     * value.
     */
    constructor(label: Label, intArg: Int, color: Color?, content: ComposableLambdaImpl, changed: Int, mask: Int) :
        this(0, label, intArg, color, content, mask)

    /**
     * The function goes to second and the content lambda to third, which is the layout branches 2,
     * 4 and 6 read.
     */
    constructor(value: Any?, content: ComposableLambdaImpl, function: Function<*>, intArg: Int, mask: Int, caseId: Int) :
        this(caseId, value, intArg, function, content, mask)

    /**
     * Here other goes to second and the function to third, which is the layout branches 1, 3, 5
     * and the default read.
     */
    constructor(value: Any?, other: Any?, function: Function0<*>, intArg: Int, mask: Int, caseId: Int) :
        this(caseId, value, intArg, other, function, mask)

    /**
     * p1 must be a ComposerImpl and each slot must hold the type its branch casts to; otherwise a
     * ClassCastException is thrown.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as ComposerImpl
        // Any caseId other than 0 to 7 reaches the TermsDetailScreen branch.
        when (caseId) {
            0 ->
                Text_drOMvmE(first as Label, flags, second as Color?, third as ComposableLambdaImpl, composer, Compiled.updateChangedFlags(3073), mask)
            1 ->
                DBUtil.DrivingRegistrationScreen(first as DrivingRegistration.Registration, second as () -> Unit, third as () -> Unit, composer, Compiled.updateChangedFlags(flags or 1), mask)
            2 ->
                Hex.DrivingRegistrationDetailScreen(first as DrivingRegistration.Registration, third as ComposableLambdaImpl, second as () -> Unit, composer, Compiled.updateChangedFlags(flags or 1), mask)
            3 ->
                NoClass.CancelNotificationScreen(first as CancelNotificationViewModel, second as BottomNotificationController, third as () -> Unit, composer, Compiled.updateChangedFlags(flags or 1), mask)
            4 ->
                Screen(first as Connect.Data.Input, third as ComposableLambdaImpl, second as (Any?) -> Unit, composer, Compiled.updateChangedFlags(flags or 1), mask)
            5 ->
                DBUtil.ControlConsentScreen(first as AttributesSection, second as () -> Unit, third as () -> Unit, composer, Compiled.updateChangedFlags(flags or 1), mask)
            6 ->
                LicenseDetailScreen(first as LicenseDetailViewModel, third as ComposableLambdaImpl, second as () -> Unit, composer, Compiled.updateChangedFlags(flags or 1), mask)
            7 ->
                HistoryEventItem(flags, first as Label, second as Date, third as Label.List, composer, Compiled.updateChangedFlags(mask or 1))
            else ->
                TermsDetailScreen(first as TermsDetailViewModel, second as () -> Unit, third as () -> Unit, composer, Compiled.updateChangedFlags(flags or 1), mask)
        }
        return Unit
    }
}
