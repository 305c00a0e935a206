/*
 * Exposes two observable flags for the wallet account action in the top bar, both built once in
 * the constructor from the certification and compatibility services. The constructor casts each
 * service to its default implementation, so passing any other implementation throws
 * ClassCastException.
 */
package fr.quanenix.franceidentite.features.home.ui.implementation.account;

import androidx.lifecycle.ViewModel;

import fr.quanenix.franceidentite.core.live.ExtensionsKt;
import fr.quanenix.franceidentite.core.live.Live;
import fr.quanenix.franceidentite.features.certification.core.Certification;
import fr.quanenix.franceidentite.features.certification.core.implementation.DefaultCertification;
import fr.quanenix.franceidentite.features.compatibility.core.Compatibility;
import fr.quanenix.franceidentite.features.compatibility.core.implementation.DefaultCompatibility;

public final class WalletAccountTopBarActionViewModel extends ViewModel {
    public final Live hasAccountNotifications;
    public final Live hasCertification;

    public WalletAccountTopBarActionViewModel(Certification certification, Compatibility compatibility) {
        // Certified as soon as a level is known.
        this.hasCertification = ExtensionsKt.map(((DefaultCertification) certification).getLevel(), level -> level != null);
        // The notifications flag is the compatibility service's couldUpdate stream itself, not a
        // mapped copy of it.
        this.hasAccountNotifications = ((DefaultCompatibility) compatibility).getCouldUpdate();
    }

}
