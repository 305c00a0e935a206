package fr.quanenix.franceidentite.features.beam.verifier.ui.implementation.settings;

import androidx.lifecycle.ViewModel;

import fr.quanenix.franceidentite.features.beam.verifier.core.Verifier;

/**
 * Holds the verifier for its settings screen, which turns the verifier mode on and off.
 */
public final class VerifierSettingsViewModel extends ViewModel {
    public final Verifier verifier;

    public VerifierSettingsViewModel(Verifier verifier) {
        this.verifier = verifier;
    }
}
