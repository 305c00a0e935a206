/*
 * Builds the Compose pieces of a card display with a portrait photo, a logo and labelled attribute
 * values: values that shrink to fit, card faces drawn over a background painter, and the screens
 * that host them. Front and Back both go through the animated Default. Default fades and slides
 * the card in as isVisible turns true, tilts it from gyroscope readings, and rebuilds its contents
 * whenever the Controller's refresh value changes. Back first runs its values block on a new
 * ContentValuesScope and hands that scope to its content. Screen wraps a card in the screen
 * template with optional help, share and more actions, can block screenshots while shown, and
 * hosts an optional bottom notification.
 */
package fr.quanenix.franceidentite.core.ui.components.card

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.view.WindowManager
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import fr.quanenix.franceidentite.core.labels.Label
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.labels.value
import fr.quanenix.franceidentite.core.live.DefaultLive
import fr.quanenix.franceidentite.core.live.observe
import fr.quanenix.franceidentite.core.ui.components.BottomNotification
import fr.quanenix.franceidentite.core.ui.components.BottomNotificationController
import fr.quanenix.franceidentite.core.ui.components.ContentValuesScope
import fr.quanenix.franceidentite.core.ui.components.Link
import fr.quanenix.franceidentite.core.ui.components.Screen as ScreenTemplate
import fr.quanenix.franceidentite.core.ui.components.Text
import fr.quanenix.franceidentite.core.ui.components.rememberBottomNotificationController
import fr.quanenix.franceidentite.core.ui.modifiers.id
import fr.quanenix.franceidentite.core.ui.modifiers.onTap
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes
import fr.quanenix.franceidentite.core.ui.theme.textDp
import fr.quanenix.franceidentite.core.ui.utils.Orientation

/**
 * Groups the card composables as members, so callers write DigitalCard.Front, DigitalCard.Screen
 * and so on; the object itself holds no state.
 */
object DigitalCard {

    /**
     * Asks the cards drawn with it to draw themselves again: each change of [refresh] rebuilds them.
     */
    class Controller {
        /**
         * Starts at false. The animated Default reads it through observe and uses the value as a
         * composition key, so only a change of value rebuilds the card.
         */
        val refresh = DefaultLive(false)
    }

    /**
     * Shows a small title over a value whose font size steps down until the text fits within
     * maxLines. The value is not drawn until a fitting size, or the minimum size, is reached.
     */
    @Composable
    fun Attribute(
        modifier: Modifier = Modifier,
        title: Label,
        titleFontSize: Double = 5.0,
        value: String?,
        maxLines: Int = 1,
        valueFontSize: Double = 11.7,
        minValueFontSize: Double = 7.0,
        fontWeight: FontWeight = FontWeight.Medium,
        contentPadding: PaddingValues = PaddingValues(0.dp),
    ) {
        // Starts at valueFontSize and only ever decreases. With the defaults it goes 11.7, 11.2,
        // 10.7 … 7.2, then is clamped to 7.0, so it shrinks at most ten times.
        var currentFontSize by remember { mutableDoubleStateOf(valueFontSize) }
        // Becomes true once a layout no longer overflows or the size can't shrink further, and is
        // never reset to false.
        var isTextFitted by remember { mutableStateOf(false) }

        Column(
            modifier = modifier
                .padding(contentPadding)
                .drawWithContent { drawContent() },
        ) {
            // The part after "/" is shown in italic
            val parts = title.value.split("/")
            // For a title "A/B" this gives "A/" followed by an italic "B". With no slash the whole
            // title stays upright; only the first two parts are used, so anything after a second
            // slash is dropped.
            val titleText = buildAnnotatedString {
                append(parts[0])
                if (parts.size > 1) {
                    append("/")
                    withStyle(style = SpanStyle(fontStyle = FontStyle.Italic)) {
                        append(parts[1])
                    }
                }
            }

            // Title
            Text(text = titleText) {
                this.modifier = Modifier.id(title)
                color = DesignSystem.colors.grey.grey75
                fontSize = titleFontSize.textDp
                this.maxLines = 1
            }
            // Value, shrunk until it fits or reaches the minimum size
            Text(text = value ?: "") {
                // Layout still runs and takes space, but drawing is skipped, so the oversized
                // intermediate sizes never flash on screen.
                this.modifier = Modifier.drawWithContent {
                    if (isTextFitted) {
                        drawContent()
                    }
                }
                fontSize = currentFontSize.textDp
                this.fontWeight = fontWeight
                this.maxLines = maxLines
                // Each overflowing layout lowers currentFontSize by 0.5. That state change
                // recomposes the Text at the new size and lays it out again, which repeats until
                // the text fits or reaches minValueFontSize.
                onTextLayout = { result ->
                    if (result.hasVisualOverflow && currentFontSize > minValueFontSize) {
                        currentFontSize = maxOf(currentFontSize - 0.5, minValueFontSize)
                    } else {
                        isTextFitted = true
                    }
                }
            }
        }
    }

    /**
     * Stacks, in order, the card, an optional subtitle, an optional description, the content and
     * an optional footer in the screen template. The top bar holds a back link with the given
     * actions.
     */
    @Composable
    fun DetailScreen(
        title: Label,
        subtitle: Label?,
        actions: @Composable () -> Unit,
        card: @Composable () -> Unit,
        description: String?,
        onDescriptionClick: (() -> Unit)?,
        footer: (@Composable () -> Unit)? = null,
        content: @Composable () -> Unit,
    ) {
        ScreenTemplate(
            title = title,
            topBar = { Link.Back(actions = actions) },
        ) {
            card()
            if (subtitle != null) {
                Text(text = subtitle.value) {}
            }
            if (description != null) {
                Text(text = description) {
                    // The description only reacts to taps when a handler is given; otherwise
                    // clickable is disabled and the text is inert.
                    modifier = Modifier.clickable(enabled = onDescriptionClick != null) {
                        onDescriptionClick?.invoke()
                    }
                }
            }
            content()
            footer?.invoke()
        }
    }

    /**
     * The ColumnScope receiver means this can only be called inside a Column. The title's id is
     * passed as the menu name and the subtitle's id as its test tag.
     */
    @Composable
    fun ColumnScope.MenuRow(
        icon: Painter,
        title: Label,
        subtitle: Label,
        enabled: Boolean = true,
        onClick: () -> Unit,
    ) {
        Link.Menu(
            icon = icon,
            showSelectedState = false,
            title = title.value,
            name = title.id,
            subtitle = subtitle.value,
            testTag = subtitle.id,
            enableMenu = enabled,
            contentPadding = PaddingValues(Sizes.M),
            leadingContent = null,
            clickable = onClick,
        )
        // The divider is inset by Sizes.M on both sides, matching the row's own padding.
        Divider(
            modifier = Modifier.padding(horizontal = Sizes.M),
        )
    }

    /**
     * Fills its parent in both branches. A bitmap is cropped with TopCenter alignment, so any
     * overflow is cut from the bottom and sides. Without a bitmap, a white Person icon is drawn on
     * a soft grey background, inset by Sizes.XL.
     */
    @Composable
    fun Portrait(bitmap: ImageBitmap?) {
        if (bitmap != null) {
            Image(
                bitmap = bitmap,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                alignment = Alignment.TopCenter,
                contentScale = ContentScale.Crop,
            )
        } else {
            // Placeholder silhouette when no portrait is available
            Image(
                imageVector = Icons.Filled.Person,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .background(DesignSystem.colors.grey.softest)
                    .padding(Sizes.XL),
                contentScale = ContentScale.Fit,
                colorFilter = ColorFilter.tint(DesignSystem.colors.grey.white),
            )
        }
    }

    /**
     * The card's width is 1.5833334 times its height; for example, 380 dp wide gives 240 dp tall.
     * The layers stack in order: background, full-size portrait on top of it, then content on top.
     */
    @Composable
    fun Portrait(
        bitmap: ImageBitmap?,
        background: Painter,
        cardDescription: String,
        onClick: (() -> Unit)?,
        content: @Composable () -> Unit,
    ) {
        val cardModifier = Modifier.aspectRatio(1.5833334f).let {
            if (onClick == null) {
                // Swallows taps when the card isn't clickable
                it.onTap {}
            } else {
                it.clickable { onClick() }
            }
        }
        BoxWithConstraints(
            modifier = cardModifier.clearAndSetSemantics {
                contentDescription = cardDescription
            },
        ) {
            Image(
                painter = background,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
            )
            Portrait(bitmap)
            content()
        }
    }

    /**
     * Same card frame as the portrait variant, without the photo layer. The caller's modifier is
     * applied before the aspect ratio and the click handling.
     */
    @Composable
    fun Default(
        background: Painter,
        cardDescription: String,
        onClick: (() -> Unit)?,
        modifier: Modifier = Modifier,
        content: @Composable () -> Unit,
    ) {
        val cardModifier = modifier.aspectRatio(1.5833334f).let {
            if (onClick == null) {
                // Swallows taps when the card isn't clickable
                it.onTap {}
            } else {
                it.clickable { onClick() }
            }
        }
        BoxWithConstraints(
            modifier = cardModifier.clearAndSetSemantics {
                contentDescription = cardDescription
            },
        ) {
            Image(
                painter = background,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
            )
            content()
        }
    }

    /**
     * Unlike the other overload, this one ignores taps and gets its accessibility text from a
     * fixed label. It adds gyroscope tilt, a fade-and-slide driven by isVisible, and a rebuild on
     * each change of controller.refresh.
     */
    @Composable
    fun Default(
        modifier: Modifier,
        background: Painter,
        isVisible: Boolean,
        controller: Controller,
        contentPadding: PaddingValues = PaddingValues(Sizes.XXL),
        content: @Composable () -> Unit,
    ) {
        val description = Labels.ShareYourAttributesCardAccessibility.value
        val rotation = remember { mutableFloatStateOf(0f) }
        val context: Context = LocalContext.current
        val orientation = when (LocalConfiguration.current.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> Orientation.Portrait
            Configuration.ORIENTATION_LANDSCAPE -> Orientation.Landscape
            else -> Orientation.Unspecified
        }
        // Tilts the card with the device gyroscope
        DisposableEffect(context, orientation) {
            val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
            // On a device without a gyroscope this is null and no readings arrive, so rotation
            // stays at 0.
            val gyroscopeSensor = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE)
            val listener = object : SensorEventListener {
                override fun onSensorChanged(event: SensorEvent) {
                    val axis = if (orientation == Orientation.Landscape) 0 else 1
                    // The gyroscope reports turning rates around the x, y and z axes. Landscape
                    // reads x (index 0); any other orientation reads y (index 1). The raw rate is
                    // applied as rotationY, so the card leans while the device turns and settles
                    // flat as the rate drops back toward zero.
                    rotation.floatValue = event.values[axis]
                }

                override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit
            }
            sensorManager.registerListener(
                listener,
                gyroscopeSensor,
                SensorManager.SENSOR_DELAY_NORMAL,
            )
            onDispose {
                sensorManager.unregisterListener(listener)
            }
        }
        // Follows isVisible but is set from an effect, after the composition that changed
        // isVisible. When isVisible turns false, the content is removed right away while the
        // background is still fading out.
        var isContentVisible by remember { mutableStateOf(false) }

        val refreshCard = controller.refresh.observe()

        LaunchedEffect(isVisible) {
            isContentVisible = isVisible
        }
        // tween() uses its default 300 ms duration. When isVisible starts true, the initial value
        // already equals the target, so nothing animates.
        val cardAlpha = animateFloatAsState(
            targetValue = if (isVisible) 1f else 0f,
            animationSpec = tween(),
            label = "AttributesCard alpha animation",
        )
        // A hidden card sits Sizes.L lower and rises to its place as it fades in.
        val cardOffset = animateDpAsState(
            targetValue = if (isVisible) 0.dp else Sizes.L,
            animationSpec = tween(),
        )
        BoxWithConstraints(
            modifier = modifier
                .clearAndSetSemantics {
                    contentDescription = description
                }
                .graphicsLayer {
                    rotationY = rotation.floatValue
                    alpha = cardAlpha.value
                    translationY = cardOffset.value.toPx()
                }
                .padding(horizontal = Sizes.XXL),
        ) {
            // Each change of refreshCard.value, for example from false to true, throws away the
            // state remembered inside this block and composes it afresh.
            key(refreshCard.value) {
                Image(
                    painter = background,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                )
                if (isContentVisible) {
                    Column(
                        modifier = Modifier.padding(contentPadding),
                    ) {
                        content()
                    }
                }
            }
        }
    }

    @Composable
    fun Back(
        modifier: Modifier,
        logo: Painter,
        bitmap: ImageBitmap?,
        background: Painter,
        controller: Controller,
        values: @Composable ContentValuesScope.() -> Unit,
        content: @Composable (ContentValuesScope) -> Unit,
    ) {
        // Delegates with the default photo slot, so a null bitmap shows the placeholder
        // silhouette.
        Back(
            modifier = modifier,
            logo = logo,
            portrait = { Portrait(bitmap) },
            background = background,
            controller = controller,
            values = values,
            content = content,
        )
    }

    @Composable
    fun Back(
        modifier: Modifier,
        logo: Painter,
        portrait: @Composable () -> Unit,
        background: Painter,
        controller: Controller,
        values: @Composable ContentValuesScope.() -> Unit,
        content: @Composable (ContentValuesScope) -> Unit,
    ) {
        // A new scope is created and filled on every composition, before content runs, so content
        // always reads the values produced by this pass.
        val scope = ContentValuesScope()
        scope.values()
        // isVisible is fixed at true, so this face never fades or slides. Its content still
        // appears only after the first composition, and it is still rebuilt on refresh changes.
        // The padding is vertical only.
        Default(
            modifier = modifier,
            background = background,
            isVisible = true,
            controller = controller,
            contentPadding = PaddingValues(vertical = Sizes.XXL),
        ) {
            Image(
                painter = logo,
                contentDescription = null,
            )
            // The photo and the face's content share the width.
            Row {
                // With equal weights, the portrait and the content each take half of the row's
                // width.
                Box(Modifier.weight(1f)) { portrait() }
                Box(Modifier.weight(1f)) { content(scope) }
            }
        }
    }

    @Composable
    fun Front(
        modifier: Modifier,
        logo: Painter,
        bitmap: ImageBitmap?,
        background: Painter,
        controller: Controller = remember { Controller() },
        header: (@Composable () -> Unit)? = null,
        content: @Composable () -> Unit,
    ) {
        Front(
            modifier = modifier,
            logo = logo,
            portrait = { Portrait(bitmap) },
            background = background,
            controller = controller,
            header = header,
            content = content,
        )
    }

    @Composable
    fun Front(
        modifier: Modifier,
        logo: Painter,
        portrait: @Composable () -> Unit,
        background: Painter,
        controller: Controller = remember { Controller() },
        header: (@Composable () -> Unit)? = null,
        content: @Composable () -> Unit,
    ) {
        // Starts false, so Default first composes with alpha 0 and offset Sizes.L. The effect
        // below then flips it, which runs both animations toward alpha 1 and offset 0.
        var isVisible by remember { mutableStateOf(false) }
        // Shown from the card's first frame: Default composes its content only once it is visible.
        LaunchedEffect(Unit) {
            isVisible = true
        }
        Default(
            modifier = modifier,
            background = background,
            isVisible = isVisible,
            controller = controller,
        ) {
            // The header, when given, spans the full width above the portrait and the logo column.
            header?.invoke()
            Row {
                portrait()
                Column {
                    Image(
                        painter = logo,
                        contentDescription = null,
                    )
                    content()
                }
            }
        }
    }

    @Composable
    fun Screen(
        title: Label,
        backgroundColor: Color = DesignSystem.colors.background.default,
        onHelp: (() -> Unit)?,
        onShare: (() -> Unit)? = null,
        onMore: (() -> Unit)? = null,
        onCardClick: (() -> Unit)? = null,
        isLoading: Boolean = false,
        isSecure: Boolean = false,
        onRotationChange: ((Flip.RotationStatus) -> Unit)? = null,
        notification: (@Composable (BottomNotificationController) -> Unit)?,
        header: (@Composable () -> Unit)? = null,
        content: @Composable () -> Unit,
    ) {
        val context: Context = LocalContext.current
        val flipProvider = Flip.FlipProvider.Local.current
        // Read once, when the screen is first composed, from the surrounding flip provider; it
        // falls back to FRONT when there is no provider.
        val rotationStatus by remember {
            mutableStateOf(flipProvider?.rotationStatus ?: Flip.RotationStatus.FRONT)
        }
        val bottomNotificationController = rememberBottomNotificationController()
        // Blocks screenshots while the card is displayed
        DisposableEffect(context, isSecure) {
            // A window is found only when LocalContext is the Activity itself; otherwise both the
            // add and the clear are skipped.
            val window = (context as? Activity)?.window
            if (isSecure) {
                window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }
            onDispose {
                if (isSecure) {
                    window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
                }
            }
        }
        // When all three handlers are null, the back link gets an empty actions block.
        val hasActions = onHelp != null || onShare != null || onMore != null
        ScreenTemplate(
            title = title,
            topBar = { Link.Back(actions = if (hasActions) {
                {
                    // The icons appear in the order help, share, more, and a null handler leaves
                    // its icon out.
                    onHelp?.let {
                        IconButton(onClick = it) {
                            Icon(imageVector = Icons.Filled.Info, contentDescription = null)
                        }
                    }
                    onShare?.let {
                        IconButton(onClick = it) {
                            Icon(imageVector = Icons.Filled.Share, contentDescription = null)
                        }
                    }
                    onMore?.let {
                        IconButton(onClick = it) {
                            Icon(imageVector = Icons.Filled.MoreVert, contentDescription = null)
                        }
                    }
                }
            } else {
                {}
            }) },
            backgroundColor = backgroundColor,
            contentPadding = PaddingValues(0.dp),
            bottomBarPadding = PaddingValues(0.dp),
        ) {
            // Reports the captured status to onRotationChange once the content is first composed,
            // and again only if rotationStatus changes.
            LaunchedEffect(rotationStatus) {
                onRotationChange?.invoke(rotationStatus)
            }
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(backgroundColor)
                    .clickable(enabled = onCardClick != null) { onCardClick?.invoke() },
            ) {
                header?.invoke()
                // While loading, a spinner replaces the content, but the header stays visible.
                if (isLoading) {
                    CircularProgressIndicator()
                } else {
                    content()
                }
            }
        }
        // The controller is remembered even without a notification. When a notification is given,
        // its lambda receives the same controller that BottomNotification is driven by.
        if (notification != null) {
            BottomNotification(
                controller = bottomNotificationController,
                contentPadding = PaddingValues(vertical = Sizes.L),
            ) {
                notification(bottomNotificationController)
            }
        }
    }
}
