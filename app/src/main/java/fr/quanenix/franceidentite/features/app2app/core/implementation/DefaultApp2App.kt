package fr.quanenix.franceidentite.features.app2app.core.implementation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Base64

import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.core.error.findCause
import fr.quanenix.franceidentite.core.error.isCaused
import fr.quanenix.franceidentite.core.json.toJson
import fr.quanenix.franceidentite.core.logger.Logger
import fr.quanenix.franceidentite.core.utils.providers.ActivityProvider
import fr.quanenix.franceidentite.core.utils.providers.implementation.DefaultActivityProvider
import fr.quanenix.franceidentite.core.wallet.Wallet
import fr.quanenix.franceidentite.core.network.Network
import fr.quanenix.franceidentite.features.app2app.core.App2App
import fr.quanenix.franceidentite.features.app2app.core.App2App.Input
import fr.quanenix.franceidentite.features.app2app.core.App2App.Output
import fr.quanenix.franceidentite.features.cardreader.core.CardReader
import fr.quanenix.franceidentite.features.user.core.User
import kotlinx.coroutines.CancellationException

class DefaultApp2App(
    val context: Context,
    private val activityProvider: Lazy<ActivityProvider>,
    private val user: Lazy<User>,
    private val wallet: Lazy<Wallet>,
) : App2App {

    override suspend fun completeFailure(input: Input?) {
        try {
            when {
                // Ne pas tenter de lancer une erreur sans redirectUri si on ne connait pas la redirectUri
                input == null -> this.complete(null, Output(code = Output.Code.BadRequest))

                // Erreur non enrolé (pour toutes les vérifications)
                !user.value.isEnrolled().value -> this.complete(input, Output(code = Output.Code.NotEnrolled))

                // Erreur d'échange avec le TECH WALLET
                Error.current.isCaused<Wallet.Exception>() -> {
                    val exception = Error.current.findCause<Wallet.Exception>()
                    // A redirect URI carried by the wallet error takes precedence over aborting
                    // the VP.
                    val redirectUri = exception?.redirectUri
                    if (redirectUri != null) {
                        this.complete(input, Output(url = redirectUri))
                    } else {
                        abort(
                            input,
                            Wallet.VP.AbortReason.ServerError,
                            Output.Code.TechWallet
                        )
                    }
                }

                // Erreur de lecture du téléphone
                Error.current.isCaused<CardReader.Exception>() -> abort(
                    input,
                    Wallet.VP.AbortReason.AccessDenied,
                    Output.Code.AuthenticationFailure
                )

                // Erreur d'authentification
                Error.current.findCause<Network.HttpException>()?.code == 442 -> abort(
                    input,
                    Wallet.VP.AbortReason.AccessDenied,
                    Output.Code.AuthenticationFailure
                )

                else -> abort(input, Wallet.VP.AbortReason.ServerError, Output.Code.Unknown)
            }
        } catch (t: CancellationException) {
            throw t
        } catch (t: Throwable) {
            // Whatever went wrong while choosing the outcome, short of cancellation, the caller is
            // still sent back, with Unknown.
            Logger.error("Cannot complete failure", t)
            this.complete(input, Output(code = Output.Code.Unknown))
        } finally {
            // The error is cleared on every path, including when completion itself throws, so a
            // later failure never sees this one.
            Error.current = null
        }
    }

    /**
     * Avorte une transaction et renvoie l'utilisateur
     */
    suspend fun abort(input: Input, reason: Wallet.VP.AbortReason, code: Output.Code?) {
        try {
            // abort returns the URL to send the user to; if it throws, the given code is reported
            // to the callback instead.
            val url = wallet.value.vp.abort(reason)
            this.complete(input, Output(url = url))
        } catch (e: Wallet.Exception) {
            // Erreur Wallet
            Logger.error("Cannot abort VP (IDWalletException)", e)
            // Even when the abort fails, a redirect URI from the wallet error is preferred over
            // the error code.
            val redirectUri = e.redirectUri
            if (redirectUri == null) {
                this.complete(input, Output(code = code))
            } else {
                this.complete(input, Output(url = redirectUri))
            }
        } catch (t: CancellationException) {
            throw t
        } catch (t: Throwable) {
            // Erreur générique
            Logger.error("Cannot abort VP", t)
            this.complete(input, Output(code = code))
        }
    }

    /**
     * Permet de complete une intention d'application en cours
     */
    fun complete(input: Input?, output: Output) {
        // Without input there is no callback URL, so the task is simply closed.
        if (input == null) {
            // L'erreur que l'on traite ne nous permet pas de trouver l'url.
            (activityProvider.value as DefaultActivityProvider).currentActivity?.finishAndRemoveTask()
            return
        }

        var code: Output.Code? = output.code
        val uri = output.url?.let {
            try {
                Uri.parse(it)
            } catch (e: Throwable) {
                Logger.error("Cannot parse url", e)
                // A URL that fails to parse falls back to the callback URL with
                // InvalidResponseUrl, overriding any code passed in.
                code = Output.Code.InvalidResponseUrl
                null
            }
        }

        val intent = Intent(Intent.ACTION_VIEW)
        if (uri != null) {
            intent.data = uri
        } else {
            // Sans url de réponse valide, on renvoie vers l'url de callback
            // On met un code d'erreur en paramètre
            val json = Output(code = code ?: Output.Code.Unknown)
                .toJson().toByteArray(Charsets.UTF_8)
            // NO_WRAP keeps the encoded JSON on one line, since line breaks would otherwise be
            // inserted into the URL parameter.
            val encodedData = Base64.encodeToString(json, Base64.NO_WRAP)

            val callbackUri = Uri.parse(input.callbackUrl)
            // The callback's existing fragment is parsed as a query string so "data" is appended
            // to its parameters; e.g. fragment "a=1" becomes "a=1&data=<base64>", and with no
            // fragment it becomes "data=<base64>".
            val callbackFragment = callbackUri.encodedFragment
            val intentUri = Uri.parse("?" + (callbackFragment ?: ""))
            val newIntentUri = intentUri.buildUpon()
                .appendQueryParameter("data", encodedData)
                .build()
            // Only the fragment is replaced; scheme, host, path and query of the callback URL are
            // kept.
            val newUri = callbackUri.buildUpon()
                .encodedFragment(newIntentUri.encodedQuery)
                .build()

            intent.data = newUri
        }

        val activity = (activityProvider.value as DefaultActivityProvider).currentActivity
        // The intent is started before the task is removed so the redirect is not lost.
        if (activity != null) {
            activity.startActivity(intent)
            // On enlève l'activité de la stack
            activity.finishAndRemoveTask()
        } else {
            // Pas d'activité courante : on lance l'intent dans une nouvelle tâche
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
            // PAS de finish ici, il n'y a pas d'activité courante
        }
    }
}
