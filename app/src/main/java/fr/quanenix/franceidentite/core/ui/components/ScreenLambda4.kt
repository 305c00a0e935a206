/*
 * Stores one LazyColumn_E_SZ0sc call on Link with Label texts and replays it when invoked with a
 * ComposerImpl, then returns Unit. The fields are forwarded in declaration order, followed by the
 * composer and three masks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.quanenix.franceidentite.core.ui.components

import fr.quanenix.franceidentite.core.ui.utils.Compiled
import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.ComposableLambdaImpl

import fr.quanenix.franceidentite.core.labels.Label

class ScreenLambda4(
  val slot0: Link,
  val slot1: Label,
  val slot2: ComposableLambdaImpl,
  val slot3: Label,
  val slot4: ComposableLambdaImpl,
  val slot5: ComposableLambdaImpl,
  val flag6: Boolean,
  val slot7: PaddingValuesImpl,
  val flag8: Boolean,
  val flag9: Boolean,
  val flag10: Boolean,
  val slot11: Long,
  val slot12: PaddingValuesImpl,
  val slot13: Function1<*, *>,
  val flag14: Int,
  val flag15: Int,
  val flag16: Int,
) : Function2<Any?, Any?, Any?> {
  override fun invoke(composer: Any?, changed: Any?): Any? {
    val composerImpl = composer as ComposerImpl
    changed as Int
    // Only the first two masks go through updateChangedFlags, with bit 0 set on flag14; flag16 is
    // forwarded unchanged in the last position.
    val changedFlags = Compiled.updateChangedFlags(flag14 or 1)
    val changedFlags1 = Compiled.updateChangedFlags(flag15)
    slot0.LazyColumn_E_SZ0sc(
      slot1,
      slot2,
      slot3,
      slot4,
      slot5,
      flag6,
      slot7,
      flag8,
      flag9,
      flag10,
      slot11,
      slot12,
      slot13,
      composerImpl,
      changedFlags,
      changedFlags1,
      flag16,
    )
    return Unit
  }
}
