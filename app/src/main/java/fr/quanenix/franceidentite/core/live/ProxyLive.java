/*
 * Defers creating a Live until first use: the supplier given to the constructor runs lazily, and
 * every read and write is forwarded to the Live it returns. onValueChange, map and plus are built
 * on this proxy itself rather than on the underlying Live.
 */
package fr.quanenix.franceidentite.core.live;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fr.quanenix.franceidentite.core.utils.tuples.Tuple2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProxyLive implements Live {

    public ProxyLive(
            final Function0 value
    ) {
        // Kotlin's lazy runs the supplier once, synchronized by default, and caches the result for
        // later calls.
        this.lazyLive$delegate = LazyKt.lazy(value);
    }

    public final Lazy lazyLive$delegate;

    @Nullable
    @Override
    public final Object getValue() {
        // The supplier's result must be a Live, or this cast throws a ClassCastException.
        return ((Live) lazyLive$delegate.getValue()).getValue();
    }

    @Override
    public final void setValue(@Nullable final Object value) {
        ((Live) lazyLive$delegate.getValue()).setValue(value);
    }


    @NonNull
    public final OnValueChangeLive onValueChange(
            @NonNull final Function1 effect
    ) {
        return new OnValueChangeLive(this, effect);
    }

    @NonNull
    public final Live map(
            @NonNull final Function1 block
    ) {
        return ExtensionsKt.map(this, block);
    }

    @NonNull
    public final Tuple2 plus(
            @NonNull final Live other
    ) {
        return ExtensionsKt.plus(this, other);
    }
}
