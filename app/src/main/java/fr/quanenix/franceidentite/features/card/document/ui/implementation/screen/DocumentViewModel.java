/*
 * Keeps the Document.Detector passed to its constructor in the public final field
 * documentDetector, one instance per ViewModel.
 */
package fr.quanenix.franceidentite.features.card.document.ui.implementation.screen;

import androidx.lifecycle.ViewModel;

import fr.quanenix.franceidentite.features.card.document.core.Document;

public final class DocumentViewModel extends ViewModel {
    public final Document.Detector documentDetector;

    public DocumentViewModel(Document.Detector detector) {
        this.documentDetector = detector;
    }
}
