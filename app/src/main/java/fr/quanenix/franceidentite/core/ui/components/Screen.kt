/*
 * Lays out one page of the design system in two overloads: the Label overload resolves each label
 * with value and hands every argument on unchanged to the String overload, which does all the
 * layout. That overload stacks, inside one Box, an optional back layer, a column with the fixed
 * top bar, a vertically scrolling body and the bottom bar, and an optional front layer. A
 * ScrollController built from the body's scroll state is provided through ScrollController.Local
 * to everything composed inside the body. The private gradient helper draws the fades behind both
 * bars.
 */
package fr.quanenix.franceidentite.core.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import fr.quanenix.franceidentite.core.labels.Label
import fr.quanenix.franceidentite.core.labels.value
import fr.quanenix.franceidentite.core.ui.scroll.ScrollController
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes

/**
 * The screen of the design system, its title and subtitle given as labels.
 */
@Composable
fun Screen(
    title: Label?,
    titleBuilder: (@Composable () -> Unit)? = null,
    subtitle: Label? = null,
    subtitleBuilder: (@Composable () -> Unit)? = null,
    topBar: (@Composable () -> Unit)? = { Link.Back() },
    showTopBarGradient: Boolean = false,
    banner: (@Composable () -> Unit)? = null,
    backgroundColor: Color = DesignSystem.colors.background.default,
    bottomBar: (@Composable ColumnScope.() -> Unit)? = null,
    showBottomBarGradient: Boolean = true,
    bottomBarPadding: PaddingValues = PaddingValues(Sizes.M),
    useStatusBarPadding: Boolean = true,
    useNavigationBarPadding: Boolean = true,
    useImePadding: Boolean = true,
    contentPadding: PaddingValues = PaddingValues(horizontal = Sizes.M),
    fullScreen: Boolean = true,
    notification: (@Composable () -> Unit)? = null,
    backStack: (@Composable BoxScope.() -> Unit)? = null,
    stack: (@Composable BoxScope.() -> Unit)? = null,
    content: (@Composable ColumnScope.() -> Unit)? = null,
) = Screen(
    title?.value, titleBuilder, subtitle?.value, subtitleBuilder, topBar, showTopBarGradient, banner,
    backgroundColor, bottomBar, showBottomBarGradient, bottomBarPadding, useStatusBarPadding,
    useNavigationBarPadding, useImePadding, contentPadding, fullScreen, notification, backStack, stack, content,
)

/**
 * The screen of the design system: over the [backStack] layer, a column of the [topBar], the
 * scrolling body ([banner], the title, the subtitle and the [content]) and the [bottomBar], with
 * the [notification] above the bar and the [stack] layer on top.
 */
@Composable
fun Screen(
    title: String? = null,
    titleBuilder: (@Composable () -> Unit)? = null,
    subtitle: String? = null,
    subtitleBuilder: (@Composable () -> Unit)? = null,
    topBar: (@Composable () -> Unit)? = { Link.Back() },
    showTopBarGradient: Boolean = false,
    banner: (@Composable () -> Unit)? = null,
    backgroundColor: Color = DesignSystem.colors.background.default,
    bottomBar: (@Composable ColumnScope.() -> Unit)? = null,
    showBottomBarGradient: Boolean = true,
    bottomBarPadding: PaddingValues = PaddingValues(Sizes.M),
    useStatusBarPadding: Boolean = true,
    useNavigationBarPadding: Boolean = true,
    useImePadding: Boolean = true,
    contentPadding: PaddingValues = PaddingValues(horizontal = Sizes.M),
    fullScreen: Boolean = true,
    notification: (@Composable () -> Unit)? = null,
    backStack: (@Composable BoxScope.() -> Unit)? = null,
    stack: (@Composable BoxScope.() -> Unit)? = null,
    content: (@Composable ColumnScope.() -> Unit)? = null,
) {
    // An empty title (a tab screen's) shows no heading.
    val title = title?.ifEmpty { null }
    // Remembered across recompositions so the body keeps its offset; the same state is attached to
    // the body column and given to the ScrollController.
    val scrollState = rememberScrollState()
    val density = LocalDensity.current
    // Keyed on both scrollState and density, so a new controller is built only when one of them
    // changes, for example after a density change.
    val scrollController = remember(scrollState, density) { ScrollController(scrollState, density) }
    // Background comes before the paddings below, so it covers the status bar and keyboard inset
    // areas as well.
    var root = Modifier.fillMaxWidth().background(backgroundColor)
    // Without fullScreen the root fills only the width and takes its height from its contents.
    if (fullScreen) root = root.fillMaxSize()
    if (useStatusBarPadding) root = root.statusBarsPadding()
    // imePadding applies to the root, so the whole screen, bottom bar included, moves up above the
    // keyboard.
    if (useImePadding) root = root.imePadding()
    // Box children draw in the order composed, so backStack lies behind the column and stack lies
    // in front of it.
    Box(root) {
        backStack?.invoke(this)
        // With fullScreen the column fills the Box, which gives the weighted body below a bounded
        // height to share.
        Column(if (fullScreen) Modifier.fillMaxSize() else Modifier.fillMaxWidth()) {
            // The top bar is outside the scrolling column, so it stays fixed; its gradient runs
            // from the background colour at the top to transparent at the bottom.
            topBar?.let { bar ->
                Box(if (showTopBarGradient) Modifier.background(gradient(backgroundColor, true)) else Modifier) { bar() }
            }
            CompositionLocalProvider(ScrollController.Local provides scrollController) {
                // weight(1f) gives the body all the height left after the top bar, notification
                // and bottom bar, which keeps those pinned; contentPadding follows verticalScroll,
                // so the padding scrolls with the content.
                Column(
                    (if (fullScreen) Modifier.weight(1f) else Modifier)
                        .verticalScroll(scrollState)
                        .padding(contentPadding),
                ) {
                    // A banner is always followed by a gap of Sizes.M before the heading.
                    banner?.let {
                        it()
                        Space(Sizes.M)
                    }
                    (titleBuilder ?: title?.let { { Text(it, style = DesignSystem.typography.body.regular, fontWeight = FontWeight.Bold) } })?.invoke()
                    (subtitleBuilder ?: subtitle?.let { { Text(it, style = DesignSystem.typography.label) } })?.let {
                        // A builder wins over the string; the XS gap is added only when some
                        // subtitle is shown.
                        Space(Sizes.XS)
                        it()
                    }
                    // The M gap depends only on the title, so a subtitle with no title gets no gap
                    // below it, and an empty title, already turned to null, gets none either.
                    if (titleBuilder != null || title != null) Space(Sizes.M)
                    content?.invoke(this)
                }
            }
            // Placed after the weighted body and outside the scroll, so the notification stays
            // visible just above the bottom bar.
            notification?.invoke()
            bottomBar?.let { bar ->
                var barModifier = Modifier.fillMaxWidth()
                // This gradient runs the other way, transparent at the bar's top edge and the full
                // background colour at its bottom.
                if (showBottomBarGradient) barModifier = barModifier.background(gradient(backgroundColor, false))
                if (useNavigationBarPadding) barModifier = barModifier.navigationBarsPadding()
                // bottomBarPadding comes after the navigation inset, so the bar's own padding sits
                // inside the inset and the gradient covers both.
                Column(barModifier.padding(bottomBarPadding)) { bar() }
            }
        }
        // Composed last in the Box, so the stack layer draws over the column, notification and
        // bars.
        stack?.invoke(this)
    }
}

/** A fade from the screen's colour to transparent, away from the bar it edges. */
private fun gradient(color: Color, top: Boolean): Brush =
    Brush.verticalGradient(if (top) listOf(color, color.copy(alpha = 0f)) else listOf(color.copy(alpha = 0f), color))
