/*
 * Adapts a list of driving-licence delegates to the wallet composer provider interface by choosing
 * one delegate when the object is built and forwarding every composer request to it. If no
 * delegate is supplied, each request yields null.
 */
package fr.quanenix.franceidentite.features.driving.license.ui.implementation.wallet

import fr.quanenix.franceidentite.features.wallet.core.Wallet
import fr.quanenix.franceidentite.features.wallet.ui.WalletUI

internal class DrivingLicenseWalletProvider(delegates: List<Delegate>): WalletUI.Document.Composer.Provider {
    interface Delegate {
        fun card(document: Wallet.Document): WalletUI.Document.Composer.Card?
        fun screen(document: Wallet.Document): WalletUI.Document.Composer.Screen?
        fun import(type: String): WalletUI.Document.Composer.Import?
        fun importItem(): WalletUI.Document.Composer.ImportTypeItem?
        fun update(type: String): WalletUI.Document.Composer.Update?
        fun updateTypeItem(): WalletUI.Document.Composer.UpdateTypeItem?

        val priority: Int
    }

    /**
     * The highest priority wins, and on a tie maxByOrNull keeps the first in list order, so
     * priorities [1, 1, 0] select the first delegate. The choice is made only here, so a priority
     * that changes later is not seen.
     */
    private val delegate: Delegate? = delegates.maxByOrNull { it.priority }

    override fun card(document: Wallet.Document): WalletUI.Document.Composer.Card? = delegate?.card(document)

    override fun import(type: String): WalletUI.Document.Composer.Import? = delegate?.import(type)

    /**
     * The provider's importTypeItem maps onto the delegate's differently named importItem.
     */
    override fun importTypeItem(): WalletUI.Document.Composer.ImportTypeItem? = delegate?.importItem()

    override fun screen(document: Wallet.Document): WalletUI.Document.Composer.Screen? = delegate?.screen(document)

    override fun update(type: String): WalletUI.Document.Composer.Update? = delegate?.update(type)

    override fun updateTypeItem(): WalletUI.Document.Composer.UpdateTypeItem? = delegate?.updateTypeItem()
}
