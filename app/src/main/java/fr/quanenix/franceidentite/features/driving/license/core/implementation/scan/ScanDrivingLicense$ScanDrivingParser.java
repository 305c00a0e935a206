package fr.quanenix.franceidentite.features.driving.license.core.implementation.scan;

import fr.quanenix.franceidentite.features.driving.license.core.DrivingLicense$Document;
import fr.quanenix.franceidentite.features.scan.core.Scan$Result;

/**
 * One implementation per licence code format. ScanDrivingLicense picks the one with the highest
 * priority.
 */
public interface ScanDrivingLicense$ScanDrivingParser {
    DrivingLicense$Document getDocument(Scan$Result result);

    int getPriority();
}
