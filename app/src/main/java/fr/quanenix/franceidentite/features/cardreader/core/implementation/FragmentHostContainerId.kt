/*
 * Each call produces a new Compose int state seeded with a freshly generated View ID.
 */
package fr.quanenix.franceidentite.features.cardreader.core.implementation

import android.view.View
import androidx.compose.runtime.mutableIntStateOf

private val containerIdFactory = { mutableIntStateOf(View.generateViewId()) }
