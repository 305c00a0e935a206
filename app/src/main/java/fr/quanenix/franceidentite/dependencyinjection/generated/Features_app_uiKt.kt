package fr.quanenix.franceidentite.dependencyinjection.generated

import fr.quanenix.franceidentite.core.wallet.WalletExceptionLambda
import org.koin.core.module.Module
import org.koin.dsl.module

// Koin module of the app UI features; its definitions are declared by the shared module lambda.
@JvmField
val module_features_app_ui: Module = module(moduleDeclaration = WalletExceptionLambda(24))
