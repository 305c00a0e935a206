/*
 * Holds ready-built composable lambdas as static fields, grouped by the consent UI they serve, so
 * those screens can share one instance of each instead of creating a lambda during composition.
 * The attributes group renders a chip-styled label, plain labels for identity fields, the license
 * consent body and a subtitle. The button group draws an eye icon, and the screen group renders
 * the driving license detail region. Each lambda holds no state and needs no call order.
 */
package fr.quanenix.franceidentite.features.driving.common.ui.implementation.control.consent

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import fr.quanenix.franceidentite.R
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.components.Text
import fr.quanenix.franceidentite.core.ui.router.Router.ScreenBuilder
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes
import fr.quanenix.franceidentite.features.driving.common.ui.DrivingRegions

// Shared composable lambdas used by the control consent screens.
object ComposableSingletons {
    /**
     * Each lambda here is created once with a fixed integer key and tracked set to false, then
     * reused wherever it is referenced.
     */
    object ControlAttributesScreenKt {
        @JvmField
        val lambda_1: ComposableLambda =
            composableLambdaInstance(1585394080, false, @Composable {
                // Label shown as a rounded chip
                Text(Labels.ShareDrivingIdentityConsentDetailsPicture) {
                    // Clipping comes before the background, so the rectangle fill is cut to the
                    // circle shape and the chip ends up rounded. Padding comes after, so the XS
                    // vertical and M horizontal space stays inside the coloured area around the
                    // text.
                    modifier =
                        Modifier.clip(CircleShape)
                            .background(
                                color = DesignSystem.colors.blueFrance.light,
                                shape = RectangleShape,
                            )
                            .padding(vertical = Sizes.XS, horizontal = Sizes.M)
                    color = DesignSystem.colors.text.labelGrey
                    style = DesignSystem.typography.label
                }
            })

        /**
         * Lambdas 2 through 7 each render one identity-field label with no modifier, colour or
         * style set here, unlike the chip label above.
         */
        @JvmField
        val lambda_2: ComposableLambda =
            composableLambdaInstance(1603820833, false, @Composable {
                Text(Labels.ShareDrivingIdentityConsentDetailsLastName)
            })

        @JvmField
        val lambda_3: ComposableLambda =
            composableLambdaInstance(1622247586, false, @Composable {
                Text(Labels.ShareDrivingIdentityConsentDetailsFirstName)
            })

        @JvmField
        val lambda_4: ComposableLambda =
            composableLambdaInstance(1640674339, false, @Composable {
                Text(Labels.ShareDrivingIdentityConsentDetailsDateOfBirth)
            })

        @JvmField
        val lambda_5: ComposableLambda =
            composableLambdaInstance(1659101092, false, @Composable {
                Text(Labels.ShareDrivingIdentityConsentDetailsGender)
            })

        @JvmField
        val lambda_6: ComposableLambda =
            composableLambdaInstance(1677527845, false, @Composable {
                Text(Labels.ShareDrivingIdentityConsentDetailsNationality)
            })

        @JvmField
        val lambda_7: ComposableLambda =
            composableLambdaInstance(1695954598, false, @Composable {
                Text(Labels.ShareDrivingIdentityConsentDetailsPlaceOfBirth)
            })

        /**
         * This renders the license consent body text, while lambda_9 renders the consent subtitle.
         */
        @JvmField
        val lambda_8: ComposableLambda =
            composableLambdaInstance(892162747, false, @Composable {
                Text(Labels.ShareDrivingLicenseConsentBody)
            })

        @JvmField
        val lambda_9: ComposableLambda =
            composableLambdaInstance(-1195261744, false, @Composable {
                Text(Labels.ShareDrivingConsentSubtitle)
            })
    }

    object ControlConsentButtonKt {
        @JvmField
        val lambda_1: ComposableLambda =
            composableLambdaInstance(1576360302, false, @Composable {
                // A null contentDescription makes the icon decorative, so accessibility services
                // skip it. Padding is applied before size, so the M-sized icon gets an extra XS
                // gap on its start side and takes up XS plus M in width.
                Icon(
                    painter = painterResource(R.drawable.ic_eye),
                    contentDescription = null,
                    modifier = Modifier.padding(start = Sizes.XS)
                        .size(Sizes.M),
                    tint = DesignSystem.colors.blueFrance.strong,
                )
            })
    }

    object ControlConsentScreenKt {
        @JvmField
        val lambda_1: ComposableLambda =
            composableLambdaInstance(-1571966858, false, @Composable fun ScreenBuilder.() {
                DrivingRegions.DrivingLicenseDetail.Compose()
            })
    }
}
