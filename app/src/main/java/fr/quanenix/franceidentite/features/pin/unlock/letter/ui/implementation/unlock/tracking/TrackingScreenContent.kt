/*
 * Draws the body of the PIN-letter tracking screen; the class is a column-scope composable lambda
 * whose constructor fields are all of its inputs. invoke wraps everything in Link.LOADING.Content,
 * which is flagged as loading while sendingId is null, and builds a full-size column node by hand.
 * Inside, the sections come in a fixed order: an expiry notice for the Expired status only, then
 * the TrackingList with a remembered status lambda, then the returned-letter block for the two
 * back-to-sender statuses, and last at most one hint text. Each startReplaceGroup is paired with
 * an end, so the group tree keeps the same shape across recompositions.
 */
package fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.unlock.tracking

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material.Colors
import androidx.compose.material.ColorsKt
import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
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
import androidx.room.util.StringUtil
import com.google.crypto.tink.subtle.Hex
import fr.quanenix.franceidentite.core.json.JsonKtLambda
import fr.quanenix.franceidentite.core.labels.Label
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.labels.implementation.DefaultData
import fr.quanenix.franceidentite.core.ui.components.Link
import fr.quanenix.franceidentite.core.ui.components.Pictogram
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes
import fr.quanenix.franceidentite.features.pin.unlock.agent.ui.ScreenKtLambda
import fr.quanenix.franceidentite.features.pin.unlock.all.core.Unlock
import kotlin.math.MathKt
import okhttp3.Cookie
import okio.ByteString
import unnamed.DatamodelMessageOutline

// Body of the tracking screen: expiry notice, tracking history, returned-letter address
// and the hints about scanning or making a new request.
class TrackingScreenContent(
    val errorStatus: Unlock.PinRequest.ErrorStatus,
    val address: Unlock.PinRequest.SendingAddress?,
    val sendingStatus: Unlock.PinRequest.SendingStatus,
    val sendingId: String?,
    val expirationDate: String,
    val newAllowedDate: String,
    val history: List<Unlock.PinRequest.SendingStatus>,
    val openTrackingUrl: () -> Unit,
    val isScanAllowed: Boolean,
    val isNewAllowed: Boolean,
) : Function3<ColumnScopeInstance, ComposerImpl, Int, Unit> {
    /**
     * Called by Compose with the column scope, the current composer and the change flags for this
     * call; the scope parameter itself is not read, and the nested column uses
     * ColumnScopeInstance.INSTANCE instead.
     */
    override fun invoke(
        scope: ColumnScopeInstance,
        screenComposer: ComposerImpl,
        screenChanged: Int,
    ) {
        // When the flags report no change and the composer is skipping, the whole body is skipped
        // and the previous output is kept; otherwise everything below is composed again.
        if ((screenChanged and 0x11) == 16 && screenComposer.skipping) {
            screenComposer.skipToGroupEnd()
        } else {
            // Adds 28 of top padding to the loading container and leaves the other sides at their
            // defaults.
            val paddingModifier = OffsetKt.`padding_qDBjuR0$default`(Modifier.Companion, 0.0f, 28f, 0.0f, 0.0f, 13)
            // The screen counts as loading until a sending id exists, so a request that has not
            // yet been dispatched shows the loading state instead of tracking details.
            val isLoading = sendingId == null
            // The content lambda is wrapped with rememberComposableLambda under a fixed key so the
            // same lambda instance survives recompositions of the outer scope.
            Link.LOADING.Content(
                isLoading,
                paddingModifier,
                ThreadMap_jvmKt.rememberComposableLambda(
                    -52253278,
                    { composer: ComposerImpl, changed: Int ->
                        if ((changed and 3) == 2 && composer.skipping) {
                            composer.skipToGroupEnd()
                        } else {
                            // companion is the plain Modifier used later as the base for both hint
                            // texts.
                            val companion = Modifier.Companion
                            val fillModifier = SizeKt.FillWholeMaxSize
                            // The column stacks its children from the top and aligns them to the
                            // start edge.
                            val measurePolicy = ColumnKt.columnMeasurePolicy(
                                Arrangement.Top,
                                Alignment.Companion.Start,
                                composer,
                                0,
                            )
                            // The key hash and the local scope are read before the node starts,
                            // because the setters below copy them onto that node.
                            val compoundKeyHash = composer.compoundKeyHash
                            val localMap = composer.currentCompositionLocalScope()
                            val materializedModifier = Actual_jvmKt.materializeModifier(composer, fillModifier)
                            val constructor = ComposeUiNode.Companion.Constructor
                            // On first composition a new UI node is created; on later passes the
                            // existing node is reused, so the setters below only update it.
                            composer.startReusableNode()
                            if (composer.inserting) {
                                composer.createNode(constructor)
                            } else {
                                composer.useNode()
                            }
                            // The measure policy and the resolved composition locals are applied
                            // to the node before its modifier, and this happens on every pass.
                            Compiled.set_impl(composer, measurePolicy, ComposeUiNode.Companion.SetMeasurePolicy)
                            Compiled.set_impl(
                                composer,
                                localMap,
                                ComposeUiNode.Companion.SetResolvedCompositionLocals,
                            )
                            val setCompositeKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash
                            // The composite key hash is written only when the node is new or the
                            // remembered hash differs from the current one, which avoids a write
                            // on every recomposition.
                            if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                                DatamodelMessageOutline.updateCompositeKeyHash(
                                    compoundKeyHash,
                                    composer,
                                    compoundKeyHash,
                                    setCompositeKeyHash,
                                )
                            }
                            Compiled.set_impl(composer, materializedModifier, ComposeUiNode.Companion.SetModifier)
                            val columnScope = ColumnScopeInstance.INSTANCE

                            // Expiry section, shown only when errorStatus is Expired; the replace
                            // group is opened either way so that toggling the status swaps the
                            // content cleanly.
                            composer.startReplaceGroup(-1284493118)
                            val expired = Unlock.PinRequest.ErrorStatus.Expired
                            val status = errorStatus
                            if (status == expired) {
                                val label = Labels.Companion.ResetPinMailTrackingCodeExpired
                                // The value label's id is the main label's id with ".value"
                                // appended, filled with expirationDate; for example an id "a"
                                // becomes "a.value".
                                val valueLabel = Label.List(label.id + ".value", expirationDate)
                                val errorStrong =
                                    (ByteString.Companion.getColors(composer).error as DesignSystem.Colors.Info).strong
                                // The notification takes its background from the Material theme's
                                // background and its accents from the design system's strong error
                                // colour; errorLight is that same colour at 0.2 alpha.
                                val background =
                                    (composer.consume(ColorsKt.LocalColors) as Colors).getBackground_0d7_KjU()
                                val errorLight = Color.`copy_wmQWz5c$default`(
                                    (ByteString.Companion.getColors(composer).error as DesignSystem.Colors.Info).strong,
                                    0.2f,
                                )
                                val errorStrong1 =
                                    (ByteString.Companion.getColors(composer).error as DesignSystem.Colors.Info).strong
                                StringUtil.Notification_gwxkf1A(
                                    label,
                                    valueLabel,
                                    false,
                                    true,
                                    false,
                                    Color(background),
                                    Color(errorStrong),
                                    0,
                                    24f,
                                    Color(errorLight),
                                    Color(errorStrong1),
                                    null,
                                    composer,
                                    805330944,
                                )
                                // A 58-high spacer separates the expiry notice from the tracking
                                // list; it is only added when the notice itself is shown.
                                MathKt.Space_rAjV9yQ_2(columnScope, 58f, composer, 54, 0)
                            }
                            composer.end(false)

                            // notExpired is passed to TrackingList for every status, including the
                            // statuses that trigger the returned-letter block.
                            val notExpired = status != expired
                            composer.startReplaceGroup(-1284461970)
                            // changed is evaluated for each input with a non-short-circuiting or,
                            // so every input is checked and recorded before the decision is made.
                            val invalid = composer.changed(sendingStatus) or composer.changed(status)
                            val trackingUrl = openTrackingUrl
                            val invalidWithUrl = invalid or composer.changed(trackingUrl)
                            var remembered = composer.rememberedValue()
                            // A new ScreenKtLambda is built only when sendingStatus, the error
                            // status or the URL callback has changed, or when nothing has been
                            // remembered yet; otherwise the stored instance is reused, so
                            // TrackingList receives a stable lambda.
                            if (invalidWithUrl || remembered == Composer.Companion.Empty) {
                                remembered = ScreenKtLambda(sendingStatus, status, trackingUrl)
                                composer.updateRememberedValue(remembered)
                            }
                            val trackingContent = remembered as Function2<*, *, *>
                            composer.end(false)
                            // TrackingList gets the sending id, the not-expired flag, the full
                            // history and the remembered lambda; it is composed whatever the
                            // status is.
                            Cookie.Companion.TrackingList(sendingId, notExpired, history, trackingContent, composer, 0)

                            composer.startReplaceGroup(-1284434878)
                            // The returned-letter block is shown only for the two back-to-sender
                            // statuses and is framed by a divider at its start and another at its
                            // end.
                            if (sendingStatus == Unlock.PinRequest.SendingStatus.BackToSenderUnknownAddress ||
                                sendingStatus == Unlock.PinRequest.SendingStatus.BackToSenderUnknownRecipient
                            ) {
                                Compiled.Divider_oMI9zvI(null, 0L, 0.0f, 0.0f, composer, 0, 15)
                                composer.startReplaceGroup(-1284430376)
                                val recipientAddress = address
                                // Without an address, the dividers, the spacer and any
                                // unknown-recipient notice still appear, but no address card.
                                if (recipientAddress != null) {
                                    composer.startReplaceGroup(-1170767566)
                                    // Male and Female map to their own labels; every other gender
                                    // value falls through to the not-specified label. Each branch
                                    // opens its own group so that switching the gender replaces
                                    // the label read.
                                    val gender = when (recipientAddress.gender) {
                                        Unlock.PinRequest.Gender.Male -> {
                                            composer.startReplaceGroup(279439308)
                                            val value = Labels.Companion.GenderMale.getValue(composer)
                                            composer.end(false)
                                            value
                                        }
                                        Unlock.PinRequest.Gender.Female -> {
                                            composer.startReplaceGroup(279441164)
                                            val value = Labels.Companion.GenderFemale.getValue(composer)
                                            composer.end(false)
                                            value
                                        }
                                        else -> {
                                            composer.startReplaceGroup(279442572)
                                            val value = Labels.Companion.GenderNotSpecified.getValue(composer)
                                            composer.end(false)
                                            value
                                        }
                                    }
                                    composer.end(false)
                                    // The address card is padded XXL at the start and S at the top
                                    // and bottom; the end side keeps its default.
                                    val paddingValues = OffsetKt.`PaddingValues_a9UjIt4$default`(
                                        Sizes.XXL,
                                        Sizes.S,
                                        0.0f,
                                        Sizes.S,
                                        4,
                                    )
                                    StringUtil.AddressComponent(
                                        recipientAddress.firstname,
                                        recipientAddress.lastname,
                                        gender,
                                        recipientAddress.street,
                                        recipientAddress.zipCode,
                                        recipientAddress.city,
                                        recipientAddress.additionalInfo,
                                        paddingValues,
                                        composer,
                                        0,
                                    )
                                }
                                composer.end(false)
                                composer.startReplaceGroup(-1284410254)
                                // The wrong-address notice appears only for UnknownRecipient;
                                // UnknownAddress shows the address card without it.
                                if (sendingStatus == Unlock.PinRequest.SendingStatus.BackToSenderUnknownRecipient) {
                                    val label = Labels.Companion.ResetPinMailTrackingWrongAddress
                                    val pictogram = Pictogram.Information
                                    Compiled.Insert_NpZTi58(
                                        null,
                                        null,
                                        label,
                                        null,
                                        (ByteString.Companion.getColors(composer).info as DesignSystem.Colors.Info).lighter,
                                        pictogram,
                                        null,
                                        null,
                                        composer,
                                        196608,
                                        203,
                                    )
                                }
                                composer.end(false)
                                // An S-high spacer comes before the closing divider so that the
                                // block does not end flush against the line.
                                MathKt.Space_rAjV9yQ_2(columnScope, Sizes.S, composer, 6, 0)
                                Compiled.Divider_oMI9zvI(null, 0L, 0.0f, 0.0f, composer, 0, 15)
                            }
                            composer.end(false)

                            // The scan hint needs three things: scanning is allowed, the sending
                            // status priority is below 3 and the error status is None. For
                            // example, priority 2 with status None shows the hint, while priority
                            // 3 does not.
                            if (isScanAllowed &&
                                (sendingStatus.priority < 3 && status == Unlock.PinRequest.ErrorStatus.None)
                            ) {
                                composer.startReplaceGroup(-1161451883)
                                val label = Labels.Companion.ResetPinMailTrackingScanAllowed
                                // The nested groups around the text mirror the label-text helper's
                                // layout; both hint branches use the same styling.
                                composer.startReplaceGroup(-1642994517)
                                val color = Color.Unspecified
                                val unspecified = TextUnit.Unspecified
                                val onTextLayout = JsonKtLambda(22)
                                val widthModifier = SizeKt.fillMaxWidth(companion, 1.0f)
                                val align = TextAlign(3)
                                val value = label.getValue(composer)
                                // The text modifier is tagged with the label id first and then
                                // made to fill the full width, so the id stays on the text
                                // element.
                                val textModifier = Hex.id(companion, label.id).then(widthModifier)
                                composer.startReplaceGroup(-289883269)
                                val style = composer.consume(TextKt.LocalTextStyle) as TextStyle
                                composer.end(false)
                                // The text is wrapped with softWrap true, has no line limit and
                                // uses the style read from LocalTextStyle just above.
                                Compiled.Text__4IGK_g(
                                    value,
                                    textModifier,
                                    color,
                                    unspecified,
                                    null,
                                    null,
                                    unspecified,
                                    align,
                                    unspecified,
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
                                composer.end(false)
                                composer.end(false)
                            } else if (!isNewAllowed &&
                                (status == Unlock.PinRequest.ErrorStatus.SenderRejected ||
                                    status == Unlock.PinRequest.ErrorStatus.SenderExpired)
                            ) {
                                composer.startReplaceGroup(-1161117734)
                                val label = Labels.Companion.ResetPinMailTrackingRemakeRequestDate
                                val formatArgs = arrayOf<Any?>(newAllowedDate)
                                val id = label.id
                                composer.startReplaceGroup(-1642994517)
                                val color = Color.Unspecified
                                val unspecified = TextUnit.Unspecified
                                val onTextLayout = JsonKtLambda(22)
                                val widthModifier = SizeKt.fillMaxWidth(companion, 1.0f)
                                val align = TextAlign(3)
                                composer.startReplaceGroup(1609529532)
                                // The raw label text is looked up in the DefaultData from
                                // Labels.Local and then filled with newAllowedDate as its only
                                // format argument.
                                val data = composer.consume(Labels.Companion.Local) as DefaultData
                                val text = MathUtils.fill(label.from(data) as String, formatArgs)
                                composer.end(false)
                                val textModifier = Hex.id(companion, id).then(widthModifier)
                                composer.startReplaceGroup(-289883269)
                                val style = composer.consume(TextKt.LocalTextStyle) as TextStyle
                                composer.end(false)
                                Compiled.Text__4IGK_g(
                                    text,
                                    textModifier,
                                    color,
                                    unspecified,
                                    null,
                                    null,
                                    unspecified,
                                    align,
                                    unspecified,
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
                                composer.end(false)
                                composer.end(false)
                            } else {
                                // When neither hint applies, an empty group with its own key is
                                // still opened and closed, so moving between the three cases
                                // always replaces the previous group.
                                composer.startReplaceGroup(-1160880367)
                                composer.end(false)
                            }
                            // end(true) closes the reusable column node opened by
                            // startReusableNode, after all of its children have been emitted.
                            composer.end(true)
                        }
                    },
                    screenComposer,
                ),
                screenComposer,
                432,
                0,
            )
        }
    }
}
