package fr.quanenix.franceidentite.core.ui.theme

import androidx.compose.ui.unit.dp

/**
 * Spacing and size scale in ascending steps from Line (1) to Floating (56), in dp. Java reads each
 * step as a float through its static getter, e.g. Sizes.M().
 */
object Sizes {
  @JvmStatic @get:JvmName("Floating") val Floating = 56.dp
  @JvmStatic @get:JvmName("Gigantic") val Gigantic = 48.dp
  @JvmStatic @get:JvmName("VeryHuge") val VeryHuge = 42.dp
  @JvmStatic @get:JvmName("Huge") val Huge = 36.dp
  @JvmStatic @get:JvmName("XXXL") val XXXL = 32.dp
  @JvmStatic @get:JvmName("XXL") val XXL = 28.dp
  @JvmStatic @get:JvmName("XL") val XL = 24.dp
  @JvmStatic @get:JvmName("L") val L = 20.dp
  @JvmStatic @get:JvmName("M") val M = 16.dp
  @JvmStatic @get:JvmName("S") val S = 12.dp
  @JvmStatic @get:JvmName("XS") val XS = 8.dp
  @JvmStatic @get:JvmName("XXS") val XXS = 4.dp
  @JvmStatic @get:JvmName("Tiny") val Tiny = 2.dp
  @JvmStatic @get:JvmName("Line") val Line = 1.dp
}
