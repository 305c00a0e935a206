package fr.quanenix.franceidentite.dependencyinjection.generated

import fr.quanenix.franceidentite.core.ui.region.Region
import fr.quanenix.franceidentite.core.ui.region.RegionProviders
import fr.quanenix.franceidentite.core.ui.region.RegionViewModel
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.core.ui.router.RouterViewModel
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/**
 * module_core_initializer and module_core_live join the includes once they compile.
 */
public val module_core_ui: Module = module {
    includes(module_core_labels, module_core_utils)
    // No binds clause, so this instance resolves only by its concrete RegionProviders type.
    single { RegionProviders(ArrayList(getAll<Region.Provider>())) }
    // A new view model for each owner; it shares the providers already sorted.
    viewModel { RegionViewModel(get()) }
    // Every Router.Extension.Provider of the modules, handed to the routers.
    viewModel { RouterViewModel(ArrayList(getAll<Router.Extension.Provider>())) }
}
