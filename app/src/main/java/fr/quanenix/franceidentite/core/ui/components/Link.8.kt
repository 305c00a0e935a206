package fr.quanenix.franceidentite.core.ui.components

import android.graphics.drawable.Animatable2
import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FloatingActionButtonDefaults
import androidx.compose.material.FloatingActionButtonElevation
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import fr.quanenix.franceidentite.R
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes

object Link {

    @Suppress("ComposeUnstableReceiver")
    @Composable
    fun Attestation(
        modifier: Modifier = Modifier,
    ) {
        Animation(R.raw.anim_load_justificatif, modifier)
    }

    @Composable
    fun Back(
        containerColor: Color = DesignSystem.colors.grey.transparent,
        onBack: (() -> Unit)? = null,
        actions: @Composable () -> Unit = {}
    ) {
        BackTopBar(
            containerColor,
            onBack,
            actions,
            {},
        )
    }

    @Composable
    fun Close(
        containerColor: Color = DesignSystem.colors.grey.transparent,
        onClose: (() -> Unit)? = null,
        actions: @Composable () -> Unit = {}
    ) {
        val router = Router.Controller.Local.current
        BackTopBar(
            containerColor,
            remember(onClose, router) { { onClose?.invoke() ?: router?.pop() } },
            actions,
            {},
        )
    }

    @Composable
    fun ClosableBack(
        containerColor: Color = DesignSystem.colors.grey.transparent,
        onClose: () -> Unit,
    ) {
        BackTopBar(
            containerColor,
            null,
            {
                IconButton(onClick = onClose) {
                    Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                }
            },
            {},
        )
    }

    @Composable
    fun Custom(
        containerColor: Color = DesignSystem.colors.grey.transparent,
        content: @Composable () -> Unit,
    ) {
        BackTopBar(
            containerColor,
            null,
            content,
            null,
        )
    }

    @Composable
    fun Content(
        loading: Boolean,
        modifier: Modifier = Modifier,
        content: (@Composable () -> Unit)? = null
    ) {
        AnimatedContent(
            targetState = loading,
            modifier = modifier,
            label = "loadingContent",
            content = { it -> content?.invoke() }
        )
    }

    @Composable
    fun Default(
        modifier: Modifier = Modifier,
        onClick: () -> Unit,
        enabled: Boolean = true,
        interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
        containerColor: Color,
        contentColor: Color = DesignSystem.colors.blueFrance.strong,
        elevation: FloatingActionButtonElevation = FloatingActionButtonDefaults.elevation(),
        contentDescription: String?,
        content: @Composable () -> Unit,
    ) {
        GenericActionButton(
            modifier,
            onClick,
            enabled,
            Sizes.Floating.value,
            interactionSource,
            containerColor,
            contentColor,
            elevation,
            contentDescription.orEmpty(),
            content
        )
    }

    @Composable
    fun Error(modifier: Modifier = Modifier) {
        Animation(
            modifier = modifier,
            raw = R.raw.anim_generic_error,
        )
    }

    @Composable
    fun Label(
        label: String,
        textTestTag: String?,
    ) {
        Text(
            modifier =
                Modifier.semantics {
                    // With no explicit tag, the visible text doubles as the test tag, so changing
                    // the label wording also changes the tag that tests look up.
                    testTag = textTestTag ?: label
                },
            text = label,
            color = DesignSystem.colors.grey.strong,
        )
    }

    @Composable
    fun Empty(backgroundColor: Color = DesignSystem.colors.grey.transparent) {
        // Screen without contents. Only displays a [BackTopBar].
        BackTopBar(backgroundColor = backgroundColor)
    }

    @Composable
    fun Ocr(modifier: Modifier = Modifier) {
        Animation(
            raw = R.raw.anim_read_can_card,
            modifier = modifier,
        )
    }

    @Suppress("ComposeUnstableReceiver")
    @Composable
    fun PinSuccess(modifier: Modifier = Modifier) {
        Animation(
            raw = R.raw.anim_pin_success,
            modifier = modifier,
        )
    }

    /**
     * Same action button as the other variants, with its size fixed to Sizes.Gigantic.
     */
    @Composable
    fun Small(
        modifier: Modifier = Modifier,
        onClick: () -> Unit,
        enabled: Boolean = true,
        interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
        contentColor: Color,
        containerColor: Color = DesignSystem.colors.blueFrance.strong,
        elevation: FloatingActionButtonElevation = FloatingActionButtonDefaults.elevation(),
        text: String,
        icon: @Composable () -> Unit,
    ) = GenericActionButton(
        modifier,
        onClick,
        enabled,
        Sizes.Gigantic.value,
        interactionSource,
        containerColor,
        contentColor,
        elevation,
        text,
        icon,
    )

    /**
     * Loops the animated vector [id] (the loader by default), tinted with [color] when one is given.
     */
    @Composable
    fun Loading(
        modifier: Modifier = Modifier,
        @DrawableRes id: Int = R.drawable.animated_loader,
        color: Color? = DesignSystem.colors.grey.loading,
    ) {
        AndroidView(
            factory = { context ->
                ImageView(context).apply {
                    setImageResource(id)
                    (drawable as? AnimatedVectorDrawable)?.run {
                        registerAnimationCallback(object : Animatable2.AnimationCallback() {
                            override fun onAnimationEnd(drawable: Drawable?) = start()
                        })
                        start()
                    }
                }
            },
            modifier = modifier,
            update = { view -> if (color != null) view.setColorFilter(color.toArgb()) else view.clearColorFilter() },
        )
    }

    @Composable
    fun SplashScreen(modifier: Modifier = Modifier) {
        Loading(modifier, R.drawable.animated_splash_screen, null)
    }

    @Composable
    fun Step(
        number: Int,
        title: String,
        style: TextStyle = DesignSystem.typography.body,
        color: Color = DesignSystem.colors.grey.grey1000,
        displayPath: Boolean,
    ) {
        // Holds the shrunk style across recompositions; it starts from style and is only ever made
        // smaller here.
        var titleStyle: TextStyle by remember { mutableStateOf(style) }
        // Latches true at the first layout without overflow; after that an overflow no longer
        // shrinks the font.
        var ready: Boolean by remember { mutableStateOf(false) }
        val helpText = Labels.AccessibilityGuideStep.getValue().first()
        val itemHeight: Int = 82 // for minHeight 82 dp
        val dotSize: Int = 50
        val lineWidth: Int = 3
        Row(
            modifier = Modifier
                .defaultMinSize(minHeight = itemHeight.dp)
                .height(IntrinsicSize.Min)
                .clearAndSetSemantics { contentDescription = helpText.format(number, title) },
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            Column(
                modifier = Modifier.fillMaxHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Box(
                    modifier = Modifier
                        .size(size = dotSize.dp)
                        .background(
                            color = DesignSystem.colors.blueFrance.strong,
                            shape = CircleShape,
                        ),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = number.toString(),
                        color = color,
                        fontWeight = FontWeight.Bold,
                        style = titleStyle,
                        onTextLayout = { result ->
                            // Shrink the font until the number fits in the dot
                            if (result.hasVisualOverflow && !ready) {
                                // Each overflowing layout cuts the size by 10% and recomposes, so
                                // 16.sp becomes 14.4.sp, then 12.96.sp, until the number fits.
                                titleStyle = titleStyle.copy(fontSize = titleStyle.fontSize * 0.9f)
                            } else if (!result.hasVisualOverflow) {
                                ready = true
                            }
                        },
                    )
                }

                // The line takes all height left under the dot, with a 4dp gap at each end,
                // linking this step to the next one.
                if (displayPath) {
                    Box(
                        modifier = Modifier
                            .padding(top = 4.dp, bottom = 4.dp)
                            .width(width = lineWidth.dp)
                            .weight(1f)
                            .background(
                                color = DesignSystem.colors.grey.softest,
                                shape = RectangleShape,
                            )
                            .align(Alignment.CenterHorizontally),
                    )
                }
            }
            // Fixed 21dp gap between the dot column and the title; the title column takes the rest
            // of the width.
            Spacer(modifier = Modifier.width(21.dp))
            Column(
                modifier = Modifier
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Space(10.dp)

                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = title,
                    fontWeight = FontWeight.Bold,
                )

                Space(40.dp)
            }
        }
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun GenericActionButton(
        modifier: Modifier,
        onClick: () -> Unit,
        enabled: Boolean,
        bottomPadding: Float,
        interactionSource: MutableInteractionSource,
        backgroundColor: Color,
        contentColor: Color,
        elevation: FloatingActionButtonElevation,
        title: String,
        image: @Composable () -> Unit,
    ) {
        // The title also serves as the test tag. While disabled, the content is tinted light grey
        // whatever contentColor the caller passed.
        Surface(
            modifier = modifier.semantics { testTag = title },
            onClick = onClick,
            enabled = enabled,
            shape = CircleShape,
            color = backgroundColor,
            contentColor = if (enabled) contentColor else DesignSystem.colors.grey.light,
            elevation = elevation.elevation(interactionSource = interactionSource).value,
            interactionSource = interactionSource,
        ) {
            Box(
                Modifier
                    .padding(bottom = bottomPadding.dp),
            ) {
                image()
            }
        }
    }
}
