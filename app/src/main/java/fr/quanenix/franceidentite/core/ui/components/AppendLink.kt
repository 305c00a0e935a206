package fr.quanenix.franceidentite.core.ui.components

import android.content.Context
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.withLink
import fr.quanenix.franceidentite.core.ui.utils.openCustomTab

/**
 * Appends [text] as a link to [url]: drawn in [style], and a tap hands the url to [onClick].
 */
fun AnnotatedString.Builder.appendLink(text: String, url: String, style: SpanStyle, onClick: (String) -> Unit) {
    withLink(LinkAnnotation.Url(url, TextLinkStyles(style)) { onClick(url) }) { append(text) }
}

/**
 * Opens [url] outside the app.
 */
fun openLink(context: Context, url: String) = openCustomTab(context, url)
