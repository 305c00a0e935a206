/*
 * Implements the document-provider delegate by holding only the wallet passed at construction.
 */
package fr.quanenix.franceidentite.driving.registration.ui.implementation.wallet;

import fr.quanenix.franceidentite.features.wallet.core.Wallet;

public final class DefaultDrivingRegistrationDelegate implements DrivingRegistrationWalletDocumentProvider.Delegate {
    public final Wallet wallet;

    public DefaultDrivingRegistrationDelegate(Wallet wallet) {
        this.wallet = wallet;
    }
}
