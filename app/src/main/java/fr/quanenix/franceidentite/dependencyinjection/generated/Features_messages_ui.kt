/*
 * Builds the Koin module for the message bottom notification: it includes the listed modules and
 * registers one view model factory that combines services resolved from the graph with values the
 * caller supplies.
 */
package fr.quanenix.franceidentite.dependencyinjection.generated

import android.app.Application
import fr.quanenix.franceidentite.features.messages.ui.implementation.notification.MessageBottomNotificationViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val module_features_messages_ui: Module =
    module {
        includes(
            module_core_initializer,
            module_core_labels,
            module_core_live,
            module_core_ui,
            module_core_utils,
            module_features_messages_core,
            module_features_user_core,
        )

        // messageId and type come from the parameters passed when the view model is requested, so
        // callers must supply them; uriUtils and the Application are resolved from the graph.
        viewModel { parametersHolder -> MessageBottomNotificationViewModel(uriUtils = get(), messageId = parametersHolder.get<String>(), type = parametersHolder.get(), application = get<Application>()) }
    }
