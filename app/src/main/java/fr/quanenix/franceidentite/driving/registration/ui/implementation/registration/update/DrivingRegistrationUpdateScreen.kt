/*
 * Runs a registration update through a router with a guide, a selection among the wallet's
 * registrations, the retrieval flow and a success screen. A registration passed in goes straight
 * from the guide to retrieval; a null one goes through selection first. Retrieval's load calls
 * updateRegistration with the update view model, the router scope and the login challenge. The
 * selection screen reads registrations from a view model of the same type and hands the chosen one
 * on.
 */
package fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.update

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.live.observe
import fr.quanenix.franceidentite.core.ui.components.Screen
import fr.quanenix.franceidentite.core.ui.components.Text
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.core.ui.theme.Sizes
import fr.quanenix.franceidentite.driving.registration.core.DrivingRegistration
import fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.add.DrivingRegistrationGuideScreen
import fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.add.DrivingRegistrationSuccessScreen
import fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.retrieve.DrivingRegistrationRetrieveScreen
import org.koin.androidx.compose.koinViewModel

/**
 * The update of a registration (BundleKt.DrivingRegistrationUpdateScreen): the guide, then the
 * registration given, or the one chosen among the wallet's, retrieved again from its issuer
 * (consent, card, loading), then the success.
 */
@Composable
fun DrivingRegistrationUpdateScreen(
    registration: DrivingRegistration.Registration?,
    onForgetPassword: () -> Unit,
    onFinish: () -> Unit,
) {
    // The guide route carries the registration given, which may be null.
    Router(initial = Routes.Guide(registration)) {
        // With a null registration the guide pushes Select; otherwise it pushes Retrieve with that
        // registration.
        screen<Routes.Guide> { DrivingRegistrationGuideScreen(onNextClick = { push(registration?.let { Routes.Retrieve(it) } ?: Routes.Select) }) }
        screen<Routes.Select> { DrivingRegistrationSelectScreen(onSelect = { push(Routes.Retrieve(it)) }) }
        screen<Routes.Retrieve> {
            // Resolved inside the Retrieve route. The load lambda passes this model, together with
            // the router scope as this, to updateRegistration.
            val model = koinViewModel<DrivingRegistrationUpdateViewModel>()
            // onFinish serves for the consent's refusal, the loading's cancel and the error
            // screen's close. Any of them leaves the whole update.
            DrivingRegistrationRetrieveScreen(
                load = { loginChallenge -> updateRegistration(model, this, loginChallenge) },
                onForgetPassword = onForgetPassword,
                onFinish = onFinish,
            )
        }
        // No route in this router pushes Success, so reaching it depends on updateRegistration.
        screen<Routes.Success> {
            DrivingRegistrationSuccessScreen(
                Labels.VehicleRegistrationCertificateUpdateSuccessTitle,
                Labels.VehicleRegistrationCertificateUpdateSuccessSubtitle,
                Labels.VehicleRegistrationCertificateUpdateSuccessButtonDone,
                onFinish,
            )
        }
    }
}

/** The choice of the registration to update, by its plate, among the wallet's. */
@Composable
internal fun DrivingRegistrationSelectScreen(
    onSelect: (DrivingRegistration.Registration) -> Unit,
    model: DrivingRegistrationUpdateViewModel = koinViewModel(),
) {
    @Suppress("UNCHECKED_CAST")
    val registrations = (model.registrations as fr.quanenix.franceidentite.core.live.Live<List<DrivingRegistration.Registration>>).observe()
    Screen(
        title = Labels.VehicleRegistrationCertificateUpdateSelectionTitle,
        subtitle = Labels.VehicleRegistrationCertificateUpdateSelectionSubtitle,
    ) {
        // A registration whose information list is empty gets no row. Each other one shows its
        // first plate number and calls onSelect when tapped.
        registrations.value.forEach { registration ->
            registration.information.registrationInformation.firstOrNull()?.let { information ->
                Text(information.licensePlate.number, modifier = Modifier.fillMaxWidth().clickable { onSelect(registration) }.padding(vertical = Sizes.S))
            }
        }
    }
}
