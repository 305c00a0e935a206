package fr.quanenix.franceidentite.core.environment

import android.net.Uri

/**
 * A certificate in PEM form.
 */
typealias Certificate = String

/**
 * One incoming link flow: a link matches when its host is one of the app-link hosts and its path
 * is [path].
 */
class AppLink(private val hosts: List<String>, private val path: String) {
    fun matches(link: String?): Boolean {
        val uri = link?.let { Uri.parse(it) } ?: return false
        return uri.host in hosts && uri.path == path
    }
}
