/*
 * Renders one of two column bodies through a single composable lambda, and the constructor used
 * picks which one by setting classId. With classId 0 it shows a divider and LossWarning only when
 * the ChoiceViewModel reports a certified account. It then shows a primary Choices list and, if
 * that list is non-empty, a secondary one; both get the same report, request, letter status and
 * callbacks. With classId 1 it builds a centred, full-width column holding a BoxWithConstraints
 * card, the certification code number label and, when a date is present, the date label. Both
 * modes share the eight fields but store different types in them, so each branch of invoke casts
 * the fields back to what its own constructor stored.
 */
package fr.quanenix.franceidentite.features.pin.unlock.all.ui.implementation.choice

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material.TextKt
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ThreadMap_jvmKt
import androidx.compose.ui.Actual_jvmKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import fr.quanenix.franceidentite.core.ui.utils.Compiled
import androidx.core.math.MathUtils
import androidx.core.os.BundleKt
import com.google.crypto.tink.subtle.Hex
import fr.quanenix.franceidentite.core.json.`JsonKt$$ExternalSyntheticLambda2`
import fr.quanenix.franceidentite.core.labels.GeneratedValues
import fr.quanenix.franceidentite.core.labels.Label
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.labels.implementation.DefaultData
import fr.quanenix.franceidentite.core.ui.components.card.`DigitalCard$Gyro$Default$4`
import fr.quanenix.franceidentite.core.ui.theme.Sizes
import fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.qrcode.update.display.AgentDisplayQrCodeViewModel
import fr.quanenix.franceidentite.features.pin.unlock.all.core.Unlock.PinRequest
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.core.FranceConnectReport.Data.Report
import fr.quanenix.franceidentite.features.pin.unlock.letter.core.Letter.AttemptsStatus
import kotlin.math.MathKt
import kotlin.text.HexFormatKt
import unnamed.`Datamodel$Message$$ExternalSyntheticOutline0`

// Shared screen content: classId 0 shows the choices, classId 1 shows the certification code.
class ChoiceScreenLambda2 : Function3<ColumnScopeInstance, ComposerImpl, Int, Unit> {
    /**
     * Set to 0 by the choice-list constructor and to 1 by the certification-code constructor;
     * invoke sends any value other than 0 to the certification branch.
     */
    val classId: Int
    /**
     * Holds a ChoiceViewModel in mode 0 and the certification number String? in mode 1. The fields
     * below are reused the same way, so a cast in the wrong branch can throw ClassCastException.
     */
    val viewModel: Any?
    val onLetter: Any?
    val onFranceConnect: Any?
    val primaryChoices: MutableState<*>
    /**
     * Report state in mode 0; in mode 1, the second state handed to the card.
     */
    val report: MutableState<*>
    /**
     * PinRequest state in mode 0; in mode 1, the number state used when the number argument is
     * null.
     */
    val tracking: MutableState<*>
    /**
     * AttemptsStatus state in mode 0; in mode 1, the date state.
     */
    val letterStatus: MutableState<*>
    /**
     * A MutableState holding a list in mode 0 and a plain String? in mode 1, which is why it is
     * typed Any?.
     */
    val secondaryChoices: Any?

    constructor(
        viewModel: ChoiceViewModel,
        onLetter: Function0<*>,
        onFranceConnect: Function0<*>,
        primaryChoices: MutableState<*>,
        report: MutableState<*>,
        tracking: MutableState<*>,
        letterStatus: MutableState<*>,
        secondaryChoices: MutableState<*>
    ) {
        this.classId = 0
        this.viewModel = viewModel
        this.onLetter = onLetter
        this.onFranceConnect = onFranceConnect
        this.primaryChoices = primaryChoices
        this.report = report
        this.tracking = tracking
        this.letterStatus = letterStatus
        this.secondaryChoices = secondaryChoices
    }

    /**
     * Mode 1 reuses the slots as follows: number goes to viewModel, labelsData to onLetter, model
     * to onFranceConnect, text to secondaryChoices, numberState to tracking and dateState to
     * letterStatus. invoke reads them back with the same mapping.
     */
    constructor(
        number: String?,
        firstState: MutableState<*>,
        secondState: MutableState<*>,
        labelsData: DefaultData,
        model: AgentDisplayQrCodeViewModel,
        text: String?,
        numberState: MutableState<*>,
        dateState: MutableState<*>
    ) {
        this.classId = 1
        this.viewModel = number
        this.primaryChoices = firstState
        this.report = secondState
        this.onLetter = labelsData
        this.onFranceConnect = model
        this.secondaryChoices = text
        this.tracking = numberState
        this.letterStatus = dateState
    }

    override fun invoke(scope: ColumnScopeInstance, composer: ComposerImpl, changed: Int) {
        when (classId) {
            0 -> {
                // Skips only when the composer is skipping and changed masked with 0x11 equals 16,
                // that is bit 0 clear and bit 4 set. For example, changed 16 can skip, while 17
                // always recomposes.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The certified-only divider and warning sit in their own replace group, so
                    // the block can appear or disappear when isAccountCertified changes without
                    // shifting the calls after it.
                    composer.startReplaceGroup(-393653808)
                    if ((viewModel as ChoiceViewModel).isAccountCertified) {
                        Compiled.Divider_oMI9zvI(null, 0L, 0.0f, 0.0f, composer, 0, 15)
                        BundleKt.LossWarning(6, composer)
                    }
                    composer.end(false)
                    // Reading each MutableState value during composition subscribes this lambda to
                    // those states, so a change in any of them recomposes it.
                    val choices = primaryChoices.value as List<*>
                    val reportValue = report.value as Report?
                    val request = tracking.value as PinRequest?
                    val status = letterStatus.value as AttemptsStatus?
                    HexFormatKt.Choices(
                        true,
                        choices,
                        request,
                        reportValue,
                        status,
                        onLetter as Function0<*>,
                        onFranceConnect as Function0<*>,
                        composer,
                        4614,
                        0
                    )
                    // In mode 0 this field is a MutableState. The second Choices list is emitted
                    // only when its list has at least one entry; an empty list leaves just the
                    // primary list on screen.
                    val secondary = secondaryChoices as MutableState<*>
                    if (!(secondary.value as List<*>).isEmpty()) {
                        val secondaryValue = secondary.value as List<*>
                        val secondaryReport = report.value as Report?
                        HexFormatKt.Choices(
                            false,
                            secondaryValue,
                            tracking.value as PinRequest?,
                            secondaryReport,
                            letterStatus.value as AttemptsStatus?,
                            onLetter as Function0<*>,
                            onFranceConnect as Function0<*>,
                            composer,
                            4608,
                            1
                        )
                    }
                }
            }
            else -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val companion = Modifier.Companion
                    val modifier = SizeKt.fillMaxWidth(companion, 1.0f)
                    val horizontal = Alignment.CenterHorizontally
                    // Children are centred vertically by Arrangement.Center and horizontally
                    // within the full width.
                    val measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Center, horizontal, composer, 54)
                    val compoundKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalScope()
                    val materializedModifier = Actual_jvmKt.materializeModifier(composer, modifier)
                    val constructor = ComposeUiNode.Constructor
                    // The column node is emitted by hand: a new node is created on first insertion
                    // and the existing node is reused on recomposition. It stays open until
                    // end(true) at the close of this branch.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // The measure policy, composition locals and materialized modifier are applied
                    // to the node before any child is emitted.
                    Compiled.set_impl(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Compiled.set_impl(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // This step runs only while inserting, or when the remembered value differs
                    // from compoundKeyHash, so an unchanged hash is not written again.
                    if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                        `Datamodel$Message$$ExternalSyntheticOutline0`.m(
                            compoundKeyHash,
                            composer,
                            compoundKeyHash,
                            setCompositeKeyHash
                        )
                    }
                    Compiled.set_impl(composer, materializedModifier, ComposeUiNode.SetModifier)
                    // The card box spans the full width and is centred horizontally within the
                    // column scope.
                    val boxModifier = with(ColumnScopeInstance) {
                        SizeKt.fillMaxWidth(companion, 1.0f).align(horizontal)
                    }
                    val center = Alignment.Center
                    // The fields are read back under the mode 1 mapping: onFranceConnect is the
                    // AgentDisplayQrCodeViewModel, onLetter the DefaultData, viewModel the number
                    // and secondaryChoices the text.
                    val model = onFranceConnect as AgentDisplayQrCodeViewModel
                    val firstState = primaryChoices
                    val secondState = report
                    val labelsData = onLetter as DefaultData
                    var number = viewModel as String?
                    val text = secondaryChoices as String?
                    OffsetKt.BoxWithConstraints(
                        boxModifier,
                        center,
                        ThreadMap_jvmKt.rememberComposableLambda(
                            -1500090081,
                            `DigitalCard$Gyro$Default$4`(firstState, secondState, labelsData, model, number, text),
                            composer
                        ),
                        composer,
                        3120,
                        4
                    )
                    MathKt.Space_rAjV9yQ_2(ColumnScopeInstance, Sizes.XL, composer, 6, 0)
                    val values: GeneratedValues = Labels.Companion
                    val label: Label = values.CertificationCodeNumber
                    // The displayed number falls back in order: the constructor's number, then the
                    // value of the number state held in tracking, then an empty string, so the
                    // label argument is never null. For example, a null number with the state
                    // holding "A1" gives "A1".
                    if (number == null) {
                        number = tracking.value as String?
                        if (number == null) {
                            number = ""
                        }
                    }
                    val args = arrayOf<Any?>(number)
                    val id = label.id
                    // The number text is built inside its own replace group, which the end(false)
                    // after the Text call closes.
                    composer.startReplaceGroup(-1642994517)
                    val unspecifiedColor = Color.Unspecified
                    val unspecifiedUnit = TextUnit.Unspecified
                    val onTextLayout = `JsonKt$$ExternalSyntheticLambda2`(22)
                    val fillModifier = SizeKt.fillMaxWidth(companion, 1.0f)
                    val align = TextAlign.Center
                    composer.startReplaceGroup(1609529532)
                    // The label string comes from the Labels.Local composition local and is
                    // combined with args by MathUtils.fill; if from() returns something other than
                    // a String, the cast throws.
                    val data = composer.consume(Labels.Local) as DefaultData
                    val numberText = MathUtils.fill(label.from(data) as String, args)
                    composer.end(false)
                    // The modifier starts from Hex.id with the label's id, then fills the width.
                    val textModifier = Hex.id(companion, id).then(fillModifier)
                    composer.startReplaceGroup(-289883269)
                    // No explicit style is given, so the ambient LocalTextStyle is used.
                    val localTextStyle = TextKt.LocalTextStyle
                    val style = composer.consume(localTextStyle) as TextStyle
                    composer.end(false)
                    // Centred text with softWrap true and maxLines Int.MAX_VALUE, so a long value
                    // wraps instead of being cut by a line limit.
                    Compiled.Text__4IGK_g(
                        numberText,
                        textModifier,
                        unspecifiedColor,
                        unspecifiedUnit,
                        null,
                        null,
                        unspecifiedUnit,
                        align,
                        unspecifiedUnit,
                        1,
                        true,
                        Int.MAX_VALUE,
                        0,
                        onTextLayout,
                        style,
                        composer,
                        0,
                        16384
                    )
                    composer.end(false)
                    // In mode 1, letterStatus holds the date state. A null date leaves the date
                    // group empty, so only the number is shown.
                    val date = letterStatus.value as String?
                    composer.startReplaceGroup(1891923394)
                    if (date != null) {
                        // The date goes through the same label steps as the number: a Sizes.S step
                        // first, then the CertificationCodeDate label filled with the date.
                        MathKt.Space_rAjV9yQ_2(ColumnScopeInstance, Sizes.S, composer, 6, 0)
                        val dateArgs = arrayOf<Any?>(date)
                        val dateLabel: Label = values.CertificationCodeDate
                        val dateId = dateLabel.id
                        composer.startReplaceGroup(-1642994517)
                        val dateOnTextLayout = `JsonKt$$ExternalSyntheticLambda2`(22)
                        val dateFillModifier = SizeKt.fillMaxWidth(companion, 1.0f)
                        val dateAlign = TextAlign.Center
                        composer.startReplaceGroup(1609529532)
                        val dateData = composer.consume(Labels.Local) as DefaultData
                        val dateText = MathUtils.fill(dateLabel.from(dateData) as String, dateArgs)
                        composer.end(false)
                        val dateModifier = Hex.id(companion, dateId).then(dateFillModifier)
                        composer.startReplaceGroup(-289883269)
                        val dateStyle = composer.consume(localTextStyle) as TextStyle
                        composer.end(false)
                        Compiled.Text__4IGK_g(
                            dateText,
                            dateModifier,
                            unspecifiedColor,
                            unspecifiedUnit,
                            null,
                            null,
                            unspecifiedUnit,
                            dateAlign,
                            unspecifiedUnit,
                            1,
                            true,
                            Int.MAX_VALUE,
                            0,
                            dateOnTextLayout,
                            dateStyle,
                            composer,
                            0,
                            16384
                        )
                        composer.end(false)
                    }
                    // Closes the date group; end(true) then closes the node opened by
                    // startReusableNode. Every start above must stay paired with these ends, so an
                    // early return inside this branch would unbalance the composer.
                    composer.end(false)
                    composer.end(true)
                }
            }
        }
    }
}
