@file:JvmName("Features_driving_common_uiKt")

package fr.quanenix.franceidentite.dependencyinjection.generated

import fr.quanenix.franceidentite.core.ui.region.Region
import fr.quanenix.franceidentite.features.driving.common.ui.implementation.control.DrivingControlScreenProvider
import fr.quanenix.franceidentite.features.driving.common.ui.implementation.control.DrivingControlViewModel
import fr.quanenix.franceidentite.features.driving.common.ui.implementation.control.DrivingRegistrationControlScreenProvider
import fr.quanenix.franceidentite.features.driving.common.ui.implementation.control.DrivingRegistrationControlViewModel
import fr.quanenix.franceidentite.features.driving.common.ui.implementation.control.select.SelectRegistrationViewModel
import fr.quanenix.franceidentite.features.driving.common.ui.implementation.control.consent.ControlAttributesViewModel
import fr.quanenix.franceidentite.features.driving.common.ui.implementation.control.nfc.ControlNfcViewModel
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * The roadside control's screens, as the home's module declares them (its branch 16, bodies
 * ConnectDrivingDefinitions 6 to 12): the control's region providers (the licence's, and the
 * registration's of a holder who keeps one), the view models of the licence's and the registration's
 * control, of the registration's choice, of the consent and of the NFC dialog.
 */
@JvmField
val module_features_driving_common_ui = module {
    includes(module_core_environment, module_core_labels, module_features_driving_common_core, module_features_driving_license_core, module_features_driving_registration_core, module_features_nfc_ui)
    single { DrivingControlScreenProvider } bind Region.Provider::class
    single { DrivingRegistrationControlScreenProvider } bind Region.Provider::class
    viewModel { DrivingControlViewModel(get()) }
    viewModel { DrivingRegistrationControlViewModel(get(), get()) }
    viewModel { SelectRegistrationViewModel(get()) }
    viewModel { ControlAttributesViewModel(get(), get()) }
    viewModel { ControlNfcViewModel(get(), get()) }
}
