/*
 * Registers the Environment as a single shared Koin instance, built from the Android context when
 * first resolved.
 */
package fr.quanenix.franceidentite.dependencyinjection.generated

import fr.quanenix.franceidentite.core.environment.DefaultEnvironment
import fr.quanenix.franceidentite.core.environment.Environment
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.binds
import org.koin.dsl.module

@JvmField
public val module_core_environment: Module = module {
    // androidContext() needs Koin started with an Android context, or resolving this throws.
    single { DefaultEnvironment(androidContext()) } binds arrayOf(Environment::class)
}
