package fr.quanenix.franceidentite.core.ui.components.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import fr.quanenix.franceidentite.core.labels.Label
import fr.quanenix.franceidentite.core.labels.value
import fr.quanenix.franceidentite.core.ui.components.Button
import fr.quanenix.franceidentite.core.ui.components.Link
import fr.quanenix.franceidentite.core.ui.components.Screen
import fr.quanenix.franceidentite.core.ui.components.Separator
import fr.quanenix.franceidentite.core.ui.components.Space
import fr.quanenix.franceidentite.core.ui.components.Text
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes
import fr.quanenix.franceidentite.core.ui.utils.openCustomTab
import fr.quanenix.franceidentite.core.utils.date.Formats
import java.util.Date

/**
 * The consent screen: under the [title] and the [header], the [description], then each section of
 * the attributes to disclose (its title, its lines), the session's [date] and the [link] to the
 * policy (opened in a custom tab); at the bottom the accept button and the decline one.
 */
@Composable
fun Consent(
    title: Label,
    header: @Composable () -> Unit,
    description: Label,
    sections: List<AttributesSection>,
    date: Date,
    link: ConsentLink,
    acceptLabel: Label,
    onAccept: () -> Unit,
    declineLabel: Label,
    onDecline: () -> Unit,
) {
    val context = LocalContext.current
    Screen(
        title = title,
        topBar = { Link.Close(onClose = onDecline) },
        bottomBar = { ConsentActions(acceptLabel, onAccept, declineLabel, onDecline) },
    ) {
        header()
        Space(Sizes.M)
        Text(description)
        sections.forEach { section ->
            Space(Sizes.M)
            section.title?.let { Text(it, fontWeight = FontWeight.Bold) }
            section.attributes.forEach { attribute ->
                Space(Sizes.XS)
                attribute()
            }
        }
        Space(Sizes.M)
        Separator()
        Space(Sizes.M)
        Text(Formats.fullDateTime.format(date), color = DesignSystem.colors.grey.strong)
        Space(Sizes.M)
        Link.Complex(link.title.value, AnnotatedString(link.description.value + " ")) { openCustomTab(context, link.url) }
    }
}

/** The accept and decline buttons of a consent screen, the decline one outlined. */
@Composable
internal fun ColumnScope.ConsentActions(acceptLabel: Label, onAccept: () -> Unit, declineLabel: Label, onDecline: () -> Unit) {
    Button(acceptLabel, expanded = true, onClick = onAccept)
    Space(Sizes.M)
    Button(declineLabel, secondary = true, expanded = true, onClick = onDecline)
}
