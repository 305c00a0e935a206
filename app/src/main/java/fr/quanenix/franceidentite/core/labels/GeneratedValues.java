package fr.quanenix.franceidentite.core.labels;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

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

    /*
     * Label list fields for the vehicle registration certificate, parameters, support, legal,
     * account, certification, login and identity certificate screens.
     */

  /**
   * Each field is final, so it is set once per instance during construction and can never be
   * pointed at a different Label.List afterwards; swapping wording at runtime means building a new
   * instance.
   */
  public final Label.List VehicleRegistrationCertificateConsentBody;
  public final Label.List VehicleRegistrationCertificateConsentMoreInformation;
  public final Label.List VehicleRegistrationCertificateConsentLink;
  public final Label.List VehicleRegistrationCertificateConsentButtonAccept;
  public final Label.List VehicleRegistrationCertificateConsentButtonRefuse;
  public final Label.List VehicleRegistrationCertificateLoadingTitle;
  public final Label.List VehicleRegistrationCertificateLoadingSubtitle;
  public final Label.List VehicleRegistrationCertificateDetailsVehicleBrand;
  public final Label.List VehicleRegistrationCertificateDetailsVehicleTradeName;
  public final Label.List VehicleRegistrationCertificateDetailsVehicleColor;
  public final Label.List VehicleRegistrationCertificateDetailsVehicleCountry;
  public final Label.List VehicleRegistrationCertificateDetailsOwnerSectionTitle;
  public final Label.List VehicleRegistrationCertificateDetailsOwnerName;
  public final Label.List VehicleRegistrationCertificateDetailsOwnerUsagename;
  public final Label.List VehicleRegistrationCertificateDetailsOwnerFirstname;
  public final Label.List VehicleRegistrationCertificateDetailsOwnerBirthdate;
  public final Label.List VehicleRegistrationCertificateDetailsOwnerAddress;
  public final Label.List VehicleRegistrationCertificateDetailsOwnerCompanyName;
  public final Label.List VehicleRegistrationCertificateDetailsOwnerSiren;
  public final Label.List VehicleRegistrationCertificateDetailsOwnerSiret;
  public final Label.List VehicleRegistrationCertificateDetailsCoownerSectionTitle;
  public final Label.List VehicleRegistrationCertificateDetailsTenantSectionTitle;
  public final Label.List VehicleRegistrationCertificateDetailsButtonAdd;
  public final Label.List VehicleRegistrationCertificateDetailsButtonCancel;
  public final Label.List VehicleRegistrationCertificateIncorrectDataInsertTitle;
  public final Label.List VehicleRegistrationCertificateIncorrectDataInsertSubtitle;
  public final Label.List VehicleRegistrationCertificateIncorrectDataInsertLink;
  public final Label.List VehicleRegistrationCertificateDetailTitle;
  public final Label.List VehicleRegistrationCertificateDetailSubtitle;
  public final Label.List VehicleRegistrationCertificateDetailsVehicleSection;
  public final Label.List VehicleRegistrationCertificateDetailsVehicleRegistrationDate;
  public final Label.List VehicleRegistrationCertificateDetailsVehicleRegistrationBrand;
  public final Label.List VehicleRegistrationCertificateDetailsVehicleVersion;
  public final Label.List VehicleRegistrationCertificateDetailsVehicleRegistrationTradeName;
  public final Label.List VehicleRegistrationCertificateDetailsVehicleRegistrationColor;
  public final Label.List VehicleRegistrationCertificateDetailsVehiclePlaces;
  public final Label.List VehicleRegistrationCertificateDetailsVehicleCylinder;
  public final Label.List VehicleRegistrationCertificateDetailsVehicleBodyNational;
  public final Label.List VehicleRegistrationCertificateDetailsVehicleIdentificationNumber;
  public final Label.List VehicleRegistrationCertificateDetailsVehicleEnergy;
  public final Label.List VehicleRegistrationCertificateDetailsOwnersSection;
  public final Label.List VehicleRegistrationCertificateDetailsOwnersOwner;
  public final Label.List VehicleRegistrationCertificateDetailsOwnersCoowner;
  public final Label.List VehicleRegistrationCertificateDetailsOwnersTenant;
  public final Label.List VehicleRegistrationCertificateDetailsAdministrativeSection;
  public final Label.List VehicleRegistrationCertificateDetailsAdministrativeIssuingDate;
  public final Label.List VehicleRegistrationCertificateDetailsAdministrativeCategory;
  public final Label.List VehicleRegistrationCertificateDetailsAdministrativeGender;
  public final Label.List VehicleRegistrationCertificateDetailsAdministrativeBodyCe;
  public final Label.List VehicleRegistrationCertificateDetailsAdministrativePower;
  public final Label.List VehicleRegistrationCertificateDetailsAdministrativeReceptionType;
  public final Label.List VehicleRegistrationCertificateDetailsAdministrativeCnit;
  public final Label.List VehicleRegistrationCertificateDetailsAdministrativeReceptionNumber;
  public final Label.List VehicleRegistrationCertificateDetailsTechnicalDataSection;
  public final Label.List VehicleRegistrationCertificateDetailsWeightSubsection;
  public final Label.List VehicleRegistrationCertificateDetailsWeightPtta;
  public final Label.List VehicleRegistrationCertificateDetailsWeightPtac;
  public final Label.List VehicleRegistrationCertificateDetailsWeightPts;
  public final Label.List VehicleRegistrationCertificateDetailsWeightPtav;
  public final Label.List VehicleRegistrationCertificateDetailsEnvironmentSubsection;
  public final Label.List VehicleRegistrationCertificateDetailsEnvironmentCo2;
  public final Label.List VehicleRegistrationCertificateDetailsEnvironmentClass;
  public final Label.List VehicleRegistrationCertificateDetailsEnvironmentSoundLevel;
  public final Label.List VehicleRegistrationCertificateDetailsEnvironmentMotorSpeed;
  public final Label.List VehicleRegistrationCertificateDetailsCtSection;
  public final Label.List VehicleRegistrationCertificateDetailsCtRegistrationDate;
  public final Label.List VehicleRegistrationCertificateDetailsCtEndDate;
  public final Label.List VehicleRegistrationCertificateDetailsCtExempted;
  public final Label.List VehicleRegistrationCertificateDetailsCtDate;
  public final Label.List VehicleRegistrationCertificateDetailsCtResult;
  /**
   * The approved, critical-refusal and major-refusal results are three separate labels, so adding
   * another result kind means adding another field here.
   */
  public final Label.List VehicleRegistrationCertificateDetailsCtResultApproved;
  public final Label.List VehicleRegistrationCertificateDetailsCtResultRefusedCritical;
  public final Label.List VehicleRegistrationCertificateDetailsCtResultRefusedMajor;
  /**
   * The yes and no labels are separate fields, so each answer can be worded on its own.
   */
  public final Label.List VehicleRegistrationCertificateDetailsCtYes;
  public final Label.List VehicleRegistrationCertificateDetailsCtNo;
  public final Label.List VehicleRegistrationCertificateAddSuccessTitle;
  public final Label.List VehicleRegistrationCertificateAddSuccessSubtitle;
  public final Label.List VehicleRegistrationCertificateAddSuccessButtonDone;
  public final Label.List VehicleRegistrationCertificateUpdateSuccessTitle;
  public final Label.List VehicleRegistrationCertificateUpdateSuccessSubtitle;
  public final Label.List VehicleRegistrationCertificateUpdateSuccessButtonDone;
  public final Label.List VehicleRegistrationCertificateAddErrorAlreadyAddedTitle;
  public final Label.List VehicleRegistrationCertificateAddErrorAlreadyAddedBody;
  public final Label.List VehicleRegistrationCertificateAddErrorAlreadyAddedButton;
  public final Label.List VehicleRegistrationCertificateCardConfirmDeleteTitle;
  /**
   * The confirmation body is split into two labels, so both parts must be shown together and kept
   * in this order.
   */
  public final Label.List VehicleRegistrationCertificateCardConfirmDeleteBodyPartOne;
  public final Label.List VehicleRegistrationCertificateCardConfirmDeleteBodyPartTwo;
  public final Label.List VehicleRegistrationCertificateCardConfirmDeleteValidButton;
  public final Label.List VehicleRegistrationCertificateCardConfirmDeleteCancelButton;
  public final Label.List VehicleRegistrationCertificateUpdateSelectionTitle;
  public final Label.List VehicleRegistrationCertificateUpdateSelectionSubtitle;
  public final Label.List VehicleRegistrationCertificateUpdateSelectionBrand;
  public final Label.List VehicleRegistrationCertificateUpdateSelectionTradeName;
  public final Label.List VehicleRegistrationCertificateUpdateGuideTitle;
  public final Label.List VehicleRegistrationCertificateUpdateGuideSubtitle;
  public final Label.List VehicleRegistrationCertificateUpdateGuideSteps;
  public final Label.List VehicleRegistrationCertificateUpdateGuideButtonContinue;
  public final Label.List ParametersTitle;
  public final Label.List ParametersPinTitle;
  public final Label.List ParametersPinSubtitle;
  public final Label.List ParametersMailTitle;
  public final Label.List ParametersMailWaitingSubtitle;
  public final Label.List ParametersHistoryTitle;
  public final Label.List ParametersHistorySubtitle;
  public final Label.List ParametersManageNumericIdTitle;
  public final Label.List ParametersManageNumericIdSubtitle;
  public final Label.List ParametersManageDeviceTitle;
  public final Label.List ParametersManageDeviceSubtitle;
  public final Label.List ParametersManageLocalDataTitle;
  public final Label.List ParametersManageLocalDataSubtitle;
  public final Label.List ParametersProtectAppTitle;
  public final Label.List ParametersProtectAppSubtitle;
  public final Label.List ParametersSupportTitle;
  public final Label.List ParametersSupportSubtitle;
  public final Label.List ParametersLegalInformationTitle;
  public final Label.List ParametersLegalInformationSubtitle;
  public final Label.List ParametersAboutTitle;
  public final Label.List ParametersAboutSubtitle;
  public final Label.List ParametersVerifierModeActivate;
  public final Label.List SupportTitle;
  public final Label.List SupportBody;
  public final Label.List SupportFaqLink;
  public final Label.List SupportContactLink;
  public final Label.List LegalInformationTitle;
  public final Label.List LegalInformationBody;
  public final Label.List LegalInformationPersonalDataLink;
  public final Label.List LegalInformationTermsLink;
  public final Label.List LegalInformationAccessibilityLink;
  public final Label.List AboutAppTitle;
  public final Label.List AboutAppInformationSubtitle;
  public final Label.List AboutAppstoreLink;
  public final Label.List AboutDeviceInformationSubtitle;
  public final Label.List AccountActionsUpdatePinTitle;
  public final Label.List AccountActionsUpdatePinSubtitle;
  public final Label.List AccountActionsResetPinTitle;
  public final Label.List AccountActionsResetPinSubtitle;
  public final Label.List AccountPersonalDataDisableTitle;
  public final Label.List AccountPersonalDataDisableSubtitle;
  public final Label.List AccountPersonalDataDisableInformationTitle;
  public final Label.List AccountPersonalDataDisableInformationSubtitle;
  /**
   * The plain and bold "Demarche" labels are kept apart, so the bold part can be styled on its
   * own; changing one without the other can leave the sentence out of step.
   */
  public final Label.List AccountPersonalDataDisableInformationDemarche;
  public final Label.List AccountPersonalDataDisableInformationDemarcheBold;
  public final Label.List AccountPersonalDataDisableInformationButton;
  public final Label.List AccountDisconnect;
  public final Label.List AccountManageDevicesTitle;
  public final Label.List AccountManageDevicesSubtitle;
  public final Label.List AccountManageDevicesActionAccessService;
  public final Label.List AccountManageDeleteLocalDataTitle;
  public final Label.List AccountManageDeleteLocalDataSubtitle;
  public final Label.List AccountManageDeleteLocalDataBody;
  public final Label.List Certification;
  public final Label.List CertificationNotificationTitle;
  public final Label.List CertificationNotificationBody;
  public final Label.List CertificationNotificationButtonContinue;
  public final Label.List CertificationNotificationPending;
  public final Label.List CertificationNotificationPendingTitle;
  public final Label.List CertificationNotificationPendingBody;
  public final Label.List CertificationNotificationPendingButtonCode;
  public final Label.List CertificationNotificationPendingButtonCancel;
  public final Label.List CertificationCityHallsTitle;
  public final Label.List CertificationCityHallsBodyTitle;
  public final Label.List CertificationCityHallsBodyDescriptionTitle;
  public final Label.List CertificationCityHallsBodyList;
  public final Label.List CertificationCityHallsBodyLink;
  public final Label.List CertificationCityHallsButtonContinue;
  public final Label.List CertificationEmailTitle;
  public final Label.List CertificationEmailSubtitle;
  public final Label.List CertificationEmailCurrent;
  public final Label.List CertificationEmailButtonContinue;
  public final Label.List CertificationEmailButtonUpdate;
  public final Label.List CertificationGuideTitle;
  public final Label.List CertificationGuideSteps;
  public final Label.List CertificationGuideButtonContinue;
  public final Label.List CertificationCodeGenerationTitle;
  public final Label.List CertificationCodeGenerationSubtitle;
  public final Label.List CertificationCodeTitle;
  public final Label.List CertificationCodeBody;
  public final Label.List CertificationCodeNumber;
  public final Label.List CertificationCodeLink;
  public final Label.List CertificationCodeDate;
  public final Label.List CertificationCodeButtonCancel;
  public final Label.List CertificationCodeAccessibility;
  public final Label.List CertificationCodeRetry;
  public final Label.List CertificationPopupCancelConfirmationTitle;
  public final Label.List CertificationPopupCancelConfirmationBody;
  public final Label.List CertificationPopupCancelConfirmationButtonContinue;
  public final Label.List CertificationPopupCancelConfirmationButtonClose;
  public final Label.List CertificationPopupSuccessTitle;
  /**
   * The success, expired and failure popups each have three description labels, numbered one to
   * three, so the numbering gives the reading order within each popup.
   */
  public final Label.List CertificationPopupSuccessDescriptionOne;
  public final Label.List CertificationPopupSuccessDescriptionTwo;
  public final Label.List CertificationPopupSuccessDescriptionThree;
  public final Label.List CertificationPopupSuccessDescriptionLink;
  public final Label.List CertificationPopupSuccessButtonClose;
  public final Label.List CertificationPopupExpiredTitle;
  public final Label.List CertificationPopupExpiredDescriptionOne;
  public final Label.List CertificationPopupExpiredDescriptionTwo;
  public final Label.List CertificationPopupExpiredDescriptionThree;
  public final Label.List CertificationPopupExpiredButtonRetry;
  public final Label.List CertificationPopupExpiredButtonClose;
  public final Label.List CertificationPopupFailureTitle;
  public final Label.List CertificationPopupFailureDescriptionOne;
  public final Label.List CertificationPopupFailureDescriptionTwo;
  public final Label.List CertificationPopupFailureDescriptionThree;
  public final Label.List CertificationPopupFailureButtonRetry;
  public final Label.List CertificationPopupFailureButtonClose;
  public final Label.List CertificationLossTitle;
  public final Label.List CertificationLossBody;
  public final Label.List CertificationCompatibilityClose;
  public final Label.List CertificationOsCriticalCompatibilityTitle;
  /**
   * The OS and CSPN compatibility groups each have plain, prevent and bold description labels, and
   * both groups also have an enrolled variant; keep the two groups in step when adding a variant
   * to either.
   */
  public final Label.List CertificationOsCriticalCompatibilityEnrolledDescription;
  public final Label.List CertificationOsCriticalCompatibilityDescription;
  public final Label.List CertificationOsCriticalCompatibilityPreventDescription;
  public final Label.List CertificationOsCriticalCompatibilityBoldDescription;
  public final Label.List CertificationOsCompatibilityDescription;
  public final Label.List CertificationOsCompatibilityPreventDescription;
  public final Label.List CertificationOsCompatibilityBoldDescription;
  public final Label.List CertificationCspnCompatibilityTitle;
  public final Label.List CertificationCspnCompatibilityDescription;
  public final Label.List CertificationCspnCompatibilityEnrolledDescription;
  public final Label.List CertificationCspnCompatibilityPreventDescription;
  public final Label.List CertificationCspnCompatibilityBoldDescription;
  public final Label.List EditEmailTitle;
  public final Label.List EditEmailCurrent;
  public final Label.List EditEmailDescription;
  public final Label.List EditEmailInputPlaceholder;
  public final Label.List EditEmailInputErrorFormat;
  public final Label.List EditEmailInputErrorSameAddress;
  public final Label.List EditEmailCancelMieTitle;
  public final Label.List EditEmailCancelMieSubtitle;
  public final Label.List EditEmailCancelMieButtonCancel;
  public final Label.List EditEmailCancelMieNotificationTitle;
  public final Label.List EditEmailCancelMieNotificationSubtitle;
  public final Label.List EditEmailCancelMieNotificationButtonConfirm;
  public final Label.List EditEmailCancelMieNotificationButtonCancel;
  public final Label.List ScanQrcodeTitle;
  public final Label.List ScanQrcodeSubtitle;
  public final Label.List ScanQrcodeCodeDetected;
  public final Label.List ScanQrcodeInvalidCode;
  public final Label.List ScanQrcodeVerifierCodeNotAllowedEnrolled;
  public final Label.List ScanQrcodeVerifierCodeNotAllowedNotEnrolled;
  /**
   * Separate labels exist for one remaining try and for several, so the wording can follow the
   * count.
   */
  public final Label.List ScanQrcodeInvalidCodeTryLeftOne;
  public final Label.List ScanQrcodeInvalidCodeTryLeftMany;
  public final Label.List DeviceEngagementInvalidJwt;
  public final Label.List ConsentDateAndTime;
  public final Label.List LoginConsentTitle;
  public final Label.List LoginConsentSubtitle;
  public final Label.List LoginConsentData;
  public final Label.List LoginConsentAccept;
  public final Label.List LoginConsentDecline;
  public final Label.List LoginConsentUnavailable;
  public final Label.List LoginVerificationTitle;
  /**
   * Several login labels come as a FranceConnect variant next to a plain one, so each situation
   * can be worded on its own.
   */
  public final Label.List LoginVerificationInfoFranceConnect;
  public final Label.List LoginVerificationInfo;
  public final Label.List LoginVerificationResetPinOptionsFranceConnectTitle;
  public final Label.List LoginVerificationResetPinOptionsFranceConnectSubtitle;
  public final Label.List LoginVerificationOtherOptions;
  public final Label.List LoginVerificationCertificationTitle;
  public final Label.List LoginVerificationCertificationSubtitle;
  public final Label.List LoginVerificationSuccessTitle;
  public final Label.List LoginVerificationSuccessMessage;
  public final Label.List LoginVerificationSuccessClose;
  public final Label.List LoginVerificationSubtitle;
  public final Label.List LoginCertificationRequiredTitle;
  public final Label.List LoginCertificationServiceRequiredSubtitle;
  public final Label.List LoginCertificationRequiredInfoFranceConnect;
  public final Label.List LoginCertificationRequiredInfoOne;
  public final Label.List LoginCertificationRequiredInfoIdentityCertified;
  public final Label.List LoginCertificationRequiredInfoTwo;
  public final Label.List LoginCertificationRequiredInfoThree;
  public final Label.List LoginCertificationRequiredButton;
  public final Label.List LoginSuccessTitle;
  public final Label.List LoginSuccessSubtitle;
  public final Label.List LoginUnauthorizedTitle;
  public final Label.List IdentityCertificateRecipientTitle;
  public final Label.List IdentityCertificateRecipientSubtitle;
  public final Label.List IdentityCertificateRecipientFieldTitle;
  public final Label.List IdentityCertificateRecipientFieldErrorMail;
  public final Label.List IdentityCertificateRecipientContinue;
  /**
   * The character error and the maximum-size error are separate labels for the recipient field,
   * and the reason field below has the same pair, so the two kinds of error can be reported apart.
   */
  public final Label.List IdentityCertificateRecipientFieldCharacterError;
  public final Label.List IdentityCertificateRecipientFieldMaxSizeError;
  public final Label.List IdentityCertificateSummaryTitle;
  public final Label.List IdentityCertificateSummarySubtitle;
  public final Label.List IdentityCertificateSummaryRecipientTitle;
  public final Label.List IdentityCertificateSummaryDurationTitle;
  /**
   * Each duration unit from year down to second has a singular and a plural label, and the two are
   * kept as an adjacent pair; a new unit needs both.
   */
  public final Label.List IdentityCertificateSummaryDurationYearSingular;
  public final Label.List IdentityCertificateSummaryDurationYearPlural;
  public final Label.List IdentityCertificateSummaryDurationMonthSingular;
  public final Label.List IdentityCertificateSummaryDurationMonthPlural;
  public final Label.List IdentityCertificateSummaryDurationWeekSingular;
  public final Label.List IdentityCertificateSummaryDurationWeekPlural;
  public final Label.List IdentityCertificateSummaryDurationDaySingular;
  public final Label.List IdentityCertificateSummaryDurationDayPlural;
  public final Label.List IdentityCertificateSummaryDurationHourSingular;
  public final Label.List IdentityCertificateSummaryDurationHourPlural;
  public final Label.List IdentityCertificateSummaryDurationSecondSingular;
  public final Label.List IdentityCertificateSummaryDurationSecondPlural;
  public final Label.List IdentityCertificateSummaryReasonTitle;
  public final Label.List IdentityCertificateSummaryReasonSubtitle;
  public final Label.List IdentityCertificateSummaryReasonAddTitle;
  public final Label.List IdentityCertificateSummaryAttributesTitle;
  public final Label.List IdentityCertificateSummaryContinue;
  public final Label.List IdentityCertificateSummaryReasonFieldCharacterError;
  public final Label.List IdentityCertificateSummaryReasonFieldMaxSizeError;



    // Final label-list fields for the identity certificate, share, IDD, transport,
    // PIN, identity report and history screens.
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

    // Label fields for history, app-to-app, contact, notification, NFC, pre-activation,
    // card reader, error, accessibility, reset-pin and verifier texts.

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


    // Default French texts of the labels, each keyed by its identifier. The second argument
    // of a label marks a single text (1) or a list of texts (0).

    public GeneratedValues() {
        CollectionsKt.listOf(new String[]{"Prouver votre identit\u00e9 sans divulguer toutes vos donn\u00e9es",
                "\u00c9viter l\u2019usurpation de votre identit\u00e9",
                "Simplifier vos d\u00e9marches en ligne en rempla\u00e7ant vos identifiants et mots de passe"});
        EnrollmentConfidentialityTitleTerms = new Label.List("enrollment.confidentiality.title.terms", 1,
                "Conditions g\u00e9n\u00e9rales d\u2019utilisation");
        EnrollmentConfidentialityDescription = new Label.List("enrollment.confidentiality.description", 1,
                "Pour proc\u00e9der \u00e0 la cr\u00e9ation de votre identit\u00e9 num\u00e9rique, vous devez accepter les");
        EnrollmentConfidentialityLinkTerms = new Label.List("enrollment.confidentiality.link.terms", 1,
                "conditions g\u00e9n\u00e9rales d\u2019utilisation");
        CollectionsKt.listOf(new String[]{"Aucune donn\u00e9e d\u2019identit\u00e9 n\u2019est conserv\u00e9e sur un serveur par l\u2019application.",
                "Vos donn\u00e9es sont pr\u00e9sentes uniquement dans la carte elle-m\u00eame et dans le t\u00e9l\u00e9phone."});
        EnrollmentConfidentialityCheckbox = new Label.List("enrollment.confidentiality.checkbox", 1,
                "J\u2019accepte les conditions g\u00e9n\u00e9rales d\u2019utilisation de France Identit\u00e9");
        EnrollmentConfidentialityContinue = new Label.List("enrollment.confidentiality.continue", 1, "Valider");
        EnrollmentConfidentialityClose = new Label.List("enrollment.confidentiality.close", 1, "Fermer");
        EnrollmentRequirementsTitle = new Label.List("enrollment.requirements.title", 1, "Conditions n\u00e9cessaires");
        EnrollmentRequirementsSubtitle = new Label.List("enrollment.requirements.subtitle", 1,
                "Pour acc\u00e9der au service il est n\u00e9cessaire de remplir les conditions suivantes");
        EnrollmentRequirementsCniePartOne = new Label.List("enrollment.requirements.cnie.part.one", 1,
                "Poss\u00e9der une nouvelle carte d\u2019identit\u00e9");
        EnrollmentRequirementsCniePartTwo = new Label.List("enrollment.requirements.cnie.part.two", 1,
                "(format carte bancaire)");
        EnrollmentRequirementsMajor = new Label.List("enrollment.requirements.major", 1, "\u00catre majeur");
        EnrollmentRequirementsContinue = new Label.List("enrollment.requirements.continue", 1, "Continuer");
        EnrollmentUnauthorizedFeature = new Label.List("enrollment.unauthorized.feature", 1,
                "Vous devez d\u2019abord vous enregistrer dans l\u2019application pour utiliser cette fonctionnalit\u00e9.");
        CollectionsKt.listOf(new String[]{"Saisir les 6 chiffres de la face avant de votre carte",
                "Lire votre carte en NFC", "Saisir votre adresse e-mail"});
        CollectionsKt.listOf(new String[]{"Saisie du num\u00e9ro de document",
                "Saisie du num\u00e9ro \u00e0 6 chiffres"});
        CollectionsKt.listOf(new String[]{"Saisissez le num\u00e9ro de document figurant en bas de la face avant de votre carte d\u2019identit\u00e9",
                "Saisissez le num\u00e9ro \u00e0 6 chiffres figurant en bas \u00e0 droite de la face avant de votre carte d\u2019identit\u00e9."});
        EnrollmentEmailInputPlaceholder = new Label.List("enrollment.email.input.placeholder", 1, "Adresse e-mail");
        EnrollmentEmailContinue = new Label.List("enrollment.email.continue", 1, "Continuer");
        EnrollmentNewEmailTitle = new Label.List("enrollment.new.email.title", 1, "Votre adresse e-mail");
        EnrollmentNewEmailSubtitle = new Label.List("enrollment.new.email.subtitle", 1,
                "Pour d\u00e9buter la cr\u00e9ation de votre identit\u00e9 num\u00e9rique, veuillez saisir votre adresse e-mail");
        EnrollmentNewEmailConfirmTitle = new Label.List("enrollment.new.email.confirm.title", 1,
                "Confirmer votre adresse e-mail");
        EnrollmentNewEmailConfirmSubtitleOne = new Label.List("enrollment.new.email.confirm.subtitle.one", 1,
                "Validez votre adresse e-mail en cliquant sur le lien dans le message envoy\u00e9 \u00e0 l\u2019adresse suivante :");
        EnrollmentNewEmailConfirmSubtitle = new Label.List("enrollment.new.email.confirm.subtitle", 1,
                "Validez votre adresse e-mail en cliquant sur le lien dans le message envoy\u00e9 \u00e0 l\u2019adresse suivante : <0>");
        EnrollmentNewEmailConfirmSessionModifyButton = new Label.List("enrollment.new.email.confirm.session.modify.button",
                1, "Modifier l\u2019adresse e-mail");
        EnrollmentNewEmailConfirmSessionTimeLeft = new Label.List("enrollment.new.email.confirm.session.time.left", 1,
                "Temps restant :");
        EnrollmentNewEmailConfirmSessionTimerMessage = new Label.List("enrollment.new.email.confirm.session.timer.message",
                1,
                "Votre session est valide <0> minutes. Pass\u00e9 ce d\u00e9lai, il sera n\u00e9cessaire de v\u00e9rifier \u00e0 nouveau votre identit\u00e9.");
        EnrollmentNewEmailConfirmSessionResendButton = new Label.List("enrollment.new.email.confirm.session.resend.button",
                1, "Renvoyer un e-mail");
        EnrollmentNewEmailConfirmSessionResendButtonSent = new Label.List("enrollment.new.email.confirm.session.resend.button.sent",
                1, "E-mail envoy\u00e9");
        EnrollmentNewEmailSuccessConfirmationTitle = new Label.List("enrollment.new.email.success.confirmation.title",
                1, "Adresse e-mail v\u00e9rifi\u00e9e");
        EnrollmentNewEmailSuccessFiConfirmationSubtitle = new Label.List("enrollment.new.email.success.fi.confirmation.subtitle",
                1, "Vous allez maintenant d\u00e9finir votre code personnel");
        EnrollmentNewEmailSuccessConfirmationButton = new Label.List("enrollment.new.email.success.confirmation.button",
                1, "Continuer");
        EnrollmentNewSessionTimeout = new Label.List("enrollment.new.session.timeout", 1,
                "Votre session a expir\u00e9 en raison de votre inactivit\u00e9. Veuillez recommencer pour terminer votre enr\u00f4lement");
        EnrollmentNewEmailTimeoutTitle = new Label.List("enrollment.new.email.timeout.title", 1, "Session expir\u00e9e");
        EnrollmentNewEmailTimeoutDescription = new Label.List("enrollment.new.email.timeout.description", 1,
                "Il est n\u00e9cessaire de recommencer la proc\u00e9dure.");
        EnrollmentSuccessContinue = new Label.List("enrollment.success.continue", 1, "Continuer");
        // "<0>" marks a slot filled at display time, so keep the marker in any new wording. Here
        // the slot holds the name, and the NoName variant below covers the case where no name is
        // shown.
        EnrollmentWelcomeTitle = new Label.List("enrollment.welcome.title", 1, "Heureux de vous retrouver, <0> !");
        EnrollmentWelcomeTitleNoName = new Label.List("enrollment.welcome.title.no.name", 1,
                "Heureux de vous retrouver !");
        EnrollmentWelcomeContent = new Label.List("enrollment.welcome.content", 1,
                "Vous d\u00e9marrez avec une nouvelle installation de l\u2019application France Identit\u00e9.\n\nIl vous suffit maintenant de saisir votre code personnel, puis de le v\u00e9rifier en faisant une nouvelle lecture sans contact de votre carte d\u2019identit\u00e9 (NFC).");
        EnrollmentWelcomeForgottencode = new Label.List("enrollment.welcome.forgottencode", 1,
                "Code personnel oubli\u00e9 ?");
        EnrollmentWelcomeContinue = new Label.List("enrollment.welcome.continue", 1, "Continuer");
        // A list-kind label (0). Its default is an ordered list of step texts, and the order is
        // the order shown.
        EnrollmentFranceconnectGuideSteps = new Label.List("enrollment.franceconnect.guide.steps", 0,
                CollectionsKt.listOf(new String[]{"Se connecter \u00e0 FranceConnect",
                "Saisir et confirmer votre adresse e-mail",
                "D\u00e9finir votre code personnel et l\u2019associer \u00e0 votre carte d\u2019identit\u00e9 (NFC)"}));
        EnrollmentMailGuideSteps = new Label.List("enrollment.mail.guide.steps", 0,
                CollectionsKt.listOf(new String[]{"Saisir et confirmer votre adresse e-mail",
                "Confirmer votre adresse postale", "Suivre votre courrier recommand\u00e9",
                "D\u00e9finir votre code personnel et l\u2019associer \u00e0 votre carte d\u2019identit\u00e9 (NFC)"}));
        CollectionsKt.listOf(new String[]{"Saisir et valider votre adresse e-mail",
                "Pr\u00e9senter le code \u00e0 un agent", "Scanner le QR code fourni par l\u2019agent",
                "D\u00e9finir votre code personnel et l\u2019associer \u00e0 votre carte d\u2019identit\u00e9 (NFC)"});
        EnrollmentBiometricTitle = new Label.List("enrollment.biometric.title", 1,
                "Activer le verrouillage de l\u2019application ?");
        EnrollmentBiometricSwitchTitle = new Label.List("enrollment.biometric.switch.title", 1,
                "Verrouiller l\u2019application");
        EnrollmentBiometricDescription = new Label.List("enrollment.biometric.description", 1,
                "Lorsque cette option est activ\u00e9e, vous devrez utiliser le m\u00e9canisme de verrouillage de votre appareil pour utiliser l\u2019application");
        EnrollmentBiometricButtonClose = new Label.List("enrollment.biometric.button.close", 1, "Terminer");
        BiometricLockConfigurationScreenTitle = new Label.List("biometric.lock.configuration.screen.title", 1,
                "Verrouiller l\u2019application");
        BiometricLockConfigurationScreenSubtitle = new Label.List("biometric.lock.configuration.screen.subtitle", 1,
                "Utiliser le verrouillage de votre appareil");
        BiometricLockConfigurationScreenContent = new Label.List("biometric.lock.configuration.screen.content", 1,
                "Lorsque cette option est activ\u00e9e, vous devrez utiliser le m\u00e9canisme de verrouillage de votre appareil pour utiliser l\u2019application");
        BiometricTimerChoiceZero = new Label.List("biometric.timer.choice.zero", 1, "Imm\u00e9diatement");
        // "<0>" holds the number of minutes. The zero case uses the separate
        // BiometricTimerChoiceZero label.
        BiometricTimerChoice = new Label.List("biometric.timer.choice", 1, "Au bout de <0> minutes");
        HomeActionsIdentityCertificateTitle = new Label.List("home.actions.identity.certificate.title", 1,
                "Cr\u00e9er un justificatif d\u2019identit\u00e9");
        HomeActionsIdentityCertificateSubtitle = new Label.List("home.actions.identity.certificate.subtitle", 1,
                "Remplacer vos photocopies");
        HomeIdentityMode = new Label.List("home.identity.mode", 1, "Votre identit\u00e9");
        HomeVerifierMode = new Label.List("home.verifier.mode", 1, "Mode v\u00e9rifieur");
        HomeWalletCnieHeader = new Label.List("home.wallet.cnie.header", 1, "Identit\u00e9 num\u00e9rique");
        HomeWalletNumericCardsHeader = new Label.List("home.wallet.numeric.cards.header", 1, "Cartes num\u00e9riques");
        HomeWalletNumericCardsInsertAddTitle = new Label.List("home.wallet.numeric.cards.insert.add.title", 1,
                "AJOUTER UNE NOUVELLE CARTE");
        HomeWalletNumericCardsInsertAddAccessibility = new Label.List("home.wallet.numeric.cards.insert.add.accessibility",
                1, "Ajouter une nouvelle carte");
        HomeWalletNumericCardsUpdateAccessibility = new Label.List("home.wallet.numeric.cards.update.accessibility", 1,
                "Mettre \u00e0 jour une carte");
        HomeWalletNumericCardsExpandAccessibility = new Label.List("home.wallet.numeric.cards.expand.accessibility", 1,
                "D\u00e9piler les cartes");
        HomeWalletNumericCardsCollapseAccessibility = new Label.List("home.wallet.numeric.cards.collapse.accessibility",
                1, "Empiler les cartes");
        HomeWalletConnectFloatingActionAccessibility = new Label.List("home.wallet.connect.floating.action.accessibility",
                1, "Scanner un QR Code pour commencer une d\u00e9marche");
        IdentityCardLastName = new Label.List("identity.card.last.name", 1, "NOM / Surname");
        IdentityCardFirstName = new Label.List("identity.card.first.name", 1, "Pr\u00e9noms / Given names");
        IdentityCardGender = new Label.List("identity.card.gender", 1, "SEXE / Sex");
        IdentityCardGenderMale = new Label.List("identity.card.gender.male", 1, "M");
        IdentityCardGenderFemale = new Label.List("identity.card.gender.female", 1, "F");
        // The default is an empty string, so nothing is printed by default for this gender. The
        // accessibility label further down carries the spoken text.
        IdentityCardGenderNotSpecified = new Label.List("identity.card.gender.not.specified", 1, "");
        IdentityCardNationality = new Label.List("identity.card.nationality", 1, "NATIONALIT\u00c9 / Nationality");
        IdentityCardDateOfBirth = new Label.List("identity.card.date.of.birth", 1, "DATE DE NAISS. / Date of Birth");
        IdentityCardPlaceOfBirth = new Label.List("identity.card.place.of.birth", 1,
                "LIEU DE NAISSANCE / Place of birth");
        IdentityCardNameOfGeneralUse = new Label.List("identity.card.name.of.general.use", 1,
                "NOM D\u2019USAGE / Alternate name");
        IdentityCardExpiryDate = new Label.List("identity.card.expiry.date", 1, "DATE D\u2019EXPIR. / Expiry date");
        IdentityCardAccessibilityShowDetails = new Label.List("identity.card.accessibility.show.details", 1,
                "Votre carte d\u2019identit\u00e9 num\u00e9rique");
        IdentityCardAccessibilityGenderMale = new Label.List("identity.card.accessibility.gender.male", 1, "Masculin");
        IdentityCardAccessibilityGenderFemale = new Label.List("identity.card.accessibility.gender.female", 1,
                "F\u00e9minin");
        IdentityCardAccessibilityGenderNotSpecified = new Label.List("identity.card.accessibility.gender.not.specified",
                1, "Non sp\u00e9cifi\u00e9");
        IdentityCardShowViewInfoTitle = new Label.List("identity.card.show.view.info.title", 1, "Voir vos donn\u00e9es");
        IdentityCardShowViewInfoSubtitle = new Label.List("identity.card.show.view.info.subtitle", 1,
                "Visualiser les donn\u00e9es de votre carte");
        IdentityListUsageName = new Label.List("identity.list.usage.name", 1, "Nom d\u2019usage");
        IdentityListLastName = new Label.List("identity.list.last.name", 1, "Nom");
        IdentityListFirstNames = new Label.List("identity.list.first.names", 1, "Pr\u00e9noms");
        IdentityListGender = new Label.List("identity.list.gender", 1, "Sexe");
        IdentityListDateOfBirth = new Label.List("identity.list.date.of.birth", 1, "Date de naissance");
        IdentityListPlaceOfBirth = new Label.List("identity.list.place.of.birth", 1, "Lieu de naissance");
        IdentityListNationality = new Label.List("identity.list.nationality", 1, "Nationalit\u00e9");
        IdentityListDocumentNumber = new Label.List("identity.list.document.number", 1, "Num\u00e9ro de document");
        IdentityListExpiryDate = new Label.List("identity.list.expiry.date", 1, "Date d\u2019expiration");
        NumericCardImportTitle = new Label.List("numeric.card.import.title", 1,
                "Importez une nouvelle carte num\u00e9rique");
        NumericCardImportBody = new Label.List("numeric.card.import.body", 1,
                "Choisissez le document ou les droits \u00e0 importer dans France identit\u00e9 Num\u00e9rique.");
        NumericCardImportFutureCardTitle = new Label.List("numeric.card.import.future.card.title", 1, "PROCHAINEMENT");
        NumericCardImportDrivingLicenseTitle = new Label.List("numeric.card.import.driving.license.title", 1,
                "Permis de Conduire Num\u00e9rique");
        NumericCardImportVehicleRegistrationCertificateTitle = new Label.List("numeric.card.import.vehicle.registration.certificate.title",
                1, "Certificat d'Immatriculation de v\u00e9hicule");
        NumericCardUpdateTitle = new Label.List("numeric.card.update.title", 1,
                "Mettre \u00e0 jour une carte num\u00e9rique");
        NumericCardUpdateBody = new Label.List("numeric.card.update.body", 1,
                "Choisissez le document ou les droits \u00e0 mettre \u00e0 jour dans France Identit\u00e9.");
        LicenseImportMethodTitle = new Label.List("license.import.method.title", 1, "Importer votre permis de conduire");
        LicenseImportMethodSubtitle = new Label.List("license.import.method.subtitle", 1,
                "Veuillez s\u00e9lectionner la m\u00e9thode d\u2019import.");
        LicenseImportMethodEnterNeph = new Label.List("license.import.method.enter.neph", 1,
                "Saisir le num\u00e9ro de dossier figurant sur votre permis");
        LicenseImportMethodScanRir = new Label.List("license.import.method.scan.rir", 1,
                "Scanner votre attestation de droit \u00e0 conduire s\u00e9curis\u00e9e (ADCS)");
        LicenseUpdateEvolutionInsertTitle = new Label.List("license.update.evolution.insert.title", 1,
                "L\u2019application \u00e9volue");
        LicenseUpdateEvolutionInsertDescription = new Label.List("license.update.evolution.insert.description", 1,
                "Votre permis de conduire est disponible dans une nouvelle version plus compl\u00e8te. Proc\u00e9dez \u00e0 la mise \u00e0 jour pour en profiter.");
        LicenseUpdateEvolutionInsertButtonUpdate = new Label.List("license.update.evolution.insert.button.update", 1,
                "Mettre mon permis \u00e0 jour");
        LicenseUpdateEvolutionGuideTitle = new Label.List("license.update.evolution.guide.title", 1,
                "Mettre \u00e0 jour votre permis de conduire");
        LicenseUpdateEvolutionGuideSubtitle = new Label.List("license.update.evolution.guide.subtitle", 1,
                "Voici les \u00e9tapes \u00e0 suivre pour mettre \u00e0 jour votre permis de conduire et profiter de la version compl\u00e8te.");
        // A list-kind label: each entry is one step, shown in the given order.
        LicenseUpdateEvolutionGuideSteps = new Label.List("license.update.evolution.guide.steps", 0,
                CollectionsKt.listOf(new String[]{"Consentir au partage de donn\u00e9es",
                "Saisir votre code personnel", "Lire votre carte d'identit\u00e9 sans contact (NFC)",
                "Votre permis est mis \u00e0 jour"}));
        LicenseUpdateEvolutionGuideButtonContinue = new Label.List("license.update.evolution.guide.button.continue", 1,
                "Continuer");
        LicenseImportConsentTitle = new Label.List("license.import.consent.title", 1,
                "Consentement au traitement de vos donn\u00e9es");
        LicenseImportConsentData = new Label.List("license.import.consent.data", 1,
                "Ces donn\u00e9es seront transmises");
        LicenseImportConsentMoreInfo = new Label.List("license.import.consent.more.info", 1,
                "Plus d'informations sur vos droits et vos donn\u00e9es :");
        LicenseImportConsentPrivacyPolicy = new Label.List("license.import.consent.privacy.policy", 1,
                "Politique de confidentialit\u00e9");
        LicenseImportConsentAccept = new Label.List("license.import.consent.accept", 1, "Accepter");
        LicenseImportConsentDecline = new Label.List("license.import.consent.decline", 1, "Refuser");
        LicenseImportConsentSubtitle = new Label.List("license.import.consent.subtitle", 1,
                "En cliquant sur accepter, vous autorisez <0> \u00e0 traiter vos donn\u00e9es aupr\u00e8s du service partenaire et importer votre document.");
        LicenseImportGuideTitle = new Label.List("license.import.guide.title", 1, "Importer votre permis de conduire");
        LicenseImportGuideSubtitle = new Label.List("license.import.guide.subtitle", 1,
                "Voici les \u00e9tapes \u00e0 suivre.");
        LicenseImportRirGuideSteps = new Label.List("license.import.rir.guide.steps", 0,
                CollectionsKt.listOf(new String[]{"Se connecter sur mespoints.permisdeconduire.quanenix.fr \u00e0 partir d\u2019un ordinateur",
                "T\u00e9l\u00e9charger votre attestation de droit \u00e0 conduire s\u00e9curis\u00e9e et l\u2019afficher sur l\u2019\u00e9cran de votre ordinateur",
                "Scanner le QR code affich\u00e9", "Saisir votre code personnel et lire votre carte en NFC"}));
        LicenseImportDsrGuideSteps = new Label.List("license.import.dsr.guide.steps", 0,
                CollectionsKt.listOf(new String[]{"Saisir le num\u00e9ro de dossier affich\u00e9 sur votre permis",
                "Saisir votre code personnel", "Lire votre carte en NFC"}));
        CollectionsKt.listOf(new String[]{"Saisir le num\u00e9ro de dossier affich\u00e9 sur votre permis",
                "Utiliser le d\u00e9verrouillage de votre appareil"});
        LicenseImportGuideButtonContinue = new Label.List("license.import.guide.button.continue", 1, "Continuer");
        LicenseImportPossessionMenuTitle = new Label.List("license.import.possession.menu.title", 1,
                "Ajouter votre permis de conduire");
        LicenseImportPossessionMenuSubtitle = new Label.List("license.import.possession.menu.subtitle", 1,
                "Munissez-vous de votre permis de conduire.");
        LicenseImportPossessionMenuQuestion = new Label.List("license.import.possession.menu.question", 1,
                "Quelle est votre situation ?");
        LicenseImportPossessionMenuOkOption = new Label.List("license.import.possession.menu.ok.option", 1,
                "J\u2019ai mon permis de conduire");
        LicenseImportPossessionMenuKoOption = new Label.List("license.import.possession.menu.ko.option", 1,
                "Je n\u2019ai pas ou plus mon permis de conduire");
        LicenseImportFormatMenuTitle = new Label.List("license.import.format.menu.title", 1,
                "Choisir le format de votre permis de conduire");
        LicenseImportFormatMenuNewOption = new Label.List("license.import.format.menu.new.option", 1,
                "Format europ\u00e9en (carte de cr\u00e9dit)");
        LicenseImportFormatMenuOldOption = new Label.List("license.import.format.menu.old.option", 1,
                "Format 3 volets (cartonn\u00e9)");
        LicenseImportSpaceMenuTitle = new Label.List("license.import.space.menu.title", 1,
                "Pr\u00e9ciser l\u2019aspect du num\u00e9ro de dossier de votre permis de conduire");
        LicenseImportSpaceMenuSubtitle = new Label.List("license.import.space.menu.subtitle", 1,
                "Il est situ\u00e9 en haut \u00e0 gauche, au verso de votre permis de conduire.");
        LicenseImportSpaceMenuWithoutOption = new Label.List("license.import.space.menu.without.option", 1,
                "Num\u00e9ro de dossier est sur 2 lignes sans espace");
        LicenseImportSpaceMenuWithOption = new Label.List("license.import.space.menu.with.option", 1,
                "Num\u00e9ro de dossier est sur 2 lignes avec espace");
        LicenseImportOldLineNumberMenuTitle = new Label.List("license.import.old.line.number.menu.title", 1,
                "Pr\u00e9ciser l\u2019aspect du num\u00e9ro de dossier de votre permis de conduire");
        LicenseImportOldLineNumberMenuSubtitle = new Label.List("license.import.old.line.number.menu.subtitle", 1,
                "Il est situ\u00e9 \u00e0 c\u00f4t\u00e9 de votre photo sur votre permis de conduire.");
        LicenseImportOldLineNumberMenuOneLineOption = new Label.List("license.import.old.line.number.menu.one.line.option",
                1, "Num\u00e9ro sur 1 ligne");
        LicenseImportOldLineNumberMenuTwoLinesOption = new Label.List("license.import.old.line.number.menu.two.lines.option",
                1, "Num\u00e9ro sur 2 lignes");
        LicenseImportOld1975MenuTitle = new Label.List("license.import.old.1975.menu.title", 1,
                "S\u00e9lectionner la date de d\u00e9livrance de votre permis de conduire");
        LicenseImportOld1975MenuBeforeOption = new Label.List("license.import.old.1975.menu.before.option", 1,
                "D\u00e9livr\u00e9 avant le 1er janvier 1975");
        LicenseImportOld1975MenuAfterOption = new Label.List("license.import.old.1975.menu.after.option", 1,
                "D\u00e9livr\u00e9 apr\u00e8s le 1er janvier 1975");
        LicenseImportNoLicenseMenuTitle = new Label.List("license.import.no.license.menu.title", 1,
                "Pr\u00e9ciser votre situation actuelle");
        LicenseImportNoLicenseMenuNotYetOption = new Label.List("license.import.no.license.menu.not.yet.option", 1,
                "Je n\u2019ai pas encore mon permis de conduire");
        LicenseImportNoLicenseMenuLostOption = new Label.List("license.import.no.license.menu.lost.option", 1,
                "Je n\u2019ai plus mon permis de conduire (perdu, vol\u00e9, annul\u00e9)");
        NephInputFormTitle = new Label.List("neph.input.form.title", 1,
                "Renseigner le num\u00e9ro de dossier de votre permis de conduire");
        NephInputFormButtonValidate = new Label.List("neph.input.form.button.validate", 1, "Valider");
        NephInputFormRequiredFields = new Label.List("neph.input.form.required.fields", 1,
                "Tous les champs avec un * sont obligatoires.");
        // The length ranges and examples in these field hints describe what each field accepts.
        // Keep them in step with the form's checks.
        NephInputFormWithoutSpaceSecondLineFieldInformation = new Label.List("neph.input.form.without.space.second.line.field.information",
                1, "De 4 \u00e0 10 caract\u00e8res (exemple : 456789)");
        NephInputFormWithSpaceFirstLineFieldTitle = new Label.List("neph.input.form.with.space.first.line.field.title",
                1, "1re ligne du num\u00e9ro de dossier*");
        NephInputFormWithSpaceFirstLineFieldAccessibility = new Label.List("neph.input.form.with.space.first.line.field.accessibility",
                1, "1re ligne du num\u00e9ro de dossier (champs obligatoire)");
        NephInputFormWithSpaceFirstLineFieldInformation = new Label.List("neph.input.form.with.space.first.line.field.information",
                1, "De 2 \u00e0 10 caract\u00e8res (exemple : 123ABC)");
        NephInputFormWithSpaceSecondLineFieldTitle = new Label.List("neph.input.form.with.space.second.line.field.title",
                1, "2e ligne du num\u00e9ro de dossier*");
        NephInputFormWithSpaceSecondLineFieldAccessibility = new Label.List("neph.input.form.with.space.second.line.field.accessibility",
                1, "2e ligne du num\u00e9ro de dossier (champs obligatoire)");
        NephInputFormWithSpaceSecondLineFieldInformation = new Label.List("neph.input.form.with.space.second.line.field.information",
                1, "De 6 \u00e0 10 caract\u00e8res (exemple : 45 6789)");
        NephInputFormOldOneLineAfter1975NephFieldTitle = new Label.List("neph.input.form.old.one.line.after.1975.neph.field.title",
                1, "Num\u00e9ro de dossier");
        NephInputFormOldOneLineAfter1975NephFieldInformation = new Label.List("neph.input.form.old.one.line.after.1975.neph.field.information",
                1, "12 chiffres (exemple : 000123456789)");
        NephInputFormOldOneLineBefore1975NephFieldTitle = new Label.List("neph.input.form.old.one.line.before.1975.neph.field.title",
                1, "Num\u00e9ro de dossier*");
        NephInputFormOldOneLineBefore1975NephFieldAccessibility = new Label.List("neph.input.form.old.one.line.before.1975.neph.field.accessibility",
                1, "Num\u00e9ro de dossier (champs obligatoire)");
        NephInputFormOldOneLineBefore1975NephFieldInformation = new Label.List("neph.input.form.old.one.line.before.1975.neph.field.information",
                1, "De 1 \u00e0 15 caract\u00e8res (exemple : 123.ABC.456)");
        NephInputFormOldOneLineBefore1975YearFieldTitle = new Label.List("neph.input.form.old.one.line.before.1975.year.field.title",
                1, "Ann\u00e9e d\u2019obtention du permis*");
        NephInputFormOldOneLineBefore1975YearFieldAccessibility = new Label.List("neph.input.form.old.one.line.before.1975.year.field.accessibility",
                1, "Ann\u00e9e d\u2019obtention du permis (champs obligatoire)");
        NephInputFormOldOneLineBefore1975YearFieldInformation = new Label.List("neph.input.form.old.one.line.before.1975.year.field.information",
                1, "Sur 4 chiffres (exemple : 1974)");
        NephInputFormOldOneLineBefore1975DepartmentFieldTitle = new Label.List("neph.input.form.old.one.line.before.1975.department.field.title",
                1, "D\u00e9partement de d\u00e9livrance du permis*");
        NephInputFormOldOneLineBefore1975DepartmentFieldAccessibility = new Label.List("neph.input.form.old.one.line.before.1975.department.field.accessibility",
                1, "D\u00e9partement de d\u00e9livrance du permis (champs obligatoire)");
        // The text contains a line break ("\n") before the list of special department numbers.
        NephInputFormOldOneLineBefore1975DepartmentFieldInformation = new Label.List("neph.input.form.old.one.line.before.1975.department.field.information",
                1,
                "Sur 2 chiffres (exemple : 19 pour la Corr\u00e8ze)\nConventions de num\u00e9rotations particuli\u00e8res : Corse (20), Guadeloupe (96), Martinique (97), Guyane (98), R\u00e9union / Saint-Pierre-et-Miquelon / Mayotte (99)");
        NephInputFormOldTwoLinesFirstLineFieldTitle = new Label.List("neph.input.form.old.two.lines.first.line.field.title",
                1, "1re ligne du num\u00e9ro de dossier*");
        NephInputFormOldTwoLinesFirstLineFieldAccessibility = new Label.List("neph.input.form.old.two.lines.first.line.field.accessibility",
                1, "1re ligne du num\u00e9ro de dossier (champs obligatoire)");
        NephInputFormOldTwoLinesFirstLineFieldInformation = new Label.List("neph.input.form.old.two.lines.first.line.field.information",
                1, "De 1 \u00e0 15 caract\u00e8res (exemple : ABC123)");
        NephInputFormOldTwoLinesSecondLineFieldTitle = new Label.List("neph.input.form.old.two.lines.second.line.field.title",
                1, "2e ligne du num\u00e9ro de dossier*");
        NephInputFormOldTwoLinesSecondLineFieldAccessibility = new Label.List("neph.input.form.old.two.lines.second.line.field.accessibility",
                1, "2e ligne du num\u00e9ro de dossier (champs obligatoire)");
        NephInputFormOldTwoLinesSecondLineFieldInformation = new Label.List("neph.input.form.old.two.lines.second.line.field.information",
                1, "Sur 4 chiffres (exemple : 45 67)");
        NephInputFormNoLicenseTitle = new Label.List("neph.input.form.no.license.title", 1,
                "Renseigner le num\u00e9ro de dossier");
        NephInputFormNoLicenseNephFieldTitle = new Label.List("neph.input.form.no.license.neph.field.title", 1,
                "Num\u00e9ro de dossier ou NEPH");
        NephInputFormNoLicenseNephFieldInformation = new Label.List("neph.input.form.no.license.neph.field.information",
                1,
                "Avec les caract\u00e8res sp\u00e9ciaux ou les espaces s\u2019il y en a. De 5 \u00e0 19 caract\u00e8res.");
        NephInputFormNoLicenseYetBody = new Label.List("neph.input.form.no.license.yet.body", 1, "Il se trouve :");
        CollectionsKt.listOf(new String[]{"soit aupr\u00e8s de votre auto-\u00e9cole si c\u2019est elle qui a effectu\u00e9 pour vous les d\u00e9marches d\u2019inscription au permis de conduire",
                "soit sur votre attestation d'inscription \u00e0 l'examen du permis de conduire fournie par l\u2019ANTS si vous avez effectu\u00e9 vous-m\u00eame les d\u00e9marches d\u2019inscription"});
        NephInputFormLicenseLostInsertTitle = new Label.List("neph.input.form.license.lost.insert.title", 1,
                "Vous avez gard\u00e9 une photo ou une photocopie de votre ancien permis :");
        NephInputFormLicenseLostInsertDescription = new Label.List("neph.input.form.license.lost.insert.description", 1,
                "Vous pouvez r\u00e9pondre aux questions comme si vous \u00e9tiez en possession de votre permis de conduire.");
        NephInputFormLicenseLostInsertAction = new Label.List("neph.input.form.license.lost.insert.action", 1,
                "J\u2019ai une copie de mon permis");
        NephInputFormLicenseLostBodyTwo = new Label.List("neph.input.form.license.lost.body.two", 1,
                "Votre num\u00e9ro de dossier du permis de conduire (qui se compose de 5 \u00e0 19 caract\u00e8res) se trouve :");
        // A list-kind label: the entries are shown as separate bullets, in order.
        NephInputFormLicenseLostBodyBullets = new Label.List("neph.input.form.license.lost.body.bullets", 0,
                CollectionsKt.listOf(new String[]{"soit sur votre attestation de droits \u00e0 conduire fournie par l'ANTS suite \u00e0 votre d\u00e9claration de perte : dans la zone \u201cCaract\u00e9ristiques du permis de conduire\u201d (N\u00b0).",
                "soit sur les lettres que vous avez re\u00e7ues pour vous annoncer la perte ou la r\u00e9cup\u00e9ration de points sur votre permis : soit en haut \u00e0 gauche (\u201cVotre n\u00b0 de dossier\u201d) soit tout en haut.",
                "soit sur votre attestation de droits \u00e0 conduire s\u00e9curis\u00e9e ou votre relev\u00e9 d'information int\u00e9gral si vous en avez d\u00e9j\u00e0 fait la demande (sur internet ou en pr\u00e9fecture) : dans la zone \u201cNum\u00e9ro du permis de conduire\u201d."}));
        NephInputFormLicenseLostBodyThree = new Label.List("neph.input.form.license.lost.body.three", 1,
                "Si aucune de ces m\u00e9thodes ne fonctionne, il vous faudra attendre de recevoir votre nouveau permis ou vous rendre en pr\u00e9fecture.");
        NephDownloadDocumentTitle = new Label.List("neph.download.document.title", 1,
                "R\u00e9cup\u00e9ration du permis de conduire");
        NephDownloadDocumentDescription = new Label.List("neph.download.document.description", 1,
                "La r\u00e9cup\u00e9ration peut prendre quelques secondes, merci de patienter.");
        GenericCardDetailDataDateWith = new Label.List("generic.card.detail.data.date.with", 1,
                "Donn\u00e9es en date du <0>");
        GenericCardTopMenuDataTitle = new Label.List("generic.card.top.menu.data.title", 1, "Voir vos donn\u00e9es");
        GenericCardTopMenuUpdateTitle = new Label.List("generic.card.top.menu.update.title", 1, "Mettre \u00e0 jour");
        GenericCardTopMenuDeleteTitle = new Label.List("generic.card.top.menu.delete.title", 1, "Supprimer");
        LicenseDetailProbationaryUntil = new Label.List("license.detail.probationary.until", 1,
                "Permis probatoire jusqu'au");
        LicenseDetailTitle = new Label.List("license.detail.title", 1, "Vos donn\u00e9es de permis");
        LicenseDetailSubtitle = new Label.List("license.detail.subtitle", 1,
                "Visualiser vos cat\u00e9gories de permis.");
        LicenseDetailRestrictiveConditions = new Label.List("license.detail.restrictive.conditions", 1,
                "Conditions restrictives appliqu\u00e9es sur la conduite de tous types de v\u00e9hicules");
        LicenseDetailMore = new Label.List("license.detail.more", 1, "D\u00e9tails de vos informations");
        LicenseDetailRightObtainDate = new Label.List("license.detail.right.obtain.date", 1, "Date d'obtention");
        LicenseDetailRightInfo = new Label.List("license.detail.right.info", 1, "Restrictions");
        LicenseDetailRightStatus = new Label.List("license.detail.right.status", 1, "\u00c9tat");
        LicenseMoreDetailTitle = new Label.List("license.more.detail.title", 1, "D\u00e9tails de vos informations");
        LicenseMoreDetailSubtitle = new Label.List("license.more.detail.subtitle", 1,
                "En savoir plus sur votre permis de conduire.");
        LicenseMoreDetailCategoryNum = new Label.List("license.more.detail.category.num", 1, "Num\u00e9ro de dossier");
        LicenseMoreDetailCategoryFirstname = new Label.List("license.more.detail.category.firstname", 1,
                "Pr\u00e9nom(s)");
        LicenseMoreDetailCategoryLastname = new Label.List("license.more.detail.category.lastname", 1, "Nom");
        LicenseMoreDetailCategoryUsagename = new Label.List("license.more.detail.category.usagename", 1,
                "Nom d\u2019usage");
        LicenseMoreDetailCategoryStatus = new Label.List("license.more.detail.category.status", 1,
                "\u00c9tat du permis de conduire");
        LicenseMoreDetailCategoryDocumentNumber = new Label.List("license.more.detail.category.document.number", 1,
                "Permis de conduire en cours");
        LicenseMoreDetailCategoryDate = new Label.List("license.more.detail.category.date", 1, "D\u00e9livr\u00e9 le");
        LicenseCardAccessibilityShowDetails = new Label.List("license.card.accessibility.show.details", 1,
                "Votre permis de conduire num\u00e9rique");
        LicenseCardAddViewTitle = new Label.List("license.card.add.view.title", 1, "Permis de conduire");
        LicenseCardAddViewAddButton = new Label.List("license.card.add.view.add.button", 1, "Ajouter");
        LicenseCardAddViewCancelButton = new Label.List("license.card.add.view.cancel.button", 1, "Annuler");
        // The embedded "\n" forces a line break in the title.
        LicenseCardAddViewSuccessTitle = new Label.List("license.card.add.view.success.title", 1,
                "Permis de conduire \nimport\u00e9");
        LicenseCardAddViewSuccessSubtitle = new Label.List("license.card.add.view.success.subtitle", 1,
                "Votre permis de conduire a \u00e9t\u00e9 ajout\u00e9. Pour consulter vos donn\u00e9es, cliquez sur la carte.");
        LicenseCardAddDetailsCategoryNum = new Label.List("license.card.add.details.category.num", 1,
                "Num\u00e9ro de dossier");
        LicenseCardAddDetailsCategoryDate = new Label.List("license.card.add.details.category.date", 1,
                "Permis valide \u00e0 date du");
        LicenseCardUpdateViewTitle = new Label.List("license.card.update.view.title", 1,
                "Mise \u00e0 jour du permis de conduire");
        LicenseCardUpdateViewSubtitle = new Label.List("license.card.update.view.subtitle", 1,
                "Un permis existe d\u00e9j\u00e0 dans l\u2019application. Souhaitez-vous le mettre \u00e0 jour ?");
        LicenseCardUpdateViewButton = new Label.List("license.card.update.view.button", 1, "Mettre \u00e0 jour");
        LicenseCardUpdateViewSuccessTitle = new Label.List("license.card.update.view.success.title", 1,
                "Permis de conduire \nmis \u00e0 jour");
        LicenseCardUpdateViewSuccessSubtitle = new Label.List("license.card.update.view.success.subtitle", 1,
                "Votre permis de conduire a \u00e9t\u00e9 mis \u00e0 jour. Pour consulter ses donn\u00e9es cliquez sur la carte.");
        LicenseCardDetailTitleCategories = new Label.List("license.card.detail.title.categories", 1, "Cat\u00e9gories");
        LicenseCardDetailTitleLastName = new Label.List("license.card.detail.title.last.name", 1, "Nom");
        LicenseCardDetailTitleFirstNames = new Label.List("license.card.detail.title.first.names", 1, "Pr\u00e9noms");
        LicenseCardDetailTitleEmissionCountry = new Label.List("license.card.detail.title.emission.country", 1, "Pays");
        LicenseCardDetailTitleProbationary = new Label.List("license.card.detail.title.probationary", 1,
                "Permis probatoire");
        LicenseCardDetailValueProbationaryUntil = new Label.List("license.card.detail.value.probationary.until", 1,
                "JUSQU'AU <0>");
        LicenseCardDetailDataPhotoSource = new Label.List("license.card.detail.data.photo.source", 1,
                "* La photographie est issue de votre carte d'identit\u00e9");
        LicenseErrorWrongIdentity = new Label.List("license.error.wrong.identity", 1,
                "Le num\u00e9ro de dossier est inconnu ou l\u2019identit\u00e9 associ\u00e9e au permis est diff\u00e9rente de celle de votre carte d\u2019identit\u00e9.");
        LicenseErrorInvalid = new Label.List("license.error.invalid", 1,
                "Votre permis de conduire n\u2019est pas valide.");
        LicenseErrorComparatorGender = new Label.List("license.error.comparator.gender", 1, "Civilit\u00e9");
        LicenseErrorComparatorBirthdate = new Label.List("license.error.comparator.birthdate", 1, "Date de naissance");
        LicenseErrorComparatorGivennames = new Label.List("license.error.comparator.givennames", 1, "Pr\u00e9nom(s)");
        LicenseErrorComparatorLastname = new Label.List("license.error.comparator.lastname", 1, "Nom");
        LicenseCardShowViewTitle = new Label.List("license.card.show.view.title", 1, "Voir vos donn\u00e9es");
        LicenseCardShowViewUpdateButton = new Label.List("license.card.show.view.update.button", 1,
                "Mettre \u00e0 jour");
        LicenseCardShowViewDeleteButton = new Label.List("license.card.show.view.delete.button", 1, "Supprimer");
        LicenseCardShowViewCheckTitle = new Label.List("license.card.show.view.check.title", 1,
                "Partager toutes vos donn\u00e9es");
        LicenseCardShowViewCheckSubtitle = new Label.List("license.card.show.view.check.subtitle", 1,
                "Envoyer votre permis et vos donn\u00e9es d\u2019identit\u00e9 en NFC");
        LicenseCardShowViewInfoTitle = new Label.List("license.card.show.view.info.title", 1, "Voir vos donn\u00e9es");
        LicenseCardShowViewInfoSubtitle = new Label.List("license.card.show.view.info.subtitle", 1,
                "Visualiser les donn\u00e9es de votre permis de conduire");
        LicenseCardConfirmDeleteTitle = new Label.List("license.card.confirm.delete.title", 1,
                "Supprimer votre permis de conduire ?");
        // Part one and part two form one sentence split across two labels, so keep the wording
        // joined when editing either part.
        LicenseCardConfirmDeleteBodyPartOne = new Label.List("license.card.confirm.delete.body.part.one", 1,
                "Vous \u00eates sur le point de supprimer votre");
        LicenseCardConfirmDeleteBodyPartTwo = new Label.List("license.card.confirm.delete.body.part.two", 1,
                "permis de conduire.");
        LicenseCardConfirmDeleteValidButton = new Label.List("license.card.confirm.delete.valid.button", 1,
                "Oui, confirmer la suppression");
        LicenseCardConfirmDeleteCancelButton = new Label.List("license.card.confirm.delete.cancel.button", 1,
                "Ne pas supprimer");
        LicenseCardConfirmDeleteCloseButton = new Label.List("license.card.confirm.delete.close.button", 1, "Fermer");
        LicenseCardCheckPendingTitle = new Label.List("license.card.check.pending.title", 1,
                "Pr\u00e9sentez votre appareil \u00e0 l\u2019agent");
        LicenseCardCheckPendingMessage = new Label.List("license.card.check.pending.message", 1,
                "Glissez-le jusqu\u2019\u00e0 la vibration, puis ne bougez plus");
        LicenseCardCheckReadingTitle = new Label.List("license.card.check.reading.title", 1,
                "Envoi de vos donn\u00e9es");
        LicenseCardCheckReadingStepConnecting = new Label.List("license.card.check.reading.step.connecting", 1,
                "Connexion");
        LicenseCardCheckReadingStepSending = new Label.List("license.card.check.reading.step.sending", 1,
                "Envoi des donn\u00e9es");
        LicenseCardCheckSuccessTitle = new Label.List("license.card.check.success.title", 1, "Termin\u00e9 !");
        LicenseCardCheckSuccessMessage = new Label.List("license.card.check.success.message", 1,
                "Vos donn\u00e9es ont bien \u00e9t\u00e9 transmises.");
        LicenseCardCheckErrorTitle = new Label.List("license.card.check.error.title", 1, "\u00c9chec de l\u2019envoi");
        LicenseCardCheckErrorMessageNfcDisconnected = new Label.List("license.card.check.error.message.nfc.disconnected",
                1, "D\u00e9connexion d\u00e9tect\u00e9e, r\u00e9essayez sans bouger");
        LicenseCardCheckErrorMessageReceivedUnexpectedData = new Label.List("license.card.check.error.message.received.unexpected.data",
                1, "Donn\u00e9es invalides");
        LicenseCardCheckErrorMessageIncompatibleVersions = new Label.List("license.card.check.error.message.incompatible.versions",
                1, "Versions incompatibles");
        LicenseCardCheckErrorMessageInvalidMode = new Label.List("license.card.check.error.message.invalid.mode", 1,
                "Configuration invalide");
        LicenseCardCheckErrorMessageInvalidAuthentication = new Label.List("license.card.check.error.message.invalid.authentication",
                1, "\u00c9chec d\u2019authentification");
        LicenseCardCheckErrorMessageInvalidEncryption = new Label.List("license.card.check.error.message.invalid.encryption",
                1, "\u00c9chec de chiffrement des donn\u00e9es");
        LicenseCardCheckErrorMessageInternalError = new Label.List("license.card.check.error.message.internal.error", 1,
                "Erreur interne");
        LicenseCardCheckErrorMessageUnknown = new Label.List("license.card.check.error.message.unknown", 1,
                "Erreur inconnue");
        DsrStatusUnknownDescription = new Label.List("dsr.status.unknown.description", 1, "Dossier en erreur");
        DsrStatusTitleValideEad = new Label.List("dsr.status.title.valide.ead", 1,
                "Permis de conduire valide avec restriction");
        DsrStatusTitleSuspended = new Label.List("dsr.status.title.suspended", 1, "Permis de conduire suspendu");
        DsrStatusTitleCanceled = new Label.List("dsr.status.title.canceled", 1, "Permis de conduire annul\u00e9");
        DsrStatusDescription = new Label.List("dsr.status.description", 1,
                "Pour vos d\u00e9marches, le code d\u2019\u00e9tat de votre permis est : <0>");
        DsrRightUnknownDescription = new Label.List("dsr.right.unknown.description", 1, "Inconnu");
        DsrRightStatusUnknownDescription = new Label.List("dsr.right.status.unknown.description", 1, "Inconnu");
        DsrRightStatusRestrictionsDescription = new Label.List("dsr.right.status.restrictions.description", 1,
                "RESTRICTIONS");
        DsrRightRestrictionEad = new Label.List("dsr.right.restriction.ead", 1,
                "Permis valide restreint aux seuls v\u00e9hicules \u00e9quip\u00e9s d'un \u00e9thylotest anti-d\u00e9marrage (EAD) \u00e0 l'exception des v\u00e9hicules de la cat\u00e9gorie AM.");
        DsrRightRestrictionDate = new Label.List("dsr.right.restriction.date", 1,
                "Restriction en vigueur jusqu\u2019au :\n<0>");
        DsrLicenseStatusUnknownDescription = new Label.List("dsr.license.status.unknown.description", 1, "inconnu");
        WalletDocumentImportErrorTitle = new Label.List("wallet.document.import.error.title", 1, "Import impossible");
        WalletDocumentUpdateErrorTitle = new Label.List("wallet.document.update.error.title", 1,
                "Mise \u00e0 jour impossible");
        WalletDocumentTechnicalErrorTitle = new Label.List("wallet.document.technical.error.title", 1,
                "Erreur technique");
        WalletDocumentErrorGender = new Label.List("wallet.document.error.gender", 1, "Sexe : ");
        WalletDocumentErrorRetryButton = new Label.List("wallet.document.error.retry.button", 1, "Recommencer");
        WalletDocumentErrorCloseButton = new Label.List("wallet.document.error.close.button", 1, "Fermer");
        WalletDocumentErrorFaqLink = new Label.List("wallet.document.error.faq.link", 1, "Consulter la FAQ");
        VehicleRegistrationCertificateErrorTechnical = new Label.List("vehicle.registration.certificate.error.technical",
                1, "Une erreur est survenue. Merci de r\u00e9essayer ult\u00e9rieurement.");
        VehicleRegistrationCertificateCardTitle = new Label.List("vehicle.registration.certificate.card.title", 1,
                "Certificat d'Immatriculation");
        VehicleRegistrationCertificateCardVehicleBrand = new Label.List("vehicle.registration.certificate.card.vehicle.brand",
                1, "Marque (D.1)");
        VehicleRegistrationCertificateCardVehicleTradeName = new Label.List("vehicle.registration.certificate.card.vehicle.trade.name",
                1, "Nom commercial (D.3)");
        VehicleRegistrationCertificateCardFirstRegistrationDate = new Label.List("vehicle.registration.certificate.card.first.registration.date",
                1, "Date de 1re immatriculation (B)");
        VehicleRegistrationCertificateCardVehicleIdentificationNumber = new Label.List("vehicle.registration.certificate.card.vehicle.identification.number",
                1, "Num\u00e9ro d\u2019identification v\u00e9hicule (E)");
        VehicleRegistrationCertificateGuideTitle = new Label.List("vehicle.registration.certificate.guide.title", 1,
                "Importer le certificat d\u2019immatriculation de votre v\u00e9hicule");
        VehicleRegistrationCertificateGuideSubtitle = new Label.List("vehicle.registration.certificate.guide.subtitle",
                1, "Voici les \u00e9tapes \u00e0 suivre pour importer votre carte grise.");
        VehicleRegistrationCertificateGuideSteps = new Label.List("vehicle.registration.certificate.guide.steps", 0,
                CollectionsKt.listOf(new String[]{"Saisir le num\u00e9ro d\u2019immatriculation et de formule de votre carte grise",
                "Saisir votre code personnel", "Lire votre carte en NFC"}));
        VehicleRegistrationCertificateGuideContinue = new Label.List("vehicle.registration.certificate.guide.continue",
                1, "Continuer");
        VehicleRegistrationCertificateOnboardingTitle = new Label.List("vehicle.registration.certificate.onboarding.title",
                1, "V\u00e9hicules concern\u00e9s");
        VehicleRegistrationCertificateOnboardingSubtitle = new Label.List("vehicle.registration.certificate.onboarding.subtitle",
                1,
                "Vous pouvez uniquement importer une carte grise d\u2019un v\u00e9hicule immatricul\u00e9 apr\u00e8s 2009 de type :");
        // A list-kind label of eligible vehicle types, one entry per item.
        VehicleRegistrationCertificateOnboardingVehicleTypeListItems = new Label.List("vehicle.registration.certificate.onboarding.vehicle.type.list.items",
                0,
                CollectionsKt.listOf(new String[]{"voiture particuli\u00e8re", "tricycle ou quadricycle",
                "cyclomoteur \u00e0 deux ou trois roues", "motocyclette"}));
        VehicleRegistrationCertificateOnboardingInformationTitle = new Label.List("vehicle.registration.certificate.onboarding.information.title",
                1, "Conna\u00eetre le type de votre v\u00e9hicule");
        VehicleRegistrationCertificateOnboardingInformationBody = new Label.List("vehicle.registration.certificate.onboarding.information.body",
                1,
                "Vous trouverez le genre national de v\u00e9hicule dans le champ J.1 visible au verso de votre carte grise.\nGenres \u00e9ligibles : VP, TM, QM, CL, CYCL, CTTE, MTL, MTT1 ou MTT2");
        VehicleRegistrationCertificateOnboardingButtonContinue = new Label.List("vehicle.registration.certificate.onboarding.button.continue",
                1, "Continuer");
        VehicleRegistrationCertificateFormTitle = new Label.List("vehicle.registration.certificate.form.title", 1,
                "Renseigner les num\u00e9ros d\u2019immatriculation et de formule de votre carte grise");
        VehicleRegistrationCertificateFormMention = new Label.List("vehicle.registration.certificate.form.mention", 1,
                "Tous les champs avec un * sont obligatoires.");
        // Two accepted lengths, 9 or 11 characters, each with an example.
        VehicleRegistrationCertificateFormFormulaNumberInfo = new Label.List("vehicle.registration.certificate.form.formula.number.info",
                1, "Num\u00e9ro de 9 ou 11 caract\u00e8res (exemple : 2021DD64489 ou 20DD64489)");
        VehicleRegistrationCertificateFormFormulaNumber = new Label.List("vehicle.registration.certificate.form.formula.number",
                1, "Num\u00e9ro de formule*");
        // Describes both accepted plate formats in one hint.
        VehicleRegistrationCertificateFormRegistrationNumberInfo = new Label.List("vehicle.registration.certificate.form.registration.number.info",
                1,
                "Num\u00e9ro \u00e0 7 caract\u00e8res (format : AB-123-CD) ou num\u00e9ro pour v\u00e9hicule type cyclomoteur (format : 1 ou 2 lettres capitales + espace + 2 ou 3 chiffres + espace + 1 lettre capitale)");
        VehicleRegistrationCertificateFormRegistrationNumber = new Label.List("vehicle.registration.certificate.form.registration.number",
                1, "Num\u00e9ro d\u2019immatriculation*");
        VehicleRegistrationCertificateFormButtonValidate = new Label.List("vehicle.registration.certificate.form.button.validate",
                1, "Valider");
        VehicleRegistrationCertificateConsentTitle = new Label.List("vehicle.registration.certificate.consent.title", 1,
                "Consentement au traitement de vos donn\u00e9es");
        // Parts one to four are read in order as one sentence, and each part keeps its leading or
        // trailing words.
        VehicleRegistrationCertificateConsentSubtitlePartOne = new Label.List("vehicle.registration.certificate.consent.subtitle.part.one",
                1, "En cliquant sur accepter, vous autorisez");
        VehicleRegistrationCertificateConsentSubtitlePartTwo = new Label.List("vehicle.registration.certificate.consent.subtitle.part.two",
                1, "\u00e0 communiquer vos donn\u00e9es aupr\u00e8s de la");
        VehicleRegistrationCertificateConsentSubtitlePartThree = new Label.List("vehicle.registration.certificate.consent.subtitle.part.three",
                1, "D\u00e9l\u00e9gation \u00e0 la S\u00e9curit\u00e9 Routi\u00e8re");
        VehicleRegistrationCertificateConsentSubtitlePartFour = new Label.List("vehicle.registration.certificate.consent.subtitle.part.four",
                1, "et importer votre document.");
        VehicleRegistrationCertificateConsentBody = new Label.List("vehicle.registration.certificate.consent.body", 1,
                "Ces donn\u00e9es seront transmises");
        VehicleRegistrationCertificateConsentMoreInformation = new Label.List("vehicle.registration.certificate.consent.more.information",
                1, "Plus d'informations sur vos droits et vos donn\u00e9es :");
        VehicleRegistrationCertificateConsentLink = new Label.List("vehicle.registration.certificate.consent.link", 1,
                "Politique de confidentialit\u00e9");
        VehicleRegistrationCertificateConsentButtonAccept = new Label.List("vehicle.registration.certificate.consent.button.accept",
                1, "Accepter");
        VehicleRegistrationCertificateConsentButtonRefuse = new Label.List("vehicle.registration.certificate.consent.button.refuse",
                1, "Refuser");
        VehicleRegistrationCertificateLoadingTitle = new Label.List("vehicle.registration.certificate.loading.title", 1,
                "R\u00e9cup\u00e9ration du Certificat d\u2019immatriculation");
        VehicleRegistrationCertificateLoadingSubtitle = new Label.List("vehicle.registration.certificate.loading.subtitle",
                1, "La r\u00e9cup\u00e9ration peut prendre quelques secondes, merci de patienter.");
        VehicleRegistrationCertificateDetailsVehicleBrand = new Label.List("vehicle.registration.certificate.details.vehicle.brand",
                1, "Marque");
        VehicleRegistrationCertificateDetailsVehicleTradeName = new Label.List("vehicle.registration.certificate.details.vehicle.trade.name",
                1, "Nom commercial");
        VehicleRegistrationCertificateDetailsVehicleColor = new Label.List("vehicle.registration.certificate.details.vehicle.color",
                1, "Couleur et nuance");
        VehicleRegistrationCertificateDetailsVehicleCountry = new Label.List("vehicle.registration.certificate.details.vehicle.country",
                1, "Pays");
        VehicleRegistrationCertificateDetailsOwnerSectionTitle = new Label.List("vehicle.registration.certificate.details.owner.section.title",
                1, "Titulaire du v\u00e9hicule");
        VehicleRegistrationCertificateDetailsOwnerName = new Label.List("vehicle.registration.certificate.details.owner.name",
                1, "Nom");
        VehicleRegistrationCertificateDetailsOwnerUsagename = new Label.List("vehicle.registration.certificate.details.owner.usagename",
                1, "Nom d'usage");
        VehicleRegistrationCertificateDetailsOwnerFirstname = new Label.List("vehicle.registration.certificate.details.owner.firstname",
                1, "Pr\u00e9nom");
        VehicleRegistrationCertificateDetailsOwnerBirthdate = new Label.List("vehicle.registration.certificate.details.owner.birthdate",
                1, "Date de naissance");
        VehicleRegistrationCertificateDetailsOwnerAddress = new Label.List("vehicle.registration.certificate.details.owner.address",
                1, "Adresse");
        VehicleRegistrationCertificateDetailsOwnerCompanyName = new Label.List("vehicle.registration.certificate.details.owner.companyName",
                1, "Raison sociale");
        VehicleRegistrationCertificateDetailsOwnerSiren = new Label.List("vehicle.registration.certificate.details.owner.siren",
                1, "Siren");
        VehicleRegistrationCertificateDetailsOwnerSiret = new Label.List("vehicle.registration.certificate.details.owner.siret",
                1, "Siret");
        VehicleRegistrationCertificateDetailsCoownerSectionTitle = new Label.List("vehicle.registration.certificate.details.coowner.section.title",
                1, "Co-titulaire du v\u00e9hicule");
        VehicleRegistrationCertificateDetailsTenantSectionTitle = new Label.List("vehicle.registration.certificate.details.tenant.section.title",
                1, "Locataire du v\u00e9hicule");
        VehicleRegistrationCertificateDetailsButtonAdd = new Label.List("vehicle.registration.certificate.details.button.add",
                1, "Ajouter");
        VehicleRegistrationCertificateDetailsButtonCancel = new Label.List("vehicle.registration.certificate.details.button.cancel",
                1, "Annuler");
        VehicleRegistrationCertificateIncorrectDataInsertTitle = new Label.List("vehicle.registration.certificate.incorrect.data.insert.title",
                1, "En cas de donn\u00e9es erron\u00e9es");
        VehicleRegistrationCertificateIncorrectDataInsertSubtitle = new Label.List("vehicle.registration.certificate.incorrect.data.insert.subtitle",
                1,
                "Les donn\u00e9es pr\u00e9sentes sont fournies par la D\u00e9l\u00e9gation \u00e0 la S\u00e9curit\u00e9 Routi\u00e8re.\nSi elles sont incorrectes, vous pouvez faire une demande de correction :");
        VehicleRegistrationCertificateIncorrectDataInsertLink = new Label.List("vehicle.registration.certificate.incorrect.data.insert.link",
                1, "Signaler une erreur");
        VehicleRegistrationCertificateDetailTitle = new Label.List("vehicle.registration.certificate.detail.title", 1,
                "Donn\u00e9es du v\u00e9hicule");
        VehicleRegistrationCertificateDetailSubtitle = new Label.List("vehicle.registration.certificate.detail.subtitle",
                1, "Visualisez les informations sur le v\u00e9hicule.");
        VehicleRegistrationCertificateDetailsVehicleSection = new Label.List("vehicle.registration.certificate.details.vehicle.section",
                1, "V\u00e9hicule");
        VehicleRegistrationCertificateDetailsVehicleRegistrationDate = new Label.List("vehicle.registration.certificate.details.vehicle.registration.date",
                1, "Date de 1re immatriculation");
        VehicleRegistrationCertificateDetailsVehicleRegistrationBrand = new Label.List("vehicle.registration.certificate.details.vehicle.registration.brand",
                1, "Marque");
        VehicleRegistrationCertificateDetailsVehicleVersion = new Label.List("vehicle.registration.certificate.details.vehicle.version",
                1, "Type, Variante, Version");
        VehicleRegistrationCertificateDetailsVehicleRegistrationTradeName = new Label.List("vehicle.registration.certificate.details.vehicle.registration.trade.name",
                1, "Nom commercial");
        VehicleRegistrationCertificateDetailsVehicleRegistrationColor = new Label.List("vehicle.registration.certificate.details.vehicle.registration.color",
                1, "Couleur et nuance");
        VehicleRegistrationCertificateDetailsVehiclePlaces = new Label.List("vehicle.registration.certificate.details.vehicle.places",
                1, "Places assises");
        VehicleRegistrationCertificateDetailsVehicleCylinder = new Label.List("vehicle.registration.certificate.details.vehicle.cylinder",
                1, "Cylindr\u00e9e (cm3)");
        VehicleRegistrationCertificateDetailsVehicleBodyNational = new Label.List("vehicle.registration.certificate.details.vehicle.body.national",
                1, "Carrosserie (National)");
        VehicleRegistrationCertificateDetailsVehicleIdentificationNumber = new Label.List("vehicle.registration.certificate.details.vehicle.identification.number",
                1, "Num\u00e9ro d\u2019identification v\u00e9hicule");
        VehicleRegistrationCertificateDetailsVehicleEnergy = new Label.List("vehicle.registration.certificate.details.vehicle.energy",
                1, "Energie");
        VehicleRegistrationCertificateDetailsOwnersSection = new Label.List("vehicle.registration.certificate.details.owners.section",
                1, "Titulaire(s) du v\u00e9hicule");
        VehicleRegistrationCertificateDetailsOwnersOwner = new Label.List("vehicle.registration.certificate.details.owners.owner",
                1, "Titulaire");
        VehicleRegistrationCertificateDetailsOwnersCoowner = new Label.List("vehicle.registration.certificate.details.owners.coowner",
                1, "Co-titulaire");
        VehicleRegistrationCertificateDetailsOwnersTenant = new Label.List("vehicle.registration.certificate.details.owners.tenant",
                1, "Locataire");
        VehicleRegistrationCertificateDetailsAdministrativeSection = new Label.List("vehicle.registration.certificate.details.administrative.section",
                1, "Situation administrative");
        VehicleRegistrationCertificateDetailsAdministrativeIssuingDate = new Label.List("vehicle.registration.certificate.details.administrative.issuing.date",
                1, "Date d\u2019\u00e9mission de la carte grise");
        VehicleRegistrationCertificateDetailsAdministrativeCategory = new Label.List("vehicle.registration.certificate.details.administrative.category",
                1, "Cat\u00e9gorie (CE)");
        VehicleRegistrationCertificateDetailsAdministrativeGender = new Label.List("vehicle.registration.certificate.details.administrative.gender",
                1, "Genre (National)");
        VehicleRegistrationCertificateDetailsAdministrativeBodyCe = new Label.List("vehicle.registration.certificate.details.administrative.body.ce",
                1, "Carrosserie (CE)");
        VehicleRegistrationCertificateDetailsAdministrativePower = new Label.List("vehicle.registration.certificate.details.administrative.power",
                1, "Puissance CV");
        VehicleRegistrationCertificateDetailsAdministrativeReceptionType = new Label.List("vehicle.registration.certificate.details.administrative.reception.type",
                1, "Type de r\u00e9ception");
        VehicleRegistrationCertificateDetailsAdministrativeCnit = new Label.List("vehicle.registration.certificate.details.administrative.cnit",
                1, "Num\u00e9ro CNIT");
        VehicleRegistrationCertificateDetailsAdministrativeReceptionNumber = new Label.List("vehicle.registration.certificate.details.administrative.reception.number",
                1, "Num\u00e9ro de r\u00e9ception");
        VehicleRegistrationCertificateDetailsTechnicalDataSection = new Label.List("vehicle.registration.certificate.details.technical.data.section",
                1, "Donn\u00e9es techniques");
        VehicleRegistrationCertificateDetailsWeightSubsection = new Label.List("vehicle.registration.certificate.details.weight.subsection",
                1, "Poids");
        VehicleRegistrationCertificateDetailsWeightPtta = new Label.List("vehicle.registration.certificate.details.weight.ptta",
                1, "PT technique admissible (kg)");
        VehicleRegistrationCertificateDetailsWeightPtac = new Label.List("vehicle.registration.certificate.details.weight.ptac",
                1, "PTAC (kg)");
        VehicleRegistrationCertificateDetailsWeightPts = new Label.List("vehicle.registration.certificate.details.weight.pts",
                1, "PT en service (kg)");
        VehicleRegistrationCertificateDetailsWeightPtav = new Label.List("vehicle.registration.certificate.details.weight.ptav",
                1, "PTAV (kg)");
        VehicleRegistrationCertificateDetailsEnvironmentSubsection = new Label.List("vehicle.registration.certificate.details.environment.subsection",
                1, "Environnement");
        VehicleRegistrationCertificateDetailsEnvironmentCo2 = new Label.List("vehicle.registration.certificate.details.environment.co2",
                1, "CO2 (g/km)");
        VehicleRegistrationCertificateDetailsEnvironmentClass = new Label.List("vehicle.registration.certificate.details.environment.class",
                1, "Classe environnement (CE)");
        VehicleRegistrationCertificateDetailsEnvironmentSoundLevel = new Label.List("vehicle.registration.certificate.details.environment.sound.level",
                1, "Niveau sonore (dB(A))");
        VehicleRegistrationCertificateDetailsEnvironmentMotorSpeed = new Label.List("vehicle.registration.certificate.details.environment.motor.speed",
                1, "Vitesse moteur (min-1)");
        VehicleRegistrationCertificateDetailsCtSection = new Label.List("vehicle.registration.certificate.details.ct.section",
                1, "Contr\u00f4le technique");
        VehicleRegistrationCertificateDetailsCtRegistrationDate = new Label.List("vehicle.registration.certificate.details.ct.registration.date",
                1, "Premi\u00e8re immatriculation");
        VehicleRegistrationCertificateDetailsCtEndDate = new Label.List("vehicle.registration.certificate.details.ct.end.date",
                1, "Prochain contr\u00f4le technique");
        VehicleRegistrationCertificateDetailsCtExempted = new Label.List("vehicle.registration.certificate.details.ct.exempted",
                1, "Exempt\u00e9");
        VehicleRegistrationCertificateDetailsCtDate = new Label.List("vehicle.registration.certificate.details.ct.date",
                1, "Dernier contr\u00f4le technique");
        VehicleRegistrationCertificateDetailsCtResult = new Label.List("vehicle.registration.certificate.details.ct.result",
                1, "R\u00e9sultat du contr\u00f4le technique");
        VehicleRegistrationCertificateDetailsCtResultApproved = new Label.List("vehicle.registration.certificate.details.ct.result.approved",
                1, "Favorable");
        VehicleRegistrationCertificateDetailsCtResultRefusedCritical = new Label.List("vehicle.registration.certificate.details.ct.result.refused.critical",
                1, "D\u00e9favorable d\u00e9faillance critique");
        VehicleRegistrationCertificateDetailsCtResultRefusedMajor = new Label.List("vehicle.registration.certificate.details.ct.result.refused.major",
                1, "D\u00e9favorable d\u00e9faillance majeure");
        VehicleRegistrationCertificateDetailsCtYes = new Label.List("vehicle.registration.certificate.details.ct.yes",
                1, "Oui");
        VehicleRegistrationCertificateDetailsCtNo = new Label.List("vehicle.registration.certificate.details.ct.no", 1,
                "Non");
        VehicleRegistrationCertificateAddSuccessTitle = new Label.List("vehicle.registration.certificate.add.success.title",
                1, "Certificat d\u2019Immatriculation ajout\u00e9");
        VehicleRegistrationCertificateAddSuccessSubtitle = new Label.List("vehicle.registration.certificate.add.success.subtitle",
                1,
                "Votre Certificat d\u2019Immatriculation a \u00e9t\u00e9 ajout\u00e9. Pour consulter ses donn\u00e9es cliquez sur la carte.");
        VehicleRegistrationCertificateAddSuccessButtonDone = new Label.List("vehicle.registration.certificate.add.success.button.done",
                1, "Terminer");
        VehicleRegistrationCertificateUpdateSuccessTitle = new Label.List("vehicle.registration.certificate.update.success.title",
                1, "Certificat d\u2019Immatriculation\nmis \u00e0 jour");
        VehicleRegistrationCertificateUpdateSuccessSubtitle = new Label.List("vehicle.registration.certificate.update.success.subtitle",
                1,
                "Votre Certificat d\u2019Immatriculation a \u00e9t\u00e9 mis \u00e0 jour. Pour consulter ses donn\u00e9es cliquez sur la carte.");
        VehicleRegistrationCertificateUpdateSuccessButtonDone = new Label.List("vehicle.registration.certificate.update.success.button.done",
                1, "Terminer");
        VehicleRegistrationCertificateAddErrorAlreadyAddedTitle = new Label.List("vehicle.registration.certificate.add.error.already.added.title",
                1, "Ce certificat est d\u00e9j\u00e0 pr\u00e9sent");
        VehicleRegistrationCertificateAddErrorAlreadyAddedBody = new Label.List("vehicle.registration.certificate.add.error.already.added.body",
                1,
                "Si vous souhaitez importer le certificat d\u2019un autre v\u00e9hicule, vous pouvez r\u00e9essayer.");
        VehicleRegistrationCertificateAddErrorAlreadyAddedButton = new Label.List("vehicle.registration.certificate.add.error.already.added.button",
                1, "Continuer");
        VehicleRegistrationCertificateCardConfirmDeleteTitle = new Label.List("vehicle.registration.certificate.card.confirm.delete.title",
                1, "Supprimer le certificat d\u2019immatriculation num\u00e9rique ?");
        VehicleRegistrationCertificateCardConfirmDeleteBodyPartOne = new Label.List("vehicle.registration.certificate.card.confirm.delete.body.part.one",
                1, "Vous \u00eates sur le point de supprimer le");
        VehicleRegistrationCertificateCardConfirmDeleteBodyPartTwo = new Label.List("vehicle.registration.certificate.card.confirm.delete.body.part.two",
                1, "certificat d\u2019immatriculation num\u00e9rique du v\u00e9hicule.");
        VehicleRegistrationCertificateCardConfirmDeleteValidButton = new Label.List("vehicle.registration.certificate.card.confirm.delete.valid.button",
                1, "Oui, confirmer la suppression");
        VehicleRegistrationCertificateCardConfirmDeleteCancelButton = new Label.List("vehicle.registration.certificate.card.confirm.delete.cancel.button",
                1, "Ne pas supprimer");
        VehicleRegistrationCertificateUpdateSelectionTitle = new Label.List("vehicle.registration.certificate.update.selection.title",
                1, "Mettre \u00e0 jour le certificat d\u2019immatriculation d\u2019un v\u00e9hicule");
        VehicleRegistrationCertificateUpdateSelectionSubtitle = new Label.List("vehicle.registration.certificate.update.selection.subtitle",
                1, "S\u00e9lectionner le Certificat que vous souhaitez mettre \u00e0 jour.");
        VehicleRegistrationCertificateUpdateSelectionBrand = new Label.List("vehicle.registration.certificate.update.selection.brand",
                1, "Marque (D.1)");
        VehicleRegistrationCertificateUpdateSelectionTradeName = new Label.List("vehicle.registration.certificate.update.selection.trade.name",
                1, "Nom commercial (D.3)");
        VehicleRegistrationCertificateUpdateGuideTitle = new Label.List("vehicle.registration.certificate.update.guide.title",
                1, "Mettre \u00e0 jour le Certificat d\u2019immatriculation du v\u00e9hicule");
        VehicleRegistrationCertificateUpdateGuideSubtitle = new Label.List("vehicle.registration.certificate.update.guide.subtitle",
                1, "Voici les \u00e9tapes \u00e0 suivre pour mettre \u00e0 jour la carte grise de votre v\u00e9hicule.");
        VehicleRegistrationCertificateUpdateGuideSteps = new Label.List("vehicle.registration.certificate.update.guide.steps",
                0,
                CollectionsKt.listOf(new String[]{"Consentir au partage de donn\u00e9es",
                "Saisir votre code personnel", "Lire votre carte d'identit\u00e9 sans contact (NFC)",
                "Le certificat d\u2019immatriculation du v\u00e9hicule est mis \u00e0 jour"}));
        VehicleRegistrationCertificateUpdateGuideButtonContinue = new Label.List("vehicle.registration.certificate.update.guide.button.continue",
                1, "Continuer");
        ParametersTitle = new Label.List("parameters.title", 1, "Vos param\u00e8tres");
        ParametersPinTitle = new Label.List("parameters.pin.title", 1, "Code personnel");
        ParametersPinSubtitle = new Label.List("parameters.pin.subtitle", 1,
                "Modifier ou r\u00e9initialiser votre code");
        ParametersMailTitle = new Label.List("parameters.mail.title", 1, "Gestion de l'e-mail de contact");
        ParametersMailWaitingSubtitle = new Label.List("parameters.mail.waiting.subtitle", 1,
                "En attente de validation");
        ParametersHistoryTitle = new Label.List("parameters.history.title", 1, "Historique");
        ParametersHistorySubtitle = new Label.List("parameters.history.subtitle", 1,
                "Voir l\u2019activit\u00e9 de votre identit\u00e9 num\u00e9rique");
        ParametersManageNumericIdTitle = new Label.List("parameters.manage.numeric.id.title", 1,
                "Gestion de l'identit\u00e9 num\u00e9rique");
        ParametersManageNumericIdSubtitle = new Label.List("parameters.manage.numeric.id.subtitle", 1,
                "D\u00e9sactiver ou supprimer votre identit\u00e9 num\u00e9rique");
        ParametersManageDeviceTitle = new Label.List("parameters.manage.device.title", 1,
                "Gestion des appareils associ\u00e9s");
        ParametersManageDeviceSubtitle = new Label.List("parameters.manage.device.subtitle", 1,
                "Supprimer un appareil associ\u00e9 \u00e0 votre identit\u00e9 num\u00e9rique");
        ParametersManageLocalDataTitle = new Label.List("parameters.manage.local.data.title", 1, "Donn\u00e9es locales");
        ParametersManageLocalDataSubtitle = new Label.List("parameters.manage.local.data.subtitle", 1,
                "Supprimer votre identit\u00e9 num\u00e9rique de l'appareil");
        ParametersProtectAppTitle = new Label.List("parameters.protect.app.title", 1, "Verrouiller l\u2019application");
        ParametersProtectAppSubtitle = new Label.List("parameters.protect.app.subtitle", 1,
                "Prot\u00e9ger l'acc\u00e8s \u00e0 France Identit\u00e9");
        ParametersSupportTitle = new Label.List("parameters.support.title", 1, "Support");
        ParametersSupportSubtitle = new Label.List("parameters.support.subtitle", 1,
                "Contact et acc\u00e8s \u00e0 la FAQ");
        ParametersLegalInformationTitle = new Label.List("parameters.legal.information.title", 1,
                "Informations l\u00e9gales");
        ParametersLegalInformationSubtitle = new Label.List("parameters.legal.information.subtitle", 1,
                "Donn\u00e9es personnelles, Conditions G\u00e9n\u00e9rales d'Utilisation, Accessibilit\u00e9");
        ParametersAboutTitle = new Label.List("parameters.about.title", 1, "\u00c0 propos de l\u2019application");
        ParametersAboutSubtitle = new Label.List("parameters.about.subtitle", 1,
                "Informations et donn\u00e9es de version");
        ParametersVerifierModeActivate = new Label.List("parameters.verifier.mode.activate", 1,
                "Passer sur le mode V\u00e9rifieur");
        SupportTitle = new Label.List("support.title", 1, "Support");
        SupportBody = new Label.List("support.body", 1,
                "Vous avez une question sur l\u2019application ? Un dysfonctionnement \u00e0 nous faire remonter ? Vous pouvez consulter nos questions fr\u00e9quentes ou nous envoyer un mail.");
        SupportFaqLink = new Label.List("support.faq.link", 1, "Questions fr\u00e9quentes");
        SupportContactLink = new Label.List("support.contact.link", 1, "Contact");
        LegalInformationTitle = new Label.List("legal.information.title", 1, "Informations l\u00e9gales");
        LegalInformationBody = new Label.List("legal.information.body", 1,
                "Aucune donn\u00e9e d\u2019identit\u00e9 ne sera conserv\u00e9e sur un serveur centralis\u00e9 par l\u2019application. Chaque usager conserve la pleine ma\u00eetrise de ses donn\u00e9es personnelles, dans la carte elle-m\u00eame et dans le t\u00e9l\u00e9phone.\nVotre code personnel est secret, il ne doit pas \u00eatre partag\u00e9 avec un tiers et ne vous sera jamais demand\u00e9 en dehors de l\u2019application France Identit\u00e9.");
        LegalInformationPersonalDataLink = new Label.List("legal.information.personal.data.link", 1,
                "Traitement des donn\u00e9es personnelles");
        LegalInformationTermsLink = new Label.List("legal.information.terms.link", 1,
                "Conditions g\u00e9n\u00e9rales d\u2019utilisation");
        LegalInformationAccessibilityLink = new Label.List("legal.information.accessibility.link", 1,
                "Accessibilit\u00e9");
        AboutAppTitle = new Label.List("about.app.title", 1, "\u00c0 propos de l\u2019application");
        AboutAppInformationSubtitle = new Label.List("about.app.information.subtitle", 1,
                "Informations et donn\u00e9es de version");
        AboutAppstoreLink = new Label.List("about.appstore.link", 1, "L'application sur l'App Store");
        AboutDeviceInformationSubtitle = new Label.List("about.device.information.subtitle", 1,
                "Information et donn\u00e9es sur votre mobile");
        AccountActionsUpdatePinTitle = new Label.List("account.actions.update.pin.title", 1, "Modifier votre code");
        AccountActionsUpdatePinSubtitle = new Label.List("account.actions.update.pin.subtitle", 1,
                "Changer votre code personnel");
        AccountActionsResetPinTitle = new Label.List("account.actions.reset.pin.title", 1,
                "R\u00e9initialiser votre code");
        AccountActionsResetPinSubtitle = new Label.List("account.actions.reset.pin.subtitle", 1,
                "En cas de perte, d\u2019oubli ou de blocage, d\u00e9finissez un nouveau code personnel");
        AccountPersonalDataDisableTitle = new Label.List("account.personal.data.disable.title", 1,
                "D\u00e9sactiver ou supprimer votre identit\u00e9 num\u00e9rique");
        AccountPersonalDataDisableSubtitle = new Label.List("account.personal.data.disable.subtitle", 1,
                "En cas de vol de carte d\u2019identit\u00e9 ou de divulgation de votre code personnel, il est recommand\u00e9 de d\u00e9sactiver votre identit\u00e9 num\u00e9rique.");
        AccountPersonalDataDisableInformationTitle = new Label.List("account.personal.data.disable.information.title",
                1, "Votre carte d\u2019identit\u00e9 est perdue ou vol\u00e9e ?");
        AccountPersonalDataDisableInformationSubtitle = new Label.List("account.personal.data.disable.information.subtitle",
                1, "Pensez \u00e0 le d\u00e9clarer au plus vite.");
        AccountPersonalDataDisableInformationDemarche = new Label.List("account.personal.data.disable.information.demarche",
                1, "D\u00e9marche \u00e0 suivre en");
        AccountPersonalDataDisableInformationDemarcheBold = new Label.List("account.personal.data.disable.information.demarche.bold",
                1, "cliquant ici.");
        AccountPersonalDataDisableInformationButton = new Label.List("account.personal.data.disable.information.button",
                1, "Acc\u00e9der au service");
        AccountDisconnect = new Label.List("account.disconnect", 1,
                "Vous avez \u00e9t\u00e9 d\u00e9connect\u00e9(e), l'application va \u00eatre r\u00e9initialis\u00e9e");
        CollectionsKt.listOf(new String[]{"R\u00e9initialisation de l\u2019application France Identit\u00e9",
                "Alerte en cas d\u2019utilisation de votre carte d\u2019identit\u00e9"});
        AccountManageDevicesTitle = new Label.List("account.manage.devices.title", 1,
                "G\u00e9rer vos appareils associ\u00e9s");
        AccountManageDevicesSubtitle = new Label.List("account.manage.devices.subtitle", 1,
                "Vous pouvez supprimer un appareil associ\u00e9 \u00e0 votre identit\u00e9 num\u00e9rique, en r\u00e9initialisant l\u2019application. Votre identit\u00e9 num\u00e9rique sera conserv\u00e9e et utilisable sur un autre appareil.");
        AccountManageDevicesActionAccessService = new Label.List("account.manage.devices.action.access.service", 1,
                "Acc\u00e9der au service");
        AccountManageDeleteLocalDataTitle = new Label.List("account.manage.delete.local.data.title", 1,
                "Supprimer les donn\u00e9es locales");
        AccountManageDeleteLocalDataSubtitle = new Label.List("account.manage.delete.local.data.subtitle", 1,
                "R\u00e9initialiser l\u2019application");
        AccountManageDeleteLocalDataBody = new Label.List("account.manage.delete.local.data.body", 1,
                "Votre identit\u00e9 num\u00e9rique sera conserv\u00e9e mais toutes vos donn\u00e9es seront supprim\u00e9es de cet appareil.");
        Certification = new Label.List("certification", 1, "IDENTIT\u00c9 NUM\u00c9RIQUE CERTIFI\u00c9E");
        CertificationNotificationTitle = new Label.List("certification.notification.title", 1,
                "Obtenir une identit\u00e9 num\u00e9rique certifi\u00e9e");
        CertificationNotificationBody = new Label.List("certification.notification.body", 1,
                "Pour acc\u00e9der \u00e0 de nouvelles fonctionnalit\u00e9s, telle que la procuration de vote 100% d\u00e9mat\u00e9rialis\u00e9e.");
        CertificationNotificationButtonContinue = new Label.List("certification.notification.button.continue", 1,
                "En savoir plus");
        CertificationNotificationPending = new Label.List("certification.notification.pending", 1, "EN COURS");
        CertificationNotificationPendingTitle = new Label.List("certification.notification.pending.title", 1,
                "Rendez-vous en mairie pour obtenir une identit\u00e9 num\u00e9rique certifi\u00e9e.");
        CertificationNotificationPendingBody = new Label.List("certification.notification.pending.body", 1,
                "Pr\u00e9sentez le QR code et votre carte d\u2019identit\u00e9 \u00e0 un agent.");
        CertificationNotificationPendingButtonCode = new Label.List("certification.notification.pending.button.code", 1,
                "Votre code visuel");
        CertificationNotificationPendingButtonCancel = new Label.List("certification.notification.pending.button.cancel",
                1, "Annuler");
        CertificationCityHallsTitle = new Label.List("certification.city.halls.title", 1,
                "Obtenir une identit\u00e9 num\u00e9rique certifi\u00e9e");
        CertificationCityHallsBodyTitle = new Label.List("certification.city.halls.body.title", 1,
                "Une v\u00e9rification d\u2019identit\u00e9 devra \u00eatre effectu\u00e9e en mairie pour obtenir une identit\u00e9 num\u00e9rique certifi\u00e9e.");
        // The default is an empty string, so nothing shows under this key by default.
        CertificationCityHallsBodyDescriptionTitle = new Label.List("certification.city.halls.body.description.title",
                1, "");
        // A list-kind label (0) whose default is an empty list, so it shows no items until other
        // texts replace it.
        CertificationCityHallsBodyList = new Label.List("certification.city.halls.body.list", 0, EmptyList.INSTANCE);
        CertificationCityHallsBodyLink = new Label.List("certification.city.halls.body.link", 1,
                "Tout savoir sur l\u2019identit\u00e9 num\u00e9rique certifi\u00e9e");
        CertificationCityHallsButtonContinue = new Label.List("certification.city.halls.button.continue", 1,
                "Continuer");
        CertificationEmailTitle = new Label.List("certification.email.title", 1, "V\u00e9rifier votre adresse e-mail");
        CertificationEmailSubtitle = new Label.List("certification.email.subtitle", 1,
                "Pour poursuivre, veuillez v\u00e9rifier que l\u2019adresse e-mail enregistr\u00e9e est toujours celle que vous utilisez.");
        CertificationEmailCurrent = new Label.List("certification.email.current", 1, "Adresse actuelle :");
        CertificationEmailButtonContinue = new Label.List("certification.email.button.continue", 1, "Confirmer");
        CertificationEmailButtonUpdate = new Label.List("certification.email.button.update", 1,
                "Modifier l\u2019adresse e-mail");
        CertificationGuideTitle = new Label.List("certification.guide.title", 1,
                "Obtenir une identit\u00e9 num\u00e9rique certifi\u00e9e");
        CertificationGuideSteps = new Label.List("certification.guide.steps", 0,
                CollectionsKt.listOf(new String[]{"V\u00e9rifier votre adresse e-mail",
                "Saisir votre code personnel", "Lire votre carte d\u2019identit\u00e9 sans contact (NFC)",
                "G\u00e9n\u00e9rer votre QR code", "Rendez-vous en mairie avec votre carte d\u2019identit\u00e9"}));
        CertificationGuideButtonContinue = new Label.List("certification.guide.button.continue", 1, "Continuer");
        CertificationCodeGenerationTitle = new Label.List("certification.code.generation.title", 1,
                "G\u00e9n\u00e9ration du code visuel");
        CertificationCodeGenerationSubtitle = new Label.List("certification.code.generation.subtitle", 1,
                "La g\u00e9n\u00e9ration du code visuel peut prendre quelques secondes, merci de patienter.");
        CertificationCodeTitle = new Label.List("certification.code.title", 1, "Pr\u00eat \u00e0 passer en mairie");
        CertificationCodeBody = new Label.List("certification.code.body", 1,
                "Rendez-vous en mairie avec votre carte d\u2019identit\u00e9 pour pr\u00e9senter ce code \u00e0 un agent.");
        CertificationCodeNumber = new Label.List("certification.code.number", 1, "N\u00b0 de demande : <0>");
        CertificationCodeLink = new Label.List("certification.code.link", 1,
                "Contactez-nous pour obtenir un rendez-vous en mairie");
        CertificationCodeDate = new Label.List("certification.code.date", 1, "Ce code est valide jusqu\u2019au <0>");
        CertificationCodeButtonCancel = new Label.List("certification.code.button.cancel", 1, "Annuler la demande");
        CertificationCodeAccessibility = new Label.List("certification.code.accessibility", 1,
                "QR code \u00e0 pr\u00e9senter en mairie");
        CertificationCodeRetry = new Label.List("certification.code.retry", 1, "Recharger le QR code");
        CertificationPopupCancelConfirmationTitle = new Label.List("certification.popup.cancel.confirmation.title", 1,
                "Annuler votre demande d'identit\u00e9 num\u00e9rique certifi\u00e9e");
        CertificationPopupCancelConfirmationBody = new Label.List("certification.popup.cancel.confirmation.body", 1,
                "Vous \u00eates sur le point d\u2019annuler votre demande. Voulez-vous continuer ?");
        CertificationPopupCancelConfirmationButtonContinue = new Label.List("certification.popup.cancel.confirmation.button.continue",
                1, "Annuler la demande");
        CertificationPopupCancelConfirmationButtonClose = new Label.List("certification.popup.cancel.confirmation.button.close",
                1, "Fermer");
        CertificationPopupSuccessTitle = new Label.List("certification.popup.success.title", 1,
                "Identit\u00e9 num\u00e9rique certifi\u00e9e");
        // Parts one to three make one sentence. The middle part is split out from the others and
        // is not a whole clause on its own.
        CertificationPopupSuccessDescriptionOne = new Label.List("certification.popup.success.description.one", 1,
                "Vous b\u00e9n\u00e9ficiez maintenant");
        CertificationPopupSuccessDescriptionTwo = new Label.List("certification.popup.success.description.two", 1,
                "d\u2019une identit\u00e9 num\u00e9rique certifi\u00e9e");
        CertificationPopupSuccessDescriptionThree = new Label.List("certification.popup.success.description.three", 1,
                ", vous pouvez profiter de nouvelles fonctionnalit\u00e9s.");
        CertificationPopupSuccessDescriptionLink = new Label.List("certification.popup.success.description.link", 1,
                "En savoir plus");
        CertificationPopupSuccessButtonClose = new Label.List("certification.popup.success.button.close", 1, "Fermer");
        CertificationPopupExpiredTitle = new Label.List("certification.popup.expired.title", 1,
                "Demande d\u2019identit\u00e9 num\u00e9rique certifi\u00e9e");
        CertificationPopupExpiredDescriptionOne = new Label.List("certification.popup.expired.description.one", 1,
                "Votre demande d\u2019identit\u00e9 num\u00e9rique certifi\u00e9e");
        CertificationPopupExpiredDescriptionTwo = new Label.List("certification.popup.expired.description.two", 1,
                "a expir\u00e9");
        CertificationPopupExpiredDescriptionThree = new Label.List("certification.popup.expired.description.three", 1,
                ". Vous pouvez faire une nouvelle demande.");
        CertificationPopupExpiredButtonRetry = new Label.List("certification.popup.expired.button.retry", 1,
                "Faire une nouvelle demande");
        CertificationPopupExpiredButtonClose = new Label.List("certification.popup.expired.button.close", 1, "Fermer");
        CertificationPopupFailureTitle = new Label.List("certification.popup.failure.title", 1,
                "Demande d\u2019identit\u00e9 num\u00e9rique certifi\u00e9e");
        CertificationPopupFailureDescriptionOne = new Label.List("certification.popup.failure.description.one", 1,
                "Votre demande d\u2019identit\u00e9 num\u00e9rique certifi\u00e9e");
        CertificationPopupFailureDescriptionTwo = new Label.List("certification.popup.failure.description.two", 1,
                "n\u2019a pas pu aboutir.");
        CertificationPopupFailureDescriptionThree = new Label.List("certification.popup.failure.description.three", 1,
                "Vous pouvez contacter le support \u00e0 l\u2019adresse");
        CertificationPopupFailureButtonRetry = new Label.List("certification.popup.failure.button.retry", 1,
                "Faire une nouvelle demande");
        CertificationPopupFailureButtonClose = new Label.List("certification.popup.failure.button.close", 1, "Fermer");
        CertificationLossTitle = new Label.List("certification.loss.title", 1,
                "Perte de la certification de votre identit\u00e9 num\u00e9rique");
        CertificationLossBody = new Label.List("certification.loss.body", 1,
                "Attention, en demandant un nouveau code personnel, vous perdrez la certification de votre identit\u00e9 num\u00e9rique.");
        CertificationCompatibilityClose = new Label.List("certification.compatibility.close", 1, "Fermer");
        CertificationOsCriticalCompatibilityTitle = new Label.List("certification.os.critical.compatibility.title", 1,
                "Syst\u00e8me non compatible avec l\u2019identit\u00e9 num\u00e9rique certifi\u00e9e");
        CertificationOsCriticalCompatibilityEnrolledDescription = new Label.List("certification.os.critical.compatibility.enrolled.description",
                1,
                "La version de votre syst\u00e8me d\u2019exploitation n\u2019est pas compatible avec l\u2019identit\u00e9 num\u00e9rique certifi\u00e9e.\n\nSi vous continuez \u00e0 utiliser l\u2019application, vous perdrez la certification sur tous vos appareils.");
        CertificationOsCriticalCompatibilityDescription = new Label.List("certification.os.critical.compatibility.description",
                1,
                "La version de votre syst\u00e8me d\u2019exploitation n\u2019est pas compatible avec l\u2019identit\u00e9 num\u00e9rique certifi\u00e9e.\n\nSi vous continuez l\u2019installation, vous perdrez la certification sur tous vos appareils.");
        CertificationOsCriticalCompatibilityPreventDescription = new Label.List("certification.os.critical.compatibility.prevent.description",
                1,
                "La version de votre syst\u00e8me d\u2019exploitation n\u2019est pas compatible avec l\u2019identit\u00e9 num\u00e9rique certifi\u00e9e.");
        CertificationOsCriticalCompatibilityBoldDescription = new Label.List("certification.os.critical.compatibility.bold.description",
                1, "Version minimum requise : <0>");
        CertificationOsCompatibilityDescription = new Label.List("certification.os.compatibility.description", 1,
                "La version de votre syst\u00e8me d\u2019exploitation n\u2019est pas compatible avec l\u2019identit\u00e9 num\u00e9rique certifi\u00e9e.\n\nPour pouvoir l\u2019utiliser, mettez \u00e0 jour votre appareil.");
        CertificationOsCompatibilityPreventDescription = new Label.List("certification.os.compatibility.prevent.description",
                1,
                "La version de votre syst\u00e8me d\u2019exploitation n\u2019est pas compatible avec l\u2019identit\u00e9 num\u00e9rique certifi\u00e9e.");
        CertificationOsCompatibilityBoldDescription = new Label.List("certification.os.compatibility.bold.description",
                1, "Version minimum requise : <0>");
        CertificationCspnCompatibilityTitle = new Label.List("certification.cspn.compatibility.title", 1,
                "Application non compatible avec l\u2019identit\u00e9 num\u00e9rique certifi\u00e9e");
        CertificationCspnCompatibilityDescription = new Label.List("certification.cspn.compatibility.description", 1,
                "Cette version de l\u2019application n\u2019est pas compatible avec l\u2019identit\u00e9 num\u00e9rique certifi\u00e9e.\n\nSi vous continuez l\u2019installation, vous perdrez la certification sur tous vos appareils.");
        CertificationCspnCompatibilityEnrolledDescription = new Label.List("certification.cspn.compatibility.enrolled.description",
                1,
                "Cette version de l\u2019application n\u2019est pas compatible avec l\u2019identit\u00e9 num\u00e9rique certifi\u00e9e.\n\nSi vous continuez \u00e0 utiliser l\u2019application, vous perdrez la certification sur tous vos appareils.");
        CertificationCspnCompatibilityPreventDescription = new Label.List("certification.cspn.compatibility.prevent.description",
                1,
                "Cette version de l\u2019application n\u2019est pas compatible avec l\u2019identit\u00e9 num\u00e9rique certifi\u00e9e.");
        CertificationCspnCompatibilityBoldDescription = new Label.List("certification.cspn.compatibility.bold.description",
                1, "Mettez \u00e0 jour l\u2019application.");
        CollectionsKt.listOf(new String[]{"Saisir votre code personnel",
                "Lire votre carte d\u2019identit\u00e9 sans contact (NFC)", "G\u00e9n\u00e9rer votre QR code",
                "Se rendre devant un agent de mairie pour valider le mode s\u00e9curit\u00e9 \u00e9lev\u00e9."});
        EditEmailTitle = new Label.List("edit.email.title", 1, "Modifier l\u2019adresse e-mail");
        EditEmailCurrent = new Label.List("edit.email.current", 1, "Adresse actuelle :");
        EditEmailDescription = new Label.List("edit.email.description", 1,
                "Un mail de confirmation vous sera envoy\u00e9 pour valider cette modification");
        EditEmailInputPlaceholder = new Label.List("edit.email.input.placeholder", 1, "Nouvelle adresse e-mail");
        EditEmailInputErrorFormat = new Label.List("edit.email.input.error.format", 1,
                "Le format d\u2019adresse est incorrect. Format attendu : nom@exemple.fr");
        EditEmailInputErrorSameAddress = new Label.List("edit.email.input.error.same.address", 1,
                "L\u2019adresse renseign\u00e9e est identique \u00e0 l\u2019e-mail actuel");
        EditEmailCancelMieTitle = new Label.List("edit.email.cancel.mie.title", 1,
                "Demande d\u2019identit\u00e9 num\u00e9rique certifi\u00e9e en cours.");
        EditEmailCancelMieSubtitle = new Label.List("edit.email.cancel.mie.subtitle", 1,
                "Vous avez une demande d'identit\u00e9 num\u00e9rique certifi\u00e9e en cours.\n\nCette demande est li\u00e9e \u00e0 votre e-mail actuel. Si vous souhaitez vraiment modifier votre adresse, vous pouvez choisir d\u2019annuler votre demande.");
        EditEmailCancelMieButtonCancel = new Label.List("edit.email.cancel.mie.button.cancel", 1, "Annuler la demande");
        EditEmailCancelMieNotificationTitle = new Label.List("edit.email.cancel.mie.notification.title", 1,
                "Annuler votre demande d\u2019identit\u00e9 num\u00e9rique certifi\u00e9e ?");
        EditEmailCancelMieNotificationSubtitle = new Label.List("edit.email.cancel.mie.notification.subtitle", 1,
                "Voulez-vous vraiment annuler votre demande afin de pouvoir modifier votre adresse e-mail ?\n\nVous devrez ensuite recommencer la proc\u00e9dure pour obtenir une identit\u00e9 num\u00e9rique certifi\u00e9e.");
        EditEmailCancelMieNotificationButtonConfirm = new Label.List("edit.email.cancel.mie.notification.button.confirm",
                1, "Oui, confirmer l\u2019annulation");
        EditEmailCancelMieNotificationButtonCancel = new Label.List("edit.email.cancel.mie.notification.button.cancel",
                1, "Fermer");
        ScanQrcodeTitle = new Label.List("scan.qrcode.title", 1, "Scanner un QR code");
        ScanQrcodeSubtitle = new Label.List("scan.qrcode.subtitle", 1, "Placez le QR Code dans le cadre.");
        ScanQrcodeCodeDetected = new Label.List("scan.qrcode.code.detected", 1, "Code d\u00e9tect\u00e9");
        ScanQrcodeInvalidCode = new Label.List("scan.qrcode.invalid.code", 1, "Code invalide");
        ScanQrcodeVerifierCodeNotAllowedEnrolled = new Label.List("scan.qrcode.verifier.code.not.allowed.enrolled", 1,
                "En mode v\u00e9rifieur, scanner un QR code permet uniquement de v\u00e9rifier un justificatif d'identit\u00e9.\nPour d'autres utilisations, quittez le mode v\u00e9rifieur.");
        ScanQrcodeVerifierCodeNotAllowedNotEnrolled = new Label.List("scan.qrcode.verifier.code.not.allowed.not.enrolled",
                1,
                "En mode v\u00e9rifieur, scanner un QR code permet uniquement de v\u00e9rifier un justificatif d'identit\u00e9.\nPour d'autres utilisations, cr\u00e9ez votre identit\u00e9 num\u00e9rique ou connectez-vous.");
        // The one-attempt text holds the number literally and has no slot. The many-attempts text
        // below uses "<0>". Keep them apart when editing.
        ScanQrcodeInvalidCodeTryLeftOne = new Label.List("scan.qrcode.invalid.code.try.left.one", 1,
                "Code invalide, 1 essai restant. En cas d\u2019\u00e9chec votre demande sera bloqu\u00e9e");
        ScanQrcodeInvalidCodeTryLeftMany = new Label.List("scan.qrcode.invalid.code.try.left.many", 1,
                "Code invalide, <0> essais restants. En cas d\u2019\u00e9chec votre demande sera bloqu\u00e9e");
        DeviceEngagementInvalidJwt = new Label.List("device.engagement.invalid.jwt", 1, "Ce lien est invalide.");
        ConsentDateAndTime = new Label.List("consent.date.and.time", 1, "Date / Heure");
        LoginConsentTitle = new Label.List("login.consent.title", 1, "Demande de connexion via <0>");
        LoginConsentSubtitle = new Label.List("login.consent.subtitle", 1,
                "Veuillez confirmer votre intention de vous connecter au service <0> :");
        LoginConsentData = new Label.List("login.consent.data", 1, "Ces donn\u00e9es seront transmises");
        LoginConsentAccept = new Label.List("login.consent.accept", 1, "Accepter");
        LoginConsentDecline = new Label.List("login.consent.decline", 1, "Refuser");
        LoginConsentUnavailable = new Label.List("login.consent.unavailable", 1, "Indisponible");
        LoginVerificationTitle = new Label.List("login.verification.title", 1, "V\u00e9rification d\u2019identit\u00e9");
        // The service name is split out from the sentence that follows it in the next label.
        LoginVerificationInfoFranceConnect = new Label.List("login.verification.info.france.connect", 1,
                "FranceConnect+");
        LoginVerificationInfo = new Label.List("login.verification.info", 1,
                "est la solution propos\u00e9e par l'\u00c9tat pour renforcer la s\u00e9curit\u00e9 de vos services en ligne les plus sensibles.");
        LoginVerificationResetPinOptionsFranceConnectTitle = new Label.List("login.verification.reset.pin.options.france.connect.title",
                1, "Red\u00e9finir votre code personnel avec FranceConnect");
        LoginVerificationResetPinOptionsFranceConnectSubtitle = new Label.List("login.verification.reset.pin.options.france.connect.subtitle",
                1, "Red\u00e9finir votre code en utilisant FranceConnect pour v\u00e9rifier votre identit\u00e9.");
        LoginVerificationOtherOptions = new Label.List("login.verification.other.options", 1, "Ou : ");
        LoginVerificationCertificationTitle = new Label.List("login.verification.certification.title", 1,
                "Obtenir une identit\u00e9 num\u00e9rique certifi\u00e9e");
        LoginVerificationCertificationSubtitle = new Label.List("login.verification.certification.subtitle", 1,
                "Rendez-vous en mairie pour obtenir une identit\u00e9 num\u00e9rique certifi\u00e9e et acc\u00e9der aux d\u00e9marches sensibles");
        LoginVerificationSuccessTitle = new Label.List("login.verification.success.title", 1,
                "Identit\u00e9 v\u00e9rifi\u00e9e !");
        LoginVerificationSuccessMessage = new Label.List("login.verification.success.message", 1,
                "Votre identit\u00e9 est v\u00e9rifi\u00e9e. Scannez votre QR Code pour utiliser les services de FranceConnect+.");
        LoginVerificationSuccessClose = new Label.List("login.verification.success.close", 1, "Fermer");
        LoginVerificationSubtitle = new Label.List("login.verification.subtitle", 1,
                "Pour vous connecter \u00e0 ce service avec FranceConnect+, il est n\u00e9cessaire de proc\u00e9der \u00e0 une v\u00e9rification d\u2019identit\u00e9 suppl\u00e9mentaire.");
        LoginCertificationRequiredTitle = new Label.List("login.certification.required.title", 1,
                "Identit\u00e9 num\u00e9rique certifi\u00e9e requise");
        LoginCertificationServiceRequiredSubtitle = new Label.List("login.certification.service.required.subtitle", 1,
                "Pour vous connecter \u00e0 <0>, il est n\u00e9cessaire d\u2019avoir une identit\u00e9 num\u00e9rique certifi\u00e9e.");
        LoginCertificationRequiredInfoFranceConnect = new Label.List("login.certification.required.info.france.connect",
                1, "FranceConnect+");
        LoginCertificationRequiredInfoOne = new Label.List("login.certification.required.info.one", 1,
                "est la solution propos\u00e9e par l'\u00c9tat pour renforcer la s\u00e9curit\u00e9 de vos services en ligne les plus sensibles.");
        LoginCertificationRequiredInfoIdentityCertified = new Label.List("login.certification.required.info.identity.certified",
                1, "Une identit\u00e9 num\u00e9rique certifi\u00e9e");
        LoginCertificationRequiredInfoTwo = new Label.List("login.certification.required.info.two", 1,
                "est n\u00e9cessaire pour continuer.");
        LoginCertificationRequiredInfoThree = new Label.List("login.certification.required.info.three", 1,
                "Pour l\u2019obtenir, une v\u00e9rification de votre identit\u00e9 doit \u00eatre effectu\u00e9e en mairie.");
        LoginCertificationRequiredButton = new Label.List("login.certification.required.button", 1, "En savoir plus");
        // This reuses the same wording and "<0>" slot as LoginConsentTitle.
        LoginSuccessTitle = new Label.List("login.success.title", 1, "Demande de connexion via <0>");
        LoginSuccessSubtitle = new Label.List("login.success.subtitle", 1,
                "Vous pouvez maintenant poursuivre le processus de connexion \u00e0 votre service via <0>.");
        LoginUnauthorizedTitle = new Label.List("login.unauthorized.title", 1,
                "Votre identit\u00e9 num\u00e9rique n\u2019est pas finalis\u00e9e.\nV\u00e9rifiez que votre adresse e-mail est valid\u00e9e et que votre code personnel est d\u00e9fini.");
        IdentityCertificateRecipientTitle = new Label.List("identity.certificate.recipient.title", 1,
                "\u00c0 qui destinez-vous ce justificatif ?");
        IdentityCertificateRecipientSubtitle = new Label.List("identity.certificate.recipient.subtitle", 1,
                "Seul ce destinataire pourra utiliser votre justificatif d\u2019identit\u00e9.");
        IdentityCertificateRecipientFieldTitle = new Label.List("identity.certificate.recipient.field.title", 1,
                "Destinataire");
        IdentityCertificateRecipientFieldErrorMail = new Label.List("identity.certificate.recipient.field.error.mail",
                1,
                "Entrez le nom d\u2019une administration, d\u2019un organisme ou d\u2019une personne, et non pas une adresse email.");
        IdentityCertificateRecipientContinue = new Label.List("identity.certificate.recipient.continue", 1, "Continuer");
        IdentityCertificateRecipientFieldCharacterError = new Label.List("identity.certificate.recipient.field.character.error",
                1, "Ce champ comprend un ou plusieurs caract\u00e8res non support\u00e9s");
        IdentityCertificateRecipientFieldMaxSizeError = new Label.List("identity.certificate.recipient.field.max.size.error",
                1, "Ce champ ne peut comporter plus de <0> caract\u00e8res");
        IdentityCertificateSummaryTitle = new Label.List("identity.certificate.summary.title", 1, "R\u00e9capitulatif");
        IdentityCertificateSummarySubtitle = new Label.List("identity.certificate.summary.subtitle", 1,
                "Votre justificatif d\u2019identit\u00e9 va \u00eatre g\u00e9n\u00e9r\u00e9 avec les donn\u00e9es suivantes :");
        IdentityCertificateSummaryRecipientTitle = new Label.List("identity.certificate.summary.recipient.title", 1,
                "\u00c0 destination de");
        IdentityCertificateSummaryDurationTitle = new Label.List("identity.certificate.summary.duration.title", 1,
                "Dur\u00e9e de validit\u00e9");
        // Singular and plural are separate labels, and each still carries the "<0>" count. The
        // caller picks which one to use, so both must keep the slot.
        IdentityCertificateSummaryDurationYearSingular = new Label.List("identity.certificate.summary.duration.year.singular",
                1, "<0> ann\u00e9e");
        IdentityCertificateSummaryDurationYearPlural = new Label.List("identity.certificate.summary.duration.year.plural",
                1, "<0> ann\u00e9es");
        // In French the month word is the same in singular and plural, but the two labels stay
        // distinct keys.
        IdentityCertificateSummaryDurationMonthSingular = new Label.List("identity.certificate.summary.duration.month.singular",
                1, "<0> mois");
        IdentityCertificateSummaryDurationMonthPlural = new Label.List("identity.certificate.summary.duration.month.plural",
                1, "<0> mois");
        IdentityCertificateSummaryDurationWeekSingular = new Label.List("identity.certificate.summary.duration.week.singular",
                1, "<0> semaine");
        IdentityCertificateSummaryDurationWeekPlural = new Label.List("identity.certificate.summary.duration.week.plural",
                1, "<0> semaines");
        IdentityCertificateSummaryDurationDaySingular = new Label.List("identity.certificate.summary.duration.day.singular",
                1, "<0> jour");
        IdentityCertificateSummaryDurationDayPlural = new Label.List("identity.certificate.summary.duration.day.plural",
                1, "<0> jours");
        IdentityCertificateSummaryDurationHourSingular = new Label.List("identity.certificate.summary.duration.hour.singular",
                1, "<0> heure");
        IdentityCertificateSummaryDurationHourPlural = new Label.List("identity.certificate.summary.duration.hour.plural",
                1, "<0> heures");
        IdentityCertificateSummaryDurationSecondSingular = new Label.List("identity.certificate.summary.duration.second.singular",
                1, "<0> seconde");
        IdentityCertificateSummaryDurationSecondPlural = new Label.List("identity.certificate.summary.duration.second.plural",
                1, "<0> secondes");
        IdentityCertificateSummaryReasonTitle = new Label.List("identity.certificate.summary.reason.title", 1,
                "Motif d\u2019utilisation");
        IdentityCertificateSummaryReasonSubtitle = new Label.List("identity.certificate.summary.reason.subtitle", 1,
                "Le justificatif ne pourra \u00eatre utilis\u00e9 que pour cet usage pr\u00e9cis.");
        IdentityCertificateSummaryReasonAddTitle = new Label.List("identity.certificate.summary.reason.add.title", 1,
                "Ajouter un motif d\u2019utilisation");
        IdentityCertificateSummaryAttributesTitle = new Label.List("identity.certificate.summary.attributes.title", 1,
                "Donn\u00e9es d\u2019identit\u00e9");
        IdentityCertificateSummaryContinue = new Label.List("identity.certificate.summary.continue", 1, "Continuer");
        IdentityCertificateSummaryReasonFieldCharacterError = new Label.List("identity.certificate.summary.reason.field.character.error",
                1, "Ce champ comprend un ou plusieurs caract\u00e8res non support\u00e9s");
        IdentityCertificateSummaryReasonFieldMaxSizeError = new Label.List("identity.certificate.summary.reason.field.max.size.error",
                1, "Ce champ ne peut comporter plus de <0> caract\u00e8res");
        IdentityCertificateDeviceEngagementSummaryWebsiteTitle = new Label.List("identity.certificate.device.engagement.summary.website.title",
                1, "Site");
        IdentityCertificateDeviceEngagementPicture = new Label.List("identity.certificate.device.engagement.picture", 1,
                "Avec photo d\u2019identit\u00e9");
        IdentityCertificateDeviceEngagementSummaryValid = new Label.List("identity.certificate.device.engagement.summary.valid",
                1, "Valider");
        ShareYourDataTitle = new Label.List("share.your.data.title", 1, "Partager vos donn\u00e9es");
        ShareYourAttributesCardAccessibility = new Label.List("share.your.attributes.card.accessibility", 1,
                "Votre identit\u00e9 num\u00e9rique");
        ShareYourAttributesMenuValidateAppTitle = new Label.List("share.your.attributes.menu.validate.app.title", 1,
                "Prouver la validit\u00e9");
        ShareYourAttributesMenuValidateAppSubtitle = new Label.List("share.your.attributes.menu.validate.app.subtitle",
                1, "En face \u00e0 face");
        ShareYourAttributesMenuClose = new Label.List("share.your.attributes.menu.close", 1, "Fermer");
        ShareYourAttributesValidateAppTitle = new Label.List("share.your.attributes.validate.app.title", 1,
                "Prouver la validit\u00e9");
        ShareYourAttributesValidateAppMessage = new Label.List("share.your.attributes.validate.app.message", 1,
                "Vous pouvez prouver la validit\u00e9 de l'identit\u00e9 pr\u00e9sent\u00e9e, sans partager vos donn\u00e9es.");
        ShareYourAttributesValidateAppContinue = new Label.List("share.your.attributes.validate.app.continue", 1,
                "Continuer");
        ShareYourAttributesValidateAppCancel = new Label.List("share.your.attributes.validate.app.cancel", 1, "Annuler");
        ShareYourAttributesLicenseCategories = new Label.List("share.your.attributes.license.categories", 1,
                "Cat\u00e9gories de v\u00e9hicules / Vehicle categories");
        ShareYourAttributesInformation = new Label.List("share.your.attributes.information", 1, "Information");
        ShareYourAttributesMenu = new Label.List("share.your.attributes.menu", 1, "Menu");
        ShareYourAttributesFlipCard = new Label.List("share.your.attributes.flip.card", 1, "Retourner la carte");
        ShareYourAttributesAuthenticityPendingTitle = new Label.List("share.your.attributes.authenticity.pending.title",
                1, "Poser votre appareil sur celui du demandeur");
        ShareYourAttributesAuthenticityPendingMessage = new Label.List("share.your.attributes.authenticity.pending.message",
                1, "Glissez-le jusqu\u2019\u00e0 la vibration, puis ne bougez plus");
        ShareYourAttributesAuthenticityReadingTitle = new Label.List("share.your.attributes.authenticity.reading.title",
                1, "Ne bougez pas votre appareil");
        ShareYourAttributesAuthenticityReadingStepConnecting = new Label.List("share.your.attributes.authenticity.reading.step.connecting",
                1, "Connexion");
        ShareYourAttributesAuthenticityReadingStepVerifying = new Label.List("share.your.attributes.authenticity.reading.step.verifying",
                1, "V\u00e9rification de l\u2019authenticit\u00e9 de l\u2019application");
        ShareYourAttributesAuthenticitySuccessTitle = new Label.List("share.your.attributes.authenticity.success.title",
                1, "Application valid\u00e9e");
        ShareYourAttributesAuthenticityErrorMessageNfcDisconnected = new Label.List("share.your.attributes.authenticity.error.message.nfc.disconnected",
                1, "D\u00e9connexion d\u00e9tect\u00e9e, r\u00e9essayez sans bouger");
        ShareYourAttributesAuthenticityErrorMessageReceivedUnexpectedData = new Label.List("share.your.attributes.authenticity.error.message.received.unexpected.data",
                1, "Donn\u00e9es invalides");
        ShareYourAttributesAuthenticityErrorMessageIncompatibleVersions = new Label.List("share.your.attributes.authenticity.error.message.incompatible.versions",
                1, "Versions incompatibles");
        ShareYourAttributesAuthenticityErrorMessageInvalidMode = new Label.List("share.your.attributes.authenticity.error.message.invalid.mode",
                1, "Configuration invalide");
        ShareYourAttributesAuthenticityErrorMessageInvalidAuthentication = new Label.List("share.your.attributes.authenticity.error.message.invalid.authentication",
                1, "\u00c9chec d\u2019authentification");
        ShareYourAttributesAuthenticityErrorMessageInvalidEncryption = new Label.List("share.your.attributes.authenticity.error.message.invalid.encryption",
                1, "\u00c9chec de chiffrement des donn\u00e9es");
        ShareYourAttributesAuthenticityErrorMessageInternalError = new Label.List("share.your.attributes.authenticity.error.message.internal.error",
                1, "Erreur interne");
        ShareYourAttributesAuthenticityErrorMessageUnknown = new Label.List("share.your.attributes.authenticity.error.message.unknown",
                1, "Erreur inconnue");
        ShareDrivingConsentTitle = new Label.List("share.driving.consent.title", 1,
                "Partagez vos informations lors d'un contr\u00f4le routier.");
        ShareDrivingConsentSubtitle = new Label.List("share.driving.consent.subtitle", 1,
                "Donn\u00e9es envoy\u00e9es \u00e0 l'agent en mode sans contact");
        ShareDrivingConsentMoreInfo = new Label.List("share.driving.consent.more.info", 1,
                "Plus d'informations sur vos droits et vos donn\u00e9es :");
        ShareDrivingConsentPrivacyPolicy = new Label.List("share.driving.consent.privacy.policy", 1,
                "Politique de confidentialit\u00e9");
        ShareDrivingConsentAccept = new Label.List("share.driving.consent.accept", 1, "Accepter");
        ShareDrivingConsentRefuse = new Label.List("share.driving.consent.refuse", 1, "Refuser");
        ShareDrivingIdentityConsentSection = new Label.List("share.driving.identity.consent.section", 1,
                "Identit\u00e9");
        ShareDrivingIdentityConsentDetailsPicture = new Label.List("share.driving.identity.consent.details.picture", 1,
                "Photo d\u2019identit\u00e9");
        ShareDrivingIdentityConsentDetailsLastName = new Label.List("share.driving.identity.consent.details.last.name",
                1, "Nom(s)");
        ShareDrivingIdentityConsentDetailsFirstName = new Label.List("share.driving.identity.consent.details.first.name",
                1, "Pr\u00e9nom(s)");
        ShareDrivingIdentityConsentDetailsDateOfBirth = new Label.List("share.driving.identity.consent.details.date.of.birth",
                1, "Date de naissance");
        ShareDrivingIdentityConsentDetailsGender = new Label.List("share.driving.identity.consent.details.gender", 1,
                "Sexe");
        ShareDrivingIdentityConsentDetailsNationality = new Label.List("share.driving.identity.consent.details.nationality",
                1, "Nationalit\u00e9");
        ShareDrivingIdentityConsentDetailsPlaceOfBirth = new Label.List("share.driving.identity.consent.details.place.of.birth",
                1, "Lieu de naissance");
        ShareDrivingLicenseAttributesContentPhotoSource = new Label.List("share.driving.license.attributes.content.photo.source",
                1, "* La photographie est issue de votre carte d'identit\u00e9");
        ShareDrivingLicenseAttributesMenuDocumentTitle = new Label.List("share.driving.license.attributes.menu.document.title",
                1, "Partager vos donn\u00e9es");
        ShareDrivingLicenseAttributesMenuDocumentSubtitle = new Label.List("share.driving.license.attributes.menu.document.subtitle",
                1, "dans le cadre d'un contr\u00f4le routier");
        ShareDrivingLicenseAttributesTopMenuDataTitle = new Label.List("share.driving.license.attributes.top.menu.data.title",
                1, "Voir vos donn\u00e9es");
        ShareDrivingLicenseConsentSection = new Label.List("share.driving.license.consent.section", 1, "Permis");
        ShareDrivingLicenseConsentBody = new Label.List("share.driving.license.consent.body", 1,
                "Toutes les donn\u00e9es de votre permis de conduire vont \u00eatre transmises \u00e0 l\u2019agent");
        ShareDrivingLicenseConsentViewData = new Label.List("share.driving.license.consent.view.data", 1,
                "Voir les donn\u00e9es");
        ShareDrivingRegistrationAttributesMenuDocumentTitle = new Label.List("share.driving.registration.attributes.menu.document.title",
                1, "Partager vos donn\u00e9es");
        ShareDrivingRegistrationAttributesMenuDocumentSubtitle = new Label.List("share.driving.registration.attributes.menu.document.subtitle",
                1, "dans le cadre d'un contr\u00f4le routier");
        ShareDrivingRegistrationConsentSection = new Label.List("share.driving.registration.consent.section", 1,
                "Certification d\u2019immatriculation du v\u00e9hicule");
        ShareDrivingRegistrationConsentBody = new Label.List("share.driving.registration.consent.body", 1,
                "Toutes les donn\u00e9es de votre certificat d\u2019immatriculation vont \u00eatre transmises \u00e0 l\u2019agent");
        ShareDrivingRegistrationConsentViewData = new Label.List("share.driving.registration.consent.view.data", 1,
                "Voir les donn\u00e9es");
        ShareDrivingRegistrationSelectionTitle = new Label.List("share.driving.registration.selection.title", 1,
                "S\u00e9lectionner votre certificat d\u2019immatriculation");
        ShareDrivingRegistrationSelectionSubtitle = new Label.List("share.driving.registration.selection.subtitle", 1,
                "S\u00e9lectionner le certificat du v\u00e9hicule contr\u00f4l\u00e9.\n\nS\u2019il n\u2019est pas pr\u00e9sent dans votre application, continuez, et pr\u00e9sentez le certificat d\u2019immatriculation papier.");
        ShareDrivingRegistrationSelectionNone = new Label.List("share.driving.registration.selection.none", 1,
                "Continuer sans partager de certificat d\u2019immatriculation");
        IdentityCertificateHomeReasonPlaceholder = new Label.List("identity.certificate.home.reason.placeholder", 1,
                "Motif (facultatif)");
        IdentityCertificateDocumentTitle = new Label.List("identity.certificate.document.title", 1,
                "Justificatif d\u2019identit\u00e9");
        IdentityCertificateDocumentDownloading = new Label.List("identity.certificate.document.downloading", 1,
                "Vos donn\u00e9es sont en cours de v\u00e9rification et votre justificatif sera disponible dans quelques instants.");
        IdentityCertificateDocumentReady = new Label.List("identity.certificate.document.ready", 1,
                "Votre justificatif est d\u00e9sormais disponible, et pr\u00eat \u00e0 \u00eatre enregistr\u00e9 sur votre appareil, ou partag\u00e9 \u00e0 qui vous le souhaitez.");
        IdentityCertificateDocumentShare = new Label.List("identity.certificate.document.share", 1, "Partager");
        IdentityCertificateDocumentShareTitle = new Label.List("identity.certificate.document.share.title", 1,
                "Justificatif d\u2019identit\u00e9");
        IdentityCertificateDocumentShareFileComplement = new Label.List("identity.certificate.document.share.file.complement",
                1, "Attestation g\u00e9n\u00e9r\u00e9e avec l\u2019application France Identit\u00e9");
        IdentityCertificateDocumentSave = new Label.List("identity.certificate.document.save", 1, "Enregistrer");
        IdentityCertificateCheckRecipientTitle = new Label.List("identity.certificate.check.recipient.title", 1,
                "V\u00e9rifier le destinataire du justificatif");
        IdentityCertificateCheckRecipientSubtitle = new Label.List("identity.certificate.check.recipient.subtitle", 1,
                "Ce document a \u00e9t\u00e9 g\u00e9n\u00e9r\u00e9 pour l\u2019unique usage de");
        IdentityCertificateCheckRecipientRecipient = new Label.List("identity.certificate.check.recipient.recipient", 1,
                "Destinataire");
        IdentityCertificateCheckRecipientReason = new Label.List("identity.certificate.check.recipient.reason", 1,
                "Motif");
        IdentityCertificateCheckRecipientConfirm = new Label.List("identity.certificate.check.recipient.confirm", 1,
                "Confirmer \u00eatre le destinataire");
        IdentityCertificateCheckRecipientDecline = new Label.List("identity.certificate.check.recipient.decline", 1,
                "Je ne suis pas le destinataire");
        IdentityCertificateCheckTitle = new Label.List("identity.certificate.check.title", 1,
                "Justificatif d\u2019identit\u00e9");
        IdentityCertificateCheckStatus = new Label.List("identity.certificate.check.status", 1, "Statut : ");
        IdentityCertificateCheckValid = new Label.List("identity.certificate.check.valid", 1, "VALIDE");
        IdentityCertificateCheckValidDate = new Label.List("identity.certificate.check.valid.date", 1,
                "jusqu\u2019au <0>");
        IdentityCertificateCheckUnvalid = new Label.List("identity.certificate.check.unvalid", 1, "NON VALIDE");
        IdentityCertificateCheckUnvalidDate = new Label.List("identity.certificate.check.unvalid.date", 1,
                "Ce justificatif a d\u00e9pass\u00e9 sa date de validit\u00e9 (<0>)");
        IdentityCertificateCheckInsertTitle = new Label.List("identity.certificate.check.insert.title", 1,
                "Comparer ces informations avec celles du justificatif");
        IdentityCertificateCheckInsertSubtitle = new Label.List("identity.certificate.check.insert.subtitle", 1,
                "Assurez-vous que les donn\u00e9es pr\u00e9sentes sur le justificatif sont identiques aux informations affich\u00e9es ci-dessous.");
        IdentityCertificateCheckInfoRecipientTitle = new Label.List("identity.certificate.check.info.recipient.title",
                1, "Destinataire");
        IdentityCertificateCheckInfoRecipient = new Label.List("identity.certificate.check.info.recipient", 1, "\u00c0");
        IdentityCertificateCheckInfoReason = new Label.List("identity.certificate.check.info.reason", 1, "Motif");
        IdentityCertificateCheckInfoDate = new Label.List("identity.certificate.check.info.date", 1,
                "G\u00e9n\u00e9r\u00e9 le");
        IdentityCertificateCheckInfoTransmitterTitle = new Label.List("identity.certificate.check.info.transmitter.title",
                1, "\u00c9metteur");
        IdentityCertificateCheckInfoTransmitterUsageName = new Label.List("identity.certificate.check.info.transmitter.usage.name",
                1, "Nom d\u2019usage");
        IdentityCertificateCheckInfoTransmitterName = new Label.List("identity.certificate.check.info.transmitter.name",
                1, "Nom");
        IdentityCertificateCheckInfoTransmitterFirstnames = new Label.List("identity.certificate.check.info.transmitter.firstnames",
                1, "Pr\u00e9noms");
        IdentityCertificateCheckInfoTransmitterGender = new Label.List("identity.certificate.check.info.transmitter.gender",
                1, "Sexe");
        IdentityCertificateCheckInfoTransmitterBirthdate = new Label.List("identity.certificate.check.info.transmitter.birthdate",
                1, "Date de naissance");
        IdentityCertificateCheckInfoTransmitterBirthplace = new Label.List("identity.certificate.check.info.transmitter.birthplace",
                1, "Lieu de naissance");
        IdentityCertificateCheckClose = new Label.List("identity.certificate.check.close", 1, "Fermer");
        IddBiometricError = new Label.List("idd.biometric.error", 1,
                "Vous devez utiliser le d\u00e9verrouillage de votre appareil pour acc\u00e9der \u00e0 cette fonctionnalit\u00e9");
        IddApplicationEvolutionNotificationSubtitle = new Label.List("idd.application.evolution.notification.subtitle",
                1, "Vous pouvez vous connecter \u00e0 FranceConnect");
        IddApplicationEvolutionNotificationSubtitleBold = new Label.List("idd.application.evolution.notification.subtitle.bold",
                1, "sans avoir \u00e0 lire votre carte en NFC.");
        IddApplicationEvolutionNotificationDescription = new Label.List("idd.application.evolution.notification.description",
                1, "\u00c0 la place, il suffira d\u2019utiliser le d\u00e9verrouillage de votre appareil.");
        IddApplicationEvolutionNotificationPositiveButton = new Label.List("idd.application.evolution.notification.positive.button",
                1, "Commencer");
        IddApplicationEvolutionNotificationNegativeButton = new Label.List("idd.application.evolution.notification.negative.button",
                1, "Pas maintenant");
        IddApplicationSimpleConnexionNotificationTitle = new Label.List("idd.application.simple.connexion.notification.title",
                1, "Activez le mode de connexion sans carte");
        IddApplicationSimpleConnexionNotificationDescription = new Label.List("idd.application.simple.connexion.notification.description",
                1,
                "Vous pourrez vous connecter de mani\u00e8re s\u00e9curis\u00e9e sans carte d\u2019identit\u00e9 pendant 6 mois.");
        IddApplicationSimpleConnexionNotificationButton = new Label.List("idd.application.simple.connexion.notification.button",
                1, "Activer la connexion sans carte");
        IddApplicationEvolutionHomeNoticeTitle = new Label.List("idd.application.evolution.home.notice.title", 1,
                "Activez le mode de connexion sans carte");
        IddDeviceUnlockPreActivationTitle = new Label.List("idd.device.unlock.pre.activation.title", 1,
                "Utiliser le d\u00e9verrouillage de votre t\u00e9l\u00e9phone");
        IddDeviceUnlockPreActivationDescription = new Label.List("idd.device.unlock.pre.activation.description", 1,
                "Utilisez le d\u00e9verrouillage de votre t\u00e9l\u00e9phone pour");
        IddDeviceUnlockPreActivationDescriptionBold = new Label.List("idd.device.unlock.pre.activation.description.bold",
                1, "s\u00e9curiser l\u2019acc\u00e8s \u00e0 cette application.");
        IddDeviceUnlockTitle = new Label.List("idd.device.unlock.title", 1,
                "Utiliser le d\u00e9verrouillage de votre t\u00e9l\u00e9phone");
        IddDeviceUnlockDescription = new Label.List("idd.device.unlock.description", 1,
                "Cela vous permettra de vous connecter plus simplement \u00e0");
        IddDeviceUnlockDescriptionBold = new Label.List("idd.device.unlock.description.bold", 1, "FranceConnect.");
        IddDeviceUnlockButton = new Label.List("idd.device.unlock.button", 1, "D\u00e9verrouiller");
        IddDeviceUnlockCancelPopupTitle = new Label.List("idd.device.unlock.cancel.popup.title", 1,
                "Souhaitez-vous abandonner ?");
        IddDeviceUnlockCancelPopupUnenrolledDescription = new Label.List("idd.device.unlock.cancel.popup.unenrolled.description",
                1, "Si vous abandonnez vous devrez recommencer l\u2019inscription.");
        IddDeviceUnlockCancelPopupPositiveButton = new Label.List("idd.device.unlock.cancel.popup.positive.button", 1,
                "Oui, abandonner");
        IddDeviceUnlockCancelPopupNegativeButton = new Label.List("idd.device.unlock.cancel.popup.negative.button", 1,
                "Poursuivre");
        IddDeviceAuthentication = new Label.List("idd.device.authentication", 1,
                "Authentifiez-vous afin de valider les donn\u00e9es");
        IddDeviceUnlockSuccessTitle = new Label.List("idd.device.unlock.success.title", 1, "Termin\u00e9 !");
        IddDeviceUnlockSuccessDescriptionTitle = new Label.List("idd.device.unlock.success.description.title", 1,
                "Profitez d\u00e8s maintenant des avantages de l\u2019identit\u00e9 num\u00e9rique :");
        IddDeviceUnlockSuccessDescriptionDrivingLicense = new Label.List("idd.device.unlock.success.description.driving.license",
                1, "Votre Permis de Conduire Num\u00e9rique");
        IddDeviceUnlockSuccessDescriptionProceduresBold = new Label.List("idd.device.unlock.success.description.procedures.bold",
                1, "Toutes vos d\u00e9marches :");
        IddDeviceUnlockSuccessDescriptionProcedures = new Label.List("idd.device.unlock.success.description.procedures",
                1,
                "ANTS, MonCompteFormation, Allocations Familiales, VotreCompteRetraite, votre espace imp\u00f4ts, ...");
        IddDeviceUnlockSuccessDescriptionProverBold = new Label.List("idd.device.unlock.success.description.prover.bold",
                1, "Votre preuve d\u2019identit\u00e9");
        IddDeviceUnlockSuccessDescriptionProver = new Label.List("idd.device.unlock.success.description.prover", 1,
                "pour vos voyages en train.");
        IddDeviceUnlockSuccessDescriptionPreActivationBold = new Label.List("idd.device.unlock.success.description.pre.activation.bold",
                1, "Votre identit\u00e9 num\u00e9rique est certifi\u00e9e");
        IddDeviceUnlockSuccessDescriptionPreActivation = new Label.List("idd.device.unlock.success.description.pre.activation",
                1,
                "pour vous permettre d\u2019acc\u00e9der \u00e0 des d\u00e9marches sensibles comme la procuration de vote.");
        IddDeviceUnlockSuccessButton = new Label.List("idd.device.unlock.success.button", 1, "Fermer");
        TransportSuccessTitle = new Label.List("transport.success.title", 1, "Termin\u00e9 !");
        TransportSuccessSubtitle = new Label.List("transport.success.subtitle", 1,
                "Vous pouvez maintenant profiter de la fonction de transmission de vos donn\u00e9es d\u2019identit\u00e9 par QR code.");
        TransportSuccessClose = new Label.List("transport.success.close", 1, "Fermer");
        TransportInformationTitle = new Label.List("transport.information.title", 1,
                "D\u00e9tails des informations partag\u00e9es");
        TransportInformationSubtitle = new Label.List("transport.information.subtitle", 1,
                "Partager vos informations dans le cadre d\u2019un contr\u00f4le dans un train TGV INOUI, OUIGO, INTERCIT\u00c9S et TER \u00e0 r\u00e9servation obligatoire.");
        TransportInformationDescriptionTitle = new Label.List("transport.information.description.title", 1,
                "Informations");
        TransportInformationDescription = new Label.List("transport.information.description", 1,
                "Ce QR code est destin\u00e9 \u00e0 l\u2019usage d\u2019un contr\u00f4le par le chef de bord dans un train TGV INOUI, OUIGO, INTERCIT\u00c9S et TER \u00e0 r\u00e9servation obligatoire.\n\nLes donn\u00e9es pr\u00e9sentes ne sont pas r\u00e9cup\u00e9rables par un tiers autre que le destinataire et dans le cadre de la proc\u00e9dure de contr\u00f4le voyageur.");
        TransportInformationQrcodeTitle = new Label.List("transport.information.qrcode.title", 1,
                "Donn\u00e9es pr\u00e9sentes dans le code QR");
        TransportInformationName = new Label.List("transport.information.name", 1, "Nom");
        TransportInformationFirstnames = new Label.List("transport.information.firstnames", 1, "Pr\u00e9nom");
        TransportInformationBirthdate = new Label.List("transport.information.birthdate", 1, "Date de naissance");
        TransportInformationUsageName = new Label.List("transport.information.usage.name", 1, "Nom d\u2019usage");
        TransportInsertTitle = new Label.List("transport.insert.title", 1, "Acc\u00e8s SNCF VOYAGEURS");
        TransportInsertContent = new Label.List("transport.insert.content", 1,
                "Effectuez une lecture de votre carte d'identit\u00e9 pour afficher le QR code \u00e0 pr\u00e9senter dans les trains.");
        TransportInsertButton = new Label.List("transport.insert.button", 1, "Commencer");
        PinSuccessTitle = new Label.List("pin.success.title", 1, "Code personnel activ\u00e9");
        PinSuccessDescription = new Label.List("pin.success.description", 1,
                "Votre code personnel a bien \u00e9t\u00e9 enregistr\u00e9 sur votre carte.\nVous pouvez maintenant utiliser votre carte associ\u00e9e \u00e0 ce code au travers de votre application.");
        PinSuccessFinish = new Label.List("pin.success.finish", 1, "Terminer");
        UpdatePinGuideTitle = new Label.List("update.pin.guide.title", 1, "Changer votre code");
        UpdatePinGuideSubtitle = new Label.List("update.pin.guide.subtitle", 1,
                "Voici les \u00e9tapes \u00e0 suivre pour modifier votre code personnel actuel");
        UpdatePinGuideSteps = new Label.List("update.pin.guide.steps", 0,
                CollectionsKt.listOf(new String[]{"Saisir les 6 chiffres de la face avant de votre carte",
                "Entrez votre code actuel et d\u00e9finissez un nouveau code",
                "Associez ce nouveau code \u00e0 votre carte d\u2019identit\u00e9 (NFC)"}));
        UpdatePinGuideContinue = new Label.List("update.pin.guide.continue", 1, "Continuer");
        ResetPinOptionsTitle = new Label.List("reset.pin.options.title", 1, "V\u00e9rifier votre identit\u00e9");
        ResetPinOptionsSubtitle = new Label.List("reset.pin.options.subtitle", 1,
                "pour d\u00e9finir votre code personnel");
        ResetPinFewClickOptions = new Label.List("reset.pin.few.click.options", 1, "En quelques clics : ");
        ResetPinOptionsFranceConnectTitle = new Label.List("reset.pin.options.france.connect.title", 1,
                "Avec FranceConnect");
        ResetPinOptionsFranceConnectSubtitle = new Label.List("reset.pin.options.france.connect.subtitle", 1,
                "V\u00e9rifiez imm\u00e9diatement votre identit\u00e9 en ligne.");
        ResetPinOtherOptions = new Label.List("reset.pin.other.options", 1, "Ou : ");
        ResetPinPendingRequest = new Label.List("reset.pin.pending.request", 1, "Demande en cours :");
        ResetPinPendingRequestNumber = new Label.List("reset.pin.pending.request.number", 1, "Demande n\u00b0");
        ResetPinPendingRequestBeingProcessed = new Label.List("reset.pin.pending.request.being.processed", 1,
                "En cours de traitement...");
        ResetPinPendingRequestValidated = new Label.List("reset.pin.pending.request.validated", 1, "Valid\u00e9e");
        ResetPinPendingRequestRejected = new Label.List("reset.pin.pending.request.rejected", 1, "Rejet\u00e9e");
        ResetPinAlternativeModes = new Label.List("reset.pin.alternative.modes", 1,
                "Vous pouvez \u00e9galement v\u00e9rifier votre identit\u00e9 autrement :");
        // The count is in "<0>" here, while the one-attempt sibling below spells it out.
        ResetPinLetterLeftAttempts = new Label.List("reset.pin.letter.left.attempts", 1,
                "Il ne vous reste plus que <0> demandes de courrier cette ann\u00e9e");
        ResetPinLetterLeftOneAttempt = new Label.List("reset.pin.letter.left.one.attempt", 1,
                "Il ne vous reste plus que 1 demande de courrier cette ann\u00e9e");
        ResetPinLetterMaxAttempts = new Label.List("reset.pin.letter.max.attempts", 1,
                "Vous avez atteint le nombre maximal de demandes par courrier cette ann\u00e9e.");
        ResetPinOptionsMailTitle = new Label.List("reset.pin.options.mail.title", 1, "Avec un facteur");
        ResetPinOptionsMailSubtitle = new Label.List("reset.pin.options.mail.subtitle", 1,
                "Un facteur v\u00e9rifiera votre identit\u00e9 et vous remettra un courrier recommand\u00e9 (2-3 jours ouvr\u00e9s)");
        ResetPinMailGuideTitle = new Label.List("reset.pin.mail.guide.title", 1,
                "V\u00e9rification d\u2019identit\u00e9 avec un facteur");
        ResetPinMailGuideSubtitle = new Label.List("reset.pin.mail.guide.subtitle", 1,
                "Voici les \u00e9tapes \u00e0 suivre pour d\u00e9finir un code personnel.");
        // Two independent slots. "<0>" holds one of the AttemptsPer* texts and "<1>" holds one of
        // the Attempts*Period texts, for example "<0> par jour" and "<0> heures".
        ResetPinMailGuideAttempts = new Label.List("reset.pin.mail.guide.attempts", 1,
                "Les demandes par courrier sont limit\u00e9es \u00e0 <0>, et doivent \u00eatre espac\u00e9es d\u2019au moins <1>.");
        // Each of these per-period texts has its own "<0>" count slot, so a count placed in it
        // shows as, say, "2 par jour".
        ResetPinMailGuideAttemptsPerHour = new Label.List("reset.pin.mail.guide.attempts.per.hour", 1, "<0> par heure");
        ResetPinMailGuideAttemptsPerDay = new Label.List("reset.pin.mail.guide.attempts.per.day", 1, "<0> par jour");
        ResetPinMailGuideAttemptsPerWeek = new Label.List("reset.pin.mail.guide.attempts.per.week", 1,
                "<0> par semaine");
        ResetPinMailGuideAttemptsperMonth = new Label.List("reset.pin.mail.guide.attemptsper.month", 1, "<0> par mois");
        ResetPinMailGuideAttemptsPerYear = new Label.List("reset.pin.mail.guide.attempts.per.year", 1, "<0> par an");
        // The period texts carry only the plural form, with the count supplied in "<0>".
        ResetPinMailGuideAttemptsMinutesPeriod = new Label.List("reset.pin.mail.guide.attempts.minutes.period", 1,
                "<0> minutes");
        ResetPinMailGuideAttemptsHoursPeriod = new Label.List("reset.pin.mail.guide.attempts.hours.period", 1,
                "<0> heures");
        ResetPinMailGuideAttemptsDaysPeriod = new Label.List("reset.pin.mail.guide.attempts.days.period", 1,
                "<0> jours");
        ResetPinMailGuideAttemptsWeeksPeriod = new Label.List("reset.pin.mail.guide.attempts.weeks.period", 1,
                "<0> semaines");
        ResetPinMailGuideAttemptsMonthsPeriod = new Label.List("reset.pin.mail.guide.attempts.months.period", 1,
                "<0> mois");
        ResetPinMailGuideAttemptsYearsPeriod = new Label.List("reset.pin.mail.guide.attempts.years.period", 1,
                "<0> ann\u00e9es");
        ResetPinMailGuideSteps = new Label.List("reset.pin.mail.guide.steps", 0,
                CollectionsKt.listOf(new String[]{"Saisir les 6 chiffres de la face avant de votre carte puis la lire en NFC",
                "Confirmer votre adresse postale", "Suivre votre courrier recommand\u00e9",
                "D\u00e9finir votre code personnel et l\u2019associer \u00e0 votre carte d\u2019identit\u00e9 (NFC)"}));
        ResetPinMailGuideContinue = new Label.List("reset.pin.mail.guide.continue", 1, "Continuer");
        ResetPinMailAddressLastnameTitle = new Label.List("reset.pin.mail.address.lastname.title", 1,
                "S\u00e9lectionner le nom que vous souhaitez utiliser");
        ResetPinMailAddressLastnameSubtitle = new Label.List("reset.pin.mail.address.lastname.subtitle", 1,
                "Ce nom sera utilis\u00e9 pour vous adresser le courrier recommand\u00e9 et pour v\u00e9rifier votre identit\u00e9.");
        ResetPinMailAddressLastnameUsagename = new Label.List("reset.pin.mail.address.lastname.usagename", 1,
                "Nom d\u2019usage");
        ResetPinMailAddressLastnameBirthname = new Label.List("reset.pin.mail.address.lastname.birthname", 1,
                "Nom de naissance");
        ResetPinMailAddressLastnameButton = new Label.List("reset.pin.mail.address.lastname.button", 1, "Continuer");
        ResetPinMailAddressFormTitle = new Label.List("reset.pin.mail.address.form.title", 1,
                "Confirmation d\u2019adresse postale");
        ResetPinMailAddressFormInputCity = new Label.List("reset.pin.mail.address.form.input.city", 1, "Ville");
        ResetPinMailAddressFormInputCityNotFound = new Label.List("reset.pin.mail.address.form.input.city.not.found", 1,
                "Aucune ville trouv\u00e9e");
        ResetPinMailTrackingTitle = new Label.List("reset.pin.mail.tracking.title", 1,
                "Suivi de l\u2019envoi du courrier");
        ResetPinMailTrackingCreated = new Label.List("reset.pin.mail.tracking.created", 1,
                "Votre demande a \u00e9t\u00e9 enregistr\u00e9e");
        ResetPinMailTrackingNumber = new Label.List("reset.pin.mail.tracking.number", 1, "N\u00b0 de demande : <0>");
        ResetPinMailTrackingGenerated = new Label.List("reset.pin.mail.tracking.generated", 1,
                "Le courrier a \u00e9t\u00e9 g\u00e9n\u00e9r\u00e9");
        ResetPinMailTrackingDelivered = new Label.List("reset.pin.mail.tracking.delivered", 1,
                "Le courrier a \u00e9t\u00e9 livr\u00e9");
        ResetPinMailTrackingDeliveredPostOffice = new Label.List("reset.pin.mail.tracking.delivered.post.office", 1,
                "Le courrier a \u00e9t\u00e9 mis \u00e0 disposition en bureau de poste");
        ResetPinMailTrackingRemakeRequest = new Label.List("reset.pin.mail.tracking.remake.request", 1,
                "Refaire une demande");
        ResetPinMailTrackingDeleteRequest = new Label.List("reset.pin.mail.tracking.delete.request", 1,
                "Abandonner cette demande");
        ResetPinMailTrackingRemakeRequestDate = new Label.List("reset.pin.mail.tracking.remake.request.date", 1,
                "Vous pourrez refaire une demande d\u2019envoi \u00e0 partir du <0>.");
        ResetPinMailTrackingSent = new Label.List("reset.pin.mail.tracking.sent", 1,
                "Le courrier a \u00e9t\u00e9 pris en charge par la Poste et est en cours de livraison");
        ResetPinMailTrackingLaposte = new Label.List("reset.pin.mail.tracking.laposte", 1, "Suivre sur laposte.fr");
        ResetPinMailTrackingContinue = new Label.List("reset.pin.mail.tracking.continue", 1,
                "Cr\u00e9er votre code personnel");
        ResetPinMailTrackingScanAllowed = new Label.List("reset.pin.mail.tracking.scan.allowed", 1,
                "Vous avez d\u00e9j\u00e0 re\u00e7u le courrier ?");
        ResetPinMailTrackingCheckAddress = new Label.List("reset.pin.mail.tracking.check.address", 1,
                "V\u00e9rifier votre adresse postale");
        ResetPinMailTrackingWrongAddress = new Label.List("reset.pin.mail.tracking.wrong.address", 1,
                "V\u00e9rifiez que votre nom figure bien sur votre bo\u00eete aux lettres ou \u00e0 l\u2019entr\u00e9e de votre logement.");
        ResetPinMailTrackingCodeExpired = new Label.List("reset.pin.mail.tracking.code.expired", 1,
                "La demande a expir\u00e9");
        ResetPinMailTrackingGenericError = new Label.List("reset.pin.mail.tracking.generic.error", 1,
                "Une erreur est survenue");
        ResetPinMailTrackingNotGenerated = new Label.List("reset.pin.mail.tracking.not.generated", 1,
                "Le courrier n\u2019a pas pu \u00eatre g\u00e9n\u00e9r\u00e9");
        ResetPinMailTrackingExpired = new Label.List("reset.pin.mail.tracking.expired", 1,
                "Le courrier est retourn\u00e9 \u00e0 l\u2019exp\u00e9diteur car le d\u00e9lai d\u2019instance en bureau de poste est expir\u00e9");
        ResetPinMailTrackingUnknownAddress = new Label.List("reset.pin.mail.tracking.unknown.address", 1,
                "Le courrier est retourn\u00e9 \u00e0 l\u2019exp\u00e9diteur car l\u2019adresse indiqu\u00e9e est inconnue");
        ResetPinMailTrackingUnknownRecipient = new Label.List("reset.pin.mail.tracking.unknown.recipient", 1,
                "Le courrier est retourn\u00e9 \u00e0 l\u2019exp\u00e9diteur car le destinataire est inconnu \u00e0 cette adresse");
        ResetPinMailTrackingRejected = new Label.List("reset.pin.mail.tracking.rejected", 1,
                "Le courrier est retourn\u00e9 \u00e0 l\u2019exp\u00e9diteur car le courrier a \u00e9t\u00e9 refus\u00e9 par le destinataire");
        ResetPinMailTrackingTroubleshootingTitle = new Label.List("reset.pin.mail.tracking.troubleshooting.title", 1,
                "Besoin d\u2019aide ?");
        ResetPinMailTrackingTroubleshootingValidity = new Label.List("reset.pin.mail.tracking.troubleshooting.validity",
                1, "La demande exp\u00e9di\u00e9e par courrier sera valide jusqu\u2019au <0>.");
        ResetPinMailTrackingTroubleshootingLinksTitle = new Label.List("reset.pin.mail.tracking.troubleshooting.links.title",
                1, "Vous avez besoin d\u2019assistance :");
        ResetPinMailTrackingTroubleshootingLinksQuestions = new Label.List("reset.pin.mail.tracking.troubleshooting.links.questions",
                1, "Questions fr\u00e9quentes");
        ResetPinMailTrackingTroubleshootingLinksContact = new Label.List("reset.pin.mail.tracking.troubleshooting.links.contact",
                1, "Contact");
        ResetPinMailTrackingTroubleshootingScanTitle = new Label.List("reset.pin.mail.tracking.troubleshooting.scan.title",
                1,
                "Vous avez d\u00e9j\u00e0 re\u00e7u le courrier, mais le bouton pour continuer n\u2019est pas actif :");
        ResetPinMailTrackingTroubleshootingScanAction = new Label.List("reset.pin.mail.tracking.troubleshooting.scan.action",
                1, "Cr\u00e9er votre code personnel");
        ResetPinMailTrackingTroubleshootingAllowTitle = new Label.List("reset.pin.mail.tracking.troubleshooting.allow.title",
                1, "Vous n\u2019avez toujours pas re\u00e7u le courrier :");
        ResetPinMailTrackingTroubleshootingAllowActionDate = new Label.List("reset.pin.mail.tracking.troubleshooting.allow.action.date",
                1, "Vous pourrez refaire une demande d\u2019envoi \u00e0 partir du <0>.");
        ResetPinMailTrackingTroubleshootingAllowAction = new Label.List("reset.pin.mail.tracking.troubleshooting.allow.action",
                1, "Refaire une demande");
        ResetPinMailScanGuideTitle = new Label.List("reset.pin.mail.scan.guide.title", 1,
                "D\u00e9finir un code personnel pour votre carte d\u2019identit\u00e9");
        ResetPinMailScanGuideSubtitle = new Label.List("reset.pin.mail.scan.guide.subtitle", 1,
                "Voici les \u00e9tapes \u00e0 suivre pour d\u00e9finir un code personnel.");
        ResetPinMailScanGuideSteps = new Label.List("reset.pin.mail.scan.guide.steps", 0,
                CollectionsKt.listOf(new String[]{"Scanner le QR Code du courrier recommand\u00e9",
                "Saisir les 6 chiffres de la face avant de votre carte puis la lire en NFC",
                "D\u00e9finir votre code personnel", "Associer ce code \u00e0 votre carte d\u2019identit\u00e9 (NFC)"}));
        ResetPinMailScanGuideContinue = new Label.List("reset.pin.mail.scan.guide.continue", 1, "Continuer");
        ResetPinMailScanExampleTitle = new Label.List("reset.pin.mail.scan.example.title", 1, "Scanner le QR code");
        ResetPinMailScanExampleSubtitle = new Label.List("reset.pin.mail.scan.example.subtitle", 1,
                "Munissez-vous du courrier recommand\u00e9 re\u00e7u et scannez le QR code.");
        ResetPinMailScanExampleContinue = new Label.List("reset.pin.mail.scan.example.continue", 1,
                "Scanner le QR code");
        CollectionsKt.listOf(new String[]{"Rencontrer un agent en mairie ou en pr\u00e9fecture",
                "Saisir les 6 chiffres de la face avant de votre carte puis la lire en NFC",
                "Donner le num\u00e9ro de demande \u00e0 l\u2019agent, et scanner le QR code pr\u00e9sent\u00e9",
                "D\u00e9finir votre code personnel et l\u2019associer \u00e0 votre carte d\u2019identit\u00e9 (NFC)"});
        ResetPinFranceConnectGuideTitle = new Label.List("reset.pin.france.connect.guide.title", 1,
                "Cr\u00e9er votre code personnel avec FranceConnect");
        ResetPinFranceConnectGuideSubtitle = new Label.List("reset.pin.france.connect.guide.subtitle", 1,
                "Voici les \u00e9tapes \u00e0 suivre pour d\u00e9finir un code personnel.");
        ResetPinFranceConnectGuideSteps = new Label.List("reset.pin.france.connect.guide.steps", 0,
                CollectionsKt.listOf(new String[]{"Saisir les 6 chiffres de la face avant de votre carte",
                "Se connecter avec FranceConnect",
                "D\u00e9finir votre code personnel et l\u2019associer \u00e0 votre carte d\u2019identit\u00e9 (NFC)"}));
        ResetPinFranceConnectGuideContinue = new Label.List("reset.pin.france.connect.guide.continue", 1, "Continuer");
        ResetPinFranceConnectLauncherTitle = new Label.List("reset.pin.france.connect.launcher.title", 1,
                "Connexion avec FranceConnect");
        ResetPinFranceConnectLauncherSubtitle = new Label.List("reset.pin.france.connect.launcher.subtitle", 1,
                "Se connecter \u00e0 un compte existant pour v\u00e9rifier votre identit\u00e9.");
        ResetPinFranceConnectLauncherBody = new Label.List("reset.pin.france.connect.launcher.body", 1,
                "FranceConnect est la solution propos\u00e9e par l\u2019\u00c9tat pour s\u00e9curiser et simplifier la connexion \u00e0 vos services en ligne.");
        ResetPinFranceConnectLauncherLink = new Label.List("reset.pin.france.connect.launcher.link", 1,
                "Qu\u2019est-ce que FranceConnect ?");
        // The "\n" splits the button caption across two lines.
        ResetPinFranceConnectLauncherButton = new Label.List("reset.pin.france.connect.launcher.button", 1,
                "S\u2019identifier avec\nFranceConnect");
        ResetPinFranceConnectLauncherWaiting = new Label.List("reset.pin.france.connect.launcher.waiting", 1,
                "En attente de la connexion \u00e0 FranceConnect");
        ResetPinFranceConnectLauncherCancel = new Label.List("reset.pin.france.connect.launcher.cancel", 1,
                "Abandonner");
        ResetPinFranceConnectLauncherCancelTitle = new Label.List("reset.pin.france.connect.launcher.cancel.title", 1,
                "\u00cates-vous s\u00fbr de vouloir abandonner la connexion ?");
        ResetPinFranceConnectLauncherCancelPrimaryButton = new Label.List("reset.pin.france.connect.launcher.cancel.primary.button",
                1, "Oui, abandonner");
        ResetPinFranceConnectLauncherCancelSecondaryButton = new Label.List("reset.pin.france.connect.launcher.cancel.secondary.button",
                1, "Non, annuler");
        ResetPinFranceConnectSessionExpired = new Label.List("reset.pin.france.connect.session.expired", 1,
                "Votre session a expir\u00e9.\nVeuillez recommencer.");
        ResetPinIdentityVerifierSuccessTitle = new Label.List("reset.pin.identity.verifier.success.title", 1,
                "Identit\u00e9 v\u00e9rifi\u00e9e");
        ResetPinIdentityVerifierSuccessSubtitle = new Label.List("reset.pin.identity.verifier.success.subtitle", 1,
                "Vous allez maintenant d\u00e9finir votre code personnel.");
        ResetPinIdentityVerifierSuccessContinue = new Label.List("reset.pin.identity.verifier.success.continue", 1,
                "Continuer");
        ResetPinIdentityVerifierErrorTitle = new Label.List("reset.pin.identity.verifier.error.title", 1,
                "Un op\u00e9rateur doit v\u00e9rifier votre demande");
        ResetPinIdentityVerifierErrorSubtitle = new Label.List("reset.pin.identity.verifier.error.subtitle", 1,
                "Votre identit\u00e9 n\u2019a pas pu \u00eatre valid\u00e9e automatiquement. Un traitement manuel est n\u00e9cessaire.");
        ResetPinIdentityVerifierErrorDetails = new Label.List("reset.pin.identity.verifier.error.details", 1,
                "D\u00e9tails");
        ResetPinIdentityVerifierErrorContinue = new Label.List("reset.pin.identity.verifier.error.continue", 1,
                "Continuer");
        ResetPinIdentityVerifierSpecificErrorTitle = new Label.List("reset.pin.identity.verifier.specific.error.title",
                1, "\u00c9chec de la v\u00e9rification d\u2019identit\u00e9");
        ResetPinIdentityVerifierSpecificErrorSubtitle = new Label.List("reset.pin.identity.verifier.specific.error.subtitle",
                1,
                "Les informations r\u00e9cup\u00e9r\u00e9es depuis <0> ne correspondent pas exactement \u00e0 votre carte d\u2019identit\u00e9.");
        ResetPinIdentityVerifierSpecificErrorFromCard = new Label.List("reset.pin.identity.verifier.specific.error.from.card",
                1, "Sur votre carte :");
        ResetPinIdentityVerifierSpecificErrorFromService = new Label.List("reset.pin.identity.verifier.specific.error.from.service",
                1, "R\u00e9cup\u00e9r\u00e9 depuis <0> :");
        ResetPinIdentityVerifierSpecificErrorMajorDifferences = new Label.List("reset.pin.identity.verifier.specific.error.major.differences",
                1, "Assurez-vous de vous connecter avec un compte correspondant \u00e0 votre carte.");
        // These fragments keep their surrounding spaces and commas because they are joined end to
        // end. Trimming them would run words together.
        ResetPinIdentityVerifierSpecificErrorFromCardMinorDifferencesOne = new Label.List("reset.pin.identity.verifier.specific.error.from.card.minor.differences.one",
                1, "Si la valeur sur ");
        ResetPinIdentityVerifierSpecificErrorFromCardMinorDifferencesTwo = new Label.List("reset.pin.identity.verifier.specific.error.from.card.minor.differences.two",
                1, "votre carte d\u2019identit\u00e9 est incorrecte");
        ResetPinIdentityVerifierSpecificErrorFromCardMinorDifferencesThree = new Label.List("reset.pin.identity.verifier.specific.error.from.card.minor.differences.three",
                1, ", vous pouvez ");
        ResetPinIdentityVerifierSpecificErrorFromCardMinorDifferencesLink = new Label.List("reset.pin.identity.verifier.specific.error.from.card.minor.differences.link",
                1, "demander la modification de votre carte en cliquant ici");
        // The "<0>" slot sits in part two of this split sentence, not in part one.
        ResetPinIdentityVerifierSpecificErrorFromServiceMinorDifferencesOne = new Label.List("reset.pin.identity.verifier.specific.error.from.service.minor.differences.one",
                1, "Si c\u2019est la valeur r\u00e9cup\u00e9r\u00e9e depuis ");
        ResetPinIdentityVerifierSpecificErrorFromServiceMinorDifferencesTwo = new Label.List("reset.pin.identity.verifier.specific.error.from.service.minor.differences.two",
                1, "<0> qui est incorrecte");
        ResetPinIdentityVerifierSpecificErrorFromServiceMinorDifferencesThree = new Label.List("reset.pin.identity.verifier.specific.error.from.service.minor.differences.three",
                1, ", vous pouvez ");
        ResetPinIdentityVerifierSpecificErrorFromServiceMinorDifferencesLink = new Label.List("reset.pin.identity.verifier.specific.error.from.service.minor.differences.link",
                1, "demander une modification en cliquant ici");
        ResetPinIdentityVerifierSpecificErrorAskMore = new Label.List("reset.pin.identity.verifier.specific.error.ask.more",
                1, "Pour en savoir plus sur la v\u00e9rification d\u2019identit\u00e9, ");
        ResetPinIdentityVerifierSpecificErrorAskMoreLink = new Label.List("reset.pin.identity.verifier.specific.error.ask.more.link",
                1, "consultez la FAQ");
        ResetPinIdentityVerifierSpecificErrorCloseButton = new Label.List("reset.pin.identity.verifier.specific.error.close.button",
                1, "Fermer");
        ResetPinIdentityVerifierErrorThanksTitle = new Label.List("reset.pin.identity.verifier.error.thanks.title", 1,
                "Merci !");
        ResetPinIdentityVerifierErrorThanksMessage = new Label.List("reset.pin.identity.verifier.error.thanks.message",
                1,
                "Votre demande a \u00e9t\u00e9 enregistr\u00e9e avec le num\u00e9ro <0>\n\nVous serez pr\u00e9venu prochainement par e-mail lorsqu\u2019un op\u00e9rateur aura trait\u00e9 votre demande.");
        ResetPinIdentityVerifierErrorThanksClose = new Label.List("reset.pin.identity.verifier.error.thanks.close", 1,
                "Fermer");
        IdentityReportSubtitle = new Label.List("identity.report.subtitle", 1,
                "Vous avez effectu\u00e9 une tentative de v\u00e9rification d\u2019identit\u00e9 avec FranceConnect le <0>.");
        IdentityReportDetails = new Label.List("identity.report.details", 1, "D\u00e9tails");
        IdentityReportDescriptionMailRequestButton = new Label.List("identity.report.description.mail.request.button",
                1, "V\u00e9rifier par courrier");
        IdentityReportConfirmed = new Label.List("identity.report.confirmed", 1, "CONFIRME");
        IdentityReportRejected = new Label.List("identity.report.rejected", 1, "REJETE");
        IdentityReportMessage = new Label.List("identity.report.message", 1, "Motif : <0>");
        IdentityReportPendingTitle = new Label.List("identity.report.pending.title", 1, "Demande en cours");
        IdentityReportPendingSubtitle = new Label.List("identity.report.pending.subtitle", 1,
                "Cette v\u00e9rification a \u00e9chou\u00e9 et un traitement manuel est en cours (demande n\u00b0 <0>).");
        IdentityReportAcceptedTitle = new Label.List("identity.report.accepted.title", 1, "Demande valid\u00e9e");
        // The accepted and rejected subtitles share part one. Part three is the word "validée" or
        // "rejetée".
        IdentityReportAcceptedSubtitlePartOne = new Label.List("identity.report.accepted.subtitle.part.one", 1,
                "Apr\u00e8s v\u00e9rification, votre demande a \u00e9t\u00e9");
        IdentityReportAcceptedSubtitlePartThree = new Label.List("identity.report.accepted.subtitle.part.three", 1,
                "Vous pouvez d\u00e9sormais v\u00e9rifier votre identit\u00e9 avec FranceConnect, et d\u00e9finir votre code personnel.");
        IdentityReportDescriptionAcceptedDescriptionPartThree = new Label.List("identity.report.description.accepted.description.part.three",
                1, "valid\u00e9e");
        IdentityReportDescriptionAcceptedContinueButton = new Label.List("identity.report.description.accepted.continue.button",
                1, "Continuer avec FranceConnect");
        IdentityReportRejectedTitle = new Label.List("identity.report.rejected.title", 1, "Demande n\u00b0 <0>");
        IdentityReportRejectedSubtitlePartOne = new Label.List("identity.report.rejected.subtitle.part.one", 1,
                "Apr\u00e8s v\u00e9rification, votre demande a \u00e9t\u00e9");
        IdentityReportRejectedPostmanVerification = new Label.List("identity.report.rejected.postman.verification", 1,
                "Votre carte d\u2019identit\u00e9 ne permet pas la v\u00e9rification d\u2019identit\u00e9 \u00e0 distance avec FranceConnect. Une v\u00e9rification avec un facteur est n\u00e9cessaire.");
        IdentityReportDescriptionRejectedDescriptionPartThree = new Label.List("identity.report.description.rejected.description.part.three",
                1, "rejet\u00e9e");
        HistoryTypesEnrollment = new Label.List("history.types.enrollment", 1, "Enr\u00f4lement");
        HistoryTypesIdentityCertificate = new Label.List("history.types.identity.certificate", 1,
                "Justificatif d\u2019identit\u00e9");
        HistoryTypesIdentityCertificatePicture = new Label.List("history.types.identity.certificate.picture", 1,
                "Justificatif d\u2019identit\u00e9 avec photo");
        HistoryTypesResetPin = new Label.List("history.types.reset.pin", 1, "Demande de code personnel");
        HistoryTypesUpdatePin = new Label.List("history.types.update.pin", 1, "Modification du code personnel");
        HistoryTypesEditEmail = new Label.List("history.types.edit.email", 1, "Modification de l\u2019adresse e-mail");
        HistoryTypesAuthentication = new Label.List("history.types.authentication", 1, "Authentification via QR code");
        HistoryTypesVerifyAuthenticity = new Label.List("history.types.verify.authenticity", 1,
                "Authentification via NFC");
        HistoryTypesScanDrivingLicense = new Label.List("history.types.scan.driving.license", 1,
                "Import du droit \u00e0 conduire");
        HistoryTypesScanImpossibleDrivingLicense = new Label.List("history.types.scan.impossible.driving.license", 1,
                "Import du droit \u00e0 conduire impossible");
        HistoryTypesImportVehicleCertificate = new Label.List("history.types.import.vehicle.certificate", 1,
                "Import du certificat d'immatriculation du v\u00e9hicule");
        HistoryTypesUpdateDrivingLicense = new Label.List("history.types.update.driving.license", 1,
                "Mise \u00e0 jour du droit \u00e0 conduire");
        HistoryTypesUpdateImpossibleDrivingLicense = new Label.List("history.types.update.impossible.driving.license",
                1, "Mise \u00e0 jour du droit \u00e0 conduire impossible");
        HistoryTypesUpdateVehicleCertificate = new Label.List("history.types.update.vehicle.certificate", 1,
                "Mise \u00e0 jour du certificat d'immatriculation du v\u00e9hicule");
        HistoryTypesDeleteManualDrivingLicense = new Label.List("history.types.delete.manual.driving.license", 1,
                "Suppression manuelle du droit \u00e0 conduire");
        HistoryTypesDeleteDrivingLicense = new Label.List("history.types.delete.driving.license", 1,
                "Suppression du droit \u00e0 conduire");
        HistoryTypesDeleteManualVehicleCertificate = new Label.List("history.types.delete.manual.vehicle.certificate",
                1, "Suppression manuelle du certificat d'immatriculation du v\u00e9hicule");
        HistoryTypesDeleteVehicleCertificate = new Label.List("history.types.delete.vehicle.certificate", 1,
                "Suppression du certificat d'immatriculation du v\u00e9hicule");
        HistoryTypesShareIdentity = new Label.List("history.types.share.identity", 1,
                "Partage de donn\u00e9es : identit\u00e9");
        HistoryTypesShareLicense = new Label.List("history.types.share.license", 1, "Contr\u00f4le routier");
        HistoryTypesCertificationCreation = new Label.List("history.types.certification.creation", 1,
                "Demande de certification d\u2019identit\u00e9 num\u00e9rique");
        HistoryTypesCertificationLoss = new Label.List("history.types.certification.loss", 1,
                "Perte de la certification de votre identit\u00e9 num\u00e9rique");
        HistoryTypesCertificationRevoke = new Label.List("history.types.certification.revoke", 1,
                "Identit\u00e9 num\u00e9rique certifi\u00e9e r\u00e9voqu\u00e9e");
        HistoryTypesDerivedIdentityCreation = new Label.List("history.types.derived.identity.creation", 1,
                "Activation de la connexion sans carte");
        HistoryTypesDerivedIdentityExpire = new Label.List("history.types.derived.identity.expire", 1,
                "Suppression de la connexion sans carte");
        HistoryTypesTransportIdentityCreation = new Label.List("history.types.transport.identity.creation", 1,
                "Activation de la fonctionnalit\u00e9 QR Code pour le contr\u00f4le dans les trains");
        HistoryListTitle = new Label.List("history.list.title", 1, "Historique");
        HistoryListEmpty = new Label.List("history.list.empty", 1, "Aucun \u00e9l\u00e9ment");
        HistoryListMenuDeleteAll = new Label.List("history.list.menu.delete.all", 1, "Supprimer l\u2019historique");
        HistoryListMenuEncryption = new Label.List("history.list.menu.encryption", 1, "Chiffrement");
        HistoryListAlertCipherTitle = new Label.List("history.list.alert.cipher.title", 1,
                "Chiffrement de l\u2019historique activ\u00e9");
        HistoryListAlertCipherBody = new Label.List("history.list.alert.cipher.body", 1,
                "Votre historique est maintenant chiffr\u00e9, et ces donn\u00e9es sont prot\u00e9g\u00e9es.\n\nAucun changement n\u2019est visible \u00e0 l\u2019\u00e9cran.");
        HistoryListAlertDecipherTitle = new Label.List("history.list.alert.decipher.title", 1,
                "Chiffrement de l\u2019historique d\u00e9sactiv\u00e9");
        HistoryListAlertDecipherBody = new Label.List("history.list.alert.decipher.body", 1,
                "Votre historique n\u2019est pas chiffr\u00e9, ces donn\u00e9es ne sont pas prot\u00e9g\u00e9es.\n\nAucun changement n\u2019est visible \u00e0 l\u2019\u00e9cran.");
        HistoryListAlertButtonCaption = new Label.List("history.list.alert.button.caption", 1, "Fermer");
        HistoryListAlertCipherFailureTitle = new Label.List("history.list.alert.cipher.failure.title", 1,
                "Erreur de chiffrement");
        HistoryListAlertCipherFailureBody = new Label.List("history.list.alert.cipher.failure.body", 1,
                "Une erreur est survenue lors de l\u2019op\u00e9ration\n\nIl est possible que certaines entr\u00e9es de l\u2019historique aient \u00e9t\u00e9 perdues.");
        HistoryListDeleteAllDialogMessage = new Label.List("history.list.delete.all.dialog.message", 1,
                "Supprimer l\u2019historique ?");
        HistoryListDeleteAllDialogConfirm = new Label.List("history.list.delete.all.dialog.confirm", 1,
                "Oui, tout supprimer");
        HistoryListDeleteAllDialogCancel = new Label.List("history.list.delete.all.dialog.cancel", 1, "Annuler");
        // Two slots: "<0>" comes before "<1>" in the French text. A translation may move them but
        // must keep both, since each takes a separate value.
        HistoryListItemDate = new Label.List("history.list.item.date", 1, "Le <0> \u00e0 <1>");
        HistoryListItemStatusFailure = new Label.List("history.list.item.status.failure", 1, "Statut : \u00c9chec");
        HistoryListItemStatusSuccess = new Label.List("history.list.item.status.success", 1, "Statut : Succ\u00e8s");
        HistoryListItemStatusInProgress = new Label.List("history.list.item.status.in.progress", 1, "Statut : En cours");
        HistoryListItemStatusDelete = new Label.List("history.list.item.status.delete", 1, "Statut : Suppression");
        HistoryListItemStatusCreate = new Label.List("history.list.item.status.create", 1, "Statut : Cr\u00e9ation");
        // Singular and plural pair for the selection count. Both keep the "<0>" slot.
        HistoryListSelectionTitleSingular = new Label.List("history.list.selection.title.singular", 1,
                "<0> s\u00e9lectionn\u00e9");
        HistoryListSelectionTitlePlural = new Label.List("history.list.selection.title.plural", 1,
                "<0> s\u00e9lectionn\u00e9s");
        HistoryDetailDateEnrollment = new Label.List("history.detail.date.enrollment", 1,
                "Effectu\u00e9 le <0> \u00e0 <1>");
        HistoryDetailDateIdentityCertificate = new Label.List("history.detail.date.identity.certificate", 1,
                "Cr\u00e9\u00e9 le <0> \u00e0 <1>");
        HistoryDetailDateIdentityCertificatePicture = new Label.List("history.detail.date.identity.certificate.picture",
                1, "Cr\u00e9\u00e9 le <0> \u00e0 <1>");
        HistoryDetailDateResetPin = new Label.List("history.detail.date.reset.pin", 1,
                "Cr\u00e9\u00e9e le <0> \u00e0 <1>");
        HistoryDetailDateUpdatePin = new Label.List("history.detail.date.update.pin", 1,
                "Effectu\u00e9e le <0> \u00e0 <1>");
        HistoryDetailDateEditEmail = new Label.List("history.detail.date.edit.email", 1,
                "Effectu\u00e9e le <0> \u00e0 <1>");
        HistoryDetailDateAuthentication = new Label.List("history.detail.date.authentication", 1,
                "Cr\u00e9\u00e9 le <0> \u00e0 <1>");
        HistoryDetailDateVerifyAuthenticity = new Label.List("history.detail.date.verify.authenticity", 1,
                "Cr\u00e9\u00e9e le <0> \u00e0 <1>");
        HistoryDetailDateScanDrivingLicense = new Label.List("history.detail.date.scan.driving.license", 1,
                "Cr\u00e9\u00e9 le <0> \u00e0 <1>");
        HistoryDetailDateDeleteDrivingLicense = new Label.List("history.detail.date.delete.driving.license", 1,
                "Effectu\u00e9e le <0> \u00e0 <1>");
        HistoryDetailDateDeleteManualDrivingLicense = new Label.List("history.detail.date.delete.manual.driving.license",
                1, "Effectu\u00e9e le <0> \u00e0 <1>");
        HistoryDetailDateShareIdentity = new Label.List("history.detail.date.share.identity", 1,
                "Effectu\u00e9 le <0> \u00e0 <1>");
        HistoryDetailDateShareLicense = new Label.List("history.detail.date.share.license", 1,
                "Effectu\u00e9 le <0> \u00e0 <1>");
        HistoryDetailDateIdd = new Label.List("history.detail.date.idd", 1, "Cr\u00e9\u00e9 le <0> \u00e0 <1>");
        HistoryDetailDateImportVehicleCertificate = new Label.List("history.detail.date.import.vehicle.certificate", 1,
                "Cr\u00e9\u00e9 le <0> \u00e0 <1>");
        HistoryDetailDateUpdateVehicleCertificate = new Label.List("history.detail.date.update.vehicle.certificate", 1,
                "Effectu\u00e9e le <0> \u00e0 <1>");
        HistoryDetailDateDeleteVehicleCertificate = new Label.List("history.detail.date.delete.vehicle.certificate", 1,
                "Effectu\u00e9e le <0> \u00e0 <1>");
        HistoryDetailDateTransportIdentity = new Label.List("history.detail.date.transport.identity", 1,
                "Cr\u00e9\u00e9 le <0> \u00e0 <1>");
        HistoryDetailDateCertification = new Label.List("history.detail.date.certification", 1,
                "Cr\u00e9\u00e9 le <0> \u00e0 <1>");
        HistoryDetailIdentityCertificateRecipient = new Label.List("history.detail.identity.certificate.recipient", 1,
                "Destinataire");
        HistoryDetailIdentityCertificateReason = new Label.List("history.detail.identity.certificate.reason", 1,
                "Motif");
        HistoryDetailIdentityCertificateValidity = new Label.List("history.detail.identity.certificate.validity", 1,
                "Valide jusqu\u2019\u00e0");
        HistoryDetailIdentityCertificatePictureRecipient = new Label.List("history.detail.identity.certificate.picture.recipient",
                1, "Destinataire");
        HistoryDetailIdentityCertificatePictureReason = new Label.List("history.detail.identity.certificate.picture.reason",
                1, "Motif");
        HistoryDetailIdentityCertificatePictureValidity = new Label.List("history.detail.identity.certificate.picture.validity",
                1, "Valide jusqu\u2019\u00e0");
        HistoryDetailResetPinModeTitle = new Label.List("history.detail.reset.pin.mode.title", 1, "Mode");
        HistoryDetailResetPinModeMail = new Label.List("history.detail.reset.pin.mode.mail", 1, "Avec un facteur");
        HistoryDetailResetPinModeAgent = new Label.List("history.detail.reset.pin.mode.agent", 1, "Avec un agent");
        HistoryDetailResetPinModeFranceConnect = new Label.List("history.detail.reset.pin.mode.france.connect", 1,
                "Avec FranceConnect");
        HistoryDetailResetPinAddress = new Label.List("history.detail.reset.pin.address", 1, "Adresse");
        HistoryDetailStatusTitle = new Label.List("history.detail.status.title", 1, "Statut");
        HistoryDetailStatusFailure = new Label.List("history.detail.status.failure", 1, "En \u00e9chec");
        HistoryDetailStatusSuccess = new Label.List("history.detail.status.success", 1, "Termin\u00e9");
        HistoryDetailStatusInProgress = new Label.List("history.detail.status.in.progress", 1, "En cours");
        HistoryDetailStatusDelete = new Label.List("history.detail.status.delete", 1, "Suppression");
        HistoryDetailStatusCreate = new Label.List("history.detail.status.create", 1, "Cr\u00e9ation");
        HistoryDetailEditEmailNewValue = new Label.List("history.detail.edit.email.new.value", 1, "Nouvelle valeur");
        HistoryDetailEditEmailOldValue = new Label.List("history.detail.edit.email.old.value", 1, "Ancienne valeur");
        HistoryDetailAuthenticationService = new Label.List("history.detail.authentication.service", 1,
                "Nom du service");
        HistoryDetailAuthenticationMode = new Label.List("history.detail.authentication.mode", 1,
                "Mode d\u2019authentification");
        HistoryDetailAuthenticationModeDefault = new Label.List("history.detail.authentication.mode.default", 1,
                "CNIe + saisie de PIN");
        HistoryDetailAuthenticationData = new Label.List("history.detail.authentication.data", 1,
                "Donn\u00e9es demand\u00e9es par le service");
        HistoryDetailVehicleCertificateVehicle = new Label.List("history.detail.vehicle.certificate.vehicle", 1,
                "V\u00e9hicule");
        EraseMobileButton = new Label.List("erase.mobile.button", 1, "Supprimer les donn\u00e9es de votre mobile");
        EraseMobileAlertTitle = new Label.List("erase.mobile.alert.title", 1,
                "\u00cates-vous s\u00fbr de vouloir supprimer vos donn\u00e9es ?");
        EraseMobileAlertBody = new Label.List("erase.mobile.alert.body", 1,
                "\u00c0 l\u2019avenir, pour utiliser l\u2019application, il vous faudra recommencer le processus de cr\u00e9ation de votre identit\u00e9 num\u00e9rique.");
        EraseMobileAlertConfirm = new Label.List("erase.mobile.alert.confirm", 1, "Confirmer");
        AppToAppInputErrorMessage = new Label.List("app.to.app.input.error.message", 1,
                "Donn\u00e9es invalides. Impossible de se connecter.");
        AppToAppNotEnrolledErrorMessage = new Label.List("app.to.app.not.enrolled.error.message", 1,
                "Vous devez \u00eatre connect\u00e9 pour continuer.");
        AppToAppCancelErrorButton = new Label.List("app.to.app.cancel.error.button", 1, "Fermer");
        AppToAppCardReaderSuccessPartOne = new Label.List("app.to.app.card.reader.success.part.one", 1,
                "Envoi des donn\u00e9es \u00e0");
        AppToAppCardReaderSuccessPartTwo = new Label.List("app.to.app.card.reader.success.part.two", 1,
                "Redirection en cours");
        // The default subject is an empty string.
        ContactEmailSubject = new Label.List("contact.email.subject", 1, "");
        ContactEmailBodyAppVersion = new Label.List("contact.email.body.app.version", 1,
                "Version de l\u2019application : <0>");
        ContactEmailBodyDeviceModel = new Label.List("contact.email.body.device.model", 1,
                "Mod\u00e8le de l\u2019appareil : <0>");
        ContactEmailBodyOsVersion = new Label.List("contact.email.body.os.version", 1, "Version du syst\u00e8me : <0>");
        // A literal separator line inside the contact mail body.
        ContactEmailBodySeparator = new Label.List("contact.email.body.separator", 1, "_______________________");
        NotificationEmailTitle = new Label.List("notification.email.title", 1, "Modification d\u2019adresse e-mail");
        NotificationEmailDescriptionOne = new Label.List("notification.email.description.one", 1,
                "V\u00e9rifiez votre bo\u00eete de r\u00e9ception");
        NotificationEmailDescriptionTwo = new Label.List("notification.email.description.two", 1,
                "et cliquez sur le lien re\u00e7u pour valider la modification.");
        NotificationEmailButtonCancel = new Label.List("notification.email.button.cancel", 1, "Annuler");
        NotificationEmailButtonResend = new Label.List("notification.email.button.resend", 1, "Renvoyer un e-mail");
        NotificationEmailButtonResendSent = new Label.List("notification.email.button.resend.sent", 1,
                "E-mail envoy\u00e9");
        NotificationEmailConfirmed = new Label.List("notification.email.confirmed", 1,
                "Adresse e-mail v\u00e9rifi\u00e9e");
        NotificationResetPinTrackingStatusCreated = new Label.List("notification.reset.pin.tracking.status.created", 1,
                "Demande enregistr\u00e9e");
        NotificationResetPinTrackingStatusGenerated = new Label.List("notification.reset.pin.tracking.status.generated",
                1, "Courrier g\u00e9n\u00e9r\u00e9");
        NotificationResetPinTrackingStatusSent = new Label.List("notification.reset.pin.tracking.status.sent", 1,
                "En cours de livraison");
        NotificationResetPinTrackingStatusDelivered = new Label.List("notification.reset.pin.tracking.status.delivered",
                1, "Courrier livr\u00e9");
        NotificationResetPinTrackingStatusDeliveredPostOffice = new Label.List("notification.reset.pin.tracking.status.delivered.post.office",
                1, "Courrier en bureau de poste");
        NotificationResetPinTrackingStatusError = new Label.List("notification.reset.pin.tracking.status.error", 1,
                "Une erreur est survenue lors de votre demande");
        NotificationResetPinTrackingStatusErrorExpired = new Label.List("notification.reset.pin.tracking.status.error.expired",
                1, "La demande a expir\u00e9");
        NotificationResetPinTrackingStatusErrorBackToSender = new Label.List("notification.reset.pin.tracking.status.error.back.to.sender",
                1, "Courrier retourn\u00e9 \u00e0 l\u2019exp\u00e9diteur");
        NotificationUpgradeTitle = new Label.List("notification.upgrade.title", 1,
                "Nouvelle mise \u00e0 jour disponible");
        NotificationUpgradeBody = new Label.List("notification.upgrade.body", 1,
                "La version <0> est disponible, nous vous recommandons de mettre \u00e0 jour votre application.");
        NotificationUpgradeMandatory = new Label.List("notification.upgrade.mandatory", 1,
                "Pour continuer \u00e0 utiliser votre application, vous devez effectuer une mise \u00e0 jour.");
        NotificationUpgradeOk = new Label.List("notification.upgrade.ok", 1, "Mettre \u00e0 jour");
        NotificationUpgradeLater = new Label.List("notification.upgrade.later", 1, "Plus tard");
        NotificationMessageOk = new Label.List("notification.message.ok", 1, "J\u2019ai compris");
        NotificationMessageNew = new Label.List("notification.message.new", 1, "Nouveau message");
        NfcTitle = new Label.List("nfc.title", 1, "Lancer la lecture sans contact de votre carte d\u2019identit\u00e9");
        NfcDescription = new Label.List("nfc.description", 1,
                "Votre smartphone va lire en NFC les donn\u00e9es de votre carte d\u2019identit\u00e9.");
        NfcPinTitle = new Label.List("nfc.pin.title", 1, "Enregistrer votre code personnel dans votre carte");
        NfcPinDescription = new Label.List("nfc.pin.description", 1,
                "La lecture sans contact va enregistrer le code sur votre carte d\u2019identit\u00e9.");
        NfcTip = new Label.List("nfc.tip", 1, "Munissez-vous de votre carte");
        NfcLimitedDeviceWarning = new Label.List("nfc.limited.device.warning", 1,
                "Sur certains mod\u00e8les de t\u00e9l\u00e9phone, cette fonctionnalit\u00e9 peut rencontrer des probl\u00e8mes.");
        NfcContinue = new Label.List("nfc.continue", 1, "D\u00e9marrer la lecture");
        NfcErrorNotSamePin = new Label.List("nfc.error.not.same.pin", 1, "Les codes pin sont diff\u00e9rents");
        NfcErrorSamePin = new Label.List("nfc.error.same.pin", 1, "L\u2019ancien et le nouveau code sont identiques");
        NfcErrorTitle = new Label.List("nfc.error.title", 1, "Probl\u00e8me de lecture");
        NfcErrorUnknown = new Label.List("nfc.error.unknown", 1,
                "Une erreur est survenue. L\u2019op\u00e9ration est annul\u00e9e.\nMerci de r\u00e9essayer plus tard");
        NfcRetryScan = new Label.List("nfc.retry.scan", 1, "R\u00e9essayer");
        NfcRetryInit = new Label.List("nfc.retry.init", 1, "Recommencer");
        NfcStatusUnknown = new Label.List("nfc.status.unknown", 1, "Statut inconnu");
        NfcStatusPendingFirst = new Label.List("nfc.status.pending.first", 1, "Placez votre smartphone sur la carte");
        NfcStatusPendingSecond = new Label.List("nfc.status.pending.second", 1,
                "Glissez-le jusqu\u2019\u00e0 la vibration, puis ne bougez plus");
        NfcStatusReadTitle = new Label.List("nfc.status.read.title", 1, "Ne bougez pas la carte");
        NfcStatusReadData = new Label.List("nfc.status.read.data", 1, "Lecture des donn\u00e9es");
        NfcStatusResetPin = new Label.List("nfc.status.reset.pin", 1, "Enregistrement du code personnel");
        NfcStatusVerifyPin = new Label.List("nfc.status.verify.pin", 1, "V\u00e9rification du code personnel");
        NfcStatusConnectionCard = new Label.List("nfc.status.connection.card", 1, "Connexion \u00e0 la carte");
        NfcStatusDone = new Label.List("nfc.status.done", 1, "Lecture termin\u00e9e");
        NfcDialogDescriptionDisabled = new Label.List("nfc.dialog.description.disabled", 1,
                "Pour utiliser l\u2019application, la fonctionnalit\u00e9 NFC doit \u00eatre activ\u00e9e.");
        NfcDialogDescriptionEnabled = new Label.List("nfc.dialog.description.enabled", 1,
                "La fonctionnalit\u00e9 NFC est maintenant activ\u00e9e.");
        NfcDialogActionButtonNfcDisabled = new Label.List("nfc.dialog.action.button.nfc.disabled", 1,
                "Ouvrir les r\u00e9glages");
        NfcDialogActionButtonNfcEnabled = new Label.List("nfc.dialog.action.button.nfc.enabled", 1, "Reprendre");
        NfcDialogCancelButton = new Label.List("nfc.dialog.cancel.button", 1, "Annuler");
        DeviceCompatibilityBlockedMessage = new Label.List("device.compatibility.blocked.message", 1,
                "Malheureusement, pour des raisons de s\u00e9curit\u00e9, l\u2019application ne peut pas fonctionner sur votre mod\u00e8le de t\u00e9l\u00e9phone.");
        DeviceCompatibilityBlockedClose = new Label.List("device.compatibility.blocked.close", 1, "Fermer");
        DeviceCompatibilityLimitedContinue = new Label.List("device.compatibility.limited.continue", 1, "Continuer");
        PreActivationErrorEnrolledTitle = new Label.List("pre.activation.error.enrolled.title", 1,
                "Impossible d\u2019aller plus loin");
        PreActivationErrorEnrolledDescription = new Label.List("pre.activation.error.enrolled.description", 1,
                "Il y a d\u00e9j\u00e0 une identit\u00e9 num\u00e9rique sur cet appareil. Supprimez les donn\u00e9es pr\u00e9sentes sur ce t\u00e9l\u00e9phone. \n\nPour en savoir plus consulter la FAQ.");
        PreActivationErrorCertificationDescription = new Label.List("pre.activation.error.certification.description", 1,
                "Cet appareil ne dispose pas d\u2019une version de syst\u00e8me d\u2019exploitation compatible avec l\u2019activation de votre identit\u00e9 num\u00e9rique en mairie / au consulat.");
        PreActivationErrorLimitReachedTitle = new Label.List("pre.activation.error.limit.reached.title", 1,
                "Lien invalide");
        // The figure 5 is written into the text itself and has no slot.
        PreActivationErrorLimitReachedDescription = new Label.List("pre.activation.error.limit.reached.description", 1,
                "Ce lien a d\u00e9j\u00e0 \u00e9t\u00e9 utilis\u00e9 5 fois. Il n\u2019est plus valide.\n\nVous pourrez cr\u00e9er votre identit\u00e9 num\u00e9rique apr\u00e8s \u00eatre all\u00e9 r\u00e9cup\u00e9rer votre carte d\u2019identit\u00e9 en mairie.");
        PreActivationErrorRequestInProcessTitle = new Label.List("pre.activation.error.request.in.process.title", 1,
                "Cr\u00e9ation d\u00e9j\u00e0 en cours");
        PreActivationErrorRequestInProcessDescription = new Label.List("pre.activation.error.request.in.process.description",
                1,
                "Vous avez d\u00e9j\u00e0 commenc\u00e9 la cr\u00e9ation de votre identit\u00e9 num\u00e9rique via un autre lien sms.\n\nVous devez annuler la d\u00e9marche pr\u00e9c\u00e9dente avant de recommencer la cr\u00e9ation de votre identit\u00e9 num\u00e9rique avec ce lien.");
        PreActivationErrorInvalidLinkTitle = new Label.List("pre.activation.error.invalid.link.title", 1,
                "Lien actif sur un autre appareil");
        PreActivationErrorInvalidLinkDescription = new Label.List("pre.activation.error.invalid.link.description", 1,
                "Ce lien a d\u00e9j\u00e0 \u00e9t\u00e9 utilis\u00e9 sur un autre appareil. Il n\u2019est pas possible de finaliser la cr\u00e9ation de votre identit\u00e9 num\u00e9rique sur l\u2019appareil actuel.\n\nSi vous ne pouvez pas acc\u00e9der votre premier appareil, vous pourrez cr\u00e9er votre identit\u00e9 num\u00e9rique apr\u00e8s \u00eatre all\u00e9 r\u00e9cup\u00e9rer votre carte d\u2019identit\u00e9 en mairie.");
        PreActivationErrorQrcodeDescription = new Label.List("pre.activation.error.qrcode.description", 1,
                "Une erreur technique a eu lieu.\n\nNous vous encourageons \u00e0 annuler la demande en cours et r\u00e9essayer ult\u00e9rieurement.");
        PreActivationErrorQrcodeCancel = new Label.List("pre.activation.error.qrcode.cancel", 1, "Annuler la demande");
        PreActivationErrorFaq = new Label.List("pre.activation.error.faq", 1, "Consulter la FAQ");
        PreActivationGuideTitle = new Label.List("pre.activation.guide.title", 1,
                "Remise de votre carte d\u2019identit\u00e9 et cr\u00e9ation de votre identit\u00e9 num\u00e9rique");
        PreActivationGuideSubtitle = new Label.List("pre.activation.guide.subtitle", 1,
                "Voici les \u00e9tapes \u00e0 suivre pour retirer votre carte d\u2019identit\u00e9 et cr\u00e9er votre identit\u00e9 num\u00e9rique");
        PreActivationGuideSteps = new Label.List("pre.activation.guide.steps", 0,
                CollectionsKt.listOf(new String[]{"Enregistrez une adresse e-mail de contact",
                "Utilisez le d\u00e9verrouillage de votre appareil",
                "Rendez-vous en mairie pour r\u00e9cup\u00e9rer votre carte d\u2019identit\u00e9",
                "Cr\u00e9ez votre code personnel et associez-le \u00e0 votre carte d\u2019identit\u00e9 (NFC)"}));
        PreActivationGuideButton = new Label.List("pre.activation.guide.button", 1, "Continuer");
        PreActivationValidatedTitle = new Label.List("pre.activation.validated.title", 1,
                "Votre identit\u00e9 num\u00e9rique a \u00e9t\u00e9 cr\u00e9\u00e9e");
        PreActivationValidatedSubtitle = new Label.List("pre.activation.validated.subtitle", 1,
                "Suite \u00e0 votre passage en mairie, votre identit\u00e9 num\u00e9rique a \u00e9t\u00e9 certifi\u00e9e.\n\nAfin de finaliser la cr\u00e9ation de votre identit\u00e9 num\u00e9rique, vous devez d\u00e9finir un code personnel \u00e0 6 chiffres et l'associer \u00e0 votre carte d'identit\u00e9.");
        PreActivationValidatedButton = new Label.List("pre.activation.validated.button", 1,
                "Cr\u00e9er votre code personnel");
        PreActivationValidatedCancelButton = new Label.List("pre.activation.validated.cancel.button", 1,
                "Annuler la demande");
        PreActivationValidatedDate = new Label.List("pre.activation.validated.date", 1,
                "Vous avez jusqu\u2019au <0> pour d\u00e9finir votre code personnel.");
        PreActivationValidatedDateDescription = new Label.List("pre.activation.validated.date.description", 1,
                "Au-del\u00e0, vous pourrez toujours cr\u00e9er votre identit\u00e9 num\u00e9rique dans France Identit\u00e9 mais vous devrez retourner en mairie si vous souhaitez un compte certifi\u00e9.");
        PreActivationExpiredTitle = new Label.List("pre.activation.expired.title", 1, "D\u00e9lai \u00e9coul\u00e9");
        PreActivationExpiredCloseButton = new Label.List("pre.activation.expired.close.button", 1, "Fermer");
        PreActivationExpiredSubtitle = new Label.List("pre.activation.expired.subtitle", 1,
                "Vous n'avez pas finalis\u00e9 la cr\u00e9ation de votre identit\u00e9 num\u00e9rique dans les d\u00e9lais.\n\nSi vous souhaitez b\u00e9n\u00e9ficier des avantages de France Identit\u00e9, vous pouvez recommencer la cr\u00e9ation de votre identit\u00e9 num\u00e9rique.");
        PreActivationCancelledTitle = new Label.List("pre.activation.cancelled.title", 1, "Demande annul\u00e9e");
        PreActivationCancelledCloseButton = new Label.List("pre.activation.cancelled.close.button", 1, "Fermer");
        PreActivationCancelledSubtitle = new Label.List("pre.activation.cancelled.subtitle", 1,
                "Vous avez annul\u00e9 votre demande et mis fin \u00e0 la cr\u00e9ation de votre identit\u00e9 num\u00e9rique. \n\nSi vous souhaitez b\u00e9n\u00e9ficier des avantages de France Identit\u00e9, vous pouvez recommencer la cr\u00e9ation de votre identit\u00e9 num\u00e9rique.");
        PreActivationWaitingTitle = new Label.List("pre.activation.waiting.title", 1, "En attente de v\u00e9rification");
        PreActivationWaitingSubtitle = new Label.List("pre.activation.waiting.subtitle", 1,
                "Suite \u00e0 votre passage en mairie, votre identit\u00e9 est en cours de v\u00e9rification.");
        PreActivationWaitingEmail = new Label.List("pre.activation.waiting.email", 1,
                "Vous serez averti par e-mail dans les 24h sur votre adresse");
        PreActivationWaitingCancelButton = new Label.List("pre.activation.waiting.cancel.button", 1,
                "Annuler la demande");
        PreActivationQrCodeTitle = new Label.List("pre.activation.qr.code.title", 1,
                "Pr\u00eat \u00e0 passer en mairie");
        PreActivationQrCodeSubtitle = new Label.List("pre.activation.qr.code.subtitle", 1,
                "Allez en mairie pour la remise de votre carte d\u2019identit\u00e9.\nPr\u00e9sentez ce QR code pour la cr\u00e9ation de votre identit\u00e9 num\u00e9rique.");
        PreActivationQrCodeCancelButton = new Label.List("pre.activation.qr.code.cancel.button", 1,
                "Annuler la demande");
        PreActivationCancelTitle = new Label.List("pre.activation.cancel.title", 1, "Annuler votre demande ?");
        PreActivationCancelDescription = new Label.List("pre.activation.cancel.description", 1,
                "Pour annuler votre demande, merci de confirmer en cliquant sur le bouton.\n\nSi vous rencontrez des difficult\u00e9s avec l\u2019annulation de votre demande, vous pouvez consulter la FAQ, ou contacter le support.");
        PreActivationCancelLastAttemptDescription = new Label.List("pre.activation.cancel.last.attempt.description", 1,
                "Vous avez atteint le nombre maximal de demandes de cr\u00e9ation d\u2019identit\u00e9 num\u00e9rique avec la demande initiale de remise de carte d\u2019identit\u00e9.\n\nSi vous annulez, vous pourrez cr\u00e9er votre identit\u00e9 num\u00e9rique apr\u00e8s remise de votre carte d\u2019identit\u00e9.\n\nConfirmer pour annuler.\n\nSi vous rencontrez des difficult\u00e9s avec l\u2019annulation de votre demande, vous pouvez consulter la FAQ, ou contacter le support.");
        PreActivationCancelNoLinkTitle = new Label.List("pre.activation.cancel.no.link.title", 1,
                "Votre demande a \u00e9chou\u00e9.");
        PreActivationCancelNoLinkDescription = new Label.List("pre.activation.cancel.no.link.description", 1,
                "Votre demande d'annulation n'a pas abouti.\n\nVous pouvez essayer d'annuler avec le lien contenu dans l'email de demande d'identit\u00e9 num\u00e9rique en cours, consulter la FAQ ou contacter le support.");
        PreActivationCancelNoLinkLastAttemptDescription = new Label.List("pre.activation.cancel.no.link.last.attempt.description",
                1,
                "Vous avez atteint le nombre maximal de demandes de cr\u00e9ation d\u2019identit\u00e9 num\u00e9rique avec la demande initiale de remise de carte d\u2019identit\u00e9.\n\nSi vous annulez, vous pourrez cr\u00e9er votre identit\u00e9 num\u00e9rique apr\u00e8s remise de votre carte d\u2019identit\u00e9.\n\nVous pouvez essayer d\u2019annuler avec le lien contenu dans l\u2019email de demande d\u2019identit\u00e9 num\u00e9rique en cours, consulter la FAQ, ou contacter le support.");
        PreActivationCancelFaq = new Label.List("pre.activation.cancel.faq", 1, "Consulter la FAQ");
        PreActivationCancelActionButton = new Label.List("pre.activation.cancel.action.button", 1, "Annuler ma demande");
        PreActivationCancelCloseButton = new Label.List("pre.activation.cancel.close.button", 1, "Fermer");
        PreActivationBiometricTitle = new Label.List("pre.activation.biometric.title", 1,
                "D\u00e9verrouiller votre t\u00e9l\u00e9phone");
        PreActivationBiometricDescription = new Label.List("pre.activation.biometric.description", 1,
                "Utilisez le d\u00e9verrouillage de votre t\u00e9l\u00e9phone pour");
        PreActivationBiometricDescriptionBold = new Label.List("pre.activation.biometric.description.bold", 1,
                "continuer.");
        PreActivationBiometricButton = new Label.List("pre.activation.biometric.button", 1, "D\u00e9verrouiller");
        PreActivationRejectedTitle = new Label.List("pre.activation.rejected.title", 1,
                "Identit\u00e9 non v\u00e9rifi\u00e9e");
        PreActivationRejectedButton = new Label.List("pre.activation.rejected.button", 1, "Fermer");
        PreActivationRejectedSubtitle = new Label.List("pre.activation.rejected.subtitle", 1,
                "Suite \u00e0 votre passage en mairie pour retirer votre nouvelle carte, votre demande d'identit\u00e9 num\u00e9rique certifi\u00e9e n'a pas pu aboutir.\n\nSi vous souhaitez b\u00e9n\u00e9ficier des avantages de France Identit\u00e9, vous pouvez recommencer la cr\u00e9ation de votre identit\u00e9 num\u00e9rique.\n\nVous pouvez obtenir une identit\u00e9 num\u00e9rique certifi\u00e9e ult\u00e9rieurement, en passant \u00e0 nouveau en mairie.");
        CardReaderCanTitle = new Label.List("card.reader.can.title", 1, "Saisie du num\u00e9ro \u00e0 6 chiffres");
        // Keeps its trailing space, because the bold continuation below is appended directly after
        // it.
        CardReaderCanSubtitle = new Label.List("card.reader.can.subtitle", 1, "Saisissez le num\u00e9ro \u00e0 ");
        CardReaderCanSubtitleBold = new Label.List("card.reader.can.subtitle.bold", 1,
                "6 chiffres figurant en bas \u00e0 droite de la face avant de votre carte d\u2019identit\u00e9.");
        CardReaderCanValidateButton = new Label.List("card.reader.can.validate.button", 1, "Valider");
        CardReaderPinForgottenCode = new Label.List("card.reader.pin.forgotten.code", 1, "Code oubli\u00e9 ?");
        CardReaderCanAccessibilityInput = new Label.List("card.reader.can.accessibility.input", 1,
                "Champs de saisie du num\u00e9ro \u00e0 6 chiffres");
        // The same spoken text is reused for the masked key accessibility label below.
        CardReaderCanAccessibilityDisabled = new Label.List("card.reader.can.accessibility.disabled", 1,
                "Lecture vocale d\u00e9sactiv\u00e9e par s\u00e9curit\u00e9");
        CardReaderCanOverlayAlertTitle = new Label.List("card.reader.can.overlay.alert.title", 1,
                "Application en premier plan");
        CardReaderCanOverlayAlertMessage = new Label.List("card.reader.can.overlay.alert.message", 1,
                "Une autre application est en premier plan. Quittez-la pour continuer. (application de capture d\u2019\u00e9cran, bulle de messagerie, clavier virtuel, ...)");
        CardReaderCanOverlayAlertClose = new Label.List("card.reader.can.overlay.alert.close", 1, "Retour");
        CardReaderCheckPinTitle = new Label.List("card.reader.check.pin.title", 1, "Saisir votre code personnel");
        CardReaderResetNewPinTitle = new Label.List("card.reader.reset.new.pin.title", 1,
                "Cr\u00e9er votre code personnel");
        CardReaderResetConfirmPinTitle = new Label.List("card.reader.reset.confirm.pin.title", 1,
                "Confirmer votre code personnel");
        new Label.List("card.reader.update.new.pin.title", 1, "Cr\u00e9er votre code personnel");
        new Label.List("card.reader.update.confirm.pin.title", 1, "Confirmer ce nouveau code");
        // A fixed single-try text paired with a "<0>" count version for several tries.
        CardReaderPinErrorTry = new Label.List("card.reader.pin.error.try", 1, "1 essai restant");
        CardReaderPinErrorTries = new Label.List("card.reader.pin.error.tries", 1, "<0> essais restants");
        CardReaderPinKeyboardAccessibility = new Label.List("card.reader.pin.keyboard.accessibility", 1,
                "Clavier s\u00e9curis\u00e9");
        CardReaderPinKeyAccessibility = new Label.List("card.reader.pin.key.accessibility", 1,
                "Lecture vocale d\u00e9sactiv\u00e9e par s\u00e9curit\u00e9");
        CardReaderLoadingAccessibilityTitle = new Label.List("card.reader.loading.accessibility.title", 1,
                "Chargement du lecteur de carte");
        CardReaderSecurePinAccessibility = new Label.List("card.reader.secure.pin.accessibility", 1,
                "Conseils pour le choix de votre code personnel");
        CardReaderSecurePinTitle = new Label.List("card.reader.secure.pin.title", 1,
                "Conseils pour le choix de votre code personnel");
        CardReaderSecurePinBodyPartOne = new Label.List("card.reader.secure.pin.body.part.one", 1,
                "Votre code personnel prot\u00e8ge vos donn\u00e9es personnelles. Il doit rester priv\u00e9, et difficile \u00e0 deviner pour une autre personne.");
        CardReaderSecurePinBodyPartTwo = new Label.List("card.reader.secure.pin.body.part.two", 1,
                "Quelques conseils pour choisir :");
        // "Pas" is the bold prefix; part two continues the same sentence.
        CardReaderSecurePinFirstAdvicePartOne = new Label.List("card.reader.secure.pin.first.advice.part.one", 1, "Pas");
        CardReaderSecurePinFirstAdvicePartTwo = new Label.List("card.reader.secure.pin.first.advice.part.two", 1,
                "d\u2019informations issues de votre carte d\u2019identit\u00e9 (date de naissance, num\u00e9ro de document...)");
        CardReaderSecurePinSecondAdvicePartOne = new Label.List("card.reader.secure.pin.second.advice.part.one", 1,
                "Pas");
        CardReaderSecurePinSecondAdvicePartTwo = new Label.List("card.reader.secure.pin.second.advice.part.two", 1,
                "de suite de chiffres (000000, 123456, 123123, ...)");
        CardReaderSecurePinContinue = new Label.List("card.reader.secure.pin.continue", 1, "Continuer");
        CardReaderOcrGuideTitle = new Label.List("card.reader.ocr.guide.title", 1,
                "Scanner la face avant de votre carte d\u2019identit\u00e9");
        CardReaderOcrGuideSubtitle = new Label.List("card.reader.ocr.guide.subtitle", 1,
                "Munissez-vous de votre carte d\u2019identit\u00e9 et pr\u00e9sentez la face avant \u00e0 votre cam\u00e9ra");
        CardReaderOcrGuideButton = new Label.List("card.reader.ocr.guide.button", 1, "Scanner votre carte");
        CardReaderOcrTitle = new Label.List("card.reader.ocr.title", 1, "Scanner votre carte");
        CardReaderOcrSubtitle = new Label.List("card.reader.ocr.subtitle", 1, "Placez votre carte dans le cadre");
        CardReaderOcrSwitch = new Label.List("card.reader.ocr.switch", 1,
                "Vous pouvez \u00e9galement saisir votre code manuellement");
        CardReaderOcrManualCan = new Label.List("card.reader.ocr.manual.can", 1, "Saisir ce code manuellement");
        CardReaderOcrWrongDocument = new Label.List("card.reader.ocr.wrong.document", 1,
                "Seule la nouvelle carte d\u2019identit\u00e9 (format carte bancaire) est accept\u00e9e.");
        CardReaderOcrWrongDocumentPassport = new Label.List("card.reader.ocr.wrong.document.passport", 1,
                "L'application ne prend pas en charge les passeports. Si vous poss\u00e9dez une carte d'identit\u00e9 au format carte bancaire, n'h\u00e9sitez pas \u00e0 essayer \u00e0 nouveau.");
        CardReaderOcrWrongDocumentTse = new Label.List("card.reader.ocr.wrong.document.tse", 1,
                "L'application ne prend pas en charge les titres de s\u00e9jour.");
        CardReaderOcrWrongDocumentOldId = new Label.List("card.reader.ocr.wrong.document.old.id", 1,
                "Une carte d'identit\u00e9 au format carte bancaire est n\u00e9cessaire pour utiliser l'application. France Identit\u00e9 utilise la technologie NFC pour fonctionner et s\u00e9curiser vos donn\u00e9es personnelles, les anciennes cartes d'identit\u00e9 n'ont pas cette capacit\u00e9.");
        CardReaderOcrWrongDocumentLicence = new Label.List("card.reader.ocr.wrong.document.licence", 1,
                "Une carte d'identit\u00e9 format carte bancaire est n\u00e9cessaire pour utiliser l'application et importer votre permis de conduire.");
        CardReaderOcrWrongDocumentIdBack = new Label.List("card.reader.ocr.wrong.document.id.back", 1,
                "Il semblerait que votre carte d'identit\u00e9 ne soit pas du bon c\u00f4t\u00e9. Essayez de retourner la carte d'identit\u00e9 du c\u00f4t\u00e9 o\u00f9 se trouve la photo.");
        CardReaderIddExpiredTitle = new Label.List("card.reader.idd.expired.title", 1,
                "Lecture de carte n\u00e9cessaire");
        // The six-month interval is written into the text itself.
        CardReaderIddExpiredSubtitle = new Label.List("card.reader.idd.expired.subtitle", 1,
                "Pour des raisons de s\u00e9curit\u00e9, vous devez effectuer une lecture de carte avec votre code personnel tous les 6 mois.\n\nMunissez-vous de votre carte d'identit\u00e9 pour poursuivre.");
        CardReaderIddExpiredButtonContinue = new Label.List("card.reader.idd.expired.button.continue", 1,
                "Continuer avec ma carte");
        CardReaderIddExpiredButtonCancel = new Label.List("card.reader.idd.expired.button.cancel", 1,
                "Je n'ai pas ma carte");
        LockDescription = new Label.List("lock.description", 1, "L\u2019application est verrouill\u00e9e");
        LockUnlockButton = new Label.List("lock.unlock.button", 1, "D\u00e9verrouiller l\u2019application");
        LockPromptTitle = new Label.List("lock.prompt.title", 1, "L\u2019application est verrouill\u00e9e");
        SecureTitle = new Label.List("secure.title", 1, "Verrouillage obligatoire");
        SecureMessage = new Label.List("secure.message", 1,
                "Pour utiliser l\u2019application, votre appareil doit avoir un m\u00e9canisme de verrouillage (Sch\u00e9ma, code, mot de passe...)");
        SecureSettingsButton = new Label.List("secure.settings.button", 1, "Choisir un mode de verrouillage");
        ErrorGenericTitle = new Label.List("error.generic.title", 1, "Oups !");
        ErrorGenericSubtitle = new Label.List("error.generic.subtitle", 1,
                "Une erreur est survenue.\nMerci de r\u00e9essayer ult\u00e9rieurement.");
        ErrorGenericMessage = new Label.List("error.generic.message", 1, "Erreur <0>");
        ErrorGenericClose = new Label.List("error.generic.close", 1, "Fermer");
        ErrorCopyMessage = new Label.List("error.copy.message", 1,
                "\u00c9l\u00e9ments copi\u00e9s dans le presse-papier");
        ErrorReportMessageSend = new Label.List("error.report.message.send", 1, "Envoyer un rapport d\u2019erreur");
        ErrorReportMessageCopy = new Label.List("error.report.message.copy", 1,
                "Copier les donn\u00e9es de l\u2019erreur");
        ErrorReportTitle = new Label.List("error.report.title", 1, "Rapport d\u2019erreur <0>");
        ErrorReportMessage = new Label.List("error.report.message", 1,
                "Erreur Application France Identit\u00e9.\nDonn\u00e9es techniques :");
        // The begin and end separators frame the technical data block of the error report. The
        // lines between them each carry one "<0>" value.
        ErrorReportTechnicalDatasBegin = new Label.List("error.report.technical.datas.begin", 1,
                "==== NE PAS MODIFIER CI DESSOUS ====");
        ErrorReportTechnicalDatasMessage = new Label.List("error.report.technical.datas.message", 1, "Message : <0>");
        // The date and time go into two slots, "<0>" and "<1>".
        ErrorReportTechnicalDatasDate = new Label.List("error.report.technical.datas.date", 1, "Date : <0> \u00e0 <1>");
        ErrorReportTechnicalDatasDeviceName = new Label.List("error.report.technical.datas.device.name", 1,
                "Device Name : <0>");
        ErrorReportTechnicalDatasDeviceModel = new Label.List("error.report.technical.datas.device.model", 1,
                "Device Model : <0>");
        ErrorReportTechnicalDatasDeviceOs = new Label.List("error.report.technical.datas.device.os", 1, "OS : <0>");
        ErrorReportTechnicalDatasAppVersion = new Label.List("error.report.technical.datas.app.version", 1,
                "App version : <0>");
        ErrorReportTechnicalDatasNetwork = new Label.List("error.report.technical.datas.network", 1, "Network : <0>");
        ErrorReportTechnicalDatasBatteryLevel = new Label.List("error.report.technical.datas.battery.level", 1,
                "Battery level : <0>");
        ErrorReportTechnicalDatasMobileId = new Label.List("error.report.technical.datas.mobile.id", 1,
                "MobileID : <0>");
        ErrorReportTechnicalDatasTraceparent = new Label.List("error.report.technical.datas.traceparent", 1,
                "Traceparent : <0>");
        ErrorReportTechnicalDatasEnd = new Label.List("error.report.technical.datas.end", 1,
                "===========================");
        ErrorAirplaneMode = new Label.List("error.airplane.mode", 1, "Vous devez d\u00e9sactiver le mode \"avion\".");
        ErrorNfcUnavailable = new Label.List("error.nfc.unavailable", 1,
                "Il semblerait que votre appareil ne dispose pas de puce NFC. Cette fonctionnalit\u00e9 est obligatoire pour utiliser l\u2019application.");
        ErrorKeystoreUnavailable = new Label.List("error.keystore.unavailable", 1,
                "Il semblerait que votre appareil ne dispose pas d\u2019une puce de chiffrement assez s\u00e9curis\u00e9e pour utiliser l\u2019application.");
        ErrorInternetUnavailable = new Label.List("error.internet.unavailable", 1,
                "Le service ne semble pas joignable. V\u00e9rifiez votre connexion r\u00e9seau et r\u00e9essayez.");
        ErrorCardReaderUnknown = new Label.List("error.card.reader.unknown", 1, "Erreur inconnue");
        ErrorSecureChannelIllegitimateDevice = new Label.List("error.secure.channel.illegitimate.device", 1,
                "L\u2019absence de certains m\u00e9canismes de s\u00e9curit\u00e9 sur votre t\u00e9l\u00e9phone ne permet pas l\u2019utilisation de France Identit\u00e9.\nDes travaux sont en cours pour am\u00e9liorer la compatibilit\u00e9 sans compromettre la s\u00e9curisation de l\u2019identit\u00e9 num\u00e9rique.");
        ErrorIdclusterUnknown = new Label.List("error.idcluster.unknown", 1, "Erreur inconnue.");
        PermissionCameraDeniedTitle = new Label.List("permission.camera.denied.title", 1,
                "Acc\u00e8s \u00e0 la cam\u00e9ra");
        PermissionCameraDeniedContent = new Label.List("permission.camera.denied.content", 1,
                "L\u2019application a besoin d\u2019acc\u00e9der \u00e0 la cam\u00e9ra pour cette fonctionnalit\u00e9.");
        PermissionCameraDeniedButtonRetry = new Label.List("permission.camera.denied.button.retry", 1, "R\u00e9essayer");
        PermissionCameraDeniedButtonSettings = new Label.List("permission.camera.denied.button.settings", 1,
                "Modifier les param\u00e8tres");
        AccessibilityCloseButton = new Label.List("accessibility.close.button", 1, "Fermer");
        AccessibilityAccountButton = new Label.List("accessibility.account.button", 1,
                "Acc\u00e9der \u00e0 votre identit\u00e9 num\u00e9rique");
        AccessibilityAccountTag = new Label.List("accessibility.account.tag", 1, "Vous avez une notification");
        AccessibilityIdentityCertificateRecipientFieldTitle = new Label.List("accessibility.identity.certificate.recipient.field.title",
                1, "Destinataire (champs obligatoire)");
        AccessibilityIdentityCertificateSelectDuration = new Label.List("accessibility.identity.certificate.select.duration",
                1, "S\u00e9lectionner une dur\u00e9e de validit\u00e9 (champs obligatoire)");
        AccessibilityResetPinMailExample = new Label.List("accessibility.reset.pin.mail.example", 1,
                "Exemple de courrier recommand\u00e9");
        AccessibilityResetPinAddressStreet = new Label.List("accessibility.reset.pin.address.street", 1,
                "N\u00b0 et nom de la voie (champs obligatoire)");
        AccessibilityResetPinAddressZipcode = new Label.List("accessibility.reset.pin.address.zipcode", 1,
                "Code postal (champs obligatoire)");
        AccessibilityResetPinAddressCity = new Label.List("accessibility.reset.pin.address.city", 1,
                "Ville (champs obligatoire)");
        AccessibilityGuideStep = new Label.List("accessibility.guide.step", 1, "\u00c9tape");
        CollectionsKt.listOf(new String[]{"Scanner la face avant de votre carte",
                "Lire votre carte en NFC", "Saisir votre adresse e-mail"});
        CollectionsKt.listOf(new String[]{"Scanner la face avant de votre carte",
                "Entrez votre code actuel et d\u00e9finissez un nouveau code",
                "Associez ce nouveau code \u00e0 votre carte d\u2019identit\u00e9 (NFC)"});
        CollectionsKt.listOf(new String[]{"Scanner la face avant de votre carte",
                "Confirmer votre adresse postale", "Suivre votre courrier recommand\u00e9",
                "D\u00e9finir votre code personnel et l\u2019associer \u00e0 votre carte d\u2019identit\u00e9 (NFC)"});
        CollectionsKt.listOf(new String[]{"Scanner le QR Code du courrier recommand\u00e9",
                "Scanner la face avant de votre carte puis la lire en NFC", "D\u00e9finir votre code personnel",
                "Associer ce code \u00e0 votre carte d\u2019identit\u00e9 (NFC)"});
        CollectionsKt.listOf(new String[]{"Rencontrer un agent en mairie ou en pr\u00e9fecture",
                "Scanner la face avant de votre carte puis la lire en NFC",
                "Donner le num\u00e9ro de demande \u00e0 l\u2019agent, et scanner le QR code pr\u00e9sent\u00e9",
                "D\u00e9finir votre code personnel et l\u2019associer \u00e0 votre carte d\u2019identit\u00e9 (NFC)"});
        CollectionsKt.listOf(new String[]{"Lire la face avant de votre carte d\u2019identit\u00e9, puis en NFC",
                "Se connecter avec FranceConnect",
                "D\u00e9finir votre code personnel et l\u2019associer \u00e0 votre carte d\u2019identit\u00e9 (NFC)"});
        ResetPinMailAddressFormAddressSection = new Label.List("reset.pin.mail.address.form.address.section", 1,
                "Adresse postale");
        ResetPinMailAddressFormStreetPlaceholder = new Label.List("reset.pin.mail.address.form.street.placeholder", 1,
                "N\u00b0 et nom de la voie *");
        ResetPinMailAddressFormStreetErrorMandatory = new Label.List("reset.pin.mail.address.form.street.error.mandatory",
                1, "Veuillez saisir un nom de voie");
        ResetPinMailAddressFormStreetErrorLength = new Label.List("reset.pin.mail.address.form.street.error.length", 1,
                "Le nom de la voie ne peut pas d\u00e9passer <0> caract\u00e8res");
        ResetPinMailAddressFormAdditionalInfoPlaceholder = new Label.List("reset.pin.mail.address.form.additional.info.placeholder",
                1, "Compl\u00e9ment d\u2019adresse");
        ResetPinMailAddressFormZipCodePlaceholder = new Label.List("reset.pin.mail.address.form.zip.code.placeholder",
                1, "Code postal *");
        ResetPinMailAddressFormZipCodeErrorMandatory = new Label.List("reset.pin.mail.address.form.zip.code.error.mandatory",
                1, "Veuillez saisir un code postal");
        ResetPinMailAddressFormZipCodeErrorLength = new Label.List("reset.pin.mail.address.form.zip.code.error.length",
                1, "Veuillez saisir un code postal de la bonne taille");
        ResetPinMailAddressFormZipCodeErrorNone = new Label.List("reset.pin.mail.address.form.zip.code.error.none", 1,
                "Veuillez saisir un code postal existant");
        ResetPinMailAddressFormErrorInvalidCharacter = new Label.List("reset.pin.mail.address.form.error.invalid.character",
                1, "Caract\u00e8re interdit");
        ResetPinMailAddressFormErrorAddress = new Label.List("reset.pin.mail.address.form.error.address", 1,
                "La Poste rencontre une difficult\u00e9 \u00e0 d\u00e9livrer le courrier \u00e0 cette adresse.");
        ResetPinMailConfirmationAddressSutitle = new Label.List("reset.pin.mail.confirmation.address.sutitle", 1,
                "V\u00e9rifiez vos informations et confirmez.");
        ResetPinMailConfirmationAddressConfirmButton = new Label.List("reset.pin.mail.confirmation.address.confirm.button",
                1, "Confirmer et recevoir le courrier");
        ResetPinMailConfirmationAddressModifyButton = new Label.List("reset.pin.mail.confirmation.address.modify.button",
                1, "Modifier votre adresse");
        ResetPinMailConfirmationAddressDescription = new Label.List("reset.pin.mail.confirmation.address.description",
                1, "Adresse postale enregistr\u00e9e");
        ResetPinMailConfirmationAddressAddInfo = new Label.List("reset.pin.mail.confirmation.address.add.info", 1,
                "Ajouter un compl\u00e9ment d\u2019adresse");
        ResetPinMailConfirmationAddressModifyInfo = new Label.List("reset.pin.mail.confirmation.address.modify.info", 1,
                "Modifier le compl\u00e9ment d\u2019adresse");
        ResetPinMailConfirmationAddressInfoManual = new Label.List("reset.pin.mail.confirmation.address.info.manual", 1,
                "Vous avez saisi cette adresse manuellement. V\u00e9rifiez qu\u2019elle est bien valide pour recevoir votre courrier recommand\u00e9.");
        ResetPinMailAdditionnalAddressTitle = new Label.List("reset.pin.mail.additionnal.address.title", 1,
                "Informations additionnelles");
        ResetPinMailAdditionnalAddressCloseButton = new Label.List("reset.pin.mail.additionnal.address.close.button", 1,
                "Terminer");
        ResetPinMailSearchAddressTitle = new Label.List("reset.pin.mail.search.address.title", 1,
                "Votre adresse postale");
        ResetPinMailSearchAddressPlaceholder = new Label.List("reset.pin.mail.search.address.placeholder", 1,
                "Votre adresse postale");
        ResetPinMailSearchAddressDescription = new Label.List("reset.pin.mail.search.address.description", 1,
                "Suggestions d\u2019adresse");
        ResetPinMailSearchAddressDescriptionEmpty = new Label.List("reset.pin.mail.search.address.description.empty", 1,
                "Aucune suggestion");
        ResetPinMailSearchAddressAction = new Label.List("reset.pin.mail.search.address.action", 1,
                "Utiliser l\u2019adresse saisie");
        ResetPinMailValidationAddressTitle = new Label.List("reset.pin.mail.validation.address.title", 1,
                "Votre adresse postale");
        ResetPinMailValidationAddressSubtitle = new Label.List("reset.pin.mail.validation.address.subtitle", 1,
                "V\u00e9rifiez ou modifiez votre adresse postale. La Poste proc\u00e8dera \u00e0 la v\u00e9rification de votre identit\u00e9 \u00e0 la remise du courrier.");
        ResetPinMailValidationAddressContinueButton = new Label.List("reset.pin.mail.validation.address.continue.button",
                1, "Continuer");
        ResetPinMailValidationAddressAddPlaceholder = new Label.List("reset.pin.mail.validation.address.add.placeholder",
                1, "Compl\u00e9ment d\u2019adresse (champ facultatif)");
        ResetPinMailValidationAddressAddAction = new Label.List("reset.pin.mail.validation.address.add.action", 1,
                "Ajouter un compl\u00e9ment d\u2019adresse");
        ResetPinChoiceMailTrackingTitle = new Label.List("reset.pin.choice.mail.tracking.title", 1, "Suivi de courrier");
        ResetPinAddressUnknownTitle = new Label.List("reset.pin.address.unknown.title", 1, "Adresse non reconnue");
        ResetPinAddressUnknownSubtitle = new Label.List("reset.pin.address.unknown.subtitle", 1,
                "Saisissez une adresse postale valide.");
        VerifierTitle = new Label.List("verifier.title", 1, "Mode v\u00e9rifieur");
        VerifierSubtitle = new Label.List("verifier.subtitle", 1,
                "Le mode v\u00e9rifieur permet d\u2019utiliser certaines fonctionnalit\u00e9s de l\u2019application sans \u00eatre connect\u00e9.");
        VerifierScanMenuTitle = new Label.List("verifier.scan.menu.title", 1, "Scanner un QR Code");
        VerifierScanMenuSubtitle = new Label.List("verifier.scan.menu.subtitle", 1,
                "V\u00e9rifier un justificatif d\u2019identit\u00e9");
        VerifierMenuTitle = new Label.List("verifier.menu.title", 1, "V\u00e9rifier la validit\u00e9");
        VerifierMenuSubtitle = new Label.List("verifier.menu.subtitle", 1,
                "V\u00e9rifier l\u2019authenticit\u00e9 de l\u2019application pr\u00e9sent\u00e9e");
        VerifierEnrollmentButton = new Label.List("verifier.enrollment.button", 1, "S\u2019inscrire ou se connecter");
        VerifierSettingsTitle = new Label.List("verifier.settings.title", 1, "Mode v\u00e9rifieur");
        VerifierSettingsSubtitle = new Label.List("verifier.settings.subtitle", 1,
                "Le mode v\u00e9rifieur permet d\u2019utiliser certaines fonctionnalit\u00e9s de l\u2019application sans votre identit\u00e9 (v\u00e9rification d\u2019un justificatif d\u2019identit\u00e9, lecture sans contact d\u2019une autre application...).");
        VerifierSettingsAction = new Label.List("verifier.settings.action", 1,
                "Afficher le menu pour changer de mode sur l\u2019\u00e9cran d\u2019accueil");
        VerifierAuthenticityPendingTitle = new Label.List("verifier.authenticity.pending.title", 1,
                "Poser votre smartphone et celui de l\u2019usager dos \u00e0 dos");
        VerifierAuthenticityPendingSubtitle = new Label.List("verifier.authenticity.pending.subtitle", 1,
                "Glissez-le jusqu\u2019\u00e0 la vibration, puis ne bougez plus");
        VerifierAuthenticityReadingTitle = new Label.List("verifier.authenticity.reading.title", 1,
                "Ne bougez pas les appareils");
        VerifierAuthenticityReadingStepLogin = new Label.List("verifier.authenticity.reading.step.login", 1,
                "Connexion");
        VerifierAuthenticityReadingStepCheck = new Label.List("verifier.authenticity.reading.step.check", 1,
                "V\u00e9rification de l\u2019application");
        VerifierAuthenticitySuccessTitle = new Label.List("verifier.authenticity.success.title", 1,
                "Donn\u00e9es valides");
        VerifierAuthenticityErrorTitle = new Label.List("verifier.authenticity.error.title", 1,
                "\u00c9chec de l\u2019envoi");
        VerifierAuthenticityErrorMessageNfcDisconnected = new Label.List("verifier.authenticity.error.message.nfc.disconnected",
                1, "D\u00e9connexion d\u00e9tect\u00e9e, r\u00e9essayez sans bouger");
        VerifierAuthenticityErrorMessageReceivedUnexpectedData = new Label.List("verifier.authenticity.error.message.received.unexpected.data",
                1, "Donn\u00e9es invalides");
        VerifierAuthenticityErrorMessageIncompatibleVersions = new Label.List("verifier.authenticity.error.message.incompatible.versions",
                1, "Versions incompatibles");
        VerifierAuthenticityErrorMessageInvalidMode = new Label.List("verifier.authenticity.error.message.invalid.mode",
                1, "Configuration invalide");
        VerifierAuthenticityErrorMessageInvalidAuthentication = new Label.List("verifier.authenticity.error.message.invalid.authentication",
                1, "\u00c9chec d\u2019authentification");
        VerifierAuthenticityErrorMessageInvalidEncryption = new Label.List("verifier.authenticity.error.message.invalid.encryption",
                1, "\u00c9chec de chiffrement des donn\u00e9es");
        VerifierAuthenticityErrorMessageInternalError = new Label.List("verifier.authenticity.error.message.internal.error",
                1, "Erreur interne");
        VerifierAuthenticityErrorMessageUnknown = new Label.List("verifier.authenticity.error.message.unknown", 1,
                "Erreur inconnue");
        BottomsheetBadgeInformation = new Label.List("bottomsheet.badge.information", 1, "Information");
        // The last label, shown as a badge text in capitals.
        BadgeExperiment = new Label.List("badge.experiment", 1, "EXP\u00c9RIMENTATION");
    }
}
