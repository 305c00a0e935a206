/*
 * Implements Jwt by handing payload extraction to a wrapped DefaultJwt. The token string and
 * continuation pass through unchanged, and the delegate's result or InternalSDKException reaches
 * the caller as is.
 */
package fr.quanenix.franceidentite.core.jwt.implementation;

import com.mivero.idutils.InternalSDKException;

import fr.quanenix.franceidentite.core.jwt.Jwt;
import fr.quanenix.franceidentite.features.attestation.core.implementation.DefaultAttestation$analyze$1;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StoreJwt implements Jwt {
    public final DefaultJwt default_;

    public StoreJwt(final @NotNull DefaultJwt default_) {
        // Null is refused at construction, naming "default", so getPayload never meets a null
        // delegate.
        Intrinsics.checkNotNullParameter(default_, "default");
        this.default_ = default_;
    }

    @Override
    public @Nullable Object getPayload(
            final @NotNull String str,
            final @NotNull DefaultAttestation$analyze$1 continuation) throws InternalSDKException {
        return default_.getPayload(str, continuation);
    }
}
