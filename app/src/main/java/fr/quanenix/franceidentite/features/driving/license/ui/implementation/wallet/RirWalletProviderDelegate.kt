package fr.quanenix.franceidentite.features.driving.license.ui.implementation.wallet

import fr.quanenix.franceidentite.R
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.driving.license.core.DrivingLicense
import fr.quanenix.franceidentite.features.driving.license.core.Rir
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.card.DrivingLicenseWalletCard
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.LicenseScreen
import fr.quanenix.franceidentite.features.wallet.core.Wallet
import fr.quanenix.franceidentite.features.wallet.ui.WalletUI

/**
 * The wallet's side of a licence added from its RIR (written from its callers: the DSR delegate,
 * which hands it what is not a DSR, and the wallet's update of a RIR, which migrates it to a DSR):
 * its card and screen, and its update. A RIR is not imported from the wallet but scanned.
 */
internal class RirWalletProviderDelegate(val drivingLicense: DrivingLicense) : DrivingLicenseWalletProvider.Delegate {

    override val priority: Int = 0

    private fun isRir(document: Wallet.Document) = document.type == "DRIVING_LICENSE_RIR" && drivingLicense.document.value is Rir.Document

    override fun card(document: Wallet.Document): WalletUI.Document.Composer.Card? = if (isRir(document)) WalletUI.Document.Composer.Card {
        val router = Router.Controller.Local.current
        DrivingLicenseWalletCard(drivingLicense.document.value, onClick = { router?.push(WalletUI.Routes.Document(document)) {} })
    } else null

    override fun screen(document: Wallet.Document): WalletUI.Document.Composer.Screen? = if (isRir(document)) WalletUI.Document.Composer.Screen {
        val controller = WalletUI.Controller.current
        LicenseScreen(DrivingLicense.Mode.DETAIL, drivingLicense.document.value, controller.onForgetPassword, controller.onFinish)
    } else null

    override fun import(type: String): WalletUI.Document.Composer.Import? = null

    override fun importItem(): WalletUI.Document.Composer.ImportTypeItem? = null

    override fun update(type: String): WalletUI.Document.Composer.Update? = if (type == "DRIVING_LICENSE_RIR") WalletUI.Document.Composer.Update {
        val controller = WalletUI.Controller.current
        LicenseScreen(DrivingLicense.Mode.UPDATE, drivingLicense.document.value, controller.onForgetPassword, controller.onFinish)
    } else null

    override fun updateTypeItem(): WalletUI.Document.Composer.UpdateTypeItem? = (drivingLicense.document.value as? Rir.Document)?.let {
        WalletUI.Document.Composer.UpdateTypeItem(priority = 2, type = "DRIVING_LICENSE_RIR", icon = R.drawable.illu_driving_picto, label = Labels.NumericCardImportDrivingLicenseTitle)
    }
}
