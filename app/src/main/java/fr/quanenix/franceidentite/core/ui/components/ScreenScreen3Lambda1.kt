/*
 * Supplies the column content of several screens through one Function3, with classId choosing the
 * branch: the scrollable body that the generic layout hosts, the address confirm and modify
 * buttons, the address search with its results, the failure report actions, and the PIN letter
 * tracking buttons. Each constructor packs its own values into the same six untyped slots, and
 * invoke casts them back according to classId, so an instance only works in the branch that
 * matches its constructor. Every branch first derives its skip decision from the changed flags and
 * composer.skipping. It then emits layout nodes straight through the composer, opening each with
 * startReusableNode and closing it with end(true), and caches its click callbacks in the slot
 * table so they are rebuilt only when a captured input changes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.quanenix.franceidentite.core.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import fr.quanenix.franceidentite.core.ui.utils.Compiled
import androidx.compose.material.IconKt
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusOwner
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.core.app.NavUtils
import androidx.core.util.Preconditions
import androidx.core.view.WindowCompat
import androidx.navigation.NavOptionsBuilderKt
import com.google.crypto.tink.subtle.Hex
import fr.quanenix.franceidentite.R
import fr.quanenix.franceidentite.core.environment.`DefaultEnvironment$$ExternalSyntheticLambda0`
import fr.quanenix.franceidentite.core.json.`JsonKt$$ExternalSyntheticLambda2`
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.scroll.ScrollController
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes
import fr.quanenix.franceidentite.features.address.core.Address
import fr.quanenix.franceidentite.features.address.ui.implementation.edit.`EditScreenKt$AddressScreen$2$1$$ExternalSyntheticLambda1`
import fr.quanenix.franceidentite.features.address.ui.implementation.search.`SearchScreenKt$RequestPinAddressSearchScreen$1$1$1$2`
import fr.quanenix.franceidentite.features.email.ui.implementation.edit.`EditScreenKt$$ExternalSyntheticLambda2`
import fr.quanenix.franceidentite.features.failure.ui.implementation.screen.`FailureScreenKt$FailureScreen$5$$ExternalSyntheticLambda1`
import fr.quanenix.franceidentite.features.failure.ui.implementation.screen.FailureViewModel
import fr.quanenix.franceidentite.features.pin.unlock.all.core.Unlock
import fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.unlock.tracking.`TrackingScreenKt$TrackingScreen$3$WhenMappings`
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.math.MathKt
import kotlinx.coroutines.internal.ContextScope
import okhttp3.internal.http2.`ErrorCode$EnumUnboxingLocalUtility`
import unnamed.`Datamodel$Message$$ExternalSyntheticOutline0`

/**
 * Column content shared by several screens; [classId] selects which one:
 * 0 the scrollable screen body, 1 the address confirmation buttons, 2 the address search,
 * 3 the failure report actions and any other value the letter tracking buttons.
 */
@Suppress("UNCHECKED_CAST")
internal class ScreenScreen3Lambda1 private constructor(
    private val classId: Int,
    private val fullScreen: Boolean,
    private val scrollController: Any?,
    private val contentPadding: Any?,
    private val banner: Any?,
    private val titleBuilder: Any?,
    private val subtitleBuilder: Any?,
    private val content: Any?,
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * The tracking variant stores its status, sending status and callbacks in the generic slots,
     * so they are read back by position under classId 4.
     */
    constructor(
        status: Unlock.PinRequest.ErrorStatus?,
        sendingStatus: Unlock.PinRequest.SendingStatus?,
        fullScreen: Boolean,
        onPrimaryClick: Function0<*>?,
        onAlternativeClick: Function0<*>?,
        onDeleteClick: Function0<*>?,
        onTroubleshootingClick: Function0<*>?,
    ) : this(4, fullScreen, status, sendingStatus, onPrimaryClick, onAlternativeClick, onDeleteClick, onTroubleshootingClick)

    /**
     * The failure variant takes classId 3; header, model, footer, report, scope and state map to
     * slots 3 through 8 in that order.
     */
    constructor(
        header: Function2<*, *, *>?,
        fullScreen: Boolean,
        model: FailureViewModel?,
        report: String?,
        scope: ContextScope?,
        footer: ComposableLambdaImpl?,
        state: MutableState<*>?,
    ) : this(3, fullScreen, header, model, footer, report, scope, state)

    /**
     * The body variant; callers pass classId 0 explicitly.
     */
    constructor(
        fullScreen: Boolean,
        scrollController: Any?,
        contentPadding: Any?,
        banner: Function<*>?,
        titleBuilder: Any?,
        subtitleBuilder: Function<*>?,
        content: Function<*>?,
        classId: Int,
    ) : this(classId, fullScreen, scrollController, contentPadding, banner, titleBuilder, subtitleBuilder, content)

    /**
     * The address confirm variant takes classId 1; the slot order here differs from the parameter
     * order, and invoke relies on it.
     */
    constructor(
        fullScreen: Boolean,
        scope: ContextScope?,
        onConfirm: Function3<*, *, *, *>?,
        identity: Address.Identity?,
        location: Address.Location?,
        onModify: Function0<*>?,
        loadingState: MutableState<*>?,
    ) : this(1, fullScreen, scope, identity, location, onModify, loadingState, onConfirm)

    /**
     * The slot fields are reused with different meanings for each classId, so the casts below must
     * match the constructor that was used.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // Composer.Empty is the sentinel that rememberedValue returns for a slot that has never
        // been written, and every remember block below tests for it by identity.
        val empty = Composer.Empty
        // The body constructor forwards whatever classId it receives, while the tracking
        // constructor always uses 4 and so falls into the else branch.
        when (classId) {
            // Unlike the other branches, p1 here is not a scope but an Int, because
            // ScreenGenericInnerContent1 calls this body with the bottom bar height, the composer
            // and 0.
            0 -> {
                // p1 is the bottom bar height in pixels, as supplied by the generic layout.
                val bottomBarHeight = (p1 as Number).toInt()
                val composer = p2 as ComposerImpl
                // Worked example: when the caller passes 0, the (changed and 6) == 0 test makes
                // the composer compare the height, which adds 2 or 4. Since 2 and 0x13 is 2 and 4
                // and 0x13 is 4, the result can only reach 18 if the caller also sets bit 0x10.
                val changed = (p3 as Number).toInt()
                // Bits 0x13 equal to 18 mean the height is unchanged and no forced recompose was
                // requested, which allows skipping.
                if (((if ((changed and 6) == 0) changed or (if (composer.changed(bottomBarHeight)) 4 else 2) else changed) and 0x13) == 18
                    && composer.skipping) {
                    // Skipping keeps the column node and all of its children exactly as the last
                    // composition left them.
                    composer.skipToGroupEnd()
                } else {
                    // The scroll controller is applied before the padding, so the padding scrolls
                    // together with the content.
                    val scrollModifier = Preconditions.scrollController(if (fullScreen) Modifier.fillMaxSize() else Modifier,
                        scrollController as ScrollController)
                    // The cast has no null check, so the body needs a padding object. The same
                    // object is also passed to Heading below.
                    val padding = contentPadding as PaddingValuesImpl
                    val paddedModifier = scrollModifier.padding(padding)
                    // Top arrangement with Start alignment stacks the banner, heading, content and
                    // trailing space from the top edge.
                    val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    // The key hash, the locals and the materialized modifier are all read before
                    // startReusableNode, and the set_impl calls then hand them to the node once it
                    // is open.
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalScope()
                    val materialized = composer.materializeModifier(paddedModifier)
                    val constructor = ComposeUiNode.Constructor
                    // Everything emitted until the matching end(true) after the trailing space
                    // becomes a child of this column node.
                    composer.startReusableNode()
                    // While inserting, meaning the group is being composed for the first time, a
                    // fresh node is built from the constructor. Otherwise the node already stored
                    // at this position is reused.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Compiled.set_impl(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    Compiled.set_impl(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // This condition is evaluated on every composition, but the key hash is only
                    // passed on when the node is new or the remembered hash differs.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        `Datamodel$Message$$ExternalSyntheticOutline0`.m(keyHash, composer, keyHash, setKeyHash)
                    }
                    Compiled.set_impl(composer, materialized, ComposeUiNode.SetModifier)
                    val columnScope = ColumnScopeInstance
                    // The replace group wraps the optional banner, so the slots that follow stay
                    // at fixed positions whether the banner is present or not.
                    composer.startReplaceGroup(-387373705)
                    // The body constructor accepts any Function here, but anything other than a
                    // ComposableLambdaImpl fails this cast at composition time.
                    val bannerContent = banner as ComposableLambdaImpl?
                    if (bannerContent != null) {
                        bannerContent.invoke(composer, 0)
                        // A medium space follows the banner only when a banner exists.
                        MathKt.Space_rAjV9yQ_2(columnScope, Sizes.M, composer, 54, 0)
                    }
                    composer.end(false)
                    // Heading sits between the banner and the content, receiving both builder
                    // lambdas and the same padding used for the column.
                    Preconditions.Heading(titleBuilder as ComposableLambdaImpl?, subtitleBuilder as ComposableLambdaImpl?, padding, composer, 6)
                    composer.startReplaceGroup(-387362468)
                    // When content is null the group is still opened and closed, so the final
                    // spacer keeps the same slot position.
                    val screenContent = content as Function3<Any?, Any?, Any?, Any?>?
                    screenContent?.invoke(columnScope, composer, 6)
                    composer.end(false)
                    // Keeps the last item visible above the bottom bar
                    MathKt.Space_rAjV9yQ_2(columnScope, Compiled.getPxToDp(bottomBarHeight, composer), composer, 6, 0)
                    // Closes the column node opened at the top of this branch.
                    composer.end(true)
                }
            }
            // Slots in this branch come from the address constructor: scrollController holds the
            // scope, contentPadding the identity, banner the location, titleBuilder the modify
            // callback, subtitleBuilder the loading state and content the confirm callback.
            1 -> {
                val columnScope = p1 as ColumnScopeInstance
                val composer = p2 as ComposerImpl
                var changed = (p3 as Number).toInt()
                // Bits 1 and 2 describe the column scope. If the caller left them unset, the
                // composer comparison fills in 4 for changed or 2 for unchanged. Worked example: a
                // caller value of 16 with an unchanged scope becomes 18, which permits a skip.
                if ((6 and changed) == 0) {
                    changed = changed or if (composer.changed(columnScope)) 4 else 2
                }
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // This group is always opened, even when fullScreen is false, so that the
                    // modify button after it keeps a stable slot position.
                    composer.startReplaceGroup(-482009547)
                    // In this variant fullScreen acts as the flag that shows the confirm button.
                    if (fullScreen) {
                        val confirmLabel = Labels.Companion.ResetPinMailConfirmationAddressConfirmButton
                        // The loading flag is read from the state slot and shown on the confirm
                        // button.
                        val loading = (subtitleBuilder as MutableState<*>).value as Boolean
                        // This inner group holds only the remembered confirm callback and the
                        // slots that its changedInstance checks use.
                        composer.startReplaceGroup(-482003411)
                        val scope = scrollController as ContextScope?
                        val onConfirm = content as Function3<*, *, *, *>?
                        val identity = contentPadding as Address.Identity?
                        val location = banner as Address.Location?
                        val invalidated = composer.changedInstance(scope) or composer.changedInstance(onConfirm) or
                            composer.changedInstance(identity) or composer.changedInstance(location)
                        // The stored callback is reused as long as none of the four captured
                        // values has been replaced by a different instance.
                        var onClick = composer.rememberedValue()
                        if (invalidated || onClick === empty) {
                            // The callback is given the MutableState itself rather than the
                            // Boolean read above.
                            onClick = `FailureScreenKt$FailureScreen$5$$ExternalSyntheticLambda1`(scope, onConfirm, identity, location,
                                subtitleBuilder as MutableState<*>?)
                            composer.updateRememberedValue(onClick)
                        }
                        val onConfirmClick = onClick as Function0<Unit>
                        composer.end(false)
                        // Only the label, the loading flag and the click callback are passed
                        // explicitly, while the remaining arguments are left for the trailing
                        // masks to handle.
                        Compiled.Button(confirmLabel, null, null, false, false, false, null, null, null, null, null,
                            loading, onConfirmClick, composer, 0, 0, 2046)
                        // changed and 0xe keeps the low bits that describe columnScope, which are
                        // forwarded as the Space's first-parameter flags.
                        MathKt.Space_rAjV9yQ_2(columnScope, Sizes.S, composer, changed and 0xe, 0)
                    }
                    // Closes the confirm group whether or not the button was emitted, so that
                    // starts and ends stay balanced.
                    composer.end(false)
                    // The modify button receives fullScreen in its fourth argument, so its variant
                    // follows whether the confirm button is present.
                    Compiled.Button(Labels.Companion.ResetPinMailConfirmationAddressModifyButton, null, null,
                        fullScreen, false, false, null, null, null, null, null, false, titleBuilder as Function0<Unit>?, composer, 0,
                        0, 4086)
                }
            }
            // This branch is built through the constructor that takes classId explicitly.
            // scrollController holds the focus owner, contentPadding the query, banner the
            // value-change callback, titleBuilder the result list, subtitleBuilder the select
            // callback and content the search callback.
            2 -> {
                // The scope is only cast and never used, but the cast still throws for anything
                // that is not a ColumnScopeInstance.
                p1 as ColumnScopeInstance
                val composer = p2 as ComposerImpl
                // Worked example: a flags value of 16 gives 16 and 0x11 = 16, which skips while
                // the composer is skipping, whereas 17 (with the force bit set) gives 17, so the
                // branch runs.
                val changed = (p3 as Number).toInt()
                // Only the composer-bit check is used here because the column scope parameter is
                // unused.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Unlike the body branch, this root column always fills the available size.
                    val fillModifier = Modifier.fillMaxSize()
                    val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalScope()
                    val materialized = composer.materializeModifier(fillModifier)
                    val constructor = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    Compiled.set_impl(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Compiled.set_impl(composer, locals, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        `Datamodel$Message$$ExternalSyntheticOutline0`.m(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    Compiled.set_impl(composer, materialized, setModifier)
                    val column = ColumnScopeInstance
                    // This group wraps the optional error row and spacer, and it is closed after
                    // them so the search field's slots do not move.
                    composer.startReplaceGroup(-999880054)
                    // fullScreen here means the address error row is shown above the search field.
                    if (fullScreen) {
                        // Padding is applied before fillMaxWidth, so the row's content spans the
                        // available width less M on each side.
                        val rowModifier = Modifier.padding(Sizes.M).fillMaxWidth(1f)
                        val rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 0)
                        val rowKeyHash = composer.compoundKeyHash
                        val rowLocals = composer.currentCompositionLocalScope()
                        val rowMaterialized = composer.materializeModifier(rowModifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        Compiled.set_impl(composer, rowPolicy, setMeasurePolicy)
                        Compiled.set_impl(composer, rowLocals, setLocals)
                        if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                            `Datamodel$Message$$ExternalSyntheticOutline0`.m(rowKeyHash, composer, rowKeyHash, setKeyHash)
                        }
                        Compiled.set_impl(composer, rowMaterialized, setModifier)
                        val row = RowScopeInstance
                        // A 26 dp circle at 20% alpha of the error color, with a 15 dp icon
                        // centered inside it.
                        val circleModifier = Modifier.size(26.dp).background(
                            DesignSystem.Companion.getColors(composer).error.strong.copy(alpha = 0.2f), CircleShape)
                        // The box keeps a TopStart policy, and the icon centers itself through its
                        // own align modifier.
                        val circlePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                        val circleKeyHash = composer.compoundKeyHash
                        val circleLocals = composer.currentCompositionLocalScope()
                        val circleMaterialized = composer.materializeModifier(circleModifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        Compiled.set_impl(composer, circlePolicy, setMeasurePolicy)
                        Compiled.set_impl(composer, circleLocals, setLocals)
                        if (composer.inserting || composer.rememberedValue() != circleKeyHash) {
                            `Datamodel$Message$$ExternalSyntheticOutline0`.m(circleKeyHash, composer, circleKeyHash, setKeyHash)
                        }
                        Compiled.set_impl(composer, circleMaterialized, setModifier)
                        // align comes from BoxScopeInstance because the icon is a child of the
                        // circle box opened above.
                        val iconModifier = with(BoxScopeInstance) { Modifier.size(15.dp).align(Alignment.Center) }
                        // No content description is passed, and the icon is tinted with the full
                        // error color while the circle behind it uses the faded copy.
                        IconKt.Icon_ww6aTOc_2(NavOptionsBuilderKt.painterResource(R.drawable.ic_address_error, composer, 0), null,
                            iconModifier, DesignSystem.Companion.getColors(composer).error.strong, composer, 48, 0)
                        // Closes the circle box, so the following space and text become children
                        // of the row.
                        composer.end(true)
                        Compiled.Space_rAjV9yQ(row, Sizes.XS, composer, 6)
                        val errorLabel = Labels.Companion.ResetPinMailAddressFormErrorAddress
                        val errorTextStyle = `SearchScreenKt$RequestPinAddressSearchScreen$1$1$1$2`.INSTANCE
                        // The builder is obtained under group key -1642994517, and the style
                        // object then fills it in. Its fields are read one by one below and passed
                        // to Text.
                        val builder = `ErrorCode$EnumUnboxingLocalUtility`.m_3(-1642994517, composer)
                        errorTextStyle.invoke(builder, composer, 0)
                        val errorText = errorLabel.getValue(composer)
                        // The label's id goes through Hex.id first, and the builder's own modifier
                        // is chained after it.
                        val errorModifier = Hex.id(Modifier, errorLabel.id).then(builder.modifier)
                        val color = builder.color
                        val fontSize = builder.fontSize
                        val fontStyle = builder.fontStyle
                        val fontWeight = builder.fontWeight
                        val letterSpacing = builder.letterSpacing
                        val textAlign = builder.textAlign
                        val lineHeight = builder.lineHeight
                        val overflow = builder.overflow
                        val softWrap = builder.softWrap
                        val maxLines = builder.maxLines
                        val onTextLayout = builder.onTextLayout
                        val style = builder.style
                        composer.startReplaceGroup(-289883269)
                        // A null builder style falls back to the ambient LocalTextStyle.
                        val errorStyle = if (style == null) composer.consume(LocalTextStyle) else style
                        composer.end(false)
                        Compiled.Text__4IGK_g(errorText, errorModifier, color, fontSize, fontStyle, fontWeight, letterSpacing,
                            textAlign, lineHeight, overflow, softWrap, maxLines, 0, onTextLayout, errorStyle, composer,
                            0, 16384)
                        // No startReplaceGroup in this block precedes this end(false), so it pairs
                        // with the m_3 call that received group key -1642994517.
                        composer.end(false)
                        // Closes the row node, so the 24 dp spacer that follows is a child of the
                        // root column.
                        composer.end(true)
                        OffsetKt.Spacer(composer, Modifier.height(24.dp))
                    }
                    // Closes the error group whether or not the row was shown.
                    composer.end(false)
                    // The same M spacing is used for the gap above the field, the field's
                    // horizontal padding and the description padding.
                    val spacing = Sizes.M
                    MathKt.Space_rAjV9yQ_2(column, spacing, composer, 6, 0)
                    val inputModifier = Modifier.padding(horizontal = spacing)
                    val labels = Labels.Companion
                    val placeholder = labels.ResetPinMailSearchAddressPlaceholder.getValue(composer)
                    composer.startReplaceGroup(-999825730)
                    // This slot holds the focus owner, and its callbacks clear focus as they run.
                    val focusOwner = scrollController as FocusOwner
                    // The Done callback is rebuilt only when the focus owner instance changes.
                    val focusChanged = composer.changedInstance(focusOwner)
                    var onDone = composer.rememberedValue()
                    if (focusChanged || onDone === empty) {
                        onDone = `EditScreenKt$AddressScreen$2$1$$ExternalSyntheticLambda1`(focusOwner, 4)
                        composer.updateRememberedValue(onDone)
                    }
                    val onKeyboardDone = onDone as Function1<KeyboardActionScope, Unit>
                    composer.end(false)
                    // Pressing the keyboard's Done action, which the options request, runs the
                    // remembered callback.
                    val actions = KeyboardActions(onDone = onKeyboardDone)
                    val options = KeyboardOptions(imeAction = ImeAction.Done)
                    // This slot holds the query text; a null value would throw here.
                    val query = contentPadding as String
                    // The banner slot serves as the input's change callback, and the remaining
                    // arguments are filled in by the trailing masks.
                    Compiled.Input(query, banner as Function1<Any?, Any?>?, inputModifier, false, false, placeholder, null, null, false, false, false,
                        null, null, null, null, null, null, null, null, options, actions, composer, 0, 805306368,
                        524248)
                    // Wrapping the whole result area in one group lets it appear or disappear as
                    // the query changes, without disturbing the slots that follow.
                    composer.startReplaceGroup(-999818966)
                    // Descriptions, results and the raw-query item appear only when the query has
                    // non-whitespace text.
                    if (!query.isBlank()) {
                        // This group carries the same key as the builder group of the error text,
                        // but it is opened explicitly here.
                        composer.startReplaceGroup(-1642994517)
                        val unspecifiedColor = Color.Unspecified
                        val unspecifiedUnit = TextUnit.Unspecified
                        // This object is passed to Text as its text layout callback, in the same
                        // argument position that the error text uses for the builder's
                        // onTextLayout.
                        val descriptionLayout = `JsonKt$$ExternalSyntheticLambda2`(22)
                        val descriptionPadding = Modifier.padding(spacing)
                        val descriptionLabel = labels.ResetPinMailSearchAddressDescription
                        val descriptionText = descriptionLabel.getValue(composer)
                        val descriptionModifier = Hex.id(Modifier, descriptionLabel.id).then(descriptionPadding)
                        composer.startReplaceGroup(-289883269)
                        // LocalTextStyle is held in a local so that the empty-result text in the
                        // else branch can consume it as well.
                        val textStyle = LocalTextStyle
                        val descriptionStyle = composer.consume(textStyle)
                        composer.end(false)
                        Compiled.Text__4IGK_g(descriptionText, descriptionModifier, unspecifiedColor, unspecifiedUnit, null, null, unspecifiedUnit, null, unspecifiedUnit, 1, true,
                            Int.MAX_VALUE, 0, descriptionLayout, descriptionStyle, composer, 0, 16384)
                        composer.end(false)
                        Compiled.Divider_oMI9zvI(null, 0L, 0.0f, 0.0f, composer, 0, 15)
                        // A null list and an empty list both lead to the empty-description branch.
                        val results = titleBuilder as List<*>?
                        if (results != null && !results.isEmpty()) {
                            composer.startReplaceGroup(-929394354)
                            // Each element is cast to Address.Location, so an element of any other
                            // type throws during composition.
                            val iterator = results.listIterator()
                            while (iterator.hasNext()) {
                                val location = iterator.next() as Address.Location
                                var street = location.street
                                if (street == null) {
                                    // A location with no street shows its raw text instead.
                                    street = location.raw
                                }
                                // For example, zip 75001 and city Paris give "75001, Paris"; null
                                // parts print as "null".
                                val city = "${location.zipCode}, ${location.city}"
                                // Every location opens a group with the same key, so the groups
                                // are matched by position. When the list changes,
                                // changedInstance(location) detects the different instance and the
                                // callback is rebuilt.
                                composer.startReplaceGroup(-999800012)
                                val ownerChanged = composer.changedInstance(focusOwner)
                                val onSelect = subtitleBuilder as Function1<*, *>?
                                val invalidated = ownerChanged or composer.changed(onSelect) or
                                    composer.changedInstance(location)
                                var onClick = composer.rememberedValue()
                                // Each item has its own remembered slot because this group runs
                                // once per location.
                                if (invalidated || onClick === empty) {
                                    onClick = `DefaultEnvironment$$ExternalSyntheticLambda0`(focusOwner, onSelect,
                                        location, 8)
                                    composer.updateRememberedValue(onClick)
                                }
                                val onItemClick = onClick as Function0<Unit>
                                composer.end(false)
                                // The item is shown with the street as its primary text and the
                                // zip-and-city line beneath it.
                                WindowCompat.SearchItem(street, city, false, onItemClick, composer, 0, 4)
                            }
                            // Closes the group that wraps all the result items.
                            composer.end(false)
                        } else {
                            // The list group and the empty group use different keys, so switching
                            // between results and no results replaces one with the other.
                            composer.startReplaceGroup(-928346833)
                            composer.startReplaceGroup(-1642994517)
                            val emptyLayout = `JsonKt$$ExternalSyntheticLambda2`(22)
                            // Only the empty-state text passes an explicit color, the strong grey,
                            // while the description text leaves the color unspecified.
                            val strong = DesignSystem.Companion.getColors(composer).grey.strong
                            val emptyPadding = Modifier.padding(spacing)
                            val emptyLabel = labels.ResetPinMailSearchAddressDescriptionEmpty
                            val emptyText = emptyLabel.getValue(composer)
                            val emptyModifier = Hex.id(Modifier, emptyLabel.id).then(emptyPadding)
                            composer.startReplaceGroup(-289883269)
                            val emptyStyle = composer.consume(textStyle)
                            composer.end(false)
                            Compiled.Text__4IGK_g(emptyText, emptyModifier, strong, unspecifiedUnit, null, null, unspecifiedUnit, null, unspecifiedUnit, 1, true,
                                Int.MAX_VALUE, 0, emptyLayout, emptyStyle, composer, 0, 16384)
                            composer.end(false)
                            Compiled.Divider_oMI9zvI(null, 0L, 0.0f, 0.0f, composer, 0, 15)
                            // Closes the outer empty-state group after its divider.
                            composer.end(false)
                        }
                        // This group caches the callback for the item that searches the raw query.
                        composer.startReplaceGroup(-999764965)
                        val ownerChanged = composer.changedInstance(focusOwner)
                        val onSearch = content as Function1<*, *>?
                        val invalidated = ownerChanged or composer.changed(onSearch) or composer.changed(query)
                        var onClick = composer.rememberedValue()
                        if (invalidated || onClick === empty) {
                            onClick = `DefaultEnvironment$$ExternalSyntheticLambda0`(focusOwner, onSearch, query, 9)
                            composer.updateRememberedValue(onClick)
                        }
                        val onQueryClick = onClick as Function0<Unit>
                        composer.end(false)
                        // A final item lets the user search the typed text as it is.
                        WindowCompat.SearchItem(query, null, true, onQueryClick, composer, 384, 2)
                    }
                    // Closes the result-area group that is opened on every pass, even when the
                    // query is blank.
                    composer.end(false)
                    // Closes the root column node of the search branch.
                    composer.end(true)
                }
            }
            // Slots come from the failure constructor: scrollController holds the header,
            // contentPadding the model, banner the footer, titleBuilder the report,
            // subtitleBuilder the scope and content the state.
            3 -> {
                val columnScope = p1 as ColumnScopeInstance
                val composer = p2 as ComposerImpl
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    // This is the same rule as in the other branches written the other way round,
                    // with 2 when the scope is unchanged and 4 when it changed.
                    changed = changed or if (!composer.changed(columnScope)) 2 else 4
                }
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(694175655)
                    val header = scrollController as Function2<Any?, Any?, Any?>?
                    if (header != null) {
                        // The header is called with changed flags of 0, so it always compares its
                        // own inputs.
                        header.invoke(composer, 0)
                        MathKt.Space_rAjV9yQ_2(columnScope, Sizes.M, composer, changed and 0xe, 0)
                    }
                    composer.end(false)
                    // The clipboard manager is read on every composition, outside the fullScreen
                    // group, and it is one of the inputs that rebuild the copy callback.
                    val clipboard = composer.consume(LocalClipboardManager)
                    composer.startReplaceGroup(694180545)
                    // The send and copy actions appear only when fullScreen is set.
                    if (fullScreen) {
                        val link = Link.INSTANCE
                        val labels = Labels.Companion
                        val sendLabel = labels.ErrorReportMessageSend
                        val mailIcon = NavOptionsBuilderKt.painterResource(R.drawable.mail, composer, 0)
                        composer.startReplaceGroup(694185353)
                        // The model and the report are read inside the remember group, so their
                        // changed checks use slots that belong to the send callback.
                        val model = contentPadding as FailureViewModel?
                        val modelChanged = composer.changedInstance(model)
                        val report = titleBuilder as String?
                        val invalidated = modelChanged or composer.changed(report)
                        var onSend = composer.rememberedValue()
                        if (invalidated || onSend === empty) {
                            // The send callback captures the model and the report, and it is
                            // rebuilt when either one changes.
                            onSend = `EditScreenKt$$ExternalSyntheticLambda2`(model, 16, report)
                            composer.updateRememberedValue(onSend)
                        }
                        val onSendClick = onSend as Function0<Unit>
                        composer.end(false)
                        Compiled.Reversed_fJ4jqd4(sendLabel, null, 0.0f, false, null, mailIcon, 0L, 0L, onSendClick, composer, 0)
                        val largeSpace = Sizes.L
                        // The scope's changed bits are computed once here and reused for the large
                        // space and the fill below.
                        val scopeFlags = changed and 0xe
                        MathKt.Space_rAjV9yQ_2(columnScope, largeSpace, composer, scopeFlags, 0)
                        val copyIcon = NavOptionsBuilderKt.painterResource(R.drawable.copy, composer, 0)
                        composer.startReplaceGroup(694192605)
                        // The copy lambda depends on the clipboard, the model, the report and the
                        // scope, and is rebuilt when any of them changes.
                        val copyChanged = composer.changedInstance(clipboard) or composer.changedInstance(model) or composer.changed(report)
                        val scope = subtitleBuilder as ContextScope?
                        val copyInvalidated = copyChanged or composer.changedInstance(scope)
                        var onCopy = composer.rememberedValue()
                        if (copyInvalidated || onCopy === empty) {
                            // The copy callback receives the clipboard, the model, the report, the
                            // coroutine scope and the state slot, so the class name is not a guide
                            // to what it captures.
                            onCopy = `FailureScreenKt$FailureScreen$5$$ExternalSyntheticLambda1`(clipboard, model,
                                titleBuilder as String?, scope, content as MutableState<*>?)
                            composer.updateRememberedValue(onCopy)
                        }
                        val onCopyClick = onCopy as Function0<Unit>
                        composer.end(false)
                        Compiled.Reversed_fJ4jqd4(labels.ErrorReportMessageCopy, null, 0.0f, false, null, copyIcon, 0L,
                            0L, onCopyClick, composer, 0)
                        // The fill pushes the footer toward the bottom of the column.
                        MathKt.Fill(columnScope, 0.0f, composer, scopeFlags, 1)
                    }
                    composer.end(false)
                    composer.startReplaceGroup(694204268)
                    // The footer slot is read in its own group, which is always closed before the
                    // fallback group opens.
                    val footer = banner as ComposableLambdaImpl?
                    val footerShown: Unit?
                    if (footer == null) {
                        // footerShown is null only when no footer was supplied, because invoking a
                        // footer sets it to Unit.
                        footerShown = null
                    } else {
                        footer.invoke(composer, 0)
                        footerShown = Unit
                    }
                    composer.end(false)
                    composer.startReplaceGroup(694203638)
                    // Falls back to the default error footer when none is given
                    if (footerShown == null) {
                        // The fallback has its own replace group, so switching between a supplied
                        // footer and the default does not reuse the other one's slots.
                        Link.ERROR_CONTENT.Error(null, composer, 0)
                    }
                    composer.end(false)
                    // A closing fill follows the footer on every path, whether or not fullScreen
                    // was set.
                    MathKt.Fill(columnScope, 0.0f, composer, changed and 0xe, 1)
                }
            }
            else -> {
                // Slots come from the tracking constructor: scrollController holds the status,
                // contentPadding the sending status, banner the primary callback, titleBuilder the
                // alternative callback, subtitleBuilder the delete callback and content the
                // troubleshooting callback.
                val columnScope = p1 as ColumnScopeInstance
                val composer = p2 as ComposerImpl
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(columnScope)) 4 else 2
                }
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // This slot must hold an ErrorStatus in this variant; a null value would
                    // throw.
                    val status = scrollController as Unlock.PinRequest.ErrorStatus
                    // The ordinal picks the primary label. Worked example: ordinal 5 gives the
                    // remake label, 7 gives continue, and 3 or 4 give the check-address label.
                    val ordinal = status.ordinal
                    // Ordinals 3 and 4 ask the user to check the address, ordinal 7 continues, and
                    // the rest remake the request.
                    val primaryLabel = if (ordinal != 3 && ordinal != 4) {
                        if (ordinal != 7) Labels.Companion.ResetPinMailTrackingRemakeRequest
                        else Labels.Companion.ResetPinMailTrackingContinue
                    } else {
                        Labels.Companion.ResetPinMailTrackingCheckAddress
                    }
                    val primaryEnabled: Boolean
                    // Generated, Expired, UnknownAddress and UnknownRecipient always enable the
                    // primary button.
                    if (status != Unlock.PinRequest.ErrorStatus.Generated
                        && status != Unlock.PinRequest.ErrorStatus.Expired
                        && status != Unlock.PinRequest.ErrorStatus.UnknownAddress
                        && status != Unlock.PinRequest.ErrorStatus.UnknownRecipient) {
                        // The sending status is cast only on this path, so it may be null for any
                        // status other than None. Worked example: None with priority 3 enables the
                        // button, while None with priority 1 leaves it disabled.
                        if (status == Unlock.PinRequest.ErrorStatus.None) {
                            val sendingStatus = contentPadding as Unlock.PinRequest.SendingStatus
                            val created = Unlock.PinRequest.SendingStatus.Created
                            // For the None status, a sending priority of 2 or more enables the
                            // button; otherwise it stays disabled.
                            if (sendingStatus.priority >= 2) {
                                primaryEnabled = true
                            } else {
                                primaryEnabled = if (status != Unlock.PinRequest.ErrorStatus.SenderExpired
                                    && status != Unlock.PinRequest.ErrorStatus.SenderRejected) false else fullScreen
                            }
                        } else {
                            // For other statuses the button is enabled only for SenderExpired or
                            // SenderRejected, and then only when fullScreen is set.
                            primaryEnabled = if (status != Unlock.PinRequest.ErrorStatus.SenderExpired
                                && status != Unlock.PinRequest.ErrorStatus.SenderRejected) false else fullScreen
                        }
                    } else {
                        primaryEnabled = true
                    }
                    composer.startReplaceGroup(-1859750333)
                    // The or chain is non-short-circuit, so the status, primary and alternative
                    // comparisons each keep their slot.
                    val statusChanged = composer.changed(status)
                    val onPrimaryClick = banner as Function0<*>?
                    val primaryChanged = statusChanged or composer.changed(onPrimaryClick)
                    val onAlternativeClick = titleBuilder as Function0<*>?
                    val invalidated = primaryChanged or composer.changed(onAlternativeClick)
                    // The cached callback is replaced when the status or either callback changes,
                    // so it never acts on a stale status.
                    var onClick = composer.rememberedValue()
                    if (invalidated || onClick === empty) {
                        // The click lambda captures the status so that it picks the primary or the
                        // alternative action when invoked.
                        onClick = `DefaultEnvironment$$ExternalSyntheticLambda0`(status, onPrimaryClick, onAlternativeClick, 27)
                        composer.updateRememberedValue(onClick)
                    }
                    val onPrimaryButtonClick = onClick as Function0<Unit>
                    composer.end(false)
                    // Only the label, the enabled flag and the callback vary here, and the masks
                    // fill in the other arguments.
                    Compiled.Button(primaryLabel, null, null, false, false, primaryEnabled, null, null, null, null, null, false,
                        onPrimaryButtonClick, composer, 0, 0, 4062)
                    MathKt.Space_rAjV9yQ_2(columnScope, Sizes.M, composer, changed and 0xe, 0)
                    // The mapping array is indexed by the status ordinal for both the label and
                    // the callback, so the two choices below always agree.
                    val mapping = `TrackingScreenKt$TrackingScreen$3$WhenMappings`.`$EnumSwitchMapping$0`
                    // Mapped value 4 turns the secondary button into delete request; every other
                    // status shows troubleshooting.
                    val secondaryLabel = when (mapping[status.ordinal]) {
                        4 -> Labels.Companion.ResetPinMailTrackingDeleteRequest
                        else -> Labels.Companion.ResetPinMailTrackingTroubleshootingTitle
                    }
                    // Mapped value 4 wires the delete callback from subtitleBuilder, and every
                    // other value wires the troubleshooting callback from content.
                    val onSecondaryClick = when (mapping[status.ordinal]) {
                        4 -> subtitleBuilder as Function0<Unit>?
                        else -> content as Function0<Unit>?
                    }
                    // Unlike the primary button, this one passes true as its fourth argument and
                    // 3072 as its first flags word.
                    Compiled.Button(secondaryLabel, null, null, true, false, false, null, null, null, null, null, false,
                        onSecondaryClick, composer, 3072, 0, 4086)
                }
            }
        }
    }
}
