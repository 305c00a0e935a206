/*
 * Keeps the Verifier passed to its constructor in a public final field, tying that one instance to
 * this ViewModel.
 */
package fr.quanenix.franceidentite.features.beam.verifier.ui.implementation.component;

import androidx.lifecycle.ViewModel;

import fr.quanenix.franceidentite.features.beam.verifier.core.Verifier;

public final class VerifierComponentViewModel extends ViewModel {
    public final Verifier verifier;

    public VerifierComponentViewModel(Verifier verifier) {
        this.verifier = verifier;
    }
}
