/*
 * Navigation route that carries one attestation document. Equality and hashing depend only on that
 * document, so two routes holding equal documents compare equal and hash alike.
 */
package fr.quanenix.franceidentite.screens.app;

import fr.quanenix.franceidentite.core.ui.router.Route;
import fr.quanenix.franceidentite.features.attestation.core.Attestation$Data$Document;

import kotlin.TuplesKt;

import kotlinx.serialization.Serializable;

@Serializable
public final class AppRoutes$Attestation implements Route {
    public static final AppRoutes$Attestation$Companion Companion;
    public final Attestation$Data$Document document;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppRoutes$Attestation)) {
            return false;
        }
        // Equality is decided only by the document.
        return TuplesKt.areEqual(this.document, ((AppRoutes$Attestation) obj).document);
    }

    @Override
    public final int hashCode() {
        // This assumes document is non-null, which the public constructor enforces.
        return this.document.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Attestation(document=");
        sb.append(this.document);
        sb.append(')');
        return sb.toString();
    }

    static {
        Companion = new AppRoutes$Attestation$Companion();
    }

    /**
     * Public constructor: it rejects a null document before storing it.
     */
    public AppRoutes$Attestation(Attestation$Data$Document document) {
        TuplesKt.checkNotNullParameter(document, "document");
        this.document = document;
    }

    /**
     * Decoding constructor: i is the seen-fields mask from the serializer. For example, i = 1
     * stores the document, and i = 0 throws a missing-field exception named through the
     * serializer's descriptor.
     */
    public AppRoutes$Attestation(int i, Attestation$Data$Document document) {
        if ((i & 1) == 1) {
            this.document = document;
            return;
        }
        TuplesKt.throwMissingFieldException(i, 1, AppRoutes$Attestation$$serializer.descriptor);
        throw null;
    }
}
