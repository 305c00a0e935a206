/*
 * Renders the address fields and the city suggestion area from a snapshot of values and callbacks
 * held in the constructor fields. Edits leave only through setStreet, setAdditionalInfo,
 * setZipCode and setCity. Focus events on the street and zip code fields hand checkStreet or
 * checkZipCode to EditScreenAddressScreen21Lambda0, together with the matching had-focus state.
 * The three MutableState fields are owned by the caller and outlive each recomposition, and only
 * editAdditionalInfo is read here directly. Error texts are derived during composition from each
 * validity flag and the current text.
 */
package fr.quanenix.franceidentite.features.address.ui.implementation.edit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ThreadMap_jvmKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.TextUnit
import androidx.core.math.MathUtils
import androidx.navigation.NavOptionsBuilderKt
import fr.quanenix.franceidentite.core.ui.utils.Compiled
import fr.quanenix.franceidentite.R
import fr.quanenix.franceidentite.core.json.`JsonKt$$ExternalSyntheticLambda2`
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.live.`ExtensionsKt$$ExternalSyntheticLambda0`
import fr.quanenix.franceidentite.core.ui.components.`InputKt$Input$4`
import fr.quanenix.franceidentite.core.ui.components.Link
import fr.quanenix.franceidentite.core.ui.components.`TopBar$Dropdown$1$$ExternalSyntheticLambda0`
import fr.quanenix.franceidentite.core.ui.theme.Sizes
import fr.quanenix.franceidentite.core.utils.string.removeSpaces
import fr.quanenix.franceidentite.features.address.core.Address
import kotlin.math.MathKt
import kotlin.text.isBlank
import okhttp3.internal.http2.`ErrorCode$EnumUnboxingLocalUtility`
import okio.`ByteString$Companion`
import org.koin.core.instance.ResolutionContext
import unnamed.`Datamodel$Message$$ExternalSyntheticOutline0`

/**
 * Lays out the address form in a column: title, street, optional additional info, zip code, then
 * city suggestions.
 */
class EditScreenAddressScreen21(
  val checkStreet: Function0<Unit>,
  val isStreetValid: Boolean,
  val street: String,
  val focusManager: FocusManager,
  val setStreet: Function1<String, Unit>,
  val additionalInfo: String,
  val setAdditionalInfo: Function1<String, Unit>,
  val checkZipCode: Function0<Unit>,
  val isZipCodeValid: Boolean,
  val zipCode: String,
  val setZipCode: Function1<String, Unit>,
  val isSearchingCities: Boolean,
  val streetHadFocus: MutableState<Boolean>,
  val editAdditionalInfo: MutableState<Boolean>,
  val zipCodeHadFocus: MutableState<Boolean>,
  val suggestedCities: List<Address.City>,
  val city: String,
  val setCity: Function1<Address.City, Unit>,
) :
  Function2<Composer, Int, Unit> {
  /**
   * Emits one column node whose children appear in the order written, unless skipped; only the
   * lowest two bits of changed are tested.
   */
  override fun invoke(
    composer: Composer,
    changed: Int,
  ) {
        // Bits under mask 3 equal 2 mean nothing changed, so the whole form can be skipped.
        if ((changed and 3) == 2 && composer.skipping) {
            // Skipping happens before startReusableNode, so no node is opened and no endNode is
            // owed; skipToGroupEnd keeps what the previous composition emitted.
            composer.skipToGroupEnd()
            return
        }

        // Column layout node
        val baseModifier = Modifier
        // Children are stacked from the top and aligned to the start edge, and Arrangement.Top
        // adds no gaps, so the explicit Space calls below provide all the spacing between
        // sections.
        val measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
        // These are read from the composer before the node is opened and then written onto it by
        // the setters that follow.
        val compoundKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materializedModifier = composer.materializeModifier(baseModifier)
        val constructor = ComposeUiNode.Constructor
        // A new column node is created on the first composition and reused afterwards; every
        // setter below must run after this and before endNode.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        Compiled.set_impl(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
        Compiled.set_impl(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The composite key hash is written on insertion or when it differs from the remembered
        // one.
        if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
            `Datamodel$Message$$ExternalSyntheticOutline0`.m(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash)
        }
        Compiled.set_impl(composer, materializedModifier, ComposeUiNode.SetModifier)
        val column = ColumnScopeInstance
        val labels = Labels.Companion

        // Section title
        val title = labels.ResetPinMailAddressFormAddressSection
        composer.startReplaceGroup(-1642994517)
        val unspecifiedColor = Color.Unspecified
        val unspecifiedUnit = TextUnit.Unspecified
        val onTextLayout = `JsonKt$$ExternalSyntheticLambda2`(22)
        val titleStyle =
            (`ByteString$Companion`.getTypography(composer).readyAsyncCalls as ResolutionContext).clazz as TextStyle?
        val weight = FontWeight.Bold
        val titleText = title.getValue(composer)
        // The title group opened inside this call is closed by the endReplaceGroup after Text, so
        // the two must stay paired.
        val titleModifier = `ErrorCode$EnumUnboxingLocalUtility`.m(baseModifier, title.id, baseModifier, composer, -289883269)
        // A null typography entry falls back to the ambient LocalTextStyle read from the
        // composition.
        val style = titleStyle ?: composer.consume(LocalTextStyle)
        composer.endReplaceGroup()
        Compiled.Text__4IGK_g(
            titleText, titleModifier, unspecifiedColor, unspecifiedUnit, null, weight, unspecifiedUnit, null,
            unspecifiedUnit, 1, true, Int.MAX_VALUE, 0, onTextLayout, style, composer, 0, 16384
        )
        composer.endReplaceGroup()
        // The title gets the larger XL gap, while the fields below are separated by the smaller L.
        MathKt.Space_rAjV9yQ_2(column, Sizes.XL, composer, 6, 0)

        // Street
        composer.startReplaceGroup(1370119568)
        // changed compares the callback with the value stored at the previous composition, so
        // passing a different lambda rebuilds the focus handler.
        val checkStreetChanged = composer.changed(checkStreet)
        var onStreetFocusEvent = composer.rememberedValue()
        // Composer.Empty is what rememberedValue returns for a slot never written, so on first
        // composition every remembered handler below is built once.
        val empty = Composer.Empty
        if (checkStreetChanged || onStreetFocusEvent == empty) {
            // Validation runs when the street loses focus, not on each keystroke; the remembered
            // handler is rebuilt only if checkStreet changes.
            onStreetFocusEvent = EditScreenAddressScreen21Lambda0(checkStreet, streetHadFocus, 0)
            composer.updateRememberedValue(onStreetFocusEvent)
        }
        composer.endReplaceGroup()
        val streetModifier = Modifier.onFocusEvent(onStreetFocusEvent as Function1<FocusState, Unit>)
        val streetPlaceholder = labels.ResetPinMailAddressFormStreetPlaceholder.getValue(composer)
        val streetDescription = labels.AccessibilityResetPinAddressStreet.getValue(composer)
        // The error is chosen by the first matching case: valid gives none, then blank, then over
        // 38 characters, then invalid character. With isStreetValid false, "   " gives the
        // mandatory message, a 45-character street the length message and a 20-character street
        // the invalid-character message. The 38 matches the limit passed to the street check in
        // EditScreenLambda1.
        val streetError: String?
        if (isStreetValid) {
            // Each branch opens its own group, even this empty one, so switching between branches
            // replaces that group's slots instead of misaligning remembered values.
            composer.startReplaceGroup(-475436003)
            composer.endReplaceGroup()
            streetError = null
        } else if (street.isBlank()) {
            composer.startReplaceGroup(1370139877)
            streetError = labels.ResetPinMailAddressFormStreetErrorMandatory.getValue(composer)
            composer.endReplaceGroup()
        } else if (street.length > 38) {
            composer.startReplaceGroup(1370146693)
            // The limit 38 is filled into the length message, for example as the maximum number of
            // characters.
            val args = arrayOf<Any>(38)
            val label = labels.ResetPinMailAddressFormStreetErrorLength
            composer.startReplaceGroup(1609529532)
            // Unlike the other branches, this text is looked up with from on the Labels.Local data
            // and then filled, and its inner group must close before the branch group at 293.
            val data = composer.consume(Labels.Local)
            streetError = MathUtils.fill(label.from(data) as String, args)
            composer.endReplaceGroup()
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1370149573)
            streetError = labels.ResetPinMailAddressFormErrorInvalidCharacter.getValue(composer)
            composer.endReplaceGroup()
        }
        composer.startReplaceGroup(1370156957)
        // changedInstance compares the FocusManager by reference, whereas the setters from 311
        // onward are compared with changed.
        val focusManagerChanged = composer.changedInstance(focusManager)
        var clearStreetFocus = composer.rememberedValue()
        // Rebuilt when a different FocusManager instance arrives, so Done always clears focus on
        // the current one.
        if (focusManagerChanged || clearStreetFocus == empty) {
            clearStreetFocus = EditScreenAddressScreen21Lambda1(focusManager, 0)
            composer.updateRememberedValue(clearStreetFocus)
        }
        composer.endReplaceGroup()
        // Only the Done action is set, and it runs the remembered handler.
        val streetActions = KeyboardActions(onDone = clearStreetFocus as Function1<KeyboardActionScope, Unit>)
        composer.startReplaceGroup(1370152957)
        val setStreetChanged = composer.changed(setStreet)
        var onStreetChange = composer.rememberedValue()
        if (setStreetChanged || onStreetChange == empty) {
            onStreetChange = `ExtensionsKt$$ExternalSyntheticLambda0`(4, setStreet)
            composer.updateRememberedValue(onStreetChange)
        }
        composer.endReplaceGroup()
        // The inverted validity flag and the error text are passed together; streetError is null
        // exactly when that flag is false.
        Compiled.Input(
            street, onStreetChange as Function1<String, Unit>, streetModifier, !isStreetValid, false, streetPlaceholder,
            streetDescription, null, false, false, true, streetError, null, null, null, null, null, null, null, null,
            streetActions, composer, 0, 6, 1045392
        )
        // One spacing value is reused between street, additional info, zip code and cities.
        val spacing = Sizes.L
        MathKt.Space_rAjV9yQ_2(column, spacing, composer, 6, 0)

        // Additional info: a link until the user asks to add some
        if (additionalInfo.isBlank() && !editAdditionalInfo.value) {
            composer.startReplaceGroup(-474073893)
            val link = Link.INSTANCE
            val painter = NavOptionsBuilderKt.painterResource(R.drawable.ic_add_info, composer, 0)
            composer.startReplaceGroup(1370187581)
            var onAdd = composer.rememberedValue()
            // No key is checked here because editAdditionalInfo is the same state object for the
            // whole lifetime of this form.
            if (onAdd == empty) {
                onAdd = `TopBar$Dropdown$1$$ExternalSyntheticLambda0`(editAdditionalInfo, 3)
                composer.updateRememberedValue(onAdd)
            }
            composer.endReplaceGroup()
            Compiled.Reversed_fJ4jqd4(
                labels.ResetPinMailValidationAddressAddAction, null, 0.0f, false, null, painter,
                0L, 0L, onAdd as Function0<Unit>, composer, 100663296
            )
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-474638682)
            val additionalInfoPlaceholder = labels.ResetPinMailAddressFormAdditionalInfoPlaceholder.getValue(composer)
            val additionalInfoDescription = labels.ResetPinMailValidationAddressAddPlaceholder.getValue(composer)
            composer.startReplaceGroup(1370177917)
            // Keyed on the same FocusManager as the street field but stored in its own slot, so
            // each field keeps a separate Done handler.
            val focusManagerChangedForInfo = composer.changedInstance(focusManager)
            var clearInfoFocus = composer.rememberedValue()
            if (focusManagerChangedForInfo || clearInfoFocus == empty) {
                clearInfoFocus = EditScreenAddressScreen21Lambda1(focusManager, 2)
                composer.updateRememberedValue(clearInfoFocus)
            }
            composer.endReplaceGroup()
            val infoActions = KeyboardActions(onDone = clearInfoFocus as Function1<KeyboardActionScope, Unit>)
            composer.startReplaceGroup(1370173293)
            val setAdditionalInfoChanged = composer.changed(setAdditionalInfo)
            var onAdditionalInfoChange = composer.rememberedValue()
            if (setAdditionalInfoChanged || onAdditionalInfoChange == empty) {
                onAdditionalInfoChange = `ExtensionsKt$$ExternalSyntheticLambda0`(5, setAdditionalInfo)
                composer.updateRememberedValue(onAdditionalInfoChange)
            }
            composer.endReplaceGroup()
            // The additional info field carries no error and no focus validation; only its length
            // cap in the edit handler applies.
            Compiled.Input(
                additionalInfo, onAdditionalInfoChange as Function1<String, Unit>, null, false, false,
                additionalInfoPlaceholder, additionalInfoDescription, null, false, false, true, null, null, null,
                null, null, null, null, null, null, infoActions, composer, 0, 6, 1047452
            )
            composer.endReplaceGroup()
        }
        // This gap is emitted after either branch, so the space before the zip code does not
        // depend on whether the link or the field showed.
        MathKt.Space_rAjV9yQ_2(column, spacing, composer, 6, 0)

        // Zip code
        composer.startReplaceGroup(1370193491)
        val checkZipCodeChanged = composer.changed(checkZipCode)
        var onZipCodeFocusEvent = composer.rememberedValue()
        if (checkZipCodeChanged || onZipCodeFocusEvent == empty) {
            // The zip code uses the same handler class as the street, with zipCodeHadFocus and
            // checkZipCode, and is rebuilt only when checkZipCode changes.
            onZipCodeFocusEvent = EditScreenAddressScreen21Lambda0(checkZipCode, zipCodeHadFocus, 1)
            composer.updateRememberedValue(onZipCodeFocusEvent)
        }
        composer.endReplaceGroup()
        val zipCodeModifier = Modifier.onFocusEvent(onZipCodeFocusEvent as Function1<FocusState, Unit>)
        val zipCodePlaceholder = labels.ResetPinMailAddressFormZipCodePlaceholder.getValue(composer)
        val zipCodeDescription = labels.AccessibilityResetPinAddressZipcode.getValue(composer)
        val zipCodeError: String?
        if (isZipCodeValid) {
            composer.startReplaceGroup(-473097859)
            composer.endReplaceGroup()
            zipCodeError = null
        } else if (zipCode.isBlank()) {
            composer.startReplaceGroup(1370215365)
            zipCodeError = labels.ResetPinMailAddressFormZipCodeErrorMandatory.getValue(composer)
            composer.endReplaceGroup()
        } else if (zipCode.removeSpaces().length != 5) {
            composer.startReplaceGroup(1370219877)
            zipCodeError = labels.ResetPinMailAddressFormZipCodeErrorLength.getValue(composer)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1370222597)
            zipCodeError = labels.ResetPinMailAddressFormZipCodeErrorNone.getValue(composer)
            composer.endReplaceGroup()
        }
        // A numeric keyboard is requested, but this does not stop other characters being pasted,
        // hence the separate error branch.
        val zipCodeOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
        composer.startReplaceGroup(1370231677)
        val focusManagerChangedForZipCode = composer.changedInstance(focusManager)
        var clearZipCodeFocus = composer.rememberedValue()
        if (focusManagerChangedForZipCode || clearZipCodeFocus == empty) {
            clearZipCodeFocus = EditScreenAddressScreen21Lambda1(focusManager, 3)
            composer.updateRememberedValue(clearZipCodeFocus)
        }
        composer.endReplaceGroup()
        val zipCodeActions = KeyboardActions(onDone = clearZipCodeFocus as Function1<KeyboardActionScope, Unit>)
        composer.startReplaceGroup(1370224734)
        val setZipCodeChanged = composer.changed(setZipCode)
        var onZipCodeChange = composer.rememberedValue()
        if (setZipCodeChanged || onZipCodeChange == empty) {
            onZipCodeChange = `ExtensionsKt$$ExternalSyntheticLambda0`(6, setZipCode)
            composer.updateRememberedValue(onZipCodeChange)
        }
        composer.endReplaceGroup()
        // Only this Input receives keyboard options; the street and additional info calls pass
        // null in that position.
        Compiled.Input(
            zipCode, onZipCodeChange as Function1<String, Unit>, zipCodeModifier, !isZipCodeValid, false,
            zipCodePlaceholder, zipCodeDescription, null, false, false, true, zipCodeError, null, null, null, null,
            null, null, null, zipCodeOptions, zipCodeActions, composer, 0, 805306374, 521104
        )
        MathKt.Space_rAjV9yQ_2(column, spacing, composer, 6, 0)

        // City suggestions
        val citiesContent = ThreadMap_jvmKt.rememberComposableLambda(
            547242852,
            `InputKt$Input$4`(suggestedCities, city, setCity),
            composer
        )
        // Suggested cities are shown in their own container with a loading state while the search
        // runs.
        Link.`INSTANCE$5`.Content(isSearchingCities, null, citiesContent, composer, 384, 2)
        // Closes the column node opened by startReusableNode; everything above must be emitted
        // before this.
        composer.endNode()
  }
}
