/*
 * Composes the body of the about screen inside a column, as the Function3 a column builder calls
 * with its scope. Rows come in a fixed order, each followed by a divider: FAQ, then contact with
 * an animated support email row, data, terms, accessibility, then the version label and value,
 * and, only when couldUpdate is true, an upgrade text and button. Each link click handler is
 * cached in the composer's remembered slots and rebuilt only when its callback changes. Group keys
 * and start/end pairs must stay in this order, since recomposition matches slots by position.
 */
package fr.quanenix.franceidentite.features.about.ui.implementation

import _COROUTINE._BOUNDARY
import androidx.appcompat.widget.TooltipPopup
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.`Key$$ExternalSyntheticOutline0`
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import fr.quanenix.franceidentite.core.ui.utils.Compiled
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.components.RowsMenuContent
import fr.quanenix.franceidentite.core.ui.components.TextBuilderOnTextLayout
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes
import okio._JvmPlatformKt
import unnamed.DatamodelModifiers

class AboutScreen8(
    private val onFaq: () -> Unit,
    private val onContact: () -> Unit,
    private val showSupportEmailAddress: Boolean,
    private val onData: () -> Unit,
    private val onTerms: () -> Unit,
    private val onAccessibility: () -> Unit,
    private val versionName: String,
    private val versionCode: Long,
    private val couldUpdate: Boolean,
    private val onUpdate: () -> Unit,
    private val supportEmailAddress: String,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // Bits 0xe carry the scope's change state; when the caller left them at zero, the composer
        // is asked, adding 4 if the scope changed and 2 if not. Example: changed = 0 with the same
        // scope gives dirty = 2.
        val dirty = if ((changed and 0xe) == 0) {
            changed or (if ((composer as ComposerImpl).changed(scope)) 4 else 2)
        } else {
            changed
        }
        // Aucun paramètre n'a changé : le contenu déjà composé est conservé
        if ((dirty and 0x5b) == 18 && (composer as ComposerImpl).skipping) {
            composer.skipToGroupEnd()
        } else {
            val companion = Modifier.Companion
            // One padding modifier with Sizes.M on the vertical axis is built here and shared by
            // every divider below, so all gaps stay identical.
            val divider = OffsetKt.`padding_VpY3zN4$default`(companion, 0.0f, Sizes.M, 1)
            Compiled.Divider_oMI9zvI(divider, 0L, 0.0f, 0.0f, composer, 0, 14)
            val impl = composer as ComposerImpl
            val empty = Composer.Empty

            // Each click handler sits in its own replaceable group with a fixed key, which keeps
            // its remembered slot at a stable place between recompositions.
            impl.startReplaceableGroup(1329022433)
            val faqChanged = impl.changed(onFaq)
            val faqRemembered = impl.rememberedValue()
            // The cached handler is rebuilt when onFaq differs from last time or when nothing has
            // been remembered yet (Composer.Empty); otherwise the earlier one is reused, so the
            // link receives the same object again.
            val faqClick = (if (faqChanged || faqRemembered === empty) {
                `Key$$ExternalSyntheticOutline0`.m(onFaq, 13, impl)
            } else {
                faqRemembered
            }) as Function0<*>
            impl.end(false)
            Compiled.Link_bogVsAg(0, 126, 0L, 0L, impl, null, null, null, Labels.AboutLinksFaq, faqClick, false)
            Compiled.Divider_oMI9zvI(divider, 0L, 0.0f, 0.0f, impl, 0, 14)

            impl.startReplaceableGroup(1329022571)
            val contactChanged = impl.changed(onContact)
            val contactRemembered = impl.rememberedValue()
            val contactClick = (if (contactChanged || contactRemembered === empty) {
                `Key$$ExternalSyntheticOutline0`.m(onContact, 14, impl)
            } else {
                contactRemembered
            }) as Function0<*>
            impl.end(false)
            Compiled.Link_bogVsAg(0, 126, 0L, 0L, impl, null, null, null, Labels.AboutLinksContact, contactClick, false)
            // The support row content is wrapped as a composable lambda with a fixed key,
            // capturing supportEmailAddress.
            val supportContent = _BOUNDARY.composableLambda(impl, 1068144756, RowsMenuContent(supportEmailAddress, 4))
            // Only the scope bits of dirty are forwarded to the children that take the column
            // scope, so they can skip when the scope is unchanged.
            val scopeFlags = dirty and 0xe
            // The AnimatedVisibility call runs on every composition, so the slots after it do not
            // shift; its content appears or disappears with animation as showSupportEmailAddress
            // changes.
            _BOUNDARY.AnimatedVisibility(
                scope, showSupportEmailAddress, null, null, null, null, supportContent, impl,
                scopeFlags or 0x180000, 30,
            )
            Compiled.Divider_oMI9zvI(divider, 0L, 0.0f, 0.0f, impl, 0, 14)

            impl.startReplaceableGroup(1329022904)
            val dataChanged = impl.changed(onData)
            var dataRemembered = impl.rememberedValue()
            // Same caching rule as the FAQ handler, written as a reassignment of the remembered
            // value.
            if (dataChanged || dataRemembered === empty) {
                dataRemembered = `Key$$ExternalSyntheticOutline0`.m(onData, 15, impl)
            }
            val dataClick = dataRemembered as Function0<*>
            impl.end(false)
            Compiled.Link_bogVsAg(0, 126, 0L, 0L, impl, null, null, null, Labels.AboutLinksData, dataClick, false)
            Compiled.Divider_oMI9zvI(divider, 0L, 0.0f, 0.0f, impl, 0, 14)

            impl.startReplaceableGroup(1329023041)
            val termsChanged = impl.changed(onTerms)
            val termsRemembered = impl.rememberedValue()
            val termsClick = (if (termsChanged || termsRemembered === empty) {
                `Key$$ExternalSyntheticOutline0`.m(onTerms, 16, impl)
            } else {
                termsRemembered
            }) as Function0<*>
            impl.end(false)
            Compiled.Link_bogVsAg(0, 126, 0L, 0L, impl, null, null, null, Labels.AboutLinksTerms, termsClick, false)
            Compiled.Divider_oMI9zvI(divider, 0L, 0.0f, 0.0f, impl, 0, 14)

            impl.startReplaceableGroup(1329023187)
            val accessibilityChanged = impl.changed(onAccessibility)
            val accessibilityRemembered = impl.rememberedValue()
            val accessibilityClick = (if (accessibilityChanged || accessibilityRemembered === empty) {
                `Key$$ExternalSyntheticOutline0`.m(onAccessibility, 17, impl)
            } else {
                accessibilityRemembered
            }) as Function0<*>
            impl.end(false)
            Compiled.Link_bogVsAg(
                0, 126, 0L, 0L, impl, null, null, null, Labels.AboutLinksAccessibility, accessibilityClick, false,
            )
            Compiled.Divider_oMI9zvI(divider, 0L, 0.0f, 0.0f, impl, 0, 14)

            impl.startReplaceableGroup(493249784)
            val color = Color.Unspecified
            val unspecifiedUnit = TextUnit.Unspecified
            val onTextLayout = TextBuilderOnTextLayout.INSTANCE
            val designSystem = DesignSystem.Companion
            // The version label takes its style from the design system typography's md entry,
            // falling back to the ambient LocalTextStyle when that entry is null.
            val md = (designSystem.getTypography(impl).mEmojiCharArray as TooltipPopup).getMD()
            val weight = FontWeight.Bold
            val versionLabel = Labels.AboutAppVersion
            val versionText = versionLabel.getValue(impl)
            val versionModifier = `Key$$ExternalSyntheticOutline0`.m(companion, versionLabel.id, companion, impl, 1653216225)
            val versionStyle = md ?: impl.consume(LocalTextStyle) as TextStyle
            impl.end(false)
            // Bold weight is the only style override here; the version value text below passes
            // none.
            Compiled.Text__4IGK_g(
                versionText, versionModifier, color, unspecifiedUnit, null, weight, null, unspecifiedUnit, null, null,
                unspecifiedUnit, 1, true, Int.MAX_VALUE, 0, onTextLayout, versionStyle, impl, 0, 0, 16384,
            )
            impl.end(false)
            Compiled.Space_rAjV9yQ_2(scope, Sizes.Tiny, impl, scopeFlags, 0)
            // Example: versionName "3.1.0" and versionCode 412 give "Version 3.1.0 (Build 412)".
            // The string is rebuilt on every composition and does not go through Labels.
            val displayedVersion = "Version $versionName (Build $versionCode)"
            impl.startReplaceableGroup(1207753999)
            // The value text gets its own fixed identifier instead of a label id, as its text is
            // assembled here rather than taken from Labels.
            val valueModifier = DatamodelModifiers.id(companion, "about.app.version.value")
            val valueMd = (designSystem.getTypography(impl).mEmojiCharArray as TooltipPopup).getMD()
            // The style lookup mirrors the label: md typography first, LocalTextStyle otherwise.
            impl.startReplaceableGroup(1653214492)
            val valueStyle = valueMd ?: impl.consume(LocalTextStyle) as TextStyle
            impl.end(false)
            Compiled.Text__4IGK_g(
                displayedVersion, valueModifier, color, unspecifiedUnit, null, null, null, unspecifiedUnit, null, null,
                unspecifiedUnit, 1, true, Int.MAX_VALUE, 0, onTextLayout, valueStyle, impl, 0, 0, 16384,
            )
            impl.end(false)

            // The group is opened whether or not couldUpdate is true, so the trailing divider
            // keeps the same slot position in both cases.
            impl.startReplaceableGroup(1329023659)
            if (couldUpdate) {
                val space = Sizes.S
                Compiled.Space_rAjV9yQ_2(scope, space, impl, scopeFlags, 0)
                impl.startReplaceableGroup(493249784)
                val upgradeLabel = Labels.AboutAppUpgradeBody
                val upgradeText = upgradeLabel.getValue(impl)
                val upgradeModifier = `Key$$ExternalSyntheticOutline0`.m(companion, upgradeLabel.id, companion, impl, 1653216225)
                // Unlike the version texts, the upgrade body uses the ambient LocalTextStyle
                // directly, with no typography lookup.
                val upgradeStyle = impl.consume(LocalTextStyle) as TextStyle
                impl.end(false)
                Compiled.Text__4IGK_g(
                    upgradeText, upgradeModifier, color, unspecifiedUnit, null, null, null, unspecifiedUnit, null, null,
                    unspecifiedUnit, 1, true, Int.MAX_VALUE, 0, onTextLayout, upgradeStyle, impl, 0, 0, 16384,
                )
                impl.end(false)
                Compiled.Space_rAjV9yQ_2(scope, space, impl, scopeFlags, 0)
                // The button shows AboutAppUpgradeOk and receives onUpdate directly as its action,
                // uncached, unlike the link handlers above.
                Compiled.Button(
                    Labels.AboutAppUpgradeOk, null, null, false, true, false, null, null, null, null, false,
                    onUpdate, impl, 24576, 0, 2030,
                )
            }
            impl.end(false)
            // A final divider closes the list after the version block, whether or not the update
            // block was shown.
            Compiled.Divider_oMI9zvI(divider, 0L, 0.0f, 0.0f, impl, 0, 14)
        }
    }
}
