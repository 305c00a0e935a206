package fr.quanenix.franceidentite.core.labels;

// Final label-list fields for the identity certificate, share, IDD, transport,
// PIN, identity report and history screens.
public abstract class GeneratedValues {
    // IdentityCertificateDeviceEngagement
    public final Label.List IdentityCertificateDeviceEngagementSummaryWebsiteTitle;
    /**
     * Every field in this class is a blank final, so each constructor must assign each one exactly
     * once, and no label can be swapped after construction.
     */
    public final Label.List IdentityCertificateDeviceEngagementPicture;
    /**
     * Fields are grouped by screen prefix, and the prefix comments above each group name those
     * screens. A new label belongs under the group whose prefix it shares.
     */
    public final Label.List IdentityCertificateDeviceEngagementSummaryValid;
    
    // ShareYourData
    public final Label.List ShareYourDataTitle;
    
    // ShareYourAttributes
    public final Label.List ShareYourAttributesCardAccessibility;
    public final Label.List ShareYourAttributesMenuValidateAppTitle;
    public final Label.List ShareYourAttributesMenuValidateAppSubtitle;
    public final Label.List ShareYourAttributesMenuClose;
    public final Label.List ShareYourAttributesValidateAppTitle;
    public final Label.List ShareYourAttributesValidateAppMessage;
    /**
     * Continue and Cancel are separate lists, so each button of the validation dialog can be
     * worded on its own.
     */
    public final Label.List ShareYourAttributesValidateAppContinue;
    public final Label.List ShareYourAttributesValidateAppCancel;
    public final Label.List ShareYourAttributesLicenseCategories;
    public final Label.List ShareYourAttributesInformation;
    public final Label.List ShareYourAttributesMenu;
    public final Label.List ShareYourAttributesFlipCard;
    public final Label.List ShareYourAttributesAuthenticityPendingTitle;
    public final Label.List ShareYourAttributesAuthenticityPendingMessage;
    public final Label.List ShareYourAttributesAuthenticityReadingTitle;
    public final Label.List ShareYourAttributesAuthenticityReadingStepConnecting;
    public final Label.List ShareYourAttributesAuthenticityReadingStepVerifying;
    public final Label.List ShareYourAttributesAuthenticitySuccessTitle;
    /**
     * There is one error label per outcome of the authenticity check, plus InternalError and
     * Unknown. A new failure case needs its own field here, or it has to fall back to one of those
     * two.
     */
    public final Label.List ShareYourAttributesAuthenticityErrorMessageNfcDisconnected;
    public final Label.List ShareYourAttributesAuthenticityErrorMessageReceivedUnexpectedData;
    public final Label.List ShareYourAttributesAuthenticityErrorMessageIncompatibleVersions;
    public final Label.List ShareYourAttributesAuthenticityErrorMessageInvalidMode;
    public final Label.List ShareYourAttributesAuthenticityErrorMessageInvalidAuthentication;
    public final Label.List ShareYourAttributesAuthenticityErrorMessageInvalidEncryption;
    public final Label.List ShareYourAttributesAuthenticityErrorMessageInternalError;
    public final Label.List ShareYourAttributesAuthenticityErrorMessageUnknown;
    
    // ShareDriving
    public final Label.List ShareDrivingConsentTitle;
    public final Label.List ShareDrivingConsentSubtitle;
    public final Label.List ShareDrivingConsentMoreInfo;
    public final Label.List ShareDrivingConsentPrivacyPolicy;
    public final Label.List ShareDrivingConsentAccept;
    public final Label.List ShareDrivingConsentRefuse;
    public final Label.List ShareDrivingIdentityConsentSection;
    public final Label.List ShareDrivingIdentityConsentDetailsPicture;
    public final Label.List ShareDrivingIdentityConsentDetailsLastName;
    public final Label.List ShareDrivingIdentityConsentDetailsFirstName;
    public final Label.List ShareDrivingIdentityConsentDetailsDateOfBirth;
    public final Label.List ShareDrivingIdentityConsentDetailsGender;
    public final Label.List ShareDrivingIdentityConsentDetailsNationality;
    public final Label.List ShareDrivingIdentityConsentDetailsPlaceOfBirth;
    public final Label.List ShareDrivingLicenseAttributesContentPhotoSource;
    public final Label.List ShareDrivingLicenseAttributesMenuDocumentTitle;
    public final Label.List ShareDrivingLicenseAttributesMenuDocumentSubtitle;
    public final Label.List ShareDrivingLicenseAttributesTopMenuDataTitle;
    public final Label.List ShareDrivingLicenseConsentSection;
    public final Label.List ShareDrivingLicenseConsentBody;
    public final Label.List ShareDrivingLicenseConsentViewData;
    public final Label.List ShareDrivingRegistrationAttributesMenuDocumentTitle;
    public final Label.List ShareDrivingRegistrationAttributesMenuDocumentSubtitle;
    public final Label.List ShareDrivingRegistrationConsentSection;
    public final Label.List ShareDrivingRegistrationConsentBody;
    public final Label.List ShareDrivingRegistrationConsentViewData;
    public final Label.List ShareDrivingRegistrationSelectionTitle;
    public final Label.List ShareDrivingRegistrationSelectionSubtitle;
    public final Label.List ShareDrivingRegistrationSelectionNone;
    
    // IdentityCertificateHome
    public final Label.List IdentityCertificateHomeReasonPlaceholder;
    
    // IdentityCertificateDocument
    public final Label.List IdentityCertificateDocumentTitle;
    public final Label.List IdentityCertificateDocumentDownloading;
    public final Label.List IdentityCertificateDocumentReady;
    public final Label.List IdentityCertificateDocumentShare;
    public final Label.List IdentityCertificateDocumentShareTitle;
    public final Label.List IdentityCertificateDocumentShareFileComplement;
    public final Label.List IdentityCertificateDocumentSave;
    
    // IdentityCertificateCheckRecipient
    public final Label.List IdentityCertificateCheckRecipientTitle;
    public final Label.List IdentityCertificateCheckRecipientSubtitle;
    public final Label.List IdentityCertificateCheckRecipientRecipient;
    public final Label.List IdentityCertificateCheckRecipientReason;
    public final Label.List IdentityCertificateCheckRecipientConfirm;
    public final Label.List IdentityCertificateCheckRecipientDecline;

    // IdentityCertificateCheck
    public final Label.List IdentityCertificateCheckTitle;
    public final Label.List IdentityCertificateCheckStatus;
    public final Label.List IdentityCertificateCheckValid;
    public final Label.List IdentityCertificateCheckValidDate;
    public final Label.List IdentityCertificateCheckUnvalid;
    public final Label.List IdentityCertificateCheckUnvalidDate;
    public final Label.List IdentityCertificateCheckInsertTitle;
    public final Label.List IdentityCertificateCheckInsertSubtitle;
    public final Label.List IdentityCertificateCheckInfoRecipientTitle;
    public final Label.List IdentityCertificateCheckInfoRecipient;
    public final Label.List IdentityCertificateCheckInfoReason;
    public final Label.List IdentityCertificateCheckInfoDate;
    public final Label.List IdentityCertificateCheckInfoTransmitterTitle;
    public final Label.List IdentityCertificateCheckInfoTransmitterUsageName;
    public final Label.List IdentityCertificateCheckInfoTransmitterName;
    public final Label.List IdentityCertificateCheckInfoTransmitterFirstnames;
    public final Label.List IdentityCertificateCheckInfoTransmitterGender;
    public final Label.List IdentityCertificateCheckInfoTransmitterBirthdate;
    public final Label.List IdentityCertificateCheckInfoTransmitterBirthplace;
    public final Label.List IdentityCertificateCheckClose;

    // Idd
    public final Label.List IddBiometricError;
    public final Label.List IddApplicationEvolutionNotificationSubtitle;
    /**
     * Fields ending in Bold sit next to a plain field with the same stem. The emphasised part of a
     * sentence is kept as its own list, so both parts have to change together when the wording
     * changes.
     */
    public final Label.List IddApplicationEvolutionNotificationSubtitleBold;
    public final Label.List IddApplicationEvolutionNotificationDescription;
    public final Label.List IddApplicationEvolutionNotificationPositiveButton;
    public final Label.List IddApplicationEvolutionNotificationNegativeButton;
    public final Label.List IddApplicationSimpleConnexionNotificationTitle;
    public final Label.List IddApplicationSimpleConnexionNotificationDescription;
    public final Label.List IddApplicationSimpleConnexionNotificationButton;
    public final Label.List IddApplicationEvolutionHomeNoticeTitle;
    public final Label.List IddDeviceUnlockPreActivationTitle;
    public final Label.List IddDeviceUnlockPreActivationDescription;
    public final Label.List IddDeviceUnlockPreActivationDescriptionBold;
    public final Label.List IddDeviceUnlockTitle;
    public final Label.List IddDeviceUnlockDescription;
    public final Label.List IddDeviceUnlockDescriptionBold;
    public final Label.List IddDeviceUnlockButton;
    public final Label.List IddDeviceUnlockCancelPopupTitle;
    /**
     * The name of this field holds Unenrolled. Cancel popup text for other states would need
     * fields of their own.
     */
    public final Label.List IddDeviceUnlockCancelPopupUnenrolledDescription;
    public final Label.List IddDeviceUnlockCancelPopupPositiveButton;
    public final Label.List IddDeviceUnlockCancelPopupNegativeButton;
    public final Label.List IddDeviceAuthentication;
    public final Label.List IddDeviceUnlockSuccessTitle;
    public final Label.List IddDeviceUnlockSuccessDescriptionTitle;
    public final Label.List IddDeviceUnlockSuccessDescriptionDrivingLicense;
    public final Label.List IddDeviceUnlockSuccessDescriptionProceduresBold;
    public final Label.List IddDeviceUnlockSuccessDescriptionProcedures;
    public final Label.List IddDeviceUnlockSuccessDescriptionProverBold;
    public final Label.List IddDeviceUnlockSuccessDescriptionProver;
    /**
     * The PreActivation pair follows the same split between a Bold part and a plain part as the
     * pairs above it.
     */
    public final Label.List IddDeviceUnlockSuccessDescriptionPreActivationBold;
    public final Label.List IddDeviceUnlockSuccessDescriptionPreActivation;
    public final Label.List IddDeviceUnlockSuccessButton;

    // Transport
    public final Label.List TransportSuccessTitle;
    public final Label.List TransportSuccessSubtitle;
    public final Label.List TransportSuccessClose;
    public final Label.List TransportInformationTitle;
    public final Label.List TransportInformationSubtitle;
    public final Label.List TransportInformationDescriptionTitle;
    public final Label.List TransportInformationDescription;
    public final Label.List TransportInformationQrcodeTitle;
    public final Label.List TransportInformationName;
    public final Label.List TransportInformationFirstnames;
    public final Label.List TransportInformationBirthdate;
    public final Label.List TransportInformationUsageName;
    public final Label.List TransportInsertTitle;
    public final Label.List TransportInsertContent;
    public final Label.List TransportInsertButton;

    // Pin
    public final Label.List PinSuccessTitle;
    public final Label.List PinSuccessDescription;
    public final Label.List PinSuccessFinish;
    public final Label.List UpdatePinGuideTitle;
    public final Label.List UpdatePinGuideSubtitle;
    public final Label.List UpdatePinGuideSteps;
    public final Label.List UpdatePinGuideContinue;
    public final Label.List ResetPinOptionsTitle;
    public final Label.List ResetPinOptionsSubtitle;
    public final Label.List ResetPinFewClickOptions;
    public final Label.List ResetPinOptionsFranceConnectTitle;
    public final Label.List ResetPinOptionsFranceConnectSubtitle;
    public final Label.List ResetPinOtherOptions;
    public final Label.List ResetPinPendingRequest;
    public final Label.List ResetPinPendingRequestNumber;
    public final Label.List ResetPinPendingRequestBeingProcessed;
    public final Label.List ResetPinPendingRequestValidated;
    public final Label.List ResetPinPendingRequestRejected;
    public final Label.List ResetPinAlternativeModes;
    /**
     * LeftAttempts and LeftOneAttempt are separate fields, so the count of one can get its own
     * wording. Changing the rule that picks between them means keeping both texts in step.
     */
    public final Label.List ResetPinLetterLeftAttempts;
    public final Label.List ResetPinLetterLeftOneAttempt;
    /**
     * MaxAttempts stands apart from the two remaining-attempt labels.
     */
    public final Label.List ResetPinLetterMaxAttempts;
    public final Label.List ResetPinOptionsMailTitle;
    public final Label.List ResetPinOptionsMailSubtitle;
    public final Label.List ResetPinMailGuideTitle;
    public final Label.List ResetPinMailGuideSubtitle;
    public final Label.List ResetPinMailGuideAttempts;
    /**
     * PerHour through PerYear each name a rate unit. The Period fields further down name a length
     * of time in each unit, so the two sets cover the same units.
     */
    public final Label.List ResetPinMailGuideAttemptsPerHour;
    public final Label.List ResetPinMailGuideAttemptsPerDay;
    public final Label.List ResetPinMailGuideAttemptsPerWeek;
    /**
     * This name is spelled Attemptsper, with a lowercase p, unlike its neighbours. Any code that
     * looks fields up by name must use it exactly as written.
     */
    public final Label.List ResetPinMailGuideAttemptsperMonth;
    public final Label.List ResetPinMailGuideAttemptsPerYear;
    /**
     * The Period fields run from minutes to years, one unit wider than the per-rate fields above,
     * which start at hours.
     */
    public final Label.List ResetPinMailGuideAttemptsMinutesPeriod;
    public final Label.List ResetPinMailGuideAttemptsHoursPeriod;
    public final Label.List ResetPinMailGuideAttemptsDaysPeriod;
    public final Label.List ResetPinMailGuideAttemptsWeeksPeriod;
    public final Label.List ResetPinMailGuideAttemptsMonthsPeriod;
    public final Label.List ResetPinMailGuideAttemptsYearsPeriod;
    public final Label.List ResetPinMailGuideSteps;
    public final Label.List ResetPinMailGuideContinue;
    public final Label.List ResetPinMailAddressLastnameTitle;
    public final Label.List ResetPinMailAddressLastnameSubtitle;
    public final Label.List ResetPinMailAddressLastnameUsagename;
    public final Label.List ResetPinMailAddressLastnameBirthname;
    public final Label.List ResetPinMailAddressLastnameButton;
    public final Label.List ResetPinMailAddressFormTitle;
    public final Label.List ResetPinMailAddressFormInputCity;
    public final Label.List ResetPinMailAddressFormInputCityNotFound;
    public final Label.List ResetPinMailTrackingTitle;
    public final Label.List ResetPinMailTrackingCreated;
    public final Label.List ResetPinMailTrackingNumber;
    public final Label.List ResetPinMailTrackingGenerated;
    public final Label.List ResetPinMailTrackingDelivered;
    public final Label.List ResetPinMailTrackingDeliveredPostOffice;
    public final Label.List ResetPinMailTrackingRemakeRequest;
    public final Label.List ResetPinMailTrackingDeleteRequest;
    /**
     * RemakeRequestDate is its own list, apart from RemakeRequest, so the date wording can change
     * without touching the action label.
     */
    public final Label.List ResetPinMailTrackingRemakeRequestDate;
    public final Label.List ResetPinMailTrackingSent;
    public final Label.List ResetPinMailTrackingLaposte;
    public final Label.List ResetPinMailTrackingContinue;
    public final Label.List ResetPinMailTrackingScanAllowed;
    public final Label.List ResetPinMailTrackingCheckAddress;
    public final Label.List ResetPinMailTrackingWrongAddress;
    public final Label.List ResetPinMailTrackingCodeExpired;
    public final Label.List ResetPinMailTrackingGenericError;
    public final Label.List ResetPinMailTrackingNotGenerated;
    public final Label.List ResetPinMailTrackingExpired;
    public final Label.List ResetPinMailTrackingUnknownAddress;
    public final Label.List ResetPinMailTrackingUnknownRecipient;
    public final Label.List ResetPinMailTrackingRejected;
    public final Label.List ResetPinMailTrackingTroubleshootingTitle;
    public final Label.List ResetPinMailTrackingTroubleshootingValidity;
    public final Label.List ResetPinMailTrackingTroubleshootingLinksTitle;
    public final Label.List ResetPinMailTrackingTroubleshootingLinksQuestions;
    public final Label.List ResetPinMailTrackingTroubleshootingLinksContact;
    public final Label.List ResetPinMailTrackingTroubleshootingScanTitle;
    public final Label.List ResetPinMailTrackingTroubleshootingScanAction;
    public final Label.List ResetPinMailTrackingTroubleshootingAllowTitle;
    /**
     * AllowActionDate and AllowAction come as a pair, the same way RemakeRequest and
     * RemakeRequestDate do.
     */
    public final Label.List ResetPinMailTrackingTroubleshootingAllowActionDate;
    public final Label.List ResetPinMailTrackingTroubleshootingAllowAction;
    public final Label.List ResetPinMailScanGuideTitle;
    public final Label.List ResetPinMailScanGuideSubtitle;
    public final Label.List ResetPinMailScanGuideSteps;
    public final Label.List ResetPinMailScanGuideContinue;
    public final Label.List ResetPinMailScanExampleTitle;
    public final Label.List ResetPinMailScanExampleSubtitle;
    public final Label.List ResetPinMailScanExampleContinue;
    public final Label.List ResetPinFranceConnectGuideTitle;
    public final Label.List ResetPinFranceConnectGuideSubtitle;
    public final Label.List ResetPinFranceConnectGuideSteps;
    public final Label.List ResetPinFranceConnectGuideContinue;
    public final Label.List ResetPinFranceConnectLauncherTitle;
    public final Label.List ResetPinFranceConnectLauncherSubtitle;
    public final Label.List ResetPinFranceConnectLauncherBody;
    public final Label.List ResetPinFranceConnectLauncherLink;
    public final Label.List ResetPinFranceConnectLauncherButton;
    public final Label.List ResetPinFranceConnectLauncherWaiting;
    public final Label.List ResetPinFranceConnectLauncherCancel;
    public final Label.List ResetPinFranceConnectLauncherCancelTitle;
    public final Label.List ResetPinFranceConnectLauncherCancelPrimaryButton;
    public final Label.List ResetPinFranceConnectLauncherCancelSecondaryButton;
    public final Label.List ResetPinFranceConnectSessionExpired;
    public final Label.List ResetPinIdentityVerifierSuccessTitle;
    public final Label.List ResetPinIdentityVerifierSuccessSubtitle;
    public final Label.List ResetPinIdentityVerifierSuccessContinue;
    public final Label.List ResetPinIdentityVerifierErrorTitle;
    public final Label.List ResetPinIdentityVerifierErrorSubtitle;
    public final Label.List ResetPinIdentityVerifierErrorDetails;
    public final Label.List ResetPinIdentityVerifierErrorContinue;
    public final Label.List ResetPinIdentityVerifierSpecificErrorTitle;
    public final Label.List ResetPinIdentityVerifierSpecificErrorSubtitle;
    /**
     * FromCard and FromService each have their own set of minor-difference labels, numbered One to
     * Three and ending with a Link. Adding a fourth item means adding it to both sets.
     */
    public final Label.List ResetPinIdentityVerifierSpecificErrorFromCard;
    public final Label.List ResetPinIdentityVerifierSpecificErrorFromService;
    public final Label.List ResetPinIdentityVerifierSpecificErrorMajorDifferences;
    /**
     * The numbering One, Two, Three shows the order of the items. Reordering them means renaming
     * the fields, not just editing their text.
     */
    public final Label.List ResetPinIdentityVerifierSpecificErrorFromCardMinorDifferencesOne;
    public final Label.List ResetPinIdentityVerifierSpecificErrorFromCardMinorDifferencesTwo;
    public final Label.List ResetPinIdentityVerifierSpecificErrorFromCardMinorDifferencesThree;
    public final Label.List ResetPinIdentityVerifierSpecificErrorFromCardMinorDifferencesLink;
    public final Label.List ResetPinIdentityVerifierSpecificErrorFromServiceMinorDifferencesOne;
    public final Label.List ResetPinIdentityVerifierSpecificErrorFromServiceMinorDifferencesTwo;
    public final Label.List ResetPinIdentityVerifierSpecificErrorFromServiceMinorDifferencesThree;
    public final Label.List ResetPinIdentityVerifierSpecificErrorFromServiceMinorDifferencesLink;
    public final Label.List ResetPinIdentityVerifierSpecificErrorAskMore;
    /**
     * AskMore and AskMoreLink split the link text from the sentence around it, like the
     * minor-difference Link fields above.
     */
    public final Label.List ResetPinIdentityVerifierSpecificErrorAskMoreLink;
    public final Label.List ResetPinIdentityVerifierSpecificErrorCloseButton;
    public final Label.List ResetPinIdentityVerifierErrorThanksTitle;
    public final Label.List ResetPinIdentityVerifierErrorThanksMessage;
    public final Label.List ResetPinIdentityVerifierErrorThanksClose;

    // IdentityReport
    public final Label.List IdentityReportSubtitle;
    public final Label.List IdentityReportDetails;
    public final Label.List IdentityReportDescriptionMailRequestButton;
    public final Label.List IdentityReportConfirmed;
    public final Label.List IdentityReportRejected;
    public final Label.List IdentityReportMessage;
    public final Label.List IdentityReportPendingTitle;
    public final Label.List IdentityReportPendingSubtitle;
    public final Label.List IdentityReportAcceptedTitle;
    /**
     * Only PartOne and PartThree exist for the accepted subtitle. Code that builds the full
     * sentence joins exactly these two fields.
     */
    public final Label.List IdentityReportAcceptedSubtitlePartOne;
    public final Label.List IdentityReportAcceptedSubtitlePartThree;
    /**
     * The description fields also have only a PartThree, for both the accepted and the rejected
     * outcome.
     */
    public final Label.List IdentityReportDescriptionAcceptedDescriptionPartThree;
    public final Label.List IdentityReportDescriptionAcceptedContinueButton;
    public final Label.List IdentityReportRejectedTitle;
    /**
     * The rejected subtitle has only PartOne, unlike the accepted subtitle, which also has
     * PartThree.
     */
    public final Label.List IdentityReportRejectedSubtitlePartOne;
    public final Label.List IdentityReportRejectedPostmanVerification;
    public final Label.List IdentityReportDescriptionRejectedDescriptionPartThree;

    // History
    public final Label.List HistoryTypesEnrollment;
    /**
     * Each HistoryTypes field is one kind of history entry. A new kind of entry needs a field
     * here.
     */
    public final Label.List HistoryTypesIdentityCertificate;
    /**
     * IdentityCertificatePicture is a separate entry type from IdentityCertificate, matching the
     * Picture label in the device engagement group.
     */
    public final Label.List HistoryTypesIdentityCertificatePicture;
    public final Label.List HistoryTypesResetPin;
    public final Label.List HistoryTypesUpdatePin;
    public final Label.List HistoryTypesEditEmail;
    public final Label.List HistoryTypesAuthentication;
    public final Label.List HistoryTypesVerifyAuthenticity;
    public final Label.List HistoryTypesScanDrivingLicense;
    /**
     * The "Impossible" variants are separate entry types from the plain scan and update entries,
     * so each kind can be labelled on its own.
     */
    public final Label.List HistoryTypesScanImpossibleDrivingLicense;
    public final Label.List HistoryTypesImportVehicleCertificate;
    public final Label.List HistoryTypesUpdateDrivingLicense;
    public final Label.List HistoryTypesUpdateImpossibleDrivingLicense;
    public final Label.List HistoryTypesUpdateVehicleCertificate;
    /**
     * DeleteManualDrivingLicense and DeleteDrivingLicense are separate entry types, so both have
     * to be kept when history wording changes.
     */
    public final Label.List HistoryTypesDeleteManualDrivingLicense;
    public final Label.List HistoryTypesDeleteDrivingLicense;
}
