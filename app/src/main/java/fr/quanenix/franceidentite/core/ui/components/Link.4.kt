package fr.quanenix.franceidentite.core.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.Icon
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import fr.quanenix.franceidentite.R
import fr.quanenix.franceidentite.core.labels.Label
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes

class Link(val classId: Int) {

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
		// The icon placeholder comes before the text here, so the icon leads the label. The
		// "iconId" key must match the key in the inlineContent map below, or nothing renders in
		// that slot.
		val myAnnotatedString = buildAnnotatedString {
			if(trailingIco != null){
				appendInlineContent("iconId")
				// Two non-breaking spaces keep the icon on the same line as the adjacent word when
				// the text wraps.
				append("\u00a0\u00a0")
			}
			append(link)
		}
		val textBuilder = TextBuilder()
		textBuilder.apply {
			// The whole Text is clickable, not only the link span.
			this.modifier = modifier.clickable(onClick = onClick)
			this.color = color
			this.style = customTextStyle
			if(addOpenNewIcon && trailingIco != null){
				this.inlineContent = mapOf(
					Pair(
						"iconId",
						InlineTextContent(
							Placeholder(
								width = iconWidth.sp,
								height = Sizes.XS.sp,
								placeholderVerticalAlign = PlaceholderVerticalAlign.Center
							)
						) {
							// The empty description and null contentDescription keep screen
							// readers from announcing the icon separately from the link text.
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

	@Composable
	fun Complex(
		link: String,
		prefix: AnnotatedString,
		modifier: Modifier = Modifier,
		iconWidth: Float = -Sizes.XS,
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
			// Only the link part gets underlineColor. The prefix keeps whatever styles it already
			// carries.
			withStyle(SpanStyle(color = underlineColor)){
				append(link)
			}
			// The icon follows the link here, the reverse of Reversed.
			if(trailingIco != null){
				append("\u00a0\u00a0")
				appendInlineContent("iconId")
			}
		}
		val textBuilder = TextBuilder()
		textBuilder.apply {
			this.modifier = modifier.clickable(onClick = onClick)
			this.color = color
			this.style = customTextStyle
			if(addOpenNewIcon && trailingIco != null){
				this.inlineContent = mapOf(
					Pair(
						"iconId",
						InlineTextContent(
							Placeholder(
								width = iconWidth.sp,
								height = Sizes.XS.sp,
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

	@Composable
	fun List(
		items: @Composable ContentValuesScope.() -> Unit,
		content: @Composable (
			title: Label,
			value : String?,
		) -> Unit
	) {
		val scope = ContentValuesScope().apply { items() }
		var isFirst by remember { mutableStateOf(true) }
		Column(
			modifier = Modifier,
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start) {
			scope.values.forEachIndexed { index, it ->
				if(!it.value.isNullOrBlank()){
					// isFirst suppresses the separator above the first entry that is actually
					// shown, even when earlier entries were skipped.
					if(!isFirst && index > 0) Separator()
					isFirst = false
					val itTitle: String = it.title.getValue(0) as String
					// clearAndSetSemantics replaces the children's semantics. A screen reader
					// announces only the title as one focusable block, not the text drawn by
					// content.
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
		val uriHandler = LocalContext.current
		if(word.startsWith("https://")){
			val linkColor = DesignSystem.colors.blueFrance.strong
			// The word serves as both the visible text and the link target.
			builder.appendLink(
				word,
				word,
				SpanStyle(color = linkColor)
			){ it ->
				openLink(uriHandler, it)
			}
		}else{
			builder.append(word)
		}
	}
}
