package fr.quanenix.franceidentite.features.driving.common.ui.implementation.control.select;

import androidx.lifecycle.ViewModel;

import fr.quanenix.franceidentite.core.live.Live;
import fr.quanenix.franceidentite.driving.registration.core.DrivingRegistration;
import fr.quanenix.franceidentite.driving.registration.core.implementation.DefaultDrivingRegistration;

public final class SelectRegistrationViewModel extends ViewModel {
    public final Live registrations;

    public SelectRegistrationViewModel(DrivingRegistration drivingRegistration) {
        // Casts to DefaultDrivingRegistration; the registrations as held (the mapping that the
        // recovered call named, DsrDocument$$ExternalSyntheticLambda3 branch 8, is declared nowhere).
        this.registrations = ((DefaultDrivingRegistration) drivingRegistration).getRegistrations();
    }
}
