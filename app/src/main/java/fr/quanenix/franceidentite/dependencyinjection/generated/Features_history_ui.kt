package fr.quanenix.franceidentite.dependencyinjection.generated

import fr.quanenix.franceidentite.features.history.core.History
import fr.quanenix.franceidentite.features.history.ui.detail.HistoryDetailViewModel
import fr.quanenix.franceidentite.features.history.ui.list.HistoryListViewModel
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

// Koin module of the history UI, moved from Features_home_uiKt$$ExternalSyntheticLambda0 branch
// 27: the list and detail view models over the history and every event composer. The includes
// that are not declared or do not compile yet join later.
@JvmField
val module_features_history_ui: Module = module {
  includes(module_core_labels, module_core_ui, module_core_utils, module_features_failure_ui, module_features_history_core)
  viewModel { HistoryDetailViewModel(get<History>(), getAll<History.Event.Composer>()) }
  viewModel { HistoryListViewModel(get<History>(), getAll<History.Event.Composer>()) }
}
