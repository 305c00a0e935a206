/*
 * Binds a view model and a fixed list of completed registrations into a no-argument callback;
 * invoking it starts NFC control with that list.
 */
package fr.quanenix.franceidentite.features.driving.common.ui.implementation.control.nfc

import fr.quanenix.franceidentite.driving.registration.core.DrivingRegistration

internal class ControlNfcStartAction(
    private val model: ControlNfcViewModel,
    private val registrations: List<DrivingRegistration.Registration.Completed>
) : () -> Unit {

    override fun invoke() {
        model.start(registrations = registrations)
    }
}
