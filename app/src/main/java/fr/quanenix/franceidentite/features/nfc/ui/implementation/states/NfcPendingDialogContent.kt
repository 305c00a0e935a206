/*
 * Renders one of three Compose bodies from a single class whose `invoke` takes a composer and
 * change flags, with `classId` choosing the body. The two constructors fill the same four untyped
 * fields with different things. The four-argument one sets `classId` to 0 and stores a
 * `ScrollController` and two `Label`s. The five-argument one stores a `MutableState`, a view model
 * and an accept callback in `scrollController`, `title` and `subtitle`. Body 0 builds a scrolling
 * column with a dismiss button, an illustration, a title and an optional subtitle. The other
 * bodies wait for client info in the state and then show a consent screen.
 */
package fr.quanenix.franceidentite.features.nfc.ui.implementation.states

import fr.quanenix.franceidentite.core.ui.utils.Compiled
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material.IconButtonKt
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer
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
import androidx.core.util.Preconditions
import androidx.lifecycle.ViewModel
import androidx.room.util.StringUtil
import com.google.crypto.tink.subtle.Hex
import fr.quanenix.franceidentite.core.json.JsonKtSharedLambda
import fr.quanenix.franceidentite.core.labels.Label
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.components.ButtonContentLambda
import fr.quanenix.franceidentite.core.ui.components.ButtonTextLambda
import fr.quanenix.franceidentite.core.ui.components.Link
import fr.quanenix.franceidentite.core.ui.components.TopBarSharedLambda
import fr.quanenix.franceidentite.core.ui.components.screens.AttributesSection
import fr.quanenix.franceidentite.core.ui.components.screens.ConsentLink
import fr.quanenix.franceidentite.core.ui.scroll.ScrollController
import fr.quanenix.franceidentite.core.ui.theme.Sizes
import fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.retrieve.consent.DrivingRegistrationConsentViewModel
import fr.quanenix.franceidentite.features.authentication.core.Authentication
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.retrieve.consent.AddLicenseConsentViewModel
import fr.quanenix.franceidentite.features.email.ui.implementation.edit.EditScreenSharedLambda
import kotlin.math.MathKt
import com.mivero.tap2check.prover.Request
import okhttp3.internal.http2.`ErrorCode$EnumUnboxingLocalUtility`
import okio.ByteString
import org.koin.core.instance.ResolutionContext
import unnamed.DatamodelMessageOutline

/** Content of the NFC pending dialog and of the consent screens, selected by [classId]. */
class NfcPendingDialogContent : Function2<ComposerImpl, Int, Unit> {
    /**
     * Picks the branch in `invoke`: 0 is the pending column, 1 is the vehicle registration
     * consent, and any other value is the licence consent.
     */
    val classId: Int
    /**
     * With `classId` 0 this holds a `ScrollController`; otherwise it holds the `MutableState` read
     * for client info. `title` and `subtitle` are likewise reused and are cast per branch in
     * `invoke`.
     */
    val scrollController: Any?
    val title: Any?
    val subtitle: Any?
    val onDismiss: () -> Unit

    /**
     * Used for the consent bodies: the state goes into `scrollController`, the view model into
     * `title` and the accept callback into `subtitle`, so `invoke` casts them back under those
     * field names.
     */
    constructor(
        clientInfoState: MutableState<*>,
        viewModel: ViewModel,
        onAccept: Function1<*, *>,
        onDismiss: () -> Unit,
        classId: Int
    ) {
        this.classId = classId
        this.scrollController = clientInfoState
        this.title = viewModel
        this.subtitle = onAccept
        this.onDismiss = onDismiss
    }

    /**
     * Fixes `classId` to 0, so `invoke` takes the column branch, which casts these fields to
     * `ScrollController` and `Label`.
     */
    constructor(
        scrollController: ScrollController,
        onDismiss: () -> Unit,
        title: Label,
        subtitle: Label?
    ) {
        this.classId = 0
        this.scrollController = scrollController
        this.onDismiss = onDismiss
        this.title = title
        this.subtitle = subtitle
    }

    /**
     * `p1` carries change flags; the low two bits equal to 2 (for example `p1` = 2 or 6) together
     * with a skipping composer mean nothing changed, so the whole group is skipped.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: ComposerImpl, p1: Int) {
        // Sentinel that `rememberedValue` returns when nothing has been stored yet; the consent
        // branches compare against it to build their accept callback on first composition.
        val empty = Composer.Empty
        when (classId) {
            0 -> {
                if ((p1 and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val companion = Modifier.Companion
                    val modifier = Preconditions.scrollController(companion, scrollController as ScrollController)
                    val spacing = Sizes.M
                    // Adds `Sizes.M` padding on every side to the scroll modifier, then passes the
                    // result through `OffsetKt.height`; this becomes the column node's modifier.
                    val columnModifier = OffsetKt.height(OffsetKt.padding_3ABfNKs(modifier, spacing))
                    // Children are stacked from the top and aligned to the start edge.
                    val measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val compoundKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalScope()
                    val materializedModifier = Actual_jvmKt.materializeModifier(composer, columnModifier)
                    val constructor = ComposeUiNode.Constructor
                    // Opens the layout node that is closed by `end(true)` at the bottom of this
                    // branch; a new node is created on first insertion and the existing one is
                    // reused afterwards.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Compiled.set_impl(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Compiled.set_impl(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The composite key hash is written only on insertion or when the remembered
                    // hash differs, which avoids a redundant update on every recomposition.
                    if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                        DatamodelMessageOutline.updateCompositeKeyHash(
                            compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash
                        )
                    }
                    Compiled.set_impl(composer, materializedModifier, ComposeUiNode.SetModifier)
                    val columnScope = ColumnScopeInstance
                    // Pressing the icon runs `onDismiss` directly.
                    IconButtonKt.IconButton(onDismiss, null, false, NfcPendingDialogSingletons.dismissIcon, composer, 24576, 14)
                    // The illustration is forced to 180 by 208, whatever size the column offers.
                    Link.illustrations.NfcWaiting(SizeKt.requiredSize_VpY3zN4(companion, 180f, 208f), composer, 6)
                    MathKt.Space_rAjV9yQ_2(columnScope, spacing, composer, 6, 0)
                    // Wraps the title text; this group is closed right after `Text__4IGK_g`,
                    // before the subtitle group opens.
                    composer.startReplaceGroup(-1642994517)
                    val unspecifiedColor = Color.Unspecified
                    val unspecifiedSize = TextUnit.Unspecified
                    val onTextLayout = JsonKtSharedLambda(22)
                    // The title fills the width, takes weight 1.0 of the column's free height, and
                    // gets `spacing` as horizontal padding with no vertical padding.
                    val titleModifier = OffsetKt.`padding_VpY3zN4$default`(
                        ColumnScopeInstance.`weight$default`(
                            columnScope,
                            SizeKt.fillMaxWidth(companion, 1.0f),
                            1.0f
                        ),
                        spacing,
                        0.0f,
                        2
                    )
                    val textAlign = TextAlign.Center
                    // This style comes from the typography object; when it is null, the
                    // `LocalTextStyle` of the current composition is used instead.
                    val headers = (ByteString.Companion.getTypography(composer).executorServiceOrNull as Request)
                        .headers as TextStyle?
                    val label = title as Label
                    val value = label.getValue(0, composer) as String
                    // The id modifier for the label comes first and the layout modifier is chained
                    // after it.
                    val titleTextModifier = Hex.id(companion, label.id).then(titleModifier)
                    // The possible `LocalTextStyle` read sits in its own replace group, which is
                    // closed at once so the group layout is the same whether or not the fallback
                    // runs.
                    composer.startReplaceGroup(-289883269)
                    val style = headers ?: composer.consume(LocalTextStyle) as TextStyle
                    composer.end(false)
                    // The text is centred, soft-wraps and has no line limit (`Int.MAX_VALUE`).
                    Compiled.Text__4IGK_g(
                        value, titleTextModifier, unspecifiedColor, unspecifiedSize, null, null, unspecifiedSize,
                        textAlign, unspecifiedSize, 1, true, Int.MAX_VALUE, 0, onTextLayout, style, composer, 0, 16384
                    )
                    composer.end(false)
                    // This group is opened and closed even when there is no subtitle, so the slot
                    // layout does not depend on whether a subtitle exists.
                    composer.startReplaceGroup(868766536)
                    val subtitleLabel = subtitle as Label?
                    if (subtitleLabel != null) {
                        // A `spacing` gap separates the title from the subtitle; with a null
                        // subtitle neither the gap nor the text is emitted.
                        MathKt.Space_rAjV9yQ_2(columnScope, spacing, composer, 6, 0)
                        val subtitleOnTextLayout = `ErrorCode$EnumUnboxingLocalUtility`.`m$1`(-1642994517, composer)
                        val subtitleModifier = OffsetKt.`padding_VpY3zN4$default`(
                            ColumnScopeInstance.`weight$default`(
                                columnScope,
                                SizeKt.fillMaxWidth(companion, 1.0f),
                                1.0f
                            ),
                            spacing,
                            0.0f,
                            2
                        )
                        val subtitleAlign = TextAlign.Center
                        // Uses the typography's body-style field, with the same `LocalTextStyle`
                        // fallback as the title.
                        val body = (ByteString.Companion.getTypography(composer).readyAsyncCalls as ResolutionContext)
                            .clazz as TextStyle?
                        val subtitleValue = subtitleLabel.getValue(0, composer) as String
                        val subtitleTextModifier = Hex.id(companion, subtitleLabel.id).then(subtitleModifier)
                        composer.startReplaceGroup(-289883269)
                        val subtitleStyle = body ?: composer.consume(LocalTextStyle) as TextStyle
                        composer.end(false)
                        Compiled.Text__4IGK_g(
                            subtitleValue, subtitleTextModifier, unspecifiedColor, unspecifiedSize, null, null,
                            unspecifiedSize, subtitleAlign, unspecifiedSize, 1, true, Int.MAX_VALUE, 0,
                            subtitleOnTextLayout, subtitleStyle, composer, 0, 16384
                        )
                        composer.end(false)
                    }
                    composer.end(false)
                    // Closes the layout node opened by `startReusableNode`.
                    composer.end(true)
                }
            }
            1 -> {
                if ((p1 and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Nothing is composed until the state holds client info; reading `.value` here
                    // makes the body recompose when the state changes.
                    val clientInfo = (scrollController as MutableState<*>).value as Authentication.OpenId.ClientInfo?
                    if (clientInfo != null) {
                        val labels = Labels.Companion
                        val consentTitle = labels.VehicleRegistrationCertificateConsentTitle
                        // The consent header is a remembered composable lambda built around the
                        // client info.
                        val header = ThreadMap_jvmKt.rememberComposableLambda(
                            1152139998,
                            ButtonContentLambda(4, clientInfo),
                            composer
                        )
                        composer.startReplaceGroup(-1347297184)
                        // Wraps each attribute in its own remembered composable; an empty
                        // attribute list gives a section with no lines.
                        val attributeLines = clientInfo.attributes.map { attribute ->
                            ThreadMap_jvmKt.rememberComposableLambda(
                                -1767298001,
                                ButtonTextLambda(attribute, 3),
                                composer
                            )
                        }
                        composer.end(false)
                        val sections = listOf(AttributesSection(attributeLines))
                        val model = title as DrivingRegistrationConsentViewModel
                        // The link shows the "more information" and link labels and targets the
                        // view model's `policyUrl`.
                        val link = ConsentLink(
                            labels.VehicleRegistrationCertificateConsentMoreInformation,
                            labels.VehicleRegistrationCertificateConsentLink,
                            model.policyUrl
                        )
                        composer.startReplaceGroup(50958622)
                        val onAcceptAction = subtitle as Function1<*, *>
                        // The accept callback is rebuilt only when `onAcceptAction` or the view
                        // model instance changed, or on first use; otherwise the same instance is
                        // passed to `Consent` on every recomposition.
                        val invalid = composer.changed(onAcceptAction) or composer.changedInstance(model)
                        var remembered = composer.rememberedValue()
                        if (invalid || remembered === empty) {
                            remembered = TopBarSharedLambda(onAcceptAction, 5, model)
                            composer.updateRememberedValue(remembered)
                        }
                        val onAccept = remembered as Function0<*>
                        composer.end(false)
                        // The refuse button is wired to `onDismiss`, and the accept button to the
                        // remembered callback.
                        Compiled.Consent(
                            consentTitle, header, labels.VehicleRegistrationCertificateConsentBody, sections,
                            clientInfo.sessionDate, link, labels.VehicleRegistrationCertificateConsentButtonAccept,
                            onAccept, labels.VehicleRegistrationCertificateConsentButtonRefuse, onDismiss,
                            composer, 2130304, 0, 0
                        )
                    }
                }
            }
            else -> {
                if ((3 and p1) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val clientInfo = (scrollController as MutableState<*>).value as Authentication.OpenId.ClientInfo?
                    if (clientInfo != null) {
                        // In this branch `title` holds the licence consent view model, and
                        // `subtitle` holds the accept action.
                        val model = title as AddLicenseConsentViewModel
                        composer.startReplaceGroup(-1969769450)
                        val onAcceptAction = subtitle as Function1<*, *>
                        // Same remember rule as the registration branch: a new callback is created
                        // only when the action or the model changed.
                        val invalid = composer.changed(onAcceptAction) or composer.changedInstance(model)
                        var remembered = composer.rememberedValue()
                        if (invalid || remembered === empty) {
                            remembered = EditScreenSharedLambda(onAcceptAction, 8, model)
                            composer.updateRememberedValue(remembered)
                        }
                        val onAccept = remembered as Function0<*>
                        composer.end(false)
                        // Hands the service, attributes, session date and policy URL to
                        // `AttributesScreen`, with the remembered accept callback and `onDismiss`
                        // for refusal.
                        StringUtil.AttributesScreen(
                            clientInfo.service, clientInfo.attributes, clientInfo.sessionDate, model.policyUrl,
                            onAccept, onDismiss, composer, 0
                        )
                    }
                }
            }
        }
    }
}
