package fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.update

import fr.quanenix.franceidentite.core.ui.router.Router

// Updates the registration of the current route with the entered value, then opens the success screen.
suspend fun updateRegistration(
    viewModel: DrivingRegistrationUpdateViewModel,
    builder: Router.ScreenBuilder,
    input: String
) {
    // The cast throws ClassCastException unless the current route is Routes.Retrieve, so this must
    // only run from that screen.
    val privateData = (builder.route as Routes.Retrieve).registration
    viewModel.drivingRegistration.update(input, privateData)
    // Pushed only after update returns, so a thrown update skips the success screen.
    builder.push(Routes.Success) { }
}
