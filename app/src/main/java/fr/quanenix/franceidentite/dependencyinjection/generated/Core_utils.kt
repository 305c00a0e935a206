package fr.quanenix.franceidentite.dependencyinjection.generated

import fr.quanenix.franceidentite.core.utils.providers.ActivityProvider
import fr.quanenix.franceidentite.core.utils.providers.implementation.DefaultActivityProvider
import org.koin.core.module.Module
import org.koin.core.module.dsl.new
import org.koin.dsl.bind
import org.koin.dsl.module

public val module_core_utils: Module = module {
    // Created eagerly at startup so it exists before any activity needs to be tracked.
    single(createdAtStart = true) { new(::DefaultActivityProvider) }.bind<ActivityProvider>()
}
