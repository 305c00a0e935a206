package fr.quanenix.franceidentite.core.ui.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri

/**
 * Sets the brightness of the window that shows this context: 0 to 1, or -1 for the user's setting.
 */
fun Context.brightness(value: Float) {
    var context: Context? = this
    while (context is ContextWrapper && context !is Activity) context = context.baseContext
    val window = (context as? Activity)?.window ?: return
    window.attributes = window.attributes.apply { screenBrightness = value }
}

/**
 * Opens [url] in the browser.
 */
fun openCustomTab(context: Context, url: String) {
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
