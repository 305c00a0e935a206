/*
 * Holds the driving licence and driving registration services for the registration control screen.
 * Both are set once in the constructor and exposed as final fields, and the class adds no logic of
 * its own.
 */
package fr.quanenix.franceidentite.features.driving.common.ui.implementation.control;

import androidx.lifecycle.ViewModel;

import fr.quanenix.franceidentite.driving.registration.core.DrivingRegistration;
import fr.quanenix.franceidentite.features.driving.license.core.DrivingLicense;

public final class DrivingRegistrationControlViewModel extends ViewModel {
    public final DrivingLicense drivingLicense;
    public final DrivingRegistration drivingRegistration;

    public DrivingRegistrationControlViewModel(DrivingLicense drivingLicense, DrivingRegistration drivingRegistration) {
        this.drivingLicense = drivingLicense;
        this.drivingRegistration = drivingRegistration;
    }
}
