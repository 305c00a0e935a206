@file:JvmName("Features_driving_common_uiKt")

package fr.quanenix.franceidentite.dependencyinjection.generated

import fr.quanenix.franceidentite.core.ui.region.Region
import fr.quanenix.franceidentite.features.driving.common.ui.implementation.control.DrivingControlScreenProvider
import fr.quanenix.franceidentite.features.driving.common.ui.implementation.control.DrivingControlViewModel
import fr.quanenix.franceidentite.features.driving.common.ui.implementation.control.consent.ControlAttributesViewModel
import fr.quanenix.franceidentite.features.driving.common.ui.implementation.control.nfc.ControlNfcViewModel
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * The roadside control's screens, as the home's module declares them (its branch 16, bodies
 * ConnectDrivingDefinitions 7 and 10 to 12), as far as they are in the build: the control's region
 * provider, the view models of the licence's control, of the consent and of the NFC dialog. The
 * registration's control joins as it compiles.
 */
@JvmField
val module_features_driving_common_ui = module {
    includes(module_core_environment, module_core_labels, module_features_driving_common_core, module_features_driving_license_core, module_features_nfc_ui)
    single { DrivingControlScreenProvider } bind Region.Provider::class
    viewModel { DrivingControlViewModel(get()) }
    viewModel { ControlAttributesViewModel(get(), get()) }
    viewModel { ControlNfcViewModel(get(), get()) }
}
