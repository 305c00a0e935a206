package fr.quanenix.franceidentite.core.security;

import androidx.annotation.NonNull;

import com.mivero.secu.mobile.exception.AscpException;

import fr.quanenix.franceidentite.core.error.Error$Exception;
import fr.quanenix.franceidentite.core.traceparent.TraceParent$Exception;

public final class Security$Exception extends Error$Exception implements TraceParent$Exception {

    public Security$Exception(
            @NonNull final AscpException ascpException
    ) {
        super(
                ascpException,
                null,
                ascpException.code == 7340290,
                10
        );
        this.ascpException = ascpException;
        // The trace parent is copied at construction, so later changes on the wrapped exception
        // are not reflected.
        this.traceParent = ascpException.traceparent;
    }

    @NonNull
    public final AscpException ascpException;

    public final String traceParent;

    @Override
    public final String getTraceParent() {
        return this.traceParent;
    }
}
