package fr.quanenix.franceidentite.core.ui.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.FloatingActionButtonElevation
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.dp
import fr.quanenix.franceidentite.R
import fr.quanenix.franceidentite.core.labels.Label
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes

class Link {
    /**
     * The default titleContent passes a null tag, so the title text becomes its test tag.
     */
    @Composable
    fun LazyColumn(
        title: Label,
        titleContent: @Composable () -> Unit = { Label(title.value, null) },
        description: Label? = null,
        descriptionContent: (@Composable () -> Unit)? =
            if (description == null) {
                // The default is null rather than an empty composable when no description is
                // given, so callers can tell "no description" apart from an empty one.
                null
            } else {
                { Label(description.value, null) }
            },
        cta: @Composable () -> Unit = {},
        ctaEnabled: Boolean = true,
        outerPaddingValues: PaddingValues = PaddingValues(Sizes.M),
        addLogoAtTop: Boolean = true,
        centerTitle: Boolean = true,
        centerDescription: Boolean = true,
        backgroundColor: Color = DesignSystem.colors.background.default,
        innerPaddingValues: PaddingValues = PaddingValues(Sizes.M),
        content: LazyListScope.() -> Unit,
    ) {
        // Resolves the labels and delegates to the text-based overload.
        LazyColumn(
            title.value,
            titleContent,
            description?.value,
            descriptionContent,
            cta,
            ctaEnabled,
            false,
            backgroundColor,
            outerPaddingValues,
            addLogoAtTop,
            centerTitle,
            centerDescription,
            innerPaddingValues,
            content,
        )
    }
}
