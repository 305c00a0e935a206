/*
 * Binds a registration to a callback, giving a no-argument function that calls action with that
 * registration when invoked.
 */
package fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.share.detail

import fr.quanenix.franceidentite.driving.registration.core.DrivingRegistration.Registration

internal class RegistrationDetailAction(
    private val action: (Registration) -> Unit,
    private val registration: Registration,
) : () -> Unit {
    override fun invoke() {
        action.invoke(registration)
    }
}
