/*
 * AndroidX ViewModel that keeps the DrivingRegistration it is constructed with, exposing it
 * through a public final field for as long as the ViewModel lives.
 */
package fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.add;

import androidx.lifecycle.ViewModel;

import fr.quanenix.franceidentite.driving.registration.core.DrivingRegistration;

public final class DrivingRegistrationAddViewModel extends ViewModel {
    public final DrivingRegistration drivingRegistration;

    public DrivingRegistrationAddViewModel(DrivingRegistration drivingRegistration) {
        this.drivingRegistration = drivingRegistration;
    }
}
