package fr.quanenix.franceidentite.features.support.core;

/**
 * Writes to the support team through the mail app.
 */
public interface Support {
    void sendEmail(String subject, String body);
}
