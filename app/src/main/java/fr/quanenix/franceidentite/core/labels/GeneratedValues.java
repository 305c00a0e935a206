package fr.quanenix.franceidentite.core.labels;

/**
 * Label fields for the enrollment, home, identity, licence, NEPH, DSR, wallet and vehicle
 * registration screens.
 */
public abstract class GeneratedValues {
    // Enrollment : Home
    public final Label.List GenderMale = new Label.List("gender.male", 1, "M.");
    /**
     * Every label here is built with the key, then 1, then the default text. Keep the key
     * unchanged when only the default text changes, because the key is what identifies the label.
     */
    public final Label.List GenderFemale = new Label.List("gender.female", 1, "Mme");
    /**
     * The default text is empty, so this label shows nothing unless another value replaces it.
     */
    public final Label.List GenderNotSpecified = new Label.List("gender.not.specified", 1, "");
    public final Label.List EnrollmentHomeTitle = new Label.List("enrollment.home.title", 1, "France identit\u00e9");
    public final Label.List EnrollmentHomeStart =
        new Label.List("enrollment.home.start", 1, "S\u2019inscrire ou se connecter");
    public final Label.List EnrollmentHomeVerifier =
        new Label.List("enrollment.home.verifier", 1, "Passer en mode v\u00e9rifieur");

    /**
     * The key mirrors the field name in lower case with dot separators. A renamed field whose key
     * is not renamed the same way no longer follows that rule.
     */
    public final Label.List EnrollmentHomePresentationTitle =
        new Label.List("enrollment.home.presentation.title", 1,
            "Gardez la ma\u00eetrise de vos donn\u00e9es d\u2019identit\u00e9.");

    // Enrollment : Confidentiality
    public final Label.List EnrollmentConfidentialityTitleTerms;
    /**
     * From here on, the fields are blank finals with no initializer. The Java compiler requires
     * each one to be assigned exactly once in every constructor. A field added without that
     * assignment breaks the build, and so does a field assigned twice.
     */
    public final Label.List EnrollmentConfidentialityDescription;
    public final Label.List EnrollmentConfidentialityLinkTerms;
    public final Label.List EnrollmentConfidentialityCheckbox;
    public final Label.List EnrollmentConfidentialityContinue;
    public final Label.List EnrollmentConfidentialityClose;

    // Enrollment : Requirements
    public final Label.List EnrollmentRequirementsTitle;
    public final Label.List EnrollmentRequirementsSubtitle;
    public final Label.List EnrollmentRequirementsCniePartOne;
    public final Label.List EnrollmentRequirementsCniePartTwo;
    public final Label.List EnrollmentRequirementsMajor;
    public final Label.List EnrollmentRequirementsContinue;
    public final Label.List EnrollmentUnauthorizedFeature;

    // Enrollment : Email
    public final Label.List EnrollmentEmailInputPlaceholder;
    public final Label.List EnrollmentEmailContinue;

    /**
     * Inline initializers, such as those on the gender and home fields, run before any constructor
     * body and in the order they are declared. A blank final must not be read before its
     * constructor assignment, so a constructor that reads one early sees it unset.
     */
    public final Label.List EnrollmentNewEmailTitle;
    public final Label.List EnrollmentNewEmailSubtitle;
    public final Label.List EnrollmentNewEmailConfirmTitle;
    public final Label.List EnrollmentNewEmailConfirmSubtitleOne;
    public final Label.List EnrollmentNewEmailConfirmSubtitle;
    public final Label.List EnrollmentNewEmailConfirmSessionModifyButton;
    public final Label.List EnrollmentNewEmailConfirmSessionTimeLeft;
    public final Label.List EnrollmentNewEmailConfirmSessionTimerMessage;
    public final Label.List EnrollmentNewEmailConfirmSessionResendButton;
    public final Label.List EnrollmentNewEmailConfirmSessionResendButtonSent;

    // Enrollment : New Email success
    public final Label.List EnrollmentNewEmailSuccessConfirmationTitle;
    public final Label.List EnrollmentNewEmailSuccessFiConfirmationSubtitle;
    public final Label.List EnrollmentNewEmailSuccessConfirmationButton;

    // Enrollment : New Email Timeout
    public final Label.List EnrollmentNewSessionTimeout;
    public final Label.List EnrollmentNewEmailTimeoutTitle;
    public final Label.List EnrollmentNewEmailTimeoutDescription;

    // Enrollment : Success
    public final Label.List EnrollmentSuccessContinue;

    // Enrollment : Welcome
    public final Label.List EnrollmentWelcomeTitle;
    public final Label.List EnrollmentWelcomeTitleNoName;
    public final Label.List EnrollmentWelcomeContent;
    public final Label.List EnrollmentWelcomeForgottencode;
    public final Label.List EnrollmentWelcomeContinue;

    // Enrollment : Guide
    public final Label.List EnrollmentFranceconnectGuideSteps;
    public final Label.List EnrollmentMailGuideSteps;

    // Enrollment : Biometric
    public final Label.List EnrollmentBiometricTitle;
    public final Label.List EnrollmentBiometricSwitchTitle;
    public final Label.List EnrollmentBiometricDescription;
    public final Label.List EnrollmentBiometricButtonClose;
    public final Label.List BiometricLockConfigurationScreenTitle;
    public final Label.List BiometricLockConfigurationScreenSubtitle;
    public final Label.List BiometricLockConfigurationScreenContent;

    // Enrollment : Biometric Timer reauthentication
    public final Label.List BiometricTimerChoiceZero;
    public final Label.List BiometricTimerChoice;

    // Miscellaneous: Home
    public final Label.List HomeActionsIdentityCertificateTitle;
    public final Label.List HomeActionsIdentityCertificateSubtitle;

    public final Label.List HomeIdentityMode;
    public final Label.List HomeVerifierMode;

    public final Label.List HomeWalletCnieHeader;
    public final Label.List HomeWalletNumericCardsHeader;

    public final Label.List HomeWalletNumericCardsInsertAddTitle;
    public final Label.List HomeWalletNumericCardsInsertAddAccessibility;
    public final Label.List HomeWalletNumericCardsUpdateAccessibility;
    public final Label.List HomeWalletNumericCardsExpandAccessibility;
    public final Label.List HomeWalletNumericCardsCollapseAccessibility;
    public final Label.List HomeWalletConnectFloatingActionAccessibility;

    public final Label.List IdentityCardLastName;
    public final Label.List IdentityCardFirstName;
    public final Label.List IdentityCardGender;
    public final Label.List IdentityCardGenderMale;
    public final Label.List IdentityCardGenderFemale;
    public final Label.List IdentityCardGenderNotSpecified;
    public final Label.List IdentityCardNationality;
    public final Label.List IdentityCardDateOfBirth;
    public final Label.List IdentityCardPlaceOfBirth;
    public final Label.List IdentityCardNameOfGeneralUse;
    public final Label.List IdentityCardExpiryDate;
    public final Label.List IdentityCardAccessibilityShowDetails;
    public final Label.List IdentityCardAccessibilityGenderMale;
    public final Label.List IdentityCardAccessibilityGenderFemale;
    public final Label.List IdentityCardAccessibilityGenderNotSpecified;
    public final Label.List IdentityCardShowViewInfoTitle;
    public final Label.List IdentityCardShowViewInfoSubtitle;

    public final Label.List IdentityListUsageName;
    public final Label.List IdentityListLastName;
    public final Label.List IdentityListFirstNames;
    public final Label.List IdentityListGender;
    public final Label.List IdentityListDateOfBirth;
    public final Label.List IdentityListPlaceOfBirth;
    public final Label.List IdentityListNationality;
    public final Label.List IdentityListDocumentNumber;
    public final Label.List IdentityListExpiryDate;

    public final Label.List NumericCardImportTitle;
    public final Label.List NumericCardImportBody;
    public final Label.List NumericCardImportFutureCardTitle;
    public final Label.List NumericCardImportDrivingLicenseTitle;
    public final Label.List NumericCardImportVehicleRegistrationCertificateTitle;

    public final Label.List NumericCardUpdateTitle;
    public final Label.List NumericCardUpdateBody;

    public final Label.List LicenseImportMethodTitle;
    public final Label.List LicenseImportMethodSubtitle;
    public final Label.List LicenseImportMethodEnterNeph;
    public final Label.List LicenseImportMethodScanRir;

    public final Label.List LicenseUpdateEvolutionInsertTitle;
    public final Label.List LicenseUpdateEvolutionInsertDescription;
    public final Label.List LicenseUpdateEvolutionInsertButtonUpdate;
    public final Label.List LicenseUpdateEvolutionGuideTitle;
    public final Label.List LicenseUpdateEvolutionGuideSubtitle;
    public final Label.List LicenseUpdateEvolutionGuideSteps;
    public final Label.List LicenseUpdateEvolutionGuideButtonContinue;

    public final Label.List LicenseImportConsentTitle;
    public final Label.List LicenseImportConsentData;
    public final Label.List LicenseImportConsentMoreInfo;
    public final Label.List LicenseImportConsentPrivacyPolicy;
    public final Label.List LicenseImportConsentAccept;
    public final Label.List LicenseImportConsentDecline;
    public final Label.List LicenseImportConsentSubtitle;

    public final Label.List LicenseImportGuideTitle;
    public final Label.List LicenseImportGuideSubtitle;
    public final Label.List LicenseImportRirGuideSteps;
    public final Label.List LicenseImportDsrGuideSteps;
    public final Label.List LicenseImportGuideButtonContinue;

    public final Label.List LicenseImportPossessionMenuTitle;
    public final Label.List LicenseImportPossessionMenuSubtitle;
    public final Label.List LicenseImportPossessionMenuQuestion;
    public final Label.List LicenseImportPossessionMenuOkOption;
    public final Label.List LicenseImportPossessionMenuKoOption;

    public final Label.List LicenseImportFormatMenuTitle;
    public final Label.List LicenseImportFormatMenuNewOption;
    public final Label.List LicenseImportFormatMenuOldOption;

    public final Label.List LicenseImportSpaceMenuTitle;
    public final Label.List LicenseImportSpaceMenuSubtitle;
    public final Label.List LicenseImportSpaceMenuWithoutOption;
    public final Label.List LicenseImportSpaceMenuWithOption;

    public final Label.List LicenseImportOldLineNumberMenuTitle;
    public final Label.List LicenseImportOldLineNumberMenuSubtitle;
    public final Label.List LicenseImportOldLineNumberMenuOneLineOption;
    public final Label.List LicenseImportOldLineNumberMenuTwoLinesOption;

    public final Label.List LicenseImportOld1975MenuTitle;
    public final Label.List LicenseImportOld1975MenuBeforeOption;
    public final Label.List LicenseImportOld1975MenuAfterOption;

    public final Label.List LicenseImportNoLicenseMenuTitle;
    public final Label.List LicenseImportNoLicenseMenuNotYetOption;
    public final Label.List LicenseImportNoLicenseMenuLostOption;

    public final Label.List NephInputFormTitle;
    public final Label.List NephInputFormButtonValidate;
    public final Label.List NephInputFormRequiredFields;
    public final Label.List NephInputFormWithoutSpaceSecondLineFieldInformation;

    public final Label.List NephInputFormWithSpaceFirstLineFieldTitle;
    public final Label.List NephInputFormWithSpaceFirstLineFieldAccessibility;
    public final Label.List NephInputFormWithSpaceFirstLineFieldInformation;

    public final Label.List NephInputFormWithSpaceSecondLineFieldTitle;
    public final Label.List NephInputFormWithSpaceSecondLineFieldAccessibility;
    public final Label.List NephInputFormWithSpaceSecondLineFieldInformation;

    public final Label.List NephInputFormOldOneLineAfter1975NephFieldTitle;
    public final Label.List NephInputFormOldOneLineAfter1975NephFieldInformation;

    public final Label.List NephInputFormOldOneLineBefore1975NephFieldTitle;
    public final Label.List NephInputFormOldOneLineBefore1975NephFieldAccessibility;
    public final Label.List NephInputFormOldOneLineBefore1975NephFieldInformation;

    public final Label.List NephInputFormOldOneLineBefore1975YearFieldTitle;
    public final Label.List NephInputFormOldOneLineBefore1975YearFieldAccessibility;
    public final Label.List NephInputFormOldOneLineBefore1975YearFieldInformation;

    public final Label.List NephInputFormOldOneLineBefore1975DepartmentFieldTitle;
    public final Label.List NephInputFormOldOneLineBefore1975DepartmentFieldAccessibility;
    public final Label.List NephInputFormOldOneLineBefore1975DepartmentFieldInformation;

    public final Label.List NephInputFormOldTwoLinesFirstLineFieldTitle;
    public final Label.List NephInputFormOldTwoLinesFirstLineFieldAccessibility;
    public final Label.List NephInputFormOldTwoLinesFirstLineFieldInformation;

    public final Label.List NephInputFormOldTwoLinesSecondLineFieldTitle;
    public final Label.List NephInputFormOldTwoLinesSecondLineFieldAccessibility;
    public final Label.List NephInputFormOldTwoLinesSecondLineFieldInformation;

    public final Label.List NephInputFormNoLicenseTitle;
    public final Label.List NephInputFormNoLicenseNephFieldTitle;
    public final Label.List NephInputFormNoLicenseNephFieldInformation;
    public final Label.List NephInputFormNoLicenseYetBody;

    public final Label.List NephInputFormLicenseLostInsertTitle;
    public final Label.List NephInputFormLicenseLostInsertDescription;
    public final Label.List NephInputFormLicenseLostInsertAction;
    public final Label.List NephInputFormLicenseLostBodyTwo;
    public final Label.List NephInputFormLicenseLostBodyBullets;
    public final Label.List NephInputFormLicenseLostBodyThree;

    public final Label.List NephDownloadDocumentTitle;
    public final Label.List NephDownloadDocumentDescription;

    /**
     * Each instance holds its own set of these fields, because none of them is static. Code that
     * needs the labels has to go through an instance of a concrete subclass.
     */
    public final Label.List GenericCardDetailDataDateWith;

    public final Label.List GenericCardTopMenuDataTitle;
    public final Label.List GenericCardTopMenuUpdateTitle;
    public final Label.List GenericCardTopMenuDeleteTitle;

    public final Label.List LicenseDetailProbationaryUntil;

    public final Label.List LicenseDetailTitle;
    public final Label.List LicenseDetailSubtitle;
    public final Label.List LicenseDetailRestrictiveConditions;
    public final Label.List LicenseDetailMore;
    public final Label.List LicenseDetailRightObtainDate;
    public final Label.List LicenseDetailRightInfo;
    public final Label.List LicenseDetailRightStatus;

    public final Label.List LicenseMoreDetailTitle;
    public final Label.List LicenseMoreDetailSubtitle;
    public final Label.List LicenseMoreDetailCategoryNum;
    public final Label.List LicenseMoreDetailCategoryFirstname;
    public final Label.List LicenseMoreDetailCategoryLastname;
    public final Label.List LicenseMoreDetailCategoryUsagename;
    public final Label.List LicenseMoreDetailCategoryStatus;
    public final Label.List LicenseMoreDetailCategoryDocumentNumber;
    public final Label.List LicenseMoreDetailCategoryDate;

    public final Label.List LicenseCardAccessibilityShowDetails;
    public final Label.List LicenseCardAddViewTitle;
    public final Label.List LicenseCardAddViewAddButton;
    public final Label.List LicenseCardAddViewCancelButton;
    public final Label.List LicenseCardAddViewSuccessTitle;
    public final Label.List LicenseCardAddViewSuccessSubtitle;

    public final Label.List LicenseCardAddDetailsCategoryNum;
    public final Label.List LicenseCardAddDetailsCategoryDate;

    public final Label.List LicenseCardUpdateViewTitle;
    public final Label.List LicenseCardUpdateViewSubtitle;
    public final Label.List LicenseCardUpdateViewButton;
    public final Label.List LicenseCardUpdateViewSuccessTitle;
    public final Label.List LicenseCardUpdateViewSuccessSubtitle;

    public final Label.List LicenseCardDetailTitleCategories;
    public final Label.List LicenseCardDetailTitleLastName;
    public final Label.List LicenseCardDetailTitleFirstNames;
    public final Label.List LicenseCardDetailTitleEmissionCountry;
    public final Label.List LicenseCardDetailTitleProbationary;
    public final Label.List LicenseCardDetailValueProbationaryUntil;
    public final Label.List LicenseCardDetailDataPhotoSource;

    public final Label.List LicenseErrorWrongIdentity;
    public final Label.List LicenseErrorInvalid;
    public final Label.List LicenseErrorComparatorGender;
    public final Label.List LicenseErrorComparatorBirthdate;
    public final Label.List LicenseErrorComparatorGivennames;
    public final Label.List LicenseErrorComparatorLastname;

    public final Label.List LicenseCardShowViewTitle;
    public final Label.List LicenseCardShowViewUpdateButton;
    public final Label.List LicenseCardShowViewDeleteButton;
    public final Label.List LicenseCardShowViewCheckTitle;
    public final Label.List LicenseCardShowViewCheckSubtitle;
    public final Label.List LicenseCardShowViewInfoTitle;
    public final Label.List LicenseCardShowViewInfoSubtitle;

    public final Label.List LicenseCardConfirmDeleteTitle;
    public final Label.List LicenseCardConfirmDeleteBodyPartOne;
    public final Label.List LicenseCardConfirmDeleteBodyPartTwo;
    public final Label.List LicenseCardConfirmDeleteValidButton;
    public final Label.List LicenseCardConfirmDeleteCancelButton;
    public final Label.List LicenseCardConfirmDeleteCloseButton;

    public final Label.List LicenseCardCheckPendingTitle;
    public final Label.List LicenseCardCheckPendingMessage;
    public final Label.List LicenseCardCheckReadingTitle;
    public final Label.List LicenseCardCheckReadingStepConnecting;
    public final Label.List LicenseCardCheckReadingStepSending;
    public final Label.List LicenseCardCheckSuccessTitle;
    public final Label.List LicenseCardCheckSuccessMessage;
    public final Label.List LicenseCardCheckErrorTitle;
    public final Label.List LicenseCardCheckErrorMessageNfcDisconnected;
    public final Label.List LicenseCardCheckErrorMessageReceivedUnexpectedData;
    public final Label.List LicenseCardCheckErrorMessageIncompatibleVersions;
    public final Label.List LicenseCardCheckErrorMessageInvalidMode;
    public final Label.List LicenseCardCheckErrorMessageInvalidAuthentication;
    public final Label.List LicenseCardCheckErrorMessageInvalidEncryption;

    public final Label.List LicenseCardCheckErrorMessageInternalError;
    public final Label.List LicenseCardCheckErrorMessageUnknown;

    // DSR Statuses
    public final Label.List DsrStatusUnknownDescription;
    /**
     * The name spelling is kept as it stands, because renaming a public field changes what every
     * caller has to reference.
     */
    public final Label.List DsrStatusTitleValideEad;
    public final Label.List DsrStatusTitleSuspended;
    public final Label.List DsrStatusTitleCanceled;
    public final Label.List DsrStatusDescription;

    // DSR Rights
    public final Label.List DsrRightUnknownDescription;
    public final Label.List DsrRightStatusUnknownDescription;
    public final Label.List DsrRightStatusRestrictionsDescription;
    public final Label.List DsrRightRestrictionEad;
    public final Label.List DsrRightRestrictionDate;

    // DSR Licence status
    public final Label.List DsrLicenseStatusUnknownDescription;
    /* Wallet create error */
    public final Label.List WalletDocumentImportErrorTitle;
    public final Label.List WalletDocumentUpdateErrorTitle;
    public final Label.List WalletDocumentTechnicalErrorTitle;
    public final Label.List WalletDocumentErrorGender;
    public final Label.List WalletDocumentErrorRetryButton;
    public final Label.List WalletDocumentErrorCloseButton;
    public final Label.List WalletDocumentErrorFaqLink;

    /* Vehicle Registration Certificate creation */
    public final Label.List VehicleRegistrationCertificateErrorTechnical;
    public final Label.List VehicleRegistrationCertificateCardTitle;
    public final Label.List VehicleRegistrationCertificateCardVehicleBrand;
    public final Label.List VehicleRegistrationCertificateCardVehicleTradeName;
    public final Label.List VehicleRegistrationCertificateCardFirstRegistrationDate;
    public final Label.List VehicleRegistrationCertificateCardVehicleIdentificationNumber;
    public final Label.List VehicleRegistrationCertificateGuideTitle;
    public final Label.List VehicleRegistrationCertificateGuideSubtitle;
    public final Label.List VehicleRegistrationCertificateGuideSteps;
    public final Label.List VehicleRegistrationCertificateGuideContinue;

    public final Label.List VehicleRegistrationCertificateOnboardingTitle;
    public final Label.List VehicleRegistrationCertificateOnboardingSubtitle;
    public final Label.List VehicleRegistrationCertificateOnboardingVehicleTypeListItems;
    public final Label.List VehicleRegistrationCertificateOnboardingInformationTitle;
    public final Label.List VehicleRegistrationCertificateOnboardingInformationBody;
    public final Label.List VehicleRegistrationCertificateOnboardingButtonContinue;

    public final Label.List VehicleRegistrationCertificateFormTitle;
    public final Label.List VehicleRegistrationCertificateFormMention;
    public final Label.List VehicleRegistrationCertificateFormFormulaNumberInfo;
    public final Label.List VehicleRegistrationCertificateFormFormulaNumber;
    public final Label.List VehicleRegistrationCertificateFormRegistrationNumberInfo;
    public final Label.List VehicleRegistrationCertificateFormRegistrationNumber;
    public final Label.List VehicleRegistrationCertificateFormButtonValidate;

    public final Label.List VehicleRegistrationCertificateConsentTitle;
    public final Label.List VehicleRegistrationCertificateConsentSubtitlePartOne;
    public final Label.List VehicleRegistrationCertificateConsentSubtitlePartTwo;
    public final Label.List VehicleRegistrationCertificateConsentSubtitlePartThree;
    public final Label.List VehicleRegistrationCertificateConsentSubtitlePartFour;
}
