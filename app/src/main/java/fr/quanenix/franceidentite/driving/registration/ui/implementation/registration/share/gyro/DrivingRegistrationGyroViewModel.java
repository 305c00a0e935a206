/*
 * Keeps the driving registration it is constructed with so the gyro screen can read it; it adds no
 * other state or behaviour.
 */
package fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.share.gyro;

import androidx.lifecycle.ViewModel;

import fr.quanenix.franceidentite.driving.registration.core.DrivingRegistration;

public final class DrivingRegistrationGyroViewModel extends ViewModel {
	public final DrivingRegistration drivingRegistration;

	public DrivingRegistrationGyroViewModel(DrivingRegistration drivingRegistration) {
		this.drivingRegistration = drivingRegistration;
	}
}
