/*
 * Route that carries a required attestation document. Equality, hashing and text form depend on
 * that document alone. The serializer path refuses to build a route when the document element is
 * missing.
 */
package fr.quanenix.franceidentite.screens.core;

import fr.quanenix.franceidentite.core.ui.router.Route;
import fr.quanenix.franceidentite.features.attestation.core.Attestation$Data$Document;

import kotlin.TuplesKt;

import kotlinx.serialization.Serializable;

@Serializable
public final class CoreRoutes$AttestationDocument implements Route {
    public static final CoreRoutes$AttestationDocument$Companion Companion = new CoreRoutes$AttestationDocument$Companion();
    public final Attestation$Data$Document document;

    // used by the serializer; the document element is required
    public CoreRoutes$AttestationDocument(int seen, Attestation$Data$Document document) {
        // A clear bit 0 means the input had no document; this branch never completes normally,
        // because throw null raises an exception even if the call before it returns.
        if (1 != (seen & 1)) {
            TuplesKt.throwMissingFieldException(seen, 1, CoreRoutes$AttestationDocument$$serializer.descriptor);
            throw null;
        }
        this.document = document;
    }

    /**
     * Direct constructor for code that already holds a document; hashCode calls
     * document.hashCode() without a null check, so document must not be null.
     */
    public CoreRoutes$AttestationDocument(Attestation$Data$Document document) {
        TuplesKt.checkNotNullParameter(document, "document");
        this.document = document;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CoreRoutes$AttestationDocument)) {
            return false;
        }
        CoreRoutes$AttestationDocument document = (CoreRoutes$AttestationDocument) o;
        if (!TuplesKt.areEqual(this.document, document.document)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return document.hashCode();
    }

    @Override
    public final String toString() {
        return "AttestationDocument(document=" + document + ")";
    }
}
