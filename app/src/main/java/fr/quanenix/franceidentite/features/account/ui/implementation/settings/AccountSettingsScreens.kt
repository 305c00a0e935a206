/*
 * Builds the account settings screens in Compose. The home screen's entries either push one of
 * this package's Routes onto the router or call a callback given by the caller, and each pushed
 * route has its own screen function below. Every screen gets its view model from Koin through
 * koinViewModel. Links and buttons that lead to the web pass a URL held by the view model to
 * openCustomTab along with the current Context. The about screen reads device values from its view
 * model, and the local data screen calls the view model's logout.
 */
package fr.quanenix.franceidentite.features.account.ui.implementation.settings

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import fr.quanenix.franceidentite.core.device.Device
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.live.observe
import fr.quanenix.franceidentite.core.ui.components.Button
import fr.quanenix.franceidentite.core.ui.components.Insert
import fr.quanenix.franceidentite.core.ui.components.Link
import fr.quanenix.franceidentite.core.ui.components.Pictogram
import fr.quanenix.franceidentite.core.ui.components.Screen
import fr.quanenix.franceidentite.core.ui.components.Space
import fr.quanenix.franceidentite.core.ui.components.Text
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes
import fr.quanenix.franceidentite.core.ui.utils.openCustomTab
import fr.quanenix.franceidentite.features.account.ui.implementation.settings.app.AboutAppViewModel
import fr.quanenix.franceidentite.features.account.ui.implementation.settings.devices.DeleteDevicesViewModel
import fr.quanenix.franceidentite.features.account.ui.implementation.settings.home.AccountSettingsHomeScreenContent
import fr.quanenix.franceidentite.features.account.ui.implementation.settings.home.AccountSettingsHomeViewModel
import fr.quanenix.franceidentite.features.account.ui.implementation.settings.identity.DeleteIdentityViewModel
import fr.quanenix.franceidentite.features.account.ui.implementation.settings.information.InformationLinkAction
import fr.quanenix.franceidentite.features.account.ui.implementation.settings.information.InformationViewModel
import fr.quanenix.franceidentite.features.account.ui.implementation.settings.localdata.DeleteLocalDataContent
import fr.quanenix.franceidentite.features.account.ui.implementation.settings.localdata.DeleteLocalDataViewModel
import fr.quanenix.franceidentite.features.account.ui.implementation.settings.support.SupportViewModel
import fr.quanenix.franceidentite.features.support.core.Support
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

/**
 * The settings' home: its entries, the account's own ones opening the settings' other screens, the
 * others handed to the callers (lock, email, history, certification).
 */
@Composable
fun Router.ScreenBuilder.HomeScreenContent(
    onLockConfiguration: () -> Unit,
    onEmail: () -> Unit,
    onHistory: () -> Unit,
    onVerifierSettings: () -> Unit,
    onCertification: () -> Unit,
) {
    val model = koinViewModel<AccountSettingsHomeViewModel>()
    val isWaitingEmail = model.isWaitingEmail.observe().value
    val email = model.emailAddress.observe().value
    // The entries that belong to the account settings push a route onto the receiver's router,
    // while lock, email, history and certification are handed back unchanged. The two states are
    // remembered with their value as the key, so a new state object is made only when the observed
    // value changes, for example when the email goes from null to an address.
    val content = AccountSettingsHomeScreenContent(
        onCertification = onCertification,
        onPin = { push(Routes.Pin) },
        onEmail = onEmail,
        onHistory = onHistory,
        onIdentity = { push(Routes.Identity) },
        onDeleteDevice = { push(Routes.DeleteDevices) },
        onDeleteLocalData = { push(Routes.DeleteLocalData) },
        onLock = onLockConfiguration,
        onSupport = { push(Routes.Support) },
        onInformation = { push(Routes.Information) },
        onAboutApp = { push(Routes.AboutApp) },
        isWaitingEmailState = remember(isWaitingEmail) { mutableStateOf(isWaitingEmail) },
        emailState = remember(email) { mutableStateOf(email) },
    )
    // No top bar and a content padding of 0 dp let the entries span the whole screen. The content
    // is invoked with the Screen's scope as its receiver.
    Screen(title = Labels.ParametersTitle, topBar = null, contentPadding = PaddingValues(0.dp)) { content(this) }
}

/** The legal information: the personal data policy, the terms and the accessibility pages. */
@Composable
fun InformationScreen() {
    val model = koinViewModel<InformationViewModel>()
    val context = LocalContext.current
    Screen(title = Labels.LegalInformationTitle) {
        Text(Labels.LegalInformationBody, style = DesignSystem.typography.body2)
        Space(Sizes.M)
        // A new InformationLinkAction is built on each click and invoked at once. Its last
        // argument tells the three links apart: 0 for personal data, 1 for the terms and 2 for
        // accessibility, as they are paired here.
        Link(Labels.LegalInformationPersonalDataLink, onClick = { InformationLinkAction(context, model, 0).invoke() })
        Link(Labels.LegalInformationTermsLink, onClick = { InformationLinkAction(context, model, 1).invoke() })
        Link(Labels.LegalInformationAccessibilityLink, onClick = { InformationLinkAction(context, model, 2).invoke() })
    }
}

/** Deleting the digital identity is done on the web site; the lost card's procedure beside it. */
@Composable
fun DeleteIdentityScreen() {
    val model = koinViewModel<DeleteIdentityViewModel>()
    val context = LocalContext.current
    Screen(title = Labels.AccountPersonalDataDisableTitle, subtitle = Labels.AccountPersonalDataDisableSubtitle) {
        // Nothing is deleted inside the app. The link and the button only open web pages taken
        // from the view model.
        Insert(
            title = Labels.AccountPersonalDataDisableInformationTitle,
            body = Labels.AccountPersonalDataDisableInformationSubtitle,
            pictogram = Pictogram.Information,
        )
        Space(Sizes.M)
        // Opens the lost card procedure page from the view model's lostIdUrl.
        Link(Labels.AccountPersonalDataDisableInformationDemarche, onClick = { openCustomTab(context, model.lostIdUrl) })
        Space(Sizes.M)
        Button(Labels.AccountPersonalDataDisableInformationButton, expanded = true, onClick = { openCustomTab(context, model.deleteAccountUrl) })
    }
}

/** The devices of the account are managed on the web site. */
@Composable
fun DeleteDevicesScreen() {
    val model = koinViewModel<DeleteDevicesViewModel>()
    val context = LocalContext.current
    Screen(title = Labels.AccountManageDevicesTitle, subtitle = Labels.AccountManageDevicesSubtitle) {
        // The single button opens the view model's deleteAccountUrl in a custom tab. No list of
        // devices is shown in the app.
        Button(Labels.AccountManageDevicesActionAccessService, expanded = true, onClick = { openCustomTab(context, model.deleteAccountUrl) })
    }
}

/** What deleting the local data does, and the button that does it (the app's cleaner). */
@Composable
fun DeleteLocalDataScreen() {
    val model = koinViewModel<DeleteLocalDataViewModel>()
    Screen(title = Labels.AccountManageDeleteLocalDataTitle) {
        // The explanation comes from DeleteLocalDataContent. The button is labelled
        // AccountDisconnect, and what logout actually clears is decided by the view model.
        DeleteLocalDataContent()
        Space(Sizes.L)
        Button(Labels.AccountDisconnect, expanded = true, onClick = { model.logout() })
    }
}

/** The support: the frequent questions' page, and a mail to the support team. */
@Composable
fun SupportScreen() {
    val model = koinViewModel<SupportViewModel>()
    // Support is injected directly rather than read from the view model, because the contact link
    // calls it itself.
    val support = koinInject<Support>()
    val context = LocalContext.current
    Screen(title = Labels.SupportTitle) {
        Text(Labels.SupportBody, style = DesignSystem.typography.body2)
        Space(Sizes.M)
        // The FAQ opens in a custom tab from the view model's faq URL. The contact link goes
        // through Support instead.
        Link(Labels.SupportFaqLink, onClick = { openCustomTab(context, model.faq) })
        Link(Labels.SupportContactLink, onClick = { support.sendEmail("", "") })
    }
}

/** The app's version and store page, and the device's values that the support asks for. */
@Composable
fun AboutAppScreen() {
    val model = koinViewModel<AboutAppViewModel>()
    val context = LocalContext.current
    Screen(title = Labels.AboutAppTitle) {
        Text(Labels.AboutAppInformationSubtitle, style = DesignSystem.typography.bold)
        // Each item's name here is a literal French string and not a Labels entry.
        AboutItem("Version de l'application", model.versionFull)
        Link(Labels.AboutAppstoreLink, onClick = { openCustomTab(context, model.storeUrl) })
        Space(Sizes.M)
        Text(Labels.AboutDeviceInformationSubtitle, style = DesignSystem.typography.bold)
        AboutItem("Identifiant du t\u00e9l\u00e9phone", model.deviceId)
        AboutItem("Nom du t\u00e9l\u00e9phone", model.deviceName)
        AboutItem("Mod\u00e8le de t\u00e9l\u00e9phone", model.deviceFullModel)
        AboutItem("Version du syst\u00e8me d'exploitation", model.deviceFullOsVersion)
        // As an expression, this when must be exhaustive, so adding a Device.Network constant
        // stops compilation until a text is given for it. A missing network, null, shows "NC".
        AboutItem("R\u00e9seau", when (model.network) {
            Device.Network.Ethernet -> "Ethernet"
            Device.Network.Wifi -> "Wifi"
            Device.Network.Cellular -> "Cellulaire"
            Device.Network.Cellular2G -> "2G"
            Device.Network.Cellular3G -> "3G"
            Device.Network.Cellular4G -> "4G"
            Device.Network.Cellular5G -> "5G"
            null -> "NC"
        })
        // The level is followed by a percent sign, so a level of 57 is shown as "57%".
        AboutItem("Niveau de batterie", "${model.batteryLevel}%")
    }
}

/** One value of the about screen under its name. */
@Composable
private fun AboutItem(name: String, value: String?) {
    // Each item starts with a Sizes.S space and ends with a divider, so consecutive items are
    // separated by a line. A null value is shown as an empty bold line through orEmpty.
    Space(Sizes.S)
    Text(name, style = DesignSystem.typography.body2)
    Text(value.orEmpty(), style = DesignSystem.typography.bold)
    Divider()
}
