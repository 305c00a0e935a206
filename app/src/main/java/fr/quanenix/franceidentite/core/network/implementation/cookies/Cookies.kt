/*
 * Keeps response cookies in one map keyed by name, so a same-named cookie replaces the old one,
 * and sends all stored cookies with every request regardless of its URL.
 */
package fr.quanenix.franceidentite.core.network.implementation.cookies

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

internal class Cookies : CookieJar {
    internal val map = mutableMapOf<String, Cookie>()

    override fun loadForRequest(url: HttpUrl): List<Cookie> = map.values.toList()

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        map.putAll(cookies.associateBy { it.name })
    }
}
