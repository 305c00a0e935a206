package fr.quanenix.franceidentite.features.app2app.ui.implementation.error

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.quanenix.franceidentite.features.app2app.core.App2App
import fr.quanenix.franceidentite.features.user.core.User
import kotlinx.coroutines.launch

/** The failure of another app's request: the calling app is sent back with the failure's code. */
internal class App2AppErrorViewModel(
    val app2App: App2App,
    val user: User,
) : ViewModel() {

    fun complete(input: App2App.Input?) {
        viewModelScope.launch { app2App.completeFailure(input) }
    }
}
