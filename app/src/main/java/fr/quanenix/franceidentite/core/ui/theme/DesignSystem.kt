/*
 * Defines the app's colour palettes and text styles in a light and a dark mode, and hands the
 * active set to composable content. Each DesignSystem instance resolves every colour once, when it
 * is built, through or, which picks the light or dark value from its isDark flag. It then builds
 * its Typography from those colours. Theme puts one of two shared instances into a composition
 * local, and the colors and typography getters read whichever instance the nearest Theme supplied,
 * or light when there is none. Background, Text and Border only alias palette entries, so changing
 * a palette colour changes every role built on it.
 */
package fr.quanenix.franceidentite.core.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import fr.quanenix.franceidentite.core.ui.utils.Compiled
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import fr.quanenix.franceidentite.R

/**
 * A whole theme fixed at construction: isDark is read only while colors and typography are being
 * built, so switching mode means using the other instance rather than changing this one.
 */
class DesignSystem(val isDark: Boolean) {
    companion object {
        /**
         * The only two instances Theme provides; sharing them means palettes and styles are built
         * once per mode, not on each composition.
         */
        val light: DesignSystem = DesignSystem(isDark = false)
        val dark: DesignSystem = DesignSystem(isDark = true)

        /**
         * Content read outside any Theme gets light; being static, a change of the provided value
         * recomposes the whole provided subtree instead of tracking single readers.
         */
        val Local = staticCompositionLocalOf { light }

        val colors: Colors
            /**
             * Only usable during composition; it resolves to the instance of the closest enclosing
             * Theme.
             */
            @Composable get() = Local.current.colors

        val typography: Typography
            @Composable get() = Local.current.typography

        /** The colours of the current design system, read by compiled-form code that holds the composer. */
        fun getColors(composer: Composer): Colors = Compiled.getColors(composer)

        /** The typography of the current design system, read by compiled-form code that holds the composer. */
        fun getTypography(composer: Composer): Typography = Compiled.getTypography(composer)

        @Composable
        fun Theme(isDark: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
            // The one place the boolean becomes a palette; for example Theme(isDark = true) makes
            // colors.grey.white read 0xFF161616.
            CompositionLocalProvider(Local provides if (isDark) dark else light, content = content)
        }
    }

    // Returns the variant matching the current theme
    fun or(light: Color, dark: Color): Color {
        // Called as each colour field is initialised, so the choice is frozen into that field for
        // the lifetime of the instance.
        return if (isDark) dark else light
    }

    inner class Colors {
        inner class BlueFrance {
            /**
             * No dark variant: the same colour in both modes.
             */
            val main = Color(0xFF6A6AF4)
            val strong = or(light = Color(0xFF000091), dark = Color(0xFF8585F6))
            val softest = or(light = Color(0xFFCACAFB), dark = Color(0xFF313178))
            val light = or(light = Color(0xFFE3E3FD), dark = Color(0xFF272747))
            val lighter = or(light = Color(0xFFECECFE), dark = Color(0xFF21213F))
            val lightest = or(light = Color(0xFFF5F5FE), dark = Color(0xFF1B1B35))
            /**
             * Crosses over with strong: a pale tint on light, and on dark the deep blue that
             * strong uses on light.
             */
            val inverted = or(light = Color(0xFFF5F5FE), dark = Color(0xFF000091))
        }

        inner class Blue {
            val lighter = or(light = Color(0xFFE9EDFE), dark = Color(0xFF1D2437))
        }

        inner class Pink {
            val lighter = or(light = Color(0xFFFEE7FC), dark = Color(0xFF2C202B))
        }

        inner class Grey {
            /**
             * Fixed reference tones, the same in both modes; the themed entries below pick among
             * them.
             */
            val grey50 = Color(0xFF161616)
            val grey75 = Color(0xFF1E1E1E)
            val grey125 = Color(0xFF2A2A2A)
            val grey425 = Color(0xFF666666)
            val grey1000 = Color(0xFFFFFFFF)
            /**
             * black and white swap per mode: black is 0xFF161616 on light and 0xFFFFFFFF on dark,
             * and white is the reverse, so black text on a white background keeps its contrast in
             * both modes.
             */
            val black = or(light = grey50, dark = grey1000)
            val loading = or(light = Color(0xFF383838), dark = Color(0xFFFFFFFF))

            val strongest = or(light = Color(0xFF3A3A3A), dark = Color(0xFFCECECE))
            /**
             * strong and soft mirror each other: light strong equals dark soft (0xFF666666), and
             * light soft equals dark strong (0xFF929292).
             */
            val strong = or(light = grey425, dark = Color(0xFF929292))
            val soft = or(light = Color(0xFF929292), dark = grey425)
            val softest = or(light = Color(0xFFCECECE), dark = Color(0xFF3A3A3A))
            val distinct = or(light = Color(0xFFDDDDDD), dark = Color(0xFF353535))
            val light = or(light = Color(0xFFE5E5E5), dark = grey125)
            val lighter = or(light = Color(0xFFEEEEEE), dark = Color(0xFF242424))
            val lightest = or(light = Color(0xFFF6F6F6), dark = grey75)
            val white = or(light = grey1000, dark = grey50)
            /**
             * Both variants have zero alpha, so it draws nothing in either mode.
             */
            val transparent = or(light = Color(0x00000000), dark = Color(0x00FFFFFF))
        }

        inner class Info {
            val strong = or(light = Color(0xFF0063CB), dark = Color(0xFF518FFF))
            val lighter = or(light = Color(0xFFE8EDFF), dark = Color(0xFF1D2437))
        }

        inner class Error {
            val strong = or(light = Color(0xFFCE0500), dark = Color(0xFFFF5655))
            val lighter = or(light = Color(0xFFFFE9E9), dark = Color(0xFF391C1C))
        }

        inner class Success {
            val strong = or(light = Color(0xFF18753C), dark = Color(0xFF27A658))
            val lighter = or(light = Color(0xFFB8FEC9), dark = Color(0xFF19271D))
        }

        inner class Warning {
            val strong = or(light = Color(0xFFB34000), dark = Color(0xFFFC5D00))
            val lighter = or(light = Color(0xFFFFE9E6), dark = Color(0xFF361E19))
        }

        inner class Background {
            /**
             * defaultGrey is the same colour as default: white on light, 0xFF161616 on dark.
             */
            val default = grey.white
            val defaultGrey = default
            val transparent = grey.transparent
            val altGrey = grey.lightest
            val disabledGrey = grey.light
            /**
             * A filled green, the same as success.strong, not the pale lighter tint.
             */
            val flatSuccess = success.strong
        }

        inner class Text {
            /**
             * titleGrey and labelGrey are both grey.black, so they differ only by name.
             */
            val titleGrey = grey.black
            val defaultGrey = grey.strongest
            val labelGrey = grey.black
            val invertedGrey = grey.white
            val invertedBlueFrance = blueFrance.inverted
            val activeBlueFrance = blueFrance.strong
            val disabledGrey = grey.soft
            val defaultError = error.strong
            val defaultWarning = warning.strong
        }

        inner class Border {
            val defaultGrey = grey.distinct
            val activeBlueFrance = blueFrance.strong
            val disabledGrey = grey.light
            val plainError = error.strong
            val plainWarning = warning.strong
        }

        val blueFrance = BlueFrance()
        val blue = Blue()
        val pink = Pink()
        val grey = Grey()
        val error = Error()
        val warning = Warning()
        val success = Success()
        val info = Info()
        /**
         * These three come after the palettes because their fields read grey, success, blueFrance,
         * error and warning while initialising; declared earlier, they would read fields that are
         * not yet set.
         */
        val background = Background()
        val border = Border()
        val text = Text()
    }

    abstract class Font {
        companion object {
            /**
             * Twelve faces, six weights each upright and italic; a TextStyle naming this family
             * with a weight and style gets the matching face.
             */
            val marianne = FontFamily(
                Font(R.font.marianne_bold, weight = FontWeight.Bold),
                Font(R.font.marianne_bold_italic, weight = FontWeight.Bold, style = FontStyle.Italic),
                Font(R.font.marianne_extra_bold, weight = FontWeight.ExtraBold),
                Font(R.font.marianne_extra_bold_italic, weight = FontWeight.ExtraBold, style = FontStyle.Italic),
                Font(R.font.marianne_light, weight = FontWeight.Light),
                Font(R.font.marianne_light_italic, weight = FontWeight.Light, style = FontStyle.Italic),
                Font(R.font.marianne_medium, weight = FontWeight.Medium),
                Font(R.font.marianne_medium_italic, weight = FontWeight.Medium, style = FontStyle.Italic),
                Font(R.font.marianne_regular, weight = FontWeight.Normal),
                Font(R.font.marianne_regular_italic, weight = FontWeight.Normal, style = FontStyle.Italic),
                Font(R.font.marianne_thin, weight = FontWeight.Thin),
                Font(R.font.marianne_thin_italic, weight = FontWeight.Thin, style = FontStyle.Italic),
            )
        }
    }

    /**
     * Each style carries its colour, so the same style differs between the light and the dark
     * instance.
     */
    class Typography(designSystem: DesignSystem) {
        /** The body text in its sizes and weights; [Scale.regular] is the plain body. */
        val body = Scale(
            TextStyle(
                fontFamily = Font.marianne,
                fontWeight = FontWeight.Normal,
                color = designSystem.colors.text.defaultGrey,
                fontSize = 20.sp,
            )
        )
        /** The secondary body text, a size below the body. */
        val body2 = body.sm
        /**
         * The 20sp body made bold; bodyMediumStrong below is this same style.
         */
        val bold = body.regular.copy(fontWeight = FontWeight.Bold)
        /**
         * 17.5sp in disabledGrey, which resolves to 0xFF929292 on light and 0xFF666666 on dark.
         */
        val secondary = body.sm.copy(color = designSystem.colors.text.disabledGrey)
        /** The body in its medium size and strong weight, and in its small size. */
        val bodyMediumStrong = bold
        val bodySmall = body.sm
        /** Titles in their sizes, bold and in the title colour. */
        val title = Scale(body.regular.copy(fontWeight = FontWeight.Bold, color = designSystem.colors.text.titleGrey))
        /** Texts in their sizes with the title and subtitle of a block. */
        val text = body
        /** The headings of a screen's presentation in their sizes. */
        val mMetadataList = title
        /** A block's heading, and the large heading of a screen's message. */
        val headers = title.title
        val headlineLarge = title.xl
        /**
         * The label and headline styles below are single sizes with no Scale: label 18sp,
         * labelSmall 16sp, headlineSmall 14sp, headline 12sp and mainTitle 10sp, all Normal weight
         * in titleGrey.
         */
        val label = TextStyle(
            fontFamily = Font.marianne,
            fontWeight = FontWeight.Normal,
            color = designSystem.colors.text.titleGrey,
            fontSize = 18.sp,
        )
        val labelSmall = TextStyle(
            fontFamily = Font.marianne,
            fontWeight = FontWeight.Normal,
            color = designSystem.colors.text.titleGrey,
            fontSize = 16.sp,
        )
        val headlineSmall = TextStyle(
            fontFamily = Font.marianne,
            fontWeight = FontWeight.Normal,
            color = designSystem.colors.text.titleGrey,
            fontSize = 14.sp,
        )
        val headline = TextStyle(
            fontFamily = Font.marianne,
            fontWeight = FontWeight.Normal,
            color = designSystem.colors.text.titleGrey,
            fontSize = 12.sp,
        )
        val mainTitle = TextStyle(
            fontFamily = Font.marianne,
            fontWeight = FontWeight.Normal,
            color = designSystem.colors.text.titleGrey,
            fontSize = 10.sp,
        )
    }

    /**
     * A text style in the sizes of the design system, a step of an eighth of its size apart, and its
     * weights: [regular] is the style given; [medium] and [bold] its weights; [title] and [subtitle]
     * a block's heading and the line below it.
     */
    class Scale(val regular: TextStyle) {
        /**
         * Keeps every other attribute of regular and multiplies only its size; with a 20sp base,
         * xs is 15sp, sm 17.5sp, lg 22.5sp and xl 25sp.
         */
        private fun sized(factor: Float) = regular.copy(fontSize = regular.fontSize * factor)
        val xs = sized(0.75f)
        val sm = sized(0.875f)
        val small = sm
        /**
         * Keeps the regular size and changes only the weight.
         */
        val medium = regular.copy(fontWeight = FontWeight.Medium)
        val lg = sized(1.125f)
        val l = lg
        val xl = sized(1.25f)
        /**
         * The lg size made bold, so a 20sp scale gives a 22.5sp bold heading, while subtitle is
         * regular unchanged.
         */
        val title = lg.copy(fontWeight = FontWeight.Bold)
        val subtitle = regular
    }

    val colors = Colors()
    /**
     * Must come after colors, because Typography reads this instance's colors while initialising.
     */
    val typography = Typography(this)
}
