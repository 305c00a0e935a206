package fr.quanenix.franceidentite.core.ui.components

import androidx.compose.ui.text.AnnotatedString
import fr.quanenix.franceidentite.core.labels.Label

/**
 * Collects the rows of a detail list: each title with its value (rows without a value show nothing).
 */
class ContentValuesScope {
    val values = mutableListOf<Value>()

    fun with(key: Label, value: String?) {
        values += Value(key, value)
    }

    /** A row whose title is a text already resolved. */
    fun with(key: AnnotatedString, value: String?) = with(Label.Value(key.text, key.text), value)
}

/**
 * Collects the rows of a detail list whose titles are texts already resolved.
 */
class StringContentValuesScope {
    val values = mutableListOf<StringValue>()

    fun with(key: AnnotatedString, value: String?) {
        values += StringValue(key, value)
    }
}
