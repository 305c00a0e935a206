package fr.quanenix.franceidentite.dependencyinjection.generated

import fr.quanenix.franceidentite.core.utils.providers.ActivityProvider
import fr.quanenix.franceidentite.core.utils.providers.implementation.DefaultActivityProvider
import fr.quanenix.franceidentite.core.utils.providers.implementation.DefaultActivityProviderCallbacks
import org.koin.android.ext.koin.androidApplication
import org.koin.core.module.Module
import org.koin.core.module.dsl.new
import org.koin.dsl.bind
import org.koin.dsl.module

@JvmField
public val module_core_utils: Module = module {
    // Created eagerly at startup so it exists before any activity needs to be tracked.
    // It learns the resumed activity from the application's activity callbacks.
    single(createdAtStart = true) {
        new(::DefaultActivityProvider).also { androidApplication().registerActivityLifecycleCallbacks(DefaultActivityProviderCallbacks(it)) }
    }.bind<ActivityProvider>()
}
