/*
 * ViewModel that exposes the wallet's documents as a StateFlow, read once at construction and kept
 * for the ViewModel's lifetime.
 */
package fr.quanenix.franceidentite.features.home.ui.implementation;

import androidx.lifecycle.ViewModel;

import fr.quanenix.franceidentite.features.wallet.core.Wallet;
import fr.quanenix.franceidentite.features.wallet.core.implementation.DefaultWallet;

import kotlinx.coroutines.flow.StateFlow;

public final class WalletHomeViewModel extends ViewModel {

    public final StateFlow documents;

    public WalletHomeViewModel(Wallet wallet) {
        // The cast requires the injected Wallet to be a DefaultWallet; any other implementation
        // throws ClassCastException at construction.
        this.documents = ((DefaultWallet) wallet).getDocuments();
    }
}
