package fr.quanenix.franceidentite.core.labels;

/*
 * Label list fields for the vehicle registration certificate, parameters, support, legal,
 * account, certification, login and identity certificate screens.
 */
public abstract class GeneratedValues {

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


}
