/*
 * Exposes library and design-system composables as static JVM methods whose parameters are
 * flattened to plain types: colours and text units as packed Longs, Dp values as Floats, and
 * lambdas as Any? or FunctionN. Each composable entry point hands its body to run, which invokes
 * it as a composable lambda in the caller's Composer. Inside that body, a Defaults reader uses the
 * default mask to choose, index by index, between the target's default value and the argument that
 * was passed. Value-returning entry points go through read in the same way. The file-level
 * suppression is what lets the code reach runtime and foundation members that are internal, such
 * as updateChangedFlags and the Box, Column and Row measure policies.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.quanenix.franceidentite.core.ui.utils

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.VisualTransformation
import fr.quanenix.franceidentite.R
import fr.quanenix.franceidentite.core.ui.components.Input
import fr.quanenix.franceidentite.core.ui.components.MenuButton
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import fr.quanenix.franceidentite.core.ui.components.screens.AttributesSection
import fr.quanenix.franceidentite.core.ui.components.screens.Consent
import fr.quanenix.franceidentite.core.ui.components.screens.ConsentLink
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import fr.quanenix.franceidentite.core.labels.Label
import fr.quanenix.franceidentite.core.labels.value
import fr.quanenix.franceidentite.core.ui.components.BottomNotification
import fr.quanenix.franceidentite.core.ui.components.BottomNotificationController
import fr.quanenix.franceidentite.core.ui.components.Button
import fr.quanenix.franceidentite.core.ui.components.Illustration
import fr.quanenix.franceidentite.core.ui.components.Fill
import fr.quanenix.franceidentite.core.ui.components.Insert
import androidx.compose.ui.graphics.ColorFilter
import fr.quanenix.franceidentite.core.ui.theme.textDp
import fr.quanenix.franceidentite.core.ui.components.Pictogram
import fr.quanenix.franceidentite.core.ui.components.Space
import fr.quanenix.franceidentite.core.ui.components.Link
import fr.quanenix.franceidentite.core.ui.components.Screen
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import fr.quanenix.franceidentite.core.ui.router.Route
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.core.ui.router.rememberRouterController

/**
 * The shared adapter for compiled-form code: what it calls under names that source can't write
 * (the runtime's internal updateChangedFlags, library composables under their JVM names such as
 * material's Text--4IGK_g). Each composable takes the arguments of that JVM method, default bits
 * included, and runs the real library composable in the given composer.
 */
object Compiled {
    /**
     * Forwards unchanged to the runtime function, which is internal to its module; the file-level
     * suppression is what lets this call compile.
     */
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)

    /** Runs a source-form composable from a plain function that holds the composer. */
    @JvmStatic
    fun run(composer: Composer, content: @Composable () -> Unit) {
        // At runtime a composable lambda is a function of the Composer and a changed mask, so the
        // cast exposes that shape; 0 is passed as the mask, marking no input as known to be
        // unchanged.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /** material Divider-oMI9zvI(modifier, color, thickness, startIndent). */
    @JvmStatic
    fun Divider_oMI9zvI(modifier: Modifier?, color: Long, thickness: Float, startIndent: Float, composer: Composer, changed: Int, default: Int) =
        run(composer) {
            // Bits 0 to 3 of default map to modifier, color, thickness and startIndent. For
            // example, default = 6 (binary 110) keeps the given modifier, takes the theme colour
            // and 1.dp, and uses the given startIndent because bit 3 is clear.
            val arguments = Defaults(default)
            // A colour arrives as the packed Long of a Color and is rebuilt through toULong. The
            // default colour expression runs on every call, even when bit 1 is clear, because it
            // is an ordinary argument of or; only the given lambda is deferred.
            Divider(
                modifier = arguments.or(0, Modifier) { modifier ?: Modifier },
                color = arguments.or(1, MaterialTheme.colors.onSurface.copy(alpha = 0.12f)) { Color(color.toULong()) },
                thickness = arguments.or(2, 1.dp) { Dp(thickness) },
                startIndent = arguments.or(3, 0.dp) { Dp(startIndent) },
            )
        }

    /** material Text--4IGK_g(text: String, …, style). */
    @JvmStatic
    fun Text__4IGK_g(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = run(composer) {
        // Index 0 is text, which has no default, so no bit is read for it; the remaining arguments
        // use indexes 1 to 16 in declaration order.
        val arguments = Defaults(default)
        // A null modifier, onTextLayout or style with its bit clear falls back to the same value
        // its default would give, so passing null and setting the bit give one result.
        Text(
            text = text,
            modifier = arguments.or(1, Modifier) { modifier ?: Modifier },
            color = arguments.or(2, Color.Unspecified) { Color(color.toULong()) },
            fontSize = arguments.or(3, TextUnit.Unspecified) { TextUnit(fontSize) },
            fontStyle = arguments.or(4, null) { fontStyle },
            fontWeight = arguments.or(5, null) { fontWeight },
            fontFamily = arguments.or(6, null) { fontFamily },
            letterSpacing = arguments.or(7, TextUnit.Unspecified) { TextUnit(letterSpacing) },
            textDecoration = arguments.or(8, null) { textDecoration },
            textAlign = arguments.or(9, null) { textAlign },
            lineHeight = arguments.or(10, TextUnit.Unspecified) { TextUnit(lineHeight) },
            overflow = arguments.or(11, TextOverflow.Clip) { TextOverflow(overflow) },
            softWrap = arguments.or(12, true) { softWrap },
            maxLines = arguments.or(13, Int.MAX_VALUE) { maxLines },
            minLines = arguments.or(14, 1) { minLines },
            onTextLayout = arguments.or(15, {}) { onTextLayout ?: {} },
            style = arguments.or(16, LocalTextStyle.current) { style ?: LocalTextStyle.current },
        )
    }

    /**
     * material Text--4IGK_g as the shrunk build calls it, without its fontFamily and textDecoration
     * (always null there); [default]'s bits keep the numbering of the full 17 arguments.
     */
    @JvmStatic
    fun Text__4IGK_g(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        letterSpacing: Long, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer, changed: Int, default: Int,
    ) = Text__4IGK_g(
        text, modifier, color, fontSize, fontStyle, fontWeight, null, letterSpacing, null, textAlign, lineHeight, overflow, softWrap,
        maxLines, minLines, onTextLayout, style, composer, changed, 0, default,
    )

    /**
     * material Text-IbK3jfQ (a styled text with inline content) as the shrunk build calls it, without its
     * fontFamily and textDecoration; [default]'s bits keep the numbering of the full 18 arguments.
     */
    @JvmStatic
    fun Text_IbK3jfQ(
        text: AnnotatedString, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        letterSpacing: Long, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        inlineContent: Map<String, InlineTextContent>?, onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?,
        composer: Composer, changed: Int, default: Int,
    ) = run(composer) {
        // Indexes 6 and 8 are not read, because fontFamily and textDecoration are not passed on to
        // Text; Text's own defaults apply to those two whatever the mask holds.
        val arguments = Defaults(default)
        // inlineContent becomes an empty map both when bit 15 is set and when null is passed, so
        // Text never receives a null map.
        Text(
            text = text,
            modifier = arguments.or(1, Modifier) { modifier ?: Modifier },
            color = arguments.or(2, Color.Unspecified) { Color(color.toULong()) },
            fontSize = arguments.or(3, TextUnit.Unspecified) { TextUnit(fontSize) },
            fontStyle = arguments.or(4, null) { fontStyle },
            fontWeight = arguments.or(5, null) { fontWeight },
            letterSpacing = arguments.or(7, TextUnit.Unspecified) { TextUnit(letterSpacing) },
            textAlign = arguments.or(9, null) { textAlign },
            lineHeight = arguments.or(10, TextUnit.Unspecified) { TextUnit(lineHeight) },
            overflow = arguments.or(11, TextOverflow.Clip) { TextOverflow(overflow) },
            softWrap = arguments.or(12, true) { softWrap },
            maxLines = arguments.or(13, Int.MAX_VALUE) { maxLines },
            minLines = arguments.or(14, 1) { minLines },
            inlineContent = arguments.or(15, mapOf()) { inlineContent ?: mapOf() },
            onTextLayout = arguments.or(16, {}) { onTextLayout ?: {} },
            style = arguments.or(17, LocalTextStyle.current) { style ?: LocalTextStyle.current },
        )
    }

    /** The design system's Screen-M_kI7f0 (title and subtitle as labels), its 20 arguments in order. */
    @JvmStatic
    fun Screen_M_kI7f0_2(
        title: Label?, titleBuilder: Any?, subtitle: Label?, subtitleBuilder: Any?, topBar: Any?, showTopBarGradient: Boolean,
        banner: Any?, backgroundColor: Long, bottomBar: Any?, showBottomBarGradient: Boolean, bottomBarPadding: PaddingValues?,
        useStatusBarPadding: Boolean, useNavigationBarPadding: Boolean, useImePadding: Boolean, contentPadding: PaddingValues?,
        fullScreen: Boolean, notification: Any?, backStack: Any?, stack: Any?, content: Any?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = run(composer) {
        // Only title and subtitle change type here: each Label becomes its text through value, and
        // a null Label stays null. Every other argument and all three masks pass through untouched
        // into the text overload, which runs in the same composer that currentComposer reads here.
        Screen_M_kI7f0(
            title?.value, titleBuilder, subtitle?.value, subtitleBuilder, topBar, showTopBarGradient, banner, backgroundColor,
            bottomBar, showBottomBarGradient, bottomBarPadding, useStatusBarPadding, useNavigationBarPadding, useImePadding,
            contentPadding, fullScreen, notification, backStack, stack, content, currentComposer, changed, changed1, default,
        )
    }

    /** The design system's Screen-M_kI7f0 (title and subtitle as texts), its 20 arguments in order. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun Screen_M_kI7f0(
        title: String?, titleBuilder: Any?, subtitle: String?, subtitleBuilder: Any?, topBar: Any?, showTopBarGradient: Boolean,
        banner: Any?, backgroundColor: Long, bottomBar: Any?, showBottomBarGradient: Boolean, bottomBarPadding: PaddingValues?,
        useStatusBarPadding: Boolean, useNavigationBarPadding: Boolean, useImePadding: Boolean, contentPadding: PaddingValues?,
        fullScreen: Boolean, notification: Any?, backStack: Any?, stack: Any?, content: Any?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = run(composer) {
        // Bits 0 to 19 follow the 20 arguments in order. The function-typed arguments arrive as
        // Any? and are cast back, unchecked, to their composable types.
        val arguments = Defaults(default)
        // With bit 4 clear, a null topBar reaches Screen as null, which differs from the default.
        // With bit 4 set, the top bar is Link.Back() with its own defaults. The bit 7 default
        // reads DesignSystem.colors on every call.
        Screen(
            title = arguments.or(0, null) { title },
            titleBuilder = arguments.or(1, null) { titleBuilder as (@Composable () -> Unit)? },
            subtitle = arguments.or(2, null) { subtitle },
            subtitleBuilder = arguments.or(3, null) { subtitleBuilder as (@Composable () -> Unit)? },
            topBar = arguments.or(4, { Link.Back() }) { topBar as (@Composable () -> Unit)? },
            showTopBarGradient = arguments.or(5, false) { showTopBarGradient },
            banner = arguments.or(6, null) { banner as (@Composable () -> Unit)? },
            backgroundColor = arguments.or(7, DesignSystem.colors.background.default) { Color(backgroundColor.toULong()) },
            bottomBar = arguments.or(8, null) { bottomBar as (@Composable ColumnScope.() -> Unit)? },
            showBottomBarGradient = arguments.or(9, true) { showBottomBarGradient },
            bottomBarPadding = arguments.or(10, PaddingValues(Sizes.M)) { bottomBarPadding ?: PaddingValues(Sizes.M) },
            useStatusBarPadding = arguments.or(11, true) { useStatusBarPadding },
            useNavigationBarPadding = arguments.or(12, true) { useNavigationBarPadding },
            useImePadding = arguments.or(13, true) { useImePadding },
            contentPadding = arguments.or(14, PaddingValues(horizontal = Sizes.M)) { contentPadding ?: PaddingValues(horizontal = Sizes.M) },
            fullScreen = arguments.or(15, true) { fullScreen },
            notification = arguments.or(16, null) { notification as (@Composable () -> Unit)? },
            backStack = arguments.or(17, null) { backStack as (@Composable BoxScope.() -> Unit)? },
            stack = arguments.or(18, null) { stack as (@Composable BoxScope.() -> Unit)? },
            content = arguments.or(19, null) { content as (@Composable ColumnScope.() -> Unit)? },
        )
    }

    /** The design system's Button(label, …, onClick), its 13 arguments in order. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun Button(
        label: Label, modifier: Modifier?, textStyle: TextStyle?, secondary: Boolean, expanded: Boolean, enabled: Boolean,
        leading: Any?, icon: Any?, contentPadding: PaddingValues?, testTag: String?, contentDescription: String?, loading: Boolean,
        onClick: (() -> Unit)?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = run(composer) {
        // Index 0 is the required label and bits 1 to 11 cover the optional arguments; onClick, at
        // index 12, is not read from the mask.
        val arguments = Defaults(default)
        // A null onClick becomes a no-op whatever bit 12 holds.
        Button(
            label = label,
            modifier = arguments.or(1, Modifier) { modifier ?: Modifier },
            textStyle = arguments.or(2, null) { textStyle },
            secondary = arguments.or(3, false) { secondary },
            expanded = arguments.or(4, false) { expanded },
            enabled = arguments.or(5, true) { enabled },
            leading = arguments.or(6, null) { leading as (@Composable RowScope.() -> Unit)? },
            icon = arguments.or(7, null) { icon as (@Composable RowScope.() -> Unit)? },
            contentPadding = arguments.or(8, null) { contentPadding },
            testTag = arguments.or(9, null) { testTag },
            contentDescription = arguments.or(10, null) { contentDescription },
            loading = arguments.or(11, false) { loading },
            onClick = onClick ?: {},
        )
    }

    /** The top bar Link.Empty-Iv8Zu3U(backgroundColor). */
    @JvmStatic
    fun Empty_Iv8Zu3U(backgroundColor: Long, composer: Composer, changed: Int) =
        run(composer) { Link.Empty(Color(backgroundColor.toULong())) }

    /** The top bar Link.Back--KipM6I(containerColor, onBack, actions). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun Back__KipM6I(containerColor: Long, onBack: (() -> Unit)?, actions: Any?, composer: Composer, changed: Int, default: Int) =
        run(composer) {
            // Bits 0 to 2 map to containerColor, onBack and actions; with bit 1 clear, a null
            // onBack is passed on as null.
            val arguments = Defaults(default)
            // actions becomes an empty composable both when bit 2 is set and when null is given,
            // so Link.Back receives a non-null actions block on both branches.
            Link.Back(
                containerColor = arguments.or(0, DesignSystem.colors.grey.transparent) { Color(containerColor.toULong()) },
                onBack = arguments.or(1, null) { onBack },
                actions = arguments.or(2, {}) { actions as (@Composable () -> Unit)? ?: {} },
            )
        }

    /** The design system's Space-rAjV9yQ in a column (its scope first), [size] in dp. */
    @JvmStatic
    fun Space_rAjV9yQ_2(scope: Any?, size: Float, composer: Composer, changed: Int, default: Int) =
        run(composer) { Space(Dp(size)) }

    /** [Space_rAjV9yQ_2] as Kotlin callers pass it a size of the scale (Sizes.M), a Dp. */
    @JvmStatic
    fun Space_rAjV9yQ_2(scope: Any?, size: Dp, composer: Composer, changed: Int, default: Int) =
        Space_rAjV9yQ_2(scope, size.value, composer, changed, default)

    /** The design system's Space-rAjV9yQ in a row (its scope first), [size] in dp. */
    @JvmStatic
    fun Space_rAjV9yQ(scope: Any?, size: Float, composer: Composer, changed: Int) =
        run(composer) { Space(Dp(size)) }

    /** The design system's Illustration(drawable, modifier, colorFilter, contentDescription). */
    @JvmStatic
    fun Illustration(
        drawable: Int, modifier: Modifier?, colorFilter: ColorFilter?, contentDescription: String?,
        composer: Composer, changed: Int, default: Int,
    ) = run(composer) {
        // Index 0 is the required drawable id; bits 1 to 3 map to modifier, colorFilter and
        // contentDescription.
        val arguments = Defaults(default)
        // The arguments are positional, so they must keep Illustration's parameter order:
        // drawable, modifier, colorFilter, contentDescription.
        Illustration(
            drawable,
            arguments.or(1, Modifier) { modifier ?: Modifier },
            arguments.or(2, null) { colorFilter },
            arguments.or(3, null) { contentDescription },
        )
    }

    /** The design system's Illustration(drawable, modifier) as the shrunk build calls it. */
    @JvmStatic
    fun Illustration(drawable: Int, modifier: Modifier?, composer: Composer, changed: Int) =
        run(composer) { Illustration(drawable, modifier ?: Modifier) }

    /** The colours of the current design system (DesignSystem.colors). */
    @JvmStatic
    fun getColors(composer: Composer): DesignSystem.Colors = read(composer) { DesignSystem.colors }

    /** The typography of the current design system (DesignSystem.typography). */
    @JvmStatic
    fun getTypography(composer: Composer): DesignSystem.Typography = read(composer) { DesignSystem.typography }

    /** [value] dp as a text size of the current density (Double.textDp). */
    @JvmStatic
    fun getTextDp(value: Double, composer: Composer): TextUnit = read(composer) { value.textDp }

    /** Reads a composable value from a plain function that holds the composer. */
    private fun <T> read(composer: Composer, value: @Composable () -> T): T {
        // Has the same shape as run but returns the lambda's result. This is how getColors,
        // getTypography and getTextDp read composition locals through the caller's composer, with
        // 0 as the changed mask.
        @Suppress("UNCHECKED_CAST")
        return (value as (Composer, Int) -> T)(composer, 0)
    }

    /** [px] pixels of the current density, in dp. */
    @JvmStatic
    fun getPxToDp(px: Int, composer: Composer): Float {
        // Only the density factor is read through the composer; the division itself is plain Float
        // arithmetic. For example, 96 px at density 3.0 gives 32.0 dp, and 0 px gives 0.
        val density: @Composable () -> Float = { LocalDensity.current.density }
        // The lambda has an explicit composable type so that the cast below sees its
        // composer-taking shape; px is promoted to Float before the division.
        @Suppress("UNCHECKED_CAST")
        return px / (density as (Composer, Int) -> Float)(composer, 0)
    }

    /** The design system's Insert-NpZTi58, its 8 arguments in order. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun Insert_NpZTi58(
        title: Label?, body: Label?, text: Label?, modifier: Modifier?, backgroundColor: Long, pictogram: Pictogram?,
        action: Any?, content: Any?, composer: Composer, changed: Int, default: Int,
    ) = run(composer) {
        // Bits 0 to 7 cover all eight arguments, so even the three labels can take defaults; their
        // default is null, the same as passing null.
        val arguments = Defaults(default)
        // The bit 4 default reads DesignSystem.colors.info.lighter on every call. With bit 4
        // clear, the packed Long is rebuilt into a Color.
        Insert(
            title = arguments.or(0, null) { title },
            body = arguments.or(1, null) { body },
            text = arguments.or(2, null) { text },
            modifier = arguments.or(3, Modifier) { modifier ?: Modifier },
            backgroundColor = arguments.or(4, DesignSystem.colors.info.lighter) { Color(backgroundColor.toULong()) },
            pictogram = arguments.or(5, null) { pictogram },
            action = arguments.or(6, null) { action as (@Composable () -> Unit)? },
            content = arguments.or(7, null) { content as (@Composable ColumnScope.() -> Unit)? },
        )
    }

    /** The design system's BottomNotification-bZJ3_2A of a controller, its 11 arguments in order. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun BottomNotification_bZJ3_2A(
        controller: BottomNotificationController, onDismiss: (() -> Unit)?, modifier: Modifier?, contentPadding: PaddingValues?,
        header: Label?, subtitle: Label?, actions: Any?, pictogram: Pictogram?, headerContent: Any?, backgroundColor: Long,
        content: Any?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = run(composer) {
        // controller, at index 0, is required and read from no bit; bits 1 to 10 map to the
        // remaining arguments in order.
        val arguments = Defaults(default)
        // A null modifier or contentPadding with its bit clear is replaced by the value its
        // default would give; the other nullable arguments pass null through unchanged.
        BottomNotification(
            controller = controller,
            onDismiss = arguments.or(1, null) { onDismiss },
            modifier = arguments.or(2, Modifier) { modifier ?: Modifier },
            contentPadding = arguments.or(3, PaddingValues(Sizes.M)) { contentPadding ?: PaddingValues(Sizes.M) },
            header = arguments.or(4, null) { header },
            subtitle = arguments.or(5, null) { subtitle },
            actions = arguments.or(6, null) { actions as (@Composable ColumnScope.() -> Unit)? },
            pictogram = arguments.or(7, null) { pictogram },
            headerContent = arguments.or(8, null) { headerContent as (@Composable () -> Unit)? },
            backgroundColor = arguments.or(9, DesignSystem.colors.background.default) { Color(backgroundColor.toULong()) },
            content = arguments.or(10, null) { content as (@Composable ColumnScope.() -> Unit)? },
        )
    }

    /** The design system's Input, its 21 arguments in order. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun Input(
        value: String, onValueChange: ((String) -> Unit)?, modifier: Modifier?, isError: Boolean, enabled: Boolean, placeholder: String?,
        accessibilityLabel: String?, title: String?, readOnly: Boolean, isPassword: Boolean, singleLine: Boolean, errorMessage: String?,
        information: String?, leading: Any?, trailing: Any?, visualTransformation: VisualTransformation?,
        interactionSource: MutableInteractionSource?, textStyle: TextStyle?, testTag: String?, keyboardOptions: KeyboardOptions?,
        keyboardActions: KeyboardActions?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = run(composer) {
        // value and onValueChange, at indexes 0 and 1, are read from no bit; bits 2 to 20 map to
        // the other 19 arguments in order.
        val arguments = Defaults(default)
        // A null onValueChange becomes a handler that ignores each new text.
        Input(
            value = value,
            onValueChange = onValueChange ?: {},
            modifier = arguments.or(2, Modifier) { modifier ?: Modifier },
            isError = arguments.or(3, false) { isError },
            enabled = arguments.or(4, true) { enabled },
            placeholder = arguments.or(5, null) { placeholder },
            accessibilityLabel = arguments.or(6, null) { accessibilityLabel },
            title = arguments.or(7, null) { title },
            readOnly = arguments.or(8, false) { readOnly },
            isPassword = arguments.or(9, false) { isPassword },
            singleLine = arguments.or(10, false) { singleLine },
            errorMessage = arguments.or(11, null) { errorMessage },
            information = arguments.or(12, null) { information },
            leading = arguments.or(13, null) { leading as (@Composable () -> Unit)? },
            trailing = arguments.or(14, null) { trailing as (@Composable () -> Unit)? },
            visualTransformation = arguments.or(15, null) { visualTransformation },
            interactionSource = arguments.or(16, null) { interactionSource },
            textStyle = arguments.or(17, null) { textStyle },
            testTag = arguments.or(18, null) { testTag },
            keyboardOptions = arguments.or(19, KeyboardOptions.Default) { keyboardOptions ?: KeyboardOptions.Default },
            keyboardActions = arguments.or(20, KeyboardActions.Default) { keyboardActions ?: KeyboardActions.Default },
        )
    }

    /** The loader Link.Loading-gKt5lHk(modifier, id, color). */
    @JvmStatic
    fun Loading_gKt5lHk(modifier: Modifier?, id: Int, color: Color?, composer: Composer, changed: Int, default: Int) =
        run(composer) {
            // Bits 0 to 2 map to modifier, id and color. Unlike the other colours in this object,
            // color arrives as a nullable Color rather than a packed Long, and with bit 2 clear a
            // null is passed through.
            val arguments = Defaults(default)
            // The default drawable and the grey loading colour are evaluated on every call,
            // because they are plain arguments of or.
            Link.Loading(
                modifier = arguments.or(0, Modifier) { modifier ?: Modifier },
                id = arguments.or(1, R.drawable.animated_loader) { id },
                color = arguments.or(2, DesignSystem.colors.grey.loading) { color },
            )
        }

    /** The consent screen Consent(title, header, description, sections, date, link, accept, onAccept, decline, onDecline). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun Consent(
        title: Label, header: Any?, description: Label, sections: List<*>, date: java.util.Date, link: ConsentLink,
        acceptLabel: Label, onAccept: Function0<*>, declineLabel: Label, onDecline: Function0<*>,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = run(composer) {
        // No mask is read, since every argument is required. header and sections are cast back
        // unchecked, and both Function0 callbacks are wrapped in lambdas that discard their
        // results, so Consent receives Unit callbacks.
        Consent(
            title, header as @Composable () -> Unit, description, sections as List<AttributesSection>, date, link,
            acceptLabel, { onAccept() }, declineLabel, { onDecline() },
        )
    }

    /** The design system's Link-RBssCbU(label, modifier, offset, showIcon, textStyle, color, iconColor, painter, onClick). */
    @JvmStatic
    fun Link_RBssCbU(
        label: Label, modifier: Modifier?, offset: Float, showIcon: Boolean, textStyle: TextStyle?, color: Long, iconColor: Long,
        painter: Painter?, onClick: Function0<*>, composer: Composer, changed: Int, default: Int,
    ) = run(composer) {
        // Index 0 is the required label, and onClick, at index 8, is always used as given; bits 1
        // to 7 map to the other arguments.
        val arguments = Defaults(default)
        // painterResource runs on every call, because the default is evaluated before or tests bit
        // 7. The offset default is -Sizes.XS.value, which is -8f since XS is 8.dp.
        Link(
            label = label,
            modifier = arguments.or(1, Modifier) { modifier ?: Modifier },
            offset = arguments.or(2, -Sizes.XS.value) { offset },
            showIcon = arguments.or(3, true) { showIcon },
            textStyle = arguments.or(4, LocalTextStyle.current) { textStyle ?: LocalTextStyle.current },
            color = arguments.or(5, DesignSystem.colors.blueFrance.strong) { Color(color.toULong()) },
            iconColor = arguments.or(6, DesignSystem.colors.blueFrance.strong) { Color(iconColor.toULong()) },
            painter = arguments.or(7, painterResource(R.drawable.open_in_new)) { painter },
            onClick = { onClick() },
        )
    }

    /** The design system's Link-bogVsAg, a link without offset, its arguments in the order of its JVM method. */
    @JvmStatic
    fun Link_bogVsAg(
        changed: Int, default: Int, color: Long, iconColor: Long, composer: Composer, modifier: Modifier?, textStyle: TextStyle?,
        painter: Painter?, label: Label, onClick: Function0<*>, showIcon: Boolean,
    ) = run(composer) {
        // The parameters arrive in the JVM method's order, not in Link's order. Only bit 1
        // (modifier) and bit 6 (showIcon) are read from the mask; every other optional argument
        // ignores it.
        val arguments = Defaults(default)
        // A 0 colour selects the strong blue, and a null textStyle or painter selects
        // LocalTextStyle.current or the open-in-new drawable. Here painterResource runs only when
        // painter is null. offset is not passed, so Link's own default applies.
        Link(
            label = label,
            modifier = arguments.or(1, Modifier) { modifier ?: Modifier },
            showIcon = arguments.or(6, true) { showIcon },
            textStyle = textStyle ?: LocalTextStyle.current,
            color = if (color == 0L) DesignSystem.colors.blueFrance.strong else Color(color.toULong()),
            iconColor = if (iconColor == 0L) DesignSystem.colors.blueFrance.strong else Color(iconColor.toULong()),
            painter = painter ?: painterResource(R.drawable.open_in_new),
            onClick = { onClick() },
        )
    }

    /** The design system's MenuButton-1YH7lEI(label, content, icon, selected, color, onClick); nulls and 0 take the defaults. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun MenuButton_1YH7lEI(
        label: Label, content: Any?, icon: Painter?, selected: Boolean, color: Long, onClick: Function0<*>,
        composer: Composer, changed: Int, default: Int,
    ) = run(composer) {
        // The mask is not read. A null content or icon passes through as null, a 0 colour selects
        // the default background colour, and the wrapping lambda discards the click handler's
        // result.
        MenuButton(
            label, content as (@Composable ColumnScope.() -> Unit)?, icon, selected,
            if (color == 0L) DesignSystem.colors.background.default else Color(color.toULong()),
        ) { onClick() }
    }

    /** material Icon-ww6aTOc(painter, contentDescription, modifier, tint). */
    @JvmStatic
    fun Icon_ww6aTOc_2(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) =
        Icon_ww6aTOc(painter, contentDescription, modifier, tint, composer, changed, default)

    /** material Icon-ww6aTOc(image: a Painter or an ImageVector, contentDescription, modifier, tint). */
    @JvmStatic
    fun Icon_ww6aTOc(image: Any, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) =
        run(composer) {
            // Bits 0 and 1, for image and contentDescription, are not read; bits 2 and 3 map to
            // modifier and tint.
            val arguments = Defaults(default)
            val iconModifier = arguments.or(2, Modifier) { modifier ?: Modifier }
            // The default tint is the content colour at the current content alpha, read from
            // composition locals on every call; a given tint is rebuilt from its packed Long.
            val color = arguments.or(3, LocalContentColor.current.copy(alpha = LocalContentAlpha.current)) { Color(tint.toULong()) }
            // The runtime type of image picks the Icon overload. An ImageVector goes to the vector
            // overload, and anything else is cast to Painter, so image must be one of those two
            // types or the cast throws.
            if (image is ImageVector) Icon(image, contentDescription, iconModifier, color)
            else Icon(image as Painter, contentDescription, iconModifier, color)
        }

    /** The link with a leading icon Link.Reversed-fJ4jqd4(label, modifier, spacing, enabled, style, painter, color, contentColor, onClick); nulls and 0 take the defaults. */
    @JvmStatic
    fun Reversed_fJ4jqd4(
        label: Label, modifier: Modifier?, spacing: Float, enabled: Boolean, style: TextStyle?, painter: Painter?, color: Long,
        contentColor: Long, onClick: Function0<*>, composer: Composer, changed: Int,
    ) = run(composer) {
        // A Label's value is either a String or a list whose items are joined with single spaces;
        // for example, ["Show", "more"] becomes "Show more". Any other value type makes the List
        // cast throw.
        val text = label.getValue().let { it as? String ?: (it as List<*>).joinToString(" ") }
        // The mask is not read. A spacing of 0f selects -Sizes.XS.value (-8f), 0 colours select
        // the strong blue, and a null painter passes through as null. The arguments are
        // positional, in Link.Reversed's order.
        Link.Reversed(
            text, modifier ?: Modifier, if (spacing == 0f) -Sizes.XS.value else spacing, enabled, style ?: LocalTextStyle.current, painter,
            if (color == 0L) DesignSystem.colors.blueFrance.strong else Color(color.toULong()),
            if (contentColor == 0L) DesignSystem.colors.blueFrance.strong else Color(contentColor.toULong()),
        ) { onClick() }
    }

    /** foundation's Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter), under its host ImageKt. */
    @JvmStatic
    fun Image(
        painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?, alpha: Float,
        colorFilter: ColorFilter?, composer: Composer, changed: Int, default: Int,
    ) = run(composer) {
        // Bits 0 and 1, for painter and contentDescription, are not read; bits 2 to 6 map to
        // modifier, alignment, contentScale, alpha and colorFilter.
        val arguments = Defaults(default)
        // A null alignment or contentScale with its bit clear falls back to Center or Fit, the
        // same values their defaults give.
        Image(
            painter, contentDescription,
            arguments.or(2, Modifier) { modifier ?: Modifier },
            arguments.or(3, Alignment.Center) { alignment ?: Alignment.Center },
            arguments.or(4, ContentScale.Fit) { contentScale ?: ContentScale.Fit },
            arguments.or(5, DefaultAlpha) { alpha },
            arguments.or(6, null) { colorFilter },
        )
    }

    /** foundation's Modifier.background-bw27NRU(color, shape), which compiled-form code calls through ImageKt. */
    @JvmStatic
    fun background_bw27NRU(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

    /** foundation's Modifier.border-xT4_qwU(width in dp, color, shape), which compiled-form code calls through ImageKt. */
    @JvmStatic
    fun border_xT4_qwU(modifier: Modifier, width: Float, color: Color, shape: Shape): Modifier = modifier.border(Dp(width), color, shape)

    /** foundation layout's (internal) measure policy of a Box, which compiled-form code calls through BoxKt. */
    @JvmStatic
    fun maybeCachedBoxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)

    /** foundation layout's (internal) measure policy of a Column, which compiled-form code calls through ColumnKt. */
    @JvmStatic
    fun columnMeasurePolicy(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        read(composer) { androidx.compose.foundation.layout.columnMeasurePolicy(verticalArrangement, horizontalAlignment) }

    /** foundation layout's Box(modifier), an empty box, under its host BoxKt. */
    @JvmStatic
    fun Box(modifier: Modifier, composer: Composer, changed: Int) = run(composer) { Box(modifier) }

    /** The router's Router(controller, initial, transitions, onBack, builder), under its merged host StringUtil. */
    @JvmStatic
    fun Router(
        controller: Router.Controller?, initial: Route, transitions: Router.Transitions?, onBack: (() -> Unit)?,
        builder: Function1<*, *>, composer: Composer, changed: Int, default: Int,
    ) = run(composer) {
        // Bit 0 is controller, bit 1 the required initial, bit 2 transitions and bit 3 onBack. For
        // example, default = 13 (binary 1101) remembers a new controller, uses the default
        // transitions and passes no onBack. A null controller or null transitions with its bit
        // clear also falls back through the elvis.
        @Suppress("UNCHECKED_CAST")
        fr.quanenix.franceidentite.core.ui.router.Router(
            controller = controller.takeIf { default and 1 == 0 } ?: rememberRouterController(),
            initial = initial,
            transitions = transitions.takeIf { default and 4 == 0 } ?: Router.Transitions.Default.transitions,
            onBack = onBack.takeIf { default and 8 == 0 },
            builder = builder as Router.Builder.() -> Unit,
        )
    }

    /** The runtime's Updater.set (set-impl), under its merged host AnchoredGroupPath: a node's property set once per value. */
    @JvmStatic
    fun <T, V> set_impl(composer: Composer, value: V, block: Function2<T, V, Unit>) =
        androidx.compose.runtime.Updater<T>(composer).set(value, block)

    /** The runtime's rememberComposableLambda(key, tracked, block), tracked, under its merged host ThreadMap_jvmKt. */
    @JvmStatic
    fun rememberComposableLambda(key: Int, block: Any, composer: Composer): androidx.compose.runtime.internal.ComposableLambda =
        read(composer) { androidx.compose.runtime.internal.rememberComposableLambda(key, true, block) }

    /** foundation layout's size-3ABfNKs, width-3ABfNKs, height-3ABfNKs, requiredSize-VpY3zN4 and heightIn-VpY3zN4, under SizeKt. */
    @JvmStatic
    fun size_3ABfNKs(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

    /**
     * The width arrives as a Dp's raw Float, as in size above; 24f sets the width to 24.dp.
     */
    @JvmStatic
    fun width_3ABfNKs(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))

    /**
     * The height arrives as a Dp's raw Float; 48f sets the height to 48.dp.
     */
    @JvmStatic
    fun height_3ABfNKs(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

    /**
     * Both dimensions arrive as Dp Floats, and requiredSize enforces them even against the
     * incoming constraints.
     */
    @JvmStatic
    fun requiredSize_VpY3zN4(modifier: Modifier, width: Float, height: Float): Modifier = modifier.requiredSize(Dp(width), Dp(height))

    /**
     * Both bounds arrive as Dp Floats. An unspecified bound arrives as NaN, which Dp(NaN) keeps
     * unspecified, so 0f and NaN give a minimum of 0.dp and no maximum.
     */
    @JvmStatic
    fun heightIn_VpY3zN4(modifier: Modifier, min: Float, max: Float): Modifier = modifier.heightIn(Dp(min), Dp(max))

    /** foundation layout's rowMeasurePolicy(horizontalArrangement, verticalAlignment), under its host RowKt. */
    @JvmStatic
    fun rowMeasurePolicy(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        read(composer) { androidx.compose.foundation.layout.rowMeasurePolicy(horizontalArrangement, verticalAlignment) }

    /** animation's ColumnScope.AnimatedVisibility(visible, modifier, enter, exit, label, content), under AnimatedContentKt. */
    @JvmStatic
    fun AnimatedVisibility(
        scope: ColumnScope, visible: Boolean, modifier: Modifier?, enter: EnterTransition?, exit: ExitTransition?, label: String?,
        content: Function3<*, *, *, *>, composer: Composer, changed: Int, default: Int,
    ) = run(composer) {
        // Bit 0 is visible and is not read; bits 1 to 4 map to modifier, enter, exit and label.
        val arguments = Defaults(default)
        // content arrives as a three-argument function, the JVM shape of a composable lambda with
        // a receiver, and is cast back to an AnimatedVisibilityScope block.
        @Suppress("UNCHECKED_CAST")
        with(scope) {
            // with(scope) selects the ColumnScope overload of AnimatedVisibility. When bit 2 or 3
            // is clear, the matching enter or exit must be non-null, because of the !!.
            AnimatedVisibility(
                visible = visible,
                modifier = arguments.or(1, Modifier) { modifier ?: Modifier },
                enter = arguments.or(2, fadeIn() + expandVertically()) { enter!! },
                exit = arguments.or(3, fadeOut() + shrinkVertically()) { exit!! },
                label = arguments.or(4, "AnimatedVisibility") { label ?: "AnimatedVisibility" },
                content = content as @Composable AnimatedVisibilityScope.() -> Unit,
            )
        }
    }

    /** The design system's ColumnScope.Fill(weight), under MathKt, its scope first. */
    @JvmStatic
    fun Fill(scope: ColumnScope, weight: Float, composer: Composer, changed: Int, default: Int) =
        run(composer) { with(scope) { Fill(Defaults(default).or(0, 1f) { weight }) } }

    /** The blue's strong and inverted shades as compiled-form Java reads them (their getters' JVM names, getStrong-0d7_KjU..., Java can't write): the colours' packed values. */
    @JvmStatic
    fun strong(blueFrance: DesignSystem.Colors.BlueFrance): Long = blueFrance.strong.value.toLong()

    /**
     * The Long is the Color's packed ULong reinterpreted bit for bit, the same encoding that the
     * entry points above turn back into a Color with toULong.
     */
    @JvmStatic
    fun inverted(blueFrance: DesignSystem.Colors.BlueFrance): Long = blueFrance.inverted.value.toLong()

    /** The $default bits of a compiled call: bit i set means argument i takes its default. */
    private class Defaults(val bits: Int) {
        // The default is evaluated by the caller before the bit test, while given, being inlined,
        // runs only when the bit is clear. For example, with bits = 5 (binary 101), index 2 tests
        // 5 and 4 = 4, so the default wins; index 1 tests 5 and 2 = 0, so given() is used.
        inline fun <T> or(index: Int, default: T, given: () -> T): T = if (bits and (1 shl index) != 0) default else given()
    }
}
