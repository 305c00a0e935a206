/*
 * Stores one LazyColumn_nki_ujM call on Link with String texts and replays it when invoked with a
 * ComposerImpl, then returns Unit. The fields follow this overload's order, where two Booleans
 * come before the Long and the padding, unlike the Label variant, so reordering constructor
 * parameters would shift the arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.quanenix.franceidentite.core.ui.components

import fr.quanenix.franceidentite.core.ui.utils.Compiled
import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.ComposableLambdaImpl

class ScreenLambda5(
  val slot0: Link,
  val slot1: String,
  val slot2: ComposableLambdaImpl,
  val slot3: String,
  val slot4: ComposableLambdaImpl,
  val slot5: ComposableLambdaImpl,
  val flag6: Boolean,
  val flag7: Boolean,
  val slot8: Long,
  val slot9: PaddingValuesImpl,
  val flag10: Boolean,
  val flag11: Boolean,
  val flag12: Boolean,
  val slot13: PaddingValuesImpl,
  val slot14: Function1<*, *>,
  val flag15: Int,
  val flag16: Int,
) : Function2<Any?, Any?, Any?> {
  override fun invoke(composer: Any?, changed: Any?): Any? {
    val composerImpl = composer as ComposerImpl
    changed as Int
    // As in the other screen lambdas, bit 0 is set on flag15 before updateChangedFlags, so with
    // flag15 = 0 the input is 1.
    val changedFlags = Compiled.updateChangedFlags(flag15 or 1)
    val changedFlags1 = Compiled.updateChangedFlags(flag16)
    slot0.LazyColumn_nki_ujM(
      slot1,
      slot2,
      slot3,
      slot4,
      slot5,
      flag6,
      flag7,
      slot8,
      slot9,
      flag10,
      flag11,
      flag12,
      slot13,
      slot14,
      composerImpl,
      changedFlags,
      changedFlags1,
    )
    return Unit
  }
}
