/*
 * Orders beneficiary persons by the priority of their type, ascending, as the comparator behind a
 * sortedBy call.
 */
package fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.add.save;

import fr.quanenix.franceidentite.driving.registration.core.DrivingRegistration$Registration$Information$RegistrationInformation$Beneficiary$Person;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class DrivingRegistrationAddScreenKt$DrivingRegistrationAddScreen$3$invoke$$inlined$sortedBy$1 implements Comparator {
	@Override
	public final int compare(Object o, Object t1) {
		// compareValues places a null priority before any other value; equal priorities give 0, so
		// a stable sort keeps those persons in input order.
		return ComparisonsKt.compareValues(((DrivingRegistration$Registration$Information$RegistrationInformation$Beneficiary$Person) o).type.priority, ((DrivingRegistration$Registration$Information$RegistrationInformation$Beneficiary$Person) t1).type.priority);
	}
}
