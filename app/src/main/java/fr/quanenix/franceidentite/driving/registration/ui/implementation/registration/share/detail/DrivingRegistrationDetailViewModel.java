/*
 * Keeps the driving registration it is constructed with so the detail screen can read it; it adds
 * no other state or behaviour.
 */
package fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.share.detail;

import androidx.lifecycle.ViewModel;

import fr.quanenix.franceidentite.driving.registration.core.DrivingRegistration;

public final class DrivingRegistrationDetailViewModel extends ViewModel {
	public final DrivingRegistration drivingRegistration;

	public DrivingRegistrationDetailViewModel(DrivingRegistration drivingRegistration) {
		this.drivingRegistration = drivingRegistration;
	}
}
