/*
 * Derives a single visibility flag for the identity information view from the identity service's
 * hasIdentity stream.
 */
package fr.quanenix.franceidentite.features.identity.ui.implementation.information;

import androidx.lifecycle.ViewModel;

import fr.quanenix.franceidentite.core.live.ExtensionsKt;
import fr.quanenix.franceidentite.core.live.Live;
import fr.quanenix.franceidentite.features.identity.core.Identity;
import fr.quanenix.franceidentite.features.identity.core.implementation.DefaultIdentity;

public final class InformationViewModel extends ViewModel {
    public final Live isVisible;

    public InformationViewModel(Identity identity) {
        // Visible while the identity is enabled and not created yet (SerializationManager$$ExternalSyntheticLambda0 25).
        this.isVisible = ExtensionsKt.map(((DefaultIdentity) identity).getHasIdentity(), hasIdentity -> !((Boolean) hasIdentity) && identity.isEnabled());
    }

}
