package fr.quanenix.franceidentite.features.app2app.ui.implementation

import android.net.Uri
import android.util.Base64
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.core.json.decodeFromJson
import fr.quanenix.franceidentite.features.app2app.core.App2App
import fr.quanenix.franceidentite.features.app2app.core.implementation.DefaultApp2App
import fr.quanenix.franceidentite.features.connect.core.Connect
import fr.quanenix.franceidentite.features.user.core.User
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** The request of another app (its link), and the result sent back to it. */
internal class App2AppViewModel(
    val app2App: App2App,
    val user: User,
) : ViewModel() {

    /**
     * The request a link carries: the JSON of the input, base64 in the fragment's "data", as the
     * result goes back to the calling app; null when it is missing or malformed.
     */
    fun input(data: Uri): App2App.Input? {
        val encoded = Uri.parse("?${data.encodedFragment.orEmpty()}").getQueryParameter("data")?.replace(' ', '+') ?: return null
        val json = runCatching { String(Base64.decode(encoded, Base64.NO_WRAP), Charsets.UTF_8) }.getOrNull()
        return json?.decodeFromJson<App2App.Input>()
    }

    /** A request that can't be run (no input, a user not enrolled) or an error while running it goes to [onFailure]. */
    fun start(input: App2App.Input?, onFailure: () -> Unit) {
        if (input == null || !user.isEnrolled().value) {
            onFailure()
            return
        }
        viewModelScope.launch {
            Error.onError.first()
            onFailure()
        }
    }

    /**
     * The login's output sent to the calling app: the presentation's redirect, else the reason
     * why there is none (the consent refused, the level lacking, no answer from the wallet).
     */
    fun complete(input: App2App.Input, output: Connect.Data.Output?) {
        val vp = output as? Connect.Data.Output.VpAuthRef
        val code = when {
            vp?.redirectUri != null -> null
            vp == null -> App2App.Output.Code.InvalidLevel
            !vp.consent -> App2App.Output.Code.ConsentRefused
            else -> App2App.Output.Code.AuthorizationNoResponse
        }
        (app2App as DefaultApp2App).complete(input, App2App.Output(url = vp?.redirectUri, code = code))
    }
}
