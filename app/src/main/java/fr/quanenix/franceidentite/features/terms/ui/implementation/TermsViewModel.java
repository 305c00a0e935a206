/*
 * Reads whether the verifier is open once, at construction, and stores that boolean. The field
 * does not follow later changes to the verifier's Live value.
 */
package fr.quanenix.franceidentite.features.terms.ui.implementation;

import androidx.lifecycle.ViewModel;

import fr.quanenix.franceidentite.core.live.Live;
import fr.quanenix.franceidentite.features.beam.verifier.core.Verifier;
import fr.quanenix.franceidentite.features.beam.verifier.core.implementation.DefaultVerifier;

public final class TermsViewModel extends ViewModel {
    public final boolean isVerifierOpen;

    public TermsViewModel(Verifier verifier) {
        this.isVerifierOpen = ((Boolean) ((Live) ((DefaultVerifier) verifier).isOpen()).getValue()).booleanValue();
    }
}
