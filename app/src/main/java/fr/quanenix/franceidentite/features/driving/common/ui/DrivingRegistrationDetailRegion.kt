/*
 * Region value carrying a single driving registration; as a data class, two instances are equal
 * when their registrations are equal.
 */
package fr.quanenix.franceidentite.features.driving.common.ui

import fr.quanenix.franceidentite.core.ui.region.Region
import fr.quanenix.franceidentite.driving.registration.core.DrivingRegistration

data class DrivingRegistrationDetailRegion(val registration: DrivingRegistration.Registration) : Region
