package fr.quanenix.franceidentite.features.identity.ui.implementation.information;

import androidx.lifecycle.ViewModel;

import com.mivero.idwallet.manager.SerializationManager$$ExternalSyntheticLambda0;

import fr.quanenix.franceidentite.core.live.Live;
import fr.quanenix.franceidentite.features.identity.core.Identity;
import fr.quanenix.franceidentite.features.identity.core.implementation.DefaultIdentity;

public final class InformationViewModel extends ViewModel {
    public final Live isVisible;

    /**
     * Requires a DefaultIdentity, otherwise the cast fails.
     */
    public InformationViewModel(Identity identity) {
        // Visibility follows the identity's hasIdentity value; the mapping also captures the
        // identity itself for its result.
        this.isVisible = ((DefaultIdentity) identity).getHasIdentity().map(new SerializationManager$$ExternalSyntheticLambda0(25, identity));
    }

}
