/*
 * Orders beneficiary persons by the priority of their type, so a sort puts the lowest priority
 * value first.
 */
package fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.share.detail

import fr.quanenix.franceidentite.driving.registration.core.DrivingRegistration.Registration.Information.RegistrationInformation.Beneficiary.Person

import java.util.Comparator

internal class BeneficiaryPriorityComparator : Comparator<Person> {
    override fun compare(
        o1: Person,
        o2: Person,
    ): Int {
        // Ties return zero, so a stable sort keeps their original order.
        return compareValues(o1.type.priority, o2.type.priority)
    }
}
