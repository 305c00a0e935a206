/*
 * Carries the Verifier supplied at construction in a public final field, fixed for this
 * ViewModel's whole lifetime.
 */
package fr.quanenix.franceidentite.features.beam.verifier.ui.implementation.screen;

import androidx.lifecycle.ViewModel;

import fr.quanenix.franceidentite.features.beam.verifier.core.Verifier;

public final class VerifierViewModel extends ViewModel {
    public final Verifier verifier;

    public VerifierViewModel(Verifier verifier) {
        this.verifier = verifier;
    }
}
