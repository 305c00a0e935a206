/*
 * Holds the fixed composable pieces used by the driving registration detail screen: a back link,
 * two icon-and-label rows for the update and delete actions, seven text-styling blocks applied to
 * a TextBuilder, and a matcher and content pair for DrivingRegistrationDetailRegion. Each piece is
 * a property of a singleton object, so it is created once and every caller shares the same
 * instance. The composable lambdas all follow one pattern. They first merge the parameter's change
 * state into the flags. Then they either run the body or skip to the group end when nothing
 * changed and the composer is skipping.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.share.detail

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.core.os.Refresh

import com.google.crypto.tink.subtle.Hex

import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.components.Link
import fr.quanenix.franceidentite.core.ui.components.TextBuilder
import fr.quanenix.franceidentite.core.ui.region.Region
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes
import fr.quanenix.franceidentite.features.driving.common.ui.DrivingRegistrationDetailRegion

import kotlin.math.Space

import okhttp3.internal.http2.`ErrorCode$EnumUnboxingLocalUtility`

object `ComposableSingletons$DrivingRegistrationDetailScreenKt` {
    /**
     * Takes no parameter besides the composer, so only the low two bits of changed decide
     * skipping. For example, changed 2 with a skipping composer goes to skipToGroupEnd, while
     * changed 0 or a non-skipping composer draws Link.Back.
     */
    public val lambda_1: ComposableLambdaImpl = ComposableLambdaImpl(-1107492333, false) { composer: Composer, changed: Int ->
        if ((changed and 0x3 != 2) || !composer.skipping) {
            Link.Back(0L, null, null, composer, 0, 15)
        } else {
            // skipToGroupEnd leaves the content already composed for this group in place instead
            // of running the body again.
            composer.skipToGroupEnd()
        }
        Unit
    }

    /**
     * Row content for the update action: an icon, a gap of Sizes.XXS, then the
     * LicenseCardShowViewUpdateButton label, with icon and text both in grey.black.
     */
    public val lambda_2: ComposableLambdaImpl = ComposableLambdaImpl(-1036380303, false) {
            scope: RowScope, composer: Composer, intValue: Int ->
        var intValue = intValue
        // When bits 0x6 are zero the caller gave no change state for scope, so the composer is
        // asked; 4 marks scope as changed and 2 as unchanged.
        if ((intValue and 0x6 == 0)) {
            val intValue2 = if (composer.changed(scope)) 4 else 2
            intValue = intValue or intValue2
        }
        // Traced with intValue 0 and an unchanged scope, the flags become 0x2, and 0x2 and 0x13 is
        // not 0x12, so the row is drawn. Only a masked value of exactly 0x12 on a skipping
        // composer skips it.
        if ((intValue and 0x13 != 0x12) || !composer.skipping) {
            Icon(
                imageVector = Refresh,
                contentDescription = null,
                modifier = null,
                tint = DesignSystem.getColors(composer).grey.black,
                composer = composer,
                changed = 0x30,
                changedSecondary = 0x4
            )
            // Only the scope's own bits, mask 0xe, go on to Space, so the spacer receives the
            // change state merged above.
            scope.Space(Sizes.XXS, composer, intValue and 0xe)
            val label = Labels.LicenseCardShowViewUpdateButton
            // Both action rows use the same replace group key around reading the label's text,
            // style and modifier.
            composer.startReplaceGroup(-1642994517)
            val labelStyle = DesignSystem.getTypography(composer).body.label
            // The text color is read again from DesignSystem rather than shared with the Icon
            // call, so icon and label agree only while both read the same theme entry.
            val color = DesignSystem.getColors(composer).grey.black
            val text = label.getValue(composer)
            val modifier = `ErrorCode$EnumUnboxingLocalUtility`.m(Modifier, label.id, Modifier, composer, -289883269)
            // Falls back to the ambient text style when the theme gives none
            val style = labelStyle ?: composer.consume(LocalTextStyle)
            composer.endReplaceGroup()
            Text(
                text, modifier, color, TextUnit.Unspecified, null, null, TextUnit.Unspecified, null,
                TextUnit.Unspecified, 1, true, Int.MAX_VALUE, 0, {}, style, composer, 0, 16384
            )
            composer.endReplaceGroup()
        } else {
            // As in the other lambdas, skipping keeps the row already on screen.
            composer.skipToGroupEnd()
        }
        Unit
    }

    /**
     * Same layout as lambda_2 but for the delete action: the icon from Hex.getDelete() and the
     * LicenseCardShowViewDeleteButton label both take the error.strong color.
     */
    public val lambda_3: ComposableLambdaImpl = ComposableLambdaImpl(-1162794008, false) {
            scope: RowScope, composer: Composer, intValue: Int ->
        var intValue = intValue
        if ((intValue and 0x6 == 0)) {
            val intValue2 = if (composer.changed(scope)) 4 else 2
            intValue = intValue or intValue2
        }
        // The skip test here is the same as in lambda_2. For example, flags 0x16 still mask to
        // 0x12, so a changed scope alone does not force a redraw when the composer is skipping.
        if ((intValue and 0x13 != 0x12) || !composer.skipping) {
            Icon(
                imageVector = Hex.getDelete(),
                contentDescription = null,
                modifier = null,
                tint = DesignSystem.getColors(composer).error.strong,
                composer = composer,
                changed = 0x30,
                changedSecondary = 0x4
            )
            scope.Space(Sizes.XXS, composer, intValue and 0xe)
            val label = Labels.LicenseCardShowViewDeleteButton
            composer.startReplaceGroup(-1642994517)
            val labelStyle = DesignSystem.getTypography(composer).body.label
            val color = DesignSystem.getColors(composer).error.strong
            val text = label.getValue(composer)
            val modifier = `ErrorCode$EnumUnboxingLocalUtility`.m(Modifier, label.id, Modifier, composer, -289883269)
            // Falls back to the ambient text style when the theme gives none
            val style = labelStyle ?: composer.consume(LocalTextStyle)
            composer.endReplaceGroup()
            Text(
                text, modifier, color, TextUnit.Unspecified, null, null, TextUnit.Unspecified, null,
                TextUnit.Unspecified, 1, true, Int.MAX_VALUE, 0, {}, style, composer, 0, 16384
            )
            composer.endReplaceGroup()
        } else {
            composer.skipToGroupEnd()
        }
        Unit
    }

    /**
     * lambda_4, lambda_5 and lambda_6 make identical edits: bold weight and the caption's font
     * size, with every other TextBuilder setting left untouched.
     */
    public val lambda_4: ComposableLambdaImpl = ComposableLambdaImpl(1424020458, false) { TextBuilder: TextBuilder, composer: Composer, changed: Int ->
        var changed = changed
        if (changed and 0x6 == 0) {
            // When bit 0x8 is clear the builder is checked with changed, otherwise by identity
            // with changedInstance. Either answer then sets 4 or 2, as in the rows above.
            val changed2 = if (if (changed and 0x8 == 0) composer.changed(TextBuilder) else composer.changedInstance(TextBuilder)) 4 else 2
            changed = changed or changed2
        }
        // The builder is only changed while the body runs. On a skipping pass its fontWeight and
        // fontSize are not assigned again.
        if ((changed and 0x13 != 0x12) || !composer.skipping) {
            TextBuilder.fontWeight = FontWeight.Bold
            TextBuilder.fontSize = DesignSystem.getTypography(composer).body.caption.fontSize
        } else {
            composer.skipToGroupEnd()
        }
        Unit
    }

    public val lambda_5: ComposableLambdaImpl = ComposableLambdaImpl(-493591401, false) { TextBuilder: TextBuilder, composer: Composer, changed: Int ->
        var changed = changed
        if (changed and 0x6 == 0) {
            val changed2 = if (if (changed and 0x8 == 0) composer.changed(TextBuilder) else composer.changedInstance(TextBuilder)) 4 else 2
            changed = changed or changed2
        }
        if ((changed and 0x13 != 0x12) || !composer.skipping) {
            TextBuilder.fontWeight = FontWeight.Bold
            TextBuilder.fontSize = DesignSystem.getTypography(composer).body.caption.fontSize
        } else {
            composer.skipToGroupEnd()
        }
        Unit
    }

    public val lambda_6: ComposableLambdaImpl = ComposableLambdaImpl(-246089330, false) { TextBuilder: TextBuilder, composer: Composer, changed: Int ->
        var changed = changed
        if (changed and 0x6 == 0) {
            val changed2 = if (if (changed and 0x8 == 0) composer.changed(TextBuilder) else composer.changedInstance(TextBuilder)) 4 else 2
            changed = changed or changed2
        }
        if ((changed and 0x13 != 0x12) || !composer.skipping) {
            TextBuilder.fontWeight = FontWeight.Bold
            TextBuilder.fontSize = DesignSystem.getTypography(composer).body.caption.fontSize
        } else {
            composer.skipToGroupEnd()
        }
        Unit
    }

    /**
     * Sets the whole caption style and a success.strong color in one step.
     */
    public val lambda_7: ComposableLambdaImpl = ComposableLambdaImpl(-578897217, false) { TextBuilder: TextBuilder, composer: Composer, changed: Int ->
        var changed = changed
        if (changed and 0x6 == 0) {
            val changed2 = if (if (changed and 0x8 == 0) composer.changed(TextBuilder) else composer.changedInstance(TextBuilder)) 4 else 2
            changed = changed or changed2
        }
        if ((changed and 0x13 != 0x12) || !composer.skipping) {
            TextBuilder.style = DesignSystem.getTypography(composer).body.caption
            TextBuilder.color = DesignSystem.getColors(composer).success.strong
        } else {
            composer.skipToGroupEnd()
        }
        Unit
    }

    /**
     * Applies the caption style with error.strong as the color. lambda_9 makes the same two
     * assignments.
     */
    public val lambda_8: ComposableLambdaImpl = ComposableLambdaImpl(717244584, false) { TextBuilder: TextBuilder, composer: Composer, changed: Int ->
        var changed = changed
        if (changed and 0x6 == 0) {
            val changed2 = if (if (changed and 0x8 == 0) composer.changed(TextBuilder) else composer.changedInstance(TextBuilder)) 4 else 2
            changed = changed or changed2
        }
        if ((changed and 0x13 != 0x12) || !composer.skipping) {
            TextBuilder.style = DesignSystem.getTypography(composer).body.caption
            TextBuilder.color = DesignSystem.getColors(composer).error.strong
        } else {
            composer.skipToGroupEnd()
        }
        Unit
    }

    public val lambda_9: ComposableLambdaImpl = ComposableLambdaImpl(-1911849017, false) { TextBuilder: TextBuilder, composer: Composer, changed: Int ->
        var changed = changed
        if (changed and 0x6 == 0) {
            val changed2 = if (if (changed and 0x8 == 0) composer.changed(TextBuilder) else composer.changedInstance(TextBuilder)) 4 else 2
            changed = changed or changed2
        }
        if ((changed and 0x13 != 0x12) || !composer.skipping) {
            TextBuilder.style = DesignSystem.getTypography(composer).body.caption
            TextBuilder.color = DesignSystem.getColors(composer).error.strong
        } else {
            composer.skipToGroupEnd()
        }
        Unit
    }

    /**
     * Sets only the caption style and does not assign a color, so the builder keeps whatever color
     * it already holds.
     */
    public val lambda_10: ComposableLambdaImpl = ComposableLambdaImpl(-602801592, false) { TextBuilder: TextBuilder, composer: Composer, changed: Int ->
        var changed = changed
        if (changed and 0x6 == 0) {
            val changed2 = if (if (changed and 0x8 == 0) composer.changed(TextBuilder) else composer.changedInstance(TextBuilder)) 4 else 2
            changed = changed or changed2
        }
        if ((changed and 0x13 != 0x12) || !composer.skipping) {
            TextBuilder.style = DesignSystem.getTypography(composer).body.caption
        } else {
            composer.skipToGroupEnd()
        }
        Unit
    }

    // Tells whether a region is shown by the driving registration detail screen
    public val isDrivingRegistrationDetailRegion: Function3<Region, Composer, Int, Boolean> = { region: Region, composer: Composer, _: Int ->
        composer.startReplaceGroup(-2137984127)
        val matches = region is DrivingRegistrationDetailRegion
        composer.endReplaceGroup()
        matches
    }

    /**
     * Renders the detail screen for a region. The cast throws ClassCastException for any region
     * that isDrivingRegistrationDetailRegion would reject, so this must only be reached for
     * regions that matcher accepts.
     */
    public val drivingRegistrationDetailContent: Function3<Region, Composer, Int, Unit> = { region: Region, composer: Composer, changed: Int ->
        var changed = changed
        if (changed and 0x6 == 0) {
            // The region's change state is merged in the same way as the TextBuilder lambdas, so
            // an unchanged region on a skipping composer does not rebuild the screen.
            val changed2 = if (if (changed and 0x8 == 0) composer.changed(region) else composer.changedInstance(region)) 4 else 2
            changed = changed or changed2
        }
        if ((changed and 0x13 != 0x12) || !composer.skipping) {
            // The cast happens only inside the drawing branch, so a skipped pass never checks the
            // region's type.
            val detailRegion = region as DrivingRegistrationDetailRegion
            composer.startReplaceGroup(-1287104022)
            // Only the region's registration is forwarded; the other two screen arguments are
            // passed as null.
            DrivingRegistrationDetailScreen(detailRegion.registration, null, null, composer, 8, 6)
            composer.endReplaceGroup()
        } else {
            composer.skipToGroupEnd()
        }
        Unit
    }
}
