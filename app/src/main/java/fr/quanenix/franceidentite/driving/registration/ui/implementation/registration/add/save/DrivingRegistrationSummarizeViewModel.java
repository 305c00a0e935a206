/*
 * Keeps the driving registration it is constructed with so the summary screen can read it; it adds
 * no other state or behaviour.
 */
package fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.add.save;

import androidx.lifecycle.ViewModel;

import fr.quanenix.franceidentite.driving.registration.core.DrivingRegistration;

public final class DrivingRegistrationSummarizeViewModel extends ViewModel {
	public final DrivingRegistration drivingRegistration;

	public DrivingRegistrationSummarizeViewModel(DrivingRegistration drivingRegistration) {
		this.drivingRegistration = drivingRegistration;
	}
}
