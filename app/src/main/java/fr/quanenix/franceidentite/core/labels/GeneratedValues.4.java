package fr.quanenix.franceidentite.core.labels;

// Label fields for history, app-to-app, contact, notification, NFC, pre-activation,
// card reader, error, accessibility, reset-pin and verifier texts.
public abstract class GeneratedValues {

    /**
     * Every field is public and final, so each one has to be assigned exactly once while an
     * instance is built, and callers can read it directly but never replace it. A field with no
     * assignment stops the class from compiling, so a new field needs its assignment added in the
     * same change.
     */
    public final Label.List HistoryTypesDeleteManualVehicleCertificate;
    public final Label.List HistoryTypesDeleteVehicleCertificate;
    /**
     * The share and delete history types come in pairs with the detail dates further down.
     * Renaming one side of a pair without the other leaves the list and detail texts out of step.
     */
    public final Label.List HistoryTypesShareIdentity;
    public final Label.List HistoryTypesShareLicense;
    public final Label.List HistoryTypesCertificationCreation;
    public final Label.List HistoryTypesCertificationLoss;
    public final Label.List HistoryTypesCertificationRevoke;
    public final Label.List HistoryTypesDerivedIdentityCreation;
    public final Label.List HistoryTypesDerivedIdentityExpire;
    public final Label.List HistoryTypesTransportIdentityCreation;
    public final Label.List HistoryListTitle;
    public final Label.List HistoryListEmpty;
    public final Label.List HistoryListMenuDeleteAll;
    public final Label.List HistoryListMenuEncryption;
    public final Label.List HistoryListAlertCipherTitle;
    public final Label.List HistoryListAlertCipherBody;
    public final Label.List HistoryListAlertDecipherTitle;
    public final Label.List HistoryListAlertDecipherBody;
    public final Label.List HistoryListAlertButtonCaption;
    public final Label.List HistoryListAlertCipherFailureTitle;
    public final Label.List HistoryListAlertCipherFailureBody;
    public final Label.List HistoryListDeleteAllDialogMessage;
    public final Label.List HistoryListDeleteAllDialogConfirm;
    public final Label.List HistoryListDeleteAllDialogCancel;
    /**
     * The list item status fields mirror the detail status fields at line 70 one for one: failure,
     * success, in progress, delete and create. Adding a status means adding it to both groups.
     */
    public final Label.List HistoryListItemDate;
    public final Label.List HistoryListItemStatusFailure;
    public final Label.List HistoryListItemStatusSuccess;
    public final Label.List HistoryListItemStatusInProgress;
    public final Label.List HistoryListItemStatusDelete;
    public final Label.List HistoryListItemStatusCreate;
    /**
     * The singular and plural selection titles are separate fields, so the caller picks one by
     * count. Removing either one leaves one of those cases without a text.
     */
    public final Label.List HistoryListSelectionTitleSingular;
    public final Label.List HistoryListSelectionTitlePlural;
    public final Label.List HistoryDetailDateEnrollment;
    public final Label.List HistoryDetailDateIdentityCertificate;
    public final Label.List HistoryDetailDateIdentityCertificatePicture;
    public final Label.List HistoryDetailDateResetPin;
    public final Label.List HistoryDetailDateUpdatePin;
    public final Label.List HistoryDetailDateEditEmail;
    public final Label.List HistoryDetailDateAuthentication;
    public final Label.List HistoryDetailDateVerifyAuthenticity;
    public final Label.List HistoryDetailDateScanDrivingLicense;
    public final Label.List HistoryDetailDateDeleteDrivingLicense;
    public final Label.List HistoryDetailDateDeleteManualDrivingLicense;
    public final Label.List HistoryDetailDateShareIdentity;
    public final Label.List HistoryDetailDateShareLicense;
    public final Label.List HistoryDetailDateIdd;
    public final Label.List HistoryDetailDateImportVehicleCertificate;
    public final Label.List HistoryDetailDateUpdateVehicleCertificate;
    public final Label.List HistoryDetailDateDeleteVehicleCertificate;
    public final Label.List HistoryDetailDateTransportIdentity;
    public final Label.List HistoryDetailDateCertification;
    public final Label.List HistoryDetailIdentityCertificateRecipient;
    public final Label.List HistoryDetailIdentityCertificateReason;
    public final Label.List HistoryDetailIdentityCertificateValidity;
    public final Label.List HistoryDetailIdentityCertificatePictureRecipient;
    public final Label.List HistoryDetailIdentityCertificatePictureReason;
    public final Label.List HistoryDetailIdentityCertificatePictureValidity;
    public final Label.List HistoryDetailResetPinModeTitle;
    public final Label.List HistoryDetailResetPinModeMail;
    public final Label.List HistoryDetailResetPinModeAgent;
    public final Label.List HistoryDetailResetPinModeFranceConnect;
    public final Label.List HistoryDetailResetPinAddress;
    public final Label.List HistoryDetailStatusTitle;
    public final Label.List HistoryDetailStatusFailure;
    public final Label.List HistoryDetailStatusSuccess;
    public final Label.List HistoryDetailStatusInProgress;
    public final Label.List HistoryDetailStatusDelete;
    public final Label.List HistoryDetailStatusCreate;
    public final Label.List HistoryDetailEditEmailNewValue;
    public final Label.List HistoryDetailEditEmailOldValue;
    public final Label.List HistoryDetailAuthenticationService;
    public final Label.List HistoryDetailAuthenticationMode;
    public final Label.List HistoryDetailAuthenticationModeDefault;
    public final Label.List HistoryDetailAuthenticationData;
    public final Label.List HistoryDetailVehicleCertificateVehicle;
    public final Label.List EraseMobileButton;
    public final Label.List EraseMobileAlertTitle;
    public final Label.List EraseMobileAlertBody;
    public final Label.List EraseMobileAlertConfirm;
    public final Label.List AppToAppInputErrorMessage;
    public final Label.List AppToAppNotEnrolledErrorMessage;
    public final Label.List AppToAppCancelErrorButton;
    /**
     * Fields ending in PartOne and PartTwo are kept apart rather than joined. Changing one half
     * without checking the other can break the combined sentence.
     */
    public final Label.List AppToAppCardReaderSuccessPartOne;
    public final Label.List AppToAppCardReaderSuccessPartTwo;
    public final Label.List ContactEmailSubject;
    public final Label.List ContactEmailBodyAppVersion;
    public final Label.List ContactEmailBodyDeviceModel;
    public final Label.List ContactEmailBodyOsVersion;
    public final Label.List ContactEmailBodySeparator;
    public final Label.List NotificationEmailTitle;
    public final Label.List NotificationEmailDescriptionOne;
    public final Label.List NotificationEmailDescriptionTwo;
    public final Label.List NotificationEmailButtonCancel;
    public final Label.List NotificationEmailButtonResend;
    public final Label.List NotificationEmailButtonResendSent;
    public final Label.List NotificationEmailConfirmed;
    /**
     * The reset-pin tracking statuses run from created through delivered, with three error
     * variants after them. Keep any new status inside this block so the set stays complete in one
     * place.
     */
    public final Label.List NotificationResetPinTrackingStatusCreated;
    public final Label.List NotificationResetPinTrackingStatusGenerated;
    public final Label.List NotificationResetPinTrackingStatusSent;
    public final Label.List NotificationResetPinTrackingStatusDelivered;
    public final Label.List NotificationResetPinTrackingStatusDeliveredPostOffice;
    public final Label.List NotificationResetPinTrackingStatusError;
    public final Label.List NotificationResetPinTrackingStatusErrorExpired;
    public final Label.List NotificationResetPinTrackingStatusErrorBackToSender;
    public final Label.List NotificationUpgradeTitle;
    public final Label.List NotificationUpgradeBody;
    public final Label.List NotificationUpgradeMandatory;
    public final Label.List NotificationUpgradeOk;
    public final Label.List NotificationUpgradeLater;
    public final Label.List NotificationMessageOk;
    public final Label.List NotificationMessageNew;
    public final Label.List NfcTitle;
    public final Label.List NfcDescription;
    public final Label.List NfcPinTitle;
    public final Label.List NfcPinDescription;
    public final Label.List NfcTip;
    public final Label.List NfcLimitedDeviceWarning;
    public final Label.List NfcContinue;
    public final Label.List NfcErrorNotSamePin;
    public final Label.List NfcErrorSamePin;
    public final Label.List NfcErrorTitle;
    public final Label.List NfcErrorUnknown;
    public final Label.List NfcRetryScan;
    public final Label.List NfcRetryInit;
    public final Label.List NfcStatusUnknown;
    /**
     * The first and second pending texts are distinct steps. Folding them into one field removes a
     * state the scan flow can show.
     */
    public final Label.List NfcStatusPendingFirst;
    public final Label.List NfcStatusPendingSecond;
    public final Label.List NfcStatusReadTitle;
    public final Label.List NfcStatusReadData;
    public final Label.List NfcStatusResetPin;
    public final Label.List NfcStatusVerifyPin;
    public final Label.List NfcStatusConnectionCard;
    public final Label.List NfcStatusDone;
    /**
     * The dialog description and action button each have a disabled and an enabled field. Both
     * variants are needed for every element that changes with the NFC state.
     */
    public final Label.List NfcDialogDescriptionDisabled;
    public final Label.List NfcDialogDescriptionEnabled;
    public final Label.List NfcDialogActionButtonNfcDisabled;
    public final Label.List NfcDialogActionButtonNfcEnabled;
    public final Label.List NfcDialogCancelButton;
    public final Label.List DeviceCompatibilityBlockedMessage;
    public final Label.List DeviceCompatibilityBlockedClose;
    public final Label.List DeviceCompatibilityLimitedContinue;
    public final Label.List PreActivationErrorEnrolledTitle;
    public final Label.List PreActivationErrorEnrolledDescription;
    public final Label.List PreActivationErrorCertificationDescription;
    public final Label.List PreActivationErrorLimitReachedTitle;
    public final Label.List PreActivationErrorLimitReachedDescription;
    public final Label.List PreActivationErrorRequestInProcessTitle;
    public final Label.List PreActivationErrorRequestInProcessDescription;
    public final Label.List PreActivationErrorInvalidLinkTitle;
    public final Label.List PreActivationErrorInvalidLinkDescription;
    public final Label.List PreActivationErrorQrcodeDescription;
    public final Label.List PreActivationErrorQrcodeCancel;
    public final Label.List PreActivationErrorFaq;
    public final Label.List PreActivationGuideTitle;
    public final Label.List PreActivationGuideSubtitle;
    public final Label.List PreActivationGuideSteps;
    public final Label.List PreActivationGuideButton;
    public final Label.List PreActivationValidatedTitle;
    public final Label.List PreActivationValidatedSubtitle;
    public final Label.List PreActivationValidatedButton;
    public final Label.List PreActivationValidatedCancelButton;
    public final Label.List PreActivationValidatedDate;
    public final Label.List PreActivationValidatedDateDescription;
    public final Label.List PreActivationExpiredTitle;
    public final Label.List PreActivationExpiredCloseButton;
    public final Label.List PreActivationExpiredSubtitle;
    public final Label.List PreActivationCancelledTitle;
    public final Label.List PreActivationCancelledCloseButton;
    public final Label.List PreActivationCancelledSubtitle;
    public final Label.List PreActivationWaitingTitle;
    public final Label.List PreActivationWaitingSubtitle;
    public final Label.List PreActivationWaitingEmail;
    public final Label.List PreActivationWaitingCancelButton;
    public final Label.List PreActivationQrCodeTitle;
    public final Label.List PreActivationQrCodeSubtitle;
    public final Label.List PreActivationQrCodeCancelButton;
    public final Label.List PreActivationCancelTitle;
    public final Label.List PreActivationCancelDescription;
    public final Label.List PreActivationCancelLastAttemptDescription;
    public final Label.List PreActivationCancelNoLinkTitle;
    public final Label.List PreActivationCancelNoLinkDescription;
    public final Label.List PreActivationCancelNoLinkLastAttemptDescription;
    public final Label.List PreActivationCancelFaq;
    public final Label.List PreActivationCancelActionButton;
    public final Label.List PreActivationCancelCloseButton;
    public final Label.List PreActivationBiometricTitle;
    public final Label.List PreActivationBiometricDescription;
    public final Label.List PreActivationBiometricDescriptionBold;
    public final Label.List PreActivationBiometricButton;
    public final Label.List PreActivationRejectedTitle;
    public final Label.List PreActivationRejectedButton;
    public final Label.List PreActivationRejectedSubtitle;
    public final Label.List CardReaderCanTitle;
    public final Label.List CardReaderCanSubtitle;
    public final Label.List CardReaderCanSubtitleBold;
    public final Label.List CardReaderCanValidateButton;
    public final Label.List CardReaderPinForgottenCode;
    public final Label.List CardReaderCanAccessibilityInput;
    public final Label.List CardReaderCanAccessibilityDisabled;
    public final Label.List CardReaderCanOverlayAlertTitle;
    public final Label.List CardReaderCanOverlayAlertMessage;
    public final Label.List CardReaderCanOverlayAlertClose;
    public final Label.List CardReaderCheckPinTitle;
    public final Label.List CardReaderResetNewPinTitle;
    public final Label.List CardReaderResetConfirmPinTitle;
    /**
     * The single-try and multiple-tries texts are separate, so the count picks between them. Both
     * must stay.
     */
    public final Label.List CardReaderPinErrorTry;
    public final Label.List CardReaderPinErrorTries;
    public final Label.List CardReaderPinKeyboardAccessibility;
    public final Label.List CardReaderPinKeyAccessibility;
    public final Label.List CardReaderLoadingAccessibilityTitle;
    public final Label.List CardReaderSecurePinAccessibility;
    public final Label.List CardReaderSecurePinTitle;
    /**
     * The secure pin body and each of its two pieces of advice are split into PartOne and PartTwo.
     * The halves belong together in pairs.
     */
    public final Label.List CardReaderSecurePinBodyPartOne;
    public final Label.List CardReaderSecurePinBodyPartTwo;
    public final Label.List CardReaderSecurePinFirstAdvicePartOne;
    public final Label.List CardReaderSecurePinFirstAdvicePartTwo;
    public final Label.List CardReaderSecurePinSecondAdvicePartOne;
    public final Label.List CardReaderSecurePinSecondAdvicePartTwo;
    public final Label.List CardReaderSecurePinContinue;
    public final Label.List CardReaderOcrGuideTitle;
    public final Label.List CardReaderOcrGuideSubtitle;
    public final Label.List CardReaderOcrGuideButton;
    public final Label.List CardReaderOcrTitle;
    public final Label.List CardReaderOcrSubtitle;
    public final Label.List CardReaderOcrSwitch;
    public final Label.List CardReaderOcrManualCan;
    /**
     * The generic wrong-document text is followed by one field per document kind. Adding a kind
     * needs its own field here.
     */
    public final Label.List CardReaderOcrWrongDocument;
    public final Label.List CardReaderOcrWrongDocumentPassport;
    public final Label.List CardReaderOcrWrongDocumentTse;
    public final Label.List CardReaderOcrWrongDocumentOldId;
    public final Label.List CardReaderOcrWrongDocumentLicence;
    public final Label.List CardReaderOcrWrongDocumentIdBack;
    public final Label.List CardReaderIddExpiredTitle;
    public final Label.List CardReaderIddExpiredSubtitle;
    public final Label.List CardReaderIddExpiredButtonContinue;
    public final Label.List CardReaderIddExpiredButtonCancel;
    public final Label.List LockDescription;
    public final Label.List LockUnlockButton;
    public final Label.List LockPromptTitle;
    public final Label.List SecureTitle;
    public final Label.List SecureMessage;
    public final Label.List SecureSettingsButton;
    public final Label.List ErrorGenericTitle;
    public final Label.List ErrorGenericSubtitle;
    public final Label.List ErrorGenericMessage;
    public final Label.List ErrorGenericClose;
    public final Label.List ErrorCopyMessage;
    public final Label.List ErrorReportMessageSend;
    public final Label.List ErrorReportMessageCopy;
    public final Label.List ErrorReportTitle;
    public final Label.List ErrorReportMessage;
    /**
     * The technical data fields run in the order of the report, from Begin to End. Keep new
     * entries between those two markers.
     */
    public final Label.List ErrorReportTechnicalDatasBegin;
    public final Label.List ErrorReportTechnicalDatasMessage;
    public final Label.List ErrorReportTechnicalDatasDate;
    public final Label.List ErrorReportTechnicalDatasDeviceName;
    public final Label.List ErrorReportTechnicalDatasDeviceModel;
    public final Label.List ErrorReportTechnicalDatasDeviceOs;
    public final Label.List ErrorReportTechnicalDatasAppVersion;
    public final Label.List ErrorReportTechnicalDatasNetwork;
    public final Label.List ErrorReportTechnicalDatasBatteryLevel;
    public final Label.List ErrorReportTechnicalDatasMobileId;
    public final Label.List ErrorReportTechnicalDatasTraceparent;
    public final Label.List ErrorReportTechnicalDatasEnd;
    public final Label.List ErrorAirplaneMode;
    public final Label.List ErrorNfcUnavailable;
    public final Label.List ErrorKeystoreUnavailable;
    public final Label.List ErrorInternetUnavailable;
    public final Label.List ErrorCardReaderUnknown;
    public final Label.List ErrorSecureChannelIllegitimateDevice;
    public final Label.List ErrorIdclusterUnknown;
    public final Label.List PermissionCameraDeniedTitle;
    public final Label.List PermissionCameraDeniedContent;
    public final Label.List PermissionCameraDeniedButtonRetry;
    public final Label.List PermissionCameraDeniedButtonSettings;
    public final Label.List AccessibilityCloseButton;
    public final Label.List AccessibilityAccountButton;
    public final Label.List AccessibilityAccountTag;
    public final Label.List AccessibilityIdentityCertificateRecipientFieldTitle;
    public final Label.List AccessibilityIdentityCertificateSelectDuration;
    public final Label.List AccessibilityResetPinMailExample;
    public final Label.List AccessibilityResetPinAddressStreet;
    public final Label.List AccessibilityResetPinAddressZipcode;
    public final Label.List AccessibilityResetPinAddressCity;
    public final Label.List AccessibilityGuideStep;
    public final Label.List ResetPinMailAddressFormAddressSection;
    public final Label.List ResetPinMailAddressFormStreetPlaceholder;
    public final Label.List ResetPinMailAddressFormStreetErrorMandatory;
    public final Label.List ResetPinMailAddressFormStreetErrorLength;
    public final Label.List ResetPinMailAddressFormAdditionalInfoPlaceholder;
    public final Label.List ResetPinMailAddressFormZipCodePlaceholder;
    public final Label.List ResetPinMailAddressFormZipCodeErrorMandatory;
    public final Label.List ResetPinMailAddressFormZipCodeErrorLength;
    public final Label.List ResetPinMailAddressFormZipCodeErrorNone;
    public final Label.List ResetPinMailAddressFormErrorInvalidCharacter;
    public final Label.List ResetPinMailAddressFormErrorAddress;
    /**
     * The field names ResetPinMailConfirmationAddressSutitle and ResetPinMailAdditionnal are
     * spelled as they stand. Any code that reads them uses these exact names, so renaming one
     * means updating every reader.
     */
    public final Label.List ResetPinMailConfirmationAddressSutitle;
    public final Label.List ResetPinMailConfirmationAddressConfirmButton;
    public final Label.List ResetPinMailConfirmationAddressModifyButton;
    public final Label.List ResetPinMailConfirmationAddressDescription;
    public final Label.List ResetPinMailConfirmationAddressAddInfo;
    public final Label.List ResetPinMailConfirmationAddressModifyInfo;
    public final Label.List ResetPinMailConfirmationAddressInfoManual;
    public final Label.List ResetPinMailAdditionnalAddressTitle;
    public final Label.List ResetPinMailAdditionnalAddressCloseButton;
    public final Label.List ResetPinMailSearchAddressTitle;
    public final Label.List ResetPinMailSearchAddressPlaceholder;
    public final Label.List ResetPinMailSearchAddressDescription;
    public final Label.List ResetPinMailSearchAddressDescriptionEmpty;
    public final Label.List ResetPinMailSearchAddressAction;
    public final Label.List ResetPinMailValidationAddressTitle;
    public final Label.List ResetPinMailValidationAddressSubtitle;
    public final Label.List ResetPinMailValidationAddressContinueButton;
    public final Label.List ResetPinMailValidationAddressAddPlaceholder;
    public final Label.List ResetPinMailValidationAddressAddAction;
    public final Label.List ResetPinChoiceMailTrackingTitle;
    public final Label.List ResetPinAddressUnknownTitle;
    public final Label.List ResetPinAddressUnknownSubtitle;
    public final Label.List VerifierTitle;
    public final Label.List VerifierSubtitle;
    public final Label.List VerifierScanMenuTitle;
    public final Label.List VerifierScanMenuSubtitle;
    public final Label.List VerifierMenuTitle;
    public final Label.List VerifierMenuSubtitle;
    public final Label.List VerifierEnrollmentButton;
    public final Label.List VerifierSettingsTitle;
    public final Label.List VerifierSettingsSubtitle;
    public final Label.List VerifierSettingsAction;
    public final Label.List VerifierAuthenticityPendingTitle;
    public final Label.List VerifierAuthenticityPendingSubtitle;
    public final Label.List VerifierAuthenticityReadingTitle;
    public final Label.List VerifierAuthenticityReadingStepLogin;
    public final Label.List VerifierAuthenticityReadingStepCheck;
    public final Label.List VerifierAuthenticitySuccessTitle;
    public final Label.List VerifierAuthenticityErrorTitle;
    /**
     * Each authenticity error message stands for its own error case, with Unknown kept last as the
     * general case. A new case needs its own field here.
     */
    public final Label.List VerifierAuthenticityErrorMessageNfcDisconnected;
    public final Label.List VerifierAuthenticityErrorMessageReceivedUnexpectedData;
    public final Label.List VerifierAuthenticityErrorMessageIncompatibleVersions;
    public final Label.List VerifierAuthenticityErrorMessageInvalidMode;
    public final Label.List VerifierAuthenticityErrorMessageInvalidAuthentication;
    public final Label.List VerifierAuthenticityErrorMessageInvalidEncryption;
    public final Label.List VerifierAuthenticityErrorMessageInternalError;
    public final Label.List VerifierAuthenticityErrorMessageUnknown;
    public final Label.List BottomsheetBadgeInformation;
    public final Label.List BadgeExperiment;

}
