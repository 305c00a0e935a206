/*
 * Runs the import as one Router flow and holds the small screens it draws. The form picks the
 * branch. A registration already in the wallet goes to AlreadyAdded, whose button pops back to the
 * form. A new plate and formula number go to Retrieve. Add's cancel button and Success's done
 * button both call onFinish, so either one ends the whole import. The onboarding, guide and
 * success screens are thin wrappers over Screen with fixed labels.
 */
package fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.add

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.labels.value
import fr.quanenix.franceidentite.core.live.observe
import fr.quanenix.franceidentite.core.ui.components.Button
import fr.quanenix.franceidentite.core.ui.components.DotItems
import fr.quanenix.franceidentite.core.ui.components.Input
import fr.quanenix.franceidentite.core.ui.components.Screen
import fr.quanenix.franceidentite.core.ui.components.Space
import fr.quanenix.franceidentite.core.ui.components.Text
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.core.ui.theme.Sizes
import fr.quanenix.franceidentite.driving.registration.core.DrivingRegistration
import fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.add.form.DrivingRegistrationFormInputLambda
import fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.add.form.DrivingRegistrationFormViewModel
import fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.add.information.lambda_1
import fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.add.information.lambda_2
import fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.add.save.DrivingRegistrationAddScreen
import fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.retrieve.DrivingRegistrationRetrieveScreen
import org.koin.androidx.compose.koinViewModel

/**
 * The import of a registration (StringUtil.DrivingRegistrationAddScreen, whose routes
 * DrivingRegistrationAddLambda draws): the onboarding, the guide, the form, then the retrieval of
 * its plate and formula number (consent, card, loading), the registration to add or the one
 * already added, and the success.
 */
@Composable
fun DrivingRegistrationAddScreen(onForgetPassword: () -> Unit, onFinish: () -> Unit) {
    // The onboarding is the first screen, and each of the first two screens only pushes the next
    // one in order.
    Router(initial = Routes.Information) {
        screen<Routes.Information> { DrivingRegistrationInformationScreen(onNextClick = { push(Routes.Guide) }) }
        screen<Routes.Guide> { DrivingRegistrationGuideScreen(onNextClick = { push(Routes.Form) }) }
        screen<Routes.Form> {
            // The form has two outcomes. An already-added registration carries the whole
            // registration to AlreadyAdded, while a new one carries only the typed plate and
            // formula number to Retrieve.
            DrivingRegistrationFormScreen(
                onAlreadyAdded = { push(Routes.AlreadyAdded(it)) },
                onAdd = { plate, number -> push(Routes.Retrieve(plate, number)) },
            )
        }
        screen<Routes.Retrieve> {
            // The view model is requested inside this route's block, so it is only resolved once
            // the flow draws Retrieve.
            val model = koinViewModel<DrivingRegistrationAddViewModel>()
            // load receives a login challenge and hands it, the view model and this route's scope
            // (this) to drivingRegistrationAddSubmit. onForgetPassword and onFinish pass straight
            // through from the caller.
            DrivingRegistrationRetrieveScreen(
                load = { loginChallenge -> drivingRegistrationAddSubmit(loginChallenge, model, this) },
                onForgetPassword = onForgetPassword,
                onFinish = onFinish,
            )
        }
        // The cast holds because this block is registered for Routes.Add only. Cancelling here
        // calls onFinish, which ends the whole import instead of popping back to Retrieve.
        screen<Routes.Add> { DrivingRegistrationAddScreen((route as Routes.Add).registration, onBackClick = onFinish, onNextClick = { push(Routes.Success) }) }
        // This back button pops to the form, so another plate and formula number can be typed.
        screen<Routes.AlreadyAdded> { DrivingRegistrationAlreadyAddedScreen((route as Routes.AlreadyAdded).registration, onBackClick = { pop() }) }
        // Success reuses the shared end screen with the import's three labels, and its button ends
        // the flow through onFinish.
        screen<Routes.Success> {
            DrivingRegistrationSuccessScreen(
                Labels.VehicleRegistrationCertificateAddSuccessTitle,
                Labels.VehicleRegistrationCertificateAddSuccessSubtitle,
                Labels.VehicleRegistrationCertificateAddSuccessButtonDone,
                onFinish,
            )
        }
    }
}

/** The onboarding: what the import brings and which vehicles it serves (its singletons). */
@Composable
internal fun DrivingRegistrationInformationScreen(onNextClick: () -> Unit) {
    Screen(
        title = Labels.VehicleRegistrationCertificateOnboardingTitle,
        bottomBar = { Button(Labels.VehicleRegistrationCertificateOnboardingButtonContinue, onClick = onNextClick) },
    ) {
        lambda_1()
        Space(Sizes.M)
        lambda_2()
    }
}

/** The guide: where the plate and the formula number stand on the paper certificate. */
@Composable
internal fun DrivingRegistrationGuideScreen(onNextClick: () -> Unit) {
    Screen(
        title = Labels.VehicleRegistrationCertificateGuideTitle,
        subtitle = Labels.VehicleRegistrationCertificateGuideSubtitle,
        bottomBar = { Button(Labels.VehicleRegistrationCertificateGuideContinue, onClick = onNextClick) },
    ) {
        DotItems(items = Labels.VehicleRegistrationCertificateGuideSteps)
    }
}

/**
 * The form: the plate and the formula number, each checked as typed; its button goes on only when
 * both are valid, to the registration already added or to its import.
 */
@Composable
internal fun DrivingRegistrationFormScreen(
    onAlreadyAdded: (DrivingRegistration.Registration) -> Unit,
    onAdd: (String, String) -> Unit,
    model: DrivingRegistrationFormViewModel = koinViewModel(),
) {
    // All five values are observed, so any change to the typed text or to its validity recomposes
    // the form, refreshing the error flags and the button's enabled state.
    val plate = model.drivingRegistrationPlate.observe()
    val number = model.drivingRegistrationNumber.observe()
    val plateValid = model.isRegistrationPlateValid.observe()
    val numberValid = model.isRegistrationNumberValid.observe()
    val canContinue = model.canContinue.observe()
    // remember keyed on model builds each input callback once per view model rather than on every
    // recomposition. The plate field is built with 0 and the number field with 1.
    val onPlate = remember(model) { DrivingRegistrationFormInputLambda(model, 0) }
    val onNumber = remember(model) { DrivingRegistrationFormInputLambda(model, 1) }
    Screen(
        title = Labels.VehicleRegistrationCertificateFormTitle,
        subtitle = Labels.VehicleRegistrationCertificateFormMention,
        bottomBar = {
            Button(Labels.VehicleRegistrationCertificateFormButtonValidate, enabled = canContinue.value) {
                // validate chooses between onAlreadyAdded and onAdd. The button cannot be pressed
                // while canContinue is false.
                model.validate(onAlreadyAdded, onAdd)
            }
        },
    ) {
        Column {
            // An empty field is never flagged, because isError needs both text and a false
            // validity flag. A fresh form therefore shows no error, while a non-empty plate with
            // isRegistrationPlateValid false is shown in error.
            Input(
                value = plate.value,
                onValueChange = onPlate,
                title = Labels.VehicleRegistrationCertificateFormRegistrationNumber.value,
                information = Labels.VehicleRegistrationCertificateFormRegistrationNumberInfo.value,
                isError = plate.value.isNotEmpty() && !plateValid.value,
                singleLine = true,
            )
            Space(Sizes.M)
            // The formula number follows the same error rule, using its own validity flag.
            Input(
                value = number.value,
                onValueChange = onNumber,
                title = Labels.VehicleRegistrationCertificateFormFormulaNumber.value,
                information = Labels.VehicleRegistrationCertificateFormFormulaNumberInfo.value,
                isError = number.value.isNotEmpty() && !numberValid.value,
                singleLine = true,
            )
        }
    }
}

/** The registration of this plate and formula number is in the wallet already. */
@Composable
internal fun DrivingRegistrationAlreadyAddedScreen(registration: DrivingRegistration.Registration, onBackClick: () -> Unit) {
    Screen(
        title = Labels.VehicleRegistrationCertificateAddErrorAlreadyAddedTitle,
        subtitle = Labels.VehicleRegistrationCertificateAddErrorAlreadyAddedBody,
        bottomBar = { Button(Labels.VehicleRegistrationCertificateAddErrorAlreadyAddedButton, onClick = onBackClick) },
    ) {
        // Only the first registration information is read, and only its plate number. An empty
        // list leaves the body blank.
        registration.information.registrationInformation.firstOrNull()?.let { Text(it.licensePlate.number) }
    }
}

/** The end of an import or an update: its title and subtitle, its button finishing. */
@Composable
internal fun DrivingRegistrationSuccessScreen(
    title: fr.quanenix.franceidentite.core.labels.Label,
    subtitle: fr.quanenix.franceidentite.core.labels.Label,
    button: fr.quanenix.franceidentite.core.labels.Label,
    onFinish: () -> Unit,
) {
    // No top bar is passed, so the bottom button, which calls onFinish, is the only control this
    // code gives the end screen.
    Screen(title = title, subtitle = subtitle, topBar = null, bottomBar = { Button(button, onClick = onFinish) })
}
