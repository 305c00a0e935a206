/*
 * Turns a scan result into a decoded driving licence. It picks one parser from the injected list
 * by priority and wraps the parsed document in a Decode. In Verifier mode it rejects the scan with
 * a NotAllowed message whose wording depends on whether the user is enrolled. The user and labels
 * services are lazy, so they are resolved only on that rejection path.
 */
package fr.quanenix.franceidentite.features.driving.license.core.implementation.scan;

import fr.quanenix.franceidentite.core.labels.Labels;
import fr.quanenix.franceidentite.features.driving.license.core.DrivingLicense;
import fr.quanenix.franceidentite.features.scan.core.Scan;
import fr.quanenix.franceidentite.features.user.core.User;

import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.coroutines.Continuation;

public final class ScanDrivingLicense implements Scan.Result.Analyzer {
    /**
     * Contract for the parsers: returns null when the scan is not a document type the parser
     * handles, and higher priority values are preferred.
     */
    public interface ScanDrivingParser {
        DrivingLicense.Document getDocument(Scan.Result result);

        int getPriority();
    }

    public final Object labels$delegate;
    public final List parser;
    public final Object user$delegate;

    public ScanDrivingLicense(List parser, Lazy user, Lazy labels) {
        this.parser = parser;
        this.user$delegate = user;
        this.labels$delegate = labels;
    }

    @Override // fr.quanenix.franceidentite.features.scan.core.Scan.Result.Analyzer
    public final Object analyze(Scan.Result result, Scan.Format format, Scan.Mode mode, Continuation continuation) throws Scan.Exception {
        // Picks the parser with the highest priority; the first one wins on ties
        Object best;
        Iterator iterator = this.parser.iterator();
        // An empty parser list leaves best as null, which leads to the "can't parse data"
        // exception below.
        if (!iterator.hasNext()) {
            best = null;
        } else {
            best = iterator.next();
            if (iterator.hasNext()) {
                int priority = ((ScanDrivingParser) best).getPriority();
                do {
                    Object next = iterator.next();
                    int nextPriority = ((ScanDrivingParser) next).getPriority();
                    // The comparison is strict, so an equal priority never replaces the earlier
                    // parser. For example, with DSR (priority 1) and RIR (priority 0) in either
                    // order, DSR is chosen.
                    if (priority < nextPriority) {
                        best = next;
                        priority = nextPriority;
                    }
                } while (iterator.hasNext());
            }
        }
        ScanDrivingParser scanDrivingParser = (ScanDrivingParser) best;
        DrivingLicense.Document document = scanDrivingParser == null ? null : scanDrivingParser.getDocument(result);
        // Both "no parser" and "parser returned null" end in this exception.
        if (document == null) {
            throw new IllegalStateException("Driving License: can't parse data");
        }
        DrivingLicense.Decode decode = new DrivingLicense.Decode(document);
        // The licence is still parsed and decoded before this check, so a scan that cannot be
        // parsed fails with the parse error even in Verifier mode.
        if (mode == Scan.Mode.Verifier) {
            boolean enrolled = ((Boolean) ((User) ((Lazy) this.user$delegate).getValue()).isEnrolled().getValue()).booleanValue();
            // Picks the label for enrolled or not-enrolled users and joins its lines with newlines
            // into one message.
            String message = String.join("\n", (enrolled ? Labels.Companion.ScanQrcodeVerifierCodeNotAllowedEnrolled : Labels.Companion.ScanQrcodeVerifierCodeNotAllowedNotEnrolled).from((Labels) ((Lazy) this.labels$delegate).getValue()));
            throw new Scan.Exception(new Scan.Message(Scan.Message.Status.NotAllowed, message));
        }
        return decode;
    }
}
