package fr.quanenix.franceidentite.features.authentication.core.implementation

import android.net.Uri
import okhttp3.HttpUrl
import retrofit2.Response

/** The next step of a login that the server hands back: the Location header of [response], which the caller follows itself. */
internal fun requireHeader(response: Response<*>): String =
    checkNotNull(response.headers()["Location"]) { "Location is missing (${response.raw().request.url})" }

internal fun requireQueryParameter(url: HttpUrl, name: String): String = checkNotNull(url.queryParameter(name)) { "$name is missing" }

internal fun requireQueryParameter(uri: Uri, name: String): String = checkNotNull(uri.getQueryParameter(name)) { "$name is missing" }
