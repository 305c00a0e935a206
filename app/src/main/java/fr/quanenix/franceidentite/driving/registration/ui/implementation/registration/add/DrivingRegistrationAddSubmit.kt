/*
 * Adds a registration from the PIN and the plate and number carried by the Retrieve route, then
 * pushes the Add route for it.
 */
package fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.add

import fr.quanenix.franceidentite.core.ui.router.Router

suspend fun drivingRegistrationAddSubmit(
    pin: String,
    viewModel: DrivingRegistrationAddViewModel,
    builder: Router.ScreenBuilder
) {
    val route = builder.route as Routes.Retrieve
    val registration = viewModel.drivingRegistration.add(
        pin,
        route.plate,
        route.number,
    )
    builder.push(Routes.Add(registration))
}
