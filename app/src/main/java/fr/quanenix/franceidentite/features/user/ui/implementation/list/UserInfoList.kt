package fr.quanenix.franceidentite.features.user.ui.implementation.list

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.labels.value
import fr.quanenix.franceidentite.core.live.observe
import fr.quanenix.franceidentite.core.ui.components.ContentValuesScope
import fr.quanenix.franceidentite.core.ui.components.Link
import fr.quanenix.franceidentite.features.user.core.User
import java.util.Locale
import org.koin.androidx.compose.koinViewModel

/** The identity's list with the rows of [settings] (UserInfoListLambda's InfoList). */
@Composable
fun InfoList(settings: DisplaySettings = DisplaySettings()) {
    UserInfoListComponent(settings)
}

/** The enrolled user's identity, as a list of titles and values (moved from scan/ui/CharsKt.kt). */
@Composable
fun UserInfoListComponent(
    settings: DisplaySettings,
): Unit {
    val model: UserInfoListViewModel = koinViewModel()
    val state = model.userInfo.observe()
    Link.Information {
        UserInfoList(settings, state.value)
    }
}

/**
 * The rows of [info] that [settings] shows (the compiled form's NfcDialogScreenLambda
 * invokeUserInfoList): the usage name only when there is one, the last name capitalized.
 */
@Composable
fun ContentValuesScope.UserInfoList(settings: DisplaySettings, info: User.Info?) {
    info?.usageName?.takeIf { it.isNotBlank() && settings.usageName }?.let { with(Labels.IdentityListUsageName, it) }
    if (settings.lastName) {
        with(Labels.IdentityListLastName, info?.lastName?.lowercase(Locale.ROOT)?.replaceFirstChar { it.uppercase(Locale.ROOT) })
    }
    if (settings.firstNames) with(Labels.IdentityListFirstNames, info?.capitalizedFirstNames)
    if (settings.gender) {
        val gender = when (info?.gender) {
            User.Info.Gender.Male -> Labels.IdentityCardGenderMale
            User.Info.Gender.Female -> Labels.IdentityCardGenderFemale
            else -> Labels.IdentityCardGenderNotSpecified
        }
        with(Labels.IdentityListGender, gender.value)
    }
    if (settings.dateOfBirth) with(Labels.IdentityListDateOfBirth, info?.birthDate)
    if (settings.placeOfBirth) with(Labels.IdentityListPlaceOfBirth, info?.cityOfBirth)
    if (settings.nationality) with(Labels.IdentityListNationality, info?.country)
    if (settings.documentNumber) with(Labels.IdentityListDocumentNumber, info?.documentNumber)
    if (settings.expirationDate) with(Labels.IdentityListExpiryDate, info?.expiryDate)
}
