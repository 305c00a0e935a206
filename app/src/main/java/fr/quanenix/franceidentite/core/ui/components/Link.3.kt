package fr.quanenix.franceidentite.core.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import fr.quanenix.franceidentite.core.R
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes

object Link {
    /**
     * Create a simple Menu item with an icon, a title, a subtitle and an enabled state.
     * The icon gets a coloured rounded background when [showSelectedState] is set.
     */
    @Composable
    fun Menu(
        icon: Painter,
        showSelectedState: Boolean,
        title: String,
        name: String?,
        subtitle: String,
        testTag: String?,
        enableMenu: Boolean,
        contentPadding: PaddingValues,
        leadingContent: (@Composable () -> Unit)?,
        clickable: (() -> Unit),
    ) {
        // Wrapping components
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier
                .fillMaxWidth()
                .clickable(enabled = enableMenu, onClick = clickable)
                .padding(contentPadding),
        ) {
            // Image part

            Box(
                modifier = (
                    if (showSelectedState) {
                        // When selected, the icon sits on a fixed 60dp rounded square filled soft
                        // grey if the menu is disabled, strong blue otherwise; unselected, the box
                        // is a 60x40 area centred vertically with no fill.
                        Modifier
                            .size(60.dp)
                            .clip(RoundedCornerShape(Sizes.XXS))
                            .background(
                                if (!enableMenu) {
                                    DesignSystem.colors.grey.soft
                                } else {
                                    DesignSystem.colors.blueFrance.strong
                                },
                            )
                    } else {
                        // Icon size
                        Modifier
                            .size(60.dp, 40.dp)
                            .align(Alignment.CenterVertically)
                    }
                    ),
            ) {
                // Icon part
                Image(
                    painter = icon,
                    contentDescription = null,
                    contentScale = ContentScale.Fit,
                    colorFilter = ColorFilter.tint(
                        if (showSelectedState) {
                            // Grey1000 gives contrast against the coloured square; without the
                            // square the icon takes strong blue, so in neither case does the tint
                            // follow enableMenu.
                            DesignSystem.colors.grey.grey1000
                        } else {
                            DesignSystem.colors.blueFrance.strong
                        },
                    ),
                    modifier = Modifier
                        .size(Sizes.XL)
                        .align(Alignment.Center),
                )
            }
            // Fixed gap after the icon box; the column's weight(1f) then takes only the width left
            // over, so the text never squeezes the icon.
            Space(Sizes.S)

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .weight(1f),
            ) {
                // Custom leading content
                leadingContent?.apply {
                    // Leading content, when given, sits above the title with a tiny gap after it;
                    // a null adds neither.
                    invoke()
                    Space(Sizes.Tiny)
                }

                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    Paragraph(title) {
                        // The title takes its id from name and the subtitle from testTag; a null
                        // leaves that paragraph's modifier as it was.
                        name?.let { modifier = modifier.id(it) }
                        // The title colour follows enableMenu, in step with the row's disabled
                        // click.
                        color = if (enableMenu) {
                            DesignSystem.colors.blueFrance.strong
                        } else {
                            DesignSystem.colors.grey.soft
                        }
                    }
                }

                Paragraph(subtitle) {
                    testTag?.let { modifier = modifier.id(it) }
                    // The subtitle colour stays the same whether the menu is enabled or not.
                    color = DesignSystem.colors.grey.strong
                    style = DesignSystem.typography.body2
                }
            }
        }
    }

    /**
     * Standard success page showing a card with a description title and message.
     * [content] is handed over to the screen.
     */
    @ExperimentalMaterial3Api
    @Composable
    fun Success(
        title: String,
        descriptionTitle: String,
        descriptionMessage: String,
        content: @Composable ColumnScope.() -> Unit,
    ) {
        // The caller's content becomes the screen's bottom content, below the description card in
        // the body.
        Screen(
            title = title,
            primaryMenuButton = {
                Button(
                    title = stringResource(R.string.commons_back_to_home),
                    onClick = {
                    },
                )
            },
            bottomContent = content,
        ) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(Padding.Medium),
            ) {
                Card {
                    Column(
                        horizontalAlignment = Alignment.Start,
                        verticalArrangement = Arrangement.spacedBy(Padding.Small),
                    ) {
                        // These spaces add to the spacedBy gaps, so the top and bottom inner
                        // margin is Sizes.S plus two Padding.Small.
                        Space(Sizes.S)
                        H5(
                            descriptionTitle,
                            fontWeight = FontWeight.Bold,
                            color = DesignSystem.colors.systemColorsSuccesLight.main,
                            modifier = Modifier.padding(horizontal = Padding.Small),
                        )
                        Paragraph(
                            descriptionMessage,
                            textAlign = TextAlign.Start,
                            modifier = Modifier.padding(horizontal = Padding.Small),
                        )
                        Space(Sizes.S)
                    }
                }
            }
        }
    }
}
