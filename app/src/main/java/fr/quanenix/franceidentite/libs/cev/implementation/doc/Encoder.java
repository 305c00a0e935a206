/*
 * Bundles a document type, its manifest and a signing-certificate reference into an immutable
 * holder; the constructor stores each argument as given, null included.
 */
package fr.quanenix.franceidentite.libs.cev.implementation.doc;

import fr.quanenix.franceidentite.libs.cev.Cev;
import fr.quanenix.franceidentite.libs.cev.implementation.manifest.Manifest;

public final class Encoder {
    public final Cev.Document.Type type;
    public final Manifest manifest;
    public final String signCertRef;

    public Encoder(Cev.Document.Type type, Manifest manifest, String signCertRef) {
        this.type = type;
        this.manifest = manifest;
        this.signCertRef = signCertRef;
    }
}
