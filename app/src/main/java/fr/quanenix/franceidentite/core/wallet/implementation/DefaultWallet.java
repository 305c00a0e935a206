/*
 * Wallet whose three dependencies are Lazy holders resolved on first use: getVp returns the lazy
 * VP value, and getDocIssuance builds a fresh DefaultDocIssuance on every call from the network,
 * the executor and its own arguments.
 */
package fr.quanenix.franceidentite.core.wallet.implementation;

import fr.quanenix.franceidentite.core.network.Network;
import fr.quanenix.franceidentite.core.wallet.Wallet;

import kotlin.Lazy;

public final class DefaultWallet implements Wallet {
    public final Object network$delegate;
    public final Object vp$delegate;
    public final Object walletExecutor$delegate;

    public DefaultWallet(Lazy lazy, Lazy lazy2, Lazy lazy3) {
        this.network$delegate = lazy;
        this.vp$delegate = lazy2;
        this.walletExecutor$delegate = lazy3;
    }

    @Override
    public final Wallet.VP getVp() {
        return (Wallet.VP) ((Lazy) this.vp$delegate).getValue();
    }

    public final DefaultDocIssuance getDocIssuance(String str, boolean z, String str2) {
        // The arguments reach the constructor reordered as network, z, str, str2, executor.
        return new DefaultDocIssuance((Network) ((Lazy) this.network$delegate).getValue(), z, str, str2, (WalletExecutor) ((Lazy) this.walletExecutor$delegate).getValue());
    }
}
