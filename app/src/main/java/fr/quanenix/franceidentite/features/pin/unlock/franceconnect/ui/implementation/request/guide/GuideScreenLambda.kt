/*
 * Draws the FranceConnect unlock guide inside a column: an optional information insert, then two
 * tappable choices with a label between them. The first choice sends taps to onContinue and the
 * second to onScan, so the caller decides where each one leads, while unlockId only decides
 * whether the insert appears.
 */
package fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.request.guide

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import fr.quanenix.franceidentite.R
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.components.Choice
import fr.quanenix.franceidentite.core.ui.components.Insert
import fr.quanenix.franceidentite.core.ui.components.Pictogram
import fr.quanenix.franceidentite.core.ui.components.Space
import fr.quanenix.franceidentite.core.ui.components.Text
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes

@Composable
internal fun ColumnScope.GuideScreenLambda(
    unlockId: String,
    onContinue: () -> Unit,
    onScan: () -> Unit,
) {
    // Extra information is only shown for FranceConnect+
    if(unlockId.equals("FranceConnect+", true)) {
        // The insert sits on a light info background and shows only when unlockId matches
        // case-insensitively, so both franceconnect+ and FRANCECONNECT+ show it.
        Insert(
            backgroundColor = DesignSystem.colors.info.lighter,
            pictogram = Pictogram.Information,
        ) {
            Text(Labels.ResetPinFranceConnectGuideInformation)
        }
    }

    // This spacing is added even when the insert is skipped, so the first choice always has a gap
    // above it.
    Space(Sizes.M)

    // The modifier makes the image a Sizes.VeryHuge square on a circular inverted blue background;
    // because padding comes after background, the circle fills the whole square and the picture is
    // inset within it.
    Choice(
        title = { Text(Labels.ResetPinFranceConnectGuideMethod1Title) },
        body = { Text(Labels.ResetPinFranceConnectGuideMethod1Body) },
        image = painterResource(R.drawable.lock),
        modifier = Modifier
            .size(Sizes.VeryHuge)
            .aspectRatio(1f)
            .background(shape = CircleShape, color = DesignSystem.colors.blueFrance.inverted)
            .padding(
                horizontal = Sizes.XXS,
                vertical = Sizes.S,
            ),
        onClick = onContinue,
    )

    Space(Sizes.S)

    Text(Labels.LoginVerificationOtherOptions)

    Space(Sizes.S)

    // This choice uses the same circular image style as the first one; only the shield picture,
    // the labels and the callback differ.
    Choice(
        title = { Text(Labels.ResetPinFranceConnectGuideMethod2Title) },
        body = { Text(Labels.ResetPinFranceConnectGuideMethod2Body) },
        image = painterResource(R.drawable.shield),
        modifier = Modifier
            .size(Sizes.VeryHuge)
            .aspectRatio(1f)
            .background(shape = CircleShape, color = DesignSystem.colors.blueFrance.inverted)
            .padding(
                horizontal = Sizes.XXS,
                vertical = Sizes.S,
            ),
        onClick = onScan,
    )
}
