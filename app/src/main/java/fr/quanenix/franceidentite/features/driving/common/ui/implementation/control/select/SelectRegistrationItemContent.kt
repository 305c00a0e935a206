/*
 * Draws one clickable row of a lazy list of registrations, picked by `index`. The rows sit as
 * cards on a light blue band. The first row gets extra top padding and rounded top corners, so the
 * stacked rows read as one card with a rounded top. Tapping a row passes its registration to
 * `onContinue`. Every row ends with an inset divider.
 */
package fr.quanenix.franceidentite.features.driving.common.ui.implementation.control.select

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import fr.quanenix.franceidentite.R
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes
import fr.quanenix.franceidentite.driving.registration.core.DrivingRegistration.Registration

@Composable
internal fun LazyItemScope.SelectRegistrationItemContent(
    registrations: List<Registration>,
    index: Int,
    onContinue: (registration: Registration) -> Unit
) {
    // `index` must be within `registrations`, or this throws.
    val item = registrations[index]
    // Only the first item of the list gets rounded top corners
    val shape: Shape = if (index == 0) RoundedCornerShape(
        topStart = Sizes.XS,
        topEnd = Sizes.XS
    ) else RectangleShape
    // The blue background is drawn before the padding, so it fills the full width. The inner
    // background then sits inset by `Sizes.M`, which leaves a blue frame on each side.
    val modifier = Modifier
        .fillMaxWidth()
        .background(DesignSystem.colors.blueFrance.lightest)
        .padding(horizontal = Sizes.M)
    Column(
        modifier = (if (index == 0) modifier.padding(top = Sizes.M) else modifier)
            .background(DesignSystem.colors.background.default, shape)
            .clip(shape)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onContinue(item) }
                .padding(Sizes.M),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // `weight` gives the item the width left after the spacer and icon, which keeps the
            // icon at the end.
            RegistrationItem(item, Modifier.weight(1f))
            Spacer(Modifier.width(Sizes.M))
            Icon(
                painter = painterResource(R.drawable.ic_notification_action),
                contentDescription = null,
                tint = DesignSystem.colors.blueFrance.strong
            )
        }
        Divider(modifier = Modifier.padding(horizontal = Sizes.M))
    }
}
