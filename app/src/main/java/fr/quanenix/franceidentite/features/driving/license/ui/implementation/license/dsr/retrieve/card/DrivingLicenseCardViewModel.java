/*
 * View model for the card retrieval screen that holds no state and adds nothing to ViewModel.
 */
package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.retrieve.card;

import androidx.lifecycle.ViewModel;

public final class DrivingLicenseCardViewModel extends ViewModel {
    public DrivingLicenseCardViewModel() {
        super();
    }
}
