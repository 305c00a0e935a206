@file:JvmName("Features_address_uiKt")

package fr.quanenix.franceidentite.dependencyinjection.generated

import fr.quanenix.franceidentite.features.address.ui.implementation.AddressViewModel
import fr.quanenix.franceidentite.features.address.ui.implementation.edit.EditViewModel
import fr.quanenix.franceidentite.features.address.ui.implementation.search.SearchViewModel
import org.koin.dsl.module

/**
 * Body of the shared module lambda's branch 20 (WalletExceptionLambda), with the constructors as
 * FeaturesAppUiDefinition 7 to 9 give them. module_core_initializer and module_core_live join the
 * includes once they are declared.
 */
@JvmField
val module_features_address_ui = module {
    includes(module_core_labels, module_core_ui, module_core_utils, module_features_address_core)
    factory { AddressViewModel() }
    factory { EditViewModel(get()) }
    factory { SearchViewModel(get()) }
}
