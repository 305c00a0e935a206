/*
 * Lays out the troubleshooting body of the unlock-letter tracking help as a column. It shows a
 * scan title and button, an optional validity line and a section for requesting a new letter.
 * After those come an optional attempts or new-date insert, links to the FAQ and contact, and an
 * animated support email. TrackingHelpScreenBody captures every value and callback as fields and
 * reads them only while invoke composes. Each conditional part opens its own replace group, and
 * some group keys also pass through the ErrorCode$EnumUnboxingLocalUtility helpers, so edits must
 * keep every start and end call in its current order.
 */
package fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.unlock.help

import androidx.compose.animation.AnimatedContentKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.material.ButtonKt
import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.DynamicProvidableCompositionLocal
import androidx.compose.runtime.NeverEqualPolicy
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.ThreadMap_jvmKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.core.app.NavUtils
import androidx.core.math.MathUtils
import fr.quanenix.franceidentite.core.ui.utils.Compiled
import androidx.navigation.NavOptionsBuilderKt
import com.google.crypto.tink.subtle.Hex
import fr.quanenix.franceidentite.R
import fr.quanenix.franceidentite.core.json.`JsonKt$$ExternalSyntheticLambda2`
import fr.quanenix.franceidentite.core.labels.GeneratedValues
import fr.quanenix.franceidentite.core.labels.Label
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.labels.implementation.DefaultData
import fr.quanenix.franceidentite.core.ui.components.`InputKt$Input$1`
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes
import fr.quanenix.franceidentite.features.home.ui.implementation.`WalletHomeScreenKt$$ExternalSyntheticLambda0`
import fr.quanenix.franceidentite.features.pin.unlock.letter.core.Letter.AttemptsStatus
import kotlin.Function0
import kotlin.Function3
import kotlin.Unit
import fr.quanenix.franceidentite.features.main.ui.UnsignedKt
import kotlin.math.MathKt
import okhttp3.internal.http2.`ErrorCode$EnumUnboxingLocalUtility`
import okio.ByteString

/**
 * The four callbacks are never called here. onUnlockPin and onResetRequest go straight to buttons,
 * while onFaq and onContact are wrapped in remembered click lambdas for the links.
 */
public class TrackingHelpScreenBody(
    @JvmField public val onUnlockPin: Function0<Unit>,
    @JvmField public val expirationDate: String?,
    @JvmField public val enabled: Boolean,
    @JvmField public val onResetRequest: Function0<Unit>,
    @JvmField public val isNewAllowed: Boolean?,
    @JvmField public val status: AttemptsStatus?,
    @JvmField public val newAllowedDate: String?,
    @JvmField public val onFaq: Function0<Unit>,
    @JvmField public val onContact: Function0<Unit>,
    @JvmField public val showSupportEmailAddress: Boolean,
    @JvmField public val supportEmailAddress: String?,
) : Function3<ColumnScopeInstance, ComposerImpl, Int, Unit> {

    public override fun invoke(columnScope: ColumnScopeInstance, composer: ComposerImpl, changed: Int) {
        // Same rule as other column lambdas: if bits 1-2 of changed are clear, composer.changed on
        // the scope decides between 4 (changed) and 2 (unchanged).
        val dirty: Int = if ((changed and 6) == 0) changed or (if (composer.changed(columnScope)) 4 else 2) else changed
        // Recomposition is skipped only when the masked bits equal 18 and the composer allows
        // skipping. A bare 2 from the step above does not meet that, so the body runs.
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Every label comes from Labels.Companion viewed as GeneratedValues. Most are resolved
            // through the composer with getValue.
            val values: GeneratedValues = Labels.Companion
            val scanTitle: Label.List = values.ResetPinMailTrackingTroubleshootingScanTitle
            composer.startReplaceGroup(-1642994517)
            val modifier = Modifier.Companion
            val unspecifiedColor = Color.Unspecified
            val unspecifiedTextUnit = TextUnit.Unspecified
            val scanTitleLayout = `JsonKt$$ExternalSyntheticLambda2`(22)
            val boldWeight: FontWeight = FontWeight.Bold
            val scanTitleText: String = scanTitle.getValue(composer)
            val scanTitleModifier: Modifier =
                `ErrorCode$EnumUnboxingLocalUtility`.m(modifier, scanTitle.id, modifier, composer, -289883269)
            val localTextStyle: DynamicProvidableCompositionLocal = TextKt.LocalTextStyle
            // Reads the ambient TextStyle, so the title keeps the surrounding style. Colour and
            // sizes stay unspecified, and only the weight is forced to bold.
            val scanTitleStyle: TextStyle = composer.consume(localTextStyle) as TextStyle
            composer.end(false)
            Compiled.Text__4IGK_g(
                scanTitleText, scanTitleModifier, unspecifiedColor, unspecifiedTextUnit, null, boldWeight,
                unspecifiedTextUnit, null, unspecifiedTextUnit, 1, true, Int.MAX_VALUE, 0, scanTitleLayout,
                scanTitleStyle, composer, 0, 16384,
            )
            // Together with the end above, this closes both the group opened explicitly and the
            // one whose key is passed to the helper call that builds the title modifier.
            composer.end(false)
            // smallSpacing sets the vertical padding of the scan button. It is also the size given
            // to each Space call except the one after the FAQ link, which uses Sizes.XS.
            val smallSpacing: Float = Sizes.S
            // Adds Sizes.S above and below the scan button and no horizontal padding.
            val scanActionModifier: Modifier = OffsetKt.`padding_VpY3zN4$default`(modifier, 0.0f, smallSpacing, 1)
            Compiled.Button(
                values.ResetPinMailTrackingTroubleshootingScanAction, scanActionModifier, null, true, true, false,
                null, null, null, null, null, false, this.onUnlockPin, composer, 27648, 0, 4068,
            )

            // Validity of the unlock letter, shown only when its expiration date is known
            composer.startReplaceGroup(-2016156949)
            val expiration: String? = this.expirationDate
            if (expiration != null) {
                val formatArgs: Array<Any?> = arrayOf(expiration)
                val validity: Label = values.ResetPinMailTrackingTroubleshootingValidity
                val textId: String = validity.id
                composer.startReplaceGroup(-1642994517)
                val validityLayout = `ErrorCode$EnumUnboxingLocalUtility`.m_2(1609529532, composer)
                val labelsData: DefaultData = composer.consume(Labels.Companion.Local) as DefaultData
                // Unlike the titles, this label is filled by hand from the Labels.Companion.Local
                // data. The expiration date is its only format argument.
                val validityText: String = MathUtils.fill(validity.from(labelsData) as String, formatArgs)
                composer.end(false)
                val validityModifier: Modifier = Hex.id(modifier, textId).then(modifier)
                // Opened explicitly here with the same key the title helpers receive, so the
                // validity text follows the same group layout as the titles.
                composer.startReplaceGroup(-289883269)
                val validityStyle: TextStyle = composer.consume(localTextStyle) as TextStyle
                composer.end(false)
                Compiled.Text__4IGK_g(
                    validityText, validityModifier, unspecifiedColor, unspecifiedTextUnit, null, null,
                    unspecifiedTextUnit, null, unspecifiedTextUnit, 1, true, Int.MAX_VALUE, 0, validityLayout,
                    validityStyle, composer, 0, 16384,
                )
                composer.end(false)
            }
            // Closes the validity group whether the date was present or not, so both cases leave
            // the same outer group.
            composer.end(false)

            // XL padding sits above and below each of the two dividers that split the scan,
            // request and links sections.
            val largeSpacing: Float = Sizes.XL
            Compiled.Divider_oMI9zvI(
                OffsetKt.`padding_VpY3zN4$default`(modifier, 0.0f, largeSpacing, 1), 0L, 0.0f, 0.0f, composer, 0, 14,
            )

            composer.startReplaceGroup(-1642994517)
            val allowTitleLayout = `JsonKt$$ExternalSyntheticLambda2`(22)
            // Title is greyed out when a new letter cannot be requested
            composer.startReplaceGroup(-42197280)
            // Color.Unspecified leaves the colour to the ambient style. Only the disabled case
            // reads the theme's grey palette, inside its own group.
            val allowTitleColor = if (this.enabled) {
                unspecifiedColor
            } else {
                (ByteString.Companion.getColors(composer).grey as DesignSystem.Colors.Grey).soft
            }
            composer.end(false)
            val allowTitle: Label.List = values.ResetPinMailTrackingTroubleshootingAllowTitle
            val allowTitleText: String = allowTitle.getValue(composer)
            val allowTitleModifier: Modifier =
                `ErrorCode$EnumUnboxingLocalUtility`.m(modifier, allowTitle.id, modifier, composer, -289883269)
            val allowTitleStyle: TextStyle = composer.consume(localTextStyle) as TextStyle
            composer.end(false)
            Compiled.Text__4IGK_g(
                allowTitleText, allowTitleModifier, allowTitleColor, unspecifiedTextUnit, null, boldWeight,
                unspecifiedTextUnit, null, unspecifiedTextUnit, 1, true, Int.MAX_VALUE, 0, allowTitleLayout,
                allowTitleStyle, composer, 0, 16384,
            )
            composer.end(false)
            // Carries the scope's change state to each Space call and to AnimatedVisibility.
            val scopeChanged: Int = dirty and 0xe
            MathKt.Space_rAjV9yQ_2(columnScope, smallSpacing, composer, scopeChanged, 0)
            val allowAction: Label.List = values.ResetPinMailTrackingTroubleshootingAllowAction
            // enabled is passed as two Button arguments, so both flags follow the same value that
            // greys the title above.
            val actionEnabled: Boolean = this.enabled
            Compiled.Button(
                allowAction, null, null, actionEnabled, true, actionEnabled, null, null, null, null, null, false,
                this.onResetRequest, composer, 24576, 0, 4038,
            )

            // Remaining attempts when few are left, otherwise the date a new letter may be requested
            val newAllowed: Boolean? = this.isNewAllowed
            // Also gets the status while the condition is tested, so the attempts insert receives
            // the exact value that passed the null and count checks.
            val attemptsStatus: AttemptsStatus?
            if (newAllowed == true && this.status.also { attemptsStatus = it } != null && attemptsStatus!!.leftAttempts <= 2) {
                composer.startReplaceGroup(1924429191)
                MathKt.Space_rAjV9yQ_2(columnScope, smallSpacing, composer, scopeChanged, 0)
                UnsignedKt.AttemptsInsert(attemptsStatus, composer, 6)
                composer.end(false)
            } else if (newAllowed != true) {
                val newDate: String? = this.newAllowedDate
                if (newDate != null) {
                    composer.startReplaceGroup(1924567823)
                    MathKt.Space_rAjV9yQ_2(columnScope, smallSpacing, composer, scopeChanged, 0)
                    UnsignedKt.NewDateInsert(newDate, composer, 6)
                    composer.end(false)
                } else {
                    // Both fallbacks open and close an empty group with the same key, marking the
                    // "nothing shown" outcome the same way however it was reached.
                    composer.startReplaceGroup(1924668728)
                    composer.end(false)
                }
            } else {
                composer.startReplaceGroup(1924668728)
                composer.end(false)
            }

            Compiled.Divider_oMI9zvI(
                OffsetKt.`padding_VpY3zN4$default`(modifier, 0.0f, largeSpacing, 1), 0L, 0.0f, 0.0f, composer, 0, 14,
            )
            // The helper receives the key used when opening the other title groups, and the end
            // after the Text below closes it.
            val linksTitleLayout = `ErrorCode$EnumUnboxingLocalUtility`.`m$1`(-1642994517, composer)
            val linksTitle: Label.List = values.ResetPinMailTrackingTroubleshootingLinksTitle
            val linksTitleText: String = linksTitle.getValue(composer)
            val linksTitleModifier: Modifier =
                `ErrorCode$EnumUnboxingLocalUtility`.m(modifier, linksTitle.id, modifier, composer, -289883269)
            val linksTitleStyle: TextStyle = composer.consume(localTextStyle) as TextStyle
            composer.end(false)
            Compiled.Text__4IGK_g(
                linksTitleText, linksTitleModifier, unspecifiedColor, unspecifiedTextUnit, null, boldWeight,
                unspecifiedTextUnit, null, unspecifiedTextUnit, 1, true, Int.MAX_VALUE, 0, linksTitleLayout,
                linksTitleStyle, composer, 0, 16384,
            )
            composer.end(false)
            MathKt.Space_rAjV9yQ_2(columnScope, smallSpacing, composer, scopeChanged, 0)

            composer.startReplaceGroup(-2016114743)
            val faqCallback: Function0<Unit> = this.onFaq
            val faqChanged: Boolean = composer.changed(faqCallback)
            // Rebuilds the FAQ click wrapper only when onFaq changed or nothing is stored yet
            // (Composer.Empty). A recomposition with the same callback reuses the stored wrapper.
            var faqClick: Any? = composer.rememberedValue()
            val empty: NeverEqualPolicy = Composer.Companion.Empty
            if (faqChanged || faqClick === empty) {
                faqClick = `WalletHomeScreenKt$$ExternalSyntheticLambda0`(24, faqCallback)
                composer.updateRememberedValue(faqClick)
            }
            @Suppress("UNCHECKED_CAST")
            val onFaqClick: Function0<Unit> = faqClick as Function0<Unit>
            composer.end(false)
            Compiled.Link_RBssCbU(
                values.ResetPinMailTrackingTroubleshootingLinksQuestions, null, 0.0f, false, null, 0L, 0L, null,
                onFaqClick, composer, 0, 254,
            )
            MathKt.Space_rAjV9yQ_2(columnScope, Sizes.XS, composer, scopeChanged, 0)

            // Only the contact link gets an icon; the FAQ link passes null in that position.
            val contactIcon: Painter = NavOptionsBuilderKt.painterResource(R.drawable.ic_contact, composer, 0)
            composer.startReplaceGroup(-2016107699)
            val contactCallback: Function0<Unit> = this.onContact
            val contactChanged: Boolean = composer.changed(contactCallback)
            var contactClick: Any? = composer.rememberedValue()
            // Reuses the Empty marker fetched for the FAQ link and follows the same rebuild rule,
            // keyed on onContact.
            if (contactChanged || contactClick === empty) {
                contactClick = `WalletHomeScreenKt$$ExternalSyntheticLambda0`(25, contactCallback)
                composer.updateRememberedValue(contactClick)
            }
            @Suppress("UNCHECKED_CAST")
            val onContactClick: Function0<Unit> = contactClick as Function0<Unit>
            composer.end(false)
            Compiled.Link_RBssCbU(
                values.ResetPinMailTrackingTroubleshootingLinksContact, null, 0.0f, false, null, 0L, 0L, contactIcon,
                onContactClick, composer, 0, 126,
            )

            // Rebuilt with the current supportEmailAddress, which may be null. AnimatedVisibility
            // then animates it in or out as showSupportEmailAddress changes.
            val supportEmailContent: ComposableLambdaImpl = ThreadMap_jvmKt.rememberComposableLambda(
                1006127427,
                `InputKt$Input$1`(this.supportEmailAddress, 5),
                composer,
            )
            AnimatedContentKt.AnimatedVisibility(
                columnScope, this.showSupportEmailAddress, null, null, null, null, supportEmailContent, composer,
                scopeChanged or 0x180000, 30,
            )
        }
    }
}
