/*
 * Composition local for the activity's current intent, which is null unless BaseActivity provides
 * a value.
 */
@file:JvmName("BaseActivityKt")

package fr.quanenix.franceidentite.core.ui.activity

import android.content.Intent
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

val LocalIntent: ProvidableCompositionLocal<Intent?> = compositionLocalOf { null }
