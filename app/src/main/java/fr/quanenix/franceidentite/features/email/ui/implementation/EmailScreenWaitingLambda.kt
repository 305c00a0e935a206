/*
 * Draws one of thirteen screen contents or menu blocks, selected by classId. Each branch casts its
 * first argument to the scope it expects, its second to the composer and its third to the change
 * flags, then either skips or draws. Callbacks for screens and buttons are kept in keyed replace
 * groups through rememberedValue, and are rebuilt only when the onFinish or builder they capture
 * changes. Branch 5 builds a clickable row layout node by hand. Branches 6 to 8 each emit two menu
 * buttons separated by Sizes.M spacing.
 */
package fr.quanenix.franceidentite.features.email.ui.implementation

import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowMeasurePolicy
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material.ButtonKt
import androidx.compose.material.IconKt
import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.ThreadMap_jvmKt
import androidx.compose.ui.Actual_jvmKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.core.util.Preconditions
import androidx.navigation.NavArgumentKt
import androidx.navigation.NavOptionsBuilderKt
import androidx.room.util.DBUtil
import com.google.crypto.tink.subtle.Hex
import fr.quanenix.franceidentite.R
import fr.quanenix.franceidentite.core.json.JsonCallback
import fr.quanenix.franceidentite.core.labels.GeneratedValues
import fr.quanenix.franceidentite.core.labels.Label
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.live.LiveExtensionsCallback
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.core.ui.router.RouterScreenBuilderAction
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes
import fr.quanenix.franceidentite.core.ui.utils.Compiled
import fr.quanenix.franceidentite.features.address.ui.implementation.AddressScreenBuilderCallback
import fr.quanenix.franceidentite.features.connect.core.Connect
import fr.quanenix.franceidentite.features.driving.license.ui.LicenseScreenAction
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.add.neph.format.LicenseFormatMenuContent
import fr.quanenix.franceidentite.features.history.ui.screens.HistoryScreenBuilderAction
import fr.quanenix.franceidentite.features.main.ui.ExceptionsKt
import kotlin.ResultKt
import kotlin.math.MathKt
import okio.ByteString
import org.koin.core.instance.ResolutionContext
import org.slf4j.helpers.Util
import unnamed.DatamodelOutline
import fr.quanenix.franceidentite.features.connect.ui.implementation.Routes as ConnectRoutes
import fr.quanenix.franceidentite.features.connect.ui.implementation.consent.Routes as ConsentRoutes

/**
 * Composable content taking a scope, the composer and the change flags; [classId] selects which
 * screen or block is rendered, [onFinish] being forwarded to it.
 */
class EmailScreenWaitingLambda(
    val classId: Int,
    val onFinish: ((Any?) -> Unit)?,
) : (Any?, Any?, Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?, o1: Any?, o2: Any?) {
        // classId never changes after construction. Values 0 to 11 have their own branches and
        // every other value reaches the else branch. Branches 5 to 8 cast the first argument to a
        // lazy item or column scope, and all the others to Router.ScreenBuilder. A classId
        // therefore works only with a caller that supplies the matching scope.
        when (classId) {
            0 -> {
                // Case 0 shows WaitingSucceeded. The builder serves only to decide skipping and to
                // be captured in the done callback.
                val builder = o as Router.ScreenBuilder
                val composer = o1 as ComposerImpl
                var changed = (o2 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or
                        if (if ((changed and 8) == 0) composer.changed(builder) else composer.changedInstance(builder)) 4 else 2
                }
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The integer identifies this group among its siblings in the slot table. Each
                    // branch and each remembered value uses its own key, so separate slots never
                    // get mixed.
                    composer.startReplaceGroup(-1543908426)
                    // Either a new onFinish or a new builder must rebuild the callback, since both
                    // are captured in it.
                    val invalid = composer.changed(onFinish) or
                        ((changed and 0xe) == 4 || (changed and 8) != 0 && composer.changedInstance(builder))
                    var remembered = composer.rememberedValue()
                    if (invalid || remembered === Composer.Empty) {
                        // EmailScreenCallbackLambda here takes onFinish first, with variant 2.
                        // Cases 4 and 11 build the same class with variants 1 and 3.
                        remembered = EmailScreenCallbackLambda(onFinish, builder, 2)
                        composer.updateRememberedValue(remembered)
                    }
                    val onDone = remembered as () -> Unit
                    composer.end(false)
                    // With the same onFinish and builder, a recomposition hands WaitingSucceeded
                    // the very same callback instance. Its own parameter check then sees no
                    // change.
                    Preconditions.WaitingSucceeded(onDone, composer, 0)
                }
            }

            // Case 1 wires OcrScreen with three callbacks, each in its own replace group. The
            // first depends on onFinish alone and the other two on the builder.
            1 -> {
                val builder = o as Router.ScreenBuilder
                val composer = o1 as ComposerImpl
                var changed = (o2 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or
                        if (if ((changed and 8) == 0) composer.changed(builder) else composer.changedInstance(builder)) 4 else 2
                }
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Three separately keyed groups each remember one callback; keys must differ
                    // so each slot keeps its own value.
                    composer.startReplaceGroup(1776655990)
                    val finishChanged = composer.changed(onFinish)
                    var remembered = composer.rememberedValue()
                    if (finishChanged || remembered === Composer.Empty) {
                        // LiveExtensionsCallback variant 9 captures only onFinish, so a new
                        // builder with an equal onFinish keeps the stored instance.
                        remembered = LiveExtensionsCallback(9, onFinish)
                        composer.updateRememberedValue(remembered)
                    }
                    val onResult = remembered as (Any?) -> Unit
                    composer.end(false)
                    composer.startReplaceGroup(1776659266)
                    // The builder's change bits are computed once and reused for the two
                    // builder-dependent callbacks below.
                    val builderFlags = changed and 0xe
                    // Example: changed = 20 gives builderFlags = 4, so both builder callbacks
                    // below are recreated. changed = 18 gives 2, and with bit 8 clear both reuse
                    // their slots without calling changedInstance.
                    val builderChanged = builderFlags == 4 || (changed and 8) != 0 && composer.changedInstance(builder)
                    var rememberedCallback = composer.rememberedValue()
                    if (builderChanged || rememberedCallback === Composer.Empty) {
                        rememberedCallback = AddressScreenBuilderCallback(builder, 12)
                        composer.updateRememberedValue(rememberedCallback)
                    }
                    val onBuilderResult = rememberedCallback as (Any?) -> Unit
                    composer.end(false)
                    composer.startReplaceGroup(1776657592)
                    // When bit 8 is set, changedInstance runs again inside this group. It compares
                    // the builder with the copy stored in this group's slot, not the previous
                    // group's.
                    val builderChangedAgain = builderFlags == 4 || (changed and 8) != 0 && composer.changedInstance(builder)
                    var rememberedAction = composer.rememberedValue()
                    if (builderChangedAgain || rememberedAction === Composer.Empty) {
                        rememberedAction = RouterScreenBuilderAction(builder, 24)
                        composer.updateRememberedValue(rememberedAction)
                    }
                    val builderAction = rememberedAction as () -> Unit
                    composer.end(false)
                    // OcrScreen receives the onFinish-based result callback, the builder result
                    // callback and the builder action in that order. The trailing 0 passes no
                    // change flags.
                    MathKt.OcrScreen(null, onResult, onBuilderResult, builderAction, composer, 0)
                }
            }

            2 -> {
                val builder = o as Router.ScreenBuilder
                val composer = o1 as ComposerImpl
                val changed = (o2 as Number).toInt()
                // Here the first parameter is not read for skipping, so only bit 0x10 and the
                // unchanged marker 16 decide whether to skip.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(1776662727)
                    // Only onFinish decides whether LiveExtensionsCallback variant 10 is rebuilt,
                    // since this branch never compares the builder.
                    val finishChanged = composer.changed(onFinish)
                    var remembered = composer.rememberedValue()
                    if (finishChanged || remembered === Composer.Empty) {
                        remembered = LiveExtensionsCallback(10, onFinish)
                        composer.updateRememberedValue(remembered)
                    }
                    val onResult = remembered as (Any?) -> Unit
                    composer.end(false)
                    // CanScreen reports through the remembered callback. The leading null leaves
                    // its first parameter at whatever the screen accepts for null.
                    NavArgumentKt.CanScreen(null, onResult, composer, 0)
                }
            }

            3 -> {
                val builder = o as Router.ScreenBuilder
                val composer = o1 as ComposerImpl
                var changed = (o2 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or
                        // Same as the other cases with the branch inverted: unchanged gives 2,
                        // changed gives 4.
                        if (!(if ((changed and 8) == 0) composer.changed(builder) else composer.changedInstance(builder))) 2 else 4
                }
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The Certification route's attributes are read before the replace group. A
                    // route of another class makes this cast throw ClassCastException.
                    val attributes: Connect.Data.Attributes = (builder.route as ConnectRoutes.Certification).attributes
                    composer.startReplaceGroup(186999284)
                    val finishChanged = composer.changed(onFinish)
                    var remembered = composer.rememberedValue()
                    if (finishChanged || remembered === Composer.Empty) {
                        // LicenseScreenAction variant 3 captures only onFinish, so a changed
                        // builder with the same onFinish keeps the old action.
                        remembered = LicenseScreenAction(3, onFinish)
                        composer.updateRememberedValue(remembered)
                    }
                    val onDone = remembered as () -> Unit
                    composer.end(false)
                    val attributesCompanion = Connect.Data.Attributes.Companion
                    // The 8 in the flags is passed through to VerificationScreen unchanged.
                    Util.VerificationScreen(attributes, onDone, composer, 8)
                }
            }

            4 -> {
                val builder = o as Router.ScreenBuilder
                val composer = o1 as ComposerImpl
                var changed = (o2 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or
                        if (if ((changed and 8) == 0) composer.changed(builder) else composer.changedInstance(builder)) 4 else 2
                }
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The consent Success route supplies the service that SuccessScreen shows.
                    val service = (builder.route as ConsentRoutes.Success).service
                    composer.startReplaceGroup(-1369751876)
                    val finishChanged = composer.changed(onFinish)
                    // Example: changed = 18 with bit 8 clear makes the builder part false, so only
                    // a changed onFinish rebuilds variant 1. changed = 20 rebuilds it whatever
                    // onFinish is.
                    val invalid = ((changed and 0xe) == 4 || (changed and 8) != 0 && composer.changedInstance(builder)) or
                        finishChanged
                    var remembered = composer.rememberedValue()
                    if (invalid || remembered === Composer.Empty) {
                        remembered = EmailScreenCallbackLambda(onFinish, builder, 1)
                        composer.updateRememberedValue(remembered)
                    }
                    val onDone = remembered as () -> Unit
                    composer.end(false)
                    ButtonKt.SuccessScreen(service, onDone, composer, 0)
                }
            }

            5 -> {
                // This branch runs as a lazy list item, so its first parameter is an item scope
                // rather than a router builder.
                val itemScope = o as LazyItemScopeImpl
                val composer = o1 as ComposerImpl
                val changed = (o2 as Number).toInt()
                // Example: changed = 16 with a skipping composer skips the whole item. 17 has bit
                // 0 set, gives 17 after masking and always draws.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val floating = Sizes.Floating
                    val shape: RoundedCornerShape = RoundedCornerShapeKt.`RoundedCornerShape_a9UjIt4$default`(0.0f, 0.0f, 3)
                    val companion = Modifier.Companion
                    val modifier = SizeKt.fillMaxWidth(SizeKt.fillMaxWidth(companion, 1.0f), 1.0f)
                    val designSystem = DesignSystem.Companion
                    // The outer band spans the full width in the lightest BlueFrance colour on a
                    // rectangle, and the card is drawn inside it.
                    val backgroundModifier = ImageKt.background_bw27NRU(
                        modifier,
                        (ByteString.Companion.getColors(composer).blueFrance as DesignSystem.Colors.BlueFrance).lightest,
                        ColorKt.RectangleShape,
                    )
                    // Sizes.M is reused for the card's padding, the row's inner padding and the
                    // gap before the icon.
                    val spacing = Sizes.M
                    // Modifiers apply in order: band background, then Sizes.M padding, then the
                    // default background colour and a clip to the same shape. The card colour
                    // therefore only fills the area inside the padding.
                    val cardModifier = ClipKt.clip(
                        ImageKt.background_bw27NRU(
                            OffsetKt.`padding_qDBjuR0$default`(
                                OffsetKt.`padding_VpY3zN4$default`(backgroundModifier, spacing, 0.0f, 2),
                                0.0f,
                                0.0f,
                                0.0f,
                                spacing,
                                7,
                            ),
                            (ByteString.Companion.getColors(composer).background as DesignSystem.Colors.Background).default_,
                            shape,
                        ),
                        shape,
                    )
                    composer.startReplaceGroup(1642945152)
                    val finishChanged = composer.changed(onFinish)
                    var remembered = composer.rememberedValue()
                    // LicenseScreenAction variant 5 is the row's click handler, and only onFinish
                    // invalidates it.
                    if (finishChanged || remembered === Composer.Empty) {
                        remembered = LicenseScreenAction(5, onFinish)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as () -> Unit
                    composer.end(false)
                    // clickable comes after clip, so touches and indication follow the rounded
                    // card. The padding after it insets the row content by Sizes.M inside the
                    // clickable area.
                    val rowModifier = OffsetKt.padding_3ABfNKs(
                        ImageKt.`clickable_XHw0xAI$default`(cardModifier, false, null, null, onClick, 7),
                        spacing,
                    )
                    val vertical = Alignment.CenterVertically
                    // The row lays its children out from the start and centres them vertically.
                    val rowPolicy: RowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.Start, vertical, composer, 48)
                    // The key hash, the locals of this position and the materialized modifier are
                    // all read before the node group opens. The node is then set up with the
                    // values of its own position.
                    val compoundKeyHash = composer.compoundKeyHash
                    val localMap: PersistentCompositionLocalMap = composer.currentCompositionLocalScope()
                    val materializedModifier = Actual_jvmKt.materializeModifier(composer, rowModifier)
                    val constructor = ComposeUiNode.Constructor
                    // Inline layout node: a node is created on first insertion and reused
                    // afterwards, then its measure policy, locals, key hash and modifier are set.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Compiled.set_impl(composer, rowPolicy, ComposeUiNode.SetMeasurePolicy)
                    Compiled.set_impl(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The composite key hash is written only on insertion or when it differs from
                    // the stored value, avoiding needless node updates.
                    if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                        DatamodelOutline.updateCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash)
                    }
                    Compiled.set_impl(composer, materializedModifier, ComposeUiNode.SetModifier)
                    val rowScope = RowScopeInstance
                    // The label supplies both the displayed text through getValue and an id, which
                    // Hex.id attaches to the text modifier.
                    val label: Label.List = Labels.Companion.ShareDrivingRegistrationSelectionNone
                    composer.startReplaceGroup(-1642994517)
                    val color = Color.Unspecified
                    val textUnit = TextUnit.Unspecified
                    val onTextLayout = JsonCallback(22)
                    // weight(1f) gives the text the row width left over after the spacer and the
                    // icon, pushing the icon to the end.
                    val weightModifier = rowScope.weight(companion, 1.0f)
                    val typographyStyle =
                        (ByteString.Companion.getTypography(composer).readyAsyncCalls as ResolutionContext).clazz as TextStyle?
                    val weight = FontWeight.Bold
                    // getValue takes the composer because it resolves the label text during
                    // composition.
                    val value = label.getValue(composer)
                    val textModifier = Hex.id(companion, label.id).then(weightModifier)
                    composer.startReplaceGroup(-289883269)
                    // A null typography style falls back to the ambient LocalTextStyle.
                    val style = typographyStyle ?: composer.consume(TextKt.LocalTextStyle) as TextStyle
                    // This end closes the style group opened just above, before the text is
                    // emitted.
                    composer.end(false)
                    Compiled.Text__4IGK_g(
                        value,
                        textModifier,
                        color,
                        textUnit,
                        null,
                        weight,
                        textUnit,
                        null,
                        textUnit,
                        1,
                        true,
                        Int.MAX_VALUE,
                        0,
                        onTextLayout,
                        style,
                        composer,
                        0,
                        16384,
                    )
                    // This end closes the replace group opened for the row's text. The node group
                    // stays open until end(true).
                    composer.end(false)
                    Compiled.Space_rAjV9yQ(rowScope, spacing, composer, 6)
                    // The icon has no content description and is tinted with the strong BlueFrance
                    // colour.
                    IconKt.Icon_ww6aTOc_2(
                        NavOptionsBuilderKt.painterResource(R.drawable.ic_notification_action, composer, 0),
                        null,
                        null,
                        (ByteString.Companion.getColors(composer).blueFrance as DesignSystem.Colors.BlueFrance).strong,
                        composer,
                        48,
                        4,
                    )
                    // end(true) closes the node group started by startReusableNode.
                    composer.end(true)
                }
            }

            // Cases 6 to 8 draw two menu options inside a column scope. Each option has its own
            // LicenseScreenAction variant, with a Sizes.M spacer between them.
            6 -> {
                val columnScope = o as ColumnScopeInstance
                val composer = o1 as ComposerImpl
                var changed = (o2 as Number).toInt()
                if ((changed and 6) == 0) {
                    // The column scope is compared by equality only; 4 marks it changed, 2
                    // unchanged, and its bits are forwarded to the spacer below.
                    changed = changed or if (!composer.changed(columnScope)) 2 else 4
                }
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val labels: GeneratedValues = Labels.Companion
                    val label: Label.List = labels.LicenseImportNoLicenseMenuNotYetOption
                    composer.startReplaceGroup(1729136331)
                    val finishChanged = composer.changed(onFinish)
                    var remembered = composer.rememberedValue()
                    if (finishChanged || remembered === Composer.Empty) {
                        remembered = LicenseScreenAction(6, onFinish)
                        composer.updateRememberedValue(remembered)
                    }
                    val onNotYet = remembered as () -> Unit
                    composer.end(false)
                    // Each menu button gets its own remembered click action so the two options
                    // report different results through onFinish.
                    Compiled.MenuButton_1YH7lEI(label, null, null, false, 0L, onNotYet, composer, 0, 126)
                    MathKt.Space_rAjV9yQ_2(columnScope, Sizes.M, composer, changed and 0xe, 0)
                    composer.startReplaceGroup(1729140492)
                    // onFinish is compared again in this group because the first group's
                    // comparison only updated its own slot.
                    val finishChangedAgain = composer.changed(onFinish)
                    var rememberedLost = composer.rememberedValue()
                    if (finishChangedAgain || rememberedLost === Composer.Empty) {
                        rememberedLost = LicenseScreenAction(7, onFinish)
                        composer.updateRememberedValue(rememberedLost)
                    }
                    val onLost = rememberedLost as () -> Unit
                    composer.end(false)
                    Compiled.MenuButton_1YH7lEI(
                        labels.LicenseImportNoLicenseMenuLostOption,
                        null,
                        null,
                        false,
                        0L,
                        onLost,
                        composer,
                        0,
                        126,
                    )
                }
            }

            // Case 7 follows case 6 with the before and after 1975 options, using action variants
            // 8 and 9.
            7 -> {
                val columnScope = o as ColumnScopeInstance
                val composer = o1 as ComposerImpl
                var changed = (o2 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or if (!composer.changed(columnScope)) 2 else 4
                }
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val labels: GeneratedValues = Labels.Companion
                    val label: Label.List = labels.LicenseImportOld1975MenuBeforeOption
                    composer.startReplaceGroup(-1713657652)
                    val finishChanged = composer.changed(onFinish)
                    var remembered = composer.rememberedValue()
                    if (finishChanged || remembered === Composer.Empty) {
                        remembered = LicenseScreenAction(8, onFinish)
                        composer.updateRememberedValue(remembered)
                    }
                    val onBefore = remembered as () -> Unit
                    composer.end(false)
                    Compiled.MenuButton_1YH7lEI(label, null, null, false, 0L, onBefore, composer, 0, 126)
                    MathKt.Space_rAjV9yQ_2(columnScope, Sizes.M, composer, changed and 0xe, 0)
                    composer.startReplaceGroup(-1713651349)
                    val finishChangedAgain = composer.changed(onFinish)
                    var rememberedAfter = composer.rememberedValue()
                    if (finishChangedAgain || rememberedAfter === Composer.Empty) {
                        rememberedAfter = LicenseScreenAction(9, onFinish)
                        composer.updateRememberedValue(rememberedAfter)
                    }
                    val onAfter = rememberedAfter as () -> Unit
                    composer.end(false)
                    Compiled.MenuButton_1YH7lEI(
                        labels.LicenseImportOld1975MenuAfterOption,
                        null,
                        null,
                        false,
                        0L,
                        onAfter,
                        composer,
                        0,
                        126,
                    )
                }
            }

            // Case 8 adds leading content to each option: LicenseFormatMenuContent variant 0 for
            // the new format and 1 for the old. Both are built with the column scope.
            8 -> {
                val columnScope = o as ColumnScopeInstance
                val composer = o1 as ComposerImpl
                var changed = (o2 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or if (!composer.changed(columnScope)) 2 else 4
                }
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val labels: GeneratedValues = Labels.Companion
                    val label: Label.List = labels.LicenseImportFormatMenuNewOption
                    // The leading content is a remembered composable lambda keyed by its integer,
                    // so it survives recomposition.
                    val newFormatContent: ComposableLambdaImpl = ThreadMap_jvmKt.rememberComposableLambda(
                        -941013338,
                        LicenseFormatMenuContent(columnScope, 0),
                        composer,
                    )
                    composer.startReplaceGroup(519272277)
                    val finishChanged = composer.changed(onFinish)
                    var remembered = composer.rememberedValue()
                    if (finishChanged || remembered === Composer.Empty) {
                        remembered = LicenseScreenAction(10, onFinish)
                        composer.updateRememberedValue(remembered)
                    }
                    val onNewFormat = remembered as () -> Unit
                    composer.end(false)
                    // 384 and 122 are the Compose changed and default masks for this call; they
                    // differ from the buttons without leading content (0 and 126).
                    Compiled.MenuButton_1YH7lEI(label, newFormatContent, null, false, 0L, onNewFormat, composer, 384, 122)
                    MathKt.Space_rAjV9yQ_2(columnScope, Sizes.M, composer, changed and 0xe, 0)
                    // The second leading content is remembered after the spacer under its own key.
                    // Its slot follows the first button in composition order.
                    val oldFormatContent: ComposableLambdaImpl = ThreadMap_jvmKt.rememberComposableLambda(
                        -598888803,
                        LicenseFormatMenuContent(columnScope, 1),
                        composer,
                    )
                    composer.startReplaceGroup(519289462)
                    val finishChangedAgain = composer.changed(onFinish)
                    var rememberedOld = composer.rememberedValue()
                    if (finishChangedAgain || rememberedOld === Composer.Empty) {
                        rememberedOld = LicenseScreenAction(11, onFinish)
                        composer.updateRememberedValue(rememberedOld)
                    }
                    val onOldFormat = rememberedOld as () -> Unit
                    composer.end(false)
                    Compiled.MenuButton_1YH7lEI(
                        labels.LicenseImportFormatMenuOldOption,
                        oldFormatContent,
                        null,
                        false,
                        0L,
                        onOldFormat,
                        composer,
                        384,
                        122,
                    )
                }
            }

            9 -> {
                val builder = o as Router.ScreenBuilder
                val composer = o1 as ComposerImpl
                val changed = (o2 as Number).toInt()
                // Example: changed = 16 on a skipping composer redraws nothing. Any value with bit
                // 0 set forces LicenseScanScreen to run.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Neither the builder nor any remembered value is needed; onFinish is passed
                    // directly.
                    NavOptionsBuilderKt.LicenseScanScreen(null, onFinish, composer, 0)
                }
            }

            10 -> {
                val builder = o as Router.ScreenBuilder
                val composer = o1 as ComposerImpl
                var changed = (o2 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or
                        if (if ((changed and 8) == 0) composer.changed(builder) else composer.changedInstance(builder)) 4 else 2
                }
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(-1245079443)
                    // Example: changed = 18 with bit 8 clear leaves builderChanged false, so
                    // HistoryScreenBuilderAction variant 3 stays the one from the last
                    // composition.
                    val builderChanged = (changed and 0xe) == 4 || (changed and 8) != 0 && composer.changedInstance(builder)
                    var remembered = composer.rememberedValue()
                    if (builderChanged || remembered === Composer.Empty) {
                        remembered = HistoryScreenBuilderAction(builder, 3)
                        composer.updateRememberedValue(remembered)
                    }
                    val builderAction = remembered as () -> Unit
                    composer.end(false)
                    // The builder-driven action is remembered, while onFinish goes to the screen
                    // as it is.
                    ButtonKt.WelcomeScreen(null, onFinish, builderAction, composer, 0)
                }
            }

            // Case 11 is built like case 0, but uses EmailScreenCallbackLambda variant 3 and shows
            // AgentSuccessScreen.
            11 -> {
                val builder = o as Router.ScreenBuilder
                val composer = o1 as ComposerImpl
                var changed = (o2 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or
                        if (if ((changed and 8) == 0) composer.changed(builder) else composer.changedInstance(builder)) 4 else 2
                }
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(-1610721801)
                    // Either a new onFinish or a new builder rebuilds the callback. The
                    // non-short-circuit or still stores onFinish in its slot on every pass.
                    val invalid = composer.changed(onFinish) or
                        ((changed and 0xe) == 4 || (changed and 8) != 0 && composer.changedInstance(builder))
                    var remembered = composer.rememberedValue()
                    if (invalid || remembered === Composer.Empty) {
                        remembered = EmailScreenCallbackLambda(onFinish, builder, 3)
                        composer.updateRememberedValue(remembered)
                    }
                    val onDone = remembered as () -> Unit
                    composer.end(false)
                    ResultKt.AgentSuccessScreen(onDone, composer, 0)
                }
            }

            else -> {
                // Any classId above 11 renders this success screen.
                val builder = o as Router.ScreenBuilder
                val composer = o1 as ComposerImpl
                val changed = (o2 as Number).toInt()
                // As in cases 2 and 9, no argument is compared: skipping depends on bits 0 and
                // 0x10 alone. LicenseScreenAction variant 14 is guarded only by onFinish.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(1482987891)
                    val finishChanged = composer.changed(onFinish)
                    var remembered = composer.rememberedValue()
                    if (finishChanged || remembered === Composer.Empty) {
                        remembered = LicenseScreenAction(14, onFinish)
                        composer.updateRememberedValue(remembered)
                    }
                    val onDone = remembered as () -> Unit
                    composer.end(false)
                    ExceptionsKt.SuccessScreen(onDone, composer, 0)
                }
            }
        }
    }
}
