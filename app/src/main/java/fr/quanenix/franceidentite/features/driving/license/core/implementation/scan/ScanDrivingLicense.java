package fr.quanenix.franceidentite.features.driving.license.core.implementation.scan;

import fr.quanenix.franceidentite.core.labels.Labels;
import fr.quanenix.franceidentite.features.driving.license.core.DrivingLicense$Decode;
import fr.quanenix.franceidentite.features.driving.license.core.DrivingLicense$Document;
import fr.quanenix.franceidentite.features.driving.license.core.DrivingLicense$Mode;
import fr.quanenix.franceidentite.features.driving.license.core.DrivingLicense$Mode$Companion;
import fr.quanenix.franceidentite.features.scan.core.Scan$Exception;
import fr.quanenix.franceidentite.features.scan.core.Scan$Format;
import fr.quanenix.franceidentite.features.scan.core.Scan$Message;
import fr.quanenix.franceidentite.features.scan.core.Scan$Message$Status;
import fr.quanenix.franceidentite.features.scan.core.Scan$Mode;
import fr.quanenix.franceidentite.features.scan.core.Scan$Result;
import fr.quanenix.franceidentite.features.scan.core.Scan$Result$Analyzer;
import fr.quanenix.franceidentite.features.user.core.User;
import fr.quanenix.franceidentite.features.user.core.implementation.DefaultUser;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Lazy;
import kotlin.coroutines.Continuation;

/**
 * Turns a scanned code into a driving licence decode. It rejects results it cannot parse, and it
 * rejects every successful parse when the scan runs in Verifier mode.
 */
public final class ScanDrivingLicense implements Scan$Result$Analyzer {
    public final Object labels$delegate;
    public final ArrayList parser;
    public final Object user$delegate;

    public ScanDrivingLicense(ArrayList parser, Lazy user, Lazy labels) {
        this.parser = parser;
        this.user$delegate = user;
        this.labels$delegate = labels;
    }

    @Override // fr.quanenix.franceidentite.features.scan.core.Scan$Result$Analyzer
    public final Object analyze(Scan$Result result, Scan$Format format, Scan$Mode mode, Continuation continuation) throws Scan$Exception {
        // Picks the parser with the highest priority; the first one wins on ties
        Object best;
        // Uses strict less-than, so among parsers with equal priority the earliest in the list is
        // kept. With DSR at 1 and RIR at 0, DSR is chosen.
        Iterator iterator = this.parser.iterator();
        if (!iterator.hasNext()) {
            best = null;
        } else {
            best = iterator.next();
            if (iterator.hasNext()) {
                int priority = ((ScanDrivingLicense$ScanDrivingParser) best).getPriority();
                do {
                    Object next = iterator.next();
                    int nextPriority = ((ScanDrivingLicense$ScanDrivingParser) next).getPriority();
                    if (priority < nextPriority) {
                        best = next;
                        priority = nextPriority;
                    }
                } while (iterator.hasNext());
            }
        }
        ScanDrivingLicense$ScanDrivingParser scanDrivingParser = (ScanDrivingLicense$ScanDrivingParser) best;
        // Only the one chosen parser is tried. Any fallback to another format has to happen inside
        // that parser.
        DrivingLicense$Document document = scanDrivingParser == null ? null : scanDrivingParser.getDocument(result);
        // This throws for both an empty parser list and a result that could not be parsed.
        if (document == null) {
            throw new IllegalStateException("Driving License: can't parse data");
        }
        DrivingLicense$Mode$Companion modeCompanion = DrivingLicense$Mode.Companion;
        DrivingLicense$Decode decode = new DrivingLicense$Decode(document);
        // In Verifier mode a licence is parsed but never returned. The user sees a NotAllowed
        // message, worded according to whether they are enrolled.
        if (mode == Scan$Mode.Verifier) {
            boolean enrolled = ((Boolean) ((DefaultUser) (User) ((Lazy) this.user$delegate).getValue()).isEnrolled().getValue()).booleanValue();
            String message = (enrolled ? Labels.Companion.ScanQrcodeVerifierCodeNotAllowedEnrolled : Labels.Companion.ScanQrcodeVerifierCodeNotAllowedNotEnrolled).from_3((Labels) ((Lazy) this.labels$delegate).getValue());
            throw new Scan$Exception(new Scan$Message(Scan$Message$Status.NotAllowed, null, message, 2));
        }
        return decode;
    }
}
