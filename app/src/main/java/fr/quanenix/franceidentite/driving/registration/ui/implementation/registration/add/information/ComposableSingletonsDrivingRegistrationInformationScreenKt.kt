/*
 * Supplies two top-level composable lambdas that lay out the fixed content of the vehicle
 * registration certificate onboarding information screen. The first builds its own full-width,
 * top-aligned Column: the subtitle label's parts are joined with single spaces into one paragraph,
 * followed by a medium gap and a dotted list of vehicle types. The second must run inside a
 * caller's Column and stacks an information insert, a medium gap and a decorative full-width
 * illustration. The illustration is scaled with Inside, which only shrinks it to fit and never
 * enlarges it. Neither lambda holds state, and the order of calls inside each one is the
 * top-to-bottom order on screen.
 */
package fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.add.information

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow

import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.components.DotItems
import fr.quanenix.franceidentite.core.ui.components.Insert
import fr.quanenix.franceidentite.core.ui.components.Pictogram
import fr.quanenix.franceidentite.core.ui.components.Space
import fr.quanenix.franceidentite.core.ui.theme.Sizes
import fr.quanenix.franceidentite.R

/**
 * Held as a top-level value so the same composable lambda instance is reused on every
 * recomposition instead of being recreated.
 */
@Suppress("ktlint:standard:function-naming")
val lambda_1: @Composable () -> Unit =
    {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Clip overflow with unlimited lines and soft wrap lets the subtitle wrap fully rather
            // than being truncated.
            Text(
                Labels.VehicleRegistrationCertificateOnboardingSubtitle.getValue().joinToString(" "),
                color = Color.Unspecified,
                overflow = TextOverflow.Clip,
                softWrap = true,
                maxLines = Int.MAX_VALUE,
                style = LocalTextStyle.current,
            )
            // Sizes.M is also the gap used between the insert and the image in lambda_2, so both
            // blocks keep matching spacing.
            Space(Sizes.M)
            // The label object is passed as it is rather than resolved with getValue() like the
            // subtitle above, so DotItems receives it unjoined.
            DotItems(items = Labels.VehicleRegistrationCertificateOnboardingVehicleTypeListItems)
        }
    }

/**
 * Declared with a ColumnScope receiver, so it can only be invoked inside a Column.
 */
@Suppress("ktlint:standard:function-naming")
val lambda_2: @Composable ColumnScope.() -> Unit =
    {
        Insert(
            title = Labels.VehicleRegistrationCertificateOnboardingInformationTitle,
            body = Labels.VehicleRegistrationCertificateOnboardingInformationBody,
            pictogram = Pictogram.Information,
        )
        Space(Sizes.M)
        Image(
            painter = painterResource(id = R.drawable.illu_driving_picto),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.Inside,
        )
    }
