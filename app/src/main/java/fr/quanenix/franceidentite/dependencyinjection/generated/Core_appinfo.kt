/*
 * Declares a Koin module that holds one shared DefaultAppInfo instance, which callers resolve
 * through the AppInfo interface.
 */
package fr.quanenix.franceidentite.dependencyinjection.generated

import fr.quanenix.franceidentite.core.appinfo.AppInfo
import fr.quanenix.franceidentite.core.appinfo.implementation.DefaultAppInfo
import org.koin.core.module.Module
import org.koin.core.module.dsl.new
import org.koin.dsl.bind
import org.koin.dsl.module

@JvmField
public val module_core_appinfo: Module = module {
    // new() fills DefaultAppInfo's constructor parameters by resolving each from the container.
    single { new(::DefaultAppInfo) }.bind(AppInfo::class)
}
