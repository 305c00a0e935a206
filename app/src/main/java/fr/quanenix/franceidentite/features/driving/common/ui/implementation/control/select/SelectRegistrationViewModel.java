package fr.quanenix.franceidentite.features.driving.common.ui.implementation.control.select;

import androidx.lifecycle.ViewModel;

import fr.quanenix.franceidentite.core.live.Live;
import fr.quanenix.franceidentite.driving.registration.core.DrivingRegistration;
import fr.quanenix.franceidentite.driving.registration.core.implementation.DefaultDrivingRegistration;
import fr.quanenix.franceidentite.features.driving.license.core.implementation.DsrDocument$$ExternalSyntheticLambda3;

public final class SelectRegistrationViewModel extends ViewModel {
    public final Live registrations;

    public SelectRegistrationViewModel(DrivingRegistration drivingRegistration) {
        // Casts to DefaultDrivingRegistration, then maps the registration stream for display.
        this.registrations = ((DefaultDrivingRegistration) drivingRegistration).getRegistrations().map(new DsrDocument$$ExternalSyntheticLambda3(8));
    }
}
