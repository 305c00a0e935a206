/*
 * Draws the choice of licence format and the picture inside each option. LicenseFormatScreen shows
 * two MenuButtons, one per format, and each button draws its picture through
 * LicenseFormatScreenContent. Choosing a button calls onFormat with a Boolean instead of a
 * LicenseFormatType. The content function extends ColumnScope, so it can only run inside a column,
 * as MenuButton's content slot provides.
 */
package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.add.neph.format

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

import fr.quanenix.franceidentite.R
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.components.MenuButton
import fr.quanenix.franceidentite.core.ui.components.Screen
import fr.quanenix.franceidentite.core.ui.components.Space
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes

/**
 * The ColumnScope receiver is what makes Modifier.align(Alignment.Start) available, so every
 * picture is pinned to the start edge of the button's column.
 */
@Composable
internal fun ColumnScope.LicenseFormatScreenContent(type: LicenseFormatType) {
    when (type) {
        // The licence images have a null contentDescription, which leaves the spoken label to the
        // MenuButton text; ContentScale.Fit keeps the whole picture visible at its own aspect
        // ratio.
        LicenseFormatType.Old ->
            Image(
                painter = painterResource(R.drawable.driving_old_license),
                contentDescription = null,
                modifier = Modifier.align(Alignment.Start),
                contentScale = ContentScale.Fit
            )
        LicenseFormatType.New ->
            Image(
                painter = painterResource(R.drawable.driving_new_license),
                contentDescription = null,
                modifier = Modifier.align(Alignment.Start),
                contentScale = ContentScale.Fit
            )
        // Yes and No draw a tinted symbol in a light blue circle of size VeryHuge, inset by XXS
        // padding. The Box aligns content to TopStart, but the image's own align(Alignment.Center)
        // overrides that, so the mark sits in the middle.
        LicenseFormatType.Yes ->
            Box(
                modifier =
                    Modifier
                        .align(Alignment.Start)
                        .size(Sizes.VeryHuge)
                        .background(DesignSystem.colors.blueFrance.lightest, CircleShape)
                        .padding(Sizes.XXS),
                contentAlignment = Alignment.TopStart
            ) {
                // The tint colours the check drawable with the success colour; the cross below
                // gets the error colour.
                Image(
                    painter = painterResource(R.drawable.check),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.Center),
                    contentScale = ContentScale.Fit,
                    colorFilter =
                        ColorFilter.tint(
                            DesignSystem.colors.success.strong
                        )
                )
            }
        LicenseFormatType.No ->
            Box(
                modifier =
                    Modifier
                        .align(Alignment.Start)
                        .size(Sizes.VeryHuge)
                        .background(DesignSystem.colors.blueFrance.lightest, CircleShape)
                        .padding(Sizes.XXS),
                contentAlignment = Alignment.TopStart
            ) {
                Image(
                    painter = painterResource(R.drawable.cross),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.Center),
                    contentScale = ContentScale.Fit,
                    colorFilter =
                        ColorFilter.tint(
                            DesignSystem.colors.error.strong
                        )
                )
            }
    }
}

/** The licence's format: the European card ([onFormat] true) or the three-part paper one (false). */
@Composable
internal fun LicenseFormatScreen(onFormat: (Boolean) -> Unit) {
    Screen(title = Labels.LicenseImportFormatMenuTitle) {
        // New maps to true and Old to false, so callers must read the Boolean this way round.
        MenuButton(Labels.LicenseImportFormatMenuNewOption, content = { LicenseFormatScreenContent(LicenseFormatType.New) }) { onFormat(true) }
        Space(Sizes.M)
        MenuButton(Labels.LicenseImportFormatMenuOldOption, content = { LicenseFormatScreenContent(LicenseFormatType.Old) }) { onFormat(false) }
    }
}
