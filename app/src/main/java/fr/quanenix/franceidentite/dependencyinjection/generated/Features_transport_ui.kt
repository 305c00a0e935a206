@file:JvmName("Features_transport_uiKt")

package fr.quanenix.franceidentite.dependencyinjection.generated

import fr.quanenix.franceidentite.features.transport.core.Transport
import fr.quanenix.franceidentite.features.transport.core.implementation.DefaultTransport
import fr.quanenix.franceidentite.features.transport.ui.implementation.code.component.CodeComponentViewModel
import fr.quanenix.franceidentite.features.transport.ui.implementation.detail.InformationViewModel
import fr.quanenix.franceidentite.features.transport.ui.implementation.register.card.TransportCardViewModel
import org.koin.dsl.module

/**
 * Body of the shared module lambda's branch 21 (Features_lock_uiKt, definitions ScreenLambda0 15
 * and 16): the detail's view model over the document's data, the card's over the transport. The
 * history composer and the code component's view model join once they compile (out-of-build.txt).
 */
@JvmField
val module_features_transport_ui = module {
    includes(module_core_cev, module_core_environment, Core_eventKt.module_core_event, Core_initializerKt.module_core_initializer, module_core_labels, Core_liveKt.module_core_live,
        module_core_security, module_core_storage, module_core_traceparent, module_core_ui, module_core_utils,
        module_features_authentication_core, module_features_cardreader_core, module_features_cardreader_ui, module_features_history_core,
        module_features_history_ui, module_features_nfc_core, module_features_nfc_ui, module_features_transport_core)
    // staticData is read once, when the model is built.
    factory { InformationViewModel().apply { information = (get<Transport>() as DefaultTransport).staticData } }
    factory { TransportCardViewModel(get()) }
    factory { CodeComponentViewModel(get()) }
}
