/*
 * Provides the app's shared Compose pieces: the Link object, plus a top-level Link and MenuButton.
 * They cover top bars built on BackTopBar, raw animations handed to Animation, round action
 * buttons, text links with an inline icon, title/value lists, numbered guides and screen layouts
 * built on Screen. Most members are thin wrappers: Label overloads read the label's value and call
 * their String twins, and others fill defaults from DesignSystem and Sizes before calling a shared
 * builder such as GenericActionButton, Reversed, Complex, List or BackTopBar. State stays local to
 * its owner: the shrinking font in Step, the selected page in TabScreen and the expanded flag in
 * Dropdown. The Nfc functions and the four-argument Welcome take a Composer and change flags
 * directly and manage their own restart group.
 */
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
import androidx.compose.foundation.border
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyListScope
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
import androidx.compose.material.Card
import fr.quanenix.franceidentite.core.ui.modifiers.id
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.currentComposer
import fr.quanenix.franceidentite.core.ui.utils.Compiled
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
import fr.quanenix.franceidentite.core.labels.value
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.ProvideTextStyle
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp
import fr.quanenix.franceidentite.core.labels.Label
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.focusable
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import androidx.compose.material.DropdownMenu
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Holds no state of its own; it only groups the composables so callers write Link.Back,
 * Link.Loading and so on. Each overload taking a Label where a sibling takes a String resolves
 * label.value and forwards to that sibling.
 */
object Link {

    @Suppress("ComposeUnstableReceiver")
    @Composable
    fun Attestation(
        modifier: Modifier = Modifier,
    ) {
        // Draws nothing itself: the raw resource and the caller's modifier go straight to
        // Animation, as in Error, Ocr, PinSuccess and Success.
        Animation(R.raw.anim_load_justificatif, modifier)
    }

    @Composable
    fun Back(
        containerColor: Color = DesignSystem.colors.grey.transparent,
        onBack: (() -> Unit)? = null,
        actions: @Composable () -> Unit = {}
    ) {
        // onBack is passed on unchanged, even when null, so what a null callback does is left to
        // BackTopBar. Close, by contrast, always hands over a non-null callback.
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
        // The router comes from a composition local and may be null; then a close without onClose
        // does nothing at all.
        val router = Router.Controller.Local.current
        // The close lambda is remembered on onClose and router, so BackTopBar keeps the same
        // instance until either changes. onClose?.invoke() yields Unit, which is non-null, when
        // onClose is set, so router.pop() runs only when onClose is null.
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
        // No back callback is given here; closing goes only through the close icon placed in the
        // actions slot, which calls onClose.
        BackTopBar(
            containerColor,
            null,
            {
                IconButton(onClick = onClose) {
                    // With a null contentDescription the close icon adds no spoken label of its
                    // own.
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
        // content fills the actions slot, and the last argument is null where the other top bars
        // pass an empty lambda.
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
        // The transition runs each time loading flips. True shows Loading centred in a full-size
        // Box. False shows content, or nothing when content is null.
        AnimatedContent(
            targetState = loading,
            modifier = modifier,
            label = "loadingContent",
            content = { it -> if (it) Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { Loading() } else content?.invoke() }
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
        // Sizes.Floating.value goes in as a raw Float and becomes the button's minimum width and
        // height in dp inside GenericActionButton. A null contentDescription turns into an empty
        // string, which only ends up as the test tag.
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
    fun Error(modifier: Modifier? = Modifier) {
        // A null modifier falls back to a plain Modifier, so callers may pass null.
        Animation(
            modifier = modifier ?: Modifier,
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
                    // With no explicit tag, the visible text is the test tag, so two labels with
                    // the same text share one tag.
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
        // Same delegation as Attestation, with its own raw resource.
        Animation(
            raw = R.raw.anim_read_can_card,
            modifier = modifier,
        )
    }

    @Suppress("ComposeUnstableReceiver")
    @Composable
    fun PinSuccess(modifier: Modifier? = Modifier) {
        // A null modifier falls back to a plain Modifier, as in Error.
        Animation(
            raw = R.raw.anim_pin_success,
            modifier = modifier ?: Modifier,
        )
    }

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
        // The ImageView is built once in factory, so id is read only when the view is first
        // created. The update block runs again on recomposition and either tints the view with
        // color or, when color is null, clears any tint.
        AndroidView(
            factory = { context ->
                ImageView(context).apply {
                    setImageResource(id)
                    (drawable as? AnimatedVectorDrawable)?.run {
                        registerAnimationCallback(object : Animatable2.AnimationCallback() {
                            // Restarting the drawable from its end callback makes it loop forever.
                            // A drawable that is not an AnimatedVectorDrawable makes the cast
                            // yield null, so it is shown still and nothing is registered.
                            override fun onAnimationEnd(drawable: Drawable?) = start()
                        })
                        // This first start is required: the callback only restarts the animation
                        // after an end.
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
        // Passing null as color clears the tint, so the splash drawable keeps its own colours.
        Loading(modifier, R.drawable.animated_splash_screen, null)
    }

    @Composable
    fun Step(
        number: Int,
        title: String,
        style: TextStyle = DesignSystem.typography.body.regular,
        color: Color = DesignSystem.colors.grey.grey1000,
        displayPath: Boolean,
    ) {
        // Starts from style and is then shrunk in place by onTextLayout. Being remembered without
        // a key, it keeps the shrunk size across recompositions.
        var titleStyle: TextStyle by remember { mutableStateOf(style) }
        // Becomes true the first time the number fits. From then on an overflow no longer shrinks
        // the font, which ends the resize loop.
        var ready: Boolean by remember { mutableStateOf(false) }
        // The first value of the guide-step label is used as a format string with the step number
        // and title. It replaces all child semantics, so the whole row is read as one sentence.
        val helpText = Labels.AccessibilityGuideStep.getValue().first()
        val itemHeight: Int = 82 // for minHeight 82 dp
        val dotSize: Int = 50
        val lineWidth: Int = 3
        // IntrinsicSize.Min gives the row a fixed height. That lets fillMaxHeight on the left
        // column and weight on the path line stretch down to the bottom of the text column.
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
                                // Each overflowing layout multiplies the size by 0.9 and triggers
                                // a new layout. For example 16sp becomes 14.4sp, then 12.96sp,
                                // until the digits fit inside the 50 dp dot.
                                titleStyle = titleStyle.copy(fontSize = titleStyle.fontSize * 0.9f)
                            } else if (!result.hasVisualOverflow) {
                                // ready is only ever set to true; once set, later layouts leave
                                // the size alone.
                                ready = true
                            }
                        },
                    )
                }

                // The connecting line is drawn only when displayPath is set. weight(1f) lets it
                // take the height left under the dot, less 4 dp above and below.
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
            // Fixed 21 dp gap between the dot column and the text column.
            Spacer(modifier = Modifier.width(21.dp))
            Column(
                modifier = Modifier
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The 10 dp and 40 dp spaces around the title add to the text column's height,
                // which sets the row height once it exceeds the 82 dp minimum.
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
        size: Float,
        interactionSource: MutableInteractionSource,
        backgroundColor: Color,
        contentColor: Color,
        elevation: FloatingActionButtonElevation,
        title: String,
        image: @Composable () -> Unit,
    ) {
        // This Surface overload handles the click, ripple and enabled state itself. title is used
        // only as the test tag, never shown. When disabled, the content colour switches to light
        // grey while the background stays backgroundColor. Elevation is read as state from
        // interactionSource, so it follows presses.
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
            // The content is centred in a box at least [size] wide and high (the compiled form's
            // content slot), so the button keeps its round size whatever the icon's.
            Box(
                Modifier
                    .defaultMinSize(size.dp, size.dp),
                contentAlignment = Alignment.Center,
            ) {
                image()
            }
        }
    }


    /**
     * Reversed link built from a label, resolved to its text
     */
    @Composable
    fun Reversed(
        link: Label,
        modifier: Modifier = Modifier,
        spacing: Dp = -Sizes.XS,
        enabled: Boolean = true,
        style: TextStyle = LocalTextStyle.current,
        painter: Painter,
        color: Color = DesignSystem.colors.blueFrance.strong,
        contentColor: Color = DesignSystem.colors.blueFrance.strong,
        onClick: () -> Unit,
    ) = Reversed(
        link.value,
        modifier,
        spacing.value,
        enabled,
        style,
        painter,
        color,
        contentColor,
        onClick,
    )

    /**
     * Success animation
     */
    @Composable
    fun Success(modifier: Modifier = Modifier) {
        Animation(R.raw.success, modifier)
    }

    /**
     * Information text, displayed only when present
     */
    @Composable
    fun Information(text: String?) {
        // A null text draws nothing, not even an empty line.
        if (text != null) {
            // ProvideTextStyle makes body.regular the default style for the Text inside.
            ProvideTextStyle(value = DesignSystem.typography.body.regular) {
                Text(text = text)
            }
        }
    }

    /**
     * Success screen built from labels
     */
    @Composable
    fun Success(
        title: Label,
        descriptionTitle: Label,
        descriptionMessage: Label,
        content: @Composable ColumnScope.() -> Unit,
    ) = Success(
        title.value,
        descriptionTitle.value,
        descriptionMessage.value,
        content,
    )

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
                        // Selected style: a 60 dp square clipped to small rounded corners and
                        // filled blue, or soft grey when the menu is disabled.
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
                            // On the coloured tile the icon is tinted grey1000; without the tile
                            // it is tinted blue.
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
            // Sizes.S separates the icon box from the text column, which takes the remaining
            // width.
            Space(Sizes.S)

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .weight(1f),
            ) {
                // Custom leading content
                leadingContent?.apply {
                    // The Tiny space follows only when leading content exists, so rows without it
                    // start straight with the title.
                    invoke()
                    Space(Sizes.Tiny)
                }

                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    Text(title) {
                        // When name is given, the title is tagged through the id modifier; the
                        // subtitle is tagged the same way from testTag.
                        name?.let { modifier = modifier.id(it) }
                        // The title turns soft grey when disabled; clicks are blocked separately
                        // by clickable(enabled = enableMenu) on the row.
                        color = if (enableMenu) {
                            DesignSystem.colors.blueFrance.strong
                        } else {
                            DesignSystem.colors.grey.soft
                        }
                    }
                }

                Text(subtitle) {
                    testTag?.let { modifier = modifier.id(it) }
                    color = DesignSystem.colors.grey.strong
                    style = DesignSystem.typography.labelSmall
                }
            }
        }
    }

    /**
     * Standard success page showing a card with a description title and message.
     * [content] is handed over to the screen.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun Success(
        title: String,
        descriptionTitle: String,
        descriptionMessage: String,
        content: @Composable ColumnScope.() -> Unit,
    ) {
        // content is placed in the bottom bar after the back-to-home button, not inside the card.
        Screen(
            title = title,
            bottomBar = {
                Button(
                    title = stringResource(R.string.commons_back_to_home),
                    onClick = {
                    },
                )
                content()
            },
        ) {
            // spacedBy(Sizes.M) puts Sizes.M between the column's children.
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(Sizes.M),
            ) {
                Card {
                    Column(
                        horizontalAlignment = Alignment.Start,
                        verticalArrangement = Arrangement.spacedBy(Sizes.XS),
                    ) {
                        // These spaces add to the spacedBy gaps, so the top and bottom inner
                        // margin is Sizes.S plus two Sizes.XS.
                        Space(Sizes.S)
                        // Both texts share the Sizes.XS horizontal padding, so their left edges
                        // line up inside the card.
                        Text(
                            descriptionTitle,
                            fontWeight = FontWeight.Bold,
                            color = DesignSystem.colors.success.strong,
                            modifier = Modifier.padding(horizontal = Sizes.XS),
                        )
                        Text(
                            descriptionMessage,
                            textAlign = TextAlign.Start,
                            modifier = Modifier.padding(horizontal = Sizes.XS),
                        )
                        Space(Sizes.S)
                    }
                }
            }
        }
    }


	/**
	 * Builds a clickable text with an optional icon placed before the link text. The icon is shown
	 * only when addOpenNewIcon is true and trailingIco is not null. The Label overload passes its
	 * enabled argument here as addOpenNewIcon, and its spacing as iconWidth.
	 */
	@Composable
	fun Reversed(
		link: String,
		modifier: Modifier,
		iconWidth: Float,
		addOpenNewIcon: Boolean,
		customTextStyle: TextStyle,
		trailingIco: Painter?,
		color: Color,
		iconColor: Color,
		onClick: () -> Unit
	) {
		// The icon comes first, followed by two no-break spaces that keep it on the same line as
		// the first word of the link. Complex puts the icon after the text instead.
		val myAnnotatedString = buildAnnotatedString {
			if(addOpenNewIcon && trailingIco != null){
				// The "iconId" key must match the key in inlineContent below, or the placeholder
				// has nothing to draw.
				appendInlineContent("iconId")
				append("\u00a0\u00a0")
			}
			append(link)
		}
		// Only modifier, colour, style and inlineContent are set on the TextBuilder; every other
		// field keeps TextBuilder's own value when handed to Text.
		val textBuilder = TextBuilder()
		textBuilder.apply {
			// clickable wraps the whole text, icon and spaces included, so a tap anywhere on it
			// runs onClick.
			this.modifier = modifier.clickable(onClick = onClick)
			this.color = color
			this.style = customTextStyle
			// This repeats the condition used when building the string, so the placeholder and its
			// content are always added together.
			if(addOpenNewIcon && trailingIco != null){
				this.inlineContent = mapOf(
					Pair(
						"iconId",
						InlineTextContent(
							Placeholder(
								width = maxOf(iconWidth, Sizes.XS.value).sp, // a negative width (the default spacing) can't be laid out
								height = Sizes.XS.value.sp,
								placeholderVerticalAlign = PlaceholderVerticalAlign.Center
							)
						) {
							// Placeholder sizes are in sp, so the icon scales with the font size.
							// With the default -Sizes.XS width, maxOf leaves a Sizes.XS square,
							// and a larger iconWidth only widens it.
							Icon(
								modifier = Modifier.semantics { contentDescription = "" },
								painter = trailingIco,
								contentDescription = null,
								tint = iconColor
							)
						}
					)
				)
			}
		}
		// style falls back to LocalTextStyle only when TextBuilder's style is null; here it has
		// just been set to customTextStyle.
		Text(
			text = myAnnotatedString,
			modifier = textBuilder.modifier,
			color = textBuilder.color,
			fontSize = textBuilder.fontSize,
			fontStyle = textBuilder.fontStyle,
			fontWeight = textBuilder.fontWeight,
			letterSpacing = textBuilder.letterSpacing,
			textAlign = textBuilder.textAlign,
			lineHeight = textBuilder.lineHeight,
			overflow = textBuilder.overflow,
			softWrap = textBuilder.softWrap,
			maxLines = textBuilder.maxLines,
			inlineContent = textBuilder.inlineContent,
			onTextLayout = textBuilder.onTextLayout,
			style = textBuilder.style ?: LocalTextStyle.current
		)
	}

	/**
	 * Draws prefix, then link, then (when addOpenNewIcon and trailingIco allow) the icon after two
	 * no-break spaces. The whole text is one click target. The top-level Link calls this with an
	 * empty prefix.
	 */
	@Composable
	fun Complex(
		link: String,
		prefix: AnnotatedString,
		modifier: Modifier = Modifier,
		iconWidth: Float = -Sizes.XS.value,
		addOpenNewIcon: Boolean = true,
		customTextStyle: TextStyle = LocalTextStyle.current,
		color: Color = DesignSystem.colors.grey.black,
		underlineColor: Color = DesignSystem.colors.blueFrance.strong,
		iconColor: Color = DesignSystem.colors.blueFrance.strong,
		trailingIco: Painter? = painterResource(id = R.drawable.open_in_new),
		onClick: () -> Unit
	) {
		val myAnnotatedString = buildAnnotatedString {
			append(prefix)
			// Only the link part takes underlineColor. The prefix and the spaces use color from
			// the Text call.
			withStyle(SpanStyle(color = underlineColor)){
				append(link)
			}
			// Unlike Reversed, the icon is appended after the text, and its key matches the
			// inlineContent entry below.
			if(addOpenNewIcon && trailingIco != null){
				append("\u00a0\u00a0")
				appendInlineContent("iconId")
			}
		}
		val textBuilder = TextBuilder()
		textBuilder.apply {
			// clickable covers the prefix as well, so tapping the prefix also runs onClick.
			this.modifier = modifier.clickable(onClick = onClick)
			this.color = color
			this.style = customTextStyle
			// The same condition as the string building, so the key and its content appear
			// together or not at all.
			if(addOpenNewIcon && trailingIco != null){
				this.inlineContent = mapOf(
					Pair(
						"iconId",
						InlineTextContent(
							Placeholder(
								width = maxOf(iconWidth, Sizes.XS.value).sp, // a negative width (the default spacing) can't be laid out
								height = Sizes.XS.value.sp,
								placeholderVerticalAlign = PlaceholderVerticalAlign.Center
							)
						) {
							Icon(
								modifier = Modifier.semantics { contentDescription = "" },
								painter = trailingIco,
								contentDescription = null,
								tint = iconColor
							)
						}
					)
				)
			}
		}
		Text(
			text = myAnnotatedString,
			modifier = textBuilder.modifier,
			color = textBuilder.color,
			fontSize = textBuilder.fontSize,
			fontStyle = textBuilder.fontStyle,
			fontWeight = textBuilder.fontWeight,
			letterSpacing = textBuilder.letterSpacing,
			textAlign = textBuilder.textAlign,
			lineHeight = textBuilder.lineHeight,
			overflow = textBuilder.overflow,
			softWrap = textBuilder.softWrap,
			maxLines = textBuilder.maxLines,
			inlineContent = textBuilder.inlineContent,
			onTextLayout = textBuilder.onTextLayout,
			style = textBuilder.style ?: LocalTextStyle.current
		)
	}

	/**
	 * Shows each title/value pair gathered by items. Rows whose value is null or blank are
	 * skipped, and content draws each remaining row.
	 */
	@Composable
	fun List(
		items: @Composable ContentValuesScope.() -> Unit,
		content: @Composable (
			title: Label,
			value : String?,
		) -> Unit
	) {
		// items runs during composition to fill a fresh scope, so the rows are gathered again on
		// every recomposition of List.
		val scope = ContentValuesScope().apply { items() }
		// Plain local, reset on each composition; it marks whether a row has been drawn yet so
		// separators go only between shown rows.
		var isFirst = true
		Column(
			modifier = Modifier,
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start) {
			// Example: values A="x", B=null, C="y". A is drawn without a separator, B is skipped,
			// and C gets a separator before it.
			scope.values.forEachIndexed { index, it ->
				if(!it.value.isNullOrBlank()){
					// isFirst alone decides this; a row with index above 0 still gets no separator
					// if every earlier row was skipped.
					if(!isFirst && index > 0) Separator()
					isFirst = false
					// The title is read once into a String so the semantics block captures plain
					// text.
					val itTitle: String = it.title.value
					// clearAndSetSemantics replaces the row's child semantics with the title
					// alone, so screen readers announce the title and not the value text drawn
					// inside.
					Column(
						modifier = Modifier
							.fillMaxWidth(1f)
							.focusable()
							.clearAndSetSemantics { contentDescription = itTitle }
					) {
						content(it.title, it.value)
					}
				}
			}
		}
	}

	@Composable
	fun AppendWordOrLink(
		builder: AnnotatedString.Builder,
		word: String
	) {
		// uriHandler holds the current Context; openLink receives it when the link is clicked.
		val uriHandler = LocalContext.current
		if(word.startsWith("https://")){
			val linkColor = DesignSystem.colors.blueFrance.strong
			// The word is both the visible text and the link target, drawn in the strong blue.
			builder.appendLink(
				word,
				word,
				SpanStyle(color = linkColor)
			){ it ->
				openLink(uriHandler, it)
			}
		}else{
			// Any other word, the empty string included, is appended unchanged.
			builder.append(word)
		}
	}


    @Composable
    fun AutoLinked(content: String) {
        // Splits content on spaces and line breaks only, so a URL followed by a comma or a tab
        // stays glued to that character and is passed on as one word.
        val annotatedString = buildAnnotatedString {
            // Words are separated on spaces and line breaks; the separators are kept as they are
            var buffer = ""
            content.forEach {
                // Example: "a b\nc" gives the words "a", "b" and "c", with the space and line
                // break appended between them. Two spaces in a row pass an empty word between
                // them.
                if ((it == '\n') || (it == ' ')) {
                    AppendWordOrLink(this, buffer)
                    // The separator is appended after its word, so the original spacing and line
                    // breaks are kept.
                    append(it.toString())
                    buffer = ""
                } else {
                    buffer += it
                }
            }
            // The text after the last separator is flushed here. Empty content passes one empty
            // word.
            AppendWordOrLink(this, buffer)
        }
        // The links live in the annotated string, so this plain Text renders them.
        Text(annotatedString)
    }

    @Composable
    fun Detail(
        content: @Composable ContentValuesScope.() -> Unit,
    ) {
        // Each row shows its title above its value.
        List(content) { title, value ->
            Text(title, color = DesignSystem.colors.grey.strong)
            // List calls this lambda only for rows whose value is neither null nor blank, so
            // orEmpty never applies in practice; it only satisfies the nullable type.
            Text(value.orEmpty(), fontWeight = FontWeight.Bold)
        }
    }

    /**
     * A screen with a tab for each of [tabs] (as many as [pageCount] gives) under its [topBar]; it
     * starts on [initialPage], hands each page chosen to [currentPage], and turns its background
     * light blue past the first page. The other arguments are the [Screen]'s.
     */
    @Composable
    fun TabScreen(
        initialPage: Int,
        pageCount: () -> Int,
        currentPage: (Int) -> Unit,
        tabs: kotlin.collections.List<Label>,
        topBar: @Composable () -> Unit,
        showTopBarGradient: Boolean = true,
        bottomBar: (@Composable ColumnScope.() -> Unit)? = null,
        showBottomBarGradient: Boolean = true,
        bottomBarPadding: PaddingValues? = null,
        useStatusBarPadding: Boolean = true,
        useNavigationBarPadding: Boolean = true,
        useImePadding: Boolean = true,
        contentPadding: PaddingValues? = null,
        fullScreen: Boolean = true,
        content: @Composable ColumnScope.() -> Unit,
    ) {
        // page starts at initialPage and is remembered without a key, so later changes to
        // initialPage do not move the selection.
        var page by remember { mutableStateOf(initialPage) }
        // The effect runs on first composition and again on each change of page, so currentPage
        // also hears the initial page.
        LaunchedEffect(page) { currentPage(page) }
        // The background fades linearly to light blue when any page after the first is selected,
        // and back to the default colour on page 0.
        val background by animateColorAsState(
            if (page > 0) DesignSystem.colors.blueFrance.lighter else DesignSystem.colors.background.default,
            tween(easing = LinearEasing),
            label = "tabBackground",
        )
        // The Screen title is empty here. content is the same for every page, so the caller
        // changes it from what currentPage reports. Null paddings default to Sizes.M.
        Screen(
            title = "",
            topBar = {
                Column {
                    // The caller's top bar sits above the row of tabs.
                    topBar()
                    Row(Modifier.fillMaxWidth().padding(horizontal = Sizes.M), horizontalArrangement = Arrangement.spacedBy(Sizes.XS)) {
                        // pageCount is read each time the top bar composes, and take caps the tabs
                        // at it. For example, three tabs with a count of 2 show only the first
                        // two; a count above the list size shows all of them.
                        tabs.take(pageCount()).forEachIndexed { index, tab ->
                            val selected = index == page
                            // Tapping a tab sets page, which restyles the tabs, reruns the effect
                            // and animates the background. The selected tab gets a filled blue
                            // pill with inverted text, the others a transparent background with
                            // blue text.
                            Text(
                                tab,
                                Modifier
                                    .selectable(selected) { page = index }
                                    .background(if (selected) DesignSystem.colors.blueFrance.strong else DesignSystem.colors.grey.transparent, CircleShape)
                                    .padding(horizontal = Sizes.M, vertical = Sizes.XS),
                                color = if (selected) DesignSystem.colors.text.invertedBlueFrance else DesignSystem.colors.blueFrance.strong,
                            )
                        }
                    }
                }
            },
            showTopBarGradient = showTopBarGradient,
            backgroundColor = background,
            bottomBar = bottomBar,
            showBottomBarGradient = showBottomBarGradient,
            bottomBarPadding = bottomBarPadding ?: PaddingValues(Sizes.M),
            useStatusBarPadding = useStatusBarPadding,
            useNavigationBarPadding = useNavigationBarPadding,
            useImePadding = useImePadding,
            contentPadding = contentPadding ?: PaddingValues(Sizes.M),
            fullScreen = fullScreen,
            content = content,
        )
    }

    /**
     * The rows of [content] in a list (the rows without a value show nothing): each title above its
     * value.
     */
    @Composable
    fun Information(content: @Composable ContentValuesScope.() -> Unit) {
        // Same filtering as Detail, with grey text colours instead of a bold value.
        List(content) { title, value ->
            Text(title, color = DesignSystem.colors.text.defaultGrey)
            Text(value.orEmpty(), color = DesignSystem.colors.text.titleGrey)
        }
    }

    @Composable
    fun Dropdown(
        icon: ImageVector = Icons.Filled.MoreVert,
        content: @Composable () -> Unit,
    ) {
        // Remembered for the life of this composable; the icon toggles it and a dismiss sets it
        // back to false.
        val isExpanded = remember { mutableStateOf(false) }
        // The icon button and the menu are both placed in Back's actions slot, so the default back
        // top bar is kept.
        Back(
            actions = {
                IconButton(
                    onClick = {
                        isExpanded.value = !isExpanded.value
                    }
                ) {
                    // The icon is tinted blue and has no content description.
                    Icon(
                        imageVector = icon,
                        contentDescription = null,
                        tint = DesignSystem.colors.blueFrance.strong
                    )
                }
                DropdownMenu(
                    expanded = isExpanded.value,
                    onDismissRequest = { isExpanded.value = false }
                ) {
                    // content supplies the menu items, shown only while isExpanded is true.
                    content()
                }
            }
        )
    }

    /**
     * Runs in an explicit restart group with the composer it is given. It skips when allowed, and
     * otherwise passes the finished NFC animation to Animation through Compiled.run.
     */
    fun NfcFinished(modifier: Modifier?, composer: Composer, changedFlags: Int) {
        var currentModifier = modifier
        // The number is the group key passed to the composer.
        composer.startRestartGroup(-1312572855)
        // "changedFlags or 6" sets bits 1 and 2, and "and 3" keeps bits 0 and 1, so the test holds
        // exactly when bit 0 is clear. For example, 0 gives 6 and 3 = 2 and can skip; 1 gives 7
        // and 3 = 3 and always runs.
        if (((changedFlags or 6) and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            currentModifier = Modifier
            // The modifier falls back to a plain Modifier when null.
            Compiled.run(composer) { Animation(R.raw.anim_nfc_finished, currentModifier ?: Modifier) }
        }
        // endRestartGroup returns a scope only when something read during this run can invalidate
        // it; otherwise nothing is registered.
        val scope: ScopeUpdateScope? = composer.endRestartGroup()
        if (scope != null) {
            // On recomposition the runtime calls this function again with the composer it provides
            // and the flags with bit 0 set, passed through Compiled.updateChangedFlags.
            scope.updateScope { c, _ -> NfcFinished(currentModifier, c, Compiled.updateChangedFlags(changedFlags or 1)) }
        }
    }

    /**
     * Same restart-group pattern as NfcFinished, with the reading animation.
     */
    fun NfcReading(modifier: Modifier?, composer: Composer, changedFlags: Int) {
        var currentModifier = modifier
        composer.startRestartGroup(-1745227255)
        // The same bit test as NfcFinished: only flags with bit 0 clear may skip.
        if (((changedFlags or 6) and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            currentModifier = Modifier
            Compiled.run(composer) { Animation(R.raw.anim_nfc_reading, currentModifier ?: Modifier) }
        }
        val scope: ScopeUpdateScope? = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope { c, _ -> NfcReading(currentModifier, c, Compiled.updateChangedFlags(changedFlags or 1)) }
        }
    }

    /**
     * Same pattern, but the given modifier is kept as passed, with a fallback only for null.
     */
    fun NfcWaiting(modifier: Modifier?, composer: Composer, changedFlags: Int) {
        composer.startRestartGroup(-607786486)
        // Without the "or 6", bits 0 and 1 are read as given: 2 can skip, while 0, 1 or 3 always
        // run the animation.
        if ((changedFlags and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The nullable modifier falls back to a plain Modifier.
            Compiled.run(composer) { Animation(R.raw.anim_nfc_waitcard, modifier ?: Modifier) }
        }
        val scope: ScopeUpdateScope? = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope { c, _ -> NfcWaiting(modifier, c, Compiled.updateChangedFlags(changedFlags or 1)) }
        }
    }

    /** The welcome animation, for screens in source form. */
    @Composable
    fun Welcome(modifier: Modifier = Modifier) = Welcome(0, 0, currentComposer, modifier)

    fun Welcome(i: Int, i1: Int, impl: Composer, modifier: Modifier) {
        impl.startRestartGroup(-766245714)
        // Bit 0 of i1 set means modifier was left to its default.
        val i2 = i1 and 1
        val i3: Int
        if (i2 != 0) {
            i3 = i or 6
        } else if ((i and 6) == 0) {
            // From the source-form overload, i = 0 and i1 = 0, so the composer is asked whether
            // modifier changed: unchanged gives i3 = 2, changed gives 4. A set default bit gives i
            // or 6 without comparing.
            i3 = (if (impl.changed(modifier)) 4 else 2) or i
        } else {
            i3 = i
        }
        var mod = modifier
        // (i3 and 3) == 2 holds for 2 and 6 but not for 4 or any value with bit 0 set. So only an
        // unchanged or defaulted modifier, with a composer that is skipping, skips the animation.
        if ((i3 and 3) == 2 && impl.skipping) {
            impl.skipToGroupEnd()
        } else {
            if (i2 != 0) {
                // A defaulted modifier is replaced with a plain Modifier before drawing.
                mod = Modifier
            }
            Compiled.run(impl) { Animation(R.raw.anim_welcome, mod) }
        }
        // The modifier in use is captured so a restart draws with the same one.
        val modifier1 = mod
        val impl2 = impl.endRestartGroup()
        if (impl2 != null) {
            // The restart passes i with bit 0 set through Compiled.updateChangedFlags and keeps
            // i1, so a defaulted modifier stays defaulted.
            impl2.updateScope { c, _ -> Welcome(Compiled.updateChangedFlags(i or 1), i1, c, modifier1) }
        }
    }

    /**
     * A guide: the [title] (or [titleContent]) and [subTitle] over the numbered steps of [description]
     * and the [guideContent], with the [actionContent] at the bottom; the top bar shows the back arrow
     * when [displayStartIcon].
     */
    @Composable
    fun Guide(
        title: String,
        titleContent: @Composable () -> Unit = { Text(text = title) },
        subTitle: String? = null,
        subTitleContent: (@Composable () -> Unit)? = subTitle?.let { text -> @Composable { Text(text = text) } },
        guideContent: @Composable () -> Unit = {},
        description: kotlin.collections.List<String>,
        backgroundColor: Color = DesignSystem.colors.background.default,
        actionContent: @Composable () -> Unit,
        paddingContent: PaddingValues = PaddingValues(Sizes.M),
        paddingHeader: PaddingValues = PaddingValues(Sizes.M),
        displayStartIcon: Boolean = true,
    ) = Screen(
        title = title,
        titleBuilder = titleContent,
        subtitle = subTitle,
        subtitleBuilder = subTitleContent,
        topBar = { Box(Modifier.padding(paddingHeader)) { if (displayStartIcon) Back() else Empty() } },
        backgroundColor = backgroundColor,
        bottomBar = { actionContent() },
        contentPadding = paddingContent,
    ) {
        // Steps are numbered from 1, and every step but the last draws the connecting line. For
        // example, three steps have lastIndex 2, so steps 1 and 2 get a line and step 3 does not.
        // An empty description draws no steps.
        description.forEachIndexed { index, step ->
            Step(number = index + 1, title = step, displayPath = index < description.lastIndex)
        }
        guideContent()
    }

    /**
     * A screen around a lazy list: the [topBar], then the [title] and the [items], scrolling while
     * [isScrollEnabled].
     */
    @Composable
    fun LazyColumn(
        title: Label,
        topBar: @Composable () -> Unit = { Back() },
        isScrollEnabled: Boolean = true,
        backgroundColor: Color = DesignSystem.colors.background.default,
        contentPadding: PaddingValues = PaddingValues(Sizes.M),
        items: LazyListScope.() -> Unit,
    ) = LazyColumn(title.value, topBar, isScrollEnabled, backgroundColor, contentPadding, items)

    /**
     * Lays out the top bar above a lazy list that takes the remaining height. The title, when not
     * empty, is the list's first item and scrolls with it.
     */
    @Composable
    fun LazyColumn(
        title: String,
        topBar: @Composable () -> Unit = { Back() },
        isScrollEnabled: Boolean = true,
        backgroundColor: Color = DesignSystem.colors.background.default,
        contentPadding: PaddingValues = PaddingValues(Sizes.M),
        items: LazyListScope.() -> Unit,
    ) {
        // Insets are applied to the outer column, so the top bar sits below the status bar and the
        // list ends above the navigation bar.
        Column(Modifier.fillMaxSize().background(backgroundColor).statusBarsPadding().navigationBarsPadding()) {
            topBar()
            // The fully qualified name refers to Compose's LazyColumn rather than this object's
            // LazyColumn members. weight(1f) gives the list all the height under the top bar, and
            // isScrollEnabled only blocks user scrolling.
            androidx.compose.foundation.lazy.LazyColumn(Modifier.weight(1f), contentPadding = contentPadding, userScrollEnabled = isScrollEnabled) {
                // An empty title adds no item, so the list starts directly with items.
                if (title.isNotEmpty()) item { Text(title, Modifier.padding(horizontal = Sizes.M, vertical = Sizes.S), style = DesignSystem.typography.body.regular, fontWeight = FontWeight.Bold) }
                items()
            }
        }
    }
}

/**
 * A link: the text of [label] in [color], then (when [showIcon]) the [painter] in [iconColor] set
 * [offset] from it; it runs [onClick].
 */
@Composable
fun Link(
    label: Label,
    modifier: Modifier = Modifier,
    offset: Float = -Sizes.XS.value,
    showIcon: Boolean = true,
    textStyle: TextStyle = LocalTextStyle.current,
    color: Color = DesignSystem.colors.blueFrance.strong,
    iconColor: Color = DesignSystem.colors.blueFrance.strong,
    painter: Painter? = painterResource(R.drawable.open_in_new),
    onClick: () -> Unit,
) = Link.Complex(label.value, AnnotatedString(""), modifier, offset, showIcon, textStyle, color, color, iconColor, painter, onClick)

/**
 * A menu entry: a tile with the text of [label], the [content] under it and the [icon] (an arrow
 * when none), bordered in blue when [selected], on [color]; it runs [onClick].
 */
@Composable
fun MenuButton(
    label: Label,
    content: (@Composable ColumnScope.() -> Unit)? = null,
    icon: Painter? = null,
    selected: Boolean = false,
    color: Color = DesignSystem.colors.background.default,
    onClick: () -> Unit,
) {
    // Modifier order matters. Background and border are drawn on the rounded tile, clickable then
    // covers the whole tile including its padding, and padding last insets only the content. The
    // border turns blue when selected.
    Row(
        Modifier
            .fillMaxWidth()
            .background(color, RoundedCornerShape(Sizes.XXS))
            .border(Sizes.Line, if (selected) DesignSystem.colors.blueFrance.strong else DesignSystem.colors.grey.soft, RoundedCornerShape(Sizes.XXS))
            .clickable(onClick = onClick)
            .id(label)
            .padding(Sizes.M),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text column all the width left of the trailing icon.
        Column(Modifier.weight(1f)) {
            Text(label.value, fontWeight = FontWeight.Bold, color = DesignSystem.colors.blueFrance.strong)
            // content runs in the Column's scope, under the label.
            content?.invoke(this)
        }
        // A trailing icon is always drawn: the given painter, or the right arrow when icon is
        // null, tinted blue in both cases.
        if (icon != null) Icon(icon, contentDescription = null, tint = DesignSystem.colors.blueFrance.strong)
        else Icon(Icons.Filled.KeyboardArrowRight, contentDescription = null, tint = DesignSystem.colors.blueFrance.strong)
    }
}
