package fr.quanenix.franceidentite.core.live;

import fr.quanenix.franceidentite.core.utils.tuples.Tuple2;
import fr.quanenix.franceidentite.features.email.ui.implementation.timer.WaitingScreenKt$$ExternalSyntheticLambda1;

import kotlin.jvm.functions.Function1;

public interface Live {

    /**
     * Current value, which may be null.
     */
    Object getValue();

    void setValue(final Object value);

    OnValueChangeLive onValueChange(
            WaitingScreenKt$$ExternalSyntheticLambda1 effect
    );

    /**
     * Derives a new Live whose value is computed by block.
     */
    MergeLive map(Function1 block);

    Tuple2 plus(Live other);
}
