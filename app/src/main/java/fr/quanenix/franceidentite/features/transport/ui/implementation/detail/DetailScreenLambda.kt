/*
 * Runs one of five Compose content bodies, chosen by classId, and gets the scope or screen
 * builder, the composer and the changed flags as untyped arguments that it casts on entry. Case 0
 * draws the transport-information headings and, when the InformationViewModel holds data, its
 * title/value rows. Cases 1 and 2 set up screens from a Router$ScreenBuilder. Case 3 and every
 * other classId draw content inside an AnimatedVisibilityScope. viewModel is cast to a type that
 * depends on classId, so a mismatched pair fails with ClassCastException on the first invocation.
 */
package fr.quanenix.franceidentite.features.transport.ui.implementation.detail

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material.TextKt
import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.`Composer$Companion`
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.DynamicProvidableCompositionLocal
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.internal.ThreadMap_jvmKt
import androidx.compose.ui.Actual_jvmKt
import androidx.compose.ui.`Alignment$Companion`
import androidx.compose.ui.`Modifier$Companion`
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.`ComposeUiNode$Companion`
import androidx.compose.ui.node.`ComposeUiNode$Companion$SetModifier$1`
import androidx.compose.ui.node.`LayoutNode$Companion$Constructor$1`
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import fr.quanenix.franceidentite.core.json.`JsonKt$$ExternalSyntheticLambda2`
import fr.quanenix.franceidentite.core.labels.GeneratedValues
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.components.`TopBarKt$TopBar$5$1`
import fr.quanenix.franceidentite.core.ui.router.`Router$ScreenBuilder`
import fr.quanenix.franceidentite.core.ui.theme.Sizes
import fr.quanenix.franceidentite.core.ui.utils.Compiled
import fr.quanenix.franceidentite.features.email.core.`Email$EmailProvider`
import fr.quanenix.franceidentite.features.email.ui.implementation.edit.`EditScreenKt$$ExternalSyntheticLambda2`
import fr.quanenix.franceidentite.features.pin.unlock.all.core.`Unlock$RequestInterceptor`
import fr.quanenix.franceidentite.features.preactivation.ui.implementation.request.PreActivationRequestViewModel
import fr.quanenix.franceidentite.features.preactivation.ui.implementation.request.`Routes$Email`
import fr.quanenix.franceidentite.features.scan.core.`Scan$Message`
import fr.quanenix.franceidentite.features.scan.ui.implementation.permission.PermissionControllerImplementation
import fr.quanenix.franceidentite.features.transport.core.`Transport$Data`
import kotlin.collections.`MapsKt__MapsKt`
import fr.quanenix.franceidentite.features.nfc.ui.CloseableKt
import kotlin.math.MathKt
import kotlin.text.`StringsKt__AppendableKt`
import com.mivero.tap2check.prover.Request
import okhttp3.internal.http2.`ErrorCode$EnumUnboxingLocalUtility`
import okio.`ByteString$Companion`
import unnamed.`Datamodel$Message$$ExternalSyntheticOutline0`

/**
 * Composable lambdas of several screens, the one to run being selected by [classId].
 */
class DetailScreenLambda(
    val classId: Int,
    val viewModel: Any?
) : (Any?, Any?, Any?) -> Any? {
    /**
     * Follows the Compose lambda shape (scope, composer, changed flags), so each branch must read
     * p1, p2 and p3 in that order and must keep its composer groups balanced.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val companion = `Modifier$Companion`.`$$INSTANCE`
        // Any classId outside 0..3, negative values included, falls through to the else branch.
        when (classId) {
            0 -> {
                // Transport information detail content
                val scope = p1 as ColumnScopeInstance
                val composer = p2 as ComposerImpl
                var changed = (p3 as Number).toInt()
                // In Compose's changed flags the lowest bit forces recomposition and each
                // parameter takes a 3-bit slot. Slot value 2 means the value is unchanged and 4
                // means it changed. When the caller left the scope's slot unknown (bits 1-2
                // clear), the composer compares the scope itself and fills in that slot.
                if ((changed and 6) == 0) {
                    changed = changed or if (!composer.changed(scope)) 2 else 4
                }
                // 0x13 masks bits 0, 1 and 4, and 18 is 0b10010. So the body is skipped only when
                // recomposition is not forced, the scope slot reads "unchanged" and the composer
                // allows skipping. For example, changed = 18 skips, while changed = 19 or changed
                // = 20 redraws.
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val labels: GeneratedValues = Labels.Companion
                    val titleLabel = labels.TransportInformationDescriptionTitle
                    // The group starts and composer.end calls in this branch must stay in this
                    // order; letting them fall out of step corrupts the composition's slot table.
                    composer.startReplaceGroup(-1642994517)
                    val unspecifiedColor: Long = Color.Unspecified
                    val unspecifiedSize: Long = TextUnit.Unspecified
                    val titleLambda = `JsonKt$$ExternalSyntheticLambda2`(22)
                    // This is read through Request.tags and may be null. In that case titleStyle
                    // falls back to the ambient LocalTextStyle, so the heading still gets a style.
                    val titleStyleOverride =
                        (`ByteString$Companion`.getTypography(composer).executorServiceOrNull as Request).tags as TextStyle?
                    val titleText = titleLabel.getValue(composer)
                    val titleModifier = `ErrorCode$EnumUnboxingLocalUtility`.m(
                        companion, titleLabel.id, companion, composer, -289883269
                    )
                    val titleStyle: TextStyle =
                        titleStyleOverride ?: composer.consume(TextKt.LocalTextStyle) as TextStyle
                    composer.end(false)
                    // Each text is drawn with unspecified color and sizes, maxLines Int.MAX_VALUE
                    // and the style resolved just above. The last two arguments are the Compose
                    // default-parameter masks.
                    Compiled.Text__4IGK_g(
                        titleText, titleModifier, unspecifiedColor, unspecifiedSize, null, null, unspecifiedSize,
                        null, unspecifiedSize, 1, true, Int.MAX_VALUE, 0, titleLambda, titleStyle, composer, 0, 16384
                    )
                    composer.end(false)
                    val spacing = Sizes.M
                    // Keeps only the scope's 3-bit slot (0xe = bits 1-3), so Space and TitleValue
                    // get the caller's knowledge about the scope and can skip in the same way.
                    val scopeChanged = changed and 0xe
                    MathKt.Space_rAjV9yQ_2(scope, spacing, composer, scopeChanged, 0)
                    val descriptionLambda = `ErrorCode$EnumUnboxingLocalUtility`.`m$1`(-1642994517, composer)
                    val descriptionLabel = labels.TransportInformationDescription
                    val descriptionText = descriptionLabel.getValue(composer)
                    val descriptionModifier = `ErrorCode$EnumUnboxingLocalUtility`.m(
                        companion, descriptionLabel.id, companion, composer, -289883269
                    )
                    val textStyleLocal: DynamicProvidableCompositionLocal = TextKt.LocalTextStyle
                    val descriptionStyle = composer.consume(textStyleLocal) as TextStyle
                    composer.end(false)
                    Compiled.Text__4IGK_g(
                        descriptionText, descriptionModifier, unspecifiedColor, unspecifiedSize, null, null,
                        unspecifiedSize, null, unspecifiedSize, 1, true, Int.MAX_VALUE, 0, descriptionLambda,
                        descriptionStyle, composer, 0, 16384
                    )
                    composer.end(false)
                    // A Sizes.Huge gap separates the description from the QR code heading, while
                    // Sizes.M is used between the other blocks.
                    MathKt.Space_rAjV9yQ_2(scope, Sizes.Huge, composer, scopeChanged, 0)
                    val qrcodeTitleLambda = `ErrorCode$EnumUnboxingLocalUtility`.`m$1`(-1642994517, composer)
                    val qrcodeStyleOverride =
                        (`ByteString$Companion`.getTypography(composer).executorServiceOrNull as Request).tags as TextStyle?
                    val qrcodeTitleLabel = labels.TransportInformationQrcodeTitle
                    val qrcodeTitleText = qrcodeTitleLabel.getValue(composer)
                    val qrcodeTitleModifier = `ErrorCode$EnumUnboxingLocalUtility`.m(
                        companion, qrcodeTitleLabel.id, companion, composer, -289883269
                    )
                    val qrcodeTitleStyle: TextStyle =
                        qrcodeStyleOverride ?: composer.consume(textStyleLocal) as TextStyle
                    composer.end(false)
                    Compiled.Text__4IGK_g(
                        qrcodeTitleText, qrcodeTitleModifier, unspecifiedColor, unspecifiedSize, null, null,
                        unspecifiedSize, null, unspecifiedSize, 1, true, Int.MAX_VALUE, 0, qrcodeTitleLambda,
                        qrcodeTitleStyle, composer, 0, 16384
                    )
                    composer.end(false)
                    MathKt.Space_rAjV9yQ_2(scope, spacing, composer, scopeChanged, 0)
                    // If information is null, only the three headings and their spacers are drawn
                    // and no rows are emitted.
                    val information: `Transport$Data`? = (viewModel as InformationViewModel).information
                    if (information != null) {
                        CloseableKt.TitleValue(
                            scope, labels.TransportInformationName, information.name, false,
                            composer, scopeChanged, 4
                        )
                        CloseableKt.TitleValue(
                            scope, labels.TransportInformationFirstnames, information.firstnames, false,
                            composer, scopeChanged, 4
                        )
                        val usageName = information.usageName
                        // A non-null usage name with at least one non-whitespace character gives
                        // true. For example, "Martin" yields true, while null or "   " yields
                        // false. Only the birthdate row receives this flag; every other row passes
                        // false.
                        val hasUsageName = !(usageName == null || usageName.isBlank())
                        CloseableKt.TitleValue(
                            scope, labels.TransportInformationBirthdate, information.birthdate, hasUsageName,
                            composer, scopeChanged, 0
                        )
                        CloseableKt.TitleValue(
                            scope, labels.TransportInformationUsageName, information.usageName, false,
                            composer, scopeChanged or 0xc00, 0
                        )
                    }
                }
            }
            1 -> {
                val builder = p1 as `Router$ScreenBuilder`
                val composer = p2 as ComposerImpl
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    // Bit 8 of the builder's slot picks the comparison: when it is clear the
                    // builder is checked with changed(), and when it is set it is checked by
                    // instance with changedInstance().
                    changed = changed or if (
                        if ((changed and 8) == 0) composer.changed(builder) else composer.changedInstance(builder)
                    ) 4 else 2
                }
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(900953219)
                    val interceptor = viewModel as `Unlock$RequestInterceptor`
                    // The cached request lambda is rebuilt when the interceptor instance changed,
                    // or when the builder is known to differ. The builder differs if its slot
                    // already reads 4, or if bit 8 is set and changedInstance reports a new
                    // builder.
                    val invalid = composer.changedInstance(interceptor) or
                        ((changed and 0xe) == 4 || ((changed and 8) != 0 && composer.changedInstance(builder)))
                    var onRequest = composer.rememberedValue()
                    // Composer.Empty marks a slot that has never been written, so on first
                    // composition the lambda is always created and stored.
                    if (invalid || onRequest === `Composer$Companion`.Empty) {
                        onRequest = `EditScreenKt$$ExternalSyntheticLambda2`(interceptor, 29, builder)
                        composer.updateRememberedValue(onRequest)
                    }
                    val request = onRequest as () -> Any?
                    composer.end(false)
                    // Because onRequest is remembered, RequestScreen gets the same lambda instance
                    // across recompositions until one of the invalidation checks above fires.
                    `MapsKt__MapsKt`.RequestScreen(null, request, composer, 0)
                }
            }
            2 -> {
                val builder = p1 as `Router$ScreenBuilder`
                val composer = p2 as ComposerImpl
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or if (
                        !(if ((changed and 8) == 0) composer.changed(builder) else composer.changedInstance(builder))
                    ) 2 else 4
                }
                // Uses the same skip rule as case 0. When the builder is unchanged and skipping is
                // allowed, the provider and its content are not rebuilt.
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The builder's route must be a Routes$Email, or the cast throws. Its
                    // initialize duration and id seed the Email$EmailProvider that is made
                    // available to the wrapped content.
                    AnchoredGroupPath.CompositionLocalProvider(
                        `Email$EmailProvider`.Local.`defaultProvidedValue$runtime_release`(
                            `Email$EmailProvider`(
                                (builder.route as `Routes$Email`).initialize.duration,
                                (builder.route as `Routes$Email`).initialize.id,
                                false
                            )
                        ),
                        ThreadMap_jvmKt.rememberComposableLambda(
                            1868872798,
                            `TopBarKt$TopBar$5$1`(viewModel as PreActivationRequestViewModel, 17, builder),
                            composer
                        ),
                        composer,
                        56
                    )
                }
            }
            3 -> {
                // p1 and p3 are cast only to check their types; neither value is used further in
                // this branch.
                p1 as AnimatedVisibilityScope
                val composer = p2 as ComposerImpl
                p3 as Number
                `StringsKt__AppendableKt`.MessageInsert(viewModel as `Scan$Message`, composer, 0)
            }
            else -> {
                p1 as AnimatedVisibilityScope
                val composer = p2 as ComposerImpl
                p3 as Number
                // The modifier takes the full width and applies Sizes.M as horizontal padding. The
                // vertical padding is left at its default through default mask 2.
                val modifier = OffsetKt.`padding_VpY3zN4$default`(
                    SizeKt.fillMaxWidth(companion, 1.0f), Sizes.M, 0.0f, 2
                )
                val measurePolicy: MeasurePolicy =
                    BoxKt.maybeCachedBoxMeasurePolicy(`Alignment$Companion`.TopStart, false)
                val compoundKeyHash = composer.compoundKeyHash
                val localMap: PersistentCompositionLocalMap = composer.currentCompositionLocalScope()
                val materializedModifier = Actual_jvmKt.materializeModifier(composer, modifier)
                val constructor: `LayoutNode$Companion$Constructor$1` = `ComposeUiNode$Companion`.Constructor
                // Opens a reusable layout node. A new node is created only while inserting; during
                // recomposition the existing node is reused and its properties are updated below.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                AnchoredGroupPath.set_impl(composer, measurePolicy, `ComposeUiNode$Companion`.SetMeasurePolicy)
                AnchoredGroupPath.set_impl(composer, localMap, `ComposeUiNode$Companion`.SetResolvedCompositionLocals)
                val setCompositeKeyHash: `ComposeUiNode$Companion$SetModifier$1` =
                    `ComposeUiNode$Companion`.SetCompositeKeyHash
                // The composite key hash is written on insertion, or when the stored value no
                // longer matches, so an unchanged node does not rewrite it on every recomposition.
                if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                    `Datamodel$Message$$ExternalSyntheticOutline0`.m(
                        compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash
                    )
                }
                AnchoredGroupPath.set_impl(composer, materializedModifier, `ComposeUiNode$Companion`.SetModifier)
                // CameraInsert is emitted as the only child, so it is laid out inside the padded
                // full-width box.
                `StringsKt__AppendableKt`.CameraInsert(viewModel as PermissionControllerImplementation, composer, 0)
                // end(true) closes the node opened by startReusableNode; passing false here would
                // leave the node group unbalanced.
                composer.end(true)
            }
        }
        // Every branch ends here, so invoke always returns Unit whichever classId ran.
        return Unit
    }
}
