/*
 * Loads a Lottie composition from a raw resource and loops it forever.
 */
package fr.quanenix.franceidentite.core.ui.components

import androidx.annotation.RawRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition

/**
 * Plays the Lottie animation of the raw resource [raw] in a loop.
 */
@Composable
fun Animation(@RawRes raw: Int, modifier: Modifier = Modifier) {
    // The composition is remembered per resource id and loads asynchronously. Until it is ready it
    // is null, and nothing is drawn.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(raw))
    LottieAnimation(composition, modifier = modifier, iterations = LottieConstants.IterateForever)
}
