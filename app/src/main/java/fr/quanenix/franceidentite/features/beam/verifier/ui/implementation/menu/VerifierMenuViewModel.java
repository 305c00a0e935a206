/*
 * Declares a ViewModel that holds no state of its own.
 */
package fr.quanenix.franceidentite.features.beam.verifier.ui.implementation.menu;

import androidx.lifecycle.ViewModel;

public final class VerifierMenuViewModel extends ViewModel {
}
