package fr.quanenix.franceidentite.core.live;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.util.DBUtil;

import fr.quanenix.franceidentite.core.utils.tuples.Tuple2;
import fr.quanenix.franceidentite.features.email.ui.implementation.timer.WaitingScreenKt$$ExternalSyntheticLambda1;

import kotlin.LazyKt__LazyJVMKt;
import kotlin.SynchronizedLazyImpl;
import kotlin.jvm.functions.Function1;

public final class ProxyLive implements Live {

    public ProxyLive(
            final LiveKt$$ExternalSyntheticLambda0 value
    ) {
        // The target Live is created on first use, with thread-safe initialisation, so building
        // the proxy does no work.
        this.lazyLive$delegate = LazyKt__LazyJVMKt.lazy(value);
    }

    public final SynchronizedLazyImpl lazyLive$delegate;

    @Nullable
    @Override
    public final Object getValue() {
        // Reading or writing forces creation of the target, and every access goes to that single
        // instance.
        return ((Live) lazyLive$delegate.getValue()).getValue();
    }

    @Override
    public final void setValue(@Nullable final Object value) {
        ((Live) lazyLive$delegate.getValue()).setValue(value);
    }


    @NonNull
    @Override
    public final OnValueChangeLive onValueChange(
            @NonNull final WaitingScreenKt$$ExternalSyntheticLambda1 effect
    ) {
        // The listener wraps this proxy, not the target, so the target stays uncreated until it is
        // actually read.
        return new OnValueChangeLive(this, effect);
    }

    @NonNull
    @Override
    public final MergeLive map(
            @NonNull final Function1 block
    ) {
        // Mapping and combining also wrap the proxy, keeping creation lazy.
        return DBUtil.map(this, block);
    }

    @NonNull
    @Override
    public final Tuple2 plus(
            @NonNull final Live other
    ) {
        return DBUtil.plus(this, other);
    }
}
