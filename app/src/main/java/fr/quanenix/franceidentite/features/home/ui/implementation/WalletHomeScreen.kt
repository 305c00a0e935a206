package fr.quanenix.franceidentite.features.home.ui.implementation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import fr.quanenix.franceidentite.R
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.labels.value
import fr.quanenix.franceidentite.core.live.observe
import fr.quanenix.franceidentite.core.ui.components.Link
import fr.quanenix.franceidentite.core.ui.components.Space
import fr.quanenix.franceidentite.core.ui.components.Text
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.core.ui.scroll.ScrollController
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes
import fr.quanenix.franceidentite.features.email.ui.implementation.insert.EmailInsert
import fr.quanenix.franceidentite.features.home.ui.Home
import fr.quanenix.franceidentite.features.home.ui.implementation.account.WalletAccountTopBarActionViewModel
import fr.quanenix.franceidentite.features.identity.ui.implementation.information.InformationInsert
import fr.quanenix.franceidentite.features.main.ui.implementation.MainRoutes
import fr.quanenix.franceidentite.features.user.ui.implementation.card.UserIdentityWalletCard
import fr.quanenix.franceidentite.features.wallet.core.Wallet
import fr.quanenix.franceidentite.features.wallet.ui.WalletUI
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

/**
 * The identity tab's header (written from its caller, WalletHomeScreenRegionProvider): its title,
 * the ID card, which opens the share of the identity's attributes, the notice that offers the
 * mobile identity's creation while it has none, and the pending email's banner.
 */
@Composable
internal fun WalletHomeHeader(screen: Home.Regions.Screen) {
    Column {
        Text(Labels.HomeWalletCnieHeader, fontWeight = FontWeight.Bold)
        Space(Sizes.S)
        UserIdentityWalletCard(onClick = screen.onUserAttributes)
        InformationInsert(onIdentity = screen.onIdentity)
        // The address that waits for its validation; a resend that needs the card opens the email.
        val router = Router.Controller.Local.current
        EmailInsert(onScan = { router?.push(MainRoutes.Email) {} })
    }
}

/**
 * The identity tab's content (written from its caller): the wallet's cards, each drawn by the first
 * provider that knows its document, in an accordion that the icon expands (then scrolls to them
 * after 500 ms), and the actions that import or update a document.
 */
@Composable
internal fun WalletHomeContent(screen: Home.Regions.Screen, model: WalletHomeViewModel = koinViewModel()) {
    @Suppress("UNCHECKED_CAST")
    val documents by (model.documents as kotlinx.coroutines.flow.StateFlow<List<Wallet.Document>>).collectAsState()
    val providers = koinInject<WalletUI.Document.Providers>()
    val cards = remember(documents, providers) { documents.mapNotNull { document -> providers.list.firstNotNullOfOrNull { it.card(document) } } }
    val router = Router.Controller.Local.current
    val coordinates = remember { mutableStateOf<LayoutCoordinates?>(null) }
    val expanded = remember { mutableStateOf(false) }
    val scrollController = ScrollController.Local.current
    LaunchedEffect(expanded.value) { if (expanded.value) walletHomeScreenLaunchSafe1(coordinates, scrollController) }
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(Labels.HomeWalletNumericCardsHeader, Modifier.weight(1f), fontWeight = FontWeight.Bold)
        if (cards.size > 1) {
            IconButton(onClick = { expanded.value = !expanded.value }) { WalletHomeScreenLambda33(coordinates, expanded, 0)() }
        }
        IconButton(onClick = { router?.push(WalletUI.Routes.UpdateDocument) {} }) {
            Image(painterResource(R.drawable.wallet_update_document), Labels.HomeWalletNumericCardsUpdateAccessibility.value)
        }
        IconButton(onClick = { router?.push(WalletUI.Routes.ImportDocument) {} }) {
            Image(painterResource(R.drawable.wallet_import_document), Labels.HomeWalletNumericCardsInsertAddAccessibility.value)
        }
    }
    DocumentsAccordion(cards, expanded.value)
}

/** The account action of the home's top bar: the account icon, certified or not, and the update dot. */
@Composable
internal fun WalletAccountTopBarAction(model: WalletAccountTopBarActionViewModel?, onClick: () -> Unit) {
    val viewModel = model ?: koinViewModel<WalletAccountTopBarActionViewModel>()
    @Suppress("UNCHECKED_CAST")
    val hasCertification = (viewModel.hasCertification as fr.quanenix.franceidentite.core.live.Live<Boolean>).observe()
    @Suppress("UNCHECKED_CAST")
    val hasNotifications = (viewModel.hasAccountNotifications as fr.quanenix.franceidentite.core.live.Live<Boolean>).observe()
    IconButton(onClick = onClick) {
        WalletHomeScreenLambda33(hasCertification as androidx.compose.runtime.MutableState<*>, hasNotifications as androidx.compose.runtime.MutableState<*>, 1)()
    }
}

/**
 * The scan's floating action (TopBarScreens branch 25, in source form): the QR code icon
 * (WalletHomeScreenComposables.qrcodeIcon), which opens the scan through the home's onScan.
 */
@Composable
internal fun WalletHomeScanButton(screen: Home.Regions.Screen) {
    Link.Default(
        modifier = Modifier.padding(bottom = Sizes.XL),
        onClick = remember(screen) { { screen.onScan() } },
        containerColor = DesignSystem.colors.blueFrance.strong,
        contentDescription = Labels.HomeWalletConnectFloatingActionAccessibility.value,
        content = WalletHomeScreenComposables.qrcodeIcon as @Composable () -> Unit,
    )
}
