/*
 * Registers Koin definitions for many features and also serves a few small router and flag
 * callbacks, all through one Function1 whose classId picks a branch of invoke. Each module branch
 * receives the Module being built and lists the modules it depends on with includes. For each
 * class it then builds a root-scope BeanDefinition whose creation body is another id-selected
 * lambda, wraps it in a SingleInstanceFactory or FactoryInstanceFactory, indexes it by its own
 * class and may bind extra interface types. Nothing is constructed here, because Koin runs the
 * creation bodies on lookup. The argument must be of the type that the classId's branch casts to.
 */
package fr.quanenix.franceidentite.dependencyinjection.generated

import org.koin.dsl.binds

/**
 * Single Function1 shared by many call sites. The classId fixed at construction picks which body
 * runs, so each instance always does the same thing. Each body casts p1 to the type it expects,
 * and an argument of another type throws ClassCastException.
 */
class FeaturesLockUiLambda0(val classId : Int) : Function1<Any, Any> {
    // Shared lambda: classId selects a Koin module body or a router/form callback
    override fun invoke(p1: Any): Any {
        // Read once for every branch, including the router and tuple branches that never use it.
        // Every definition below is therefore declared in the root scope, not in a custom scope.
        val root = org.koin.core.registry.ScopeRegistry.rootScopeQualifier
        // Each module branch first pulls in the modules its definitions depend on, then declares
        // its own definitions. Koin only stores definitions here, so nothing is constructed while
        // this runs.
        when (classId) {
            // 0 (module_features_lock_ui) stands in Features_lock_ui.kt.
            // 1 (module_features_lock_core) stands in Features_lock_core.kt.
            2 -> {
                // Koin only records the included modules here and gathers the whole include tree
                // when modules are loaded. A Koin lookup resolves from every loaded module, so a
                // list like this one makes sure those modules load together with this one. It does
                // not limit which definitions the creation bodies below can reach.
                val module = p1 as org.koin.core.module.Module
                // The main feature pulls in almost every other feature module. Removing one from
                // this list leaves any main-screen dependency on it unresolved.
                module.includes(module_core_cev,module_core_initializer,module_core_labels,module_core_live,module_core_traceparent,module_core_ui,module_core_utils,module_features_account_ui,module_features_attestation_core,module_features_attestation_ui,module_features_authentication_core,module_features_beam_core,module_features_beam_verifier_core,module_features_beam_verifier_ui,module_features_cardreader_core,module_features_certification_core,module_features_certification_ui,module_features_connect_core,module_features_connect_ui,module_features_driving_license_core,module_features_driving_license_ui,module_features_driving_registration_core,module_features_driving_registration_ui,module_features_email_core,module_features_email_ui,module_features_history_core,module_features_history_ui,module_features_home_ui,module_features_identity_core,module_features_identity_ui,module_features_lock_core,module_features_lock_ui,module_features_pin_modify_core,module_features_pin_modify_ui,module_features_pin_unlock_all_core,module_features_pin_unlock_all_ui,module_features_scan_core,module_features_scan_ui,module_features_user_core,module_features_user_ui,module_features_wallet_core,module_features_wallet_ui)
                // WalletExtension is a Singleton. Koin runs the FeaturesNfcUiLambda0 built with id
                // 8 the first time WalletExtension or one of its bound types is requested, then
                // returns that same object on every later lookup. Only the id picks the creation
                // body, so editing 8 changes what gets built while the declared class stays
                // WalletExtension.
                val definition_21 = org.koin.core.definition.BeanDefinition(root, fr.quanenix.franceidentite.features.main.ui.implementation.WalletExtension::class, fr.quanenix.franceidentite.dependencyinjection.generated.FeaturesNfcUiLambda0(8), org.koin.core.definition.Kind.Singleton)
                val single_21 = org.koin.core.instance.SingleInstanceFactory(definition_21)
                // Stores the factory under a key made from WalletExtension, no qualifier and the
                // root scope, which is what lets a lookup by the concrete class succeed. The binds
                // call below adds further keys that point at this same factory object.
                module.indexPrimaryType(single_21)
                // KoinDefinition wraps the module and this same SingleInstanceFactory so that
                // binds records extra types on it. All lookup paths therefore share one cached
                // instance. Binding through a newly created factory would give a second, separate
                // singleton.
                val keyDoub_25 = org.koin.core.definition.KoinDefinition(module, single_21)
                // Exposed as Router.Extension.Provider, so a router looking providers up by that
                // type finds WalletExtension without knowing its concrete class.
                keyDoub_25.binds(arrayOf(fr.quanenix.franceidentite.core.ui.router.Router.Extension.Provider::class))
                // MainViewModel is a Factory, so every lookup runs creation body 9 again and
                // returns a new object, and two requests never share one through Koin. No binds
                // follow, so it is reachable only as MainViewModel.
                val definition_22 = org.koin.core.definition.BeanDefinition(root, fr.quanenix.franceidentite.features.main.ui.implementation.MainViewModel::class, fr.quanenix.franceidentite.dependencyinjection.generated.FeaturesNfcUiLambda0(9), org.koin.core.definition.Kind.Factory)
                module.indexPrimaryType(org.koin.core.instance.FactoryInstanceFactory(definition_22))
                // Module branches return Unit because a Koin module declaration produces no value.
                // invoke is typed to return Any so that the same method can also return a Boolean
                // for classId 28.
                return Unit
            }

            3 -> {
                val module = p1 as org.koin.core.module.Module
                module.includes(module_core_cleaner,module_core_event,module_core_live,module_core_network,module_core_storage,module_core_traceparent,module_core_utils,module_features_user_core)
                // DefaultMessages uses creation body id 10. The FeaturesNfcUiLambda0 ids rise
                // through this file (8, 9, 10, then 13 up to 29), one per definition, so no two
                // definitions here share a body.
                val definition_6 = org.koin.core.definition.BeanDefinition(root, fr.quanenix.franceidentite.features.messages.core.implementation.DefaultMessages::class, fr.quanenix.franceidentite.dependencyinjection.generated.FeaturesNfcUiLambda0(10), org.koin.core.definition.Kind.Singleton)
                val single_6 = org.koin.core.instance.SingleInstanceFactory(definition_6)
                module.indexPrimaryType(single_6)
                val keyDoub_10 = org.koin.core.definition.KoinDefinition(module, single_6)
                // One DefaultMessages object answers as Messages and as Cleaner. DefaultAgent,
                // DefaultFranceConnectReport, DefaultLetter, DefaultTransport and DefaultUser also
                // bind Cleaner in this file. A getAll lookup by Cleaner therefore returns at least
                // those six objects, while a single get by Cleaner can return only one of them.
                keyDoub_10.binds(arrayOf(fr.quanenix.franceidentite.features.messages.core.Messages::class, fr.quanenix.franceidentite.core.cleaner.Cleaner::class))
                return Unit
            }

            // No branch handles classId 4, nor 0 or 1. Those ids reach the else branch at the end
            // and act as a router push, not as a module body.
            5 -> {
                val module = p1 as org.koin.core.module.Module
                module.includes(module_core_live,module_core_network,module_core_traceparent,module_features_history_core)
                // DefaultModify takes creation body id 13 and is a Singleton, so every holder of
                // Modify works with the same object.
                val definition_7 = org.koin.core.definition.BeanDefinition(root, fr.quanenix.franceidentite.features.pin.modify.core.implementation.DefaultModify::class, fr.quanenix.franceidentite.dependencyinjection.generated.FeaturesNfcUiLambda0(13), org.koin.core.definition.Kind.Singleton)
                val single_7 = org.koin.core.instance.SingleInstanceFactory(definition_7)
                module.indexPrimaryType(single_7)
                val keyDoub_11 = org.koin.core.definition.KoinDefinition(module, single_7)
                // Bound to Modify only. Unlike DefaultMessages it does not join the Cleaner set,
                // so collecting all Cleaner objects skips it.
                keyDoub_11.binds(arrayOf(fr.quanenix.franceidentite.features.pin.modify.core.Modify::class))
                return Unit
            }

            6 -> {
                val module = p1 as org.koin.core.module.Module
                module.includes(module_core_initializer,module_core_labels,module_core_traceparent,module_core_ui,module_core_utils,module_features_authentication_core,module_features_cardreader_core,module_features_cardreader_ui,module_features_history_core,module_features_history_ui,module_features_pin_modify_core)
                // ModifyHistoryEventComposer is bound as History.Event.Composer, a type that
                // branches 8, 11, 13, 21 and 23 also bind. A getAll lookup by that type therefore
                // sees one composer per branch, while a single get by it resolves to only one of
                // them.
                val definition_14 = org.koin.core.definition.BeanDefinition(root, fr.quanenix.franceidentite.features.pin.modify.ui.implementation.history.ModifyHistoryEventComposer::class, fr.quanenix.franceidentite.dependencyinjection.generated.FeaturesNfcUiLambda0(14), org.koin.core.definition.Kind.Singleton)
                val single_14 = org.koin.core.instance.SingleInstanceFactory(definition_14)
                module.indexPrimaryType(single_14)
                val keyDoub_18 = org.koin.core.definition.KoinDefinition(module, single_14)
                keyDoub_18.binds(arrayOf(fr.quanenix.franceidentite.features.history.core.History.Event.Composer::class))
                // ModifyCardViewModel is a Factory with creation body 15, the id right after the
                // composer's 14. Each id stays tied to the class on its own line.
                val definition_15 = org.koin.core.definition.BeanDefinition(root, fr.quanenix.franceidentite.features.pin.modify.ui.implementation.card.ModifyCardViewModel::class, fr.quanenix.franceidentite.dependencyinjection.generated.FeaturesNfcUiLambda0(15), org.koin.core.definition.Kind.Factory)
                val factory_19 = org.koin.core.instance.FactoryInstanceFactory(definition_15)
                module.indexPrimaryType(factory_19)
                return Unit
            }

            7 -> {
                val module = p1 as org.koin.core.module.Module
                module.includes(module_core_cleaner,module_core_event,module_core_live,module_core_network,module_core_storage,module_core_traceparent,module_core_utils,module_features_authentication_core,module_features_certification_core,module_features_history_core,module_features_identity_core,module_features_pin_unlock_all_core)
                // DefaultAgent is a Singleton built by creation body 16, so the object seen as
                // KeyFactory, as Agent and as Cleaner is one instance with one shared state.
                val definition_13 = org.koin.core.definition.BeanDefinition(root, fr.quanenix.franceidentite.features.pin.unlock.agent.core.implementation.DefaultAgent::class, fr.quanenix.franceidentite.dependencyinjection.generated.FeaturesNfcUiLambda0(16), org.koin.core.definition.Kind.Singleton)
                val single_13 = org.koin.core.instance.SingleInstanceFactory(definition_13)
                module.indexPrimaryType(single_13)
                val keyDoub_17 = org.koin.core.definition.KoinDefinition(module, single_13)
                // The KeyTypeManager.KeyFactory binding from the Tink library sits alongside Agent
                // and Cleaner. A lookup by that type can return this singleton.
                keyDoub_17.binds(arrayOf(com.google.crypto.tink.internal.KeyTypeManager.KeyFactory::class, fr.quanenix.franceidentite.features.pin.unlock.agent.core.Agent::class, fr.quanenix.franceidentite.core.cleaner.Cleaner::class))
                return Unit
            }

            8 -> {
                val module = p1 as org.koin.core.module.Module
                module.includes(module_core_biometric,module_core_environment,module_core_initializer,module_core_labels,module_core_live,module_core_traceparent,module_core_ui,module_core_utils,module_features_authentication_core,module_features_cardreader_core,module_features_cardreader_ui,module_features_email_core,module_features_email_ui,module_features_failure_core,module_features_failure_ui,module_features_history_core,module_features_history_ui,module_features_lock_core,module_features_lock_ui,module_features_pin_unlock_agent_core,module_features_pin_unlock_all_core)
                // Creation body ids in this branch run from 17 to 26 in the order the definitions
                // are written, continuing from DefaultAgent's 16. AgentDisplayQrCodeViewModel is a
                // Factory reachable only by its class.
                val definition_49 = org.koin.core.definition.BeanDefinition(root, fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.qrcode.update.display.AgentDisplayQrCodeViewModel::class, fr.quanenix.franceidentite.dependencyinjection.generated.FeaturesNfcUiLambda0(17), org.koin.core.definition.Kind.Factory)
                val factory_53 = org.koin.core.instance.FactoryInstanceFactory(definition_49)
                module.indexPrimaryType(factory_53)
                // Failure screens are singletons bound to Failure.Screen. Here two of them share
                // that secondary type, so a collection lookup sees both.
                val definition_51 = org.koin.core.definition.BeanDefinition(root, fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.failure.AgentCompatibilityFailureScreen::class, fr.quanenix.franceidentite.dependencyinjection.generated.FeaturesNfcUiLambda0(18), org.koin.core.definition.Kind.Singleton)
                val single_51 = org.koin.core.instance.SingleInstanceFactory(definition_51)
                module.indexPrimaryType(single_51)
                val keyDoub_55 = org.koin.core.definition.KoinDefinition(module, single_51)
                keyDoub_55.binds(arrayOf(fr.quanenix.franceidentite.features.failure.core.Failure.Screen::class))
                // AgentNetworkCodeFailureScreen is the second Failure.Screen singleton in this
                // branch. DisconnectScreen, FranceConnectFailureScreen and
                // PreActivationFailureScreen bind the same type in other branches, so a collection
                // lookup returns more screens with each of those modules that is loaded.
                val definition_52 = org.koin.core.definition.BeanDefinition(root, fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.failure.AgentNetworkCodeFailureScreen::class, fr.quanenix.franceidentite.dependencyinjection.generated.FeaturesNfcUiLambda0(19), org.koin.core.definition.Kind.Singleton)
                val single_52 = org.koin.core.instance.SingleInstanceFactory(definition_52)
                module.indexPrimaryType(single_52)
                val keyDoub_56 = org.koin.core.definition.KoinDefinition(module, single_52)
                keyDoub_56.binds(arrayOf(fr.quanenix.franceidentite.features.failure.core.Failure.Screen::class))
                // AgentHistoryEventComposer joins the History.Event.Composer set. It is the only
                // singleton in this branch that is not a failure screen.
                val definition_53 = org.koin.core.definition.BeanDefinition(root, fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.history.AgentHistoryEventComposer::class, fr.quanenix.franceidentite.dependencyinjection.generated.FeaturesNfcUiLambda0(20), org.koin.core.definition.Kind.Singleton)
                val single_53 = org.koin.core.instance.SingleInstanceFactory(definition_53)
                module.indexPrimaryType(single_53)
                val keyDoub_57 = org.koin.core.definition.KoinDefinition(module, single_53)
                keyDoub_57.binds(arrayOf(fr.quanenix.franceidentite.features.history.core.History.Event.Composer::class))
                // From here to the end of the branch every definition is a Factory without binds.
                // Each of these view models is therefore new on every lookup and is found only by
                // its own class.
                val definition_54 = org.koin.core.definition.BeanDefinition(root, fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.authentication.AgentAuthenticationViewModel::class, fr.quanenix.franceidentite.dependencyinjection.generated.FeaturesNfcUiLambda0(21), org.koin.core.definition.Kind.Factory)
                val factory_58 = org.koin.core.instance.FactoryInstanceFactory(definition_54)
                module.indexPrimaryType(factory_58)
                // AgentCardViewModel and AgentDownloadViewModel use ids 22 and 23. Turning either
                // Kind into Singleton would make every requester share one instance for the life
                // of the container.
                val definition_55 = org.koin.core.definition.BeanDefinition(root, fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.card.AgentCardViewModel::class, fr.quanenix.franceidentite.dependencyinjection.generated.FeaturesNfcUiLambda0(22), org.koin.core.definition.Kind.Factory)
                val factory_59 = org.koin.core.instance.FactoryInstanceFactory(definition_55)
                module.indexPrimaryType(factory_59)
                val definition_56 = org.koin.core.definition.BeanDefinition(root, fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.download.AgentDownloadViewModel::class, fr.quanenix.franceidentite.dependencyinjection.generated.FeaturesNfcUiLambda0(23), org.koin.core.definition.Kind.Factory)
                val factory_60 = org.koin.core.instance.FactoryInstanceFactory(definition_56)
                module.indexPrimaryType(factory_60)
                // AgentCompatibilityFailureViewModel is separate from
                // AgentCompatibilityFailureScreen above. The screen is one shared object reachable
                // as Failure.Screen, while this view model is rebuilt on each lookup.
                val definition_57 = org.koin.core.definition.BeanDefinition(root, fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.failure.AgentCompatibilityFailureViewModel::class, fr.quanenix.franceidentite.dependencyinjection.generated.FeaturesNfcUiLambda0(24), org.koin.core.definition.Kind.Factory)
                val factory_61 = org.koin.core.instance.FactoryInstanceFactory(definition_57)
                module.indexPrimaryType(factory_61)
                // AgentCancelBottomNotificationViewModel, id 25, is another Factory without binds,
                // so it is reached only by its own class.
                val definition_58 = org.koin.core.definition.BeanDefinition(root, fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.notification.AgentCancelBottomNotificationViewModel::class, fr.quanenix.franceidentite.dependencyinjection.generated.FeaturesNfcUiLambda0(25), org.koin.core.definition.Kind.Factory)
                val factory_62 = org.koin.core.instance.FactoryInstanceFactory(definition_58)
                module.indexPrimaryType(factory_62)
                // AgentUpdateQrCodeViewModel sits in qrcode.update and AgentDisplayQrCodeViewModel
                // in qrcode.update.display. They are different classes with separate keys, and
                // both are Factories.
                val definition_59 = org.koin.core.definition.BeanDefinition(root, fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.qrcode.update.AgentUpdateQrCodeViewModel::class, fr.quanenix.franceidentite.dependencyinjection.generated.FeaturesNfcUiLambda0(26), org.koin.core.definition.Kind.Factory)
                val factory_63 = org.koin.core.instance.FactoryInstanceFactory(definition_59)
                module.indexPrimaryType(factory_63)
                return Unit
            }

            9 -> {
                val module = p1 as org.koin.core.module.Module
                // This branch declares only two Factories, yet it includes the franceconnect and
                // letter core and UI modules. Loading it therefore also loads those modules and
                // every definition they hold.
                module.includes(module_core_initializer,module_core_labels,module_core_live,module_core_ui,module_core_utils,module_features_authentication_core,module_features_certification_core,module_features_certification_ui,module_features_pin_unlock_all_core,module_features_pin_unlock_franceconnect_core,module_features_pin_unlock_franceconnect_ui,module_features_pin_unlock_letter_core,module_features_pin_unlock_letter_ui)
                // ChoiceViewModel and UnlockMenuViewModel use creation bodies 27 and 28,
                // continuing the FeaturesNfcUiLambda0 sequence past the agent branch's 26.
                val definition_23 = org.koin.core.definition.BeanDefinition(root, fr.quanenix.franceidentite.features.pin.unlock.all.ui.implementation.choice.ChoiceViewModel::class, fr.quanenix.franceidentite.dependencyinjection.generated.FeaturesNfcUiLambda0(27), org.koin.core.definition.Kind.Factory)
                val factory_27 = org.koin.core.instance.FactoryInstanceFactory(definition_23)
                module.indexPrimaryType(factory_27)
                val definition_24 = org.koin.core.definition.BeanDefinition(root, fr.quanenix.franceidentite.features.pin.unlock.all.ui.implementation.menu.UnlockMenuViewModel::class, fr.quanenix.franceidentite.dependencyinjection.generated.FeaturesNfcUiLambda0(28), org.koin.core.definition.Kind.Factory)
                module.indexPrimaryType(org.koin.core.instance.FactoryInstanceFactory(definition_24))
                return Unit
            }

            10 -> {
                val module = p1 as org.koin.core.module.Module
                module.includes(module_core_cleaner,module_core_device,module_core_environment,module_core_event,module_core_live,module_core_network,module_core_storage,module_core_traceparent,module_core_utils,module_features_authentication_core,module_features_email_core,module_features_history_core,module_features_pin_unlock_all_core,module_features_user_core)
                // Same three-way pattern as the agent branch: one singleton reachable as
                // KeyFactory and as FranceConnect.
                val definition_18 = org.koin.core.definition.BeanDefinition(root, fr.quanenix.franceidentite.features.pin.unlock.franceconnect.core.implementation.DefaultFranceConnect::class, fr.quanenix.franceidentite.dependencyinjection.generated.FeaturesNfcUiLambda0(29), org.koin.core.definition.Kind.Singleton)
                val single_18 = org.koin.core.instance.SingleInstanceFactory(definition_18)
                module.indexPrimaryType(single_18)
                val keyDoub_22 = org.koin.core.definition.KoinDefinition(module, single_18)
                keyDoub_22.binds(arrayOf(com.google.crypto.tink.internal.KeyTypeManager.KeyFactory::class, fr.quanenix.franceidentite.features.pin.unlock.franceconnect.core.FranceConnect::class))
                // This creation body comes from FeaturesPreactivationUiLambda1 with id 1, not from
                // this file's sibling class. The id belongs to that class's own numbering.
                val definition_19 = org.koin.core.definition.BeanDefinition(root, fr.quanenix.franceidentite.features.pin.unlock.franceconnect.core.implementation.DefaultFranceConnectReport::class, fr.quanenix.franceidentite.dependencyinjection.generated.FeaturesPreactivationUiLambda1(1), org.koin.core.definition.Kind.Singleton)
                // DefaultFranceConnectReport is a second Singleton, distinct from
                // DefaultFranceConnect. Only the report is bound as Cleaner, so a lookup of all
                // Cleaner objects includes it but not DefaultFranceConnect, which answers only as
                // KeyFactory and FranceConnect.
                val single_19 = org.koin.core.instance.SingleInstanceFactory(definition_19)
                module.indexPrimaryType(single_19)
                val keyDoub_23 = org.koin.core.definition.KoinDefinition(module, single_19)
                keyDoub_23.binds(arrayOf(fr.quanenix.franceidentite.features.pin.unlock.franceconnect.core.FranceConnectReport::class, fr.quanenix.franceidentite.core.cleaner.Cleaner::class))
                return Unit
            }

            11 -> {
                val module = p1 as org.koin.core.module.Module
                module.includes(module_core_environment,module_core_initializer,module_core_labels,module_core_live,module_core_traceparent,module_core_ui,module_core_utils,module_features_authentication_core,module_features_cardreader_core,module_features_cardreader_ui,module_features_email_core,module_features_email_ui,module_features_failure_core,module_features_failure_ui,module_features_history_core,module_features_history_ui,module_features_pin_unlock_all_core,module_features_pin_unlock_franceconnect_core)
                // The ids in this branch are written in the order 9, 16, 17, then 2 to 8, then 10
                // to 15. The failure screen takes 9 and the composer takes 16.
                val definition_25 = org.koin.core.definition.BeanDefinition(root, fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.failure.FranceConnectFailureScreen::class, fr.quanenix.franceidentite.dependencyinjection.generated.FeaturesPreactivationUiLambda1(9), org.koin.core.definition.Kind.Singleton)
                val single_25 = org.koin.core.instance.SingleInstanceFactory(definition_25)
                module.indexPrimaryType(single_25)
                val keyDoub_29 = org.koin.core.definition.KoinDefinition(module, single_25)
                keyDoub_29.binds(arrayOf(fr.quanenix.franceidentite.features.failure.core.Failure.Screen::class))
                // FranceConnectHistoryEventComposer is one more History.Event.Composer singleton.
                // Every view model after it in this branch is a Factory without binds.
                val definition_30 = org.koin.core.definition.BeanDefinition(root, fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.history.FranceConnectHistoryEventComposer::class, fr.quanenix.franceidentite.dependencyinjection.generated.FeaturesPreactivationUiLambda1(16), org.koin.core.definition.Kind.Singleton)
                val single_30 = org.koin.core.instance.SingleInstanceFactory(definition_30)
                module.indexPrimaryType(single_30)
                val keyDoub_34 = org.koin.core.definition.KoinDefinition(module, single_30)
                keyDoub_34.binds(arrayOf(fr.quanenix.franceidentite.features.history.core.History.Event.Composer::class))
                val definition_31 = org.koin.core.definition.BeanDefinition(root, fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.FranceConnectViewModel::class, fr.quanenix.franceidentite.dependencyinjection.generated.FeaturesPreactivationUiLambda1(17), org.koin.core.definition.Kind.Factory)
                val factory_35 = org.koin.core.instance.FactoryInstanceFactory(definition_31)
                module.indexPrimaryType(factory_35)
                // The ids passed to FeaturesPreactivationUiLambda1 are not in declaration order
                // (17 and then 2). Each id must stay paired with its own view model, not with its
                // position in the list.
                val definition_32 = org.koin.core.definition.BeanDefinition(root, fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.failure.FranceConnectFailureViewModel::class, fr.quanenix.franceidentite.dependencyinjection.generated.FeaturesPreactivationUiLambda1(2), org.koin.core.definition.Kind.Factory)
                val factory_36 = org.koin.core.instance.FactoryInstanceFactory(definition_32)
                module.indexPrimaryType(factory_36)
                // FranceConnectNotificationViewModel and RequestCardViewModel take ids 3 and 4,
                // following FranceConnectFailureViewModel's 2.
                val definition_33 = org.koin.core.definition.BeanDefinition(root, fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.notification.FranceConnectNotificationViewModel::class, fr.quanenix.franceidentite.dependencyinjection.generated.FeaturesPreactivationUiLambda1(3), org.koin.core.definition.Kind.Factory)
                val factory_37 = org.koin.core.instance.FactoryInstanceFactory(definition_33)
                module.indexPrimaryType(factory_37)
                val definition_34 = org.koin.core.definition.BeanDefinition(root, fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.request.card.RequestCardViewModel::class, fr.quanenix.franceidentite.dependencyinjection.generated.FeaturesPreactivationUiLambda1(4), org.koin.core.definition.Kind.Factory)
                val factory_38 = org.koin.core.instance.FactoryInstanceFactory(definition_34)
                module.indexPrimaryType(factory_38)
                // This GuideViewModel is the class from the franceconnect request.guide package.
                // The letter branch registers another class with the same simple name from its own
                // package. Koin keys on the full class, so both exist side by side, and an import
                // that points at the wrong package would resolve the other feature's view model.
                val definition_35 = org.koin.core.definition.BeanDefinition(root, fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.request.guide.GuideViewModel::class, fr.quanenix.franceidentite.dependencyinjection.generated.FeaturesPreactivationUiLambda1(5), org.koin.core.definition.Kind.Factory)
                val factory_39 = org.koin.core.instance.FactoryInstanceFactory(definition_35)
                module.indexPrimaryType(factory_39)
                // RetrieveUrlViewModel and TrackingReportViewModel take ids 6 and 7 and are
                // Factories like the rest of this list.
                val definition_36 = org.koin.core.definition.BeanDefinition(root, fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.request.url.RetrieveUrlViewModel::class, fr.quanenix.franceidentite.dependencyinjection.generated.FeaturesPreactivationUiLambda1(6), org.koin.core.definition.Kind.Factory)
                val factory_40 = org.koin.core.instance.FactoryInstanceFactory(definition_36)
                module.indexPrimaryType(factory_40)
                val definition_37 = org.koin.core.definition.BeanDefinition(root, fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.tracking.TrackingReportViewModel::class, fr.quanenix.franceidentite.dependencyinjection.generated.FeaturesPreactivationUiLambda1(7), org.koin.core.definition.Kind.Factory)
                val factory_41 = org.koin.core.instance.FactoryInstanceFactory(definition_37)
                module.indexPrimaryType(factory_41)
                // UnlockCardViewModel is in the same situation. The letter branch registers a
                // same-named class from its unlock.card package under its own key.
                val definition_38 = org.koin.core.definition.BeanDefinition(root, fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.unlock.card.UnlockCardViewModel::class, fr.quanenix.franceidentite.dependencyinjection.generated.FeaturesPreactivationUiLambda1(8), org.koin.core.definition.Kind.Factory)
                val factory_42 = org.koin.core.instance.FactoryInstanceFactory(definition_38)
                module.indexPrimaryType(factory_42)
                // ErrorViewModel and the report and send view models after it use ids 10 to 13,
                // filling the gap left by the failure screen's 9 at the top.
                val definition_39 = org.koin.core.definition.BeanDefinition(root, fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.unlock.error.ErrorViewModel::class, fr.quanenix.franceidentite.dependencyinjection.generated.FeaturesPreactivationUiLambda1(10), org.koin.core.definition.Kind.Factory)
                val factory_43 = org.koin.core.instance.FactoryInstanceFactory(definition_39)
                module.indexPrimaryType(factory_43)
                // GenericReportViewModel and SpecificReportViewModel come from sibling report
                // packages and are separate Factories, so each lookup gets a new, unshared object
                // of the class requested.
                val definition_40 = org.koin.core.definition.BeanDefinition(root, fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.unlock.error.report.generic.GenericReportViewModel::class, fr.quanenix.franceidentite.dependencyinjection.generated.FeaturesPreactivationUiLambda1(11), org.koin.core.definition.Kind.Factory)
                val factory_44 = org.koin.core.instance.FactoryInstanceFactory(definition_40)
                module.indexPrimaryType(factory_44)
                val definition_41 = org.koin.core.definition.BeanDefinition(root, fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.unlock.error.report.specific.SpecificReportViewModel::class, fr.quanenix.franceidentite.dependencyinjection.generated.FeaturesPreactivationUiLambda1(12), org.koin.core.definition.Kind.Factory)
                val factory_45 = org.koin.core.instance.FactoryInstanceFactory(definition_41)
                module.indexPrimaryType(factory_45)
                val definition_42 = org.koin.core.definition.BeanDefinition(root, fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.unlock.error.send.SendViewModel::class, fr.quanenix.franceidentite.dependencyinjection.generated.FeaturesPreactivationUiLambda1(13), org.koin.core.definition.Kind.Factory)
                val factory_46 = org.koin.core.instance.FactoryInstanceFactory(definition_42)
                module.indexPrimaryType(factory_46)
                // LoadAndWaitViewModel and SuccessViewModel close the branch with ids 14 and 15.
                // The branch's only secondary bindings are therefore the failure screen and the
                // composer.
                val definition_43 = org.koin.core.definition.BeanDefinition(root, fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.unlock.loading.LoadAndWaitViewModel::class, fr.quanenix.franceidentite.dependencyinjection.generated.FeaturesPreactivationUiLambda1(14), org.koin.core.definition.Kind.Factory)
                val factory_47 = org.koin.core.instance.FactoryInstanceFactory(definition_43)
                module.indexPrimaryType(factory_47)
                val definition_44 = org.koin.core.definition.BeanDefinition(root, fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.unlock.success.SuccessViewModel::class, fr.quanenix.franceidentite.dependencyinjection.generated.FeaturesPreactivationUiLambda1(15), org.koin.core.definition.Kind.Factory)
                val factory_48 = org.koin.core.instance.FactoryInstanceFactory(definition_44)
                module.indexPrimaryType(factory_48)
                return Unit
            }

            12 -> {
                val module = p1 as org.koin.core.module.Module
                module.includes(module_core_cleaner,module_core_device,module_core_event,module_core_live,module_core_network,module_core_storage,module_core_traceparent,module_core_utils,module_features_authentication_core,module_features_history_core,module_features_pin_unlock_all_core,module_features_user_core)
                // DefaultLetter uses id 18, right after FranceConnectViewModel's 17, while 19 goes
                // to TrackingViewModel in the next branch.
                val definition_30 = org.koin.core.definition.BeanDefinition(root, fr.quanenix.franceidentite.features.pin.unlock.letter.core.implementation.DefaultLetter::class, fr.quanenix.franceidentite.dependencyinjection.generated.FeaturesPreactivationUiLambda1(18), org.koin.core.definition.Kind.Singleton)
                val single_30 = org.koin.core.instance.SingleInstanceFactory(definition_30)
                module.indexPrimaryType(single_30)
                val keyDoub_34 = org.koin.core.definition.KoinDefinition(module, single_30)
                // Same three-type shape as DefaultAgent with Letter in place of Agent: one
                // Singleton answers as KeyFactory, as Letter and as Cleaner.
                keyDoub_34.binds(arrayOf(com.google.crypto.tink.internal.KeyTypeManager.KeyFactory::class, fr.quanenix.franceidentite.features.pin.unlock.letter.core.Letter::class, fr.quanenix.franceidentite.core.cleaner.Cleaner::class))
                return Unit
            }

            13 -> {
                val module = p1 as org.koin.core.module.Module
                // This branch includes the address, scan and support modules in addition to card
                // reader, email and history, so all of them load whenever this module does.
                module.includes(module_core_cev,module_core_environment,module_core_initializer,module_core_labels,module_core_live,module_core_network,module_core_traceparent,module_core_ui,module_core_utils,module_features_address_core,module_features_address_ui,module_features_authentication_core,module_features_cardreader_core,module_features_cardreader_ui,module_features_email_core,module_features_email_ui,module_features_history_core,module_features_history_ui,module_features_pin_unlock_all_core,module_features_pin_unlock_letter_core,module_features_scan_core,module_features_scan_ui,module_features_support_core)
                // LetterHistoryEventComposer is the only Singleton here. Every other definition in
                // this branch is a Factory without binds.
                val definition_42 = org.koin.core.definition.BeanDefinition(root, fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.history.LetterHistoryEventComposer::class, fr.quanenix.franceidentite.dependencyinjection.generated.FeaturesPreactivationUiLambda1(20), org.koin.core.definition.Kind.Singleton)
                val single_42 = org.koin.core.instance.SingleInstanceFactory(definition_42)
                module.indexPrimaryType(single_42)
                val keyDoub_46 = org.koin.core.definition.KoinDefinition(module, single_42)
                keyDoub_46.binds(arrayOf(fr.quanenix.franceidentite.features.history.core.History.Event.Composer::class))
                // LetterViewModel starts the run of ids 21 to 28, which the following Factories
                // use in written order.
                val definition_43 = org.koin.core.definition.BeanDefinition(root, fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.LetterViewModel::class, fr.quanenix.franceidentite.dependencyinjection.generated.FeaturesPreactivationUiLambda1(21), org.koin.core.definition.Kind.Factory)
                val factory_47 = org.koin.core.instance.FactoryInstanceFactory(definition_43)
                module.indexPrimaryType(factory_47)
                // LetterNotificationViewModel and RequestViewModel take 22 and 23, and each lookup
                // builds a fresh object.
                val definition_44 = org.koin.core.definition.BeanDefinition(root, fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.notification.LetterNotificationViewModel::class, fr.quanenix.franceidentite.dependencyinjection.generated.FeaturesPreactivationUiLambda1(22), org.koin.core.definition.Kind.Factory)
                val factory_48 = org.koin.core.instance.FactoryInstanceFactory(definition_44)
                module.indexPrimaryType(factory_48)
                val definition_45 = org.koin.core.definition.BeanDefinition(root, fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.request.RequestViewModel::class, fr.quanenix.franceidentite.dependencyinjection.generated.FeaturesPreactivationUiLambda1(23), org.koin.core.definition.Kind.Factory)
                val factory_49 = org.koin.core.instance.FactoryInstanceFactory(definition_45)
                module.indexPrimaryType(factory_49)
                // CardViewModel in request.card and UnlockCardViewModel in unlock.card are
                // different classes with separate keys, and both are Factories.
                val definition_46 = org.koin.core.definition.BeanDefinition(root, fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.request.card.CardViewModel::class, fr.quanenix.franceidentite.dependencyinjection.generated.FeaturesPreactivationUiLambda1(24), org.koin.core.definition.Kind.Factory)
                val factory_50 = org.koin.core.instance.FactoryInstanceFactory(definition_46)
                module.indexPrimaryType(factory_50)
                // This is the letter package's GuideViewModel, not the franceconnect one
                // registered in the branch before. The two share only a simple name.
                val definition_47 = org.koin.core.definition.BeanDefinition(root, fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.request.guide.GuideViewModel::class, fr.quanenix.franceidentite.dependencyinjection.generated.FeaturesPreactivationUiLambda1(25), org.koin.core.definition.Kind.Factory)
                val factory_51 = org.koin.core.instance.FactoryInstanceFactory(definition_47)
                module.indexPrimaryType(factory_51)
                val definition_48 = org.koin.core.definition.BeanDefinition(root, fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.unlock.card.UnlockCardViewModel::class, fr.quanenix.franceidentite.dependencyinjection.generated.FeaturesPreactivationUiLambda1(26), org.koin.core.definition.Kind.Factory)
                val factory_52 = org.koin.core.instance.FactoryInstanceFactory(definition_48)
                module.indexPrimaryType(factory_52)
                // TrackingHelpViewModel lives in unlock.help and TrackingViewModel at the end in
                // unlock.tracking. They are distinct classes, built by ids 27 and 19.
                val definition_49 = org.koin.core.definition.BeanDefinition(root, fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.unlock.help.TrackingHelpViewModel::class, fr.quanenix.franceidentite.dependencyinjection.generated.FeaturesPreactivationUiLambda1(27), org.koin.core.definition.Kind.Factory)
                val factory_53 = org.koin.core.instance.FactoryInstanceFactory(definition_49)
                module.indexPrimaryType(factory_53)
                // QrCodeViewModel, id 28, is the last of the run. TrackingViewModel after it goes
                // back to 19.
                val definition_50 = org.koin.core.definition.BeanDefinition(root, fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.unlock.qrcode.QrCodeViewModel::class, fr.quanenix.franceidentite.dependencyinjection.generated.FeaturesPreactivationUiLambda1(28), org.koin.core.definition.Kind.Factory)
                val factory_54 = org.koin.core.instance.FactoryInstanceFactory(definition_50)
                module.indexPrimaryType(factory_54)
                // Id 19 is out of sequence with the ids 20 to 28 around it. Pairing is by id, not
                // by order.
                val definition_51 = org.koin.core.definition.BeanDefinition(root, fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.unlock.tracking.TrackingViewModel::class, fr.quanenix.franceidentite.dependencyinjection.generated.FeaturesPreactivationUiLambda1(19), org.koin.core.definition.Kind.Factory)
                module.indexPrimaryType(org.koin.core.instance.FactoryInstanceFactory(definition_51))
                return Unit
            }

            14 -> {
                val module = p1 as org.koin.core.module.Module
                // This branch includes module_features_enrollment_core, which no other branch in
                // this file includes, plus the agent and all pin-unlock core modules.
                module.includes(module_core_device,module_core_environment,module_core_live,module_core_network,module_core_traceparent,module_core_utils,module_features_enrollment_core,module_features_pin_unlock_agent_core,module_features_pin_unlock_all_core,module_features_user_core)
                // DefaultPreActivation takes id 29 of FeaturesPreactivationUiLambda1. The next
                // branch restarts that class at id 0 for PreActivationAppLink before moving to
                // ScreenLambda0.
                val definition_22 = org.koin.core.definition.BeanDefinition(root, fr.quanenix.franceidentite.features.preactivation.core.implementation.DefaultPreActivation::class, fr.quanenix.franceidentite.dependencyinjection.generated.FeaturesPreactivationUiLambda1(29), org.koin.core.definition.Kind.Singleton)
                val single_22 = org.koin.core.instance.SingleInstanceFactory(definition_22)
                module.indexPrimaryType(single_22)
                val keyDoub_26 = org.koin.core.definition.KoinDefinition(module, single_22)
                // Bound only as PreActivation, so it is collected neither as a Cleaner nor as an
                // Initializer.Provider.
                keyDoub_26.binds(arrayOf(fr.quanenix.franceidentite.features.preactivation.core.PreActivation::class))
                return Unit
            }

            15 -> {
                val module = p1 as org.koin.core.module.Module
                // This branch includes module_features_terms_ui and both app-link modules, so
                // those load with it.
                module.includes(module_core_biometric,module_core_environment,module_core_initializer,module_core_labels,module_core_live,module_core_ui,module_core_utils,module_features_applink_core,module_features_applink_ui,module_features_authentication_core,module_features_certification_core,module_features_email_core,module_features_email_ui,module_features_failure_core,module_features_failure_ui,module_features_identity_core,module_features_identity_ui,module_features_pin_unlock_agent_core,module_features_pin_unlock_agent_ui,module_features_pin_unlock_all_core,module_features_preactivation_core,module_features_terms_ui)
                // PreActivationAppLink is a Singleton bound as AppLink.Provider, so any lookup of
                // that type finds it. It is the only AppLink.Provider bound in this file.
                val definition_17 = org.koin.core.definition.BeanDefinition(root, fr.quanenix.franceidentite.features.preactivation.ui.implementation.applink.PreActivationAppLink::class, fr.quanenix.franceidentite.dependencyinjection.generated.FeaturesPreactivationUiLambda1(0), org.koin.core.definition.Kind.Singleton)
                val single_17 = org.koin.core.instance.SingleInstanceFactory(definition_17)
                module.indexPrimaryType(single_17)
                val keyDoub_21 = org.koin.core.definition.KoinDefinition(module, single_17)
                keyDoub_21.binds(arrayOf(fr.quanenix.franceidentite.features.applink.core.AppLink.Provider::class))
                // The creation bodies switch to ScreenLambda0 from this point on, again paired by
                // id.
                val definition_18 = org.koin.core.definition.BeanDefinition(root, fr.quanenix.franceidentite.features.preactivation.ui.implementation.failure.PreActivationFailureScreen::class, fr.quanenix.franceidentite.features.app.ui.ScreenLambda0(1), org.koin.core.definition.Kind.Singleton)
                val single_18 = org.koin.core.instance.SingleInstanceFactory(definition_18)
                module.indexPrimaryType(single_18)
                val keyDoub_22 = org.koin.core.definition.KoinDefinition(module, single_18)
                keyDoub_22.binds(arrayOf(fr.quanenix.franceidentite.features.failure.core.Failure.Screen::class))
                // This branch uses ScreenLambda0 ids 1 to 5 in the order written, and later
                // branches continue from 6 upward through 27.
                val definition_19 = org.koin.core.definition.BeanDefinition(root, fr.quanenix.franceidentite.features.preactivation.ui.implementation.PreActivationViewModel::class, fr.quanenix.franceidentite.features.app.ui.ScreenLambda0(2), org.koin.core.definition.Kind.Factory)
                val factory_23 = org.koin.core.instance.FactoryInstanceFactory(definition_19)
                module.indexPrimaryType(factory_23)
                // PreActivationFailureViewModel is distinct from PreActivationFailureScreen above.
                // The screen is a shared Singleton bound as Failure.Screen, while the view model
                // is a Factory bound to no other type.
                val definition_20 = org.koin.core.definition.BeanDefinition(root, fr.quanenix.franceidentite.features.preactivation.ui.implementation.failure.PreActivationFailureViewModel::class, fr.quanenix.franceidentite.features.app.ui.ScreenLambda0(3), org.koin.core.definition.Kind.Factory)
                val factory_24 = org.koin.core.instance.FactoryInstanceFactory(definition_20)
                module.indexPrimaryType(factory_24)
                // PreActivationRequestViewModel and PreActivationLoadingViewModel, from request
                // and request.loading, use ids 4 and 5.
                val definition_21 = org.koin.core.definition.BeanDefinition(root, fr.quanenix.franceidentite.features.preactivation.ui.implementation.request.PreActivationRequestViewModel::class, fr.quanenix.franceidentite.features.app.ui.ScreenLambda0(4), org.koin.core.definition.Kind.Factory)
                val factory_25 = org.koin.core.instance.FactoryInstanceFactory(definition_21)
                module.indexPrimaryType(factory_25)
                val definition_22 = org.koin.core.definition.BeanDefinition(root, fr.quanenix.franceidentite.features.preactivation.ui.implementation.request.loading.PreActivationLoadingViewModel::class, fr.quanenix.franceidentite.features.app.ui.ScreenLambda0(5), org.koin.core.definition.Kind.Factory)
                val factory_26 = org.koin.core.instance.FactoryInstanceFactory(definition_22)
                module.indexPrimaryType(factory_26)
                return Unit
            }

            16 -> {
                val module = p1 as org.koin.core.module.Module
                module.includes(module_core_initializer,module_core_utils,module_features_attestation_core,module_features_authentication_core)
                // DefaultReview is a Singleton built by ScreenLambda0 id 6, so the object seen as
                // Review and the one seen as Initializer.Provider are the same instance.
                val definition_5 = org.koin.core.definition.BeanDefinition(root, fr.quanenix.franceidentite.features.review.core.implementation.DefaultReview::class, fr.quanenix.franceidentite.features.app.ui.ScreenLambda0(6), org.koin.core.definition.Kind.Singleton)
                val single_5 = org.koin.core.instance.SingleInstanceFactory(definition_5)
                module.indexPrimaryType(single_5)
                val keyDoub_9 = org.koin.core.definition.KoinDefinition(module, single_5)
                // Binding Initializer.Provider makes DefaultReview part of whatever initializer
                // collection the app resolves.
                keyDoub_9.binds(arrayOf(fr.quanenix.franceidentite.features.review.core.Review::class, fr.quanenix.franceidentite.core.initializer.Initializer.Provider::class))
                return Unit
            }

            17 -> {
                val module = p1 as org.koin.core.module.Module
                module.includes(module_core_cev,module_core_labels)
                // DefaultScan is a Singleton from ScreenLambda0 id 7, reachable as DefaultScan or
                // as Scan. With two modules, this branch has the shortest include list in the
                // file.
                val definition_1 = org.koin.core.definition.BeanDefinition(root, fr.quanenix.franceidentite.features.scan.core.implementation.DefaultScan::class, fr.quanenix.franceidentite.features.app.ui.ScreenLambda0(7), org.koin.core.definition.Kind.Singleton)
                val single_1 = org.koin.core.instance.SingleInstanceFactory(definition_1)
                module.indexPrimaryType(single_1)
                val keyDoub_5 = org.koin.core.definition.KoinDefinition(module, single_1)
                keyDoub_5.binds(arrayOf(fr.quanenix.franceidentite.features.scan.core.Scan::class))
                return Unit
            }

            18 -> {
                val module = p1 as org.koin.core.module.Module
                // This branch includes module_core_appinfo, which no other branch in this file
                // includes.
                module.includes(module_core_appinfo,module_core_device,module_core_environment,module_core_labels,module_core_live)
                // DefaultSupport uses ScreenLambda0 id 9 and is bound only as Support. As a
                // Singleton, every lookup by Support that reaches this definition gets the same
                // object.
                val definition_1 = org.koin.core.definition.BeanDefinition(root, fr.quanenix.franceidentite.features.support.core.implementation.DefaultSupport::class, fr.quanenix.franceidentite.features.app.ui.ScreenLambda0(9), org.koin.core.definition.Kind.Singleton)
                val single_1 = org.koin.core.instance.SingleInstanceFactory(definition_1)
                module.indexPrimaryType(single_1)
                val keyDoub_8 = org.koin.core.definition.KoinDefinition(module, single_1)
                keyDoub_8.binds(arrayOf(fr.quanenix.franceidentite.features.support.core.Support::class))
                return Unit
            }

            19 -> {
                val module = p1 as org.koin.core.module.Module
                // This branch declares no Singletons. TermsViewModel and TermsDetailViewModel are
                // Factories built by ids 10 and 11, each new per lookup.
                module.includes(module_core_cev,module_core_environment,module_core_initializer,module_core_labels,module_core_live,module_core_ui,module_core_utils,module_features_attestation_core,module_features_attestation_ui,module_features_authentication_core,module_features_beam_core,module_features_beam_verifier_core,module_features_beam_verifier_ui,module_features_scan_core,module_features_scan_ui)
                val definition_25 = org.koin.core.definition.BeanDefinition(root, fr.quanenix.franceidentite.features.terms.ui.implementation.TermsViewModel::class, fr.quanenix.franceidentite.features.app.ui.ScreenLambda0(10), org.koin.core.definition.Kind.Factory)
                val factory_29 = org.koin.core.instance.FactoryInstanceFactory(definition_25)
                module.indexPrimaryType(factory_29)
                val definition_26 = org.koin.core.definition.BeanDefinition(root, fr.quanenix.franceidentite.features.terms.ui.implementation.detail.TermsDetailViewModel::class, fr.quanenix.franceidentite.features.app.ui.ScreenLambda0(11), org.koin.core.definition.Kind.Factory)
                module.indexPrimaryType(org.koin.core.instance.FactoryInstanceFactory(definition_26))
                return Unit
            }

            20 -> {
                val module = p1 as org.koin.core.module.Module
                module.includes(module_core_cev,module_core_cleaner,module_core_environment,module_core_event,module_core_live,module_core_security,module_core_storage,module_core_traceparent,module_core_utils,module_core_wallet,module_features_authentication_core,module_features_history_core)
                // DefaultTransport is a Singleton from ScreenLambda0 id 12. This branch and the
                // transport UI branch are the only ones that include module_core_security, and
                // this is the only branch that includes module_core_wallet.
                val definition_8 = org.koin.core.definition.BeanDefinition(root, fr.quanenix.franceidentite.features.transport.core.implementation.DefaultTransport::class, fr.quanenix.franceidentite.features.app.ui.ScreenLambda0(12), org.koin.core.definition.Kind.Singleton)
                val single_8 = org.koin.core.instance.SingleInstanceFactory(definition_8)
                module.indexPrimaryType(single_8)
                val keyDoub_12 = org.koin.core.definition.KoinDefinition(module, single_8)
                // Bound as Transport and Cleaner, so this one DefaultTransport object is also part
                // of the Cleaner set noted at DefaultMessages.
                keyDoub_12.binds(arrayOf(fr.quanenix.franceidentite.features.transport.core.Transport::class, fr.quanenix.franceidentite.core.cleaner.Cleaner::class))
                return Unit
            }

            21 -> {
                val module = p1 as org.koin.core.module.Module
                module.includes(module_core_cev,module_core_environment,module_core_event,module_core_initializer,module_core_labels,module_core_live,module_core_security,module_core_storage,module_core_traceparent,module_core_ui,module_core_utils,module_features_authentication_core,module_features_cardreader_core,module_features_cardreader_ui,module_features_history_core,module_features_history_ui,module_features_nfc_core,module_features_nfc_ui,module_features_transport_core)
                // TransportHistoryEventComposer is another History.Event.Composer singleton. The
                // three view models after it are Factories without binds, built by ids 14 to 16.
                val definition_16 = org.koin.core.definition.BeanDefinition(root, fr.quanenix.franceidentite.features.transport.ui.implementation.history.TransportHistoryEventComposer::class, fr.quanenix.franceidentite.features.app.ui.ScreenLambda0(13), org.koin.core.definition.Kind.Singleton)
                val single_16 = org.koin.core.instance.SingleInstanceFactory(definition_16)
                module.indexPrimaryType(single_16)
                val keyDoub_20 = org.koin.core.definition.KoinDefinition(module, single_16)
                keyDoub_20.binds(arrayOf(fr.quanenix.franceidentite.features.history.core.History.Event.Composer::class))
                val definition_17 = org.koin.core.definition.BeanDefinition(root, fr.quanenix.franceidentite.features.transport.ui.implementation.code.component.CodeComponentViewModel::class, fr.quanenix.franceidentite.features.app.ui.ScreenLambda0(14), org.koin.core.definition.Kind.Factory)
                val factory_21 = org.koin.core.instance.FactoryInstanceFactory(definition_17)
                module.indexPrimaryType(factory_21)
                // InformationViewModel comes from the transport detail package and
                // TransportCardViewModel from register.card. Both are rebuilt on each lookup.
                val definition_18 = org.koin.core.definition.BeanDefinition(root, fr.quanenix.franceidentite.features.transport.ui.implementation.detail.InformationViewModel::class, fr.quanenix.franceidentite.features.app.ui.ScreenLambda0(15), org.koin.core.definition.Kind.Factory)
                val factory_22 = org.koin.core.instance.FactoryInstanceFactory(definition_18)
                module.indexPrimaryType(factory_22)
                val definition_19 = org.koin.core.definition.BeanDefinition(root, fr.quanenix.franceidentite.features.transport.ui.implementation.register.card.TransportCardViewModel::class, fr.quanenix.franceidentite.features.app.ui.ScreenLambda0(16), org.koin.core.definition.Kind.Factory)
                module.indexPrimaryType(org.koin.core.instance.FactoryInstanceFactory(definition_19))
                return Unit
            }

            22 -> {
                val module = p1 as org.koin.core.module.Module
                // This branch includes module_features_app_core, which no other branch in this
                // file includes.
                module.includes(module_core_cleaner,module_core_device,module_core_event,module_core_initializer,module_core_live,module_core_network,module_core_storage,module_core_traceparent,module_core_utils,module_features_app_core,module_features_beam_core,module_features_beam_prover_core,module_features_email_core,module_features_history_core)
                // DefaultUser is built by ScreenLambda0 id 17 and is a Singleton. It is the only
                // definition in this branch.
                val definition_4 = org.koin.core.definition.BeanDefinition(root, fr.quanenix.franceidentite.features.user.core.implementation.DefaultUser::class, fr.quanenix.franceidentite.features.app.ui.ScreenLambda0(17), org.koin.core.definition.Kind.Singleton)
                val single_4 = org.koin.core.instance.SingleInstanceFactory(definition_4)
                module.indexPrimaryType(single_4)
                val keyDoub_6 = org.koin.core.definition.KoinDefinition(module, single_4)
                // DefaultUser is reachable as User, as Initializer.Provider and as Cleaner, all
                // through this one singleton.
                keyDoub_6.binds(arrayOf(fr.quanenix.franceidentite.features.user.core.User::class, fr.quanenix.franceidentite.core.initializer.Initializer.Provider::class, fr.quanenix.franceidentite.core.cleaner.Cleaner::class))
                return Unit
            }

            23 -> {
                val module = p1 as org.koin.core.module.Module
                // This branch includes the nfc, transport and beam prover modules, so loading it
                // loads those too.
                module.includes(module_core_biometric,module_core_cev,module_core_environment,module_core_initializer,module_core_labels,module_core_live,module_core_ui,module_core_utils,module_features_authentication_core,module_features_beam_core,module_features_beam_prover_core,module_features_beam_prover_ui,module_features_failure_core,module_features_failure_ui,module_features_history_core,module_features_history_ui,module_features_nfc_core,module_features_nfc_ui,module_features_transport_core,module_features_transport_ui,module_features_user_core)
                // DisconnectScreen joins the Failure.Screen set, so collection lookups of failure
                // screens pick it up along with the agent, franceconnect and preactivation
                // screens.
                val definition_21 = org.koin.core.definition.BeanDefinition(root, fr.quanenix.franceidentite.features.user.ui.implementation.failure.DisconnectScreen::class, fr.quanenix.franceidentite.features.app.ui.ScreenLambda0(18), org.koin.core.definition.Kind.Singleton)
                val single_21 = org.koin.core.instance.SingleInstanceFactory(definition_21)
                module.indexPrimaryType(single_21)
                val keyDoub_25 = org.koin.core.definition.KoinDefinition(module, single_21)
                keyDoub_25.binds(arrayOf(fr.quanenix.franceidentite.features.failure.core.Failure.Screen::class))
                // ShareIdentityCardHistoryEventComposer is the History.Event.Composer this branch
                // adds.
                val definition_22 = org.koin.core.definition.BeanDefinition(root, fr.quanenix.franceidentite.features.user.ui.implementation.history.ShareIdentityCardHistoryEventComposer::class, fr.quanenix.franceidentite.features.app.ui.ScreenLambda0(19), org.koin.core.definition.Kind.Singleton)
                val single_22 = org.koin.core.instance.SingleInstanceFactory(definition_22)
                module.indexPrimaryType(single_22)
                val keyDoub_26 = org.koin.core.definition.KoinDefinition(module, single_22)
                keyDoub_26.binds(arrayOf(fr.quanenix.franceidentite.features.history.core.History.Event.Composer::class))
                // TransportShareRegion is the only Region.Provider bound in this file. It is a
                // Singleton, while TransportShareViewModel from the same package further down is a
                // Factory.
                val definition_23 = org.koin.core.definition.BeanDefinition(root, fr.quanenix.franceidentite.features.user.ui.implementation.share.attributes.TransportShareRegion::class, fr.quanenix.franceidentite.features.app.ui.ScreenLambda0(20), org.koin.core.definition.Kind.Singleton)
                val single_23 = org.koin.core.instance.SingleInstanceFactory(definition_23)
                module.indexPrimaryType(single_23)
                val keyDoub_27 = org.koin.core.definition.KoinDefinition(module, single_23)
                keyDoub_27.binds(arrayOf(fr.quanenix.franceidentite.core.ui.region.Region.Provider::class))
                // The remaining five definitions are Factories built by ScreenLambda0 ids 21 to 25
                // in written order. None of them has binds, so each resolves only by its own
                // class.
                val definition_24 = org.koin.core.definition.BeanDefinition(root, fr.quanenix.franceidentite.features.user.ui.implementation.card.UserIdentityWalletCardViewModel::class, fr.quanenix.franceidentite.features.app.ui.ScreenLambda0(21), org.koin.core.definition.Kind.Factory)
                val factory_28 = org.koin.core.instance.FactoryInstanceFactory(definition_24)
                module.indexPrimaryType(factory_28)
                val definition_25 = org.koin.core.definition.BeanDefinition(root, fr.quanenix.franceidentite.features.user.ui.implementation.list.UserInfoListViewModel::class, fr.quanenix.franceidentite.features.app.ui.ScreenLambda0(22), org.koin.core.definition.Kind.Factory)
                val factory_29 = org.koin.core.instance.FactoryInstanceFactory(definition_25)
                module.indexPrimaryType(factory_29)
                val definition_26 = org.koin.core.definition.BeanDefinition(root, fr.quanenix.franceidentite.features.user.ui.implementation.share.attributes.ShareUserAttributesViewModel::class, fr.quanenix.franceidentite.features.app.ui.ScreenLambda0(23), org.koin.core.definition.Kind.Factory)
                val factory_30 = org.koin.core.instance.FactoryInstanceFactory(definition_26)
                module.indexPrimaryType(factory_30)
                // ShareUserAttributesNfcViewModel sits in a nested nfc package under
                // share.attributes and is a different class from ShareUserAttributesViewModel
                // above.
                val definition_27 = org.koin.core.definition.BeanDefinition(root, fr.quanenix.franceidentite.features.user.ui.implementation.share.attributes.nfc.ShareUserAttributesNfcViewModel::class, fr.quanenix.franceidentite.features.app.ui.ScreenLambda0(24), org.koin.core.definition.Kind.Factory)
                val factory_31 = org.koin.core.instance.FactoryInstanceFactory(definition_27)
                module.indexPrimaryType(factory_31)
                val definition_28 = org.koin.core.definition.BeanDefinition(root, fr.quanenix.franceidentite.features.user.ui.implementation.share.attributes.TransportShareViewModel::class, fr.quanenix.franceidentite.features.app.ui.ScreenLambda0(25), org.koin.core.definition.Kind.Factory)
                val factory_32 = org.koin.core.instance.FactoryInstanceFactory(definition_28)
                module.indexPrimaryType(factory_32)
                return Unit
            }

            24 -> {
                val module = p1 as org.koin.core.module.Module
                // This branch reads the same root qualifier again into a local. It is the same
                // value as root.
                val root_6 = org.koin.core.registry.ScopeRegistry.rootScopeQualifier
                // This branch includes six modules, among them module_core_cleaner, yet
                // DefaultWallet itself is not bound as Cleaner.
                module.includes(module_core_cleaner,module_core_event,module_core_initializer,module_core_live,module_core_storage,module_core_utils)
                val definition_5 = org.koin.core.definition.BeanDefinition(root_6, fr.quanenix.franceidentite.features.wallet.core.implementation.DefaultWallet::class, fr.quanenix.franceidentite.features.app.ui.ScreenLambda0(26), org.koin.core.definition.Kind.Singleton)
                val single_5 = org.koin.core.instance.SingleInstanceFactory(definition_5)
                module.indexPrimaryType(single_5)
                val keyDoub_9 = org.koin.core.definition.KoinDefinition(module, single_5)
                // Bound as Wallet and Initializer.Provider. Together with DefaultReview and
                // DefaultUser this makes three Initializer.Provider singletons in this file, so a
                // getAll lookup by that type returns at least these three.
                keyDoub_9.binds(arrayOf(fr.quanenix.franceidentite.features.wallet.core.Wallet::class, fr.quanenix.franceidentite.core.initializer.Initializer.Provider::class))
                return Unit
            }

            25 -> {
                val module = p1 as org.koin.core.module.Module
                val root_6 = org.koin.core.registry.ScopeRegistry.rootScopeQualifier
                // This branch includes the failure modules and module_features_wallet_core, so the
                // wallet core definitions load with it.
                module.includes(module_core_initializer,module_core_labels,module_core_live,module_core_ui,module_core_utils,module_features_failure_core,module_features_failure_ui,module_features_wallet_core)
                // WalletUI.Document.Providers is a Singleton from ScreenLambda0 id 27, the highest
                // ScreenLambda0 id used in this file.
                val definition_7 = org.koin.core.definition.BeanDefinition(root_6, fr.quanenix.franceidentite.features.wallet.ui.WalletUI.Document.Providers::class, fr.quanenix.franceidentite.features.app.ui.ScreenLambda0(27), org.koin.core.definition.Kind.Singleton)
                // Providers is registered without binds, so it resolves only by its own class.
                module.indexPrimaryType(org.koin.core.instance.SingleInstanceFactory(definition_7))
                return Unit
            }

            26 -> {
                // The cast runs first, so an argument that is not a PushBuilder throws
                // ClassCastException before clear is assigned.
                val pushBuilder = p1 as fr.quanenix.franceidentite.core.ui.router.Router.PushBuilder
                // Marks the push as clearing the back stack before navigating. Branches 26 and 27
                // and the else branch all do exactly this.
                pushBuilder.clear = true
                // Unit is returned because the builder callback produces no value. Its only effect
                // is the flag set on the builder that was passed in.
                return Unit
            }

            27 -> {
                // Same behaviour as branch 26, so the two ids give the same effect.
                val pushBuilder = p1 as fr.quanenix.franceidentite.core.ui.router.Router.PushBuilder
                pushBuilder.clear = true
                return Unit
            }

            // This is the only branch that returns something other than Unit. The result is a
            // boxed Boolean, so a caller must cast it back to Boolean, and a caller expecting a
            // Boolean from any other id receives Unit instead.
            28 -> {
                // The cast is unchecked because of generics. A tuple holding non-Boolean values
                // only fails later, when value1 or value2 is read.
                @Suppress("UNCHECKED_CAST")
                val it = p1 as fr.quanenix.franceidentite.core.utils.tuples.Tuple2<Boolean, Boolean>
                // True only when both flags are true, for example (true, false) gives false. The
                // second flag is not read when the first is false.
                return it.value1 && it.value2
            }

            else -> {
                // Every classId not listed above, including negative ids or ids above 28, lands
                // here. Such an id acts as a clearing push if p1 is a PushBuilder, and throws
                // ClassCastException otherwise.
                val pushBuilder = p1 as fr.quanenix.franceidentite.core.ui.router.Router.PushBuilder
                // Returns Unit like branches 26 and 27, so when given a PushBuilder, ids 0, 1 and
                // 4 behave the same as those two.
                pushBuilder.clear = true
                return Unit
            }

        }
    }
}
