/*
 * Builds the Koin module for the history screens: the list and detail view models each receive the
 * single History instance and a list of every definition bound as History.Event.Composer. Each
 * composer is declared as a single that returns an existing object or its INSTANCE field, with
 * History.Event.Composer added as a secondary type. getAll finds composers through that binding,
 * including ones declared in other loaded modules. A composer whose module is not loaded when a
 * view model is created is left out of its list rather than causing an error.
 */
package fr.quanenix.franceidentite.dependencyinjection.generated

import fr.quanenix.franceidentite.features.history.core.History
import fr.quanenix.franceidentite.features.history.ui.detail.HistoryDetailViewModel
import fr.quanenix.franceidentite.features.history.ui.list.HistoryListViewModel
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.bind
import org.koin.dsl.module
import fr.quanenix.franceidentite.features.connect.ui.implementation.history.ConnectHistoryEventComposer
import fr.quanenix.franceidentite.features.email.ui.implementation.history.EmailHistoryEventComposer
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.history.DeleteDrivingHistoryEventComposer
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.history.ForceDeleteDrivingHistoryEventComposer
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.history.ImportDrivingHistoryEventComposer
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.history.UpdateDrivingHistoryEventComposer
import fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.history.LetterHistoryEventComposer
import fr.quanenix.franceidentite.features.transport.ui.implementation.history.TransportHistoryEventComposer
import fr.quanenix.franceidentite.driving.registration.ui.implementation.history.DeleteDrivingRegistrationHistoryEventComposer
import fr.quanenix.franceidentite.driving.registration.ui.implementation.history.ForceDeleteDrivingRegistrationHistoryEventComposer
import fr.quanenix.franceidentite.driving.registration.ui.implementation.history.ImportDrivingRegistrationHistoryEventComposer
import fr.quanenix.franceidentite.driving.registration.ui.implementation.history.UpdateDrivingRegistrationHistoryEventComposer
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.history.ScanDrivingHistoryEventComposer
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.history.ShareDrivingHistoryEventComposer
import fr.quanenix.franceidentite.features.enrollment.ui.implementation.history.EnrollmentHistoryEventComposer
import fr.quanenix.franceidentite.features.identity.ui.implementation.history.IdentityActivationHistoryEventComposer
import fr.quanenix.franceidentite.features.identity.ui.implementation.history.IdentityExpirationHistoryEventComposer
import fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.history.AgentHistoryEventComposer

// Koin module of the history UI, moved from Features_home_uiKt$$ExternalSyntheticLambda0 branch
// 27: the list and detail view models over the history and every event composer. The includes
// that are not declared or do not compile yet join later.
@JvmField
val module_features_history_ui: Module = module {
  // Including the history core declares the History singleton, which is also bound as
  // Initializer.Provider and Cleaner, so get<History>() in both view models resolves wherever this
  // module is loaded.
  includes(module_core_labels, module_core_ui, module_core_utils, module_features_failure_ui, module_features_history_core)
  // getAll runs each time Koin builds the view model, so the list holds the composer definitions
  // present at that moment. With no composer declared it yields an empty list, while a missing
  // History throws when it is resolved.
  viewModel { HistoryDetailViewModel(get<History>(), getAll<History.Event.Composer>()) }
  viewModel { HistoryListViewModel(get<History>(), getAll<History.Event.Composer>()) }
  // Without the bind, the composer would be registered only under its own class and
  // getAll<History.Event.Composer>() would skip it. The single caches the object on first
  // resolution, so every view model shares one composer.
  single { ConnectHistoryEventComposer } bind History.Event.Composer::class
  single { ImportDrivingHistoryEventComposer } bind History.Event.Composer::class
  single { UpdateDrivingHistoryEventComposer } bind History.Event.Composer::class
  single { EmailHistoryEventComposer } bind History.Event.Composer::class
  single { LetterHistoryEventComposer } bind History.Event.Composer::class
  single { TransportHistoryEventComposer } bind History.Event.Composer::class
  // These read the class's INSTANCE field instead of constructing anything, so each single still
  // holds one shared object per composer class.
  single { DeleteDrivingRegistrationHistoryEventComposer.INSTANCE } bind History.Event.Composer::class
  single { ForceDeleteDrivingRegistrationHistoryEventComposer.INSTANCE } bind History.Event.Composer::class
  single { ImportDrivingRegistrationHistoryEventComposer } bind History.Event.Composer::class
  single { UpdateDrivingRegistrationHistoryEventComposer } bind History.Event.Composer::class
  single { DeleteDrivingHistoryEventComposer.INSTANCE } bind History.Event.Composer::class
  single { ForceDeleteDrivingHistoryEventComposer.INSTANCE } bind History.Event.Composer::class
  single { ScanDrivingHistoryEventComposer.INSTANCE } bind History.Event.Composer::class
  single { ShareDrivingHistoryEventComposer.INSTANCE } bind History.Event.Composer::class
  single { EnrollmentHistoryEventComposer.INSTANCE } bind History.Event.Composer::class
  single { IdentityActivationHistoryEventComposer.INSTANCE } bind History.Event.Composer::class
  single { IdentityExpirationHistoryEventComposer.INSTANCE } bind History.Event.Composer::class
  single { AgentHistoryEventComposer.INSTANCE } bind History.Event.Composer::class
}
