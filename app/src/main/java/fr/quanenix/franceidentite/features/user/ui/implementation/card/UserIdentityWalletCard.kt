/*
 * Draws the card's face from an IdCardViewModel by observing its user info and picture, so each
 * change to either recomposes the card. Every row reads from the nullable info, so the rows are
 * laid out with null values until info arrives. The usage name is the only row that is dropped,
 * not shown empty.
 */
package fr.quanenix.franceidentite.features.user.ui.implementation.card

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import fr.quanenix.franceidentite.R
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.labels.value
import fr.quanenix.franceidentite.core.live.observe
import fr.quanenix.franceidentite.core.ui.components.card.DigitalCard
import fr.quanenix.franceidentite.core.ui.theme.Sizes
import fr.quanenix.franceidentite.features.user.core.User
import org.koin.androidx.compose.koinViewModel

/**
 * The ID card as the wallet shows it (the home's identity tab, above the identity's list): the
 * card's face with the holder's photo (the placeholder without one) and the holder's names, sex, nationality, birth and
 * expiry; [onClick], when given, opens what the card leads to.
 */
@Composable
fun UserIdentityWalletCard(onClick: (() -> Unit)? = null, model: IdCardViewModel = koinViewModel()) {
    val info by model.userInfo.observe()
    val picture by model.picture.observe()
    // The accessibility label is resolved to text through value before it reaches the card.
    DigitalCard.Default(painterResource(R.drawable.identity_card), Labels.IdentityCardAccessibilityShowDetails.value, onClick) {
        Row(Modifier.padding(Sizes.M)) {
            // Inside the Sizes.M padding, the portrait column takes 0.3 of the row's width and its
            // full height.
            Column(Modifier.fillMaxWidth(0.3f).fillMaxHeight()) { DigitalCard.Portrait(picture) }
            Column(Modifier.padding(start = Sizes.S)) {
                DigitalCard.Attribute(title = Labels.IdentityCardLastName, value = info?.lastName)
                DigitalCard.Attribute(title = Labels.IdentityCardFirstName, value = info?.capitalizedFirstNames)
                // Only Male and Female have labels of their own; a null info or any other gender
                // shows the not-specified label.
                val gender = when (info?.gender) {
                    User.Info.Gender.Male -> Labels.IdentityCardGenderMale
                    User.Info.Gender.Female -> Labels.IdentityCardGenderFemale
                    else -> Labels.IdentityCardGenderNotSpecified
                }
                Row {
                    DigitalCard.Attribute(title = Labels.IdentityCardGender, value = gender.value)
                    // Nationality shares a row with gender and is pushed right by Sizes.S.
                    DigitalCard.Attribute(Modifier.padding(start = Sizes.S), title = Labels.IdentityCardNationality, value = info?.country)
                }
                DigitalCard.Attribute(title = Labels.IdentityCardDateOfBirth, value = info?.birthDate)
                DigitalCard.Attribute(title = Labels.IdentityCardPlaceOfBirth, value = info?.cityOfBirth)
                // A missing or blank usage name leaves this row out entirely.
                info?.usageName?.takeIf { it.isNotBlank() }?.let { DigitalCard.Attribute(title = Labels.IdentityCardNameOfGeneralUse, value = it) }
                DigitalCard.Attribute(title = Labels.IdentityCardExpiryDate, value = info?.expiryDate)
            }
        }
    }
}
