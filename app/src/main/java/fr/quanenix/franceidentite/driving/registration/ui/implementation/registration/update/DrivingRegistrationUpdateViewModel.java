/*
 * Holds the driving registration it is built with and the Live registrations taken from it at
 * construction, so the update screen reads both from one place.
 */
package fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.update;

import androidx.lifecycle.ViewModel;

import fr.quanenix.franceidentite.core.live.Live;
import fr.quanenix.franceidentite.driving.registration.core.DrivingRegistration;
import fr.quanenix.franceidentite.driving.registration.core.implementation.DefaultDrivingRegistration;

public final class DrivingRegistrationUpdateViewModel extends ViewModel {
	public final DrivingRegistration drivingRegistration;
	public final Live registrations;

	public DrivingRegistrationUpdateViewModel(DrivingRegistration drivingRegistration) {
		this.drivingRegistration = drivingRegistration;
		// The cast requires the DefaultDrivingRegistration implementation; any other
		// DrivingRegistration makes construction fail with a ClassCastException.
		DefaultDrivingRegistration defaultDrivingRegistration = (DefaultDrivingRegistration) drivingRegistration;

		this.registrations = defaultDrivingRegistration.getRegistrations();
	}
}
