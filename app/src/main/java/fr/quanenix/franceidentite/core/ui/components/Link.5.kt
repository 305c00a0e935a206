package fr.quanenix.franceidentite.core.ui.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.DropdownMenu
import androidx.compose.material.FloatingActionButtonDefaults
import androidx.compose.material.FloatingActionButtonElevation
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.buildAnnotatedString
import fr.quanenix.franceidentite.R
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes

class Link(@JvmField val classId: Int) {

    companion object {
        @JvmField
        val TEXT_INSTANCE = Link(9)
    }

    @Composable
    fun AutoLinked(content: String) {
        val annotatedString = buildAnnotatedString {
            // Words are separated on spaces and line breaks; the separators are kept as they are
            var buffer = ""
            content.forEach {
                if ((it == '\n') || (it == ' ')) {
                    // The pending word is emitted before its separator so the output keeps the
                    // input order. Two separators in a row pass an empty buffer here.
                    TEXT_INSTANCE.AppendWordOrLink(this, buffer)
                    append(it.toString())
                    buffer = ""
                } else {
                    buffer += it
                }
            }
            // The last word has no separator after it, so it is flushed here or it would be
            // dropped. For "see a b", the words "see", "a" and "b" are emitted with both spaces
            // kept between them.
            TEXT_INSTANCE.AppendWordOrLink(this, buffer)
        }
        Text(annotatedString)
    }

    @Composable
    fun Detail(
        content: @Composable () -> Unit,
    ) {
        // The dispatch depends on the instance's classId: 3 calls the List overload with an extra
        // empty lambda, and every other id uses the single-argument one.
        when (classId) {
            3 -> List(content, {})
            else -> List(content)
        }
    }

    @Composable
    fun Dropdown(
        icon: ImageVector = Icons.Filled.MoreVert,
        content: @Composable () -> Unit,
    ) {
        // remember keeps the expanded flag across recompositions, and the menu starts collapsed.
        // The icon toggles it, and a dismiss request always closes it.
        val isExpanded = remember { mutableStateOf(false) }
        val localeDataSource = Labels.Local.current
        Back(
            actions = {
                IconButton(
                    onClick = {
                        isExpanded.value = !isExpanded.value
                    }
                ) {
                    Icon(
                        imageVector = icon,
                        contentDescription = localeDataSource.DSFR.svg.more.alternativeText,
                        tint = DesignSystem.colors.blueFrance.strong
                    )
                }
                DropdownMenu(
                    expanded = isExpanded.value,
                    onDismissRequest = { isExpanded.value = false }
                ) {
                    content()
                }
            }
        )
    }
}
