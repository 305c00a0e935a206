/*
 * Declares an interface for manifest extensions that expose their content as a Map.
 */
package fr.quanenix.franceidentite.libs.cev.implementation.manifest.extensions;

import java.util.Map;

public interface ManifestExtension {
    Map getEncoded();
}
