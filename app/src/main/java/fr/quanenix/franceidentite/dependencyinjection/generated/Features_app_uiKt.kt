@file:JvmName("Features_app_uiKt")

package fr.quanenix.franceidentite.dependencyinjection.generated

import org.koin.core.module.Module
import org.koin.dsl.module

// Koin module of the app UI features; its definitions are declared by the shared module lambda.
@JvmField
val module_features_app_ui: Module = module(moduleDeclaration = FeaturesAppModuleLambda(24))
