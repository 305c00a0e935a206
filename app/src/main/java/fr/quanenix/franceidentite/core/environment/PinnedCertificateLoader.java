/*
 * Declares an interface with no members, so implementing it requires no methods.
 */
package fr.quanenix.franceidentite.core.environment;

public interface PinnedCertificateLoader {
}
