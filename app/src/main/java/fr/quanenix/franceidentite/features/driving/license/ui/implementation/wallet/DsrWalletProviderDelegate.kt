/*
 * Supplies wallet composables for the DSR form of the driving licence and hands the requests it
 * does not claim to the RIR delegate. A claim depends on both the requested type string and the
 * kind of licence the driving-licence feature currently holds. Card, screen, update and
 * update-item requests fall through to the RIR delegate; import and import-item requests do not.
 * Each composer lambda reads the held licence and the wallet controller when it is composed, not
 * when the composer is built.
 */
package fr.quanenix.franceidentite.features.driving.license.ui.implementation.wallet

import fr.quanenix.franceidentite.R
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.card.DrivingLicenseWalletCard
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.LicenseScreen as Screen
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.driving.license.core.Dsr
import fr.quanenix.franceidentite.features.driving.license.core.DrivingLicense
import fr.quanenix.franceidentite.features.wallet.core.Wallet
import fr.quanenix.franceidentite.features.wallet.ui.WalletUI

internal class DsrWalletProviderDelegate(
    private val drivingLicense: DrivingLicense,
    private val rir: RirWalletProviderDelegate
) : DrivingLicenseWalletProvider.Delegate {

    override val priority: Int = 1

    /**
     * A document counts as DSR only when its type matches and the held licence is a Dsr.Document;
     * a matching type alone is not enough.
     */
    private fun isDsr(document: Wallet.Document) = document.type == "DRIVING_LICENSE_DSR" &&
            drivingLicense.document.value is Dsr.Document

    override fun card(document: Wallet.Document): WalletUI.Document.Composer.Card? {
        val result = if (isDsr(document)) WalletUI.Document.Composer.Card {
            // The router local may be null, and then a click does nothing; otherwise the click
            // opens the document's wallet route.
            val router = Router.Controller.Local.current
            DrivingLicenseWalletCard(drivingLicense.document.value, onClick = {
                router?.push(WalletUI.Routes.Document(document)) {}
            })
        } else null
        return result ?: rir.card(document)
    }

    override fun screen(document: Wallet.Document): WalletUI.Document.Composer.Screen? {
        val result = if (isDsr(document)) WalletUI.Document.Composer.Screen {
            val walletUILocal = WalletUI.Controller.current
            // DETAIL mode shows the held licence, and the callbacks come from the wallet
            // controller local.
            Screen(
                mode = DrivingLicense.Mode.DETAIL,
                document = drivingLicense.document.value as DrivingLicense.Document?,
                onForgetPassword = walletUILocal.onForgetPassword,
                onFinish = walletUILocal.onFinish
            )
        } else null
        return result ?: rir.screen(document)
    }

    /**
     * Only the DSR type gets an import screen, which starts in ADD mode with no document; any
     * other type returns null and is not passed on to the RIR delegate.
     */
    override fun import(type: String): WalletUI.Document.Composer.Import? = type.takeIf { it == "DRIVING_LICENSE_DSR" }
        ?.let {
            WalletUI.Document.Composer.Import {
                val walletUILocal = WalletUI.Controller.current
                Screen(
                    mode = DrivingLicense.Mode.ADD,
                    document = null,
                    onForgetPassword = walletUILocal.onForgetPassword,
                    onFinish = walletUILocal.onFinish
                )
            }
        }

    /**
     * The import entry is offered only while no licence of any kind is held; once any document is
     * stored, this returns null.
     */
    override fun importItem(): WalletUI.Document.Composer.ImportTypeItem? =
        if (drivingLicense.document.value == null) {
            WalletUI.Document.Composer.ImportTypeItem(type = "DRIVING_LICENSE_DSR", icon = R.drawable.illu_driving_picto, label = Labels.NumericCardImportDrivingLicenseTitle)
        } else null

    override fun update(type: String): WalletUI.Document.Composer.Update? {
        val result = type.takeIf { it == "DRIVING_LICENSE_DSR" }
            ?.let {
                WalletUI.Document.Composer.Update {
                    val walletUILocal = WalletUI.Controller.current
                    Screen(
                        mode = DrivingLicense.Mode.UPDATE,
                        document = drivingLicense.document.value as DrivingLicense.Document?,
                        onForgetPassword = walletUILocal.onForgetPassword,
                        onFinish = walletUILocal.onFinish
                    )
                }
            }
        return result ?: rir.update(type)
    }

    override fun updateTypeItem(): WalletUI.Document.Composer.UpdateTypeItem? {
        val result = drivingLicense.document.value.takeIf { it is Dsr.Document }
            ?.let {
                // This entry is offered only when the held licence is a Dsr.Document and carries
                // priority 2; otherwise the RIR delegate's item is used.
                WalletUI.Document.Composer.UpdateTypeItem(priority = 2, type = "DRIVING_LICENSE_DSR", icon = R.drawable.illu_driving_picto, label = Labels.NumericCardImportDrivingLicenseTitle)
            }
        return result ?: rir.updateTypeItem()
    }
}
